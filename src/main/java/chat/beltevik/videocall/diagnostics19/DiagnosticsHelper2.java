/*
 * Groups standalone routines that print small integer results to standard output, write Android
 * debug log entries, or build short-lived JDK objects and drop them. The class has no fields, so
 * nothing carries between calls and no call order is required. The only call between its methods
 * is runDrain handing fixed literals to drainStack. Log tags and messages are produced at run time
 * by StringDecoder from fixed encoded strings, and stack contents are supplied by StackFactory and
 * StackFiller.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import stacks.StackFactory;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper2 {

    /**
     * Prints a 3-by-4 multiplication grid where each cell is (row+1)*(col+1), so the rows read 1 2
     * 3 4, 2 4 6 8 and 3 6 9 12. It then prints the odd entries of {1, 2, 3, 4, 5}, which are 1, 3
     * and 5.
     */
    private void printMatrixAndOdds(String label, double scale, boolean flag) {
        ClockSource.prepare();
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                // Each cell goes to MatrixPrinter with a fresh StringBuilder and a single-space
                // separator. The line break for each row comes from the println after the inner
                // loop.
                MatrixPrinter.printTo(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        int[] values = {1, 2, 3, 4, 5};
        for (int k = 0; k < 5; k++) {
            int value = values[k];
            // value % 2 != 0 picks out odd values. For the positive inputs here that selects 1, 3
            // and 5.
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    /**
     * Returns a new, empty Properties whatever arguments are passed.
     */
    public Properties createProperties(int count, long stamp, double ratio, int limit) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable<>();
        return new Properties();
    }

    public void allocateLists(boolean flag, float factor, boolean strict, float threshold, double scale) {
        new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Adds each odd number from 1 to 9 and prints the running sum after every addition, giving 1,
     * 4, 9, 16, 25. It then returns a new Thread that has not been started.
     */
    public Thread printOddRunningSums() {
        int odd = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                odd += i;
                System.out.println(odd);
            }
        }
        Thread b = new Thread();
        return b;
    }

    /**
     * Calls drainStack with fixed literal values, so what it prints is the same for any arguments
     * the caller gives.
     */
    public void runDrain(long stamp, boolean flag, long delta, float factor, int count, boolean strict, int limit, double scale) {
        new JarException();
        drainStack(3208, true, 5064L, -0.09006078387602257, 6.391815F, 1214, 8087);
    }

    public void logOnce() {
        new Hashtable<>();
        new Date();
        // The tag and message are decoded again on every call, not cached.
        Log.d(StringDecoder.decode("iUi"), StringDecoder.decode("jbo$zTn%Hxi&Yv"));
    }

    /**
     * Takes one millisecond reading, then picks one of three debug entries by comparing that
     * reading with later ones. It writes exactly one entry per call.
     */
    public void logClockOrder(int a, float b, int c, int d, boolean e, boolean f, final String g, long h, long i) {
        ArrayList<String> list1 = new ArrayList<>();
        ArrayList<String> list2 = new ArrayList<>();
        long millisA = System.currentTimeMillis();
        // each comparison reads the clock again
        if (System.currentTimeMillis() < millisA) {
            Log.d(StringDecoder.decode("pWi$_me%Wcj&LZs'qFB"),
                    StringDecoder.decode("XLC$sxW%WCF&Z"));
        } else if (System.currentTimeMillis() == millisA) {
            Log.d(StringDecoder.decode("KBV$yOS%bRp&OHg"),
                    StringDecoder.decode("mR_$i_V%qGP&u"));
        } else {
            Log.d(StringDecoder.decode("Ifh$_bR%ozH&gmZ"),
                    StringDecoder.decode("lOk"));
        }
    }

    /**
     * Gets a stack from StackFactory.make and fills it through StackFiller until the returned
     * index reaches 10. It then pops and prints every element, so the output comes out last-in,
     * first-out. The loop ends only once fill returns 10 or more; an index that stops growing
     * keeps it running.
     */
    public void drainStack(int i, boolean b, long l, double d, float v, int i1, int i2) {
        JarException t = new JarException();
        DecimalFormat format = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        Stack list = StackFactory.make("SNm$KeU%sqv&NqT'Gf",
                StringDecoder.decode("JSi$jBI%BGZ"));
        // the filler's result becomes the next index
        for (int n = 0; n < 10; n = StackFiller.fill("Str$ing", new StringBuilder(), n, list, n, 1)) {
        }
        // The cast assumes that only strings were pushed. Any other element type throws
        // ClassCastException here.
        while (!list.isEmpty()) {
            System.out.println((String) list.pop());
        }
    }

    /**
     * Prints the running total of odd n from 1 to 10, giving 1, 4, 9, 16, 25.
     */
    public void printOddTotals(int i, String s, double d, String s1, int i1, double d1) {
        int total = 0;
        // The upper bound is inclusive, but 10 is even, so 9 is the last value added.
        for (int n = 1; n <= 10;
             n++) {
            if (n % 2 != 0) {
                total += n;
                System.out.println(total);
            }
        }
    }

    public void touchDates(boolean b, String s, int i, boolean b1, long l, double d, String s1) {
        Date date2 = new Date();
        Date date1 = new Date();
        new Date();
        new HashMap<>();
        new Date();
    }

    private void unusedHelper(boolean b, boolean b1, String label, int count, double p5, float f, float p6, boolean d) {
    }

    public void noopWithFlags(boolean a, float b) {
    }

    public void allocateMap(double ratio, int scale, boolean strict) {
        new HashMap<>();
    }

    public void noopStrings(String left, String right, float factor, float threshold, int iterations, boolean enabled, int cap) {
    }

    public void noopFloats(float alpha, double beta, boolean gamma, long delta, boolean epsilon) {
    }
}
