/*
 * Prints diagnostic output to standard output and the Android debug log. This covers strings
 * pushed onto a stack and popped back, running sums of odd numbers, a 3x4 multiplication grid, and
 * HashMap entries built by helper calls. No fields are kept, and apart from the flag in
 * repeatEmptyString no parameter is read. Within the class, invokeMatrixDump hands off to
 * printMatrix, and repeatEmptyString may call itself once.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import common.StringDecoder;

import maps.MapHelper;

import print.MatrixPrinter;

import lists.ListFiller;

import clock.ClockSource;

import android.util.Log;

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

public class StackDumpHelper {
    /**
     * Pushes strings through StackFiller.pushAndAdvance until the returned index reaches 10, then
     * pops and prints them, so output runs from the last pushed to the first.
     */
    private void printStackItems(boolean filter, boolean ascending, boolean mirror, double divisor) {
        new JarException();
        Stack msgStack = new Stack();
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i2, msgStack, i2, 1)) {
        }
        while (!msgStack.isEmpty()) {
            System.out.println((String) msgStack.pop());
        }
    }

    /**
     * Calls ListFiller.initialize first, then adds the odd numbers from 1 to 10, printing the
     * running total after each: 1, 4, 9, 16 and 25.
     */
    public void sumOddNumbers(long factor, String text, int scale, double offset, String tag, int count, boolean flag, long duration) {
        ListFiller.initialize();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // A nonzero remainder marks an odd i; even values are skipped without printing.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Same stack dump as printStackItems; popping empties the stack before the method returns.
     */
    public void printStackStrings(float ratio, double baseline, String text, float scale, boolean visible) {
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void reserveTables(long duration, int threshold) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        for (int i = 0; i < 53; i++) {
        }
    }

    /**
     * Delegates to printMatrix, which builds its grid from constant sizes, so the fixed arguments
     * passed here do not change the output.
     */
    public void invokeMatrixDump(float ratio, long timestamp, String text, float scale, int factor, int count, double multiplier, boolean flag, String mode) {
        new DecimalFormat();
        new SimpleDateFormat();
        new JarException();
        printMatrix(1495L, 8561, 5067, 3207, 9494, 4299, 2066, 1.6525398126021145d, -5.75128939124974d);
    }

    public void reserveDates(double ratio, double second, double baseline, double factor, String text, double scale, int count) {
        new HashMap();
        new Manifest();
        new Date();
    }

    /**
     * Dumps a stack of helper-produced strings, and when flag is false calls itself once with flag
     * true. A false call therefore prints two dumps and a true call prints one; the inner call
     * always passes true, so recursion stops there. Returns a newly constructed String, and the
     * inner call's result is not used.
     */
    public String repeatEmptyString(boolean flag, long timestamp, float baseline, long delay, long window, double multiplier) {
        new DecimalFormat();
        Stack msgStack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, msgStack, i, 1)) {
        }
        while (!msgStack.isEmpty()) {
            System.out.println((String) msgStack.pop());
        }
        if (!flag) {
            repeatEmptyString(true, 9933L, -0.50486207f, 5893L, 9373L, 2.028635930606815d);
        }
        return new String();
    }

    /**
     * Constructs an Exception with a decoded message. If StringDecoder.decrypt throws, the
     * exception is wrapped in a RuntimeException and the log line below is skipped; otherwise the
     * method logs once and finishes.
     */
    public void logAndRethrow(double baseline, float ratio) {
        new Date();
        try {
            new Exception(StringDecoder.decrypt("Ww"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decrypt("QjM$idV%TBd&wf"), StringDecoder.decrypt("Dwx$fmK"));
        for (int i = 0; i < 28; i++) {
        }
    }

    /**
     * Only forwards to ClockSource.tick.
     */
    public void delegateToClockSource(double second, double etdFactor, String etdText, boolean etdFlag, double etdRadius) {
        ClockSource.tick();
    }

    /**
     * Returns normally after building an Exception; a RuntimeException is thrown only when
     * decoding its message throws, with that exception as cause.
     */
    public void throwRuntime(String etdText, boolean etdFlag, int etdLimit, int etdStep, String etdLabel) {
        new JarException();
        try {
            new Exception(StringDecoder.decrypt("rQB$o"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrix(long etdSize, int etdCols, int etdDensity, int etdDepth, int etdHeight, int etdWidth, int etdBitDepth, double etdGamma, double etdDither) {
        // A rectangular 3x4 int array, so grid.length is 3 and every row has length 4.
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        int i = 0;
        while (true) {
            int row = i;
            if (row < grid.length) {
                for (int col = 0; col < grid[row].length; col++) {
                    // For row 1, col 2 this stores 2 * 3 = 6; the row sums come to 10, 20 and 30.
                    grid[row][col] = (row + 1) * (col + 1);
                    MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
                }
                System.out.println();
                i = row + 1;
            } else {
                return;
            }
        }
    }

    public void logDecimalInfo(int etdCount, int etdIncrement) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
        // Logs one decoded tag and message at debug level after the allocations.
        Log.d(StringDecoder.decrypt("laz$XBU%TpO&xbo'KJ"), StringDecoder.decrypt("YMB$YkQ%O"));
    }

    public void printMapEntries(int etdLoops) {
        new DecimalFormat();
        int i = 0;
        // Adds 1, 2 and 3 to reach 6, the first sum at or above 5, then stops, so the value
        // printed below is 6 whatever the argument.
        for (int n = 1; n <= 10; n++) {
            i += n;
            if (i >= 5) {
                break;
            }
        }
        int i2 = i;
        System.out.println(i2);
        HashMap stringMap = new HashMap();
        // putAndAdvance receives the index, the map, a key from ListFiller.buildKey and the index
        // again. Its result becomes the next index, and the loop ends once that reaches 10.
        for (int i3 = 0; i3 < 10; i3 = MapHelper.putAndAdvance(i3, stringMap, ListFiller.buildKey("Key", new StringBuilder(), i3), i3, 1)) {
        }
        // Entry order comes from HashMap hashing, so it need not match insertion order.
        for (Object entry : stringMap.entrySet()) {
            System.out.println(entry);
        }
    }

    public void reserveHashMap(boolean etdEnabled, double etdEpsilon, int etdTolerance, double etdSlack, float etdLatency) {
        new HashMap();
    }

    public void doNothingInt(int etdLimit) {
    }
}
