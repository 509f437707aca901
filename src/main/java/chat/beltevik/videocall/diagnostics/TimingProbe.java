/*
 * Timing and console routines: they print running odd-number sums and a 3-by-4 product table,
 * drain a stack filled by StackLoopHelper, and compare successive System.currentTimeMillis
 * readings, logging which of three orders was seen. The class has no fields, so calls are
 * independent and may come in any order. prepareAndRun and logTimeCheck hand off to idleStep and
 * idleWithArgs, which do nothing. Returned values are new Date, Object, or empty-string instances.
 */
package chat.beltevik.videocall.diagnostics;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import format.FieldFormatter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class TimingProbe {

    public void prepareAndRun(int count, long start, float scale, long delay, double ratio, float weight, String label, int size) {
        DateFormat localDateFormat = new SimpleDateFormat();

        // idleStep has an empty body, so this method ends right after building its formatter.
        idleStep();
    }

    public void prepareFormat(float scale) {
        DateFormat localDateFormat = new SimpleDateFormat();
    }

    public void prepareSeries(float scale, int count, String label, String tag, int size, String name, boolean enabled, double ratio) {
        Format localDateFormat = new DecimalFormat();

        // The same variable is reassigned from a DecimalFormat to a SimpleDateFormat, which
        // compiles because both are Format subclasses.
        localDateFormat = new SimpleDateFormat();

        Map map1 = new HashMap();

    }

    public void printTriangleMatrix(long size) {
        Date localDate = new Date();


        int[][] allmatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {

                // Cell values are the product of 1-based row and column, for example row 3, column
                // 4 gives 12.
                allmatrix[i][j] = (1 + i) * (1 + j);
                PrintStream out = System.out;
                FieldFormatter.appendAndPrint(new StringBuilder(), allmatrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void printOddSum() {
        int oddSum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }
    }

    public void checkClock(long start, int count, int size) {
        Format format1 = new DecimalFormat();
        // The clock is sampled once here and read again inside each comparison.
        long nowA = System.currentTimeMillis();
        // Wall-clock time can move backwards if the system clock is adjusted, which is the only
        // way this first branch runs.
        if (System.currentTimeMillis() < nowA) {
            Log.d(AppUtils.stripNoiseChars("VCl$tkz%nkk&NY"), AppUtils.stripNoiseChars("SGX$AWJ%gaa&mkJ'och"));
        } else
        if (System.currentTimeMillis() == nowA) {
            Log.d(AppUtils.stripNoiseChars("rp"), AppUtils.stripNoiseChars("ARd$pOF%ybj&QHd'ris"));
        } else {
            Log.d(AppUtils.stripNoiseChars("xzr$uDq%ZYM&Cr"), AppUtils.stripNoiseChars("wgm$L"));
        }
    }

    public Date logNow(long start, String label) {
        Date date = new Date();

        Log.d(AppUtils.stripNoiseChars("num$Xvh"), AppUtils.stripNoiseChars("Yb_$gLs%fHt"));
        // Returns a fresh Date taken after the log call, not the one created at the start.
        return new Date();
    }

    public void printOddsAndStack(double ratio, long start, boolean enabled, long delay, boolean strict, float scale, float weight, int count, boolean flag) {
        int oddSum = 0;
        Date localDate = new Date();

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }

        // The log line separates the odd-sum output from the stack output that follows.
        Log.d(AppUtils.stripNoiseChars("hcz$U"), AppUtils.stripNoiseChars("vQ_$V"));
        Stack stack = new Stack();
        // advanceStep returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.advanceStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            // Entries print in reverse push order and must be Strings to pass the cast.
            System.out.println((String) stack.pop());
        }
    }

    public Object newPlaceholder(double ratio, long start, String label, boolean enabled) {
        Date localDate = new Date();

        Map map1 = new HashMap();

        Format format = new DecimalFormat();

        List list = new ArrayList();

        // Unlike the similar blocks elsewhere, this try has no return, so control falls through
        // and the method returns a new Object.
        try {
            Exception localEx = new Exception(AppUtils.stripNoiseChars("ybA$EMZ%Kn"));
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
        Object localObject = new Object();
        return localObject;
    }

    public String compareTimes(int count, double ratio, int size, float scale, boolean enabled, int level, boolean strict, String label, long start) {
        Format format1 = new DecimalFormat();

        Map map1 = new Hashtable();

        Map map2 = new Hashtable();

        Map map3 = new Hashtable();

        Map map4 = new Hashtable();

        Map map5 = new Hashtable();

        Map map6 = new Hashtable();

        Map map7 = new Hashtable();

        Map map8 = new Hashtable();

        // Same three-way clock comparison as checkClock: backwards, the same millisecond when read
        // a second time, or later. The empty string is returned whichever branch logs.
        long nowA = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowA) {
            Log.d(AppUtils.stripNoiseChars("yaq$eLO%zBp&ADr'XP"), AppUtils.stripNoiseChars("bj_$NQX%Hnr&T"));
        } else
        if (System.currentTimeMillis() == nowA) {
            Log.d(AppUtils.stripNoiseChars("RCO$uOw%ljc&MBD'Zz"), AppUtils.stripNoiseChars("cfT$vLR%x"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Wfj$xY_%RhG"), AppUtils.stripNoiseChars("pvW$fm"));
        }

        String current = "";
        return current;
    }

    public void logTimeCheck(boolean enabled, long start, float scale) {
        Log.d(AppUtils.stripNoiseChars("cDn$wIy%ys_&Wcj'm"), AppUtils.stripNoiseChars("iPU$ljM%oIL"));
        // A no-op call with fixed constants, so only the log lines around it produce output.
        idleWithArgs(2346L, true, 6737, -2.839934114575094, -0.8903346852663407, false, 3264, 4.1037083F);

        long nowA = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowA) {
            Log.d(AppUtils.stripNoiseChars("VwK$De"), AppUtils.stripNoiseChars("UAd$fzY%XUZ&AXX'A"));
        } else
        if (System.currentTimeMillis() == nowA) {
            Log.d(AppUtils.stripNoiseChars("qBl$Y"), AppUtils.stripNoiseChars("Mqf$Gpt"));
        } else {
            Log.d(AppUtils.stripNoiseChars("zUQ$nf"), AppUtils.stripNoiseChars("dXn$xpa%JsA&Vl"));
        }


    }

    public void sumOddPrint(float scale, double ratio, float weight, double limit, double offset, long delay, int count, float extra) {
        Date localDate = new Date();

        Map map = new HashMap();

        int oddSum = 0;
        // Prints running totals 1, 4, 9, 16 and 25, the sums of the first one to five odd numbers.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }

    }

    public void idleStep() {
    }

    public void idleWithArgs(long start, boolean enabled, int count, double ratio, double limit, boolean strict, int size, float scale) {
    }
}
