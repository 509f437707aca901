package chat.beltevik.videocall;

import static org.hamcrest.CoreMatchers.equalTo;
import static org.hamcrest.CoreMatchers.nullValue;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.rules.ErrorCollector;
import org.robolectric.Robolectric;

/**
 * Starts the filler part's screens and services as Android does (by the class names the manifest
 * declares) and checks what each produces: a screen's start prints a
 * sequence of the diagnostics helpers' tables on standard output, a service refuses binding.
 */
public final class FillerScreens {

    /** The 3x4 times table, one row a line (MatrixPrinter's cells with a space after each). */
    public static final String TIMES = "1 2 3 4 \n2 4 6 8 \n3 6 9 12 \n";
    /** The squares of 1 to 5. */
    public static final String SQUARES = "1\n4\n9\n16\n25\n";
    /** The odd numbers under 6. */
    public static final String ODDS = "1\n3\n5\n";
    /** The running sum of 1, 2, 3..., printed when it first reaches 5 or more. */
    public static final String SUM = "6\n";
    /** String0 to String9 as ListFiller adds them. */
    public static final String LIST;
    /** The same strings popped off StackFiller's stack: the last pushed first. */
    public static final String STACK;
    /** Key0=0 to Key9=9 as a HashMap filled by MapHelper hands them out. */
    public static final String MAP;

    static {
        StringBuilder list = new StringBuilder();
        StringBuilder stack = new StringBuilder();
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < 10; i++) {
            list.append("String").append(i).append('\n');
            stack.append("String").append(9 - i).append('\n');
            map.put("Key" + i, i);
        }
        LIST = list.toString();
        STACK = stack.toString();
        StringBuilder entries = new StringBuilder();
        for (Map.Entry<String, Integer> e : map.entrySet()) {
            entries.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        }
        MAP = entries.toString();
    }

    private FillerScreens() {
    }

    /** A screen and what its start prints, in order. */
    public static String[] screen(String name, String... printed) {
        return new String[] {name, String.join("", printed)};
    }

    /** A screen whose start prints nothing and only sets its layout as the content. */
    public static String[] layoutOnly(String name) {
        return new String[] {name, null};
    }

    /** Starts each screen and checks its printed output (or its content view). */
    public static void checkScreens(ErrorCollector errors, String[]... screens) {
        for (String[] row : screens) {
            PrintStream out = System.out;
            ByteArrayOutputStream printed = new ByteArrayOutputStream();
            Activity activity;
            try {
                System.setOut(new PrintStream(printed, true));
                activity = Robolectric.buildActivity(Class.forName(row[0]).asSubclass(Activity.class)).setup().get();
            } catch (Throwable e) {
                errors.addError(new AssertionError(row[0] + " does not start", e));
                continue;
            } finally {
                System.setOut(out);
            }
            if (row[1] == null) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                errors.checkThat(row[0] + " sets its layout", content.getChildCount(), equalTo(1));
                errors.checkThat(row[0] + " prints nothing", printed.toString(), equalTo(""));
            } else {
                errors.checkThat(row[0], printed.toString().replace("\r\n", "\n"), equalTo(row[1]));
            }
        }
    }

    /** Starts each service as startService does; each refuses to be bound. */
    public static void checkServices(ErrorCollector errors, String... services) {
        for (String name : services) {
            try {
                Service service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class))
                        .create().startCommand(0, 1).get();
                errors.checkThat(name + " binds", service.onBind(new Intent()), nullValue());
            } catch (Throwable e) {
                errors.addError(new AssertionError(name + " does not start", e));
            }
        }
    }
}
