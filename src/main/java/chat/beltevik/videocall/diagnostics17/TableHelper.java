/*
 * Prints a 3x4 product grid, fills and drains a stack through StackFiller, builds a tag and a date
 * through StringFormatter, and writes debug log entries. The class holds no fields. Several
 * methods chain. sumOddAndRun ends by calling printMatrixDelegate, which calls printMatrix.
 * allocateDatesAndCall calls createPropertiesWithLog, and allocateFormatsAndCall calls
 * createStringBuilder.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stack.StackFactory;

import clock.ClockSource;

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

public class TableHelper {

    /**
     * Builds the log tag by passing a literal, the result of MatrixPrinter.transform and another
     * literal to StringFormatter.combine, then logs one entry under that tag.
     */
    private void logTag(int count, double value, boolean flag, int index, int limit) {
        String tag = StringFormatter.combine("HQZ$gzL%TsX&fSE'F", MatrixPrinter.transform("JnS$VT"), "CXT$Put%fBL&Cd");
        Log.d(tag, StringDecoder.decode("IJG$BbN%lzK&Mug'q"));
    }

    /**
     * Writes one log entry and builds an exception message inside a try. Any Exception from that
     * step is rethrown wrapped in a RuntimeException. It then returns a new empty Properties.
     */
    public Properties createPropertiesWithLog(boolean flag, int count, boolean enabled, int index, int limit, long timestamp) {
        Log.d(StringDecoder.decode("RYu$ewM%aJQ&ny"), StringDecoder.decode("Kwx$jb"));

        try {
            // the exception is only created, never thrown
            Exception exception = new Exception(StringDecoder.decode("NeO$t_R%SZB&aVj'io"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new Properties();
    }

    /**
     * Prints three lines of four cells, where the cell at row r, column c is (r+1)*(c+1).
     */
    public void printMatrixSimple(double value, String text, double factor, boolean flag) {
        HashMap map = new HashMap();
        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            int column = 0;

            while (column < 4) {
                // ++column runs before the multiplication, so the values are 1..4 times row+1. The
                // next line reads back the same cell through column - 1.
                grid[row][column] = (row + 1) * ++column;
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printCell(builder, grid[row][column - 1], " ", out);
            }

            System.out.println();
        }

    }

    /**
     * Private. It ends by calling createPropertiesWithLog with fixed arguments, so each call
     * writes that method's log entry.
     */
    private void allocateDatesAndCall(String text, long timestamp, long duration, double value, int count) {
        Date date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        createPropertiesWithLog(false, 9988, false, 1718, 8245, 9539L);

        for (int step = 0; step < 6; step++) {
        }
    }

    /**
     * Fills and drains a stack through StackFiller, then returns the Date that
     * StringFormatter.parseDate produces from a literal and a combined, decoded string.
     */
    public Date buildDate(String text) {
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap map = new HashMap();
        Stack stack = new Stack();

        // StackFiller fills the stack and returns the next index
        for (int index = 0; index < 10; index = StackFiller.pushLabel("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        // Labels print newest first, because Stack pops in reverse of push order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        return StringFormatter.parseDate("Odb$pwH%rGc&e", StringFormatter.combine("IUa$b", StringDecoder.decode("xgv$WvU%iur&p"), "Nki$tVb%O"));
    }

    public void placeholder(float scale, long timestamp, String text, int count, int index, boolean flag) {
    }

    /**
     * Any Exception raised while decoding the message is rethrown wrapped in a RuntimeException.
     * Otherwise the method returns a new empty StringBuilder.
     */
    public StringBuilder createStringBuilder(double value, long timestamp, float scale, double factor, float ratio, float weight) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable table = new Hashtable();
        SimpleDateFormat format = new SimpleDateFormat();

        try {
            Exception exception = new Exception(StringDecoder.decode("YXY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        StringBuilder builder = new StringBuilder();
        return builder;
    }

    /**
     * Private. It calls createStringBuilder with fixed arguments after creating its format
     * objects.
     */
    private void allocateFormatsAndCall(double value, double factor, int count, long timestamp, long duration, double threshold, boolean flag, long size) {
        SimpleDateFormat format = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        createStringBuilder(3.4429416031550764, 7030L, -4.941512F, -1.1990423507707704, -5.651982F, 3.2406F);

        for (int step = 0; step < 15; step++) {
        }
    }

    /**
     * Prints the same 3x4 product grid as the other grid methods. The row index advances through
     * nextRow instead of a row++ update.
     */
    public void printMatrix(double value, int count) {
        Manifest manifest = new Manifest();
        ArrayList list = new ArrayList();
        HashMap map = new HashMap();
        map = new HashMap();
        int[][] grid = new int[3][4];

        int nextRow;
        for (int row = 0; row < 3; row = nextRow) {
            int column = 0;

            while (column < 4) {
                grid[row][column] = (row + 1) * ++column;
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printCell(builder, grid[row][column - 1], " ", out);
            }

            System.out.println();
            // nextRow is assigned at the end of each pass and copied into row by the loop update.
            // Leaving it unassigned would fail compilation, because the update reads it.
            nextRow = row + 1;
        }

    }

    /**
     * Calls StackFiller.reset() before printing the grid and writes one log entry afterwards.
     */
    public void printMatrixWithLog(String text, long timestamp, int count, int index, boolean flag, double value, float scale) {
        StackFiller.reset();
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

        Log.d(StringDecoder.decode("DnQ"), StringDecoder.decode("XHz$PzX%urj&c"));
    }

    public void drainStack(boolean flag, int count, float scale, long timestamp, int index, double value, String text, boolean enabled) {
        Hashtable table = new Hashtable();
        Stack stack = new Stack();

        // pushLabel receives position twice and a step of 1, and its return value becomes the next
        // position. The loop stops at 10 or more.
        for (int position = 0; position < 10; position = StackFiller.pushLabel("Str$ing", new StringBuilder(), position, stack, position, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void allocateTables(boolean flag, int count, long timestamp, String text, double value, double factor, int index, float scale, float ratio) {
        Hashtable table = new Hashtable();
        table = new Hashtable();
        table = new Hashtable();
    }

    /**
     * Forwards fixed values to printMatrix, so its own arguments do not change the printed grid.
     */
    public void printMatrixDelegate(double value, double factor, long timestamp, long duration, long size) {
        printMatrix(-1.2966050926357815, 5201);
    }

    /**
     * Calls ClockSource.tick() and then prints the odd totals 1, 4, 9, 16, 25, since the even 0
     * adds nothing. It finishes by printing the grid through printMatrixDelegate and printMatrix.
     */
    public void sumOddAndRun() {
        ClockSource.tick();
        int number = 0;
        int sum = 0;

        while (number <= 10) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }

            // Increments at the end of the body so the loop stops after number reaches 11.
            ++number;
        }

        printMatrixDelegate(-0.704332135252077, -1.5117670647477435, 3919L, 5743L, 1392L);
    }

    /**
     * Delegates to StackFactory.tearDown().
     */
    public void initOb(float scale, double value, int count, long timestamp, int index, float ratio) {
        StackFactory.tearDown();
    }
}
