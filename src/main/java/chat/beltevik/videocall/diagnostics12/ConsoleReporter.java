/*
 * Writes fixed sample output to standard out and the Android debug log. The output covers running
 * sums of odd numbers, a 3-by-4 product table, the odd items of a small array and strings popped
 * from a stack, while several methods just construct and drop formatter, map, manifest or
 * exception objects. No fields are declared, so the methods can run in any order. The one internal
 * call is from runOddSumsAndLog to printOddSumsAndMatrix, with fixed arguments. Log tags and
 * messages come from StringDecoder.decode, and table cells go through MatrixPrinter.appendCell.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import support.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ConsoleReporter {

    private void runOddSumsAndLog(double value, double scale, int count, int index) {
        int counter = 0;

        // Ends with counter at 67; nothing below reads it, and the method's parameters play no
        // part.
        while(counter < 67) {
            ++counter;
        }

        // The arguments are fixed, so the sums and table printed here never depend on this
        // method's inputs, and the log line below is written only after that printing returns.
        this.printOddSumsAndMatrix(StringDecoder.decode("rZ_$PRh%tz"), false, 8159, StringDecoder.decode("Egk$m"), -2.6120982F, 4538L);
        Log.d(StringDecoder.decode("hCJ$BCc%hHq&qQa'e"), StringDecoder.decode("BIV$XaL%T"));
    }

    /**
     * Three Hashtables are built and dropped first, and the final log call is reached only if the
     * try block completes normally.
     */
    private void throwAndLogMessage(float ratio, double value, float scale, String text) {
        new Hashtable();
        new Hashtable();
        new Hashtable();

        // the exception is only created, never thrown
        try {
            // Anything raised while decoding the message or building the Exception lands in the
            // catch and leaves as a RuntimeException, skipping the log line.
            new Exception(StringDecoder.decode("UtX$Crq%LGn&R"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("WjZ$Ojs%m"), StringDecoder.decode("HBT$hVs%cP"));
    }

    /**
     * Pops until empty, so entries print in reverse of push order, and the String cast requires
     * every entry to be a String or a ClassCastException ends the drain.
     */
    public void printStackItems(int count, boolean flag, int index, float ratio, double value, String text, float scale) {
        Stack stack = new Stack();

        // the helper pushes an entry and hands back the next index
        for(int position = 0; position < 10; position = StackFiller.fill("Str$ing", new StringBuilder(), position, stack, position, 1)) {
            ;
        }

        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

    }

    /**
     * Builds an ArrayList, nine DecimalFormats and a SimpleDateFormat, then runs 27 empty
     * iterations; both arguments are ignored.
     */
    public void allocateTempCollections(String text, long timestamp) {
        new ArrayList();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();

        for(int index = 0; index < 27; ++index) {
            ;
        }

    }

    /**
     * Returns exactly the builder StringFormatter.create gives for a literal and a decoded string,
     * with no further change.
     */
    public StringBuilder buildStringBuilder() {
        return StringFormatter.create("mSI$OKq%ewy&w", StringDecoder.decode("gvg$bSj%fAG&jd"));
    }

    public void createUnusedExceptions() {
        new DecimalFormat();
        new Manifest();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
    }

    /**
     * Chooses one of three log lines by comparing the clock with MatrixPrinter.nextTick(); each
     * test reads the clock anew, so with tick 1000 a read of 999 takes the first branch, while
     * reads of 1000 then 1001 skip both tests and take the last.
     */
    public void logTimeCheck(float ratio, long timestamp, int count) {
        long tick = MatrixPrinter.nextTick();
        if (System.currentTimeMillis() < tick) {
            Log.d(StringDecoder.decode("Mgk$Ggh%p"), StringDecoder.decode("mMM$erZ"));
        } else if (System.currentTimeMillis() == tick) {
            Log.d(StringDecoder.decode("xVl$x_d%DP"), StringDecoder.decode("UXm$Hnu%N"));
        } else {
            Log.d(StringDecoder.decode("xWg$Pop"), StringDecoder.decode("nDh$DvY%gsw&d"));
        }

        for(int index = 0; index < 12; ++index) {
            ;
        }

    }

    /**
     * Prints the running sum after each odd number from 1 to 10, giving 1, 4, 9, 16, 25, then the
     * product table; all parameters are ignored.
     */
    public void printOddSumsAndMatrix(String text, boolean flag, int count, String label, float ratio, long timestamp) {
        new SimpleDateFormat();
        int sum = 0;

        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        // Array.newInstance with two lengths yields a rectangular, zero-filled int[3][4], and the
        // cast is needed because it returns Object.
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                // Each cell is (row+1)*(col+1), so row 0 holds 1 2 3 4 and the last cell, row 2
                // col 3, is 3*4 = 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][col], " ", out);
            }

            // Closes each row of three after its four cells have been handed to appendCell.
            System.out.println();
        }

    }

    /**
     * Calls StackFactory.setup() first, then walks all five items and prints the odd ones, 1, 3
     * and 5, in array order.
     */
    public void printOddArrayValues(double value, float ratio, long timestamp) {
        StackFactory.setup();
        int[] values = new int[]{1, 2, 3, 4, 5};
        int index = 0;
        int length = values.length;

        while(index < length) {
            int item = values[index];
            if (item % 2 != 0) {
                System.out.println(item);
            }

            ++index;
        }

    }

    public void createDateFormatter(int count, boolean flag, double value, double scale, long timestamp, float ratio, String text, String label) {
        new SimpleDateFormat();
    }

    public void createEmptyMap(boolean flag, boolean enabled, int count, String text, long timestamp, int index, long duration, boolean visible, long offset) {
        new HashMap();
    }

    public void noOpLongs(long timestamp, long duration) {
    }

    public void createUnusedFormatter(boolean flag, String text, String label, String message) {
        new SimpleDateFormat();
    }

    public void createUnusedManifest(double value) {
        new Manifest();
    }

    public void createUnusedDate(int count, float ratio, long timestamp, String text, double value, boolean flag, boolean enabled, boolean visible) {
        new Date();
    }
}
