/*
 * Prints fixed number patterns to standard output and writes debug log lines, using helpers from
 * other packages to fill stacks and maps. The grid methods print a 3-by-4 table of
 * row-times-column products. Other methods print odd numbers, running odd sums, or the contents of
 * a filled stack or map. printMatrix runs printMatrixAndGetDate first, and runMapLoop finishes
 * through initLibrary, which forwards to MapHelper.initLibrary. The class has no fields, so no
 * state carries between calls.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import timing.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticsDemo {
    public void printMatrix(boolean flag, long start, boolean enabled, double ratio, long end, String label) {
        // Prints the grid through printMatrixAndGetDate and drops the returned Date, then prints
        // the same grid again below it, so one call yields six rows.
        this.printMatrixAndGetDate(0.5698166F, 0.31474195983783126D, -0.6963494706028792D);
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                // Cell value is (row+1)*(col+1); for row 2, col 3 that is 3*4 = 12, the largest
                // cell.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // prints the cell followed by a space
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

    }

    public void logDebugInfo(double nums, boolean flag, long lockLongInt, boolean booleanValue) {
        new DecimalFormat();
        new Date();
        new Date();
        // One debug line with a decoded tag and message; the Date and DecimalFormat objects above
        // are created and not kept.
        Log.d(StringDecoder.decode("LEX$PBc%GWT&L"), StringDecoder.decode("FPG$_Ue%ve"));
    }

    public void touchResources(String name, double first, double second) {
        new Hashtable();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new Date();
    }

    public void warmUp() {
        // Delegates warm-up to ClockSource; the loop that follows has an empty body.
        ClockSource.warmUp();

        for(int i = 0; i < 89; ++i) {
        }

    }

    public void printOddArray(float scale) {
        int[] values = new int[]{1, 2, 3, 4, 5};

        for(int i = 0; i < 5; ++i) {
            int value = values[i];
            // The odd test keeps 1, 3 and 5; the log line is written only after all three are
            // printed.
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }

        Log.d(StringDecoder.decode("OSz$vGb%RqF"), StringDecoder.decode("ogP$N_W%p"));
    }

    public void printMatrixAndLog(boolean flag, int width, int height, float scale) {
        new SimpleDateFormat();
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

        // Logged only once the whole grid has been printed.
        Log.d(StringDecoder.decode("zfC$kyD%PwS&cE"), StringDecoder.decode("XLP$_LP%n"));
    }

    public void initLibrary() {
        MapHelper.initLibrary();
    }

    public void printStackAndOddSum(boolean booleanValue, String label, long count, float scale) {
        new Date();
        new Date();
        new SimpleDateFormat();
        // The loop below fills the stack through StackFiller, and the stack is then printed by
        // popping, so entries come out in reverse push order and the stack ends empty.
        Stack stack = new Stack();
        int sum = 0;

        // the helper pushes the next entry and returns the advanced index
        for(int index = 0; index < 10; index = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

        // Separate pass printing running sums of odd numbers: 1, 4, 9, 16, 25.
        for(int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

    }

    public Date printMatrixAndGetDate(float scale, double x, double y) {
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

        // The returned Date holds the time of return, taken after all printing has finished.
        return new Date();
    }

    public Object newPlaceholder(boolean flag, String key, double value, String label) {
        new HashMap();
        // Returns a new empty Object; the HashMap created above is not part of the result.
        return new Object();
    }

    public void runMapLoop(boolean flag, long start, float scale, boolean enabled, long end, String label, int index, boolean visible, int limit) {
        new JarException();
        new JarException();
        new Date();
        // Keys are built by ListFiller.appendIndex from a StringBuilder and the loop index.
        HashMap map = new HashMap();

        // the helper puts the next entry and returns the advanced index
        for(int i = 0; i < 10; i = MapHelper.putAndIncrement(i, map, ListFiller.appendIndex("Key", new StringBuilder(), i), i, 1)) {
        }

        // Prints each entry through its toString; HashMap iteration order is not insertion order,
        // so entries may print in a different order than they were put.
        for(Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); System.out.println(iterator.next())) {
        }

        // Library initialisation happens only after the map contents have been printed.
        this.initLibrary();
    }

    public Date now() {
        return new Date();
    }

    public void allocateMaps(String name, long size, double factor, int first, int second) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
    }

    public void createFormatter(String pattern, double value) {
        new DecimalFormat();
    }

    public void placeholder(int index, float scale, boolean flag, int count, String label) {
    }
}
