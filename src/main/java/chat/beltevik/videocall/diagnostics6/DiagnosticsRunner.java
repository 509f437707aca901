/*
 * Provides diagnostic routines that write to standard output or the debug log: running sums of odd
 * numbers, list and stack entries built by helper classes, a 3 by 4 product grid, and three-way
 * comparisons of the wall clock against times from ClockSource and StackFiller. The class has no
 * fields, so methods share no state. The only internal calls are printOddSumsAndWarmUp and
 * logEvent, which both call warmUp. Every log message is decoded at call time through
 * StringDecoder.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner {

    /**
     * Prints the helper-built list entries, then the running odd sums, and returns a newly created
     * SimpleDateFormat with the default pattern and locale.
     */
    public SimpleDateFormat printOddSumsAndList() {
        new HashMap();
        new DecimalFormat();
        ArrayList list = new ArrayList();
        // the helper adds the next entry to the list and returns the advanced index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) { }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        int sum = 0;
        // Only 1, 3, 5, 7 and 9 are added, so the printed running totals are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        SimpleDateFormat d = new SimpleDateFormat();
        return d;
    }

    public void noOpMetrics(double b1, boolean b, float fl, String s, double cpuAvg, long ram) {

    }

    public void noOpFlag(int val, boolean flag) {

    }

    private void probeRecursively(double a, String depth, float retPss, int retGCount, String retGC, double ssRes, float ret2, double uss) {
        Manifest pM = new Manifest();
        Manifest nM = new Manifest();
        Manifest tM = new Manifest();
        Manifest wM = new Manifest();
        Hashtable<String, String> results = new Hashtable<>();
        JarException exception = new JarException();

        probeRecursively(3.095705451446075, StringDecoder.decode("aJq$Trq"), -0.5803244f, 289, StringDecoder.decode("fuh$bmf%lEt&U"), -0.9743182391318908, 2.1537993f, 4.277478933631279);

        try {
            new Exception(StringDecoder.decode("Vey$J_M%kZB&Feo'mz"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrix() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable<String, String> results = new Hashtable<>();
        ArrayList<String> attempts = new ArrayList<>();
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The loop count is fixed, so the argument does not change how long the method runs.
     */
    public void warmUp(int iterations) {
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        Hashtable<String, String> results = new Hashtable<>();
        Hashtable<String, String> results1 = new Hashtable<>();
        Hashtable<String, String> results2 = new Hashtable<>();
        Hashtable<String, String> results3 = new Hashtable<>();
        Hashtable<String, String> results4 = new Hashtable<>();
        Hashtable<String, String> results5 = new Hashtable<>();
        Hashtable<String, String> results6 = new Hashtable<>();
        Hashtable<String, String> results7 = new Hashtable<>();
        Hashtable<String, String> results8 = new Hashtable<>();
        ArrayList<String> attempts = new ArrayList<>();

        for (int j = 0; j < 62; j++) {
        }
    }

    /**
     * Prints the same odd running sums, 1, 4, 9, 16 and 25, and then calls warmUp.
     */
    public void printOddSumsAndWarmUp(int iterations, float fl) {
        Manifest pM = new Manifest();
        Manifest nM = new Manifest();
        Manifest tM = new Manifest();
        Manifest wM = new Manifest();
        ArrayList<String> attempts = new ArrayList<>();
        JarException exception = new JarException();
        Manifest fM = new Manifest();

        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
        warmUp(6231);
    }

    /**
     * Calls warmUp before writing one debug log line; the other parameters are not read.
     */
    public void logEvent(long start, long mode, boolean flag, long ret2Bytes, double usedPss, float avgSs, long retRam) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        warmUp(8747);
        Log.d(StringDecoder.decode("TWn$bHS"), StringDecoder.decode("Zne$Xlf%aCP&AUo'n"));

    }

    /**
     * Builds the label from one raw string and one decoded string through StringFormatter.build
     * and returns that builder unchanged; the numeric and boolean arguments play no part.
     */
    public StringBuilder buildLabel(int val, boolean flag, double a, boolean b, boolean c, long nat, double cpuAggVal, float ramVal) {
        ArrayList<String> memoryVal = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        Manifest pM = new Manifest();
        Date date = new Date();
        StringBuilder sb = StringFormatter.build("mok$fDx%RsV&xk_'x", StringDecoder.decode("kvR$LmE%k"));
        return sb;
    }

    public void allocateUnused(boolean flag, int val, float val1) {
        JarException exception = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap<String, String> map = new HashMap<>();
        Date date = new Date();
    }

    public void prepareLongs(long value, long vBIns, String depth, int retGCount, double ret1Byte, double cpuVal) {
        Hashtable<String, String> ht = new Hashtable<>();
        HashMap<String, String> map = new HashMap<>();
        JarException exception = new JarException();
    }

    /**
     * Pushes helper-generated entries onto a stack and prints them by popping, which leaves the
     * stack empty when the method returns.
     */
    public void printStackEntries(int mode, long ret2, long vBIns, long usedPss, double hprofSize) {

        java.util.Stack<String> stacks = new java.util.Stack();
        // the helper pushes the next entry onto the stack and returns the advanced index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stacks, i, 1)) { }

        // Popping prints entries last-in first-out, in the reverse of the order they were pushed.
        while (!stacks.isEmpty()) {
            System.out.println(stacks.pop());
        }
    }

    public void invokeLibraryCheck() {
        StackFactory.runCheck();
    }

    /**
     * StringFormatter.prepare runs first, then the grid prints as in the other grid methods, with
     * 1 to 4 in the first row and 3 to 12 in the last.
     */
    public void printGrid(float a, String s1, String s2, long retGCount, String hprofSize, int ret1Byte, int retGCount1) {
        StringFormatter.prepare();

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Checks the wall clock against two separately obtained reference times, first from
     * ClockSource.readTime and then from StackFiller.readTimestamp, and logs one of three messages
     * for each comparison.
     */
    public void compareClockTimes(boolean flag) {
        long s2 = ClockSource.readTime();
        // The clock is read once, so the less-than and equality checks compare the same instant.
        long now = System.currentTimeMillis( );
        if (now < s2) {
            Log.d(StringDecoder.decode("TZE$ff"), StringDecoder.decode("IlT$DfS%Ndr&Dxq'X"));
        } else if (now == s2) {
            Log.d(StringDecoder.decode("DGc$lTk%G"), StringDecoder.decode("ugR$_XF%L"));
        } else {
            Log.d(StringDecoder.decode("b_C$RXM"), StringDecoder.decode("cLv$GXB%m"));
        }

        long s3 = StackFiller.readTimestamp("nCJ$GAs%qoo&ivF'YK", StringDecoder.decode("JyV$Xms"));
        // The clock is read again so the second comparison uses the time after the first log write
        // and the second reference lookup, not the earlier reading.
        now = System.currentTimeMillis( );
        if (now < s3) {
            Log.d(StringDecoder.decode("hRi$K"), StringDecoder.decode("Bx"));
        } else if (now == s3) {
            Log.d(StringDecoder.decode("gNk$OrY%gpK&Ej"), StringDecoder.decode("CTp$IWC%Luu&bjI'H"));
        } else {
            Log.d(StringDecoder.decode("Paf$lYf%CJg&ox_'YaR"), StringDecoder.decode("PUp"));
        }
    }

}
