/*
 * Prints lists of strings, multiplication tables and partial sums to standard output, and writes
 * Android debug-log entries that depend on comparisons against the clock. There are no fields, so
 * methods share nothing but the calls between them. startMatrixThread logs through logTimingOrder
 * before printing its table, and sumOddAndCreate finishes through createPlaceholder, which in turn
 * runs createDateFormatters. The list-printing methods fill their lists through
 * ListFiller.addIndexed inside the loop header.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import setup.Bootstrap;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;

public class TraceHelper {
    private void logTimingPhases(int n1) {
        new DecimalFormat();
        new Hashtable<>();
        new JarException();
        new DecimalFormat();
        // Makes two timing checks in a row, each against its own reference. end2 is read after the
        // first entry is logged, so the second comparison covers only the time since then.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("NKV$UqU%RZP&gJ_'PX"), StringDecoder.decode("ETT"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("kSX$NVu%Ezw&h"), StringDecoder.decode("pJy$Z_U%aML&_Fm'ZlS"));
        } else {
            Log.d(StringDecoder.decode("eZf$gYY%JRe&K_i'W"), StringDecoder.decode("ybY$XVe%l"));
        }
        long end2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < end2) {
            Log.d(StringDecoder.decode("KJu"), StringDecoder.decode("QGo$PEd%ub_&Q"));
        } else if (System.currentTimeMillis() == end2) {
            Log.d(StringDecoder.decode("SBa$XU"), StringDecoder.decode("vQe$b"));
        } else {
            Log.d(StringDecoder.decode("FHW$d_r%B"), StringDecoder.decode("Gvk$NLD%hQC&ZpA"));
        }
    }

    private void runBlockingCheck(double wid1, float RATIO_y_init) {
        // Bootstrap.start is called before anything else in this method.
        Bootstrap.start();
        try {
            new Exception(StringDecoder.decode("FeS$edB%Ofp"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void printCollectedStrings(float delay, int maxRetries, boolean flag, double wid2, float RATIO_errgi_plus, boolean flag2, double wid1) {
        new SimpleDateFormat();
        new Hashtable<>();
        new Date();

        try {
            new Exception(StringDecoder.decode("ZRm$u"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList list = new ArrayList<>();
        // The loop has no ordinary increment. The value returned by ListFiller.addIndexed becomes
        // the next i, so the loop stops only once that return value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (Object str : list) {
            // Casts each element to String, so an element of any other type would throw
            // ClassCastException here.
            System.out.println((String) str);
        }
    }

    private Thread startMatrixThread(long wid1, int lim, String text, float fl2, int resh, int growthFactor) {
        // Logs one timing entry before the table, so the log entry comes before the printed rows.
        logTimingOrder(-3.2413235F, -3.8816166F, -4.509635F, true);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Returns a Thread created without a Runnable and not yet started; if the caller starts
        // it, it runs an empty body.
        Thread thread = new Thread();
        return thread;
    }

    private void createDateFormatters(String label, boolean flag, float ratio, int count, long timeout, float offset, int index, float delay) {
        new Hashtable<>();
        new Hashtable<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    private void printTwoLists(int n1, String label) {
        // Begins with whatever list ListFiller.newList returns, not with a new empty ArrayList.
        // The printed lines are therefore that list's contents plus whatever the fill loop adds.
        ArrayList first = ListFiller.newList("wbD$JjB%kde&_iv'x", StringFormatter.format("jNo$CZh%KHY&EMg"));

        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, first, i, 1)) {
        }

        for (Object str : first) {
            System.out.println((String) str);
        }
        // Starts empty and is filled the same way, so its printout is separate from the first
        // list's.
        ArrayList second = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, second, i, 1)) {
        }

        for (Object str : second) {
            System.out.println((String) str);
        }
    }

    public void sumUntilLimit(boolean flag, boolean flag2, double growthFactor, double growthFactor3, boolean flag3, long growthFactor2, String label, String label2) {
        StringFormatter.init();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // The totals run 1, 3, 6, and the loop breaks at i=3. The printed value is 6, not 5,
            // because the check is sum >= 5 and the total jumps past 5.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("DzA$upI%NmR&k"), StringDecoder.decode("Bxb$RNj%L"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("aMP$dsd"), StringDecoder.decode("Ire$o"));
        } else {
            Log.d(StringDecoder.decode("hQa$zOL"), StringDecoder.decode("Tmf$AVD%dVL&UjK"));
        }
        // Logged after the timing branch, giving two entries per call.
        Log.d(StringDecoder.decode("mzI$wCw%qSm&Kwt'N"), StringDecoder.decode("Czx$YI"));
    }

    public void logAndWrap(long wid, boolean enabled, int count, boolean flag) {
        new ArrayList<>();
        new HashMap<>();
        new HashMap<>();
        new Hashtable<>();
        Log.d(StringDecoder.decode("TyV$pgG%s"), StringDecoder.decode("Q_E$UUk%ZtY&B"));
        try {
            new Exception(StringDecoder.decode("Ngf$vRm%oo"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTagged(long wid, String label, boolean enabled, String text, float fl3) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        for (int i = 0; i < 41; i++) {
        }
        // The tag joins three parts through StringFormatter.join, and only the middle part is
        // decoded first.
        Log.d(StringFormatter.join("SqI$yn", StringDecoder.decode("MGw$Yrd%dOh&bbh"), "sSw$M"), StringDecoder.decode("iUE$dh"));
    }

    public void logTimingOrder(float delay, float RATIO_mult_prd, float delay2, boolean flag) {
        new SimpleDateFormat();
        new Hashtable<>();
        long start = System.currentTimeMillis();
        // Compares a fresh clock reading with start. A reading set back logs the first entry, the
        // same millisecond logs the second, and anything later logs the third.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("pup$RY"), StringDecoder.decode("VoD$CNT%wNU&Cjd'Mmz"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("zVs$ISm%PBA&IAi'o"), StringDecoder.decode("PnD$hcZ%Qas&jP"));
        } else {
            Log.d(StringDecoder.decode("dTC$oKe%pta&hzu'kZ"), StringDecoder.decode("HIf$PQn%WTi&S"));
        }
    }

    public void sumOddNumbers(int maxRetries, boolean flag, float xor) {
        new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Adds the odd values 1, 3, 5, 7, 9 and prints each running total: 1, 4, 9, 16, 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public Object createPlaceholder() {
        // Each call runs createDateFormatters with fixed arguments and returns a new Object, so no
        // two results are the same instance.
        createDateFormatters(StringDecoder.decode("qKh$_C"), true, -4.295344F, 8848, 5174L, 1.3215582F, 1522, -0.15792948F);
        return new Object();
    }

    public void sumOddAndCreate(String label, int upDown, float xor, boolean flag, float growthFactor2, long growthFactor3) {
        new ArrayList<>();
        new Hashtable<>();
        new SimpleDateFormat();
        new JarException();
        new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The prints happen before createPlaceholder runs, and its returned object is not kept.
        createPlaceholder();
    }

    public void logWithMap(int lim, float delay, float RATIO_errg_biased) {
        new JarException();
        new HashMap<>();
        // Writes a single entry with a decoded tag and message.
        Log.d(StringDecoder.decode("Ujy$lgH%Y"), StringDecoder.decode("cki$RR_%eym&zSf'cqo"));
    }
    public void createTable(String label) {
        new Hashtable<>();
    }
}
