/*
 * Holds diagnostic routines that print running odd-number totals and a 3-by-4 product table to
 * standard output, and write Android debug log lines whose text comes from StringCipher.decode,
 * StringFormatter.formatTag or KeyBuilder.decodeTag. Some routines call a shared helper before
 * their own work, such as LiveRoomController.flushAll or StringFormatter.load. No fields are
 * declared, and the methods do not call one another; the one exception is selfRecursiveLog, which
 * calls itself.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StringCipher;

import text.StringFormatter;

import print.LiveRoomController;

import collect.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;

public class ProbeTasks {

    public void spinEmptyLoop(long delta, double limit, boolean active, float snapshot, float base, double trigger, int tick, float power, long margin) {
        int innerLimit = 55;
        // The loop body is empty and runs 55 times; none of the parameters are read.
        for (int i = 0; i < innerLimit; i++) {
        }
    }
    private void allocateCollections(String key) {
        ArrayList<Integer> outerList = new ArrayList<>();
        JarException ex = new JarException();
        Hashtable table = new Hashtable();
    }
    public void rethrowFromTry() {
        JarException jex = new JarException();
        Hashtable scopedTable = new Hashtable();
        ArrayList<Integer> list = new ArrayList<>();
        // The Exception is built but not thrown, so the catch block does not run.
        try {
            new Exception(StringCipher.decode("jTy$Cnh%eYM&mdf'i"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logDatesAndTag(int index, double limit, long id) {
        Date outer0 = new Date();
        Date outer1 = new Date();
        Date outer2 = new Date();
        Date outer3 = new Date();
        Date outer4 = new Date();
        Date outer5 = new Date();
        Date outer6 = new Date();
        Date outer7 = new Date();
        Date current = new Date();
        // The tag is assembled by StringFormatter.formatTag from two literal strings and one
        // decoded string. The message is decoded separately.
        String tag = StringFormatter.formatTag("jDo$TpD%Db", StringCipher.decode("wjc$CH"), "lls$BeA%AAE&P");
        Log.d(tag, StringCipher.decode("BGh"));
    }
    public void sumOddValues(int ignored) {
        // flushAll runs before the totals 1, 4, 9, 16 and 25 are printed.
        LiveRoomController.flushAll();
        int sumOdd = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sumOdd += i;
                System.out.println(sumOdd);
            }
        }
    }
    public void selfRecursiveLog(double delta, int limit, String id, String alias, long count, int idx, float power, String format) {
        SimpleDateFormat timeformat = new SimpleDateFormat();
        Hashtable scopedTable = new Hashtable();
        // Recursion goes at most one level deep. Any limit other than 1262 triggers a call with
        // limit 1262, and that call fails this test and returns. A first call with limit 1262
        // makes only the two allocations.
        if (limit != 1262) {
            selfRecursiveLog(-0.4028375661157555, 1262, StringCipher.decode("KQ"), StringCipher.decode("TrN"), 2975, 4370, 0.86429554f, StringCipher.decode("DWA$LOV%e"));
        }
    }
    public void printMatrixTagged(String local) {
        // The log line is written before the table is printed.
        Log.d(StringCipher.decode("vdS$D_p%AhB&Xla'GA"), StringCipher.decode("NP"));
        // matrix
        int[][] scoped = new int[3][4];
        for (int i = 0; i < scoped.length; i++) {
            for (int j = 0; j < scoped[i].length; j++) {
                // Each cell is (row+1)*(column+1). For example, row index 1 and column index 2
                // give 2*3 = 6.
                scoped[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), scoped[i][j], " ", System.out);
            }
            System.out.println();
        }
    }
    private void sumOddAndReport(boolean ready, long value) {
        // StringFormatter.load runs before the sums and the log line.
        StringFormatter.load();
        int sum = 0;
        // Prints 1, 4, 9, 16 and 25, then writes the log line.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringCipher.decode("fMN$axr%NWg"), StringCipher.decode("xVY$W_g%eey&XQY't"));
    }
    public void logClockAndRethrow(long startAt, double endAt, boolean span, boolean received, boolean processed, double latency, int offset) {
        Hashtable outerMetrics = new Hashtable();
        ArrayList<Integer> outerBuckets = new ArrayList<>();
        JarException outerException = new JarException();
        JarException frontline = new JarException();
        JarException backline = new JarException();
        JarException midline = new JarException();
        JarException topline = new JarException();
        JarException tailline = new JarException();
        JarException nextline = new JarException();
        JarException beyondline = new JarException();
        int slack = 52;
        // The loop body is empty and runs 52 times before the try.
        for (int i = 0; i < slack; i++) {
        }
        // Nothing is thrown here, so control always reaches the clock comparison.
        try {
            new Exception(StringCipher.decode("bGv$ooZ%ikF&tGk'H"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long baseline = System.currentTimeMillis();
        // The clock is read again at each comparison. Usually the later reads are at or after
        // baseline, which selects the second or third branch.
        if (System.currentTimeMillis() < baseline) {
            Log.d(StringCipher.decode("fRD$vEU%JQd&qxa'Vme"), StringCipher.decode("zyb$MgV%Rlw&pW"));
        } else if (System.currentTimeMillis() == baseline) {
            Log.d(StringCipher.decode("VFh$Qp"), StringCipher.decode("VJl$WJe%ZJC&kX"));
        } else {
            Log.d(StringCipher.decode("zxL$PPm"), StringCipher.decode("cqn$lIg%uea"));
        }
    }
    public void printMatrixWithLog(int unused) {
        // The tag comes from KeyBuilder.decodeTag. This log precedes the table, and the one at the
        // end of the method follows it.
        Log.d(KeyBuilder.decodeTag("upT$eLz%_zi&pNu"), StringCipher.decode("qWg$nka%yRr&PTN'cQ"));
        // matrix
        int[][] grid = new int[3][4];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                // Prints each product followed by the " " separator through printCell; println
                // then closes the row.
                LiveRoomController.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringCipher.decode("ozS$Acq%uBL&loD'zUS"), StringCipher.decode("BcS$G_U%jgS&lvZ'u"));
    }
    public void rethrowDateError(int count) {
        DecimalFormat outerDec = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date nextClock = new Date();
        // The Exception is only constructed, so the method returns normally.
        try {
            new Exception(StringCipher.decode("nUb$W"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void rethrowDoubleCheck(boolean stateFlag, int elapsed, long threshold, int pending, String entry) {
        HashMap<String,Integer> conf = new HashMap<>();
        DecimalFormat base = new DecimalFormat();
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();
        JarException ex3 = new JarException();
        JarException ex4 = new JarException();
        JarException ex5 = new JarException();
        // Neither try throws, so both run in turn and the method returns normally.
        try {
            new Exception(StringCipher.decode("HFY$Vo"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringCipher.decode("TQf$nCT%TJw&PxZ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void allocateFormatters(long id, float value, double delay) {
        ArrayList<Integer> left = new ArrayList<>();
        SimpleDateFormat center = new SimpleDateFormat();
        DecimalFormat right = new DecimalFormat();
    }
    public void touchDecimalFormat(long id, int count, int rows, int cols, float scale, int level, long stamp) {
        // Only constructs a DecimalFormat; none of the seven parameters are read.
        DecimalFormat outerDec = new DecimalFormat();
    }
    public void doNothingNoArgs() {
    }
}
