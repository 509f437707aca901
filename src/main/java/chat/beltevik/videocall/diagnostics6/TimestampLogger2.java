package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.CellPrinter;

import collect.ListFiller;

import stacks.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Has no fields. Each method works only on locals created per call.
 */
public class TimestampLogger2 {

    /**
     * Creates a series of Date and SimpleDateFormat instances and returns a current timestamp.
     */
    private Date currentTimestamp(double niceFlag) {
        // d1 is taken before the formatters are built and is not returned. The result is d2, read
        // afterwards, so it is never earlier than d1.
        Date d1 = new Date();
        SimpleDateFormat f1 = new SimpleDateFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        SimpleDateFormat f3 = new SimpleDateFormat();
        SimpleDateFormat f4 = new SimpleDateFormat();
        java.util.jar.JarException ex = new java.util.jar.JarException();
        SimpleDateFormat f5 = new SimpleDateFormat();
        Date d2 = new Date();
        return d2;
    }

    /**
     * Warms up the stack filler.
     */
    public void resetLibrary(float threshold, boolean useNative, long startTime, long endTime, float ratio,
                             double scale, String suffix) {
        StackFiller.warmUp();
    }

    /**
     * Prints generated entries, logs the format state, then logs according to a clock comparison.
     */
    public void compareClockAndLog(float ratio, String label, float scale, boolean enabled) {
        // Runs exactly once, for i = 1.
        for (int i = 1; i > 0; i--) {
            // A new list is made on each pass, so entries never carry over between passes.
            ArrayList<String> list = new ArrayList<String>();
            // each call adds one generated entry and returns the next index
            for (int j = 0; j < 10; j = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), j, list, j, 1)) {
            }
            // ArrayList iterates in insertion order, so entries print in the order they were
            // added, unlike the stack-based output, which is reversed.
            for (String item : list) {
                System.out.println(item);
            }
        }
        // Runs before the clock check, so its log always comes before exactly one of the three
        // clock logs.
        logFormatState(402);
        // currentTimeMillis is wall-clock time and moves backwards if the system clock is set
        // back, which is the case the first branch logs.
        long old = System.currentTimeMillis();
        // Each comparison reads the clock again, so the tests do not see one instant. The last
        // branch runs whenever neither read matched.
        if (System.currentTimeMillis() < old) {
            Log.d(StringDecoder.decode("lxH$ixW%uEG&P"), StringDecoder.decode("McG$O_H%ARN"));
        } else if (System.currentTimeMillis() == old) {
            Log.d(StringDecoder.decode("VEo$q"), StringDecoder.decode("ibx$hmF%aat&JNH'uX"));
        } else {
            Log.d(StringDecoder.decode("WZR$yOF"), StringDecoder.decode("naa$tdL%vak&LcR"));
        }
    }

    /**
     * Allocates a few objects and writes a debug log.
     */
    public void logMapState(long connTimeoutMs, long maxDelayMs, double startRate, String configKey, String reservedValue, double endRate) {

        ArrayList list2 = new ArrayList();

        HashMap map3 = new HashMap();
        java.util.jar.JarException ex = new java.util.jar.JarException();
        Date d = new Date();
        Log.d(StringDecoder.decode("nAB$IFC%qE_&tpt"), StringDecoder.decode("mow$ZIS%HQo&Qim'oa"));
    }

    /**
     * Resets the stack factory and prints running sums of odd numbers.
     */
    public void drainAndSum(double thinkStart, String identityId, float throughput, int range) {
        StackFactory.reset();
        int sum = 0;
        // The loop starts at 0, but 0 is even and adds nothing, so the output is still 1, 4, 9,
        // 16, 25.
        for (int i = 0; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prepares the cell printer and collections, logs, then prints running sums of odd numbers.
     */
    public void initSubsystems(int first, int second, int third,
                               double randomDouble, long randomLong, boolean useDate,
                               boolean laNetPoolStartOnTimeout, float laNetPoolTimeoutSeconds) {
        CellPrinter.prepare();
        // Fixed arguments are passed; none of this method's parameters is forwarded.
        prepareCollections(0.21958056757096756, 2.804228F, 5649L);
        Log.d(StringDecoder.decode("pDY$hFT%UDX&AF"), StringDecoder.decode("LTK$QIa%tjc&eyB"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Fills a map and a stack with generated entries and prints their contents.
     */
    public void dumpMapAndStack() {
        // HashMap has no defined iteration order, so the entries, printed as key=value, may not
        // come out in index order.
        HashMap map = new HashMap();
        java.util.jar.JarException ex = new java.util.jar.JarException();
        Hashtable ht = new Hashtable();
        // each call puts one generated entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        for (Object e : map.entrySet()) {
            System.out.println(e);
        }
        // Popped below, so entries print last pushed first. The isEmpty guard keeps pop from
        // throwing.
        Stack<String> stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            String s = stack.pop();
            System.out.println(s);
        }
    }

    /**
     * Allocates two formatters and a date, then writes a debug log.
     */
    public void logFormatState(int command) {
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        Date now = new Date();
        Log.d(StringDecoder.decode("rL"), StringDecoder.decode("SxP$_oi%WOJ&Xqd'Ic"));
    }

    /**
     * Allocates formatters and calls itself with fixed arguments.
     */
    public void recurseTimestamps(long startTime, String label, double ratio, int count, double scale, boolean enabled,
                                  long endTime, boolean verbose, boolean strict) {
        Date d1 = new Date();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        DecimalFormat df7 = new DecimalFormat();
        DecimalFormat df8 = new DecimalFormat();
        DecimalFormat df9 = new DecimalFormat();
        if (count != 7908) {
            recurseTimestamps(9844L, StringDecoder.decode("NPI$AMC%yp"), 2.3171885610620144, 7908, 1.2723888104455716,
                    true, 9131L, false, true);
        }
    }

    /**
     * Allocates a couple of HashMaps, a list and a date.
     */
    public void allocateCollections(String key, long startTime, boolean enabled, long endTime, double ratio,
                                    float scale, boolean verbose, boolean strict, long limit) {
        HashMap m1 = new HashMap();
        ArrayList list1 = new ArrayList();
        Date d1 = new Date();
        HashMap m2 = new HashMap();

    }

    /**
     * Allocates a date, a manifest and five Hashtables with no further behavior.
     */
    public void prepareCollections(double d, float f, long l) {
        Date d1 = new Date();
        Manifest mf = new Manifest();
        Hashtable h1 = new Hashtable();
        Hashtable h2 = new Hashtable();
        Hashtable h3 = new Hashtable();
        Hashtable h4 = new Hashtable();
        Hashtable h5 = new Hashtable();
    }

    /**
     * Logs a simple tick message.
     */
    public void logTick(float thresholdOne) {
        Log.d(StringDecoder.decode("DJW$R"), StringDecoder.decode("wyx$U"));
    }

    /**
     * No-op method that does nothing but create a Date instance.
     */
    private void sampleTimestamp(boolean valueA) {
        Date notUsed = new Date();
    }


    /**
     * Creates a Date instance and discards it.
     */
    public void touchDate(long interval, int loopA, float loopB, float loopC, double thresholdX, boolean forceSkip,
                          double limit, float ratio) {
        Date unused = new Date();
    }

    public void forwardTick(boolean forceSkip, float initialDelay, String label, long seed, float delayA) {
        for (int i = 0; i < 7; i++) {
        }

        logTick(4.286506F);
    }
}
