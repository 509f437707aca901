/*
 * Runs probe routines that write debug log entries chosen by clock comparisons, print a 3x4
 * product grid, drain a stack filled through StackFiller, and print running sums. The class holds
 * no fields. The one internal chain is the private stampCurrentDate calling logDateFormats, so
 * each stamp produces one clock-dependent log entry. Several methods return a fresh Properties,
 * Date, SimpleDateFormat or Properties instance built on each call.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeLogger {

    /**
     * Private helper that always ends by calling logDateFormats with a fixed count of 436.
     */
    private void stampCurrentDate(long timestamp, String text, double value, String label, int count, double factor) {
        Date date = new Date();
        logDateFormats(436);
    }

    public void logClockCheck(double value) {
        // compare the clock against a reading taken just before
        long start = System.currentTimeMillis();
        // The first branch needs the clock to move backwards between the two reads. The second
        // needs both reads in the same millisecond, and the third covers time moving forward.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("lTZ$V"), StringDecoder.decode("FcG$XIF%_vQ&zcf'e"));
        } else {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("dCR$Gko%rUq&Do_'mX"), StringDecoder.decode("cGm$PRs"));
            } else {
                Log.d(StringDecoder.decode("JKl$sNU%DQ"), StringDecoder.decode("MxF$zgs%Rxr&lh"));
            }
        }
    }

    /**
     * Returns a new Date holding the time at the moment of the call.
     */
    public Date currentDate(boolean flag, int count) {
        SimpleDateFormat format = new SimpleDateFormat();
        ArrayList list = new ArrayList();
        return new Date();
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale.
     */
    public SimpleDateFormat createDateFormat(long timestamp, double value, boolean flag) {
        Date date = new Date();
        Manifest manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        date = new Date();
        manifest = new Manifest();
        return new SimpleDateFormat();
    }

    /**
     * Calls StackFiller.prepare() first, then prints the grid. The clock comparison happens only
     * after printing, and the method returns a new empty Properties.
     */
    public Properties printGridAndTiming(long timestamp, boolean flag, boolean enabled) {
        StackFiller.prepare();
        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            int column = 0;

            while (column < 4) {
                // The pre-increment makes column run 1..4 in the product, so row 0 prints 1 2 3 4
                // and row 2 prints 3 6 9 12.
                grid[row][column] = (row + 1) * ++column;
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printCell(builder, grid[row][column - 1], " ", out);
            }

            // Breaks the line after each row's four cells.
            System.out.println();
        }

        // The clock is read after the grid is printed, so the time spent printing does not affect
        // which branch is taken.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("ANj$v"), StringDecoder.decode("DUO$uLp%jG"));
        } else {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("vnc$uxp%uxE"), StringDecoder.decode("gaB"));
            } else {
                Log.d(StringDecoder.decode("AjL$KKw%HR_&ilW"), StringDecoder.decode("m_B$kZv%RQL&dbt"));
            }
        }

        // Each call returns a separate empty Properties object.
        return new Properties();
    }

    /**
     * Prints the odd-number running totals 1, 4, 9, 16, 25 and returns a new empty Properties.
     */
    public Properties sumOddNumbers(String text, int count, boolean flag, int index, boolean enabled, String label, int limit, float scale, boolean verbose) {
        Manifest manifest = new Manifest();
        ArrayList firstList = new ArrayList();
        ArrayList secondList = new ArrayList();
        int sum = 0;

        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        return new Properties();
    }

    /**
     * Writes one of three log entries chosen by comparing two successive clock reads.
     * stampCurrentDate reaches this method.
     */
    public void logDateFormats(int count) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        format = new SimpleDateFormat();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("xhO"), StringDecoder.decode("We_$rVu%OzW&Zd"));
        } else {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("Qez$YKL%WMR&UGn'I"), StringDecoder.decode("siO$a"));
            } else {
                Log.d(StringDecoder.decode("gfJ$Ozn%vVM"), StringDecoder.decode("mvU$_T"));
            }
        }
    }

    /**
     * Writes one log entry, then adds 1, 2, 3 and breaks once the total reaches 5. The total goes
     * 1, 3, 6, so it prints 6 once.
     */
    public void logSumUntilThreshold(float scale, int count, long timestamp, float ratio, boolean enabled, long duration, int index, boolean verbose) {
        Log.d(StringDecoder.decode("Hog$bpX%PvV&zQl'YRK"), StringDecoder.decode("nmx$ZaG%_w"));
        int sum = 0;

        for (int number = 1; number <= 10; number++) {
            sum += number;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
    }

    /**
     * Writes a single log entry chosen by whether the second clock read is earlier than, equal to
     * or later than start.
     */
    public void logTimingComparison(double value, long timestamp, float scale) {
        ArrayList firstList = new ArrayList();
        Manifest manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        ArrayList secondList = new ArrayList();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("FNT$vNM%_OE&Hn"), StringDecoder.decode("gmd$rfQ%oXK&Vef'rj"));
        } else {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("Nuj$NkI%Ioo&T_H'V"), StringDecoder.decode("ZJI$Oj"));
            } else {
                Log.d(StringDecoder.decode("YHo$Uom%LQl&Iwd'y"), StringDecoder.decode("rnv$WLY%UPu&N"));
            }
        }
    }

    public void drainStackLoop(double value, String text, double factor, float scale, double threshold, float ratio, String label, float weight) {
        for (int step = 0; step < 5; step++) {
        }

        // StackFiller.pushLabel fills this raw Stack. The loop continues while the index it
        // returns is below 10.
        Stack stack = new Stack();

        // StackFiller fills the stack and returns the next index
        for (int index = 0; index < 10; index = StackFiller.pushLabel("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        // Stack is last-in-first-out, so the labels come back in reverse of push order. Each must
        // be a String for the cast to succeed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Delegates to StackFiller.flush().
     */
    public void initHelper(double value) {
        StackFiller.flush();
    }

    public void allocateList(float scale) {
        new ArrayList();
    }

    /**
     * Runs three stages in order: prints the grid, logs the clock comparison, then fills and
     * drains a stack. Output from the grid therefore always precedes the stack labels.
     */
    public void printMatrixAndStack(float scale, long timestamp, boolean flag, boolean enabled, String text, boolean verbose) {
        DecimalFormat decimalFormat = new DecimalFormat();
        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            int column = 0;

            while (column < 4) {
                grid[row][column] = (row + 1) * ++column;
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printCell(builder, grid[row][column - 1], " ", out);
            }

            System.out.println();
        }

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("jBm$Axf%kkd&I"), StringDecoder.decode("kds$jof%dVi&GLn'Cz"));
        } else {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("yWL"), StringDecoder.decode("lUx$MRZ%uJl&Bpv'N"));
            } else {
                Log.d(StringDecoder.decode("WIc$Gmj%V"), StringDecoder.decode("iCW$gKW%oHe&lP"));
            }
        }

        Stack stack = new Stack();

        // The current index is passed twice along with a step of 1. The loop ends once pushLabel
        // returns an index of 10 or more.
        for (int index = 0; index < 10; index = StackFiller.pushLabel("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        // Drains until empty, printing labels newest first.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

    }

    public void touchCollections(float scale, boolean flag, boolean enabled, String text, int count, float ratio, float weight, int index, int limit) {
        JarException jarException = new JarException();
        HashMap map = new HashMap();
        map = new HashMap();
    }

    public void allocateTable() {
        new Hashtable();
    }
}
