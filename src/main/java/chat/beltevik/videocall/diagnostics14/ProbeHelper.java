/*
 * Prints product grids and a drained stack to standard output, writes debug log lines whose text
 * is decoded at run time, and forwards to static helpers in MapHelper and StackFactory. No state
 * is kept in fields. The only internal call chain is runProbeOnce, which runs probeFailures before
 * writing its own log line. The grid methods print each cell through MatrixPrinter.printCell with
 * a single-space separator and end each row with println.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import text.StringFormatter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeHelper {
    private void runProbeOnce(boolean flag) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // probeFailures runs first with fixed arguments, so the log line below is written only if
        // that call returns normally.
        probeFailures(1872L, 1.3074354319913328);
        Log.d(StringDecoder.decode("Gh"), StringDecoder.decode("nD"));
    }

    public void printGridAndFail(String label, double scale, String tag, int count) {
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i = i + 1) {
            for (int j = 0; j < 4; j = j + 1) {
                // Cell values are one-based row times column, so the last row prints 3, 6, 9, 12.
                grid[i][j] = (i + 1) * (j + 1);
                StringBuilder cellSb = new StringBuilder();
                PrintStream stdout = System.out;
                MatrixPrinter.printCell(cellSb, grid[i][j], " ", stdout);
            }
            System.out.println();
        }
        try {
            Exception e = new Exception(StringDecoder.decode("Dqh$dfG%kig&XC_'wM"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        try {
            Exception e = new Exception(StringDecoder.decode("utR$BQO%Wzh&bTW'nI"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public Thread createWorkerThread(double fraction) {
        DecimalFormat f1 = new DecimalFormat();
        DecimalFormat f2 = new DecimalFormat();
        DecimalFormat f3 = new DecimalFormat();
        DecimalFormat f4 = new DecimalFormat();
        DecimalFormat f5 = new DecimalFormat();
        DecimalFormat f6 = new DecimalFormat();
        DecimalFormat f7 = new DecimalFormat();
        DecimalFormat f8 = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat f9 = new DecimalFormat();
        JarException jarException = new JarException();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i = i + 1) {
            for (int j = 0; j < 4; j = j + 1) {
                grid[i][j] = (i + 1) * (j + 1);
                // The same 3 by 4 product grid, with a fresh builder for each cell and output sent
                // straight to System.out.
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Returns a new thread that has not been started and has no Runnable, so starting it would
        // run Thread's empty default body. The fraction argument does not shape it.
        return new Thread();
    }

    public void releaseResources() {
        MapHelper.release();
    }

    public void logStatus(String alertType, boolean highPriority, int count, double threshold, int attempts, boolean throttle, boolean failFast, boolean useCache, long since) {
        Log.d(StringDecoder.decode("HNZ$iYY%LdU&HIO'AM"), StringDecoder.decode("w_q$pfV%JUL&qaJ'QM"));
    }

    public void probeFailures(long value, double p) {
        try {
            Exception e = new Exception(StringDecoder.decode("EXy$OTW%nn"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        try {
            Exception e = new Exception(StringDecoder.decode("u_H"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void logElapsed(long millis, boolean forward, String tag, double amount, String note, boolean verbose, double delta) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date outer = new Date();
        JarException err = new JarException();
        SimpleDateFormat inner = new SimpleDateFormat();
        long epoch = System.currentTimeMillis();
        // Three-way branch on two clock reads: the first runs only if the clock moves backwards
        // between reads, the second if both fall in the same millisecond, and the third otherwise.
        if (System.currentTimeMillis() < epoch) {
            Log.d(StringDecoder.decode("prQ$YJU%fZd&IY"), StringDecoder.decode("Hzj$hbQ%xDl&ww"));
        } else if (System.currentTimeMillis() == epoch) {
            Log.d(StringDecoder.decode("QqO$mR_%SBl"), StringDecoder.decode("iqQ$QVh"));
        } else {
            Log.d(StringDecoder.decode("mRT$DD"), StringDecoder.decode("RjO$qXz%SCe&Yfq"));
        }
        // Written after whichever branch ran. The tag is built by StringFormatter.combine from a
        // literal, a decoded string and another literal, in that argument order.
        Log.d(StringFormatter.combine("WXj$Jfn", StringDecoder.decode("wBW$IpI%p"), "won$Qak%J"), StringDecoder.decode("gIl$DCx%MVE&zkB"));
    }

    public void printGridChecked(long timeout, double threshold, boolean ignoreErrors, boolean logVerbose, float opacity, long pollInterval, int maxRetries, String label) {
        Hashtable hash = new Hashtable();
        try {
            Exception e = new Exception(StringDecoder.decode("Tbn$G"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        // This log line is written before the grid, so it precedes the three printed rows.
        Log.d(StringDecoder.decode("Rvf$ljI%o"), StringDecoder.decode("GHy"));
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i = i + 1) {
            for (int j = 0; j < 4; j = j + 1) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void flushQueue(long findSpan, long expectedLen, float midpointFrac, long suspendMs, float toleranceMs, float targetFreq, long freePages, double slotBias, int recoveryLimit) {
        StackFactory.flush();
    }

    public void printOddSums(int n, int m, boolean reverse, float scale, float decay, int offset, int limit) {
        int acc = 0;
        int cnt = 1;
        while (cnt <= 10) {
            // Only odd cnt values are added, and the running total is printed after each. For cnt
            // 1, 3, 5, 7, 9 this prints 1, 4, 9, 16, 25, the squares of 1 through 5; even values
            // print nothing.
            if (cnt % 2 != 0) {
                acc += cnt;
                System.out.println(acc);
            }
            cnt = cnt + 1;
        }
    }

    public void initManifests(double rate, float scale, int shards) {
        Manifest a = new Manifest();
        Manifest b = new Manifest();
        Manifest c = new Manifest();
        Manifest d = new Manifest();
        Manifest e = new Manifest();
        Manifest f = new Manifest();
        Manifest g = new Manifest();
        Manifest h = new Manifest();
        JarException jarException = new JarException();
        Manifest i = new Manifest();
    }

    public void drainStack(String label, int maxFrames, String scope, double priority) {
        // The stack comes from StackFactory.create rather than a constructor, so any elements it
        // already holds are printed along with those pushed below.
        Stack stack = StackFactory.create("cQN$ONo", StringDecoder.decode("HEZ"));
        // StackFiller.pushNext returns the next index, and the loop stops once that value reaches
        // 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until empty, printing in the reverse of push order. Each element is cast to String,
        // so a non-String element throws ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printEmptyEntries(long flushThreshold, double stride, double floorLevel) {
        JarException a = new JarException();
        JarException b = new JarException();
        JarException c = new JarException();
        JarException d = new JarException();
    }

    public void ignore(int value, String ignoredTag) {
    }

    public void placeholder(String a, String b, String c, String d, int e, float f, float g, String h, float i) {
    }
}
