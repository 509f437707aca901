/*
 * Writes diagnostic output to standard output and the Android debug log. It prints 3×4 product
 * tables, running sums of odd numbers and list contents, and logs one of three messages chosen by
 * comparing clock readings. The class has no fields. Methods interact only through direct calls:
 * dumpMatrixAndSum ends by calling sumOddsUpToTen, failAfterCheck delegates to rethrowFailure, and
 * logClockComparison calls allocateFormat first. All log tags and messages are produced at runtime
 * by StringDecoder.decode.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticReporter {
    /**
     * Prints three rows of four products, (r+1)*(c+1), from 1 in the first cell up to 12 in the
     * last.
     */
    private void printMatrix() {
        new Manifest();
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // For example, r=2 and c=1 gives 3*2=6.
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    private void printGridWithParams(boolean flag, long timeA, long timeB, boolean enabled, int count, int width, int height, long stamp, String label) {
        new DecimalFormat();
        new SimpleDateFormat();
        new JarException();
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The three branches depend only on how later clock reads compare with the first one. The
     * branch taken by a given call varies with timing, and exactly one message is logged.
     */
    public void logClockComparison() {
        new Date();
        allocateFormat(2333L, 0.6153973F, -0.72780085F, -8.076751814485684, 1578, true);
        long now = System.currentTimeMillis();
        // A later read smaller than now means the clock stepped backwards. An equal read means the
        // same millisecond.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("yEN$x_F%I_i&z"), StringDecoder.decode("VQ"));
        } else {
            if (System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("xKd$_JO%OtB&keH'oa"), StringDecoder.decode("XgF"));
            } else {
                Log.d(StringDecoder.decode("HIN$TdU%_rR&gb"), StringDecoder.decode("utY$JoO%SBz&mIg'Xhv"));
            }
        }
    }

    /**
     * Prints the 3×4 product table and then writes one debug log line.
     */
    public void printGridAndLog(boolean flag, float ratio, long stamp, int count) {
        new SimpleDateFormat();
        new Date();
        new SimpleDateFormat();
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("yEi$fLN%Wdr&vJ"), StringDecoder.decode("Rko$JV"));
    }

    /**
     * Output is the 12 products in three rows, followed by the running odd sums 1, 4, 9, 16, 25
     * from sumOddsUpToTen and its log line.
     */
    public void dumpMatrixAndSum(float ratio, double scale, int count, String label, boolean flag) {
        new JarException();
        new HashMap<>();
        new ArrayList<>();
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        // The argument values passed here have no effect on the numbers printed, which come from
        // the fixed loop inside sumOddsUpToTen.
        sumOddsUpToTen(4.384450795841254, 30, StringDecoder.decode("KPW$efC%z"), StringDecoder.decode("LJK$amr%sK"), 7545, -2.848558605089712, true, 6576, false);
    }

    /**
     * Any Exception raised inside the try is wrapped in an unchecked RuntimeException with the
     * original as its cause, so callers need not declare it.
     */
    public void rethrowFailure() {
        try {
            new Exception(StringDecoder.decode("dYl$EKU%_yq&aH"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints 1, 3 and 5 from the fixed array and then enters the same wrap-and-rethrow block used
     * by rethrowFailure.
     */
    public void printOddsAndFail(long stampA, long stampB, boolean flag, boolean enabled, double scale, float ratio, String label) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Date();
        new SimpleDateFormat();
        int[] values = new int[5];
        values[0] = 1;
        values[1] = 2;
        values[2] = 3;
        values[3] = 4;
        values[4] = 5;
        for (int v : values) {
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
        try {
            new Exception(StringDecoder.decode("eNM$nG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateManifests(String label, double scale, int count, String tag, boolean flag, float ratio, float offset) {
        new Manifest();
        new Manifest();
        new SimpleDateFormat();
        new Manifest();
    }

    /**
     * Prints the running total after each odd number from 1 to 10 (1, 4, 9, 16, 25), then logs
     * once.
     */
    public void sumOddsUpToTen(double scale, long stamp, String label, String tag, int count, double offset, boolean flag, int size, boolean flag2) {
        new SimpleDateFormat();
        new ArrayList<>();
        new HashMap<>();
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            // Even numbers skip both the addition and the print, so five lines appear.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
        Log.d(StringDecoder.decode("luw"), StringDecoder.decode("HcH$je"));
    }

    /**
     * Calls rethrowFailure last, so any RuntimeException it raises propagates straight to the
     * caller.
     */
    public void failAfterCheck(boolean flag, float ratio) {
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
        rethrowFailure();
    }

    /**
     * Hands off to StackFiller.run with none of its own arguments.
     */
    public void runLibraryTask(int count, String label, long stamp, double a, double b, double c, long d) {
        StackFiller.run();
    }

    /**
     * Takes the reference time from ClockSource.currentMillis instead of the system clock. The
     * branch taken therefore depends on how that value relates to System.currentTimeMillis at each
     * read. The product table is printed after the log line.
     */
    public void logClockAgainstDeadline(long stamp, long stamp2, String label) {
        long deadline = ClockSource.currentMillis();
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("pTD$kHk%bmc&hbr'P"), StringDecoder.decode("cEu$Jbf%ZW"));
        } else {
            if (System.currentTimeMillis() == deadline) {
                Log.d(StringDecoder.decode("pVb$svQ%WC_&LYF"), StringDecoder.decode("Cqi"));
            } else {
                Log.d(StringDecoder.decode("ZCh$AhM%InJ&IHq's"), StringDecoder.decode("SXu$Cwz%K"));
            }
        }
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Output order is the ten list entries, then one log line, then the running odd sums 1, 4, 9,
     * 16, 25.
     */
    public void collectAndSumOdds(boolean flag, long stamp) {
        new Date();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new HashMap<>();
        for (int i = 0; i < 16; i++) {
        }
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an entry to the list and returns the next index
        for (int i2 = 0; i2 < 10; i2 = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i2, list, i2, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Log.d(StringDecoder.decode("ZS_$UfZ%L"), StringDecoder.decode("UE_$EEp%o"));
        int sum = 0;
        int i3 = 1;
        while (i3 <= 10) {
            if (i3 % 2 != 0) {
                sum += i3;
                System.out.println(sum);
            }
            i3++;
        }
    }

    /**
     * Logs one of three messages, chosen by whether a later clock read is earlier than, equal to
     * or later than the first.
     */
    public void logClockOrder(boolean flag, float ratio, boolean flag2, float ratio2, boolean flag3, double scale, float offset, float offset2, int count) {
        for (int i = 0; i < 34; i++) {
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Tp_$mDG%UX"), StringDecoder.decode("nwO"));
        } else {
            if (System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("tAd$m"), StringDecoder.decode("ohL$uHR%Psl&fY"));
            } else {
                Log.d(StringDecoder.decode("yfQ$MXl"), StringDecoder.decode("urv$Y"));
            }
        }
    }

    private void allocateFormat(long stamp, float ratio, float offset, double scale, int size, boolean flag) {
        new java.text.SimpleDateFormat();
    }
}
