/*
 * Logs clock comparisons and decoded messages, prints product grids, lists and odd running sums,
 * and builds formatter, map and thread objects. The class keeps no fields. In one call chain,
 * runExceptionDemo calls triggerWrappedError, which ends by calling resetAndStartThread, which
 * then calls StackFiller.reset and createWorkerThread. In another, runGridDemo calls
 * ClockSource.tick and then printGrid, which prints one grid and then calls itself once.
 * logTimeAndSumOdds ends by calling prepareCollections.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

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
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {

    public void createFormatter(int a, boolean b, long c, float d, long e, float f, boolean g, float h, long i) {
        SimpleDateFormat fmt = new SimpleDateFormat();
    }

    public void createMap(boolean a, float b, int c, double d, String e, boolean f, float g) {
        HashMap<String, Integer> map = new HashMap<>();
    }

    public void logClockComparison(String a, boolean b, double c, boolean d, boolean e, String f, long g, boolean h) {
        // The comparison target comes from StackFiller.toTimestamp, built from one literal and one
        // decoded string.
        long target = StackFiller.toTimestamp("vuO$zMQ%WkV&U", StringDecoder.decode("Tdz$sQG%_ts&_ns'YeQ"));

        // Each test reads the clock again, so the branch depends on whether the time at each read
        // is before target, in the same millisecond, or after it.
        if (System.currentTimeMillis() < target) {
            Log.d(StringDecoder.decode("Pnv$LhH%hXN&UkC'k"), StringDecoder.decode("igS$PfB%rAL&xdJ"));
        } else if (System.currentTimeMillis() == target) {
            Log.d(StringDecoder.decode("NtB$gtU%KB"), StringDecoder.decode("QAY"));
        } else {
            Log.d(StringDecoder.decode("EZ_$RkS%pHi&qYP'n"), StringDecoder.decode("je"));
        }

        // After the log line, prints the grid 1 2 3 4, 2 4 6 8, 3 6 9 12 through printCell.
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();           
        }
    }

    public StringBuilder buildLabel(boolean a, double b, boolean c, double d) {
        // Returns the StringBuilder that StringFormatter.build makes from a literal and the stack
        // from StackFactory.create; no parameter takes part.
        return StringFormatter.build("cEG$plL%K", StackFactory.create("t_L$TMo%URi&Hck'hED"));
    }

    /**
     * Returns a Thread that has no Runnable and has not been started, and resetAndStartThread is
     * its only caller here.
     */
    private Thread createWorkerThread(double a, long b, float c, boolean d, float e, float f, int g, int h, boolean i) {
        Thread t = new Thread();
        Map<String, Integer> m = new HashMap<>();
        Manifest mf = new Manifest();
        return t;
    }

    private void printGrid(float a, double b, double c, boolean d, double e) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();

        Map<Integer, Integer> map = new Hashtable<>();

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();           
        }
        // With d false, the method prints a grid and then calls itself once with d true; that call
        // prints a second grid and stops. With d true only one grid is printed, so runGridDemo,
        // which passes false, produces two grids.
        if (!d) {
            printGrid(2.2595937f, 5.620227411878669, -0.632522885675096, true, 3.4158048384755233);
        }
    }

    public void runGridDemo(double a, boolean b, String c) {
        // The tick runs before any grid output, and the five fixed arguments below do not change
        // what is printed.
        ClockSource.tick();
        printGrid(0.0f, -3.2828994169047343, 0.30401796025602845, false, 2.7558971184291856);
    }

    public void printListItems(long a, int b, float c, double d) {
        Map<String, Integer> dict = new HashMap<>();
        Manifest mf = new Manifest();
        Date date = new Date();

        ArrayList<String> list = new ArrayList<>();
        // i changes only through the value addNext returns, and the loop ends once that value
        // reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
            // the helper fills the list and yields the next index
        }
        for (String item: list) {
            System.out.println(item);
        }
    }

    public void logTimeAndSumOdds(double a, long b, boolean c, float d, int e, boolean f, String g) {
        DecimalFormat fmt = new DecimalFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        List<String> list = new ArrayList<>();

        long currentTime = System.currentTimeMillis();

        // The same three-way clock check as in DateHelper.logClockCompare: backwards, same
        // millisecond or later, each test making its own read.
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("OZP"), StringDecoder.decode("zbS$Jl"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("Ys_$XLq%FkW&mqq"), StringDecoder.decode("BZf$cii%DvC&exJ'Cee"));
        } else {
            Log.d(StringDecoder.decode("ciL$c"), StringDecoder.decode("qLA$wlI"));
        }

        // Both loops print 1, 4, 9, 16, 25, so the sequence appears twice, ten lines in all.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int total = 0;
        for (int num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                total += num;
                System.out.println(total);
            }
        }
        // Runs last, after all printing and logging, with fixed and decoded arguments.
        prepareCollections(StringDecoder.decode("OQo"), false, 0.0, StringDecoder.decode("OaY$xIk%vPC"), -5.6865816f, 1342);
    }

    public void printOddSums(long a, boolean b, int c, float d, long e, double f) {
        SimpleDateFormat fmt = new SimpleDateFormat();

        int total = 0;
        for (int num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                total += num;
                System.out.println(total);
            }
        }
    }

    public void prepareCollections(String a, boolean b, double c, String d, float e, int f) {
        Map<String, Integer> map1 = new HashMap<>();
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Map<String, String> map2 = new Hashtable<>();
    }

    public void resetAndStartThread(long a, String b, float c, float d, String e, String f) {
        // The reset runs before the worker thread object is created. That Thread is held only in a
        // local and start is not called on it.
        StackFiller.reset();
        Thread thread = createWorkerThread(0.12706399475742902, 7298L, -0.79411167f, false, -2.166277f, -0.93826383f, 1494, 8736, false);
    }

    public void runExceptionDemo(double a, int b, int c, long d, long e, double f) {
        JarException ex = new JarException();
        Map<String, Integer> dict = new HashMap<>();
        List<String> nums = new ArrayList<>();
        // Continues into triggerWrappedError, whose last step calls resetAndStartThread.
        triggerWrappedError(8441, -1.8263508f, true, 8165, true, 3.3347225f);
    }

    public void logDebugMessage(double a, float b, long c, long d, long e, String f, long g, double h) {
        // The tag is decoded by MapHelper.decode and the message by StringDecoder.decode.
        Log.d(MapHelper.decode("wlg$p"), StringDecoder.decode("LFw$_r_%wDp&x"));
    }

    public void triggerWrappedError(int a, float b, boolean c, int d, boolean e, float f) {
        try {
            new Exception(StringDecoder.decode("Pn"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Reached after the try block. It passes two fixed numbers and three decoded strings, and
        // resetAndStartThread uses none of them.
        resetAndStartThread(3427L, StringDecoder.decode("oZc$YJw"), 7.5539246f, 2.4663696f, StringDecoder.decode("s_B$wxP%Lk"), StringDecoder.decode("BOp$iuo%uQ"));
    }

}
