/*
 * Logs debug lines chosen by comparing the current time with a reference time, and prints odd
 * running sums and drained stack entries. It also passes fixed values on to submitValues and
 * createProperties. StackFiller supplies the reference time in logScheduledTime and the stack
 * entries in printStackEntries. The class holds no fields. logElapsedCheck ends by calling
 * submitValues, and runChecks ends by calling createProperties, both with literal arguments.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class SessionLogger {

    /**
     * Calls pause with 1150, then returns a new Thread with no Runnable that has not been started.
     */
    private Thread createThread(int counter, String label, boolean enabled, boolean visible, double ratio, double factor, String name, float scale) {
        pause(1150L);
        return new Thread();
    }

    /**
     * Only forwards to StackFiller.initFiller.
     */
    private void prepareFiller(long start, long end, double ratio, boolean enabled, String label, float scale) {
        StackFiller.initFiller();
    }

    public void logScheduledTime(int count, double ratio, boolean enabled) {
        Manifest manifest = new Manifest();
        Manifest manifest1 = new Manifest();
        DecimalFormat formatter = new DecimalFormat();
        // The reference value comes from StackFiller.readTime, not from a clock read here. A value
        // later than now picks the first branch, the current millisecond picks the second, and an
        // earlier value picks the third.
        long myMillis = StackFiller.readTime("AjN$AbT%JQJ&hF", StringDecoder.decode("cyw$j_v%FCm&bAp"));

        if (System.currentTimeMillis() < myMillis) {
            Log.d(StringDecoder.decode("LQs$_Tw%hgW&yCM'_P"), StringDecoder.decode("UAb$htS%UNI"));
        } else if (System.currentTimeMillis() == myMillis) {
            Log.d(StringDecoder.decode("trN$Xpf%Cnj&El"), StringDecoder.decode("rSN$xFw"));
        } else {
            Log.d(StringDecoder.decode("KLi$RyE%wPx&vyq"), StringDecoder.decode("ZdY$Bfm%KAk"));
        }
    }

    /**
     * Fills a new Stack through StackFiller.pushAndAdvance and pops until it is empty, printing
     * the last-pushed entry first.
     */
    public void printStackEntries(long start, int count, String label, float scale, boolean enabled, long end) {
        Date date = new Date();
        for (int i = 0; i < 70; i++) {}

        Stack<String> stack = new Stack<>();
        // the helper pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }
    }

    public void logStatus(String label, long timestamp, int count, double ratio, int index, double factor) {
        for (int i = 0; i < 28; i++) {}
        // Writes a single debug line.
        Log.d(StringDecoder.decode("nKK$EkC%IUO&_a"), StringDecoder.decode("jbd$xN"));
    }

    public void logElapsedCheck(float scale, int count, long timestamp, double ratio, double factor, double offset) {
        ArrayList<String> list = new ArrayList<>();
        HashMap<String, String> map = new HashMap<String, String>();
        long myMilliSeconds = System.currentTimeMillis();

        // Each condition reads the clock again. The first branch needs the clock to step back
        // after the stamp, the second needs the same millisecond, and the third covers the rest.
        if (System.currentTimeMillis() < myMilliSeconds) {
            Log.d(StringDecoder.decode("AWn$wU"), StringDecoder.decode("RhL$KwI%B_Q&Etr'F"));
        } else if (System.currentTimeMillis() == myMilliSeconds) {
            Log.d(StringDecoder.decode("zhJ$jxr%ocl&s"), StringDecoder.decode("WwA$Dgp%UTL&c"));
        } else {
            Log.d(StringDecoder.decode("KOu$iNz%LMF&ZR"), StringDecoder.decode("Vwp$khl%iAJ&lES'PUi"));
        }

        // Runs after whichever branch logged, with fixed arguments; the two strings go through
        // StringDecoder.decode first.
        submitValues(StringDecoder.decode("Ik_$tJ"), 9221L, -0.53794575f, StringDecoder.decode("wYR$mTH%LUG&X"), 1910, true, 4082, 1216);
    }

    /**
     * Prints 1, 4, 9, 16, 25, the running totals over odd i from 1 to 9.
     */
    public void printOddTotals(float scale, double ratio, String label) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Logs one line first, then prints the same five totals as printOddTotals.
     */
    public void logAndPrintOddTotals() {
        DecimalFormat formatter = new DecimalFormat();
        Date date = new Date();
        Log.d(StringDecoder.decode("BI"), StringDecoder.decode("oOW$BYS%fQV&S"));

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public void runChecks(double ratio, boolean enabled, boolean visible, boolean active, long start, float scale, long end) {
        try {
            Exception ex = new Exception(StringDecoder.decode("fZZ$Vdb%AXZ&Lu_'sh"));
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }

        for (int i = 0; i < 17; i++) {}

        // Calls createProperties with fixed arguments and discards the Properties it returns.
        createProperties(-0.6685431f, 6510, true, 679L);
    }

    /**
     * Returns a new plain Object on each call.
     */
    private Object createHolder(double ratio, long timestamp, int width, int height, int depth, int count) {
        return new Object();
    }

    public void submitValues(String label, long timestamp, float scale, String name, int count, boolean enabled, int index, int limit) {
    }

    public void pause(long duration) {
    }

    public void onLabel(String label) {
    }

    /**
     * Returns a new, empty Properties on each call.
     */
    public Properties createProperties(float scale, int count, boolean enabled, long timestamp) {
        return new Properties();
    }

    public void onUpdate(long start, boolean enabled, float scale, boolean visible, long end) {
    }
}
