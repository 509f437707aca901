/*
 * Prints odd numbers, running sums and a 3 by 4 multiplication table to System.out, and writes
 * debug log lines whose text comes from decode helpers. printMatrix is the shared routine:
 * logAndPrintMatrix and setupManifest call it, and printArrayAndRun ends by calling noOp. The
 * class holds no fields, so calls do not depend on each other's order. Some methods first call a
 * static helper (LegacyTasks.initialize, ListFiller.prepare, ListFiller.refresh), and anything
 * those throw propagates unwrapped.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

import data.LegacyTasks;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugPrinter {
    private void logAndPrintMatrix(String text, long number, int count, String text2, long number2, boolean flag, double ratio, int count2, boolean flag2) {
        // printMatrix runs between two log lines. It reads none of its arguments, so the numbers
        // passed here do not change the table. The first tag is decoded by ListFiller.decode, not
        // StringDecoder.
        Log.d(ListFiller.decode("lY"), StringDecoder.decode("WQU$yrF%W")); printMatrix(9479, false, false, 7212); Log.d(StringDecoder.decode("UjK$Xy"), StringDecoder.decode("iO"));
    }
    private void initCollections(String text) {
        Map<String, Integer> hashtable = new Hashtable<>(); List<String> arrayList = new ArrayList<>(); Map<String, Integer> hashtable2 = new Hashtable<>(); Log.d(StringDecoder.decode("iZG$JMF%zt_&NzJ"), StringDecoder.decode("UKC$uTg%RUz"));
    }
    public void printOddValues(int count, String text, double ratio, float scale, double ratio2) {
        // Runs before anything is printed, so if it throws, no output appears.
        LegacyTasks.initialize();
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (numbers[i] % 2 != 0) {
                System.out.println(numbers[i]);
            }
        }
        Log.d(StringDecoder.decode("Zzz$NDs%WRD&E_v'a"), StringDecoder.decode("QPK$F"));
        int sum = 0;
        for (int i = 0; i < 10; i++) {
            // Here the test is on i itself, not i + 1, so the odd values 1, 3, 5, 7, 9 are summed.
            // The printed totals are still 1, 4, 9, 16, 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    public void createError(String text, int count, float scale, boolean flag, String text2, double ratio, long number, int count2, boolean flag2) {
        // Called outside the try block, so an exception from it is not wrapped.
        ListFiller.prepare();
        // The exception is only built, never thrown.
        try {
            new Exception(StringDecoder.decode("ZER$ens"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void createFormatters(double ratio, String text, long number, String text2, float scale, String text3, double ratio2, double ratio3, long number2) {
        Map<String, Integer> hashMap = new HashMap<>(); DecimalFormat df = new DecimalFormat(); List<String> arrayList = new ArrayList<>();
    }
    public void setupManifest(boolean flag, long number) {
        JarException ex = new JarException(); ex = new JarException(); ex = new JarException(); ex = new JarException(); ex = new JarException(); SimpleDateFormat sdf = new SimpleDateFormat(); ex = new JarException(); Manifest m = new Manifest(); printMatrix(7433, false, true, 9774);
    }
    public void createListAndFormat(boolean flag, float scale, double ratio) {
        List<String> arrayList = new ArrayList<>(); DecimalFormat df = new DecimalFormat(); Map<String, Integer> hashtable = new Hashtable<>(); for (int i = 0; i < 23; i++) {}
    }
    public Thread createTimedThread(boolean flag, int count, long number, String text, long number2, int count2, float scale) {
        // tStart comes from StackFiller.toTimestamp rather than the clock, so which line is logged
        // depends on that value. For example, a timestamp later than now selects the first branch.
        // The returned Thread has no Runnable and is not started, so starting it runs an empty run
        // method.
        long tStart = StackFiller.toTimestamp("xYW$sxT%Ars&e_g'XT", StringDecoder.decode("WWf$WKF%Zju&V_p'VJ")); if (System.currentTimeMillis() < tStart) { Log.d(StringDecoder.decode("Xjx$V_I"), StringDecoder.decode("nUB")); } else if (System.currentTimeMillis() == tStart) { Log.d(StringDecoder.decode("Z_X"), StringDecoder.decode("xYm$kgS%lfg&ZOk'Lj")); } else { Log.d(StringDecoder.decode("wYu$dnk%rGv&tbu'yw"), StringDecoder.decode("ysr$Kqg%vZb")); } return new Thread();
    }
    public void printArrayAndRun(String text, long number, boolean flag, double ratio, int count) {
        Manifest m = new Manifest(); m = new Manifest(); m = new Manifest(); m = new Manifest(); m = new Manifest(); m = new Manifest(); m = new Manifest(); m = new Manifest(); m = new Manifest(); Log.d(StringDecoder.decode("ago$mQA%jUX&Nji'T"), StringDecoder.decode("tAy$IiH%ZEu&H"));
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (numbers[i] % 2 != 0) {
                System.out.println(numbers[i]);
            }
        }
        // noOp has an empty body, so the method's visible effect ends with the printed values 1, 3
        // and 5.
        noOp(9354, 5849, 2143L, 0.22908960740574136, false, -0.5626383F);
    }
    public void printMatrix(long number, boolean flag, boolean flag2, long number2) {
        // ListFiller.refresh runs before the table is printed.
        ListFiller.refresh();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j2 = 0; j2 < 4; j2++) {
                matrix[i][j2] = (i + 1) * (j2 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j2], " ", out);
            }
            System.out.println();
        }
        // The exception is only built, never thrown.
        try {
            // By this point the whole table has been printed. A failure while decoding the message
            // therefore surfaces as a RuntimeException after the output has already appeared.
            new Exception(StringDecoder.decode("nWx$ptE"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logDecimalFormat(String text) {
        DecimalFormat df = new DecimalFormat(); Manifest m = new Manifest(); Log.d(StringDecoder.decode("xa"), StringDecoder.decode("zIc$dpu%QS"));
    }
    public void logTables(float scale) {
        // The log line is written before the try block, so it appears even if decoding the
        // exception message fails.
        Map<String, Integer> hashtable = new Hashtable<>(); Map<String, Integer> hashtable2 = new Hashtable<>(); Log.d(StringDecoder.decode("MsQ$nKs"), StringDecoder.decode("Ejr"));
        // The exception is only built, never thrown.
        try {
            new Exception(StringDecoder.decode("bry$wdr%eN"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void createDateObjects(long number, long number2, double ratio, float scale) {
        Date date = new Date(); Manifest m = new Manifest(); DecimalFormat df = new DecimalFormat();
    }
    public void printSumAndMatrix(long number, float scale, String text, float scale2, boolean flag, float scale3, long number2) {
        Date date = new Date(); SimpleDateFormat sdf = new SimpleDateFormat(); Date d2 = new Date(); int sum = 0;
        for (int i = 0; i < 10; i++) {
            // The loop stops as soon as the total reaches 5. The totals run 1, 3, 6, so it breaks
            // at i = 2, and 6 is printed once after the loop.
            sum += i + 1;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum); Log.d(StringDecoder.decode("zNw$pe_%Su"), StringDecoder.decode("fVj$jjx%fq"));
        // The same 1-based product table as printMatrix, printed after the sum and the log line.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }
    /**
     * Has an empty body. printArrayAndRun is its only caller shown here.
     */
    public void noOp(int count, int count2, long number, double ratio, boolean flag, float scale) {}
}
