/*
 * Prints fixed demonstration output to standard output: 3×4 grids of products, running sums of odd
 * numbers, and the contents of a map and a stack filled by helper calls. It also writes Android
 * debug log lines whose tags and messages come from decode helpers. The class has no fields, so
 * each call stands alone. The one exception is printMatricesTwice, which ends by calling
 * printMatricesAndTime. In the helper-driven loops, the value returned by MapHelper or StackFiller
 * becomes the next loop index, so those helpers decide when the loop stops.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;

import app.StringDecoder;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import data.MapHelper;

import print.MatrixPrinter;

import text.StringFormatter;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsDemo {

    public void printMatrix(long value, String text, float factor) {
        new DecimalFormat();
        new Manifest();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // Array.newInstance with Integer.TYPE and the dimensions 3 and 4 yields an int[3][4],
        // which is why the cast to int[][] holds.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds the product of its one-based row and column, so row 0 reads 1 2
                // 3 4 and row 2 reads 3 6 9 12. The largest value is 12.
                matrix[row][col] = (row + 1) * (col + 1);
                // Each value goes to MatrixPrinter.printValue with a fresh StringBuilder, a
                // single-space separator and System.out. The println after the inner loop then
                // ends each of the three rows.
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void idleLoop(boolean flag, long value, double amount, long value2) {
        new DecimalFormat();
        new HashMap<>();
        new JarException();
        new Date();
        for (int i = 0; i < 92; i++) {
        }
    }

    public void invokeHelper(int count, double amount, double amount2, long value, float factor, double amount3, int count2, String text, boolean flag) {
        StackFactory.clear();
    }

    public void printMatricesAndTime(long value, float factor) {
        // The tag and the message come from two different helpers: ClockSource.decodeTag and
        // StringDecoder.decode.
        Log.d(ClockSource.decodeTag("Y_Q$N"), StringDecoder.decode("rti$vVn"));
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // A second grid is built and printed the same way, so one call prints six rows: the first
        // grid's three rows and then the same three again.
        int[][] matrix2 = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix2[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix2[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The clock is read once here and again inside each comparison, so each test compares
        // against its own later read. The first branch runs only if the wall clock stepped
        // backwards, the second if the later read falls in the same millisecond, and otherwise the
        // third.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("xNp$aIU%KK"), StringDecoder.decode("ojQ"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Dzn$f"), StringDecoder.decode("kHr$hcM%F"));
        } else {
            Log.d(StringDecoder.decode("Qtg$XYX%cz"), StringDecoder.decode("IxX$_ca%n"));
        }
    }

    public void logAfterException() {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
        // Only the decode call and the constructor run inside the try. Any Exception they raise
        // reaches the catch and leaves the method wrapped in a RuntimeException, so the log line
        // after the block is then skipped.
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("Uqa$rN_%Ixm&ivf'Fy"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("KVf$KXI%gnL"), StringDecoder.decode("KoF$GWX%L"));
    }

    public void printMapEntries(long value, String text, int count, boolean flag, int count2, long value2, long value3, boolean flag2) {
        new Hashtable<>();
        new Date();
        new DecimalFormat();
        // A raw HashMap, filled below by MapHelper.fillMap using keys from ListFiller.makeKey for
        // the current index. The loop stops once the index returned by fillMap reaches 10.
        HashMap map = new HashMap<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = MapHelper.fillMap(i, map, ListFiller.makeKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration follows hashing, not insertion order, so entries may print in any
        // order. Each line is the entry's toString, in key=value form.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        Log.d(StringDecoder.decode("ebO$Tzt%BI"), StringDecoder.decode("Ind$eFA%wNg"));
    }

    /**
     * The returned Thread has no Runnable and is not started. The caller must start it, and its
     * run then does nothing.
     */
    public Thread createThread(boolean flag, boolean flag2, float factor, boolean flag3, double amount, boolean flag4, long value, float factor2) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new HashMap<>();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        return new Thread();
    }

    public Thread drainStackToThread(int count, int count2) {
        // The stack comes from MapHelper.newStack and is filled by StackFiller.fill, whose return
        // value advances the index until it reaches 10.
        Stack stack = MapHelper.newStack();
        // the helper returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // pop returns the most recently pushed element first, so items print in reverse of their
        // push order. The (String) cast throws ClassCastException if anything else was pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Like createThread, this returns a new, unstarted Thread with no task.
        return new Thread();
    }

    public void logTimeAndOddSum(String text) {
        // The reference time comes from StackFiller.now rather than a local clock read. Which of
        // the three lines is logged therefore depends on how that value compares with each fresh
        // System.currentTimeMillis read.
        long time = StackFiller.now();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("NeQ$or"), StringDecoder.decode("kOb$TjI%cdY&F"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("gKc$HQQ%hsv&u"), StringDecoder.decode("nJW$zWb%CVA&YZz'c"));
        } else {
            Log.d(StringDecoder.decode("Un_$OHd%sHY&VuT'R"), StringDecoder.decode("krm$AH"));
        }
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // The tag is assembled by StringFormatter.format from a literal, a decoded string and a
        // second literal, while the message is decoded on its own.
        Log.d(StringFormatter.format("om", StringDecoder.decode("WzT$LyP"), "iVb$iiZ%xIz"), StringDecoder.decode("wCE$Fvo%OFy&Hx"));
    }

    public void createFormatters(String text) {
        new SimpleDateFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Manifest();
    }

    public void printOddSumAndMatrix(float factor, int count, float factor2, float factor3, long value) {
        new DecimalFormat();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        // As in logAfterException, an Exception raised while decoding or constructing becomes a
        // RuntimeException, and none of the printing below runs.
        try {
            new Exception(StringDecoder.decode("ylS$tlO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Prints the same odd-number running sum (1, 4, 9, 16, 25), followed by one 3×4 product
        // grid.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("DNv$aTj%wyf&gVc'L"), StringDecoder.decode("Hxm$fOI%BHs&BRM"));
    }

    public void printMatricesTwice(float factor, long value, double amount, String text, double amount2, int count) {
        new ArrayList<>();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        int[][] matrix2 = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix2[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix2[row][col], " ", System.out);
            }
            System.out.println();
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Fli"), StringDecoder.decode("rZQ$PWM%kpz"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("UcO$fsj%eJj&_cC'JB"), StringDecoder.decode("Vqu$IoN%Zqc&mlw'k_E"));
        } else {
            Log.d(StringDecoder.decode("Wwn$eiz%fVy&F"), StringDecoder.decode("XZS$oNv"));
        }
        // Ends by calling printMatricesAndTime. One call therefore prints four 3×4 grids (twelve
        // rows in all) and writes three debug log lines: this method's timing branch, then that
        // method's opening line and its own timing branch.
        printMatricesAndTime(9976L, -2.9565892f);
    }

    public void logWithException(boolean flag, float factor, float factor2, float factor3, boolean flag2, float factor4, boolean flag3) {
        new ArrayList<>();
        // A failure in decode or the constructor stops the method here with a wrapped
        // RuntimeException, before the log line and the grid.
        try {
            new Exception(StringDecoder.decode("OPN$Crb%Rf"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("KKE$RvW%hkF&cK"), StringDecoder.decode("Jja$e"));
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // When construction succeeds, the return inside the try ends the method normally. The
        // catch runs only if decoding or construction throws, and the error then leaves wrapped in
        // a RuntimeException.
        try {
            new Exception(StringDecoder.decode("mow$C"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOpWithArgs(long value, String text, float factor, boolean flag, double amount, double amount2) {
    }

    public void createHashtable() {
        new Hashtable<>();
    }
}
