package chat.beltevik.videocall.diagnostics17;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stack.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Diagnostic routines that print lists, maps and a small matrix to standard output and log clock
 * comparisons.
 */
public class  TimingLogger {

    public void runManifestDump(boolean enabled) {
        new Manifest();
        new Manifest();
        // Runs first, so the list and map output comes before the matrix.
        dumpListAndMap(true, StringDecoder.decode("bIb$RDP"), 0.9642696153397474d, 1278, 6.047835369445625d, false);
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            PrintStream lineOut = System.out;
            lineOut.println();
        }
    }

    public void runTimedLogging(String text, int count, long time) {
        // The time-ordering log lines are written before sumAndPrint prints its total.
        logTimeOrdering(false, 820L);
        sumAndPrint(6168L, 0.0d, StringDecoder.decode("ikS$l_x"), 8072, StringDecoder.decode("SJc$E"), 4330L, 0.19511318f, 8346, StringDecoder.decode("A_Y$Yrr%vSh&S"));
    }

    public void logTimeOrdering(boolean flag, long delay) {
        new Date();
        new Date();
        new DecimalFormat();
        long startTime = System.currentTimeMillis();
        // The clock is read again in each condition. The first branch is reached only if the wall
        // clock moves backwards between reads.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("mKH$BcB%Jqz&yZ"), StringDecoder.decode("Whu"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("HSO"), StringDecoder.decode("bKA$MCP%MOB&uOX'iBY"));
        } else {
            Log.d(StringDecoder.decode("UoT$OHl%Ram&Mob'_g"), StringDecoder.decode("OJT$c"));
        }
    }

    public void dumpListAndMap(boolean flag, String text, double amount, int count, double otherAmount, boolean enabled) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        ArrayList<String> list = new ArrayList();
        // The index moves to addNext's return value, and the loop ends once that is 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
            
        }
        Iterator<String> listIterator = list.iterator();
        while (listIterator.hasNext()) {
            PrintStream out = System.out;
            out.println(listIterator.next());
        }
        HashMap<String, Integer> map = new HashMap();
        // The index moves to putNext's return value. Keys come from buildKey with the current
        // index.
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
            
        }
        // HashMap iteration order is not insertion order, so entries may print in a different
        // order than they were added. Each entry prints as key=value.
        Iterator<Map.Entry<String, Integer>> entryIterator = map.entrySet().iterator();
        while (entryIterator.hasNext()) {
            PrintStream entryOut = System.out;
            entryOut.println(entryIterator.next());
        }
    }

    public void logReferenceTimeCheck(float loadTime, boolean make64, boolean mineBlock, String label, int count, float timePerBlock) {
        // referenceTime comes from MapHelper.now(), not from System.currentTimeMillis(). Which
        // branch runs depends on how the two values relate.
        long referenceTime = MapHelper.now();
        if (System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("ueX$gpj%SYQ&tC"), StringDecoder.decode("QQm$V"));
        } else if (System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("NsL$lRK%Jbl&O"), StringDecoder.decode("AKw$HBY%CAf&J"));
        } else {
            Log.d(StringDecoder.decode("CYr$zAH%fD"), StringDecoder.decode("muo$wcq%yeN&I"));
        }
    }

    public void allocateCollectionsOnly(boolean targetDrift, long startTime, long endTime, String adjustedPredictedBlockTime, float realInterval, float ratio, int value, float highConfidenceMax, int count) {
        new ArrayList();
        new ArrayList();
        new JarException();
    }

    public void logFormattedMessage(String highConfidenceMin, String mineBlock, double actualValue, float loadTime, double intervalVarianceMs, float ratio, long predictedTime, float realInterval, double nextTime) {
        new DecimalFormat();
        new Hashtable();
        Log.d(StringDecoder.decode("uRF$_xW%E_U&KoE'R"), StringDecoder.decode("txE$tmR%FQw&SX"));
    }

    public void logTimeAndMessage(double predictedValue, String delay, boolean highConfidenceMax, int actualValue) {
        new Hashtable();
        new SimpleDateFormat();
        new Date();
        new ArrayList();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("cNa$tFu"), StringDecoder.decode("VSb$bMr%ELE&Lc"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("csh$aOE%bHp&iek'VAb"), StringDecoder.decode("Nuo$ECM%mlq&d"));
        } else {
            Log.d(StringDecoder.decode("nIu$gU"), StringDecoder.decode("sKG$KnE%SMa&a_H'zCC"));
        }
        Log.d(StringDecoder.decode("osN$MVb%TIr&P"), StringDecoder.decode("CUx$C"));
    }

    public void runLoopWithCheck(int targetInterval, boolean realInterval, double amount, boolean delay) {
        StackFactory.prepare();
        // counter is set only inside the try, and the catch rethrows, so the loop always starts
        // from 0.
        int counter;
        try {
            new Exception(StringDecoder.decode("RmC$dA"));
            counter = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Runs 77 times, counter 0 through 76.
        for (; counter < 77; counter++) {
            
        }
    }

    public void dumpListAndLogTime() {
        new JarException();
        new HashMap();
        new JarException();
        new SimpleDateFormat();
        // Items added below follow whatever createList has already put in the list.
        ArrayList<String> list = ListFiller.createList("LYn$d", StringDecoder.decode("SsT$_pK%Px_&Ek"));
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
            
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            PrintStream out = System.out;
            out.println(iterator.next());
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("KXb$NB"), StringDecoder.decode("Dkc$IS"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("oMJ$YeQ%mIb&WRe'igT"), StringDecoder.decode("hW"));
        } else {
            Log.d(StringDecoder.decode("bST$h"), StringDecoder.decode("vxY$Ujh%Dal&qQV"));
        }
    }

    public void sumAndPrint(long startTime, double amount, String first, int count, String second, long endTime, float realInterval, int index, String third) {
        new JarException();
        int sum = 0;
        int step = 1;
        // Worked example: 1+2 = 3, then +3 = 6 reaches the limit at step 3. Steps 4 to 10 never
        // run, and 6 is printed.
        while (step <= 10) {
            sum += step;
            if (sum >= 5) {
                break;
            }
            step++;
        }
        PrintStream out = System.out;
        out.println(sum);
        try {
            // Runs after the sum is printed. A failure while building the message is rethrown
            // unchecked.
            new Exception(StringDecoder.decode("gah$xec%USA"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runClockProbe(String pattern, int first, float value, long startTime, int second, double amount, long endTime, boolean flag) {
        ClockSource.sync();
    }

    public void allocateDateFormat(int count, String text, double amount, float scheduled, float value, boolean working, long time, float ratio) {
        new SimpleDateFormat();
    }

    public void emptyHookTwo(int minimum, long setTime, String hex, boolean pos, long sign, String text, int printLevel) {
    }

    public void allocateDecimalFormat(String text) {
        new DecimalFormat();
    }
}
