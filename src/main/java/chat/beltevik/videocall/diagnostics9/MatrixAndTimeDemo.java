/*
 * Collects demo routines that print odd running sums, 3×4 product tables, stack contents and
 * Android debug log entries, plus one method that only forwards to ClockSource.tick. The methods
 * keep no shared state. logAndRunSum chains a clock-based log, a decode check, a call to
 * sumOddAndGetDate and a final log, in that order. Stacks are filled through StackFiller.fill,
 * whose return value drives each fill loop's index, and are drained last-in first-out.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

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
import java.util.jar.Manifest;

public class MatrixAndTimeDemo {

    private void checkLoopBound(double value, long total, String label, boolean flag) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap();
        new Hashtable();
        // After the decode check, count steps from 0 until it reaches 11, which takes eleven
        // increments, and then the method returns. A decode failure exits before the loop starts.
        int count = 0;
        try {
            new Exception(StringDecoder.decodeString("tjC$any%_RT&RP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        while (true) {
            int current = count;
            if (current < 11) {
                count = current + 1;
            } else {
                return;
            }
        }
    }

    private void printOddSums(float ratio) {
        new ArrayList();
        int sum = 0;
        int index = 1;
        // Two passes print the same odd running sums, 1, 4, 9, 16, 25. The first pass uses a for
        // loop on firstSum, and the second uses a while loop on index and sum.
        int firstSum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                firstSum += i;
                System.out.println(firstSum);
            }
        }
        for (int i = 0; i < 19; i++) {
        }
        while (index <= 10) {
            if (index % 2 != 0) {
                sum += index;
                System.out.println(sum);
            }
            index++;
        }
    }

    public void printOddAndMatrices(boolean flag, float ratio, long total, boolean enabled) {
        // The odd running sums print first, followed by two identical 3×4 tables, each with 3 6 9
        // 12 as its last row.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.appendValue(new StringBuilder(), matrix[row][col], " ", printStream);
                col++;
            }
            System.out.println();
        }
        int[][] secondMatrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                secondMatrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.appendValue(new StringBuilder(), secondMatrix[row][col], " ", printStream);
                col++;
            }
            System.out.println();
        }
    }

    public void printOddAndDrainStack(long total, double value) {
        new Manifest();
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }
        // The stack is filled only after the odd values 1, 3, 5 are printed, and it is then popped
        // last-in first-out.
        Stack stack = new Stack();
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void drainStackWithMaps(double value, float ratio) {
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap();
        // The stack is created and emptied within the call, so nothing carries over between calls.
        Stack stack = new Stack();
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public Date sumOddAndGetDate(String label, long total) {
        new DecimalFormat();
        new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The returned Date is created after the five sums are printed.
        return new Date();
    }

    public void logAndRunSum(String label, float ratio, boolean flag) {
        new Hashtable();
        new ArrayList();
        new SimpleDateFormat();
        long start = System.currentTimeMillis();
        // The second read is checked against start, and a third read decides between the
        // same-millisecond branch and the later one.
        if (System.currentTimeMillis() >= start) {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decodeString("tkb"), StringDecoder.decodeString("WJj$Ovt%NzP&fKS'fxh"));
            } else {
                Log.d(StringDecoder.decodeString("Zgg$N"), StringDecoder.decodeString("aP"));
            }
        } else {
            Log.d(StringDecoder.decodeString("udO$cA_%kwo&D_h"), StringDecoder.decodeString("XPd$MTq%VbH&LiE'xcO"));
        }
        // If decoding fails, the RuntimeException stops the method before sumOddAndGetDate and the
        // final log entry.
        try {
            new Exception(StringDecoder.decodeString("Fma$WRR%W"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        sumOddAndGetDate(StringDecoder.decodeString("eVE$GIr%tu"), 6158L);
        Log.d(StringDecoder.decodeString("nIM$GbF%fo"), StringDecoder.decodeString("hkh$Caz%SYU&fkM"));
    }

    public void invokeInit() {
        ClockSource.tick();
    }

    public void printMatrixWithLog(double value, long total, boolean flag, int count, String label, int limit) {
        // The tag here comes from ListFiller.buildKey rather than StringDecoder. The entry is
        // logged before the table is printed.
        Log.d(ListFiller.buildKey("hIe$byS%_ou"), StringDecoder.decodeString("zYy$xlo%wbi&I"));
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.appendValue(new StringBuilder(), matrix[row][col], " ", printStream);
                col++;
            }
            System.out.println();
        }
    }

    public void printOddSequence(double value, long total) {
        int sum = 0;
        // Prints 1, 4, 9, 16, 25, because only odd i add to the running sum.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void noopDecimalFormat(int count, float ratio, boolean flag, long total, String label, float other) {
        new SimpleDateFormat();
    }

    public void noopList(float ratio, long total, long other, int count) {
        new ArrayList();
    }

    public void noopDecimal(int count) {
        new DecimalFormat();
    }

    public StringBuilder createBuilder(float ratio, long total) {
        // Returns a new, empty builder on every call.
        return new StringBuilder();
    }

    public void noopString(String label) {
    }

}
