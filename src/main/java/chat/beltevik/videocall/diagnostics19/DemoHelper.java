/*
 * Groups demo routines that write to the Android debug log and to standard output. They cover
 * three-way clock comparisons that each pick one of three messages, running sums of odd numbers, a
 * 3-by-4 product grid, and stacks filled by StackFiller.pushNext and drained newest first. The
 * class has no fields, so its methods share no state of their own. Log tags and messages pass
 * through StringDecoder.decode before reaching Log.d, and grid cells go through
 * MatrixPrinter.printCell. runFullDemo chains logClockPhase, a second clock comparison and a grid
 * print.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.text.DateFormat;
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
import java.util.jar.Manifest;

public class DemoHelper {

    /**
     * None of the arguments is read; the method logs one message chosen by comparing the clock
     * with StackFiller.stamp(), drains a stack, then prints odd running sums.
     */
    private void logAndSumOdds(long factor, double a, double bVal, float ref) {

        long ts = StackFiller.stamp();

        // A stamp ahead of the clock picks the first message, the same millisecond picks the
        // second, and a stamp in the past picks the third; each branch reads the clock afresh.
        if (System.currentTimeMillis() < ts) {
            Log.d(StringDecoder.decode("Dry$dUt%Bgn&Pdz'OOg"), StringDecoder.decode("gqx$lKx%srY&c"));
        } else if (System.currentTimeMillis() == ts) {
            Log.d(StringDecoder.decode("jFH$Os"), StringDecoder.decode("JPf$gCD%Lul&VLb'FF"));
        } else {
            Log.d(StringDecoder.decode("ytS$hF"), StringDecoder.decode("CXf$Csx%BKK&_w"));
        }

        Stack<String> tmp = new Stack<>();
        // The counter advances only through the value pushNext returns, so the loop ends once that
        // value reaches 10 and relies on pushNext returning a growing number.
        for (int ii_lite = 0; ii_lite < 10; ii_lite = StackFiller.pushNext("Str$ing", new StringBuilder(), ii_lite, tmp, ii_lite, 1)) {
        }

        // Popping until empty prints the pushed strings in reverse order of insertion.
        while (!tmp.isEmpty()) {
            System.out.println(tmp.pop());
        }



        int total = 0;

        // Only odd pp is added, so the printed running totals are 1, 4, 9, 16 and 25.
        for (int pp = 1; pp <= 10; pp++) {
            if (pp % 2 != 0) {
                total += pp;
                {
                    System.out.println(total);
                }
            }
        }
    }

    /**
     * Logs one decoded message and then returns normally; the dates, map and counted loops leave
     * no output.
     */
    private void logThenThrow(int code, int a, float ratio, String msg) {

        Date d2 = new Date();
        Date d3 = new Date();
        Date d1 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Map<String, List<String>> map = new HashMap<String,List<String>>();

        Log.d(StringDecoder.decode("kPJ$HM"), StringDecoder.decode("ivG$Gje%Qw"));

        for (int i = 0; i < 88; i++) {
        }



        for (int k = 0; k < 35; k++) {}

        // The Exception is built but not thrown, so the try returns at once; the catch runs only
        // if decoding or construction throws, and it rethrows that wrapped in an unchecked
        // RuntimeException.
        try {
            Exception ex = new Exception(StringDecoder.decode("fBv$sWX%Gj_&dlo'c"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Logs one message and returns an empty String; none of the four arguments affects the result.
     */
    public String createEmptyText(String p, float d,
                                  boolean alt_flag, String alt_json) {

        for (int i = 0; i < 11; i++) {
        }


        Log.d(StringDecoder.decode("GXV$qOV%tyF"), StringDecoder.decode("xgQ$nGR%Wez&yWB'e"));

        for (int i = 0; i < 13; i++) {
        }

        // new String() is a fresh object, equal to "" but not the same reference.
        return new String();
    }

    /**
     * Logs a single decoded message; the date format and table it builds are not read.
     */
    public void logNoop(double flag, String intensity) {
        DateFormat day = new SimpleDateFormat();
        Hashtable<String, List<String>> r3 = new Hashtable<String,List<String>>();

        Log.d(StringDecoder.decode("fBA$bTW%aLT&uw"), StringDecoder.decode("bQx$tHn%UHT&BOx'xX"));
    }

    /**
     * Returns a fresh empty String whatever the five arguments are.
     */
    public String emptyStringResult(boolean flag, int id, long pct,
                                    int extra, float drift) {

        Hashtable<String, String> ht = new Hashtable<String, String>();

        for (int i = 0; i < 47; i++) {
        }

        return new String();
    }

    /**
     * Prints a 3-by-4 grid where each cell is the product of its 1-based row and column, one row
     * per line.
     */
    public void printMatrix(long value, double cpu, double count) {
        Manifest mf = new Manifest();
        DecimalFormat dp = new DecimalFormat();
        List<String> rawList = new ArrayList<String>();
        Hashtable<String, String> ht = new Hashtable<String, String>();

        Log.d(StringDecoder.decode("iAe$mru%aeF&Fdj"), StringDecoder.decode("Kc"));


        int[][] binder4 = new int[3][4];

        for (int row = 0; row < 3; row = row + 1) {
            for (int col = 0; col < 4; col = col + 1) {
                // Example: row 2, col 3 gives (2+1)*(3+1) = 12, the largest cell; the rows hold 1
                // 2 3 4, 2 4 6 8 and 3 6 9 12.
                binder4[row][col] = (row + 1) * (col + 1);

                MatrixPrinter.printCell(new StringBuilder(), binder4[row][col], " ", System.out);
            }
            // Ends each row so that the next row starts on a new line.
            System.out.println();
        }

    }

    public void logClockTick(int code, float f1, double f2, String s1,
                             String s2, long bigLong, int a, double b, int c) {

        Hashtable<String, List<String>> noop = new Hashtable<String,List<String>>();
        JarException ext = new JarException();

        // Both readings come from the same wall clock, so the first branch runs only if the clock
        // steps back between them, the second runs when both fall in one millisecond, and the
        // third runs otherwise.
        long ts = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts) {
            Log.d(StringDecoder.decode("rfB$jWW%N"), StringDecoder.decode("GSV$SCR%UsQ&g"));
        } else if (System.currentTimeMillis() == ts) {
            Log.d(StringDecoder.decode("wfF$GSf%fSo&Fpx"), StringDecoder.decode("wc_$tOH%_da&Ko"));
        } else {
            Log.d(StringDecoder.decode("wGM$VN_%LjC&aQ"), StringDecoder.decode("QZH$Bj"));
        }
    }

    public void runSummaryAndMatrix() {


        // StringFormatter.prepare runs before anything is printed.
        StringFormatter.prepare();

        int totalV1 = 0;

        // The running totals of odd values print as 1, 4, 9, 16 and 25.
        for (int tickVar1 = 1; tickVar1 <= 10; tickVar1++) {
            if (tickVar1 % 2 != 0) {
                {
                    totalV1 += tickVar1;
                    System.out.println(totalV1);
                }
            }
        }

        int[][] binder4 = new int[3][4];

        for (int tickVar43 = 0; tickVar43 < 3; tickVar43 = tickVar43 + 1) {
            for (int tickVar55 = 0; tickVar55 < 4; tickVar55 = tickVar55 + 1) {
                binder4[tickVar43][tickVar55] = (tickVar43 + 1) * (tickVar55 + 1);

                MatrixPrinter.printCell(new StringBuilder(), binder4[tickVar43][tickVar55], " ", System.out);
            }
            System.out.println();
        }

        // Counts tickVar3 up to 9 with an empty body, so this step produces no output.
        int tickVar3 = 0;
        for (;
             tickVar3 < 9;
             tickVar3++) {
        }
    }

    /**
     * Prints the same odd running totals as the other summing methods; factor and the collections
     * built here play no part.
     */
    public void sumOddNumbers(double factor) {

        Manifest m = new Manifest();

        List<String> arr = new ArrayList();
        List<String> lis = new ArrayList();
        List<String> vec = new ArrayList();
        Date da = new Date();


        int s = 0;
        for (int t = 1; t <= 10; t++) {
            if (t % 2 != 0) {
                s += t;
                System.out.println(s);
            }
        }
    }

    public void logClockAndPrintMatrix(long sigA, long pcm, int sample,
                                       double stress, double prob, String aiTxt,
                                       int model, float thresh, long seq) {

        // The stamp comes from StringFormatter.currentStamp and is compared with two separate
        // clock readings, so the chosen message depends on where the stamp lies relative to now.
        long ts = StringFormatter.currentStamp();

        if (System.currentTimeMillis() < ts) {
            Log.d(StringDecoder.decode("dRb$kqg%skP&ggz'q"), StringDecoder.decode("S_U$YBL%oNE&Jr"));
        } else if (System.currentTimeMillis() == ts) {
            Log.d(StringDecoder.decode("HSG$EAj%KpT&Lj"), StringDecoder.decode("KJh$IFK%_vx"));
        } else {
            Log.d(StringDecoder.decode("QFa$IPk%J"), StringDecoder.decode("O_S$_NA%UFL&C"));
        }


        int[][] binder4 = new int[3][4];

        for (int tickVar43 = 0; tickVar43 < 3; tickVar43 = tickVar43 + 1) {
            for (int tickVar55 = 0; tickVar55 < 4; tickVar55 = tickVar55 + 1) {
                binder4[tickVar43][tickVar55] = (tickVar43 + 1) * (tickVar55 + 1);

                MatrixPrinter.printCell(new StringBuilder(), binder4[tickVar43][tickVar55], " ", System.out);
            }
            System.out.println();
        }

        int tickVar3 = 0;
        for (;
             tickVar3 < 71;
             tickVar3++) {
        }
    }

    /**
     * Fills a stack through StackFiller.pushNext until the returned index reaches 10, then pops
     * and prints every item, newest first; the seven arguments are not read.
     */
    public void drainStack(long factor, boolean flag, int id, long seq,
                           double val, boolean dummyA, boolean dummyB) {

        Manifest mf = new Manifest();
        Hashtable<String, List<String>> ht = new Hashtable<String,List<String>>();

        java.util.Stack<String> stack = new java.util.Stack<>();

        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            String item = stack.pop();

            System.out.println(item);
        }
    }

    /**
     * Does the same fill-and-drain as drainStack; none of the eight parameters is used.
     */
    public void drainStringStack(boolean flag, double divisor, String unit,
                                 double amount, int trials, long offset,
                                 double noise, String color) {

        java.util.Stack<String> stack = new java.util.Stack<>();

        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            String item = stack.pop();

            System.out.println(item);
        }
    }

    public void triggerPy(boolean flag, String mode, double scale,
                          double offset, float threshold, int level) {

        // Forwards entirely to ClockSource.tick; no argument reaches it.
        ClockSource.tick();
    }

    /**
     * Picks one of three debug messages from two clock readings; none of the nine parameters is
     * read.
     */
    public void logClockPhase(boolean gate, int phase, float delta, boolean enable,
                              String tag, long now, long factor, String label, int count) {

        long ts = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts) {
            Log.d(StringDecoder.decode("tNg$dfx%Qpv&_lZ'h"), StringDecoder.decode("qZD$MuO%vIc&RA"));
        } else if (System.currentTimeMillis() == ts) {
            Log.d(StringDecoder.decode("DKN$bVo%Q"), StringDecoder.decode("BD_$Hfx%IIl&Zxt'j"));
        } else {
            Log.d(StringDecoder.decode("tfi$SWs%qQO&isC'it"), StringDecoder.decode("lT_$So"));
        }
    }

    public void runFullDemo() {

        // The arguments are still evaluated, so resolveText and decode run even though
        // logClockPhase ignores every value passed.
        logClockPhase(false,3818,0.50968415F,true,MatrixPrinter.resolveText("qbZ$RGX"),3846,6839,StringDecoder.decode("sA_$tvM%_gU"),455);

        long ts = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts) {
            Log.d(StringDecoder.decode("giy"), StringDecoder.decode("rNH$ins%tRP&lzJ'iV"));
        } else if (System.currentTimeMillis() == ts) {
            Log.d(StringDecoder.decode("XoN$IMx%BNh&xWq'e"), StringDecoder.decode("Ffu$AOy"));
        } else {
            Log.d(StringDecoder.decode("mze$SRI%oPL&MB"), StringDecoder.decode("YPz$JbH%QHj&kJw'LC"));
        }

        // Prints the same 3-by-4 product grid as printMatrix, after both clock logs.
        int[][] binder10 = new int[3][4];

        for (int row = 0; row < 3; row = row + 1) {
            for (int col = 0; col < 4; col = col + 1) {
                binder10[row][col] = (row + 1) * (col + 1);

                MatrixPrinter.printCell(new StringBuilder(), binder10[row][col], " ", System.out);
            }
            System.out.println();
        }

    }

}
