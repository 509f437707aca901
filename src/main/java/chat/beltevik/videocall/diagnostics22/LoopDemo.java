/*
 * Prints fixed demonstration output: odd-number running sums, 3×4 product grids, the odd elements
 * of a small array, and the contents of a stack and a list filled by helper calls. Alongside this
 * it writes Android debug log lines with decoded tags and messages. The class keeps no state. Its
 * main internal path is checkTimeAndRun, which logs one of three lines according to a clock
 * comparison and then runs the private printOddAndStackItems. printArrayOdds calls noOpWithFlags,
 * whose body is empty, before printing.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;

import app.StringDecoder;

import collect.ListFiller;

import print.MatrixPrinter;

import clock.ClockSource;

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

public class LoopDemo {

    private void printOddAndStackItems(double amount, long value, long value2, double amount2, long value3, boolean flag) {
        new ArrayList<>();
        int sum = 0;
        // Prints the running sums of the odd numbers up to 10: 1, 4, 9, 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // Filled by StackFiller.fill, which returns the next index. The loop ends only once that
        // value reaches 10.
        Stack stack = new Stack<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack pops are last-in first-out, so the strings print in reverse of their push order.
        // The loop stops when the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    private void printListAndMatrix() {
        new Date();
        new DecimalFormat();
        // Filled through ListFiller.fill in the same index-returning style. The iterator below
        // prints the elements in list order, which for an ArrayList is insertion order.
        ArrayList list = new ArrayList<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The (String) cast throws ClassCastException if the helper added a non-String
            // element.
            System.out.println((String) iterator.next());
        }
        // A 3×4 grid of products of one-based indices, printed row by row. The last row is 3 6 9
        // 12.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateObjects(double amount, int count, int count2, double amount2) {
        new Manifest();
        new Manifest();
        new ArrayList<>();
    }

    public void matrixAndThrow() {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap<>();
        // The same 3×4 product grid, printed before the exception check.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 70; i++) {
        }
        // The method ends normally through the return in the try. An Exception raised by decode or
        // the constructor is rethrown wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("yyS$KTq%nfw&yov'n"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddSum() {
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // Logged after the running sums have printed.
        Log.d(StringDecoder.decode("ecf$wMc"), StringDecoder.decode("fkU$_qb%USd"));
        for (int i = 0; i < 8; i++) {
        }
    }

    public void printArrayOdds() {
        new Date();
        new ArrayList<>();
        new Date();
        new Date();
        new Date();
        new DecimalFormat();
        noOpWithFlags(true, StringDecoder.decode("IFw$SH"), 2133, 2589);
        int[] numbers = {1, 2, 3, 4, 5};
        // Only odd elements print, so the output is 1, 3 and 5.
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        // Each test reads the clock again. The first branch needs the clock to have gone backwards
        // since the captured read, the second needs the read to fall in the same millisecond, and
        // otherwise the third line is logged.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("YIy$lVa%YDo&rWz'F_s"), StringDecoder.decode("Dr_$dfi%bpa&Hd_'mg"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("OeO$f"), StringDecoder.decode("vGw$mjw%TLy&SYY'roW"));
        } else {
            Log.d(StringDecoder.decode("cSP$trE"), StringDecoder.decode("C_A$w"));
        }
    }

    public void checkTimeAndRun(boolean flag, double amount) {
        // The reference value comes from ClockSource.startTime and is compared with fresh
        // System.currentTimeMillis reads. Which of the three lines is logged depends on that
        // value's relation to the wall clock.
        long startTime = ClockSource.startTime();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("kZk"), StringDecoder.decode("qjN$JZw%FG"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("vct$MHi%ho"), StringDecoder.decode("XAU$h"));
        } else {
            Log.d(StringDecoder.decode("IHM$Ufq%Jnz&An"), StringDecoder.decode("xQe$rhv%iJL&qWb"));
        }
        // After logging, every call also prints the running sums 1, 4, 9, 16, 25 and then the
        // stack contents through the private helper.
        printOddAndStackItems(-1.282237646402597d, 4935L, 5612L, -5.816490096687445d, 8446L, true);
    }

    public void loopAndPrintMatrix(boolean flag, String text, float factor, long value, boolean flag2, boolean flag3) {
        new DecimalFormat();
        new Hashtable<>();
        new ArrayList<>();
        new Hashtable<>();
        for (int i = 0; i < 20; i++) {
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The tag is built by StringFormatter.format from a literal, a decoded string and another
        // literal. It is logged after the grid has printed.
        Log.d(StringFormatter.format("SvP$fA_%mHf&ngj'k", StringDecoder.decode("BlF$ZnB"), "jPB$Z"), StringDecoder.decode("pBK$kxV%buT&NKF'q"));
    }

    public void logOnly(double amount, long value, double amount2, String text, int count, long value2, long value3, String text2) {
        new JarException();
        new SimpleDateFormat();
        new Date();
        Log.d(StringDecoder.decode("AtM$ALW%daN&BHv"), StringDecoder.decode("jkf$lgm%xJm&O"));
    }

    public void throwAfterLoop(long value, boolean flag, boolean flag2, boolean flag3, int count, long value2, int count2, int count3) {
        StackFiller.release();
        for (int i = 0; i < 51; i++) {
        }
        // A decode or constructor failure surfaces as a RuntimeException; otherwise the method
        // returns normally.
        try {
            new Exception(StringDecoder.decode("XQx$iLr%oeb&hyr"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object createObject(boolean flag, String text, String text2, long value, float factor) {
        return new Object();
    }

    public void noOpWithFlags(boolean flag, String text, int count, int count2) {
    }

    public void noOpCompute(int count, float factor, double amount, String text, double amount2, float factor2) {
    }

    public void noOpConfigure(String text, boolean flag, double amount, int count, long value, String text2, String text3, long value2, double amount2) {
    }

    public void createSimpleDateFormat(String text) {
        new SimpleDateFormat();
    }
}
