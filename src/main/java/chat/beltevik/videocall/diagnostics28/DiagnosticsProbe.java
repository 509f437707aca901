/*
 * Holds instance methods with no fields that print odd-number running sums, a 3-by-4 product table
 * and list entries to System.out. Several pick one of three debug log lines from a clock
 * comparison, and others return newly built objects. logClockAndPrintMatrix is the only method
 * that calls another in the class: it logs, runs fillListAndPrint with fixed arguments, then
 * prints the table. Log text comes from StringDecoder.decode.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsProbe {
    public void sumOddsAndCheckClock(boolean z, int i, long j) {
        int sum = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            // Adds only odd numbers and prints the total each time: 1, 4, 9, 16, 25.
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
        // The first read is stored, so the first branch runs only if the clock moves backward
        // before the second read, and the second only if both reads share one millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("jEx$nFt%wi"), StringDecoder.decode("fhA$FZ"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Tb"), StringDecoder.decode("uYu$rjd%gp_&dLO'pj"));
        } else {
            Log.d(StringDecoder.decode("CJe$yep%d_h&Zpk"), StringDecoder.decode("TEM$oRq%Dku"));
        }
    }

    public void allocateScratchObjects(boolean z) {
        new HashMap();
        new Manifest();
        new Hashtable();
        new DecimalFormat();
        new JarException();
    }

    public void fillListAndPrint(float f, boolean z, double d, String str, long j) {
        new SimpleDateFormat();
        new DecimalFormat();
        new Hashtable();
        // The list grows only through appendNext, whose return value also drives the index until
        // it reaches 10 or more. Each entry is cast to String on printing, so non-String entries
        // would throw ClassCastException.
        ArrayList arrayList = new ArrayList();
        int sum = 0;
        // appendNext adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.appendNext("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        for (int k = 0; k < 86; k++) {
        }
        Log.d(StringDecoder.decode("Yxn$KVH%KD"), StringDecoder.decode("prP$bAh%dyL"));
        // sum is still 0 here, since the list loop never touches it, so the odd totals 1, 4, 9,
        // 16, 25 follow the list output.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
    }

    public SimpleDateFormat buildMatrixAndFormat(boolean z, boolean z2, boolean z3, String str, double d) {
        new Date();
        new Hashtable();
        Log.d(StringDecoder.decode("F_F$v"), StringDecoder.decode("fZz"));
        // Cell [r][c] is (r+1)*(c+1), so printed rows run from 1 2 3 4 to 3 6 9 12, with println
        // closing each row.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", out);
            }
            System.out.println();
        }
        // The returned format is whatever StackFiller.createFormat builds from a literal and a
        // decoded string; this method's own arguments are not used.
        return StackFiller.createFormat("xMR$Fma%Pt", StringDecoder.decode("BWA$yvJ%quL&J_P'JnY"));
    }

    public StringBuilder newBuilderAfterOddSum(double d, boolean z) {
        new SimpleDateFormat();
        int sum = 0;
        // Prints 1, 4, 9, 16, 25, then returns a new, empty StringBuilder.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new StringBuilder();
    }

    public SimpleDateFormat createDateFormat(long j, float f) {
        new ArrayList();
        new SimpleDateFormat();
        // Returns a SimpleDateFormat built with the default pattern and the default locale.
        return new SimpleDateFormat();
    }

    public void allocateFormatsAndExceptions(double d, long j, double d2, float f, float f2) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new HashMap();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
    }

    public void allocateFormatsWithArgs(double d, String str, int i, String str2, boolean z, long j, float f, boolean z2, double d2) {
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public void allocateManifests() {
        new Manifest();
        new SimpleDateFormat();
        new Manifest();
    }

    public void logClockAndPrintMatrix(int i, double d, boolean z, float f, boolean z2, boolean z3, String str) {
        // The log branch depends on whether the current wall-clock time is before, equal to, or
        // after the value ClockSource.now returns.
        long now = ClockSource.now();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("FHO$ZIs%bRD&dsD'IH"), StringDecoder.decode("Ebj$pqR%B"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("eiW$QPD%Mb_&Z_j'QO"), StringDecoder.decode("YvQ$o_n%doj&olM"));
        } else {
            Log.d(StringDecoder.decode("Qnp$ljS%zYm&hjM'Qaj"), StringDecoder.decode("INr"));
        }
        // fillListAndPrint reads none of its parameters, so these fixed values do not change what
        // it prints.
        fillListAndPrint(2.508377f, false, 5.495606767075502d, StringDecoder.decode("hrJ$lRg%V"), 9529L);
        // Prints the same 3-by-4 product table, after the list output and the odd totals from
        // fillListAndPrint.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), iArr[i2][i3], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a new, empty StringBuilder; no argument is read.
     */
    private StringBuilder buildEmptyLoopBuilder(float f, boolean z, float f2, long j, String str) {
        for (int i = 0; i < 64; i++) {
        }
        return new StringBuilder();
    }

    /**
     * Has an empty body, so a call changes nothing and returns at once.
     */
    private void ignoreArguments(boolean z, float f, boolean z2, float f2, boolean z3, double d, String str) {
    }

    public void idleStep(int i) {
    }

    public void idleWithStrings(String str, int i, boolean z, String str2, double d, int i2, long j) {
    }

    public void idleWithNumbers(long j, float f, int i, int i2, float f2, double d, int i3, double d2) {
    }
}
