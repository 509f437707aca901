/*
 * Prints small diagnostic dumps to standard output and the Android debug log. The dumps are
 * strings gathered by helper-driven loops, 3x4 multiplication grids, and one of three log lines
 * chosen by comparing clock readings. No parameter is read and no fields are kept, so each
 * method's output is fixed apart from what the static helpers return. A few methods call into the
 * class: logAndCreateProperties ends by calling createProperties, and createPropertiesAfterSetup
 * calls reserveHashtables before building its result.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import common.StringDecoder;

import maps.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import lists.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PropertiesDiagnostics {
    /**
     * Builds a stack through StackFiller.pushAndAdvance, whose return value becomes the next loop
     * index, so the loop stops only once that value reaches 10. Popping then prints the strings
     * from last pushed to first and leaves the stack empty before the grid is printed.
     */
    private void printStackAndGrid(int count, String text, float ratio, long duration, long offset, String dateStr, String timeStr) {
        Stack msgStack = new Stack();
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i2, msgStack, i2, 1)) {
        }
        while (!msgStack.isEmpty()) {
            System.out.println((String) msgStack.pop());
        }
        // Array.newInstance with two lengths yields a rectangular int[3][4], every cell starting
        // at zero until overwritten below.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        int row = 0;
        while (true) {
            // row2 copies the counter; the method returns as soon as it reaches matrix.length, 3.
            int row2 = row;
            if (row2 < matrix.length) {
                for (int col = 0; col < matrix[row2].length; col++) {
                    // Each cell holds the product of its one-based row and column, e.g. row2 = 2,
                    // col = 3 gives 3 * 4 = 12, so the last row's values are 3, 6, 9, 12.
                    matrix[row2][col] = (row2 + 1) * (col + 1);
                    MatrixPrinter.printCell(new StringBuilder(), matrix[row2][col], " ", System.out);
                }
                // Ends the line after the row's four cells.
                System.out.println();
                row = row2 + 1;
            } else {
                return;
            }
        }
    }

    /**
     * Collects strings into an ArrayList through ListFiller.addAndAdvance and prints them in list
     * order, then builds and prints two identical 3x4 product grids one after the other.
     */
    public void printAllTables(int limit, boolean flag, int threshold, int offset, float ratio) {
        new Manifest();
        new Hashtable();
        ArrayList<String> msgArray = new ArrayList<>();
        // The helper's return value is the next index, so the loop stops once that returned value
        // is 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, msgArray, i, 1)) {
        }
        for (String message : msgArray) {
            System.out.println(message);
        }
        int[][] hashtable = (int[][]) Array.newInstance(int.class, 3, 4);
        int row = 0;
        while (true) {
            int row2 = row;
            if (row2 < hashtable.length) {
                for (int col = 0; col < hashtable[row2].length; col++) {
                    hashtable[row2][col] = (row2 + 1) * (col + 1);
                    MatrixPrinter.printCell(new StringBuilder(), hashtable[row2][col], " ", System.out);
                }
                System.out.println();
                row = row2 + 1;
            } else {
                // break rather than return, so control falls through to the second grid below.
                break;
            }
        }
        int[][] hashtable2 = (int[][]) Array.newInstance(int.class, 3, 4);
        int row3 = 0;
        while (true) {
            int row4 = row3;
            if (row4 < hashtable2.length) {
                for (int col2 = 0; col2 < hashtable2[row4].length; col2++) {
                    // Same products as the first grid, e.g. row4 = 1, col2 = 2 gives 2 * 3 = 6.
                    hashtable2[row4][col2] = (row4 + 1) * (col2 + 1);
                    MatrixPrinter.printCell(new StringBuilder(), hashtable2[row4][col2], " ", System.out);
                }
                System.out.println();
                row3 = row4 + 1;
            } else {
                // Returning here ends the method after the second grid's third row.
                return;
            }
        }
    }

    /**
     * Calls StackFactory.release, then constructs an Exception with a decoded message and returns
     * normally. The catch runs only if StringDecoder.decrypt throws, and it rethrows that as an
     * unchecked RuntimeException with the original as cause.
     */
    public void throwAfterSetup(String text, int etdLimit, String etdLabel, int etdStep) {
        StackFactory.release();
        try {
            new Exception(StringDecoder.decrypt("vRS$uMs%is"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Delegates entirely to MatrixPrinter.flush; none of the arguments are passed on.
     */
    public void runFlush(boolean etdFlag, boolean etdDebug, String etdLabel, long etdLong, float etdFloat1, boolean etdFlag2, double etdDouble1, boolean etdFlag3, float etdFloat2) {
        MatrixPrinter.flush();
    }

    public void reserveHashtables(boolean filter, int threshold, boolean strict, long duration, double baseline, String note) {
        new Manifest();
        new Manifest();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
    }

    /**
     * Reads the clock once and compares a second reading to it to pick one of three tagged debug
     * messages. It then calls createProperties with fixed arguments.
     */
    public void logAndCreateProperties(boolean visible, int threshold, double baseline, float ratio, int limit, float delta) {
        new Hashtable();
        new Hashtable();
        long start = System.currentTimeMillis();
        // Each condition takes a fresh System.currentTimeMillis reading, so the two checks compare
        // against different instants. This first branch is reached only if the clock moves
        // backwards between readings.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decrypt("Jix"), StringDecoder.decrypt("nbd$KLJ%DRm&Ghq'bOk"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decrypt("tuL$XwQ%aab&fVM'fKx"), StringDecoder.decrypt("RQ"));
        } else {
            Log.d(StringDecoder.decrypt("Dhq"), StringDecoder.decrypt("WFO$DkO%L"));
        }
        createProperties(true, 4615L, -0.424150873188776d, 1216L);
    }

    /**
     * Returns a new, empty Properties table; the objects built before it do not feed into it.
     */
    public Properties createProperties(boolean filter, long delay, double baseline, long offset) {
        new Date();
        new JarException();
        new DecimalFormat();
        return new Properties();
    }

    /**
     * Calls reserveHashtables before building its result, so anything added there also runs here;
     * returns a new empty Properties.
     */
    public Properties createPropertiesAfterSetup(boolean filter, int etdThreshold, float etdOffset) {
        new SimpleDateFormat();
        new JarException();
        new Manifest();
        new Date();
        reserveHashtables(true, 8552, false, 269L, -0.6653841229510963d, StringDecoder.decrypt("NtG$DbY%Ut"));
        for (int i = 0; i < 58; i++) {
        }
        return new Properties();
    }

    /**
     * Takes the reference time from MapHelper.now rather than the system clock. The message logged
     * depends on how that value compares with System.currentTimeMillis read afterwards.
     */
    public void logTimeCheck(double etdBaseline, boolean etdVisible, boolean etdStrict) {
        long start = MapHelper.now();
        // Taken when MapHelper.now returned a time ahead of the system clock.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decrypt("qDs$rSh%iDP&PV"), StringDecoder.decrypt("Ubj$yVl%uqD&uq"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decrypt("gJt$lvB%Ols&KAL'L"), StringDecoder.decrypt("xjs$nnT"));
        } else {
            Log.d(StringDecoder.decrypt("uEb"), StringDecoder.decrypt("isZ$EHL%K_n&tUQ'IaK"));
        }
    }

    /**
     * Fills a HashMap through MapHelper.putAndAdvance with keys from ListFiller.buildKey, then
     * prints each entry. HashMap iteration follows hashing, not insertion order.
     */
    public void printMapEntries() {
        new JarException();
        new ArrayList();
        HashMap stringMap = new HashMap();
        // The key is built for the current index before putAndAdvance runs, and the value it
        // returns becomes the next index.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, stringMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        for (Object entry : stringMap.entrySet()) {
            // A HashMap entry prints in its key=value toString form.
            System.out.println(entry);
        }
    }

    /**
     * Delegates entirely to MatrixPrinter.reset, passing none of its arguments.
     */
    public void runReset(boolean etdFlag1, float etdFloat1, double etdDouble1, double etdDouble2, long etdLong1, long etdLong2, String etdLabel) {
        MatrixPrinter.reset();
    }

    /**
     * Writes one debug-level log line whose tag and message are both decoded at call time.
     */
    public void logMessage(double etdBaseline, int etdThreshold, int etdLimit, float etdRatio, float etdOffset) {
        Log.d(StringDecoder.decrypt("wRR$dp"), StringDecoder.decrypt("yXR$QYv%XyN&HpD'ay"));
    }

    /**
     * Returns a Date constructed at call time, so it holds the current time.
     */
    public Date createDate(double etdBaseline, boolean etdVisible, int etdThreshold, String etdLabel, int etdLimit) {
        new Manifest();
        return new Date();
    }

    private void reserveManifests(int etdThreshold, float etdRatio, float etdOffset, boolean etdFlag1, float etdFloat1, float etdFloat2, String etdStr1, boolean etdFlag2, String etdStr2) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
    }

    public void doNothingMixed(boolean etdVisible, long etdDelay, String etdLabel, double etdBaseline, double etdFactor, int etdThreshold) {
    }
}
