/*
 * Groups probe methods that print fixed arithmetic output to standard out and write debug lines to
 * the Android log. None of them reads its parameters, and the class has no fields. runTimingProbe
 * ends by calling printStackedLabels, and printOddSums calls spinWait before printing. Output
 * comes from small fixed loops: odd-number running sums, a 3-by-4 product grid and a stack drained
 * in reverse. It also comes from comparing later wall-clock readings with an earlier one to choose
 * one of three log messages.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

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
import java.util.jar.JarException;

public class DiagnosticProbes {
    /**
     * Delegates to StackFiller.warmUp and ignores both arguments.
     */
    private void warmUpStackFiller(long stamp, double amount) {
        StackFiller.warmUp();
    }

    public void initClockSource(float firstScale, long firstStamp, boolean firstFlag, int count, boolean secondFlag,
            boolean thirdFlag, String label, float secondScale, long secondStamp) {
        ClockSource.initialize();
    }

    public void primeFormatter(float firstScale, boolean firstFlag, String label, boolean secondFlag, int firstCount,
            int secondCount, float secondScale, float thirdScale, int thirdCount) {
        StringFormatter.prime();
    }

    public void runTimingProbe(boolean firstFlag, double firstAmount, double secondAmount, boolean secondFlag,
            boolean thirdFlag, double thirdAmount, int count, boolean fourthFlag, String label) {
        // Refreshes ClockSource first, but the comparison below reads System.currentTimeMillis
        // directly.
        ClockSource.refresh();
        // The Exception is built but never thrown, so only decode or the constructor can fail
        // here. Anything they raise is rethrown wrapped in a RuntimeException, ending the probe
        // before any logging.
        try {
            new Exception(StringDecoder.decode("SLH"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The clock is read three times: once here, again for the less-than test, and a third time
        // for the equality test. Example: reads of 1000, 1000 and 1001 fail both tests and take
        // the else branch. The first branch needs the wall clock to step backwards between reads.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("krj$OvI%RK"), StringDecoder.decode("eeU$_jb%w_h&KO"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Pbi$ThA%FcS&LmY'Mj"), StringDecoder.decode("omH$CXv%BO"));
        } else {
            Log.d(StringDecoder.decode("pDh$bFF%nZU&ksI'_Rx"), StringDecoder.decode("xqb$UMI"));
        }
        // printStackedLabels does not read these arguments.
        printStackedLabels(-7.1810837F, StringDecoder.decode("gDb$Bi"), 3075);
    }

    public void printOddSumAndGrid(float scale, int firstCount, double firstAmount, long firstStamp, long secondStamp,
            int secondCount, double secondAmount) {
        new HashMap<>();
        // Adds the odd numbers 1 to 9 and prints the running total after each, giving 1, 4, 9, 16,
        // 25.
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        // Fills a 3-by-4 grid with (row + 1) * (column + 1) and prints each cell right after
        // writing it, so the rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = grid[row];
                // next is both the column factor and the loop step, so it must be set before the
                // cell value is computed.
                next = column + 1;
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", out);
            }
            System.out.println();
        }
    }

    public void printStackedLabels(float scale, String label, int count) {
        new JarException();
        new Date();
        new JarException();
        new DecimalFormat();
        new HashMap<>();
        Stack stack = new Stack<>();
        // The index advances by whatever pushLabel returns rather than by index++. The loop ends
        // only once that value reaches 10, and the stack is filled through the same call.
        for (int index = 0; index < 10; index = StackFiller.pushLabel("Str$ing", new StringBuilder(), index, stack, index, 1)) {}
        // Popping drains the stack last-in first-out, so labels print in reverse push order and
        // the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printGridsTwice(long firstStamp, double firstAmount, long secondStamp, String firstLabel, boolean flag,
            String secondLabel, double secondAmount) {
        // Prepares MapHelper, then prints two identical product grids separated by one debug line.
        MapHelper.prepare();
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = grid[row];
                next = column + 1;
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("VWQ$OZL%XQQ&NKq'AOC"), StringDecoder.decode("rZC$GE"));
        int[][] otherGrid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = otherGrid[row];
                next = column + 1;
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), otherGrid[row][column], " ", out);
            }
            System.out.println();
        }
    }

    public void logClockComparison(double amount, int count, boolean flag) {
        new Hashtable<>();
        new HashMap<>();
        new DecimalFormat();
        new ArrayList<>();
        new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same three-read test as runTimingProbe, so the branch depends on two later
        // clock reads, not one.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Gfo$yRy%Dqg&Imd'i"), StringDecoder.decode("OBV"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Tmj$CnP%wVV&k"), StringDecoder.decode("KrC$Abq%CeK&KSH'Ndm"));
        } else {
            Log.d(StringDecoder.decode("zYq$ICR%ZbN&Av"), StringDecoder.decode("v_Q$jZB%QUh&LyG"));
        }
    }

    public void logMessage(double firstAmount, double secondAmount, String label) {
        Log.d(StringDecoder.decode("r_V$zEB"), StringDecoder.decode("GiB$TQu%zik&bCI'Osk"));
    }

    public void printOddSums(long stamp, boolean firstFlag, int count, double firstAmount, String label,
            boolean secondFlag, double secondAmount, boolean thirdFlag) {
        new DecimalFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        Log.d(StringDecoder.decode("SjZ$vrh%m"), StringDecoder.decode("Brn$Toj%srg&TAt'e"));
        // The 85-step loop in spinWait runs before the odd sums are printed.
        spinWait();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void printOddValues(boolean firstFlag, float firstScale, String firstLabel, boolean secondFlag,
            double amount, int count, long stamp, float secondScale, String secondLabel) {
        // Prints only the odd entries: 1, 3 and 5.
        int[] values = {1, 2, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            int value = values[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    private void noopEightArgProbe(double firstAmount, long firstStamp, double secondAmount, boolean firstFlag,
            boolean secondFlag, float scale, int count, long secondStamp) {}

    public void spinWait() {
        new SimpleDateFormat();
        // Loops 85 times with an empty body.
        for (int index = 0; index < 85; index++) {}
    }

    public void noopPairProbe(long stamp, float scale) {}

    public void noopSevenArgProbe(double amount, int count, boolean flag, String firstLabel, String secondLabel,
            String thirdLabel, long stamp) {}
}
