/*
 * Runs small, independent probes that print running sums and a 3x4 product grid to standard
 * output, and write debug log entries whose branch depends on two successive clock reads. The
 * class holds no fields, so calls share no instance state. Two methods chain to others.
 * printMatrixAfterInit calls initHelperLibrary before it does its own work. checkAndThrow runs
 * checkAndLog before its clock comparison.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import stack.StackFactory;

import clock.ClockSource;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class ExceptionProbe {

    /**
     * Delegates to MatrixPrinter.finish(). printMatrixAfterInit calls this before its timing check
     * and grid.
     */
    public void initHelperLibrary() {
        MatrixPrinter.finish();
    }

    /**
     * Runs the same odd-number summation twice with separate accumulators, so the same sequence of
     * totals is printed two times in a row.
     */
    public void sumOddTwice(int count, int index, float scale, float ratio, boolean flag) {
        int secondSum = 0;
        int number = 1;
        int firstSum = 0;

        // The odd values 1, 3, 5, 7, 9 are added in turn, so the printed running totals are 1, 4,
        // 9, 16 and 25.
        for (int candidate = 1; candidate <= 10; candidate++) {
            if (candidate % 2 != 0) {
                firstSum += candidate;
                System.out.println(firstSum);
            }
        }

        // This loop reuses number, which was declared earlier and starts at 1. It adds into its
        // own secondSum, which starts at 0, so it prints the same 1, 4, 9, 16, 25 as the first
        // loop.
        for (; number <= 10; number++) {
            if (number % 2 != 0) {
                secondSum += number;
                System.out.println(secondSum);
            }
        }

    }

    /**
     * Writes one log entry and calls initHelperLibrary. It then picks one of three log entries
     * from a clock comparison and finally prints a 3-row, 4-column product grid.
     */
    public void printMatrixAfterInit(int count, float scale, float ratio, long timestamp, float weight, long duration, String text) {
        Log.d(StringDecoder.decode("tJl$q"), StringDecoder.decode("nMN$j"));
        initHelperLibrary();
        long start = System.currentTimeMillis();
        // start is read before this second clock read. The "less than" branch therefore runs only
        // if the clock steps backwards between reads. Equality means both reads fell in the same
        // millisecond, and the final branch covers any later reading.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("YqN$BSw%CcV&CLF'y"), StringDecoder.decode("D_D$iOx%JK"));
        } else {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("hf_$xNn%_r"), StringDecoder.decode("j_Q$y"));
            } else {
                Log.d(StringDecoder.decode("pWe$pGw%K"), StringDecoder.decode("wEz$ENM%r_F&wG"));
            }
        }

        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            int column = 0;

            while (column < 4) {
                // The pre-increment moves column to 1..4 before the multiplication, so the cell at
                // [row][c] holds (row+1)*(c+1). The third row, for example, is 3, 6, 9, 12. The
                // next line's column - 1 addresses the cell just written.
                grid[row][column] = (row + 1) * ++column;
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder();
                // Each cell goes to printCell with a fresh builder, a single-space separator and
                // System.out as the target stream.
                MatrixPrinter.printCell(builder, grid[row][column - 1], " ", out);
            }

            // Ends the row once all four cells are printed, so the grid appears as three lines.
            System.out.println();
        }
    }

    /**
     * Calls StringFormatter.warmUp() and returns a newly created empty StringBuilder, so no two
     * calls share a builder.
     */
    public StringBuilder createBuilder(long timestamp, int count, long duration, float scale, int index, boolean flag, String text, double value) {
        StringFormatter.warmUp();

        for (int step = 0; step < 47; step++) {
        }

        StringBuilder builder = new StringBuilder();
        return builder;
    }

    /**
     * Calls StringFormatter.cleanUp() and then prints the odd-number running totals 1, 4, 9, 16,
     * 25.
     */
    public void sumOddNumbersPlain(boolean flag, long timestamp, String text, String label) {
        StringFormatter.cleanUp();
        int sum = 0;

        for (int step = 0; step < 80; step++) {
        }

        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale on every call.
     */
    public SimpleDateFormat createFormatter(double value, int count, int index, long timestamp) {
        Hashtable table = new Hashtable();
        JarException jarException = new JarException();
        ArrayList list = new ArrayList();
        return new SimpleDateFormat();
    }

    public void allocateDates(String text, long timestamp, float scale, float ratio, double value, double factor) {
        Date firstDate = new Date();
        firstDate = new Date();
        Date secondDate = new Date();
        secondDate = new Date();
    }

    public void drainStackAndSum(int count, float scale, float ratio, double value, long timestamp) {
        try {
            // the exception is only created, never thrown
            Exception exception = new Exception(StringDecoder.decode("fVv$GJs"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // StackFiller.pushLabel fills this raw Stack. Its return value becomes the next loop
        // index, and the loop stops once that index reaches 10 or more.
        Stack stack = new Stack();
        int sum = 0;

        // StackFiller fills the stack and returns the next index
        for (int index = 0; index < 10; index = StackFiller.pushLabel("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        // Stack pops in last-in-first-out order, so labels print in reverse of the order pushed.
        // The String cast throws ClassCastException if a non-string was pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        // After the stack is empty, the odd totals 1, 4, 9, 16, 25 are printed.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void noOp(double value, double factor, long timestamp, long duration) {
    }

    /**
     * Logs one of three entries, depending on whether a second clock read is earlier than, equal
     * to or later than the first.
     */
    public void logElapsedCheck(String text, float scale, String label, float ratio, String name, long timestamp, long duration, float weight) {
        ArrayList firstList = new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList secondList = new ArrayList();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("xly$ZVJ%Q"), StringDecoder.decode("dRn$_PY%Xuj&opM'mF"));
        } else {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("IGy"), StringDecoder.decode("vWo$SLU"));
            } else {
                Log.d(StringDecoder.decode("xN"), StringDecoder.decode("OnH$rKd%u_Q&NBd'e"));
            }
        }
    }

    /**
     * Calls checkAndLog first with fixed arguments, then logs the three-way clock comparison. Any
     * Exception raised while building the message in the try block is rethrown wrapped in a
     * RuntimeException.
     */
    public void checkAndThrow(boolean flag, double value, boolean enabled, long timestamp, int count) {
        checkAndLog(-2.133879214334696, 333);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("ylS$NGe"), StringDecoder.decode("HkW"));
        } else {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("qNp$LVw%SgP&JA"), StringDecoder.decode("poE$F_d%ytZ&Q"));
            } else {
                Log.d(StringDecoder.decode("Gxp$hXx%t"), StringDecoder.decode("NsD"));
            }
        }

        try {
            Exception exception = new Exception(StringDecoder.decode("Xdi$JHd%BVi&hPf'k"));
            // Returning from inside the try ends the method here once the message has been built.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls StackFactory.setUp() and builds an exception message inside a try that wraps any
     * failure in a RuntimeException. It then writes one log entry.
     */
    public void checkAndLog(double value, int count) {
        StackFactory.setUp();

        try {
            Exception exception = new Exception(StringDecoder.decode("olN$xbH"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("Wj_$bip%Eg"), StringDecoder.decode("lIJ$HGh%XU"));
    }

    /**
     * Delegates to ClockSource.tick().
     */
    public void tickClock(String text, boolean flag, double value, int count, long timestamp, double factor, long duration, long size) {
        ClockSource.tick();
    }

    public void allocateHashtables(int count, long timestamp, boolean flag, double value, long duration, double factor) {
        Date date = new Date();
        Hashtable table = new Hashtable();
        date = new Date();
        table = new Hashtable();
    }

    /**
     * Calls MapHelper.initialize() and then counts from 0. Zero is even and adds nothing, so the
     * printed totals are still 1, 4, 9, 16, 25.
     */
    public void sumOddAfterInit(boolean flag, int count, int index, long timestamp, int limit, boolean enabled, float scale) {
        MapHelper.initialize();
        int number = 0;
        int sum = 0;

        while (number <= 10) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }

            // The increment sits at the end of the body. Without it the while condition would
            // never become false.
            ++number;
        }

    }
}
