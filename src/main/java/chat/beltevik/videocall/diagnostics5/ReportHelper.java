/*
 * Prints sample data and writes debug log lines. Stacks, lists and maps are filled through
 * StackFiller, ListFiller and MapHelper and then printed. A 3 by 4 product grid is printed cell by
 * cell through MatrixPrinter. Two methods log one of three messages by comparing
 * System.currentTimeMillis with a reference from ClockSource.now or StringFormatter.currentTime.
 * printMapAndLog is the only method that calls another in this class, and it ends with
 * logClockAgainstStamp. There are no fields, so methods share no state.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import clock.ClockSource;

import collect.ListFiller;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportHelper {

    /**
     * A decode failure in the try becomes a RuntimeException. Otherwise the stack is filled until
     * pushAndAdvance returns 10 or more and is popped last in first out. Then the grid is printed
     * with (row + 1) * (col + 1) per cell; for example, row 1 and column 2 gives 2 * 3 = 6. A
     * println ends each row.
     */
    private void printStackAndGrid(boolean flag, int limit, double factor, float size, boolean isDebug, String code) {
        java.util.Hashtable<String, Integer> raw = new java.util.Hashtable<String, Integer>();
        java.util.HashMap<String, Integer> map = new java.util.HashMap<String, Integer>();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();

        try {
            new Exception(StringDecoder.decode("yJn$Lxp%kJK&NoB"));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

        java.util.Stack<String> stack = new java.util.Stack<String>();
        for (int x = 0; x < 10; x = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), x, stack, x, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Writes a single debug line with a fixed decoded tag and message.
     */
    private void logConstant(int limit, long offset, long factor, double index) {
        android.util.Log.d(StringDecoder.decode("ghk$RfW%GBW&siV'Bbf"), StringDecoder.decode("xhP"));
    }

    /**
     * The reference time from ClockSource.now replaces the initial 0. Each condition reads the
     * clock again, so the equality test uses a later reading than the first test. The first branch
     * is taken only when the reference is ahead of the system clock.
     */
    public void logClockAgainstStamp(String label) {
        long reference = 0l;

        reference = ClockSource.now();
        if (System.currentTimeMillis() < reference) {
            android.util.Log.d(StringDecoder.decode("QYZ$IJD%w"), StringDecoder.decode("lyG$MMe%J"));
        } else if (System.currentTimeMillis() == reference) {
            android.util.Log.d(StringDecoder.decode("dFM$WcU%aAk&QxT'DhJ"), StringDecoder.decode("CCb$COq%OEh&Fq"));
        } else {
            android.util.Log.d(StringDecoder.decode("Obm$_nZ%DZF&xYH'DzK"), StringDecoder.decode("bCo$dUa%hpd&BKQ"));
        }
    }

    public void logFixedTag(int value, long factor, String text, boolean isDebug) {
        android.util.Log.d(StringDecoder.decode("jMy"), StringDecoder.decode("ejJ"));
    }

    public void allocateCollections(double value, String code, long counter, double limit, int attempt, boolean isDebug, String token) {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        java.util.Map<String, Integer> map = new java.util.HashMap<String, Integer>();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();
        JarException failure = new JarException();
    }

    public void allocateFormatters(int value, String label) {
        java.text.DecimalFormat formatter = new java.text.DecimalFormat();
        java.util.Date timestamp = new Date();
        java.util.jar.Manifest manifest = new Manifest();
        JarException failure = new JarException();

    }

    /**
     * StackFiller.init must run first. The method then counts to 72 and returns a SimpleDateFormat
     * built with the default pattern and the default locale.
     */
    public SimpleDateFormat createDateFormat(String label, boolean isDebug) {
        StackFiller.init();

        for (int repeat = 0; repeat < 72; repeat++) {
        }

        java.text.SimpleDateFormat result = new java.text.SimpleDateFormat();
        return result;
    }

    public void printMatrixAndList() {

        java.util.HashMap<String, Integer> lookup = new java.util.HashMap<String, Integer>();

        java.util.Date reference = new Date();

        java.util.Map<String, Integer> map = new java.util.HashMap<String, Integer>();
        JarException failure = new JarException();

        // populate an array with pattern

        // display 2-D array
        int[][] grid = new int[3][4];
        // Every cell gets (row + 1) * (col + 1), so the rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        // Each value goes to MatrixPrinter.printCell with a space separator.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }

        // display all items

        java.util.ArrayList<String> stringList = new java.util.ArrayList<String>();
        // The list is filled until ListFiller.addAndAdvance returns 10 or more. It is then printed
        // in insertion order.
        for (int x = 0; x < 10; x = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), x, stringList, x, 1)) {
        }

        java.util.Iterator<?> iterator = stringList.iterator();
        while (iterator.hasNext()) {
            Object val = iterator.next();
            System.out.println(val);
        }
    }

    public void logDecimalTag(String text, boolean flag, long offset, long factor) {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();
        java.text.DecimalFormat convert = new java.text.DecimalFormat();
        android.util.Log.d(StringDecoder.decode("uOv$gOi%RWy&zeH'ZNm"), StringDecoder.decode("SVe"));
    }

    public void allocateLists(int value) {
        java.util.ArrayList<String> first = new java.util.ArrayList<String>();
        java.util.Date seventh = new Date();
        java.util.Date eighth = new Date();
        java.util.jar.Manifest ninth = new Manifest();
    }

    /**
     * The map named link is filled through MapHelper.putAndAdvance with keys from
     * ListFiller.buildKey until the returned key reaches 10. Its entries print in hash order, and
     * then the clock comparison in logClockAgainstStamp runs.
     */
    public void printMapAndLog(float value, boolean isDebug) {
        java.util.HashMap<String, Integer> map = new java.util.HashMap<String, Integer>();
        java.util.HashMap<String, Integer> field = new java.util.HashMap<String, Integer>();
        java.util.jar.Manifest manifest = new Manifest();
        JarException failure = new JarException();
        java.util.HashMap<String, Integer> link = new java.util.HashMap<String, Integer>();
        for (int key = 0; key < 10; key = MapHelper.putAndAdvance(key, link, ListFiller.buildKey("Key", new StringBuilder(), key), key, 1)) {
        }

        Iterator<Map.Entry<String, Integer>> iterator = link.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        logClockAgainstStamp(StringDecoder.decode("OtV$r"));
    }

    /**
     * Works like logClockAgainstStamp, but the reference comes from StringFormatter.currentTime.
     * The clock is read separately for each of the two comparisons.
     */
    public void logElapsedCheck(float limit, boolean isDebug, float factor, float size) {
        long reference = 0l;

        reference = StringFormatter.currentTime();
        if (System.currentTimeMillis() < reference) {
            android.util.Log.d(StringDecoder.decode("hWG"), StringDecoder.decode("AEh$lub%Mpv"));
        } else if (System.currentTimeMillis() == reference) {
            android.util.Log.d(StringDecoder.decode("deD$eD"), StringDecoder.decode("bPF$zeD%fsF&RtX"));
        } else {
            android.util.Log.d(StringDecoder.decode("edF$fbE%scT"), StringDecoder.decode("B_s$ONl%cw_&iTy'_s"));
        }
    }

    private void noOpHelper(double offset) {
    }

    /**
     * The body only constructs a default SimpleDateFormat; nothing is returned.
     */
    public void allocateDateFormat(int value, float size, int count, double offset, double index, float factor, double capacity, int limit, float level) {
        java.text.SimpleDateFormat rendered = new java.text.SimpleDateFormat();
    }

    /**
     * The body is empty, so the method returns immediately.
     */
    public void noOpConfig(String label, boolean flag, boolean isDebug, long timestamp, int value) {
    }

}
