package chat.beltevik.videocall;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, as Android does it: Robolectric creates the Application named in the
 * manifest and runs its onCreate; then the launcher activity, when the manifest names one, is
 * started, the texts that its screen shows are printed and a screenshot is saved to
 * target/start.png; then the clock moves past the splash's wait and the screen it opened is shown
 * the same way (target/start-next.png). `mvn -q test -Dtest=StartTest` runs it alone (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startsTheApplicationAndItsLauncher() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof DatingApplication);
        assertSame(app, DatingApplication.instance);
        assertTrue(((DatingApplication) app).getMainProcessChecker().invoke());
        System.out.println("Started " + app.getClass().getName() + " (" + app.getPackageName() + ")");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("The manifest names no launcher activity yet.");
            return;
        }
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        show(activity, "Launcher", "target/start.png");

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertTrue("the splash opened no screen", next != null);
        show(Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get(), "Then", "target/start-next.png");
    }

    private static void show(Activity activity, String what, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println(what + " " + activity.getClass().getName() + " shows:");
        printTexts(root);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        assertTrue(file.length() > 0);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
