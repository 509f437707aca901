/*
 * Prints small computed sequences to standard output and writes debug entries through
 * android.util.Log, keeping no state between calls. The printing methods produce odd-number
 * running totals, a 3 by 4 multiplication grid, and the contents of a list and a stack filled by
 * ListFiller and StackFiller. The logging methods compare two System.currentTimeMillis readings to
 * pick one of three Log.d calls. logSequenceReport ends by calling printMatrixAndCollections, and
 * logTimingWithFormatter starts by calling collectListAndLog, so their output includes that of the
 * called method. Log tags and messages are produced by StringDecoder.decode at call time.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticDemo {

    /**
     * Prints the list in iteration order, then the stack in pop order, so the stack's entries come
     * out newest first.
     */
    private void printListAndStack(boolean flag, long value, double ratio, int count, int limit) {
        new JarException();
        new HashMap();
        new SimpleDateFormat();
        new DecimalFormat();
        ArrayList list = ListFiller.fill("IXw$Frx%YvN&A", StringDecoder.decode("zlR$fCT%pbC&Kt"));
        // The counter is replaced by whatever ListFiller.step returns, so this loop stops only
        // once that returned value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.step("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The cast requires every element to be a String; any other element type throws
            // ClassCastException here.
            System.out.println((String) it.next());
        }
        Stack stack = new Stack();
        for (int j = 0; j < 10; j = StackFiller.step("Str$ing", new StringBuilder(), j, stack, j, 1)) {}
        // Popping until empty prints each element once and leaves the stack empty when the method
        // returns.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logSequenceReport(String label, double d1, double d2, String tag, int i1, int i2) {
        new Date();
        new Manifest();
        new SimpleDateFormat();
        // The second clock read happens after start, so the first branch runs only if the wall
        // clock moved backwards. The second runs when both reads fall in the same millisecond, and
        // the third otherwise, so exactly one of these Log.d calls fires.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("YpC$dQo%ql"), StringDecoder.decode("dc_$u_v"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("BNd$NNs"), StringDecoder.decode("npy$Joz%ajw&m_q'GM"));
        } else {
            Log.d(StringDecoder.decode("xap$oz"), StringDecoder.decode("WAk$GXZ%eYv&Mym'jpO"));
        }
        int sum = 0;
        int n = 1;
        // Only odd n add to the total, so n = 1, 3, 5, 7, 9 print the running totals 1, 4, 9, 16,
        // 25.
        while (n <= 10) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
            n ++;
        }
        // The grid, list, stack and early-exit sum printed by printMatrixAndCollections follow the
        // odd totals, and a final Log.d entry comes after all of them.
        printMatrixAndCollections(2.3314748F, StringDecoder.decode("GZh$UGA%L"), 3491L, true);
        Log.d(StringDecoder.decode("xHk$FNg%JVm&XQV'Jjy"), StringDecoder.decode("Hbp$rky%mng&ASN"));
    }

    /**
     * Returns a newly built SimpleDateFormat with the default pattern for the current locale, so
     * each caller gets its own instance.
     */
    public SimpleDateFormat collectListAndLog(boolean flag, long value, float f1, float f2, double ratio) {
        ArrayList list = ListFiller.fill("FMt$EDe%Kkd&hRF'QJ", StringFormatter.decode("joZ$Ad"));
        for (int i = 0; i < 10; i = ListFiller.step("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("qDr$mvz%irV&iFg"), StringDecoder.decode("tmm$uaw"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("YDX$k"), StringDecoder.decode("KyG$cyH%yDa&JqU'OZ"));
        } else {
            Log.d(StringDecoder.decode("SuW$QKz%lS"), StringDecoder.decode("AYu$uCT%Sgo&ZxD'NU"));
        }
        return new SimpleDateFormat();
    }

    public void createScratchCollections(long value, boolean flag, int count, double ratio, float f, int limit) {
        new Hashtable();
        new SimpleDateFormat();
        new HashMap();
    }

    public void createScratchFormats(double ratio, float f, boolean flag, long value, String s) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new HashMap();
    }

    /**
     * The list output and log entry of collectListAndLog come first; its returned formatter is
     * discarded.
     */
    public void logTimingWithFormatter(long l1, String s1, long l2, boolean b, String s2, String s3) {
        new Manifest();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        collectListAndLog(true, 9788L, -6.3343496F, -2.8606718F, -2.1154429594960584);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("Y_P$z"), StringDecoder.decode("gSR$adN%qOk&zro'pgI"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("CAM$ytH%a"), StringDecoder.decode("qUn$vhW"));
        } else {
            Log.d(StringDecoder.decode("K_s$QLh%P"), StringDecoder.decode("leN$yaQ"));
        }
        // A second, independent baseline is taken, so this call always produces two timing log
        // entries, and each one may take a different branch.
        long secondStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondStart) {
            Log.d(StringDecoder.decode("cIt$PeL%Ahx&Ja"), StringDecoder.decode("jQG$DU"));
        } else if (System.currentTimeMillis() == secondStart) {
            Log.d(StringDecoder.decode("qzH$H_W%kP"), StringDecoder.decode("O_q$Pqn%Mgg&bvv'gn"));
        } else {
            Log.d(StringDecoder.decode("nwM$YUS%xQc&xr"), StringDecoder.decode("RuS$QnS%mBM"));
        }
    }

    public void printMatrixAndCollections(float scale, String label, long value, boolean flag) {
        new DecimalFormat();
        new Manifest();
        new SimpleDateFormat();
        // Array.newInstance with dimensions {3, 4} yields a zero-filled int[3][4], the same shape
        // as new int[3][4].
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, new int[] { 3, 4 }));
        int sum = 0;
        for (int i = 0; i < 3; i ++) {
            for (int j = 0; j < 4; j ++) {
                // Each cell is the product of its 1-based row and column, giving rows 1 2 3 4, 2 4
                // 6 8 and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][j], " ", out);
            }
            // Ends the printed row once all four of its cells have been passed to MatrixPrinter.
            System.out.println();
        }
        // Unlike in printListAndStack, this list starts empty, so its contents come only from the
        // ListFiller.step calls.
        ArrayList list = new ArrayList();
        for (int j = 0; j < 10; j = ListFiller.step("Str$ing", new StringBuilder(), j, list, j, 1)) {}
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Stack stack = new Stack();
        for (int j = 0; j < 10; j = StackFiller.step("Str$ing", new StringBuilder(), j, stack, j, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int n = 1;
        // The loop stops early once the total reaches 5: n = 1 gives 1, n = 2 gives 3, n = 3 gives
        // 6, so 6 is printed.
        while (n <= 10) {
            sum += n;
            if (sum >= 5) {
                break;
            }
            n ++;
        }
        System.out.println(sum);
    }

    public void printOddArrayElements(double ratio, int count, boolean flag, String label, int limit, double factor, String tag, long value, int offset) {
        try {
            new Exception(StringDecoder.decode("oyI$p"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[] values = {1, 2, 3, 4, 5};
        // Of the fixed values 1 to 5, only 1, 3 and 5 are printed.
        for (int i = 0; i < 5; i ++) {
            int element = values[i];
            if (element % 2 != 0) {
                System.out.println(element);
            }
        }
    }

    public void printGridWithChecks(int first, int second, boolean flag, double ratio, double factor) {
        new HashMap();
        new Hashtable();
        new ArrayList();
        new Manifest();
        try {
            new Exception(StringDecoder.decode("pDo$N"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Builds and prints the same 3 by 4 product grid as printMatrixAndCollections, without the
        // list, stack or sum output.
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, new int[] { 3, 4 }));
        for (int i = 0; i < 3; i ++) {
            for (int j = 0; j < 4; j ++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void logElapsedTiming(String s1, float f1, int count, double ratio, long value, boolean flag, float f2, double ratio2) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList();
        new JarException();
        // One of three timing entries is logged, followed by a fixed fourth Log.d, so each call
        // writes two entries.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("fPi$_WZ%l"), StringDecoder.decode("JLS$pre%qO_&RgU'H"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("Ski$MkH"), StringDecoder.decode("FoX$UAX%RDp&kJe'lor"));
        } else {
            Log.d(StringDecoder.decode("lyK$eUb"), StringDecoder.decode("vtK$jR_%oMN&PUH'AX"));
        }
        Log.d(StringDecoder.decode("gfd$c"), StringDecoder.decode("eVh$lmS%wrG"));
    }

    public void logSimpleMessage(int first, int second, double ratio, boolean flag, String label, boolean enabled, float scale, long value) {
        Log.d(StringDecoder.decode("kkn"), StringDecoder.decode("ZbM$l_z%P"));
    }

    public void logTwoTimings() {
        // One timing entry is logged, and the closing Log.d always adds a second one.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("LKg$Uo_%I"), StringDecoder.decode("lkp"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("uiI$nfG%qqa"), StringDecoder.decode("yVz$vts"));
        } else {
            Log.d(StringDecoder.decode("Uxf$Zpf%N_M&Yip'q"), StringDecoder.decode("eCb$tu"));
        }
        try {
            new Exception(StringDecoder.decode("wbg$WTi"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("ePk$GiL%uos&ROh's"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("rS"), StringDecoder.decode("HS"));
    }

    /**
     * Each call returns a new, distinct Object.
     */
    private Object createPlaceholder(double ratio) {
        return new Object();
    }

    public void doNothing(float scale, int count, String label, boolean flag, String tag, double ratio, boolean enabled) {
    }

    public void idleLoop(float scale, long value, float factor, boolean flag, int count, double ratio) {
        new Manifest();
        // Runs 51 empty iterations.
        for (int j = 0; j < 51; j ++) {}
    }
}
