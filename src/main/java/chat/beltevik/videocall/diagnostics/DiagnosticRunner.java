/*
 * Runs fixed sample routines that print a product table, helper-built string lists and map entries
 * to System.out, and writes debug lines through Log.d with text taken from
 * AppUtils.stripNoiseChars. The class has no fields, so calls share no state. runDiagnostics
 * chains the routines in a set order: first runMatrixDemo, which itself calls doCheckedThrow
 * before printing its grid, then printItemsAndLog, then a final log line. Several methods wrap
 * exception construction in try/catch and rethrow anything caught as a RuntimeException, which
 * would stop the chain at that step.
 */
package chat.beltevik.videocall.diagnostics;

import helpers.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import output.FieldFormatter;

import app.view.ListLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticRunner {

    public void logCollectionsInit() {
        ArrayList list1 = new ArrayList();
        ArrayList list2 = new ArrayList();
        ArrayList list3 = new ArrayList();
        ArrayList list4 = new ArrayList();
        ArrayList list5 = new ArrayList();
        ArrayList list6 = new ArrayList();
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        Log.d(AppUtils.stripNoiseChars("ugJ$SrS%aNl&fJY'q"), AppUtils.stripNoiseChars("MdM"));
    }

    public void sumOddAndLog(boolean useUtc, String label, float threshold, double offset, boolean enabled) {
        Manifest manifest = new Manifest();
        Log.d(AppUtils.stripNoiseChars("TWw$jSx%CQz&JhH"), AppUtils.stripNoiseChars("IwQ$apo"));

        // Adds each odd i from 1 to 9 and prints the running total after each addition: 1, 4, 9,
        // 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printStringList(int count, double ratio, int seed, boolean enabled, long flags) {
        ArrayList<String> list = new ArrayList<>();
        // addAndAdvance supplies the next index in the update clause, so the loop's end at 10
        // depends on its return value; the iterator below prints the list in insertion order,
        // which ArrayList keeps.
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (Iterator<String> it = list.iterator(); it.hasNext(); ) {
            System.out.println(it.next());
        }
    }

    public void initFormatter(double limit, float threshold, String name, double scale, boolean useUtc) {
        SimpleDateFormat format = new SimpleDateFormat();
        JarException error = new JarException();
    }

    public void createTables(int count, double limit, boolean enabled) {
        Hashtable table = new Hashtable();
        JarException error = new JarException();
    }

    public void printMatrix(long delay, long offset, int size, double threshold, double scale, long stepMillis, boolean motion, String direction) {
        ArrayList<String> items = new ArrayList<>();
        JarException error = new JarException();
        DecimalFormat format = new DecimalFormat();
        Manifest manifest = new Manifest();

        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cell value is (row + 1) * (col + 1); for example row 1, col 2 gives 2 * 3 = 6,
                // and the last row prints 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                FieldFormatter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the helper-filled list first, then runs the exception check, and writes the debug
     * line only if that check did not throw.
     */
    public void printItemsAndLog(String label, int size, double ratio) {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, values, i, 1)) {
        }
        for (Iterator<String> it = values.iterator(); it.hasNext(); ) {
            System.out.println(it.next());
        }

        try {
            // Creating the exception does not throw it; only a failure while building the message
            // or the exception reaches the catch, where it is rethrown wrapped in a
            // RuntimeException.
            new Exception(AppUtils.stripNoiseChars("qzG$UqA"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(AppUtils.stripNoiseChars("N_l$VEl%zDF&OXr'WHM"), AppUtils.stripNoiseChars("NgL$fdI%WzH&ieg"));
    }

    /**
     * Returns normally through the return inside the try. If building the message or the exception
     * fails, the caught exception is rethrown wrapped instead, and runMatrixDemo then stops before
     * its grid.
     */
    public void doCheckedThrow(double ratio, String name, double scale, float threshold) {
        ArrayList list = new ArrayList();
        HashMap map = new HashMap();
        try {
            new Exception(AppUtils.stripNoiseChars("Yr"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object printMapAndFormat(float threshold, long delay, double offset, boolean flag, float scalar, long step, int size, double bias) {
        Date date = new Date();
        Manifest manifest = new Manifest();
        Log.d(AppUtils.stripNoiseChars("gjt$joQ%gf"), AppUtils.stripNoiseChars("zuu$sj"));

        HashMap map = new HashMap();
        for (int i = 0; i < 10; i = StringFormatter.putAndAdvance(i, map, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), i), i, 1)) {
        }
        // Entries print in HashMap iteration order, which need not match the order the helper
        // inserted them in.
        for (Iterator<Map.Entry> it = map.entrySet().iterator(); it.hasNext(); ) {
            System.out.println(it.next());
        }
        // Returns a fresh plain Object on each call; it carries nothing from the map.
        return new Object();
    }

    public void runDiagnostics(String name, int size, float threshold, float scale, long stepMillis, int width) {
        DecimalFormat format = new DecimalFormat();
        Manifest manifest = new Manifest();
        // The order matters: a RuntimeException from runMatrixDemo prevents both printItemsAndLog
        // and the final log line.
        runMatrixDemo();
        printItemsAndLog(AppUtils.stripNoiseChars("gaU"), 119, 2.9886805796334017);
        Log.d(AppUtils.stripNoiseChars("yjj$BNe%QSq&KjN'j"), AppUtils.stripNoiseChars("HMh$w"));
    }

    public void doNothingExtra(float threshold, long seed, double bias, boolean visible, String name, boolean contrast) {
    }

    private void doNothing(double ratio, float scale, double limit, long offset) {
    }

    private Date buildTimestamp() {
        Hashtable table = new Hashtable();
        DecimalFormat format = new DecimalFormat();
        Manifest manifest = new Manifest();
        Hashtable table2 = new Hashtable();
        ArrayList list = new ArrayList();
        Date date = new Date();
        return date;
    }

    public void runMatrixDemo() {
        SimpleDateFormat format = new SimpleDateFormat();
        DecimalFormat format2 = new DecimalFormat();

        // Runs first, so a RuntimeException raised there stops this method before any grid row
        // prints.
        doCheckedThrow(0.0, AppUtils.stripNoiseChars("aXL$wT"), 0.1269851601550258, 0.3977589F);

        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Same product table as the other methods: (row + 1) * (col + 1), giving 1 through
                // 12 across three rows of four.
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.printWithSuffix(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }

        // The return inside the try ends the method; as elsewhere, only a failure while building
        // the exception reaches the catch.
        try {
            new Exception(AppUtils.stripNoiseChars("hnL$F"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
