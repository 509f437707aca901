/*
 * Holds routines that print fixed numeric and string sequences to standard output and write
 * Android debug log lines with tags and messages from StringDecoder. The class keeps no fields.
 * The longest call chain starts at resetAndCheck, which prepares StackFiller and then calls
 * logTimeCheck, which calls logLoopDone before its own clock comparison. drainStack fills a stack
 * through StackFiller and printCollectedStrings fills a list through ListFiller, and each helper
 * returns the next index for its loop. Arguments do not affect any output.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/** @noinspection ALL*/
public class TimingProbe2 {
    /**
     * Runs StackFiller.prepare and then logTimeCheck, so one call yields the logLoopDone line
     * followed by one clock-comparison line.
     */
    private void resetAndCheck(int attempt, boolean verbose) {
        StackFiller.prepare();
        logTimeCheck(false, 4922L, 5.326198F);
    }

    /**
     * The logLoopDone call comes first, so its log line always comes before the clock-comparison
     * line below. The three arguments passed to logTimeCheck are ignored.
     */
    private void logTimeCheck(boolean flag, long limit, float ratio) {
        logLoopDone(6154L, -5.329142019649005, 2419, -7.769883F, 8961L,
                StringDecoder.decode("G_P$SET%VR_&y"),
                7.853804737457418, 1.2553933F, StringDecoder.decode("DEv$BIP%gA"));

        long start = System.currentTimeMillis();
        // "Less" happens only if the wall clock is set back between the two reads, and "equal"
        // happens when both reads fall in the same millisecond.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("TaW$qBz"), StringDecoder.decode("iho$zK_%VrD"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("yIg$V"), StringDecoder.decode("t_E"));
        } else {
            Log.d(StringDecoder.decode("MV"), StringDecoder.decode("TlB$rSR%ZSE&xh"));
        }
    }

    public void spinIdle(boolean enabled, float weight, double threshold, float offset, String tag, float scale, int count, int limit) {
        new ArrayList<>();
        new Date();
        new JarException();

        for (int i = 0; i < 20; i++) {
            // no-op
        }
    }

    /**
     * Prints rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12. Each cell goes through printCell with a
     * space separator, and println closes each row.
     */
    public void printMultiplicationTable(boolean enabled, String title, boolean compact, String footer, double factor, float step, String separator, boolean wide) {
        new Manifest();
        new ArrayList<>();
        new DecimalFormat();
        new Date();

        int size = 3;
        // The four columns come from size + 1, so the inner bound must stay size + 1 to fill each
        // row exactly.
        int[][] table = new int[size][size + 1];
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size + 1; j++) {
                table[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the list in insertion order, unlike drainStack, which prints its stack in reverse.
     */
    public void printCollectedStrings() {
        new DecimalFormat();
        new HashMap<>();
        new SimpleDateFormat();

        ArrayList<String> strings = new ArrayList<>();
        // The helper adds one entry and returns the next index.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, strings, i, 1)) {
        }

        for (String item : strings) {
            System.out.println(item);
        }
    }

    /**
     * Prints 1, 4, 9, 16 and 25, because each odd i from 1 to 9 is added to sum and the running
     * total is printed.
     */
    public void printOddRunningSums() {
        int sum = 0;

        try {
            new Exception(StringDecoder.decode("eqh$ZEc%VkP&BM"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void initMapHelper(String name, boolean enabled, float low, float high, long timeout, String label, boolean strict) {
        MapHelper.prepare();

        int i = 0;
        while (i < 70) {
            i++;
        }
    }

    public void throwWrapped(int code, String message, int retries, String detail) {
        new JarException();
        new Hashtable<>();
        new Date();
        new Date();

        try {
            new Exception(StringDecoder.decode("olh$vZm%lxG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pushes entries through StackFiller.pushNext, then pops until the stack is empty, so the last
     * entry pushed is printed first. Afterwards it calls createPlaceholder, discards the result,
     * and writes one debug log line.
     */
    public void drainStack() {
        new JarException();
        new SimpleDateFormat();
        new Hashtable<>();

        Stack<String> stack = new Stack<>();
        // The helper pushes one entry and returns the next index.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        createPlaceholder();
        Log.d(StringDecoder.decode("ESv$DIz%njP&PJg'y"), StringDecoder.decode("jdL$NG_%B"));
    }

    /**
     * Picks one of three debug lines from two successive clock reads. The local collections and
     * arguments play no part in the choice.
     */
    public void logClockState(double ratio, float scale, String label, int count, double offset) {
        new Hashtable<>();
        new HashMap<>();

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("f_g$afE%PV"), StringDecoder.decode("vRS$VXs%HUD&nQj'Jsx"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("LSB$o"), StringDecoder.decode("PA_$l_a%o"));
        } else {
            Log.d(StringDecoder.decode("JT"), StringDecoder.decode("ddj$BVl%HAP&c"));
        }
    }

    /**
     * Logs a single line after a fixed counting loop, and none of the nine arguments change the
     * output.
     */
    public void logLoopDone(long start, double ratio, int count, float scale, long end, String label, double offset, float step, String tag) {
        new Date();

        int i = 0;
        while (i < 26) {
            i++;
        }

        Log.d(StringDecoder.decode("abJ$ouO%sfD&BQ"), StringDecoder.decode("YZB$NSI%lxD&DGL'd"));
    }

    public void noOpHashMap(long start, double ratio, double offset, float scale, double low, double high, float step) {
        new HashMap<>();
    }

    /**
     * Returns a fresh Object on each call, so no two results are the same instance.
     */
    public Object createPlaceholder() {
        return new Object();
    }

    public void touchDate(int count, boolean flag, long stamp, double ratio, String label, double offset, String tag) {
        new Date();
    }

    public void noOpArgs(int count, boolean flag, boolean strict, double ratio, boolean enabled, double offset, float low, float high, int limit) {
        // no-op
    }
}
