/*
 * Prints product tables and indexed stack and list entries, and writes Android debug log lines
 * with decoded text. createWorkerThread is the shared step: it prints a drained stack and returns
 * a new unstarted Thread, and printDoubleMatrices and refreshAndLog call it for that output before
 * their own work. drainStackAndThrow prints a stack and logs before a guarded step that wraps
 * anything thrown in a RuntimeException, and invokeLibraryRefresh forwards to MapHelper.refresh.
 * The class keeps no fields.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class WorkerWarmup {
    public void warmDateHolder(float ratio, double weight, boolean flag, double first, double second) {
        Date d2 = new Date();
    }

    public void warmListAllocator(float ratio, double weight, boolean flag) {
        List<String> workerWarmupList = new ArrayList<>();
    }

    /**
     * Calls createWorkerThread first, so its stack output appears before the two identical 3 by 4
     * product tables; the returned Thread is not stored.
     */
    public void printDoubleMatrices(long stamp, String label, boolean flag, double weight) {
        Date d7 = new Date();
        List<String> workerWarmupList8 = new ArrayList<>();
        createWorkerThread();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell (i, j) is (i+1)*(j+1); for i=1, j=2 that is 2*3 = 6, in the middle row 2 4
                // 6 8.
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] grid2 = new int[3][4];
        for (int k = 0; k < 3; k++) {
            for (int l = 0; l < 4; l++) {
                grid2[k][l] = (k + 1) * (l + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid2[k][l], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Writes one debug log line with a decoded tag and message.
     */
    public void logSetupEvent(double first, String label, double second, float ratio, float offset, String title, boolean flag, boolean enabled, boolean verbose) {
        Exception e6 = new JarException();
        Map<String, Object> systemCoreLogView = new Hashtable<>();
        Hashtable<String, String> systemCoreLogView2 = new Hashtable<>();
        Exception e7 = new JarException();
        Log.d(StringDecoder.decode("GMs$YKQ%oI"), StringDecoder.decode("ZTy$_aY%KCu&Hz"));
    }

    public void warmDateFormatter(float ratio, int count) {
        SimpleDateFormat workerWarmupDateFormat3 = new SimpleDateFormat();
    }

    /**
     * Prints ten entries built by ListFiller.addIndexed in insertion order and returns a new plain
     * Object.
     */
    private Object collectListItems(float ratio, float offset, int count, boolean flag, String label, long stamp, double weight) {
        Exception e8 = new JarException();
        DecimalFormat workerWarmupDecimalFormat9 = new DecimalFormat();
        ArrayList<String> systemCoreCollectionView10 = new ArrayList<>();
        // The index advances only through the value addIndexed returns, so the loop stops once
        // that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, systemCoreCollectionView10, i, 1)) {}
        for (String str : systemCoreCollectionView10) {
            System.out.println(str);
        }
        for (int j = 0; j < 3; j++) {
        }
        return new Object();
    }

    /**
     * Logs one of three lines depending on how a second currentTimeMillis reading compares with
     * the first, then runs an empty loop of 75 steps.
     */
    public void logTimeState(int count, double weight, long stamp, boolean flag, float ratio, float offset) {
        DecimalFormat workerWarmupDecimalFormat7 = new DecimalFormat();
        SimpleDateFormat systemCoreDateView8 = new SimpleDateFormat();
        Hashtable<String, String> systemCoreLogView9 = new Hashtable<>();
        long systemCoreTimeSlot10 = System.currentTimeMillis();
        // The less-than branch needs the clock to move back between the two reads; the equal
        // branch needs both in the same millisecond.
        if (System.currentTimeMillis() < systemCoreTimeSlot10) {
            Log.d(StringDecoder.decode("avb$MSE%P"), StringDecoder.decode("wqa$fYx%A"));
        } else if (System.currentTimeMillis() == systemCoreTimeSlot10) {
            Log.d(StringDecoder.decode("ktC$dvx%ixL"), StringDecoder.decode("hNT$Gst%EXY&MCY"));
        } else {
            Log.d(StringDecoder.decode("Zm_$Pbv%r"), StringDecoder.decode("Dgi$b"));
        }
        for (int k = 0; k < 75; k++) {
        }
    }

    /**
     * Counts from 0 to 77 with an empty body and returns.
     */
    public void spinLoopCounter(long stamp, boolean flag, String label, float ratio, long delay, boolean enabled, long limit) {
        for (int i = 0; i < 77; i++) {
        }
    }

    public void warmDecimalFormatter(String label, int count, String title, float ratio, double weight, int limit) {
        DecimalFormat workerWarmupDecimalFormat8 = new DecimalFormat();
    }

    /**
     * Runs two empty loops, of 27 and then 41 steps.
     */
    public void spinEmptyLoops(String label, int count, int limit, float ratio, double weight, long stamp, float offset, String title) {
        List<String> systemCoreCollectionView9 = new ArrayList<>();
        List<String> systemCoreCollectionView10 = new ArrayList<>();
        Map<String, Object> systemCoreMetricView11 = new HashMap<>();
        for (int i = 0; i < 27; i++) {
        }
        for (int j = 0; j < 41; j++) {
        }
    }

    /**
     * Prints a drained stack and logs one line, then builds an Exception that is not thrown before
     * returning a new Object.
     */
    public Object drainStackAndThrow(float ratio, int count, long stamp, long delay) {
        Stack<String> stack5 = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i, stack5, i, 1)) {}
        while (!stack5.isEmpty()) {
            System.out.println(stack5.pop());
        }
        Log.d(StringDecoder.decode("yPN$dkd"), StringDecoder.decode("Kbn$BHH%obO"));
        // If decoding or constructing throws here, the method ends with a wrapping
        // RuntimeException and no Object is returned.
        try {
            new Exception(StringDecoder.decode("vbW$hmn%Bpy&O"));
        } catch (Exception e6) {
            throw new RuntimeException(e6);
        }
        return new Object();
    }

    public void warmMapHolder(int count, boolean flag, boolean enabled, boolean verbose, double weight, String label, double first, double second, int limit) {
        Map<String, Object> systemCoreMetricView3 = new HashMap<>();
    }

    /**
     * Calls createWorkerThread for its stack output, then writes one debug log line.
     */
    public void refreshAndLog(int count, double weight, String label, int limit, long stamp, double scale, long delay, double first, double second) {
        Exception e6 = new JarException();
        Exception e7 = new JarException();
        Exception e8 = new JarException();
        createWorkerThread();
        Log.d(StringDecoder.decode("Btd$JwM%SYD&_nw'c"), StringDecoder.decode("TNF$jJw%fn_&IUB'Mf"));
    }

    /**
     * Spins an empty loop of 95 steps, prints a filled stack top first and returns a new Thread
     * built with no Runnable and not started, so starting it would run an empty run method.
     */
    public Thread createWorkerThread() {
        for (int i = 0; i < 95; i += 1) {
        }
        Stack<String> stack4 = new Stack<>();
        // The index advances only by the value StackFiller.pushIndexed returns, ending once it
        // reaches 10.
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i2, stack4, i2, 1)) {}
        while (!stack4.isEmpty()) {
            System.out.println(stack4.pop());
        }
        return new Thread();
    }

    /**
     * Delegates to MapHelper.refresh; none of the parameters are passed on.
     */
    public void invokeLibraryRefresh(double weight, long stamp, String label, boolean flag, double scale, float ratio) {
        MapHelper.refresh();
    }
}
