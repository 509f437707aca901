/*
 * Holds more demo routines that print odd running sums, product grids, lists, maps and stacks to
 * standard output, and that log clock comparisons to the Android debug log. The counted loops
 * advance through helper return values: ListFiller.addNext, StackFiller.pushNext and
 * MapHelper.putNext each take the current counter and return the next one, and each loop stops at
 * 10. The class has no fields, so its methods share no state of their own. Some methods only build
 * local objects, forward to one helper, or do nothing.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import stacks.StackFactory;

import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DemoRunner {

    /**
     * Runs four printing steps in order: odd running totals, lines collected by
     * ListFiller.addNext, a product grid, and a stack drained in reverse. The parameters and the
     * maps built at the top feed none of these steps.
     */
    public void printSamplesAndMatrix(String logTag,
                                      int logCode,
                                      float f1, float f2,
                                      String header,
                                      long dummyLong,
                                      double dummyDouble) {

        Hashtable<String, String> temp = new Hashtable<>();
        Hashtable<String, String> lookup = new Hashtable<>();

        Map<String, String> result = new HashMap<>();
        Map<String, String> entryMap = new HashMap<>();
        Map<String, String> optionMap = new HashMap<>();
        Map<String, String> stateMap = new HashMap<>();
        Map<String, String> logMap = new HashMap<>();
        Map<String, String> metaMap = new HashMap<>();
        Map<String, String> infoMap = new HashMap<>();
        Map<String, String> dataMap = new HashMap<>();

        int counter = 0;
        int acc = 0;
        // Prints 1, 4, 9, 16 and 25, the running sum after each odd i.
        for (int i = 1; i <= 10; i++) {
            {
                if (i % 2 != 0) {
                    {
                        acc += i;
                        System.out.println(acc);
                    }
                }
            }
        }

        ArrayList<String> lines = new ArrayList<>();
        // counter is both the loop variable and an argument to addNext, which returns its next
        // value; the loop stops when that value reaches 10.
        for (;
            counter < 10;
            counter = ListFiller.addNext("Str$ing", new StringBuilder(), counter, lines, counter, 1)
        ) {
        }

        // An ArrayList keeps insertion order, so lines print in the order addNext appended them,
        // unlike the stack below, which prints newest first.
        lines.forEach(line -> {
            System.out.println(line);
        });

        int[][] q = new int[3][4];

        for (int r = 0; r < 3; r = r + 1) {
            for (int c = 0; c < 4; c = c + 1) {
                // Cell values run from 1 at (0,0) to 12 at (2,3).
                q[r][c] = (r + 1) * (c + 1);

                MatrixPrinter.printCell(new StringBuilder(), q[r][c], " ", System.out);
            }
            System.out.println();
        }

        Stack<String> escape = new Stack<>();
        for (int iLite = 0; iLite < 10; iLite = StackFiller.pushNext("Str$ing", new StringBuilder(), iLite, escape, iLite, 1)) {
        }

        while (!escape.isEmpty()) {
            System.out.println(escape.pop());
        }

    }

    public void printDemoCollections(boolean dummy1,
                                     float dummy2,
                                     double dummy3,
                                     long dummy4) {

        List<String> dummyList = new ArrayList<>();
        int[] dummyArray = new int[]{1, 2, 3, 4, 5};
        int dummyValue = 1;

        // Prints only the odd entries, 1, 3 and 5; dummyValue holds the last entry, 5, afterwards.
        for (int i = 0; i < dummyArray.length; i++) {
            dummyValue = dummyArray[i];

            if (dummyValue % 2 != 0) {
                System.out.println(dummyValue);
            }
        }

        HashMap<String, Integer> dummyMap = new HashMap<>();
        int dummyCounter = 0;
        // putNext returns the next counter, so the loop ends once it reaches 10; each key is built
        // by ListFiller.buildKey from "Key" and the current counter.
        while (dummyCounter < 10) {
            dummyCounter = MapHelper.putNext(dummyCounter, dummyMap,
                    ListFiller.buildKey("Key", new StringBuilder(), dummyCounter), dummyCounter, 1);
        }

        // A HashMap guarantees no iteration order, so the entries may print in any sequence, each
        // in key=value form.
        for (java.util.Map.Entry<String, Integer> entry : dummyMap.entrySet()) {
            System.out.println(entry);
        }

    }

    public void runOddSumLoop(double factor, long timeValue, int intValue, long sum, int int2) {
        // ListFiller.init runs before the odd-number sum.
        ListFiller.init();

        // 开始的奇数处理
        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }
    }

    /**
     * Logs one of three messages depending on whether a later clock reading is earlier than, equal
     * to, or later than now2; only a backward clock step reaches the first branch.
     */
    private void logTimeComparison(long x, double y, String a1, String a2, double b1, String b2, String b3) {
        Manifest m = new Manifest();

        long now2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now2) {
            Log.d(StringDecoder.decode("tgA$mO"), StringDecoder.decode("Oz_$bWW%Hw"));
        } else if (System.currentTimeMillis() == now2) {
            Log.d(StringDecoder.decode("abi$aGJ%Un"), StringDecoder.decode("Tse$qN_%Sue&cj"));
        } else {
            Log.d(StringDecoder.decode("j_j$GHP%jJx&zU"), StringDecoder.decode("CEP$i_X%oqL&dcO'n"));
        }
    }

    /**
     * The loop always runs 47 times; the iterations argument does not change that count.
     */
    public void spinIdle(int iterations) {
        Manifest dummy = new Manifest();

        Date now = new Date();
        Date later = new Date();

        for (int i = 0; i < 47; i++) {
        }
    }

    public void logTimeBranches(double d, boolean z, boolean z1, float f, boolean z2,
                                long l, String s, int i, int i1) {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("BLE$MJM%fde&xzb's"), StringDecoder.decode("kj"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Jab$YFx%mdD&Lot'OWB"), StringDecoder.decode("Xam$wzf%Lp_&Deh'b"));
        } else {
            Log.d(StringDecoder.decode("qhn$IwA"), StringDecoder.decode("BOk$TPF%HFI&qsW'O"));
        }
    }

    /**
     * Compares the value from StackFiller.readStamp with the clock: a future stamp picks the first
     * message, the current millisecond picks the second, and a past stamp picks the third.
     */
    public void logStampComparison(double d) {
        long stamp = StackFiller.readStamp("FGp$aTD%KRw&p_e", StringDecoder.decode("hhf$ezc"));

        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("DUr$AtK"), StringDecoder.decode("xql$rai%Edh&pWc"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringDecoder.decode("Zsv$OeG"), StringDecoder.decode("pcO$SsE%_lR&ou"));
        } else {
            Log.d(StringDecoder.decode("WAm$NXr%NeD"), StringDecoder.decode("bgT$ByM"));
        }
    }

    /**
     * Logs a clock comparison against StackFiller.stamp() and then returns from inside the try.
     */
    public void logStampAndBuildError(String s, String s1, String s2, double d) {
        long stamp = StackFiller.stamp();

        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("JED$QuT%EMI&LlF'Ls"), StringDecoder.decode("Mln$HqI%m"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringDecoder.decode("aSb$_FD%vjg&BEH"), StringDecoder.decode("ail$pRa"));
        } else {
            Log.d(StringDecoder.decode("lyx$cjz%Pyb"), StringDecoder.decode("OLV$jbf%mLM&VN"));
        }

        // The Exception is created but never thrown, so the method returns from the try; the catch
        // only wraps a failure during decoding or construction.
        try {
            Exception error = new Exception(StringDecoder.decode("SQj$Xuw%acQ&_Ru'QcL"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result has the default pattern and locale; sdfLocal and the other locals are discarded,
     * and none of the eight arguments affects the result.
     */
    public SimpleDateFormat createDateFormat(long xLong,
                                             String xStr1, String xStr2, String xStr3,
                                             float xFloat, long xLong2,
                                             String xStr4, String xStr5) {

        java.util.jar.JarException dummy1 = new java.util.jar.JarException();
        HashMap<String, String> mockMap = new HashMap<>();
        Date date1 = new Date();

        SimpleDateFormat sdfLocal = new SimpleDateFormat(); // 第一个 SimpleDateFormat

        for (int i = 0; i < 55; i++) {
        }

        SimpleDateFormat sdf = new SimpleDateFormat(); // 第二个 SimpleDateFormat

        return sdf; // 返回第二个（sdf）

    }

    /**
     * Only calls MapHelper.refresh; the five arguments are not passed on.
     */
    public void invokeHelper(float irh_flag1, long irh_code, float irh_percentage, String irh_name, String irh_framework) {
        MapHelper.refresh();
    }

    public void printStackContents(float trc_flag, int trc_type,
                                   int trc_severity, int trc_code,
                                   float trc_percentage, int trc_min,
                                   int trc_max, double trc_ratio) {
        DateFormat df = new SimpleDateFormat();
        NumberFormat nf = new DecimalFormat();

        // The stack comes from StackFactory.createStack, so anything it already holds is also
        // popped and printed, after the pushed items, which sit on top.
        java.util.Stack<String> tmp = StackFactory.createStack("wVV$Hfm%Kl",StringFormatter.formatText("yYk$RZl%ueF&Uz", StringDecoder.decode("qFX$qP_%E"), "YCs$AMa%INa"));
        for (int ii_lite = 0; ii_lite < 10; ii_lite = StackFiller.pushNext("Str$ing", new StringBuilder(), ii_lite, tmp, ii_lite, 1)) {
        }
        while (!tmp.isEmpty()) {
            System.out.println(tmp.pop());
        }

    }

    private void createUnusedFormat(float f, double d, int i, String s, int i1, float f1) {
        SimpleDateFormat format = new SimpleDateFormat();
    }

    /**
     * The list is created and dropped, so the method leaves no trace.
     */
    public void createEmptyList() {
        ArrayList<String> list = new ArrayList<>();
    }

    /**
     * Each Manifest is created and dropped; the three arguments are not read.
     */
    public void touchManifests(String box_path, String box_title, boolean box_visible) {

        Manifest m90 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m89 = new Manifest();
        Manifest m4 = new Manifest();

    }

    public void idle(long l, boolean z, double d, long l1, float f, long l2) {
    }

}
