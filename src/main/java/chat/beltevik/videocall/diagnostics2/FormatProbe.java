/*
 * Builds formatter, date, manifest and collection objects and prints a few derived values: a
 * running sum that stops at 6, a 3-by-4 multiplication grid and the entries of a map filled
 * through a loop helper. The methods keep no shared state and never call each other, so they can
 * run in any order. Most of them construct local objects and discard them, and no method's
 * parameters change what it does.
 */
package chat.beltevik.videocall.diagnostics2;

import mapping.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import output.FieldFormatter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatProbe {
    public void touchDate(long payload, long log, double duration, int flag, long request, int cutoffMs, long currency, int retry) {
        Date date = new Date();
    }

    /**
     * Creates thirteen DecimalFormat and two SimpleDateFormat instances with default patterns and
     * keeps none of them.
     */
    public void touchFormatters(double endTime, int retry, int loggingFlag, float amount, double maxSeconds) {
        Map<String, String> stats = new HashMap<>();
        DecimalFormat entry = new DecimalFormat();
        DecimalFormat entry2 = new DecimalFormat();
        DecimalFormat entry3 = new DecimalFormat();
        DecimalFormat entry4 = new DecimalFormat();
        SimpleDateFormat parser = new SimpleDateFormat();
        SimpleDateFormat formatter = new SimpleDateFormat();
        DecimalFormat entry5 = new DecimalFormat();
        DecimalFormat entry6 = new DecimalFormat();
        DecimalFormat entry7 = new DecimalFormat();
        DecimalFormat entry8 = new DecimalFormat();
        DecimalFormat entry9 = new DecimalFormat();
        DecimalFormat entry10 = new DecimalFormat();
        DecimalFormat entry11 = new DecimalFormat();
        DecimalFormat entry12 = new DecimalFormat();
        DecimalFormat entry13 = new DecimalFormat();
    }

    public void logRunningSum(int cutoffMs, boolean active, float request, boolean success) {
        DecimalFormat entry = new DecimalFormat();
        Manifest entry2 = new Manifest();
        int sum = 0;
        // Totals grow 1, 3, 6; the break at 6 means 6 is printed before the debug log line.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        java.lang.System.out.println(sum);
        Log.d(AppUtils.stripNoiseChars("p_e"), AppUtils.stripNoiseChars("ryh$Tn"));
    }

    /**
     * Prints the same stopping sum of 6, then returns the current time as a new Date read after
     * the loop.
     */
    public Date currentDateAfterSum() {
        Hashtable<String, String> assets = new Hashtable<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        java.lang.System.out.println(sum);
        return new Date();
    }

    public void touchCollections(int success) {
        List<String> result = new ArrayList<>();
        DecimalFormat entry = new DecimalFormat();
        Date date = new Date();
        Manifest entry2 = new Manifest();
    }

    public void touchDateFormat(int options, float units, long request, long cutoffMs, long value, int threshold) {
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    public void touchExceptionTypes(double endTime, int bucket, float minimum, double percent, float origin) {
        SimpleDateFormat parser = new SimpleDateFormat();
        JarException entry = new JarException();
    }

    public void touchJarException(String reason, double payload) {
        JarException entry = new JarException();
    }

    public void printMatrixAndMap(double endTime) {
        // An empty loop of 79 passes that produces no output.
        for (int i = 0; i < 79; i++) {}
        // Cells hold (i+1)*(j+1), so the printed rows are 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[i][j], " ", java.lang.System.out);
            }
            java.lang.System.out.println();
        }
        HashMap<String, String> stats = new HashMap<>();
        // The index moves by the value putAndAdvance returns, and the loop ends once that value
        // reaches 10 or more. Each step hands stats to the helper along with a key that
        // appendIndex builds from "Key" and the index.
        for (int i2 = 0; i2 < 10; i2 = StringFormatter.putAndAdvance(i2, stats, FileStringUtils.appendIndex("Key", new StringBuilder(), i2), i2, 1)) {}
        // Prints each entry through its toString. HashMap gives no fixed iteration order, so
        // entries may not appear in the order their keys were built.
        Iterator<Map.Entry<String, String>> it = stats.entrySet().iterator();
        while (it.hasNext()) {
            java.lang.System.out.println(it.next());
        }
    }

    /**
     * The remaining methods have empty bodies and return without reading their arguments.
     */
    public void stubIntBoolean(int iterations, boolean enabled) {}
    public void stubStringsInt(String type, String label, long retries, long options, int durationMinutes, int entries, double amount) {}
    public void stubManyDoubles(long sampleRate, double budget, float marginPercent, long quantity, long buffer, double ratio, double budget2, String namespace, double allocation) {}
    public void stubStringBooleanInt(String group, boolean shouldEscape, long quantity, int threshold) {}
    public void stubLongsFloatString(long start, long retries, float weight, String entity) {}
}
