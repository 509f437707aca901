/*
 * Groups diagnostic output for the console and the Android log. Some methods fill a list or map
 * through index-driven helper loops and print the entries. Others print a fixed 3 by 4
 * multiplication grid, print running sums of odd numbers, or compare successive clock readings and
 * log one of three messages. The class holds no fields, so calls share no state and can come in
 * any order; createProperties is the one method that routes through another, calling printMatrix
 * before it returns. Several methods build an exception inside a try and rethrow anything raised
 * there as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Holds no fields, and each method builds its own local collections, so calls on one instance do
 * not affect each other.
 */
public class DiagnosticHelper {
    private void failWithLog(long seed, float threshold, long offset, int count, boolean flag, String tag, boolean usePrefix) {
        // The exception is only constructed, not thrown. The catch runs only if decoding the
        // message or constructing the exception throws, and then the failure leaves wrapped in a
        // RuntimeException and the log call below is skipped.
        try {
            new Exception(StringDecoder.decode("lkj$mvQ%Bob&QO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("uvo$hBg%IGl&K"), StringDecoder.decode("XfZ$miw%ueC&_ZJ'Ra"));
    }

    private Date buildTimestamp(float factor, double scaleA, double scaleB, boolean debug) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        DecimalFormat decimalFormatter = new DecimalFormat();
        SimpleDateFormat anotherFormatter = new SimpleDateFormat();

        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // The loop body is empty because the helper both stores the entry and returns the next
        // index. The loop ends only when that returned value reaches 10, and a helper that kept
        // returning the same index would loop forever.
        for (int i = 0; i < 10; i = MapHelper.putIndexed(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration order is not insertion order, so the entries may print out of
        // key-number order.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }

        // The returned Date is the moment of this call and is not derived from the map or the
        // arguments.
        return new Date();
    }

    private void printList(String prefix) {
        DecimalFormat decimalFormatter = new DecimalFormat();
        Manifest manifest = new Manifest();
        ArrayList<String> unusedList = new ArrayList<String>();
        ArrayList<String> arrayList = new ArrayList<String>();

        // As with the map loop above, addIndexed appends the string and returns the next index,
        // which alone drives the loop toward 10.
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }

        for (String entry : arrayList) {
            System.out.println(entry);
        }
    }

    public void checkClockSkew() {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        for (String entry : arrayList) {
            System.out.println(entry);
        }

        // The reference time is read once and then compared against later readings. The first
        // branch is reached only if the clock moves backwards, and the second only if a later
        // reading still falls in the same millisecond. Each else-if reads the clock again, so the
        // two tests may see different values.
        long expectedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < expectedTime) {
            Log.d(StringDecoder.decode("Vvp"), StringDecoder.decode("dUA$htI%_ob&j"));
        } else if (System.currentTimeMillis() == expectedTime) {
            Log.d(StringDecoder.decode("GbV$cDV%bDM&w"), StringDecoder.decode("q_x$Tjk%w"));
        } else {
            Log.d(StringDecoder.decode("fG"), StringDecoder.decode("ajY$Mee%GUS&h"));
        }
    }

    public Properties createProperties(float val, String seedType, float limitVal, long seedValue, int iterations, String extraTag) {
        // The list and grid are printed before returning, and the result is a new empty Properties
        // with no defaults.
        printMatrix(0.6935661301566541);
        return new Properties();
    }

    public void printMatrix(double input) {
        HashMap<String, Integer> localData = new HashMap<String, Integer>();
        ArrayList<String> buffer = new ArrayList<String>();

        for (int tempIndex = 0; tempIndex < 10; tempIndex = ListFiller.addIndexed("Str$ing", new StringBuilder(), tempIndex, buffer, tempIndex, 1)) {
        }
        for (String entry0 : buffer) {
            System.out.println(entry0);
        }
        // Each cell is the product of its 1-based row and column, so the rows print as 1 2 3 4,
        // then 2 4 6 8, then 3 6 9 12, each ending with a line break.
        int[][] displayGrid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                displayGrid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), displayGrid[i][j], " ", System.out);
            }
            System.out.println();
        }

        for (int iteration = 0; iteration < 57; iteration++) {
        }
    }

    public void logFailure(String context, int iterations) {
        Date now = new Date();
        for (int i = 0; i < 94; i++) {
        }
        // The loop above has already finished before this step; a failure while decoding or
        // constructing the exception becomes a RuntimeException and skips the log call.
        try {
            new Exception(StringDecoder.decode("jO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("OEA$xuN%LQo&B"), StringDecoder.decode("JM"));
    }


    public void logEvent(String type, double val, long latency, long throughput, long cpuLoad, long memSize) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        Log.d(StringDecoder.decode("KeQ$s_d%uzF&j"), StringDecoder.decode("HEF$Ow"));
    }

    public StringBuilder createBuilder(int capacity, long maxLimit, float threshold, float factor) {
        Date now = new Date();
        Date until = new Date();
        return new StringBuilder();
    }

    public void dumpStrings(boolean useDate, float scale, float weight, boolean enabled, float seed, int iterations) {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        Date d = new Date();
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        for (String entry : arrayList) {
            System.out.println(entry);
        }

        for (int c = 0; c < 30; c++) {
        }
    }

    public Properties loadDefaults(boolean flag) {
        Log.d(StackFactory.decodeTag("rgl$_Mj%WWD&eno'n"), StringDecoder.decode("zsv$nlH"));
        // Logging happens before the try, so the log entry is written even if this step ends in a
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("HLR$yVr%Y"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Properties();
    }

    public void printMatrixAndSum(boolean debug, long seed, String label, int limit, long offset) {
        Log.d(StringDecoder.decode("yej$ZaV%dlJ&LIm'E"), StringDecoder.decode("Dxa$d"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        int sum = 0;
        // This step sits between the grid and the sums, so a failure here leaves the grid printed
        // but no sums.
        try {
            new Exception(StringDecoder.decode("kPu$pXx%Vui&EvK'U_p"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Even values are skipped, so sum goes 1, 4, 9, 16, 25 and each running total is printed.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue; // even skip
            sum += i;
            System.out.println(sum);
        }
    }

    public void logDates(double offsetFactor, String type, int delay, float intervalFact, boolean debug, String extraTag) {
        Date d1 = new Date();
        Date d2 = new Date();
        Log.d(StringDecoder.decode("Pjz$Pko%h"), StringDecoder.decode("bCy$tz"));
    }

    public String describeHash(float factor, double shift, boolean debug, double mul, int steps) {
        Hashtable<String, Integer> h = new Hashtable<String, Integer>();
        new JarException();
        // The result is whatever ClockSource.combine builds from a literal string and a decoded
        // one; the method's arguments do not enter into it.
        return ClockSource.combine("GMH$Dqb%Opz&L", StringDecoder.decode("CEG$XTe%Bir&A"));
    }

    public void noop(boolean f1, float a, String b) {
    }

}
