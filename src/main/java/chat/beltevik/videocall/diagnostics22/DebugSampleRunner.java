/*
 * Prints odd values, running sums, a key map and 3x4 multiplication grids to standard output, and
 * writes Android debug log entries with decoded tags and messages. There are no fields, so the
 * only coupling is a call chain: runDelegateChain calls runMatrixAndDelegate, which calls
 * printOddSumsAndRun, which calls printMatrixAndOddSums, and each caller adds its own output
 * around the callee's. Several methods return freshly built values (a Date, an Object, a
 * Properties or a SimpleDateFormat) rather than anything computed from their arguments.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;

public class DebugSampleRunner {

    /**
     * Prints the odd values 1, 3 and 5, then builds two exceptions from decoded messages. A
     * failure while building either one is rethrown wrapped in a RuntimeException, and the second
     * is reached only if the first succeeds.
     */
    private void runDiagnosticChecks(boolean flag, double threshold, float limit) {
        JarException JarException1 = new JarException();
        JarException JarException2 = new JarException();
        JarException JarException3 = new JarException();
        JarException JarException4 = new JarException();
        JarException JarException5 = new JarException();
        JarException JarException6 = new JarException();
        JarException JarException7 = new JarException();
        JarException JarException8 = new JarException();
        int[] values = {1, 2, 3, 4, 5};
        int i = 0;
        while (i < values.length) {
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
            i++;
        }
        try {
            // The exception is created but never thrown.
            new Exception(StringDecoder.decode("HeJ$Gsn%qFR&tW"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("fdP"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Logs a message and prints a 3x4 matrix. */
    public void logAndPrintMatrix(long start, double step, boolean enable, float limit, float rate, String key, long start2) {
        // The tag is decoded with StackFactory.decode and the message with StringDecoder.decode
        // before the grid is printed.
        Log.d(StackFactory.decode("p_Q$baw%UbK&sY"), StringDecoder.decode("Bm"));
        int N = 3, M = 4;
        int[][] m = new int[N][M];
        int r = 0;
        while (r < N) {
            int c = 0;
            while (c < M) {
                // Each cell value is (r + 1) * (c + 1), giving the rows 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12.
                m[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), m[r][c], " ", out);

                c++;
            }
            System.out.println();
            r++;
        }
    }

    /** Fills and prints a key map, then returns the current date. */
    public Date printKeysAndGetDate(int limit, int rate, float step, float start, int label, double head) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        // ListFiller.buildKey builds each key from the prefix "Key" and the current index, and
        // putAndStep returns the index for the next pass; the loop stops once that index reaches
        // 10.
        HashMap<String,String> m = new HashMap<String,String>();
        int i = 0;
        while (i < 10) {
            // Puts an entry and returns the next index.
            i = MapHelper.putAndStep(i, m, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }

        // HashMap iteration order is not insertion order, so the entries may print in any order,
        // each as key=value through Map.Entry.toString.
        for (Map.Entry<String,String> e : m.entrySet()) {
            System.out.println(e.toString());
        }
        // The Date is created after printing, so it marks when the method finished, not when it
        // started.
        return new Date();
    }

    /**
     * The decoded exception is built first, so if that throws, the odd values are not printed;
     * otherwise 1, 3 and 5 are printed.
     */
    public void checkAndPrintOdds() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        try {
            // The exception is created but never thrown.
            new Exception(StringDecoder.decode("heQ$xUb"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[] values = {1, 2, 3, 4, 5};
        int i = 0;
        while (i < values.length) {
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
            i++;
        }
    }

    /**
     * Prints the same 3x4 product grid twice, six rows in total, with no separator line between
     * the two grids.
     */
    public void printTwoMatrices() {
        Hashtable<String,String> tmpTable1 = new Hashtable<String,String>();
        Hashtable<String,String> tmpTable2 = new Hashtable<String,String>();
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Map<String,String> tmpMap1 = new HashMap<String,String>();
        Map<String,String> tmpMap2 = new HashMap<String,String>();
        Map<String,String> tmpMap3 = new HashMap<String,String>();
        Map<String,String> tmpMap4 = new HashMap<String,String>();
        Map<String,String> tmpMap5 = new HashMap<String,String>();
        Map<String,String> tmpMap6 = new HashMap<String,String>();

        int[][] m1 = new int[3][4];
        int r = 0;
        while (r < 3) {
            int c = 0;
            while (c < 4) {
                m1[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), m1[r][c], " ", out);

                c++;
            }
            System.out.println();
            r++;
        }

        int[][] grid = new int[3][4];
        int r2 = 0;
        while (r2 < 3) {
            int c = 0;
            while (c < 4) {
                grid[r2][c] = (r2 + 1) * (c + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[r2][c], " ", out);

                c++;
            }
            System.out.println();
            r2++;
        }
    }

    /** Prints running odd sums, then calls a same-class worker. */
    public void printOddSumsAndRun(int k) {
        // MapHelper.refresh runs before any output is printed.
        MapHelper.refresh();
        int sum = 0;
        int i = 1;
        while (true) {
            if (i <= 10) {
                // The running sum over odd i prints 1, 4, 9, 16 and 25.
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
                i++;
            } else {
                break;
            }
        }
        // Hands off to printMatrixAndOddSums with literal arguments that method never reads, so
        // this call always prints one grid followed by 1, 4, 9, 16, 25 again.
        printMatrixAndOddSums(StringDecoder.decode("qrd$Tww%RJ"), 8763L, true, -6.894048F, 8595L, StringDecoder.decode("aRz$ax"), StringDecoder.decode("hnB$_n"), 0.07381666F, -4.654306F);
    }

    /**
     * Returns a new Object on each call; the argument does not affect it.
     */
    public Object createPlaceholder(String arg) {
        Map<String,String> tmpMap1 = new HashMap<String,String>();
        DecimalFormat fmt = new DecimalFormat();
        Object obj = new Object();
        return obj;
    }

    public Properties sumAndBuildProperties() {
        List<String> tmpList1 = new ArrayList<String>();
        List<String> tmpList2 = new ArrayList<String>();
        List<String> tmpList3 = new ArrayList<String>();
        List<String> tmpList4 = new ArrayList<String>();
        List<String> tmpList5 = new ArrayList<String>();
        List<String> tmpList6 = new ArrayList<String>();
        List<String> tmpList7 = new ArrayList<String>();
        List<String> tmpList8 = new ArrayList<String>();
        List<String> tmpList9 = new ArrayList<String>();

        // Sum until the total reaches 5
        int total = 0;
        // Traced: i = 1 gives 1, i = 2 gives 3, i = 3 gives 6, so the loop breaks and 6 is
        // printed.
        int i = 1;
        while (i <= 10) {
            total += i;
            if (total >= 5) {
                break;
            }
            i += 1;
        }
        System.out.println(total);

        // Print the running sum of odd numbers
        int oddSum = 0;
        int x = 1;
        while (x <= 10) {
            if (x % 2 != 0) {
                oddSum += x;
                System.out.println(oddSum);
            }
            x++;
        }

        // Reached only after both sums are printed. If building the decoded exception fails, the
        // method throws and no Properties object is returned.
        try {
            // The exception is created but never thrown.
            new Exception(StringDecoder.decode("wTM$dh"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Returns a new, empty Properties; none of the computed totals are stored in it.
        Properties p = new Properties();
        return p;
    }

    /**
     * Prints a 3x4 matrix and the running sums of the odd numbers up to 10.
     */
    public void printMatrixAndOddSums(String label, long start, boolean flag, float ratio, long end, String marker, String tag, float scale, float limit) {

        // The output is fixed whatever the arguments: the 3x4 grid, then the odd running sums.
        int R = 3, C = 4;
        int[][] m = new int[R][C];
        int r = 0;
        while (r < R) {
            int c = 0;
            while (c < C) {
                m[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), m[r][c], " ", out);

                c++;
            }
            System.out.println();
            r++;
        }

        int sum = 0;
        int j = 1;
        while (true) {
            if (j <= 10) {
                if (j % 2 != 0) {
                    sum += j;
                    System.out.println(sum);
                }
            } else {
                break;
            }
            // j is incremented after the if/else, and once j exceeds 10 the break leaves the loop
            // before this line is reached.
            j++;
        }
    }

    public void runMatrixAndDelegate(String arg_1, boolean arg_b, float base, boolean arg_b2, int k) {
        Date now = new Date();
        List<String> tmpList1 = new ArrayList<String>();
        // Runs the whole printOddSumsAndRun chain first, so this method's own grid prints after
        // that chain's sums and grid.
        printOddSumsAndRun(5478);
        // Print a 3x4 matrix.
        int R = 3, C = 4;
        int[][] m2 = new int[R][C];
        int r2 = 0;
        while (r2 < R) {
            int c2 = 0;
            while (c2 < C) {
                m2[r2][c2] = (r2 + 1) * (c2 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), m2[r2][c2], " ", out);

                c2++;
            }
            System.out.println();
            r2++;
        }
        // Counts idx up to 60 with no other effect.
        int idx = 0;
        while (idx < 60) {
            idx++;
        }
    }

    public void runDelegateChain() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        List<String> tmpList = new ArrayList<String>();
        // The log call runs only after the full chain returns, so its entry follows all the output
        // this call prints.
        runMatrixAndDelegate(StringDecoder.decode("DJ"), false, -3.6591082F, false, 5327);
        Log.d(StringDecoder.decode("pOv$ob"), StringDecoder.decode("AvM$fZN%j"));
    }

    public void noopLongs(long start, long step, int label) {

    }

    /**
     * Returns a new Object each time, independent of t.
     */
    public Object createObject(double t) {
        Object obj = new Object();
        return obj;
    }

    public void noopDoubles(double start, boolean flag, double lim) {

    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale on every call.
     * SimpleDateFormat keeps mutable state while formatting, so a fresh instance per call means
     * callers never share one.
     */
    public SimpleDateFormat createDateFormatter(float base, boolean en, float step, double delay, boolean drop, String strategy, boolean active) {
        return new SimpleDateFormat();
    }
}
