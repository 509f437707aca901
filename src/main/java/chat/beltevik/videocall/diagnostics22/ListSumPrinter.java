/*
 * Prints running sums of odd numbers, the odd values of a fixed array, a 3 by 4 product table and
 * the contents of a list and a map, with Android debug logging under decoded tags.
 * logClockAndPrepare calls printOddArray before its clock check, and prepareFormatters calls
 * handleTimeout with fixed values. Other methods hand loop control to ListFiller, MapHelper,
 * StackFactory and MapHelper.run. The class has no fields, so calls share no state.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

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

public class ListSumPrinter {

    public void printOddSum(float scale) {
        int score = 0;
        // Adds only odd numbers from 1 to 10 and prints each running total: 1, 4, 9, 16, 25.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                score += number;
                System.out.println(score);
            }
        }
    }

    public void printListValues(double unusedA, int unusedB) {
        ArrayList<String> items = new ArrayList<String>();
        // The index moves only by the value addNext returns. The loop ends once that value is 10
        // or more, after which the items print in list order.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        for (String item : items) {
            System.out.println(item);
        }
    }

    public void printListAfterCheck(String unusedLabel, int a, long b, boolean flag, double unusedD) {
        // StackFactory.run runs before anything is built. The try block after it has no return, so
        // it falls through to the list code unless decoding throws.
        StackFactory.run();
        try {
            new Exception(StringDecoder.decode("uVn$GLc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> list = new ArrayList<String>();
        for (int k = 0; k < 10; k = ListFiller.addNext("Str$ing", new StringBuilder(), k, list, k, 1)) {
        }
        for (String s : list) {
            System.out.println(s);
        }
    }

    public void logRecursively(float a) {
        SimpleDateFormat a1 = new SimpleDateFormat();
        Hashtable<String, Integer> a2 = new Hashtable<String, Integer>();
        Log.d(StringDecoder.decode("xdi$TAb"), StringDecoder.decode("oGF$uod%OB"));
        // Any non-negative input recurses once with a negative constant, which fails this test, so
        // the depth is at most one. Input 0.5 logs two entries, while -1 or NaN logs one, because
        // NaN >= 0 is false.
        if (a >= 0) {
            logRecursively(-2.0676527f);
        }
    }

    public void logAndThrow(float num, double base, int width, int height, boolean leftToRight, float scale, boolean flag1) {
        // MapHelper.run comes first, then one log entry. The try block returns normally unless
        // decoding throws, in which case the exception is wrapped in a RuntimeException.
        MapHelper.run();
        for (int i = 0; i < 75; i++) {
        }
        Log.d(StringDecoder.decode("GCj"), StringDecoder.decode("sIc$C_w"));
        try {
            new Exception(StringDecoder.decode("kwm$WdW%_vB&Gp_'gB"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void prepareFormatters(String label, float weight, String extra, boolean flag) {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        SimpleDateFormat fmt7 = new SimpleDateFormat();
        SimpleDateFormat fmt8 = new SimpleDateFormat();
        SimpleDateFormat fmt9 = new SimpleDateFormat();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        handleTimeout(7527L, 210, 8877L, -2.15622797569222);
    }

    public void logClockAndPrepare(double first, long delay, double second, boolean flag, float weight, double third, float scale, int count, long offset) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        JarException j0 = new JarException();
        // The odd array values 1, 3 and 5 print before the clock check runs.
        printOddArray();
        long now = System.currentTimeMillis();
        // First branch: the clock was set back after now was read. Second: still the same
        // millisecond. Third: at least 1 ms later.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("JGB$s_u"), StringDecoder.decode("fvS$ebp%eEH&dbg'K"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("G_m"), StringDecoder.decode("PGW$m"));
        } else {
            Log.d(StringDecoder.decode("TZZ$QUr%KWL&XYP'jlY"), StringDecoder.decode("OzQ$sQ"));
        }
    }

    public void handleMessage(String text) {
    }

    public void printOddArray() {
        Hashtable<String, Integer> generic = new Hashtable<String, Integer>();
        Manifest manifest = new Manifest();
        SimpleDateFormat fmt = new SimpleDateFormat();
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < values.length; i++) {
            // Of 1 to 5, only 1, 3 and 5 pass the odd test and are printed.
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }
    }

    public void handleTimeout(long timeout, int count, long penalty, double prob) {
    }

    public void sumUntilLimit(long timeout, String label, long unusedL) {
        Manifest manifest = new Manifest();
        int val = 0;
        // Running totals 1, 3 and 6; the loop stops at 6, the first total of at least 5, and
        // prints it.
        for (int i = 1; i <= 10; i++) {
            val += i;
            if (val >= 5) {
                break;
            }
        }
        System.out.println(val);
    }

    public void printMatrixAndMap(double min) {
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                // Cells are 1-based row times column, so the rows print as 1 2 3 4, 2 4 6 8 and 3
                // 6 9 12.
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        HashMap<String, Integer> dataMap = new HashMap<String, Integer>();
        // Each key is built by buildKey from "Key" and the current index, and putNext both stores
        // the entry and returns the next index. The loop stops once that index reaches 10.
        for (int n = 0; n < 10; n = MapHelper.putNext(n, dataMap, ListFiller.buildKey("Key", new StringBuilder(), n), n, 1)) {
        }
        // HashMap iteration does not follow insertion order, so the entries can print in a
        // different order from the one in which they were put.
        Iterator<Map.Entry<String, Integer>> itr = dataMap.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, Integer> entry = itr.next();
            System.out.println(entry);
        }
        try {
            // Returns normally once the exception object is built; only a failure in decoding is
            // wrapped and rethrown.
            new Exception(StringDecoder.decode("iHx$bsG"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createCollectionsAndDate(float weight, boolean flag) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        Date current = new Date();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
    }

    public void createTemporaryObjects(int val, boolean state, String label, float ratio, float threshold, String extra) {
        DecimalFormat df = new DecimalFormat();
        Hashtable<String, Integer> reg = new Hashtable<String, Integer>();
        Date d = new Date();
    }

    public void createTimestamp() {
        Date d = new Date();
    }
}
