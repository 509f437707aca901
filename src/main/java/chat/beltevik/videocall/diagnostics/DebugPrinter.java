/*
 * Prints small fixed sample data to standard output and writes debug lines through Android's
 * Log.d, with every tag and message first passed through AppUtils.stripNoiseChars. The class has
 * no fields, so its methods share no state and each builds its own local objects. Most methods
 * follow one of a few patterns: a 3-by-4 product table, a ten-step map or list fill whose index is
 * advanced by a helper's return value, a running sum of odd numbers, or a comparison of two clock
 * reads that picks one of three log lines. runTimedDump and runDelayedTimedLog reuse
 * logTimingAndMap with fixed arguments.
 */
package chat.beltevik.videocall.diagnostics;

import helpers.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import output.FieldFormatter;

import app.view.ListLoopHelper;

import app.animation.AfterCallActionData;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugPrinter {

    public void logStatus(String tag, String label, long count, int level, float threshold, String prefix, String suffix) {
        for (int i = 0; i < 68; i++) {
            // no-op
        }
        // The logged tag and message are fixed; both come from stripNoiseChars applied to
        // literals, so the output is whatever that helper returns for them.
        Log.d(AppUtils.stripNoiseChars("HVJ$Tsa"), AppUtils.stripNoiseChars("uww$yqX%JAc&GzM"));
    }

    private void createFormatter(int count, double ratio, boolean enabled, long seed, int flags) {
        DecimalFormat format = new DecimalFormat();
    }

    public void logTimeComparison(boolean useUtc, double scale) {
        long start = System.currentTimeMillis();
        // The second clock read is earlier only if the wall clock was set back between the two
        // calls, equal if both reads fall in the same millisecond, and later otherwise; exactly
        // one of the three lines is logged.
        if (System.currentTimeMillis() < start) {
            Log.d(AppUtils.stripNoiseChars("NTa$drt%ewv&t"), AppUtils.stripNoiseChars("zXK$dUg%WB"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(AppUtils.stripNoiseChars("aUM$Uf"), AppUtils.stripNoiseChars("adU"));
        } else {
            Log.d(AppUtils.stripNoiseChars("i_e$YiV%leJ&_E"), AppUtils.stripNoiseChars("SYS$aeN%Mvj&iny'MH"));
        }
    }

    /**
     * Prints a 3-by-4 product table and then ten map entries to System.out; both the map keys and
     * the loop's progress come from helpers.
     */
    public void printMatrixAndMap(int size, String label, boolean enabled, float threshold, long delay, float offset, long stepMillis, double limit, double bias) {
        SimpleDateFormat format = new SimpleDateFormat();
        Hashtable table = new Hashtable();
        HashMap map = new HashMap();
        Hashtable log = new Hashtable();
        try {
            // Constructing an exception does not throw it, so the catch runs only if building the
            // message or the exception itself throws; anything caught is rethrown wrapped in a
            // RuntimeException, which ends the method before any printing.
            new Exception(AppUtils.stripNoiseChars("KZB$KCK%BlX&gJt'EH"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row + 1) * (col + 1), so the rows are 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12; for example row 2, col 3 gives 3 * 4 = 12.
                matrix[row][col] = (row + 1) * (col + 1);
                // Each cell goes to FieldFormatter.printWithSuffix with a one-space suffix and
                // System.out as the target; the println after the inner loop ends the row.
                FieldFormatter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

        HashMap entries = new HashMap();
        // The loop body is empty and all work happens in the update clause. putAndAdvance gets the
        // index, the map, a key built by appendTranslatedInt from "Key" and i, the value i and a
        // step of 1, and its return value becomes the next i. The loop reaches 10 only if that
        // value keeps growing.
        for (int i = 0; i < 10; i = StringFormatter.putAndAdvance(i, entries, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iterates in hash order, not insertion order, so entries can print in any order;
        // each prints through Map.Entry.toString as key=value.
        for (Object entry : entries.entrySet()) {
            System.out.println(entry);
        }
    }

    public void initCollections(int count, boolean useUtc, float threshold, String name, float offset, long delay) {
        HashMap map = new HashMap();
        SimpleDateFormat format = new SimpleDateFormat();
    }

    /**
     * Runs a ten-entry map dump between two clock comparisons, so it always writes two debug
     * lines: one before the map output and one after it.
     */
    public void logTimingAndMap(int count, String label, float threshold, long delay, String name) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(AppUtils.stripNoiseChars("OMy$IxK%pjS&npG'QV"), AppUtils.stripNoiseChars("SwS$VS"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(AppUtils.stripNoiseChars("UNY$oYr%QoL"), AppUtils.stripNoiseChars("JWS$hzn"));
        } else {
            Log.d(AppUtils.stripNoiseChars("OpH$GAd%TqJ"), AppUtils.stripNoiseChars("GAK$QxZ%AWq&Q"));
        }

        HashMap map = new HashMap();
        for (int i = 0; i < 10; i = StringFormatter.putAndAdvance(i, map, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), i), i, 1)) {
        }
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }

        // This comparison starts from a new read taken after the printing and does not depend on
        // the first comparison's outcome.
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            Log.d(AppUtils.stripNoiseChars("dRe$xp"), AppUtils.stripNoiseChars("uqA$_dy%FsY"));
        } else if (System.currentTimeMillis() == end) {
            Log.d(AppUtils.stripNoiseChars("vbf$_uB%Wos&qOY'Ni"), AppUtils.stripNoiseChars("frh$aRz%mlZ&bNw'TSy"));
        } else {
            Log.d(AppUtils.stripNoiseChars("PP_$moK%r"), AppUtils.stripNoiseChars("cSi$Amt%Esv&dSg'GO"));
        }
    }

    /**
     * Delegates to logTimingAndMap with fixed arguments. The label is built by
     * AfterCallActionData.combine from a raw literal, a stripped literal and a second raw literal.
     */
    public void runTimedDump(float threshold, float offset, double limit, String name) {
        Manifest manifest = new Manifest();
        Hashtable table = new Hashtable();
        Date date = new Date();

        logTimingAndMap(4549,
                AfterCallActionData.combine("vLr$ixV%ezy", AppUtils.stripNoiseChars("FK"), "xh"),
                3.3103657F,
                1502,
                AppUtils.stripNoiseChars("xz"));
    }

    public void printOddValues() {
        DecimalFormat format = new DecimalFormat();
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format5 = new DecimalFormat();
        DecimalFormat format6 = new DecimalFormat();
        DecimalFormat format7 = new DecimalFormat();
        DecimalFormat format8 = new DecimalFormat();
        DecimalFormat format9 = new DecimalFormat();
        ArrayList list = new ArrayList();
        JarException error = new JarException();

        // Prints only the entries for which value % 2 != 0, that is 1, 3 and 5, each on its own
        // line.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    /**
     * Returns a new, empty Properties instance on every call.
     */
    public java.util.Properties createProperties() {
        java.util.Properties props = new java.util.Properties();
        return props;
    }

    public void printOddSumAndList(long count, String key, long expires, long modified, int size, String value) {
        HashMap map = new HashMap();
        SimpleDateFormat format = new SimpleDateFormat();
        DecimalFormat format1 = new DecimalFormat();
        int sum = 0;
        // Adds each odd i from 1 to 9 and prints the running total after each addition: 1, 4, 9,
        // 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        ArrayList list = new ArrayList();
        // As with the map loops, addAndAdvance returns the next index, and the list is filled by
        // the helper. The cast in the printing loop requires every element to be a String,
        // otherwise it throws ClassCastException.
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (Object obj : list) {
            System.out.println((String) obj);
        }
    }

    /**
     * Returns a Date holding the current time at the moment of the call.
     */
    public Date createDate() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        return date;
    }

    public void runDelayedTimedLog(int count, int size, String name, double limit, int width) {
        SimpleDateFormat format = new SimpleDateFormat();
        // Calls logTimingAndMap once with fixed arguments, so it produces that method's two debug
        // lines and its map dump.
        logTimingAndMap(2234,
                AppUtils.stripNoiseChars("ndC$WQC%hy"),
                -0.41101038F,
                278,
                AppUtils.stripNoiseChars("Bi"));

        for (int i = 0; i < 53; i++) {
            // no-op
        }
    }

    public void logTimestamp(long threshold, int size, long delay, long offset, String name) {
        DecimalFormat format = new DecimalFormat();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(AppUtils.stripNoiseChars("PkO$myg%Mip&zOX'pe"), AppUtils.stripNoiseChars("PqT$Oa"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(AppUtils.stripNoiseChars("vWM$nNh%Erz&YL"), AppUtils.stripNoiseChars("YOQ$BEw%ooN&On"));
        } else {
            Log.d(AppUtils.stripNoiseChars("dfp$Tdf"), AppUtils.stripNoiseChars("jC"));
        }
    }

    public void createEmptyTables() {
        JarException error = new JarException();
        Hashtable table = new Hashtable();
    }
}
