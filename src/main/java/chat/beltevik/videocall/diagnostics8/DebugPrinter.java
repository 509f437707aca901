/*
 * Prints small fixed number patterns to standard output and writes debug lines to the Android log,
 * with several methods simply forwarding to static helpers in other packages. The grid methods
 * fill a 3-by-4 int array with row-times-column products and print one row per line, while the
 * odd-sum methods print running totals of odd numbers. The class keeps no fields, so its methods
 * share no state. The only calls between them are checkClock running sumOddAndWrap first and
 * printGridAndOdd going through callStackFiller between its two printouts. No method reads its
 * parameters, so argument values never change what is printed or logged.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import stack.StackFactory;

import collect.ListFiller;

import timing.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugPrinter {
    /**
     * Forwards to StackFactory.fill; the double argument is ignored, so the constant passed by
     * printGridAndOdd has no effect.
     */
    private void callStackFiller(double nums) {
        StackFactory.fill();
    }

    public void logMany(int first, int second, boolean flag, int third, float scale, boolean enabled, String label) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        // Writes one debug line whose tag is built by StringFormatter.compose from a literal
        // pattern, a decoded string and a second literal, with a separately decoded message.
        Log.d(StringFormatter.compose("Hit$Q_K%M", StringDecoder.decode("jPo$kTU%iAI&daU'G"), "zuT$gmt%DZY&MBU'AM"), StringDecoder.decode("oxn"));
    }

    public void refreshCache(String first, float x, String second, float y, String third, String fourth, double value, int start, int end) {
        MapHelper.refreshCache();
    }

    public void checkClock(int index, boolean flag, String label, long time, double value) {
        // Runs the odd-sum printout first, so each call ticks ClockSource and prints 1, 4, 9, 16,
        // 25 before the clock is read.
        this.sumOddAndWrap(7410, false);
        long now = System.currentTimeMillis();
        // A second clock reading is compared with the first: earlier takes the first log call, the
        // same millisecond the second, later the third.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Cmr$byD%Tbm&Mxn"), StringDecoder.decode("JDu$JuV%HLI&maW'jEd"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("PqS$vM"), StringDecoder.decode("RA"));
        } else {
            Log.d(StringDecoder.decode("AOA$IqC%Ro"), StringDecoder.decode("FwI"));
        }

        for(int i = 0; i < 27; ++i) {
        }

    }

    public void releaseResources(float scale, int first, String label, int second) {
        StackFactory.release();
    }

    public void printGrid(int first, long time, int second, boolean flag, double value, int third) {
        new DecimalFormat();
        new SimpleDateFormat();
        // Array.newInstance with two lengths builds a 3-row, 4-column int array, the same as new
        // int[3][4] with every cell zero.
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                // Each cell is (row+1)*(col+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3
                // 6 9 12, each number followed by a space.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // prints the cell followed by a space
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
            }

            // Ends the row; without it all twelve numbers would run onto a single line.
            System.out.println();
        }

    }

    public void printGridAfterSetup(long time, String label, double x, double y) {
        // MapHelper.setUp runs before the grid is built and printed.
        MapHelper.setUp();
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

    }

    public void prepareEngine(int index, float x, float y, long time) {
        ClockSource.prepare();
    }

    public void logCollections(long start, float x, boolean flag, boolean enabled, float y, double value, long end, String label) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new Manifest();
        Log.d(StringDecoder.decode("Xfm$OuJ%ezh&MCN"), StringDecoder.decode("bVw$SnZ%Nas&Yoq'p"));
    }

    public Object sumOddAndWrap(int index, boolean flag) {
        // Ticks ClockSource before summing; the loop adds 1, 3, 5, 7, 9 and prints each running
        // total, giving 1, 4, 9, 16, 25.
        ClockSource.tick();
        int sum = 0;

        for(int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        // Returns a fresh Object carrying no data; checkClock discards it.
        return new Object();
    }

    public void logClock(int index, double value) {
        new Date();
        new Manifest();
        long now = System.currentTimeMillis();
        // Same three-way comparison of a second clock reading against the first, with each branch
        // logging a different decoded tag and message.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("TSN$_Gm%Svn&KZK'kU"), StringDecoder.decode("mBJ$YbV%R"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("fjn$dYU%urX&QRA'b"), StringDecoder.decode("wuA$v"));
        } else {
            Log.d(StringDecoder.decode("hUM$tOd%afX"), StringDecoder.decode("dbh$EDG%s_Z&jSt'ECg"));
        }

    }

    public void logEmptyLoop(boolean flag, float x, float y, double value, int index, String label, long time, boolean enabled) {
        new Hashtable();
        new SimpleDateFormat();
        Log.d(StringDecoder.decode("gLP$tTC%Sd"), StringDecoder.decode("ZmO$mlU%_wM&Vf_'kO"));

        for(int i = 0; i < 56; ++i) {
        }

    }

    public void printGridAndOdd(float scale, String label, double x, double y, int index) {
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        int i;
        for(i = 0; i < 3; ++i) {
            for(int col = 0; col < 4; ++col) {
                matrix[i][col] = (i + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][col], " ", out);
            }

            System.out.println();
        }

        // StackFactory.fill runs between the grid and the odd-value printout, so anything it does
        // follows the grid.
        this.callStackFiller(-1.3972185628285863D);
        int[] values = new int[]{1, 2, 3, 4, 5};

        // Reuses i for the second loop; only 1, 3 and 5 pass the odd test and are printed.
        for(i = 0; i < 5; ++i) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }

    }

    public void printListItems(String first, boolean flag, long time, String second, double value, String third) {
        new Manifest();
        new Hashtable();
        ArrayList list = new ArrayList();

        // the helper adds the next entry and returns the advanced index
        for(int i = 0; i < 10; i = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        // Walks the list in insertion order; each element is cast to String, so a non-String entry
        // would throw ClassCastException.
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

        // The catch rethrows any Exception from the try body wrapped in a RuntimeException, so the
        // method declares no checked exceptions.
        try {
            new Exception(StringDecoder.decode("dZw$ca"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateTable(float x, float y, float z, String label, int size) {
        // Creates a Hashtable and keeps no reference to it.
        new Hashtable();
    }
}
