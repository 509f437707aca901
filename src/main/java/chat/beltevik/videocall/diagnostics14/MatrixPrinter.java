/*
 * Prints a 3-by-4 multiplication grid to standard output and writes debug log lines, alongside
 * helpers that create and return Date, Thread and SimpleDateFormat objects. runFullReport calls
 * runMatrixReport, which calls stampNow and then newWorkerThread before printing the grid.
 * stampNow in turn calls logStatus, so a full report writes exactly one log line, before any grid
 * output. logStartup also ends with logStatus. Every log tag and message passes through
 * StringCipher.decode, and the class keeps no fields, so methods share no state.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StringCipher;

import print.LiveRoomController;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {
    private void printMatrix(long timestamp, boolean verbose, boolean enabled, String label) {
        // Array.newInstance with two lengths yields an int[3][4], hence the cast; cell (row, col)
        // holds (row+1)*(col+1), so the rows are 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // Each cell's value, a single-space string, a fresh StringBuilder and System.out
                // go to LiveRoomController.printWithSuffix; the println after the inner loop ends
                // the row.
                LiveRoomController.printWithSuffix(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }
        Log.d(StringCipher.decode("yuD$vLl%Oq"), StringCipher.decode("zhQ$nJd%dkY&GRU'K"));
    }
    private Thread newWorkerThread(boolean daemon, double delay, String name, boolean started, float priority) {
        new ArrayList();
        // The returned Thread has not been started.
        return new Thread();
    }
    public void initTables(long timestamp, double value, int count) {
        // Hashtable is the synchronized legacy map type.
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Manifest();
        new Date();
    }
    /**
     * Called by stampNow and logStartup; writes the same single debug line whatever arguments it
     * gets.
     */
    public void logStatus(boolean enabled, String status) {
        new JarException();
        new Manifest();
        Log.d(StringCipher.decode("tfd$KJA%SP"), StringCipher.decode("tHL$ct"));
    }
    public SimpleDateFormat createFormatter(long timestamp, float scale, float ratio, double value, double limit, int count, double threshold, long duration) {
        new ArrayList();
        new ArrayList();
        // Returns a new default-pattern formatter on each call, so separate callers never share
        // one.
        return new SimpleDateFormat();
    }
    public void prepareSnapshot(boolean enabled, long startTime, long endTime, int count, long offset) {
        new Hashtable();
        new Manifest();
        new Date();
        int n = 0;
        // The loop only counts n from 0 to 57 after the objects are built.
        while (n < 57) {
            n++;
        }
    }
    public void runMatrixReport(double value, String name, long startTime, double limit, String label, long endTime, long duration, long offset, double threshold) {
        new Manifest();
        new SimpleDateFormat();
        // stampNow runs first, so its status log line is written before any grid output.
        stampNow(StringCipher.decode("ami$_FT%C"), false, false, 9194, true);
        newWorkerThread(false, 0.0d, StringCipher.decode("VoE$Qba%A"), false, -1.8298354f);
        // Repeats printMatrix's grid printing, giving the same three rows.
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                LiveRoomController.printWithSuffix(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }
    }
    public void sumOddAndLog(boolean verbose) {
        new HashMap();
        new DecimalFormat();
        new HashMap();
        Log.d(StringCipher.decode("yTW$hHg%A"), StringCipher.decode("YnF$JiJ%d"));
        int sum = 0;
        int n = 1;
        // Odd n from 1 to 9 add to sum, so the printed running totals are 1, 4, 9, 16, 25.
        while (n <= 10) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
            n++;
        }
    }
    public void allocateFormats(float scale, boolean lenient) {
        new Manifest();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }
    public void logClockComparison() {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new JarException();
        // The clock is read once here, and each comparison below makes its own fresh call. The
        // outer and inner tests can therefore see different readings: with a start of 1000, a
        // first reading of 1000 passes the outer test, and a second reading of 1001 takes the
        // clock-advanced branch.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() >= currentTimeMillis) {
            if (System.currentTimeMillis() == currentTimeMillis) {
                Log.d(StringCipher.decode("Koo"), StringCipher.decode("Dde$u"));
            } else {
                Log.d(StringCipher.decode("HqK$e"), StringCipher.decode("oKF$VJx%xbP&Bx"));
            }
        } else {
            // Reached only if a later reading is smaller. This can happen because
            // currentTimeMillis is wall-clock time and can be set backwards.
            Log.d(StringCipher.decode("WsK$Tq"), StringCipher.decode("oLH$GFu%h"));
        }
    }
    public Date stampNow(String label, boolean verbose, boolean enabled, int count, boolean strict) {
        new Date();
        int n = 0;
        while (n < 49) {
            n++;
        }
        logStatus(false, StringCipher.decode("Csw$DIt%F"));
        // The returned Date is made after the loop and the logStatus call, so it shows the time at
        // the end of the method.
        return new Date();
    }
    public void logStartup(int count, double value, String name, String label, long timestamp, double limit) {
        new Manifest();
        new SimpleDateFormat();
        // Writes its own line first, then the status line through logStatus, always in that order.
        Log.d(StringCipher.decode("yxI$rC"), StringCipher.decode("AZz$axn%eBH&b"));
        logStatus(true, StringCipher.decode("Wpw$sbE%qei"));
    }
    public void runFullReport(long timestamp, double value, float scale, double limit) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Date();
        // Passes fixed arguments, but runMatrixReport reads none of them, so the output is the
        // same on every call.
        runMatrixReport(-2.7876953531948265d, StringCipher.decode("Inh"), 1614L, 3.629836203651147d, StringCipher.decode("aPN$HaV%Z"), 1246L, 3532L, 2851L, 1.4750106728246457d);
    }
    public void runLoops(boolean enabled, String name, long timestamp, int count, double value, String label, double limit, double threshold) {
        new ArrayList();
        new HashMap();
        Log.d(StringCipher.decode("myY"), StringCipher.decode("Vry$WSf%qbc&fTq'Rx"));
        int ticks = 0;
        int spins = 0;
        // The two loops run one after the other: spins counts to 38, then ticks counts to 72.
        while (spins < 38) {
            spins++;
        }
        while (ticks < 72) {
            ticks++;
        }
    }
    public void allocateTable(boolean enabled, float scale, double value, float ratio) {
        new Hashtable();
    }
}
