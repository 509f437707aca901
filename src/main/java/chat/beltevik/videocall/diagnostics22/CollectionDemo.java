/*
 * Prints short integer sequences, a 3 by 4 multiplication table and the contents of list and stack
 * collections to System.out, and writes debug log lines whose tag and message come from
 * StringDecoder.decode. The class has no fields, so the methods share no state. printStackItems is
 * the only method that calls another: it runs printOddSumAndMatrix, then fills and drains a stack.
 * The trigger methods only call a static initialize on ClockSource, StringFormatter or
 * StackFiller.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDemo {
    /**
     * The first loop keeps only odd values of i + 1 (i = 0, 2, 4, 6, 8) and prints the running
     * total after each one, so the output is 1, 4, 9, 16, 25.
     */
    private void printOddSumAndMatrix(long number, float scale, float scale2, double ratio, float scale3, int count, double ratio2) {
        DecimalFormat df = new DecimalFormat(); SimpleDateFormat sdf = new SimpleDateFormat(); List<String> arrayList = new ArrayList<>(); int sum = 0;
        for (int i = 0; i < 10; i++) {
            if ((i + 1) % 2 != 0) {
                sum += i + 1;
                System.out.println(sum);
            }
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so the second row prints
                // 2 4 6 8 and the last row prints 3 6 9 12. MatrixPrinter.printCell gets a new
                // StringBuilder, the value, a single-space separator and System.out for every
                // cell.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            // Ends the current row, so the table comes out as three lines of four cells.
            System.out.println();
        }
    }
    /**
     * The debug line is logged before the try block. If decoding the exception message throws, the
     * exception is wrapped in a RuntimeException, and so are checked ones. Otherwise the method
     * returns normally.
     */
    private void logAndCreateError(int count) {
        JarException ex = new JarException(); Manifest m = new Manifest(); DecimalFormat df = new DecimalFormat(); Log.d(StringDecoder.decode("OWd$RZc%K"), StringDecoder.decode("f_C$DTT%So"));
        // The exception is only built, never thrown.
        try {
            new Exception(StringDecoder.decode("SVD$ctn%oQk&Mw_'igo"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    private void printOddSum(long number, long number2) {
        JarException ex = new JarException(); int sum = 0;
        // Gives the same running totals, 1, 4, 9, 16, 25, as printOddSumAndMatrix.
        for (int i = 0; i < 10; i++) {
            if ((i + 1) % 2 != 0) {
                sum += i + 1;
                System.out.println(sum);
            }
        }
    }
    public void fillAndPrintList(long number) {
        DecimalFormat df = new DecimalFormat(); List<String> arrayList = new ArrayList<>(); JarException ex = new JarException(); ex = new JarException(); ex = new JarException(); ex = new JarException(); ArrayList<String> list = new ArrayList<>();
        // The loop has no body, and its index moves forward only through the value
        // ListFiller.addAndAdvance returns. That call gets the list and the current index, so the
        // loop ends only once the helper returns 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        // ArrayList keeps insertion order, so items print in the order the helper added them.
        for (String ss : list) System.out.println(ss);
    }
    public void printMatrix(boolean flag, double ratio, boolean flag2, String text, double ratio2, long number, int count) {
        SimpleDateFormat sdf = new SimpleDateFormat(); for (int i = 0; i < 96; i++) {} int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                // The same 1-based product table as in printOddSumAndMatrix. None of the method's
                // parameters affect it.
                matrix[i2][j] = (i2 + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i2][j], " ", out);
            }
            System.out.println();
        }
    }
    public void createCollections(boolean flag, boolean flag2, float scale, float scale2, boolean flag3) {
        Map<String, Integer> hashtable = new Hashtable<>(); List<String> arrayList = new ArrayList<>(); List<String> arrayList2 = new ArrayList<>();
    }
    public void triggerClockInit(long number, long number2, int count, float scale, int count2) {
        // Only delegates to ClockSource.initialize. Whatever that method does, it does on each
        // call here.
        ClockSource.initialize();
    }
    public void logTimeComparison(boolean flag) {
        // tStart is read just before the checks. The first branch logs only if the wall clock
        // moves backwards in between, the second if both reads fall in the same millisecond, and
        // the third otherwise.
        Map<String, Integer> hashtable = new Hashtable<>(); Map<String, Integer> hashtable2 = new Hashtable<>(); Map<String, Integer> hashtable3 = new Hashtable<>(); Map<String, Integer> hashtable4 = new Hashtable<>(); Map<String, Integer> hashtable5 = new Hashtable<>(); HashMap<String, Integer> hashMap = new HashMap<>(); HashMap<String, Integer> hashMap2 = new HashMap<>(); long tStart = System.currentTimeMillis(); if (System.currentTimeMillis() < tStart) { Log.d(StringDecoder.decode("IEf$_pK"), StringDecoder.decode("MWi$kCe%d")); } else if (System.currentTimeMillis() == tStart) { Log.d(StringDecoder.decode("Cow$wNa%Ozb&VHS'FnL"), StringDecoder.decode("Svr$Epn%ytd&gu_'oSj")); } else { Log.d(StringDecoder.decode("SMB$C_o%xo"), StringDecoder.decode("H_O$fl")); }
    }
    public void createFormatObjects(double ratio, boolean flag, String text, float scale, long number) {
        SimpleDateFormat sdf2 = new SimpleDateFormat(); DecimalFormat df = new DecimalFormat(); DecimalFormat df2 = new DecimalFormat(); Map<String, Integer> hashtable = new Hashtable<>();
    }
    public void triggerFormatterInit(double ratio, long number) {
        StringFormatter.initialize();
    }
    public void printOddArrayValues(boolean flag) {
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            // Only odd entries pass, so 1, 3 and 5 are printed.
            if (numbers[i] % 2 != 0) {
                System.out.println(numbers[i]);
            }
        }
    }
    public void printStackItems(boolean flag, float scale, double ratio, String text, long number) {
        // The odd sums and the table are printed before the stack is touched. The literal
        // arguments do not change that output, because printOddSumAndMatrix reads none of its
        // parameters.
        printOddSumAndMatrix(8710, -1.0621103f, 5.2429366f, -3.811001521756947, 0.500826f, 6301, 2.8632410904149306); Stack<String> stack = new Stack<>();
        // StackFiller.pushAndAdvance pushes into the stack and supplies the next index. The
        // following while loop pops until the stack is empty, so items print in reverse push
        // order.
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) System.out.println(stack.pop());
        for (int i = 0; i < 18; i++) {}
    }
    public void triggerStackInit(int count, boolean flag, long number) {
        StackFiller.initialize();
    }
    public void idleTask(boolean flag, long number) {}
    public void createManifest(boolean flag) {
        Manifest m3 = new Manifest();
    }
}
