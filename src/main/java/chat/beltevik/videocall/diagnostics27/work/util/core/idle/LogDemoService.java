/*
 * An Android Service whose methods build collections, views or wrapper objects, write debug log
 * entries chosen by comparing clock readings, and print stack contents or odd-number running
 * totals to standard output. The class holds no fields, so methods share no state. One call chain
 * exists: logAfterTimedCheck runs the private logTimeChecks before doing its own clock check. Any
 * exception raised while one method builds its message is rethrown to the caller as a
 * RuntimeException.
 */
package chat.beltevik.videocall.diagnostics27.work.util.core.idle;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogDemoService extends Service {
    public void createHashtable(String label) {
        new Hashtable<String, Integer>();
    }

    public void createCollections(long timestamp, String label, float scale, boolean enabled, int count, float ratio) {
        new JarException();
        new JarException();
        new Hashtable<String, Integer>();
        new HashMap<Integer, String>();
    }

    private void invokeLibraryInit(String label, int count, double amount, long timestamp) {
        // Forwards to MatrixPrinter.initialize; none of this method's parameters reach that call.
        MatrixPrinter.initialize();
    }

    public void logListCreation(String label, int first, int second) {
        new ArrayList<String>();
        new ArrayList<Integer>();
        new ArrayList<Float>();
        new ArrayList<Double>();
        new ArrayList<Long>();
        // The inner StringFormatter.combine call is evaluated first, and its result becomes the
        // middle argument of the outer call that builds the tag.
        Log.d(StringFormatter.combine("Uqi", StringFormatter.combine("ej", StringDecoder.decode("pIt"), "obj$JNK%EpY&CTh'C"), "lld$qKx"), StringDecoder.decode("gao"));
    }

    public void createHashtableWrapper(double amount, float scale) {
        new Hashtable<String, Integer>();
    }

    public void loopPlaceholder(int first, double amount, long start, int second, float scale, float ratio, long end, long duration, long timestamp) {
        for (int step = 0; step < 87; step++) {
        }
    }

    public void noOp(int count, long timestamp, float scale) {
    }

    public void initLayoutWrappers(boolean enabled, boolean visible, float scale, float ratio, int count, String label) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    public void initGridView(long start, long end, long duration, double amount, double ratio) {
        new Manifest();
        new GridView(this);
    }

    /**
     * Runs the same clock check twice, once before and once after a stack pass. Each check
     * compares a fresh reading against its own saved time, so the two checks can take different
     * branches.
     */
    private void logTimeChecks(float scale, int first, boolean enabled, int second, int third, long timestamp, float ratio, float offset, int count) {
        long startTime = System.currentTimeMillis();
        // The first branch runs only if the clock went backwards between reads, the second if both
        // reads land in the same millisecond, and otherwise the else branch logs.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("ya"), StringDecoder.decode("Sjq$nAl%g"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("amP$wvg%xZu&kWW'PQh"), StringDecoder.decode("tyD"));
        } else {
            Log.d(StringDecoder.decode("pk_$JAL%fjO&Z"), StringDecoder.decode("lIC$AQU%oKG&qFS'MCz"));
        }
        Stack<String> stringStack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }

        // Items come off in reverse push order, and the loop stops only once the stack is empty.
        while (!stringStack.isEmpty()) {
            String item = stringStack.pop();
            System.out.println(item);
        }
        // The second baseline is taken after printing, so time spent on the stack pass plays no
        // part in this comparison.
        long secondTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondTime) {
            Log.d(StringDecoder.decode("ZjB$Pwa%ipQ&HWZ'F"), StringDecoder.decode("pUr$lfb%m"));
        } else if (System.currentTimeMillis() == secondTime) {
            Log.d(StringDecoder.decode("jpw$h"), StringDecoder.decode("MtB$KIf%ZpU&MiJ'aE"));
        } else {
            Log.d(StringDecoder.decode("tVf$Zvr%uDg&dnP'FIL"), StringDecoder.decode("ymC$ybZ"));
        }
    }

    public void initCheckBox(double amount, int first, int second) {
        new Date();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    public String buildOddSumString() {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new ArrayList<Integer>();
        int sum = 0;
        // Prints the running total after each odd i from 1 to 9: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The result is a new empty String, so callers receive none of the printed totals.
        return new String();
    }

    public void initViewWrappers(boolean enabled, float scale, double amount, long start, float ratio, double offset, int count, long end) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new JarException();
        new Hashtable<String, Integer>();
    }

    public void logAfterTimedCheck(double amount, double ratio, float scale, double offset, boolean enabled, String label) {
        // Runs first, so both of its log entries and its stack output come before this method's
        // own clock check.
        this.logTimeChecks(-0.93516517F, 3753, true, 6617, 151, 8682L, 2.4624612F, 8.630544F, 6628);
        long startTime = System.currentTimeMillis();
        // Compares a fresh reading with startTime, using the same three-way branching as
        // logTimeChecks.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("MKU$efb"), StringDecoder.decode("w_E$nyi%rrH"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("TWo"), StringDecoder.decode("HNo$MBK%nYE&eSC'u"));
        } else {
            Log.d(StringDecoder.decode("Ajl$Q_A%f"), StringDecoder.decode("SIm$SNQ%WGa&gJ"));
        }
    }

    public void sumOddNumbersWithException(float scale, int count, String label) {
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Any exception raised while the message is built is wrapped in an unchecked
        // RuntimeException and passed up to the caller.
        try {
            new Exception(StringDecoder.decode("aEQ"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public LogDemoService() {
    }

    /**
     * Returning null means clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
