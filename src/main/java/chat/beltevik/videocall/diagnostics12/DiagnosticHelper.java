/*
 * Prints small fixed numeric patterns to standard output and writes debug log entries, while most
 * methods also build date formats, manifests, maps and similar objects as locals. The printing
 * comes from three routines that repeat across methods: a 3x4 product grid passed cell by cell to
 * MatrixPrinter, running sums of the odd numbers from 1 to 10, and strings pushed onto a Stack by
 * StackFiller and then popped. The class keeps no fields, so each method stands alone and the call
 * order changes nothing. No printed value depends on any method argument.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Holds no state; every method works only on its own locals.
 */
public class DiagnosticHelper {

    /**
     * Builds six empty collections, then steps i from 0 to 58 with an empty loop body; it returns
     * and prints nothing.
     */
    private void initCollections(long start, long end, String context, String unused) {
        List diag = new ArrayList();
        Hashtable viewStats = new Hashtable();
        Map<String, Date> dateIndex = new Hashtable<>();
        Map timeStats = new Hashtable();
        Map gridIndex = new Hashtable();
        Map threadIndex = new Hashtable();

        int i;
        for (i = 0; i < 58; ++i) {
        }

    }

    /**
     * Constructs seven SimpleDateFormat instances with the default pattern and locale, and returns
     * none of them.
     */
    public void createFormatters(
            float f1, boolean b, float f2, long l, int i1, int i2, int i3, int i4) {
        SimpleDateFormat startedFormatter = new SimpleDateFormat();
        SimpleDateFormat addedFormatter = new SimpleDateFormat();
        SimpleDateFormat updatedFormatter = new SimpleDateFormat();
        SimpleDateFormat finishedFormatter = new SimpleDateFormat();
        SimpleDateFormat chagnedFormatter = new SimpleDateFormat();
        SimpleDateFormat startedGroupFormatter = new SimpleDateFormat();
        SimpleDateFormat hourMinuteFormatter = new SimpleDateFormat();
    }

    /**
     * Always returns a new, empty Properties; the date format and manifest built first are not put
     * into it.
     */
    public Properties createPropertiesWithFormat(
            String str, long l1, long l2, String str1, int i, float f, long l3, double d) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        return new Properties();
    }

    /**
     * Prints a 3x4 grid whose cell at row i, column j is (i+1)*(j+1), giving the rows 1 2 3 4, 2 4
     * 6 8 and 3 6 9 12.
     */
    public void print(float f, boolean z) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        HashMap report = new HashMap();

        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                // Each cell goes to MatrixPrinter with a fresh StringBuilder, a single-space
                // separator and System.out; how the cell is laid out is left to MatrixPrinter.
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            // Ends the row so that the next value of i starts on a new line.
            System.out.println();
        }
    }


    /**
     * The Exception is built but never thrown, so the catch runs only if StringDecoder.decode
     * itself throws; that exception then leaves the method wrapped in a RuntimeException.
     */
    public void createException() {
        try {
            new Exception(StringDecoder.decode("ubK$V_n%yif&ZMm'Lc"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    /**
     * Prints the same 3x4 product grid as print; applyRatio and the DecimalFormat leave the output
     * unchanged.
     */
    public void printGrid(boolean applyRatio) {
        DecimalFormat decFormat = new DecimalFormat();

        // First 2D grid
        int[][] grid1Vert1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid1Vert1[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid1Vert1[i][j], " ", System.out);
            }
            System.out.println();
        }
    }


    /**
     * Prints the 3x4 product grid twice, so six lines appear: 1 2 3 4, 2 4 6 8, 3 6 9 12, and then
     * those three again.
     */
    public void printTwoGrids(String context) {
        Date date = new Date();
        // The JarException is constructed but not thrown.
        Throwable ex = new JarException();
        DecimalFormat formatter = new DecimalFormat();
        Manifest meta = new Manifest();

        // First 2D grid
        int[][] grid1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid1[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid1[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Duplicate grid (same 3x4 matrix pattern)
        int[][] grid2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }


    /**
     * Adds 1, 3, 5, 7 and 9, printing the total after each step: 1, 4, 9, 16, 25.
     */
    public void printOddSum() {
        int sum = 0;

        List counter = new ArrayList();
        Map tempCache = new HashMap();
        Date date = new Date();
        Hashtable arrayList = new Hashtable();

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the same running odd sums, then writes one of three debug entries chosen by comparing
     * later clock readings with the first one.
     */
    public void logOddSumAndTime(boolean dryRun, long offset, float multiplier, double delta, String prefix, float scale, int range) {
        SimpleDateFormat formatter = new SimpleDateFormat();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        long currentTime = System.currentTimeMillis();
        // currentTime is read before this test, so this branch runs only if the wall clock steps
        // backwards between the two reads. Each condition reads the clock again, which means the
        // branch is chosen from up to three separate readings.
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("lrb$YGb"), StringDecoder.decode("Cwu$VTi%Qog&tx"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("nZB$EyI%z"), StringDecoder.decode("jiy$u"));
        } else {
            // Reached when the clock has moved forward by at least one millisecond by the third
            // reading.
            Log.d(StringDecoder.decode("SrQ$o"), StringDecoder.decode("KPb"));
        }
    }

    /**
     * Returns a new Thread that has not been started and has no Runnable, so starting it runs an
     * empty run method.
     */
    public Thread createThreadWithTime(String name, double value) {
        Date date = new Date();
        HashMap map = new HashMap();
        return new Thread();
    }

    /**
     * Fills and drains two separate Stacks the same way, so the same block of strings prints
     * twice, newest first each time.
     */
    public void dumpStackAndPrint(double rate, long offset, int count, long start, int limit, float factor, boolean enabled, long end, double weight) {
        DecimalFormat formatter = new DecimalFormat();
        Manifest manifest = new Manifest();
        Hashtable<String, String> table = new Hashtable<>();

        Stack stack = new Stack();

        // The loop body is empty: i changes only through the value pushAndStep returns, and the
        // loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Stack pops last-in, first-out, so the strings print in reverse push order until the
        // stack is empty.
        while (!stack.isEmpty()) {
            // The cast expects every pushed element to be a String; any other type throws
            // ClassCastException.
            System.out.println((String) stack.pop());
        }

        Stack alloc = new Stack();

        for (int i = 0; i < 10; i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, alloc, i, 1)) {
        }

        while (!alloc.isEmpty()) {
            System.out.println((String) alloc.pop());
        }
    }
    /**
     * Empty body; calling it has no effect.
     */
    public void noOp(int index, String name, int count, long start, long end, String label, boolean flag, double value) {
    }
    /**
     * Each Date holds the time at which it was constructed; none outlives the call.
     */
    public void createDates() {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
    }

    /**
     * Builds one default SimpleDateFormat; x, y and z are not read.
     */
    public void createFormatter(int x, int y, int z) {
        SimpleDateFormat formatter = new SimpleDateFormat();
    }
    /**
     * Creates an empty HashMap and returns nothing.
     */
    public void createMap() {
        HashMap map = new HashMap();
    }



}
