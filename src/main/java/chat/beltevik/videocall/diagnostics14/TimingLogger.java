/*
 * Logs debug lines chosen by clock comparisons and prints generated lists, stacks and odd running
 * sums. Several methods construct an Exception inside a try whose catch converts failures into
 * RuntimeException. No fields are declared, so the methods share no state other than the static
 * helpers they call. buildTimestamp runs runDelayedTask (which boots ClockSource) before its
 * output and then calls logMessage. checkTimingAndLog calls placeholderCall first, and flushQueue
 * only clears MapHelper.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {
    /**
     * Counts to 77 in a bodiless loop, logs one line chosen by comparing two clock reads, then
     * runs two try blocks that each build an Exception. The second block returns from inside its
     * try, which ends the method. A failure in either block surfaces as a RuntimeException.
     */
    private void checkClockAndLog(String name, int count, boolean enabled, String label, long time, boolean active, String tag, boolean visible, int limit) {
        int i;
        for (i = 0; i < 77; i++);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("JvY"), StringDecoder.decode("qkD$PYA%eXj&Wol'_hZ"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("ATB"), StringDecoder.decode("Qe"));
        } else {
            Log.d(StringDecoder.decode("jxJ$gIW%H_v&IX"), StringDecoder.decode("aA"));
        }
        try {
            new Exception(StringDecoder.decode("iFm$YMQ%PYQ&ZKz'YNk"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        try {
            new Exception(StringDecoder.decode("nik$_He%Z"));
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Allocates a list, formatter and Date locally and writes one fixed debug entry.
     */
    private void logFormattedValues(String name, String label, double value, float scale) {
        new ArrayList();
        new DecimalFormat();
        new Date();
        Log.d(StringDecoder.decode("haK$bhw%xYf&y_U'KNw"), StringDecoder.decode("mTe$V"));
    }

    /**
     * Fills a Stack through StackFiller while b is below 10, prints it in pop order so the last
     * pushed string appears first, then logs one line.
     */
    private void printStackContents(String name, boolean enabled, float scale, String label, double value, long time, String tag, int count, String text) {
        new Date();
        new Date();
        new SimpleDateFormat();
        new ArrayList();
        Stack<String> stack = new Stack();
        int b = 0;
        while (true) {
            if (b < 10) {
                StringBuilder stringBuilder = new StringBuilder();
                // The filler returns the next loop index.
                b = StackFiller.fillStack("Str$ing", stringBuilder, b, stack, b, 1);
                continue;
            }
            break;
        }
        while (!stack.isEmpty())
            System.out.println(stack.pop());
        Log.d(StringDecoder.decode("NIx$e"), StringDecoder.decode("ZAi$S"));
    }

    /**
     * Prints the ListFiller list in insertion order, then logs one of three lines depending on
     * whether the clock went back, stayed the same or moved forward between two reads.
     */
    private void printListAndTime(float scale, long time, String name, long delay, float ratio, long timeout, double value, double rate) {
        new SimpleDateFormat();
        ArrayList<String> list = new ArrayList();
        int b;
        for (b = 0; b < 10; ) {
            StringBuilder stringBuilder = new StringBuilder();
            b = ListFiller.fill("Str$ing", stringBuilder, b, list, b, 1);
        }
        for (String str : list)
            System.out.println(str);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("WER$SXJ%OVs"), StringDecoder.decode("dHB$vRo%Rqi&ugH"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("dry$JrB"), StringDecoder.decode("Bvr$KgS%lM"));
        } else {
            Log.d(StringDecoder.decode("epw$_QF%qyY&pvN'o"), StringDecoder.decode("XhM$Ij_%KjM&GXp'_R"));
        }
    }

    /**
     * Only forwards to MapHelper.clear, so its effect is defined entirely there.
     */
    public void flushQueue(float scale, String name, int count, float ratio, int index, int limit, long time) {
        MapHelper.clear();
    }

    /**
     * Builds a list through ListFiller until the index reaches 10 and prints each entry in
     * insertion order.
     */
    public void printGeneratedList(long time, double value, long delay, boolean enabled, int count, int index, int limit) {
        new DecimalFormat();
        ArrayList<String> list = new ArrayList();
        int b;
        for (b = 0; b < 10; ) {
            StringBuilder stringBuilder = new StringBuilder();
            b = ListFiller.fill("Str$ing", stringBuilder, b, list, b, 1);
        }
        for (String str : list)
            System.out.println(str);
    }

    /**
     * Returns a new Thread that is not started and has no Runnable, so starting it would run
     * Thread's default run, which does nothing.
     */
    public Thread createWorkerThread(String name) {
        new Hashtable();
        return new Thread();
    }

    /**
     * Calls runDelayedTask first, so ClockSource.boot happens before anything is printed, and an
     * exception there stops the method before any output. It then prints the odd running sums 1,
     * 4, 9, 16 and 25, logs through logMessage and returns the current Date.
     */
    public Date buildTimestamp(float scale, double value, long time) {
        new JarException();
        new HashMap();
        new Manifest();
        String str = StringDecoder.decode("WoZ$UIF%eM_&T");
        runDelayedTask(4467L, str, -1.6122837F);
        int i = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                i += j;
                System.out.println(i);
            }
        }
        logMessage(StringDecoder.decode("tTv$A_g%ByW"));
        return new Date();
    }

    /**
     * Calls placeholderCall, whose body is empty, then the exception-building try, and last a log
     * line chosen by the clock comparison.
     */
    public void checkTimingAndLog(String name, long time, double value) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();
        new JarException();
        new JarException();
        placeholderCall(8580L, false, 0.0F, 6.7044454F, 3.0701284F, StringDecoder.decode("eSj$j"), true);
        try {
            new Exception(StringDecoder.decode("Jr"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("lBv$CzG"), StringDecoder.decode("aOA$Gu"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("DFK$fyr%aBB&GFp'g"), StringDecoder.decode("kAP$_UA%gMk&_s"));
        } else {
            Log.d(StringDecoder.decode("mcd$wFH%zCP&Gyf'Kxh"), StringDecoder.decode("UcJ$zfz"));
        }
    }

    /**
     * Boots ClockSource, then returns from inside the try. The catch turns any exception from
     * decoding or constructing the Exception into a RuntimeException, which propagates to callers
     * such as buildTimestamp.
     */
    public void runDelayedTask(long delay, String name, float scale) {
        ClockSource.boot();
        try {
            new Exception(StringDecoder.decode("Tep$CF"));
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Calls MatrixPrinter.prepare and prints the odd running sums 1, 4, 9, 16 and 25. It then runs
     * two exception-building try blocks and logs last, so the log line is written only if both
     * blocks complete.
     */
    public void printOddsAndLog(String name, boolean enabled, boolean active, float scale) {
        MatrixPrinter.prepare();
        int i = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                i += j;
                System.out.println(i);
            }
        }
        try {
            new Exception(StringDecoder.decode("Qaw$DyE%Bkf&WV"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        try {
            new Exception(StringDecoder.decode("zYF$eBr%yKe&X"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        Log.d(StringDecoder.decode("nUe"), StringDecoder.decode("bWd$vKJ"));
    }

    /**
     * Writes one fixed decoded tag and message; buildTimestamp calls it after its sums.
     */
    public void logMessage(String message) {
        Log.d(StringDecoder.decode("viY$jfn%nYB&syn"), StringDecoder.decode("DXy$_z"));
    }

    /**
     * Constructs a formatter and four manifests locally and produces no output.
     */
    public void initManifests(String name) {
        new DecimalFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
    }

    public void holdArrayList(double value, String name, int count, String label, float scale, long time, float ratio, boolean enabled) {
        new ArrayList();
    }

    public void placeholderCall(long time, boolean enabled, float scale, float ratio, float weight, String name, boolean active) {}
}
