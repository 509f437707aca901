/*
 * Prints 3×4 product tables, runs clock-comparison logging, and returns fresh Date objects, while
 * a few methods call into a static StackFactory. Several methods first run a block that rethrows
 * any failure as a RuntimeException, which guards the work that follows. The class has no fields.
 * Its methods link only through direct calls: recordStamp and throwAndRecord end in recordDate,
 * and printMatrixAndReset ends in resetFactory. No call order is required beyond those chains.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StringDecoder;

import print.MatrixPrinter;

import support.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticReporter {

    /**
     * Prints the product table twice with one log line between them, so the log entry separates
     * the first table's output from the second's.
     */
    public void printMatrices(int delay, String str, String str2) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // Cell values are (r + 1) × (c + 1). For example, the last cell of the last row is
                // 3 × 4 = 12.
                grid[r][c] = (r + 1) * (c + 1);
                PrintStream ps = System.out;
                MatrixPrinter.printValue(new StringBuilder(), grid[r][c], " ", ps);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("vuN$WKe%LVG&Eh"), StringDecoder.decode("mXE$buC"));
        int[][] grid2 = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r2 = 0; r2 < 3; r2++) {
            for (int c2 = 0; c2 < 4; c2++) {
                grid2[r2][c2] = (r2 + 1) * (c2 + 1);
                PrintStream ps2 = System.out;
                MatrixPrinter.printValue(new StringBuilder(), grid2[r2][c2], " ", ps2);
            }
            System.out.println();
        }
    }

    /**
     * Ends by calling recordDate with a fixed value.
     */
    public void recordStamp(float age, boolean enabled, int delay, int limit) {
        Manifest mf = new Manifest();
        SimpleDateFormat f = new SimpleDateFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        SimpleDateFormat f3 = new SimpleDateFormat();
        for (int i = 0; i < 37; i++) {
        }
        recordDate(8715);
    }

    /**
     * The wrapped-exception block runs first, so a failure there throws before any clock reading
     * or logging happens.
     */
    public void logTimeWithException(int delay) {
        Hashtable table = new Hashtable();
        SimpleDateFormat sdf = new SimpleDateFormat();
        new JarException();
        try {
            new Exception(StringDecoder.decode("gad$pKO%Hlr&S"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // j is the first wall-clock reading. Each branch test reads the clock again: the first
        // branch means time went backwards, the second means the same millisecond, and the else
        // means time moved forward.
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            Log.d(StringDecoder.decode("jUZ$KWr%p"), StringDecoder.decode("lMh"));
        } else if (System.currentTimeMillis() == j) {
            Log.d(StringDecoder.decode("rLo$KiY%Il"), StringDecoder.decode("HmR$JdX%Wws&AQV'kyU"));
        } else {
            Log.d(StringDecoder.decode("hHI$lDP%TMY"), StringDecoder.decode("Pre$CWh"));
        }
    }

    /**
     * Returns the current time as a new Date, but only if the preceding block completes without
     * throwing.
     */
    public Date createDate(double amount, float age) {
        try {
            new Exception(StringDecoder.decode("YQf$rIh%Wgj&pna's"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 99; i++) {
        }
        return new Date();
    }

    /**
     * Sums 1, 2, 3, … until the total reaches 5. The totals run 1, 3, 6, so at i = 3 it prints 6
     * and returns early.
     */
    public void sumUntil(double amount, String str, boolean enabled, boolean flag) {
        int total = 0;
        try {
            new Exception(StringDecoder.decode("ZML"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                System.out.println(total);
                return;
            }
        }
        // Prints the full sum only if the loop finishes without the total ever reaching 5.
        System.out.println(total);
    }

    /**
     * If the wrapped-exception block throws, recordDate is skipped.
     */
    public void throwAndRecord(long duration, float age, long duration2, float age2, String str, String str2) {
        try {
            new Exception(StringDecoder.decode("dnR$sTI%U"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        recordDate(5443);
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25.
     */
    public void sumOdd(float age, double amount, String str, long duration, float age2) {
        int total = 0;
        for (int idx = 1; idx <= 10; idx++) {
            if (idx % 2 != 0) {
                total += idx;
                System.out.println(total);
            }
        }
    }

    /**
     * Delegates to the static StackFactory.reset, so its effect is shared by every caller rather
     * than tied to this instance.
     */
    public void resetFactory(double amount, float age, float age2, long duration, int delay, String str) {
        StackFactory.reset();
    }

    /**
     * Prints one product table and then calls resetFactory, so the reset happens only after the
     * table is fully printed.
     */
    public void printMatrixAndReset(int delay, float age, String str, String str2, float age2, long duration) {
        Manifest mf = new Manifest();
        Date date = new Date();
        List list = new ArrayList();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                PrintStream ps = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[r][c], " ", ps);
            }
            System.out.println();
        }
        resetFactory(1.7965827475721214d, -1.8374151f, 0.0f, 2910, 5859, StringDecoder.decode("CN"));
    }

    public void printMatrix(long duration, String str) {
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                PrintStream ps = System.out;
                MatrixPrinter.printValue(new StringBuilder(), grid[r][c], " ", ps);
            }
            System.out.println();
        }
    }

    /**
     * Delegates to the static StackFactory.release.
     */
    public void releaseFactory(double amount, long duration, double amount2, boolean enabled, boolean flag, String str, long duration2) {
        StackFactory.release();
    }

    /**
     * Returns a SimpleDateFormat built with the no-argument constructor, which uses the default
     * pattern and symbols for the default locale.
     */
    private SimpleDateFormat createFormatter(String str, boolean enabled, int delay, float age, long duration, float age2, boolean flag, String str2, String str3) {
        for (int i = 0; i < 7; i++) {
        }
        return new SimpleDateFormat();
    }

    public void loopPad(boolean enabled, String str, String str2, int delay) {
        for (int i = 0; i < 79; i++) {
        }
    }

    public void empty(long duration) {
    }

    /**
     * Builds a Date for the current time and returns nothing.
     */
    public void recordDate(long duration) {
        new Date();
    }
}
