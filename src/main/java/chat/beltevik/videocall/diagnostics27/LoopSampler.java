/*
 * Drives console and debug-log output through chains of calls that do not consult their arguments,
 * so the output varies only in which clock branch gets logged. Lists and a stack are filled by
 * looping on the index returned from ListFiller.addAndAdvance or StackFiller.pushAndAdvance, and
 * are then printed. Running sums stop at the first total of at least 5. Call paths link the
 * methods: runDelayedPass leads to logNestedPass and then printListItems, runStackPass leads to
 * printStackAndSum, and collectAndStamp leads to delegateWaitLog and then logAndThrowDelay before
 * filling its own list.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import common.StringDecoder;

import printing.MatrixPrinter;

import stacks.StackFactory;

import lists.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopSampler {
    public void sumUntilLimit(long a, float b, double c, String d, double e, boolean f, double g) {
        Date now = new Date();
        int sum = 0;
        // Adding 1, 2 and 3 gives totals 1, 3 and 6; the total first reaches 5 or more at v = 3,
        // so the loop breaks there and 6 is printed.
        for (int v = 1; v <= 10; v++) {
            sum += v;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        Log.d(StringDecoder.decode("JRs$IXa%DA"), StringDecoder.decode("XGz$X"));
        for (int i = 0; i < 72; i++) {
        }
    }

    public void runDelayedPass(boolean e, String a, boolean g, float h, int c, double f, float i) {
        JarException first = new JarException();
        JarException last = new JarException();
        // logNestedPass does not read these constants, so the visible effect is the list printed
        // by printListItems followed by one log line.
        logNestedPass(1.9843380017166723, 2635L, StringDecoder.decode("HfL$K"), -54, -4.8193207f, 2655, 2.750446329705024, false, 269L);
    }

    public void logNestedPass(double d, long c, String a, int b, float e, int d1, double g, boolean h, long f) {
        Date now = new Date();
        DecimalFormat df = new DecimalFormat();
        // The list is printed before the log line, so console output comes before this method's
        // log entry.
        printListItems(-0.7332101385505956, StringDecoder.decode("HfE$RG"), StringDecoder.decode("tOe"), -0.5594219576569524);
        Log.d(StringDecoder.decode("rGg$dld%t_B&W"), StringDecoder.decode("BS"));
    }

    public void runStackPass(boolean flag) {
        Manifest manifest = new Manifest();
        Map<String, String> map = new HashMap<>();
        Log.d(StringDecoder.decode("IAD$YSI%eOy"), StringDecoder.decode("sPC$mxr%mk"));
        printStackAndSum(0.5510078f);
    }

    public void collectAndPrint(double c, double a, String b, double e, int f) {
        // StackFactory.prepare runs first; if decoding the exception message throws, the
        // RuntimeException ends the method before the list is built or anything is printed.
        StackFactory.prepare();
        try {
            new Exception(StringDecoder.decode("gj_$EED%XBG&_yn'gS"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // The loop ends only once the index returned by addAndAdvance reaches 10, so the number of
        // entries depends on how far each call advances the index.
        ArrayList<String> n = new ArrayList<>();
        // each step adds an entry to the list and yields the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, n, i, 1)) {
        }
        for (String s : n) {
            System.out.println(s);
        }
        // As in the other clock checks, each test reads the clock again: the first branch needs
        // the clock to go backwards, and the second needs a reading in the same millisecond as
        // tms.
        long tms = System.currentTimeMillis();
        if (System.currentTimeMillis() < tms) {
            Log.d(StringDecoder.decode("l_B$YfB"), StringDecoder.decode("LLy$OX"));
        } else if (System.currentTimeMillis() == tms) {
            Log.d(StringDecoder.decode("fqg$G"), StringDecoder.decode("eHg$CoQ%Ojp"));
        } else {
            Log.d(StringDecoder.decode("UZ_$LrI"), StringDecoder.decode("Gpy$u"));
        }
    }

    public void delegateWaitLog(double a, double b, double d, float e) {
        // Passes constants to logAndThrowDelay, whose behaviour does not depend on them, so any
        // RuntimeException from it propagates to this method's caller.
        logAndThrowDelay(5323, -3.6805111772923755, StringDecoder.decode("siY$mq"), false, true, StringDecoder.decode("uYG$i"));
    }

    public void noopFlag(boolean aggressive) {
    }

    public void printStackAndSum(float t) {
        Stack<String> n = new Stack<>();
        int sum = 0;
        // each step pushes an entry onto the stack and yields the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, n, i, 1)) {
        }
        // Stack is last in, first out, so entries are printed in reverse of the order
        // pushAndAdvance pushed them, and the stack is empty when the loop ends.
        while (!n.isEmpty()) {
            System.out.println(n.pop());
        }
        Log.d(StringDecoder.decode("BNG$aLI%_sa&Jht'TtK"), StringDecoder.decode("WhV$Lry%cIU&H"));
        // This is the same break-at-5 sum as in sumUntilLimit: totals 1, 3, 6, so 6 is printed
        // after the stack contents and the log line.
        for (int v = 1; v <= 10; v++) {
            sum += v;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void noopMetrics(boolean flag, double a, boolean b, float m, boolean g, float t, long w) {
    }

    public void printListItems(double a, String b, String c, double d) {
        Manifest mf = new Manifest();
        ArrayList<String> y = new ArrayList<>();
        SimpleDateFormat sd = new SimpleDateFormat();
        // Follows the same fill-then-print pattern as collectAndPrint, without the exception block
        // or the clock check.
        ArrayList<String> n = new ArrayList<>();
        // each step adds an entry to the list and yields the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, n, i, 1)) {
        }
        for (String s : n) {
            System.out.println(s);
        }
    }

    public void failAfterCheck(int a, String b, float c, int d) {
        ClockSource.initialize();
        try {
            new Exception(StringDecoder.decode("UTH$Btf%CRb&b"));
            return;
        } catch (Exception ex) {
            // A failure in StringDecoder.decode is rethrown as an unchecked RuntimeException;
            // otherwise the return inside the try ends the method after ClockSource.initialize has
            // run.
            throw new RuntimeException(ex);
        }
    }

    public void logAndFail(int a, int b, String c, int d) {
        Manifest manifest1 = new Manifest();
        Hashtable<String, String> table = new Hashtable<>();
        DecimalFormat df = new DecimalFormat();
        Manifest manifest2 = new Manifest();
        // One of the three clock outcomes is logged before the try block, so the log line is
        // written even when decoding the later exception message fails.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("noN$ppz%Q"), StringDecoder.decode("mpm$fSE%m"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("qWC$qXq%G"), StringDecoder.decode("o_N$N_Z%pZ"));
        } else {
            Log.d(StringDecoder.decode("p_p$ZKN%le"), StringDecoder.decode("bVn$MKV%EDl&xaA'e"));
        }
        try {
            new Exception(StringDecoder.decode("cad$hSq%OCz&q"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date collectAndStamp() {
        ArrayList<String> list1 = new ArrayList<>();
        ArrayList<String> list2 = new ArrayList<>();
        ArrayList<String> list3 = new ArrayList<>();
        ArrayList<String> list4 = new ArrayList<>();
        ArrayList<String> list5 = new ArrayList<>();
        ArrayList<String> list6 = new ArrayList<>();
        // The full logAndThrowDelay sequence runs first, so its log line comes before this
        // method's own clock log and list output, and any exception from it stops this method.
        delegateWaitLog(1.0040465335103663, -0.49687288933353124, 0.0, -2.1138816f);
        long tms = System.currentTimeMillis();
        if (System.currentTimeMillis() < tms) {
            Log.d(StringDecoder.decode("Tg_$tBk%DhH&cQ"), StringDecoder.decode("dKy$dan"));
        } else if (System.currentTimeMillis() == tms) {
            Log.d(StringDecoder.decode("jrS$Aja%smy&PCe'dIi"), StringDecoder.decode("Hfe$H"));
        } else {
            Log.d(StringDecoder.decode("AXs$TER%ELk&YAp"), StringDecoder.decode("gvv$dHs%YWb"));
        }
        ArrayList<String> n = new ArrayList<>();
        // each step adds an entry to the list and yields the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, n, i, 1)) {
        }
        for (String s : n) {
            System.out.println(s);
        }
        // The returned Date is created after all logging and printing, so it marks when the method
        // finished rather than when it started.
        return new Date();
    }

    public void printSumsAndMatrix(int a, float b, boolean c, String d, boolean e, double f, float g, int h) {
        ArrayList<String> items = new ArrayList<>();
        int sum = 0;
        for (int v = 1; v <= 10; v++) {
            if (v % 2 != 0) {
                sum += v;
                System.out.println(sum);
            }
        }
        // Resetting sum makes the second pass repeat the first exactly, so 1, 4, 9, 16, 25 is
        // printed twice.
        sum = 0;
        for (int v = 1; v <= 10; v++) {
            if (v % 2 != 0) {
                sum += v;
                System.out.println(sum);
            }
        }
        int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                // Cells are (row + 1) * (column + 1), printing 1 2 3 4, then 2 4 6 8, then 3 6 9
                // 12.
                matrix[i2][j] = (i2 + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i2][j], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 58; i++) {
        }
    }

    public void logAndThrowDelay(int a, double b, String c, boolean d, boolean e, String f) {
        long tms = System.currentTimeMillis();
        if (System.currentTimeMillis() < tms) {
            Log.d(StringDecoder.decode("qRY$aJM%xkE&JFq'vcf"), StringDecoder.decode("EZi$Nwi%gfN&Wob'yu"));
        } else if (System.currentTimeMillis() == tms) {
            Log.d(StringDecoder.decode("EDn$lyx%W"), StringDecoder.decode("DZs$Pjr%hJZ"));
        } else {
            Log.d(StringDecoder.decode("xwr$O_N%KMt&DOy'kgA"), StringDecoder.decode("Qjj$Wb"));
        }
        for (int na = 0; na < 44; na++) {
        }
        try {
            // This is reached only after the clock log line; an exception from decoding is wrapped
            // in RuntimeException and passes up through delegateWaitLog to collectAndStamp.
            new Exception(StringDecoder.decode("XdR$ajb%JnK&NLP'cbC"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
