/*
 * Prints small numeric results to standard output: a 3-by-4 grid of row-times-column products,
 * running odd sums, a running sum capped at 5 and a filled string list. It also writes Log.d
 * lines, picking the line by comparing clock readings. No fields are kept, so each method works
 * only on its own locals. printMatrixAndSum calls printListAndMatrix before doing its own work,
 * and recursiveLog calls itself at most once. Log text comes from StringDecoder.decode or
 * StringFormatter.format, and loadProperties passes on what StackFiller.load returns.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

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
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogRunner {

    /**
     * Writes one Log.d line with tag and message both decoded by StringDecoder from fixed text.
     */
    private void logSample(float limit, String label, float format) {
        Manifest m = new Manifest();

        List<String> strList = new ArrayList<>();

        DecimalFormat decimalFormat = new DecimalFormat();
        Map<Long,Float> map = new HashMap<>(); // never touched

        Log.d(StringDecoder.decode("gAM$mfH%BlQ&ro"), StringDecoder.decode("Dgs$nDw%k"));
    }

    private void printMatrixAndSum(long time, double limit, String label) {
        // Runs the list print, clock log and grid of printListAndMatrix first, so their output
        // comes before the two grids printed here.
        printListAndMatrix(true, 9995, 1818, 8437, 3.1349335f, 9749);

        // Two identical 3-by-4 grids print one after the other, each row holding
        // (row+1)*(column+1): 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        int[][] identityMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                identityMatrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), identityMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        int sum = 0;

        // Stops at the first running total of at least 5. i=1 gives 1, i=2 gives 3, and i=3 gives
        // 6 and breaks, so 6 prints once after the loop.
        for(int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    @SuppressWarnings("unused")
    public void sumUntilLimit(float column, double row) {
        List<String> strList = new ArrayList<>();
        Manifest m = new Manifest();
        Hashtable<Long,Long> ht = new Hashtable<>(); // never touched
        Map<Long,Float> map = new HashMap<>(); // never touched
        JarException jarException = new JarException();
        int sum = 0;

        // Same capped sum as printMatrixAndSum: 1, then 3, then 6 stops the loop at i=3, and only
        // the final 6 is printed.
        for(int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void logWithDelay(float column, int offset, long now, float limit, double format, String delay, int row, String column1) {
        Date start = new Date();
        List<String> collected = new ArrayList<>();
        Date now2 = new Date();

        // The tag joins a literal pattern, a decoded piece and a second literal through
        // StringFormatter.format; the message is decoded separately.
        Log.d(StringFormatter.format("ReI$r", StringDecoder.decode("fpQ$h"), "TIz$ot"), StringDecoder.decode("Dxw$JYC"));

        int i = 0;
        while (i < 32) {
            i++;
        }
    }

    public void printOddSumsAndMatrix(float offset, boolean capacity, double limit, String message, long now, long delay, String key, float max, String row) {
        // Calls the static ListFiller.prepare before anything is printed.
        ListFiller.prepare();
        int sum1 = 0;
        // Prints the running sum of the odd numbers 1 to 9 after each addition: 1, 4, 9, 16, 25.
        for (int i1 = 1; i1 <= 10; i1++) {
            if (i1 % 2 != 0) {
                sum1 += i1;
                System.out.println(sum1);
            }
        }

        // The Exception is built but not thrown, so control falls through to the grid. Only a
        // failure inside StringDecoder.decode reaches the catch; it leaves as a RuntimeException
        // and skips the rest of the method.
        try {
            new Exception(StringDecoder.decode("Mqy$cGt%fSz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] identityMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                identityMatrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), identityMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // now2 is read first, and each branch reads the clock again. A later reading below now2
        // means the wall clock was set back; an equal one means the same millisecond; anything
        // else means time moved on. Exactly one of the three Log.d calls runs.
        long now2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now2) {
            Log.d(StringDecoder.decode("VNv$gmS%UKc&X"), StringDecoder.decode("wRe$QtJ%wHc&av"));
        } else if (System.currentTimeMillis() == now2) {
            Log.d(StringDecoder.decode("MpI$Rxt"), StringDecoder.decode("vfh$hZv%zYl&mlP'Tc"));
        } else {
            Log.d(StringDecoder.decode("khv"), StringDecoder.decode("Kfd$FUf%Wia&y"));
        }
    }

    public void recursiveLog(float format, String key, boolean limit, int offset, long timeout) {
        // totally irrelevant initializations (never used)
        Map<String, String> map1 = new HashMap<>();
        Map<String, String> map2 = new HashMap<>();
        Map<String, String> map3 = new HashMap<>();
        Map<String, String> map4 = new HashMap<>();
        Map<String, String> map5 = new HashMap<>();
        Map<String, String> map6 = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();

        // recurses once, only when limit is set
        if (limit) {
            // The inner call passes false, so it cannot recurse again. With limit true the method
            // logs twice, inner line first; with false it logs once.
            recursiveLog(2.728248f, StringDecoder.decode("oGg$b_E%Whq"), false, 283, 2546L);
        }


            // Runs on every call after any recursion has returned, so the nested call's line is
            // logged before the outer one.
            Log.d(StringDecoder.decode("BxZ"), StringDecoder.decode("Bng$f"));
    }

    public Properties loadProperties(float limit) {
        // The grid prints before the load, so its output appears even if StackFiller.load fails.
        int[][] identityMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                identityMatrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), identityMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // The result is whatever StackFiller.load returns for a literal and a decoded string; this
        // method adds nothing to it.
        return StackFiller.load("pzK$C_S%U", StringDecoder.decode("Lek$M_e%anL&LGm'GNc"));
    }

    public void logDate(int x, long elapsed, String key, boolean limit, int step, int limit2, String key2, boolean format) {
        // totally irrelevant data structures
        JarException jarException = new JarException();
        Date now2 = new Date();

        // The tag is built by StringFormatter.format from a literal, a decoded part and a second
        // literal; the message is decoded from a short fixed string.
        Log.d(StringFormatter.format("HJc$xCk%oYf&G", StringDecoder.decode("mng$mwE"), "vRC$HxX%piR&PA"), StringDecoder.decode("xTA"));
    }

    public Date currentDate(long step, boolean limit, String delay) {
        JarException jarException = new JarException();
        // totally irrelevant data structures
        Hashtable<String,Map<String,Map<String,String>>> ht1 = new Hashtable<>(); // never touched
        Hashtable<String,Map<String,Map<String,String>>> ht2 = new Hashtable<>(); // never touched
        Hashtable<String,Map<String,Map<String,String>>> ht3 = new Hashtable<>(); // never touched
        Hashtable<String,Map<String,Map<String,String>>> ht4 = new Hashtable<>(); // never touched
        Hashtable<String,Map<String,Map<String,String>>> ht5 = new Hashtable<>(); // never touched
        Hashtable<String,Map<String,Map<String,String>>> ht6 = new Hashtable<>(); // never touched
        Hashtable<String,Map<String,Map<String,String>>> ht7 = new Hashtable<>(); // never touched
        Hashtable<String,Map<String,Map<String,String>>> ht8 = new Hashtable<>(); // never touched

        // Returns the time at the moment of the call, with Date's millisecond precision.
        return new Date();
    }

    public void logTimeComparison(String message, float threshold, float delay, float limit) {
        DecimalFormat decimalFormat = new DecimalFormat();
        List<String> log = new ArrayList<>();             // never touched

        // Same three-way check as elsewhere: later readings are compared with now. The less-than
        // branch runs only if the wall clock is set back between the two reads.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("JTd$Ilx%T"), StringDecoder.decode("VGQ$prs%lw"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("uIw$jgh"), StringDecoder.decode("tNp"));
        } else {
            Log.d(StringDecoder.decode("iPY$YOa%vBX&wt"), StringDecoder.decode("Aph"));
        }
    }

    public Object printMatrixAndCreateObject(float threshold, float format, int step, long now, float delay, long timeout) {
        // totally irrelevant initializations (never used)
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();

        // The grid prints rows 1 2 3 4, 2 4 6 8 and 3 6 9 12 before a new Object is returned, so
        // callers get a distinct instance each time.
        int[][] identityMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                identityMatrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), identityMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        return new Object();
    }

    public void printListAndMatrix(boolean format, long now, long start, long limit, float threshold, long limit2) {
        List<String> strList = new ArrayList<>();

        ArrayList<String> list = new ArrayList<>();
        // fillList gets the literal pattern, a fresh StringBuilder, the index, the list, the index
        // again and a step of 1. Its return becomes the next index, and the loop ends once that
        // reaches 10.
        for(int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
            // populate
        }
        // ArrayList keeps insertion order, so strings print in the order they were added to the
        // list.
        for(String s: list) {
            System.out.println(s);
        }

        // One of three Log.d lines is picked by comparing fresh clock readings with now2.
        long now2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now2) {
            Log.d(StringDecoder.decode("iMY$FK"), StringDecoder.decode("npt$yZF"));
        } else if (System.currentTimeMillis() == now2) {
            Log.d(StringDecoder.decode("Bcb$DJO%AXt&_C"), StringDecoder.decode("pgy$Vr"));
        } else {
            Log.d(StringDecoder.decode("dAy$ywT%QgE&a_o'EU"), StringDecoder.decode("NEq$ksW%eeM&P"));
        }

        // The grid prints last, after the list and the clock-dependent log line.
        int[][] identityMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                identityMatrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), identityMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrix(double threshold) {
        // totally irrelevant initializations (never used)
        Hashtable<String,Map<String,Map<String,String>>> ht1 = new Hashtable<>(); // never touched
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();
        List<String> list4 = new ArrayList<>();
        List<String> list5 = new ArrayList<>();
        List<String> list6 = new ArrayList<>();
        List<String> list7 = new ArrayList<>();

        Manifest m = new Manifest();

        // Prints the same product grid: rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] identityMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                identityMatrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), identityMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrixAndOddSums(String key, boolean format, float offset, double delay, boolean limit, boolean limit1, int threshold, boolean format1) {
        JarException jarException1 = new JarException();                 // never touched

        JarException jarException2 = new JarException();                 // never touched
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(); // never touched

        // The grid prints first, then the odd running sums 1, 4, 9, 16 and 25.
        int[][] identityMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                identityMatrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), identityMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void checkManifest(String value, String key) {
        Manifest m = new Manifest();
    }
}
