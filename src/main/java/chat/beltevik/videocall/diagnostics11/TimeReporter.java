/*
 * Prints the 3-by-4 product grid, odd running sums and entries built by ListFiller, and logs the
 * results of clock comparisons. It also calls init or reset hooks on StackFiller, MatrixPrinter,
 * StackFactory, StringFormatter, MapHelper and ClockSource. Inside the class, initPlatform calls
 * StringFormatter.initFormatter and then runChecksAndLoop. runChecksAndLoop calls
 * printGridChecked, which starts ClockSource before printing. prepareFormats passes fixed numbers
 * to allocateLists. There are no fields, so call order matters only within those chains.
 */
package chat.beltevik.videocall.diagnostics11;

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
import java.util.Hashtable;
import java.util.jar.Manifest;

public class TimeReporter {

    /**
     * Calls MapHelper.syncMap, then returns ListFiller.lookup's result for a literal key and a
     * decoded string.
     */
    private Object fetchCachedValue(long timestamp, int count, boolean enabled) {
        MapHelper.syncMap();

        for (int i = 0; i < 83; i++) {}

        return ListFiller.lookup("lzb$zQE%cOe&bt", StringDecoder.decode("CS_$ao_%MJJ&Ckm"));
    }
    /**
     * Picks one of three debug lines by clock comparison.
     */
    private void checkTimeAndExit() {
        DecimalFormat df = new DecimalFormat();
        for (int i = 0; i < 95; i++) {}



        long myMilliSeconds = System.currentTimeMillis();

        // Each condition reads the clock again. The first branch requires the clock to step back
        // after the stamp, the second requires the same millisecond, and later reads fall to the
        // third.
        if (System.currentTimeMillis() < myMilliSeconds) {
            Log.d(StringDecoder.decode("vji$WAT%NsS"), StringDecoder.decode("HV"));
        } else if (System.currentTimeMillis() == myMilliSeconds) {
            Log.d(StringDecoder.decode("QcI$TBP%J"), StringDecoder.decode("MUX$lal%i"));
        } else {
            Log.d(StringDecoder.decode("vLv$cKO"), StringDecoder.decode("jUM$GVd%nDX&hNz'N"));
        }

        try {
            Exception ex = new Exception(StringDecoder.decode("yHT$o"));
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * StringFormatter.initFormatter runs before runChecksAndLoop, which reaches
     * ClockSource.startClock through printGridChecked.
     */
    private void initPlatform(String label, double ratio, long start, long end, boolean flag, long timestamp) {


        StringFormatter.initFormatter();
        runChecksAndLoop(true, 6383L, 1286, 5.362777007014097);

    }



    public void logFormats(float scale, long timestamp, double ratio) {

        Manifest man = new Manifest();

        SimpleDateFormat df = new SimpleDateFormat();

        Log.d(StringDecoder.decode("GDm$z"), StringDecoder.decode("IjF$bPY%_Wj&cd"));
    }

    /**
     * Prints the entries that ListFiller.addAndAdvance appends to list, in insertion order. The
     * fill loop ends once the returned index reaches 10.
     */
    public void printListEntries(String label, long timestamp, double ratio, int count, double factor, int index, long end) {

        ArrayList<String> l1 = new ArrayList<>();

        Hashtable t = new Hashtable();

        ArrayList<String> list = new ArrayList<>();

        // the helper adds one entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        for (String s : list) {
            System.out.println(s);
        }
    }

    public void printGridChecked() {

        // ClockSource.startClock runs before the grid prints its rows 1 2 3 4, 2 4 6 8 and 3 6 9
        // 12.
        ClockSource.startClock();

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        try {
            Exception ex = new Exception(StringDecoder.decode("fyd$Ivw"));
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void prepareFormats(long start, long end, String label, String name) {

        SimpleDateFormat df = new SimpleDateFormat();

        Manifest man = new Manifest();

        double aa = 4.106710518614606;
        int ff = 7463;
        int cc = 7107;

        // Passes 4.106710518614606, 7463 and 7107 to allocateLists as ratio, width and height.
        allocateLists(aa, ff, cc);
    }

    public void printOddRunningSums(float scale, boolean enabled, boolean visible, double ratio) {

        // StackFactory.initStacks runs before the sums 1, 4, 9, 16, 25 are printed.
        StackFactory.initStacks();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public void resetMatrixPrinter(int count, int index, String label, boolean enabled, double ratio, int limit, String name) {

        // Only forwards to MatrixPrinter.resetPrinter.
        MatrixPrinter.resetPrinter();

    }

    public void resetStackFiller(double ratio, long start, String label, long end, double factor) {

        // Calls StackFiller.resetFiller.
        StackFiller.resetFiller();

        for (int i = 0; i < 26; i++) {}
    }

    /**
     * Prints the same grid as printGridChecked without calling ClockSource.startClock.
     */
    public void printMatrixWithDates(double ratio, long timestamp, float scale) {

        SimpleDateFormat df = new SimpleDateFormat();

        Date d = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Date created = new Date();

        DecimalFormat formatter = new DecimalFormat();

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void createDateFormat(boolean enabled, double ratio, long start, boolean visible, long end, int count, float scale) {

        SimpleDateFormat tt = new SimpleDateFormat();
    }

    public void allocateLists(double ratio, int width, int height) {

        ArrayList<String> l2 = new ArrayList<>();
        ArrayList<Float> list = new ArrayList<>();

        ArrayList<Double> l5 = new ArrayList<>();

        ArrayList<String> listB = new ArrayList<>();

        ArrayList<Boolean> l7 = new ArrayList<>();

        ArrayList<String> l8 = new ArrayList<>();

        ArrayList<String> l9 = new ArrayList<>();
    }

    public void runChecksAndLoop(boolean enabled, long timestamp, int count, double ratio) {

        // printGridChecked runs first, so each call starts ClockSource and prints the grid before
        // the loops.
        printGridChecked();

        int start = 0;

        for (int i = 0; i < 14; i++) {}

        int limit = 12;

        for (int i = start; i < limit; i++) {}
    }

    public void onIdleTick(int count, boolean enabled, double ratio, boolean visible, double factor) {
    }
}
