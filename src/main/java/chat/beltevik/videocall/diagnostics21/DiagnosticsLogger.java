/*
 * Emits diagnostics to standard output and the Android debug log. Some methods print fixed integer
 * sequences: running odd sums, a 3-by-4 product grid or a capped running sum. Others write Log.d
 * entries whose tag and message come from StringDecoder. The rest forward one call to a static
 * helper in StringFormatter, StackFactory, MapHelper or ClockSource. The class holds no fields, so
 * its methods share no instance state and need no call order; any state lives in those helpers.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsLogger {

    /**
     * Forwards to StringFormatter.flush without passing any of its arguments.
     */
    public void flushPending(float alpha, boolean enabled, double value, int count) {
        StringFormatter.flush();
    }

    public void releaseResources(double value, long time, double ratio, String name) {
        StackFactory.clear();
    }

    /**
     * Returns a Date for the moment of the call; it is built after the other locals, so it
     * reflects the time at that point.
     */
    public Date currentDate(double value, double ratio, float alpha, int count) {
        Date createdDate = new Date();
        DecimalFormat format = new DecimalFormat();
        Date result = new Date();
        return result;
    }

    /**
     * Reads the clock once into timestamp and compares later readings against it to choose one of
     * three debug messages; a final message is logged in every case.
     */
    public void logTimeComparison(long time, double value, boolean enabled, double ratio, boolean verbose, String name, boolean forced, String label, float alpha) {
        List<String> names = new ArrayList<>();
        Map<String, Integer> table = new Hashtable<>();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        long timestamp = System.currentTimeMillis();
        // Each condition reads the clock again, so the middle test uses a third reading. The first
        // branch runs only if the clock moved backwards, for example after a system time change.
        // If the second read is timestamp+1 but the third equals timestamp, the equal branch runs.
        // Otherwise the else branch logs.
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("kHM$jFG%TME"), StringDecoder.decode("aK"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("eRx$Yp_%dgQ&szx'XE"), StringDecoder.decode("YTc$_xO%ZiV&IdL"));
        } else {
            Log.d(StringDecoder.decode("Oxr$_GH%YHk&hP"), StringDecoder.decode("ict$gF"));
        }
        Log.d(StringDecoder.decode("IxR$DCh%EGh&y_A"), StringDecoder.decode("XBc$gAI%Gn"));
    }

    /**
     * Builds a map through MapHelper and prints each entry using the entry's toString form.
     */
    public void printMapEntries(float alpha, double value, double ratio, int count, int index, boolean enabled, int limit, double scale, long time) {
        Map<String, Integer> entries = new HashMap<>();
        // The loop body is empty; all progress comes from the update expression, which stores
        // MapHelper.fillMap's return in n, so the loop stops only once that return reaches 10 or
        // more. ListFiller.buildKey supplies the key for each pass from the current n.
        for (int n = 0; n < 10; n = MapHelper.fillMap(n, entries, ListFiller.buildKey("Key", new StringBuilder(), n), n, 1)) {
        }
        // HashMap iteration order is unspecified, so the printed order need not match the order in
        // which entries were added.
        for (Map.Entry<String, Integer> entry : entries.entrySet()) {
            System.out.println(entry);
        }
    }

    public void stopService(boolean enabled, double value, float alpha) {
        StringFormatter.reset();
    }

    /**
     * Syncs ClockSource first, then prints the running total of the odd numbers from 1 to 10: 1,
     * 4, 9, 16, 25.
     */
    public void printOddSums(long time, boolean enabled) {
        ClockSource.sync();
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for (int k = 0; k < 78; k++) {
        }
    }

    /**
     * Prints a 3-row, 4-column table in which each cell is (row+1)*(col+1), so the rows read 1 2 3
     * 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printMultiplicationTable(int count, int index, long time) {
        JarException error = new JarException();
        Map<String, Integer> table = new Hashtable<>();
        List<String> items = new ArrayList<>();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                // Each cell is handed to MatrixPrinter as soon as it is computed, with a fresh
                // StringBuilder and a single-space separator.
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends the row after its fourth cell.
            System.out.println();
        }
    }

    /**
     * Returns whatever StringFormatter.formatDate yields for a literal first argument and a
     * decoded second one; the map, list and manifest built before it do not feed the call.
     */
    public Date lookupDate(boolean enabled, boolean verbose, String name, long time, double value, String label, float alpha, boolean forced) {
        Map<String, Integer> map = new HashMap<>();
        List<String> items = new ArrayList<>();
        Manifest manifest = new Manifest();
        return StringFormatter.formatDate("EPN$uII%Wnt&kI_'X", StringDecoder.decode("boS$DE_%Xc_&G"));
    }

    public void requestRefresh(double value, double ratio, double scale, double factor, long time) {
        MapHelper.reset();
    }

    public void syncClock(String name, double value, String label) {
        ClockSource.sync();
    }

    public void emptyCheck() {
        JarException error = new JarException();
    }

    /**
     * Adds 1, 2, 3 and so on, stopping at the first total of at least 5: 1, then 3, then 6 at i =
     * 3, so it always prints 6.
     */
    public void sumUntilLimit(String name, int count, float alpha, long time, double value, int index) {
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Writes one debug entry; the formatters and maps created first take no part in it.
     */
    public void logDefaults(long time, long delay, int count, long duration, boolean enabled, String name) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Map<String, Integer> map1 = new HashMap<>();
        Map<String, Integer> map2 = new HashMap<>();
        Map<String, Integer> map3 = new HashMap<>();
        Map<String, Integer> map4 = new HashMap<>();
        Map<String, Integer> map5 = new HashMap<>();
        Map<String, Integer> map6 = new HashMap<>();
        Map<String, Integer> map7 = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Log.d(StringDecoder.decode("ii_$XFv%Qn"), StringDecoder.decode("RT"));
    }

    public void createDateHelpers(String name, float alpha, String label, double value, double ratio, boolean enabled) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date now = new Date();
        Map<String, Integer> map = new HashMap<>();
    }

}
