/*
 * Groups helper methods that build formatter, collection and manifest objects, write debug lines
 * through android.util.Log with tags and messages from StringDecoder.decode, and run small fixed
 * loops that print to System.out. The methods share no fields, so they can be called in any order,
 * and the only call between them is logNestedMessage calling logCheckedMessage with fixed literal
 * arguments. Several methods put a decode call inside try/catch and rethrow any exception wrapped
 * in an unchecked RuntimeException. The time-comparison methods branch on successive readings of
 * the wall clock.
 */
package chat.beltevik.videocall.diagnostics28;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticHelper {

    private void initFormatters() {
        new Hashtable<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void logCheckedMessage(int count, double ratio, String name, double offset, long timestamp, float scale,
            String label) {
        new Manifest();
        // The Exception is only constructed, not thrown, so the catch runs only if decode or the
        // constructor itself throws; the wrapped RuntimeException then propagates and the Log.d
        // below is skipped.
        try {
            new Exception(StringDecoder.decode("EXk$NX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Log.d writes at debug priority, and both the tag and the message come from decode.
        Log.d(StringDecoder.decode("iRp$cOj%LWl&ND"), StringDecoder.decode("BVn$NPH%nF_&gHd'WwZ"));
    }

    public void logNestedMessage(boolean enabled, float scale, String name, float offset, double ratio,
            boolean visible, long timestamp, String label) {
        new SimpleDateFormat();
        new HashMap<>();
        new HashMap<>();
        // Only literal values are forwarded, so none of this method's own parameters reach
        // logCheckedMessage, and a RuntimeException from its try/catch aborts this method before
        // the Log.d below.
        logCheckedMessage(3739, 3.474860403608219, StringDecoder.decode("I_B$ztX"), -2.6161372035206805, 7832L,
                0.7646396f, StringDecoder.decode("UgN"));
        Log.d(StringDecoder.decode("oU"), StringDecoder.decode("MeC"));
    }

    public void logOddSum(String name, boolean enabled, double ratio, long timestamp, double offset, double factor,
            String label, String suffix) {
        new ArrayList<>();
        new ArrayList<>();
        Log.d(StringDecoder.decode("viz$Mmf%gMB&vci'cx"), StringDecoder.decode("Udf$GMk%SS"));
        // Only odd i are added: 1, 3, 5, 7 and 9 give running totals 1, 4, 9, 16 and 25, and each
        // total is printed as it grows; the final 25 is not returned.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public SimpleDateFormat createDateFormat(String name, long timestamp) {
        new Date();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        // If decode throws here, the RuntimeException escapes and no SimpleDateFormat is returned.
        try {
            new Exception(StringDecoder.decode("VRa$YzW%RSk&bT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The no-argument SimpleDateFormat uses the default pattern and symbols for the default
        // locale.
        return new SimpleDateFormat();
    }

    private void throwWrapped(long timestamp, long duration, int count, long offset, String label, boolean enabled,
            float scale, int width, int height) {
        new DecimalFormat();
        new ArrayList<>();
        new SimpleDateFormat();
        new JarException();
        // The return inside the try means the catch is reached only when decode or the Exception
        // constructor fails.
        try {
            new Exception(StringDecoder.decode("Ahv$G"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String resolveLabel() {
        new ArrayList<>();
        new HashMap<>();
        new HashMap<>();
        // The result is whatever ClockSource.resolve produces from a literal first argument and a
        // decoded second one; the maps and list built above are not passed to it.
        return ClockSource.resolve("jQz$kXG%bVe&ped'W", StringDecoder.decode("vPt$zcH%gzp&ebN"));
    }

    public void logTimeComparison(String name, double ratio, boolean enabled) {
        // MapHelper.prepare runs before the try, so it has already happened even if the decode
        // below fails.
        MapHelper.prepare();
        try {
            new Exception(StringDecoder.decode("YzV$OOJ%DhB&Ej"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The clock is read again for each comparison: "less" happens only if the wall clock is
        // set back between reads, "equal" when the reads fall in the same millisecond, and the
        // last branch logs otherwise. A later read can differ from an earlier one, so the two
        // tests may not see the same value.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("XGp$Cxl"), StringDecoder.decode("iPD$k"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("mtz$SB"), StringDecoder.decode("aLS$qbY%vkH&a"));
        } else {
            Log.d(StringDecoder.decode("GI_$zN"), StringDecoder.decode("xMv$yrT%PQM&T"));
        }
    }

    public void logFormatters(boolean enabled, boolean visible, String name, boolean active, long timestamp,
            double ratio, String label) {
        new HashMap<>();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable<>();
        Log.d(StringDecoder.decode("fmi$SZX%hUl&Wu"), StringDecoder.decode("TCb$Hvd%PVK"));
    }

    public void sumUntilLimit(String name, float scale, long timestamp, String label, double ratio, double offset,
            int count, float factor, double limit) {
        StackFiller.prepare();
        int sum = 0;

        // Totals go 1, 3, 6; at 6 the fixed threshold of 5 is passed and the loop breaks, so 6 is
        // printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
    }

    public void createHashtable(boolean enabled) {
        new Hashtable<>();
    }

    public void ignoreFloatArgs(float scale, float offset, String label, boolean enabled) {
    }

    public void ignoreIntArgs(int count, int limit, double ratio, int width, boolean enabled) {
    }

    public void logMatrixAndTimes(double ratio, double offset, long timestamp, String label, double factor) {
        ListFiller.prepare();
        // Each cell holds the product of its 1-based row and column, giving rows 1 2 3 4, 2 4 6 8
        // and 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int k = 0; k < 4; k++) {
                matrix[i][k] = (i + 1) * (k + 1);
                // Each value goes to MatrixPrinter.printCell with a one-space string and
                // System.out; the println after the inner loop ends each row.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][k], " ", System.out);
            }
            System.out.println();
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("ZSC$RUg%pdh&TjE'pF"), StringDecoder.decode("CL_$lfh%JNz"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("spj$GOl%lbP&_Pt'Ny"), StringDecoder.decode("gON$frs%iIu&amr"));
        } else {
            Log.d(StringDecoder.decode("AzD$UkI"), StringDecoder.decode("Sjd$jtO%tp"));
        }
        // This second check takes its own start time, so its outcome is independent of the first
        // check's.
        long startTime2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime2) {
            Log.d(StringDecoder.decode("D_S$NZA%Gl_&rao'bVF"), StringDecoder.decode("HnS$fen%wi"));
        } else if (System.currentTimeMillis() == startTime2) {
            Log.d(StringDecoder.decode("tpe$TkO%OYM&w"), StringDecoder.decode("DPL$l"));
        } else {
            Log.d(StringDecoder.decode("UWW$MOe%a_a&mQ"), StringDecoder.decode("xgi$byC%AFV&ID"));
        }
        // This line logs in every case, after both clock checks.
        Log.d(StringDecoder.decode("SIS$bPf%lBX&IyT'Y"), StringDecoder.decode("Npu$CDX%_kq&kGw'ry"));
    }

    public StringBuilder newStringBuilder(String name, long timestamp, long duration, int count) {
        new HashMap<>();
        new Manifest();
        return new StringBuilder();
    }
}
