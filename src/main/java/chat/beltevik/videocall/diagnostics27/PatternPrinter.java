/*
 * Prints fixed console patterns and writes Android debug entries: 3-by-4 product grids, running
 * sums of odd numbers, odd values from a small array, and a stack and a map filled by helper
 * classes and then printed. There are no fields, so methods share no state and can run in any
 * order. printMatrixAndTime is the only method that calls another one here: it prints the grid
 * before making its clock comparison. Log tags and messages come from StringDecoder.decode, except
 * one tag, which comes from ClockSource.decodeTag.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import stacks.StackFactory;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PatternPrinter {

    /**
     * This entry's tag comes from ClockSource.decodeTag, while its message still comes from
     * StringDecoder.decode.
     */
    private void logNamedDebug(int count, long timestamp, float x, boolean enabled, float y, boolean verbose, double value) {
        Log.d(ClockSource.decodeTag("eeX$ZYA%kAP&NZI'ZeT"), StringDecoder.decode("sw_$jro%R_N&o"));
    }

    /**
     * Prints the 3-by-4 grid of (row+1)*(column+1), with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, and
     * then writes one debug entry.
     */
    public void printMatrix3x4(float ratio, double scale) {
        try {
            new Exception(StringDecoder.decode("ulj$hEQ%swe"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("iaV$ASL%R_y&ygn'RC"), StringDecoder.decode("dSl"));
    }

    /**
     * Prints the grid through printMatrix3x4 first, then compares the clock with a timestamp from
     * StackFiller.readTimestamp and logs one of three entries.
     */
    public void printMatrixAndTime(double value, boolean verbose, float ratio, double scale, long timestamp) {
        new JarException();
        printMatrix3x4(5.88934F, 0.6039937857766775);
        long then = StackFiller.readTimestamp("wgs$HI_%Jo", StringDecoder.decode("nwA$wFP%yJQ&O"));
        // Each test reads the clock again: the first entry is logged if then is still ahead, the
        // second if a later read matches it exactly, the last otherwise.
        if (System.currentTimeMillis() < then) {
            Log.d(StringDecoder.decode("Sgg$Y"), StringDecoder.decode("Wnm$_HN%AoD&oEJ'lAk"));
        } else if (System.currentTimeMillis() == then) {
            Log.d(StringDecoder.decode("rAd$zZF%mru"), StringDecoder.decode("DBW$Pyx%a"));
        } else {
            Log.d(StringDecoder.decode("EsG$jNc%m"), StringDecoder.decode("ntG$tMD%vTZ&WXG'Ev"));
        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25 and then writes one debug entry.
     */
    public void printOddSumAndFail(double value) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Manifest();

        int oddSum = 0;
        for (int i = 1; i <= 10; i++) {
            if ((i % 2) != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }
        Log.d(StringDecoder.decode("pbm$hYm%trt&jSe'Mva"), StringDecoder.decode("TlM$UrB%STZ&xoe"));
        try {
            new Exception(StringDecoder.decode("zHa"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateHashtables(int count, long timestamp) {
        new SimpleDateFormat();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new DecimalFormat();
        new JarException();
        new JarException();
    }

    /**
     * Resets MapHelper before printing 1, 3 and 5, then returns the SimpleDateFormat that
     * StackFiller.createDateFormat builds from two literal arguments.
     */
    public SimpleDateFormat printOddsAndGetFormat(String pattern, double value, String label, long timestamp, float x, boolean verbose, float y) {
        MapHelper.reset();
        for (int n : new int[]{1, 2, 3, 4, 5}) {
            if ((n % 2) != 0) {
                System.out.println(n);
            }
        }
        SimpleDateFormat df = StackFiller.createDateFormat("Qyj$GJK%WS_&hly'_cW", StringDecoder.decode("JzX"));
        return df;
    }

    public void drainStack(String label) {
        new Date();
        new Date();
        // The raw Stack comes from StackFactory and is filled in the loop's update clause by
        // StackFiller.pushAndAdvance until the returned index is 10 or more; it is then popped
        // until empty, so items print in reverse push order.
        Stack stack = StackFactory.createStack("haj$k_u%oXo&Ki", StringDecoder.decode("sYT$ue"));
        // the helper's return value is the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            // Each popped item is cast to String, so a non-String element would throw
            // ClassCastException here.
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Prints the product grid first and then the entries of a map filled through MapHelper, so the
     * console shows the grid block before any key=value lines.
     */
    public void printMatrixWithMap(double x, double y, boolean verbose, long timestamp) {
        new Date();
        new JarException();
        new DecimalFormat();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }

        HashMap map = new HashMap<>();
        // the helper's return value is the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iterates by hash bucket, so entries need not print in the order the keys were
        // built.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry me = (Map.Entry) iterator.next();
            System.out.println(me);
        }

        try {
            new Exception(StringDecoder.decode("Mg"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25 twice, one pass per accumulator.
     */
    public void printTwoOddSums(int first, int second) {
        int secondSum = 0;
        int oddSum = 0;
        for (int i = 1; i <= 10; i++) {
            if ((i % 2) != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }
        // secondSum starts from its own 0, so this pass repeats 1, 4, 9, 16, 25 rather than going
        // on from 25.
        for (int i = 1; i <= 10; i++) {
            if ((i % 2) != 0) {
                secondSum += i;
                System.out.println(secondSum);
            }
        }
    }

    /**
     * Prints the product grid twice in a row; each row of each block ends with its own newline, so
     * the blocks join with no blank line between them.
     */
    public void printTwoMatrices(long start, boolean verbose, long end, String label, float ratio) {
        new Hashtable<>();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }

        int[][] secondMatrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                secondMatrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), secondMatrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    public void noopTimed(long timestamp, float x, float y, boolean enabled, boolean verbose) {
    }

    public void noopStrings(long start, float ratio, String first, String second, long end, String third, String fourth, String fifth) {
    }

    public void noopFormat(String pattern, float ratio, double value, String label, long timestamp) {
        new DecimalFormat();
    }

    public void noopDecimal(long start, int count, double value, long end, String label, long timestamp, String note) {
        new DecimalFormat();
    }

    public void noopSimple(long timestamp, int count, float ratio, String label) {
    }

}
