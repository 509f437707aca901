/*
 * Prints small fixed diagnostics to System.out and the Android debug log. The output covers 3-by-4
 * product grids, odd numbers, a running sum and the contents of a Stack. Some methods also call
 * static helpers in MatrixPrinter, LegacyTasks, StackFactory and StackFiller. The class declares
 * no fields, and only two call chains join its methods: dumpMatrixThread → runStackDump →
 * dumpStack, and runOddPass → printOddNumbers. Almost every parameter in the class goes unread, so
 * callers' argument values do not change the output.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.LegacyTasks;

import print.MatrixPrinter;

import stack.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsPrinter {

    /**
     * Logs one debug line, then fills a 3-by-4 grid where each cell is the product of its 1-based
     * row and column. Each cell goes to MatrixPrinter.printCell with a fresh StringBuilder, a
     * single-space separator and System.out. burstFactor is not read.
     */
    public void printGrid(double burstFactor) {
        Log.d(StringDecoder.decode("PGj$jNB%qgt&zse"), StringDecoder.decode("Oog$Su"));
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Worked example: i=0 gives the row 1 2 3 4, and i=2, j=3 gives 3*4=12, the
                // largest cell.
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            // The newline follows each group of four cells, so the grid comes out as three printed
            // rows.
            System.out.println();
        }
    }

    /**
     * MatrixPrinter.open runs before anything else. The method then logs one of three messages,
     * chosen by comparing the clock with t0, and returns whatever StringFormatter.toBuilder
     * builds. None of the three parameters is read.
     */
    public StringBuilder formatTimestamp(double retryLimit, float retryCount, double burstFactor) {
        MatrixPrinter.open();
        try {
            new Exception(StringDecoder.decode("Zut$mTZ%Qsj&jMD'_O"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        long t0 = System.currentTimeMillis();
        // Each condition reads the clock again. The first branch runs only if a later reading is
        // below t0, the second if it falls in the same millisecond, and the third otherwise.
        if (System.currentTimeMillis() < t0)
            Log.d(StringDecoder.decode("kWZ"), StringDecoder.decode("FCo$MJ"));
        else if (System.currentTimeMillis() == t0)
            Log.d(StringDecoder.decode("MIU$tdN%PG"), StringDecoder.decode("lqZ"));
        else
            Log.d(StringDecoder.decode("mKl"), StringDecoder.decode("tyO$SYp%JKu"));
        return StringFormatter.toBuilder("ncn$RLs", StringDecoder.decode("gQh$vq_%w"));
    }

    public void touchDateFormat() {
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    /**
     * Calls LegacyTasks.start before dumpStack, so that helper's step comes first. None of the
     * eight parameters is read.
     */
    public void runStackDump(long retryLimit, String burstFactor, float retryDelay, int fastMode, float backoffFactor, int maxBurst, long maxAttempts, int maxRetryDelay) {
        LegacyTasks.start();
        // dumpStack reads none of these fixed arguments, so changing them does not change the
        // printed stack.
        dumpStack(0.7018843F, false, false, false, 3.9421475F);
    }

    public void allocateScratch(float backoffFactor) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        JarException ex = new JarException();
        Date epochStart = new Date();
        Date jitterBase = new Date();
        Date logBase = new Date();
    }

    /**
     * Writes one log line whose tag comes from nested StringFormatter.concat calls, then prints
     * the same 3-by-4 product grid as printGrid.
     */
    public void logManifestAndMatrix(String burstFactor, String fastMode, boolean modeToken) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date now = new Date();
        Manifest jarApp = new Manifest();
        Manifest jarSvc = new Manifest();
        Manifest jarWork = new Manifest();
        Manifest jarLib = new Manifest();
        Manifest jarUi = new Manifest();
        Manifest jarUtil = new Manifest();
        Manifest jarIo = new Manifest();
        // The inner concat runs first, and its result becomes the middle argument of the outer
        // concat that forms the tag.
        Log.d(StringFormatter.concat("ZBo$Cck%YR", StringFormatter.concat("ZyK$LpM%QO_&Dvo'_v", StringDecoder.decode("XvA$L_r%PLL&PVm"), "YEK$_df"), "AmT$fbG%ts"), StringDecoder.decode("Htc$_es%duP&V"));
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the odd entries of a fixed five-element array and returns a Date taken after
     * printing. None of the three parameters is read.
     */
    public Date printOddNumbers(double retryLimit, double fastMode, double maxBurst) {
        int[] numbers = {1, 2, 3, 4, 5};
        for (int limit : numbers) {
            // The test passes for 1, 3 and 5 and skips 2 and 4, so three lines are printed.
            if (limit % 2 != 0) {
                System.out.println(limit);
            }
        }
        return new Date();
    }

    /**
     * Prints the same product grid as printGrid, using different loop variable names. The two int
     * parameters are not read.
     */
    public void printMatrixOrThrow(int maxAttempts, int retryLimit) {
        JarException ex = new JarException();
        DecimalFormat tuner = new DecimalFormat();
        Hashtable<String, String> envTable = new Hashtable<>();
        Map<String, String> envMap = new HashMap<>();
        int[][] grid = new int[3][4];
        for (int guests = 0; guests < 3; guests++) {
            for (int storyId = 0; storyId < 4; storyId++) {
                grid[guests][storyId] = (guests + 1) * (storyId + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[guests][storyId], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("gcW$mFw%O"));
            return;
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
    }

    public void idleHook(long sampleRate, String burstFactor, boolean fastMode) {
    }

    /**
     * Logs one of three clock messages, prints the product grid, and returns a Thread built with
     * no task that this method never starts.
     */
    private Thread runTimedMatrixDump(double maxRetryDelay, double tapId, long retryCount) {
        Map<String, String> envMap = new HashMap<>();
        JarException ex = new JarException();
        long t0 = System.currentTimeMillis();
        // The branch choice works as in formatTimestamp: the clock is read again in each condition
        // and compared with t0.
        if (System.currentTimeMillis() < t0)
            Log.d(StringDecoder.decode("jUz"), StringDecoder.decode("cVv$h"));
        else if (System.currentTimeMillis() == t0)
            Log.d(StringDecoder.decode("cmK$d"), StringDecoder.decode("tWp$T_I%GIq"));
        else
            Log.d(StringDecoder.decode("gyV$EfC%JXq&NJz'S"), StringDecoder.decode("HQD$dms%d_n&E"));
        int spin = 0;
        while (spin < 91) {
            spin++;
        }
        int[][] grid = new int[3][4];
        for (int attempt = 0; attempt < 3; attempt++) {
            for (int burstSize = 0; burstSize < 4; burstSize++) {
                grid[attempt][burstSize] = (attempt + 1) * (burstSize + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[attempt][burstSize], " ", System.out);
            }
            System.out.println();
        }
        return new Thread();
    }

    /**
     * Calls StackFactory.prepare, prints the product grid, then runs runStackDump, which reaches
     * dumpStack. It returns a new Thread that it does not start.
     */
    public Thread dumpMatrixThread() {
        StackFactory.prepare();
        int[][] grid = new int[3][4];
        for (int poolSize = 0; poolSize < 3; poolSize++) {
            for (int delay = 0; delay < 4; delay++) {
                grid[poolSize][delay] = (poolSize + 1) * (delay + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[poolSize][delay], " ", System.out);
            }
            System.out.println();
        }
        runStackDump(9734L, StringDecoder.decode("oss$nNu%nr"), 0.3262843F, 7371, 0.0F, 5211, 3903L, 857);
        Thread worker = new Thread();
        return worker;
    }

    /**
     * StackFiller.clear runs first. The loop then adds 1, 2, 3, … until the sum reaches at least
     * 5, and the method prints that sum and logs one line.
     */
    public void sumAndLog(int fastMode, long sampleRate, String retryLimit) {
        StackFiller.clear();
        int score = 0;
        for (int tapId = 1; tapId <= 10; tapId++) {
            score += tapId;
            // Trace: 1, then 3, then 6 ≥ 5 breaks, so the loop body runs three times and 6 is
            // printed.
            if (score >= 5)
                break;
        }
        System.out.println(score);
        Log.d(StringFormatter.concat("VGQ$qhb%QMP&R", StringDecoder.decode("fam$RZY%Z"), "qXF$jJ_%CjN&tTz"), StringDecoder.decode("YfO$gDA%CWC&w"));
    }

    public void triggerProbe(int modeToken, float fastMode, float freeMode, String trackCount, long ttlSeconds, String debugMode, long autoRefill, long power) {
        // Only calls StackFactory.release. All eight parameters are ignored.
        StackFactory.release();
    }

    /**
     * Fills a local Stack through StackFiller.pushIndexed and prints it by popping. None of the
     * five parameters is read.
     */
    private void dumpStack(float base, boolean adjust, boolean negate, boolean testTriggers, float logLevel) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Hashtable<String, String> envTable = new Hashtable<>();
        Stack<String> stack = new Stack<>();
        // The loop body is empty. pushIndexed gets the stack and the current index, and its return
        // value becomes the next index, so the loop ends only once that value reaches 10 or more.
        for (int engineId = 0; engineId < 10; engineId = StackFiller.pushIndexed("Str$ing", new StringBuilder(), engineId, stack, engineId, 1)) {
        }
        // Popping prints the entries in reverse push order and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void runOddPass(boolean epochStart, long retryLimit, String retryDelay) {
        Manifest jarApp = new Manifest();
        Manifest jarSvc = new Manifest();
        Manifest jarWork = new Manifest();
        Manifest jarLib = new Manifest();
        Manifest jarUi = new Manifest();
        int tapId;
        for (tapId = 0; tapId < 20; tapId++) {
        }
        // The Date returned by printOddNumbers is discarded; only its printed output matters here.
        printOddNumbers(-1.4648922851120543d, 0.7215033549378264d, -2.536710719059411d);
    }

}
