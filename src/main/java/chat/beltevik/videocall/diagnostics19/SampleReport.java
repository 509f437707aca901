/*
 * Holds demonstration routines that print to standard output the contents of a stack and a list
 * filled by helper calls, odd values, odd running sums and 3x4 product tables. They also write
 * Android debug log lines, some picked by comparing clock reads. There are no fields, so calls
 * share no state. Two public methods chain into others. printMatrixAndLog calls delegateToHelper,
 * which resets StackFactory, before logging. invokeAndFail runs StackFiller.init and
 * printOddValues before its try block.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import android.util.Log;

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

public class SampleReport {
    /**
     * Logs before the try, so the debug line is already written when a decode failure below is
     * rewrapped.
     */
    private void failWithLog(boolean enabled, float scale) {
        new Manifest();
        new HashMap<>();
        Log.d(StringDecoder.decode("gXW$LmF"), StringDecoder.decode("jdn"));
        try {
            new Exception(StringDecoder.decode("doM$tYB"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printStacks(boolean verbose) {
        new Date();
        new HashMap<>();
        new Date();
        new JarException();
        new ArrayList<>();
        // The stack comes from StackFactory.create with a tag built by StringFormatter.format;
        // pushNext then adds to whatever that factory returned.
        Stack stack = StackFactory.create("Gyl$MlX%G", StringFormatter.format("xuj$KfC", StringDecoder.decode("oSA$OgM%NOZ&R"), "hOM$rRP%fAK&aZ"));
        int index = 0;
        // Ends once the index returned by pushNext reaches 10.
        while (index < 10) {
            StringBuilder builder = new StringBuilder();
            // the helper returns the next index
            index = StackFiller.pushNext("Str$ing", builder, index, stack, index, 1);
        }
        // Drains last-in first-out, so the most recently pushed entry prints first, leaving the
        // stack empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Printed after the stack is drained; the iterator yields this list in index order, unlike
        // the reversed stack output.
        ArrayList items = new ArrayList<>();
        int listIndex = 0;
        while (listIndex < 10) {
            StringBuilder builder = new StringBuilder();
            listIndex = ListFiller.addNext("Str$ing", builder, listIndex, items, listIndex, 1);
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            System.out.println(item);
        }
    }

    public void touchCollections() {
        new Date();
        new HashMap<>();
        new ArrayList<>();
    }

    public void logSample(boolean enabled, int width, int height, String label, boolean visible, int count, long timestamp, int index) {
        new Date();
        new Hashtable<>();
        new Date();
        Log.d(StringDecoder.decode("mE_$LDM%XOy&Kv"), StringDecoder.decode("AAu$bzr%HJD&ODQ'L"));
    }

    public void printOddValues(float scale, long timestamp, boolean enabled, float ratio) {
        int cursor = 0;
        int[] values = {1, 2, 3, 4, 5};
        int length = 5;
        // Two passes over identical arrays, one with a for loop and one with the cursor declared
        // at the top, so 1, 3, 5 is printed twice.
        for (int position = 0; position < length; position++) {
            int value = values[position];
            if (value % 2 != 0) {
                int odd = value;
                System.out.println(odd);
            }
        }
        int[] moreValues = {1, 2, 3, 4, 5};
        int moreLength = 5;
        while (cursor < moreLength) {
            int value = moreValues[cursor];
            if (value % 2 != 0) {
                int odd = value;
                System.out.println(odd);
            }
            cursor++;
        }
    }

    public Date sumOddNumbers(float scale) {
        int sum = 0;
        int number = 1;
        while (number <= 10) {
            // Running sum of odd numbers up to 10, printed after each addition: 1, 4, 9, 16, 25;
            // the final sum 25 is not returned.
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
        // The returned Date is created after the loop, so it records when the printing finished,
        // not when the call began.
        return new Date();
    }

    public void printMatrixWithFormat(boolean enabled, String label, boolean visible, float scale, int width, int height, float ratio, String name, float alpha) {
        new DecimalFormat();
        new ArrayList<>();
        new Date();
        // This try has no return, so after a successful decode the method goes on to print the
        // table; a decode failure stops it before any output.
        try {
            new Exception(StringDecoder.decode("tao$VU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printValue(builder, matrix[row][column], " ", System.out);
                column++;
            }
            System.out.println();
            row++;
        }
    }

    public void printMatrixAndLog(long timestamp) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new JarException();
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printValue(builder, matrix[row][column], " ", System.out);
                column++;
            }
            System.out.println();
            row++;
        }
        // Runs after the table is printed, so StackFactory.reset happens between the table output
        // and the log call.
        delegateToHelper(false, -0.9887677929649645, 6.4179034F, true, -0.09641601119205445, -1.574480784327193, StringDecoder.decode("bWw$BjZ%bz"));
        Log.d(StringDecoder.decode("qFz$EBb%Onw&mWf'zs"), StringDecoder.decode("rLF"));
    }

    public void touchFormatters(long timestamp, int width, int height, String label, double factor, double offset, boolean enabled) {
        new Hashtable<>();
        new DecimalFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public Date createDateWithMatrix(double factor, int count, String label, int index) {
        new Date();
        new Hashtable<>();
        new DecimalFormat();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                // Cell value is (row + 1) * (column + 1), from 1 in the first cell to 3 * 4 = 12
                // in the last.
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printValue(builder, matrix[row][column], " ", System.out);
                column++;
            }
            System.out.println();
            row++;
        }
        // The returned Date is taken after the table is printed.
        return new Date();
    }

    public void invokeAndFail(int count, float scale, boolean enabled, String label, String name, boolean visible, boolean active, long timestamp) {
        StackFiller.init();
        // Prints 1, 3, 5 twice before the try block; the arguments are fixed literals, not this
        // method's parameters.
        printOddValues(1.562076F, 8577L, true, 2.8657672F);
        try {
            new Exception(StringDecoder.decode("bXp$ahX"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixThenFail(boolean enabled) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new Manifest();
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printValue(builder, matrix[row][column], " ", System.out);
                column++;
            }
            System.out.println();
            row++;
        }
        // Reached only after the whole table prints; the try returns normally unless
        // StringDecoder.decode throws, which surfaces as a RuntimeException after the table
        // output.
        try {
            new Exception(StringDecoder.decode("lKs$eVy%mjH&xwK"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeComparison(String label, double factor) {
        new ArrayList<>();
        new ArrayList<>();
        new SimpleDateFormat();
        new Date();
        Stack stack = new Stack<>();
        int index = 0;
        while (index < 10) {
            StringBuilder builder = new StringBuilder();
            index = StackFiller.pushNext("Str$ing", builder, index, stack, index, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Each test reads the clock anew. If start is 5000 and the later reads give 5000 then
        // 5001, the first test fails (not less), the second fails (not equal) and the else branch
        // logs. The first branch can only match if the wall clock moves backwards.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("WkU$CoP%S"), StringDecoder.decode("xJI$iAO%FxD&rX"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("GU"), StringDecoder.decode("wJi$ptl%t"));
        } else {
            Log.d(StringDecoder.decode("aHo$fMf%mSW&z"), StringDecoder.decode("VTw$jUS%prJ&PtB"));
        }
    }

    public void delegateToHelper(boolean enabled, double factor, float scale, boolean visible, double offset, double weight, String label) {
        // Resets StackFactory; printMatrixAndLog calls this between printing its table and
        // logging.
        StackFactory.reset();
    }

    public void idleLoop(long timestamp, boolean enabled, float scale, String label, long duration, float ratio, String name) {
        new JarException();
        for (int counter = 0; counter < 7; counter++) {
        }
    }
}
