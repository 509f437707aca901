/*
 * Prints fixed sample output to System.out and writes debug lines through Log.d, with text run
 * through AppUtils.stripNoiseChars and, for some tags or labels, AfterCallActionData.combine. The
 * class has no fields, so each method stands alone, except runMatrixLog, which forwards fixed
 * arguments to printMatrixAndLog. The printing uses a 3-by-4 product table, helper-filled string
 * lists and maps, and a running sum of odd numbers. Some methods also compare two clock reads to
 * choose which debug line to write.
 */
package chat.beltevik.videocall.diagnostics;

import helpers.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import output.FieldFormatter;

import app.view.ListLoopHelper;

import app.animation.AfterCallActionData;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogHelper {

    /**
     * Prints the product table and writes a single fixed debug line after all rows have been
     * printed.
     */
    public void printMatrixAndLog(long timeMillis, String label, double threshold) {
        ArrayList list = new ArrayList();
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row + 1) * (col + 1); for example row 2, col 1 gives 3 * 2 = 6.
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.printWithSuffix(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }

        for (int i = 0; i < 53; i++) {
            // no-op
        }
        Log.d(AppUtils.stripNoiseChars("NW_$eY_%PPr&Tav'bqZ"), AppUtils.stripNoiseChars("WrK$iOW%aTs&SvH'X"));
    }

    public void logAndThrow(float threshold, int size, long delay, int width, String name, long seed, float scale) {
        // The tag is composed by AfterCallActionData.combine from a raw literal, a stripped
        // literal and another raw literal, unlike most tags here, which come from stripNoiseChars
        // alone.
        Log.d(AfterCallActionData.combine("dVE$yZn%Rlh&hrQ", AppUtils.stripNoiseChars("kcc$QtG%XAh&xo"), "Kyp$pOh%wBL"),
                AppUtils.stripNoiseChars("RtP$gA"));

        try {
            // Creating the exception does not throw it, so the method normally returns here; only
            // a failure while building it reaches the catch and is rethrown as a RuntimeException.
            new Exception(AppUtils.stripNoiseChars("ozq$fW"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createFormat(int count, float threshold, long delay, String name, double ratio, double limit) {
        SimpleDateFormat format = new SimpleDateFormat();
    }

    public void createHashtableAndDate(int count, int size, float threshold, boolean visible, double ratio, long delay, long seed, double offset) {
        Hashtable table = new Hashtable();
        Date date = new Date();
    }

    public void printHashAndList(double scale, int size, long stepMillis, int width) {
        HashMap map = new HashMap();
        ArrayList list = new ArrayList();
        // The loop's progress comes entirely from addAndAdvance's return value, which becomes the
        // next i.
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            // The explicit cast requires each list element to be a String; any other element
            // throws ClassCastException.
            System.out.println((String) it.next());
        }
    }

    public void printListValues(double ratio, long delay, boolean visible, String name) {
        Date date = new Date();
        ArrayList<String> list = new ArrayList<>();
        // As above, the helper fills the list and returns the next index; the typed iterator then
        // prints the elements in insertion order.
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (Iterator<String> it = list.iterator(); it.hasNext(); ) {
            System.out.println(it.next());
        }
    }

    public void sumOddAndLogTime(long delay) {
        JarException error = new JarException();
        int sum = 0;
        // Running sum of the odd numbers 1 to 9, printed after each addition: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long start = System.currentTimeMillis();
        // Compares a fresh clock read with the one just taken. It is earlier only if the wall
        // clock moved back, equal within the same millisecond, and later otherwise; one of three
        // fixed lines is logged.
        if (System.currentTimeMillis() < start) {
            Log.d(AppUtils.stripNoiseChars("Clz$bK_%kld"), AppUtils.stripNoiseChars("jD"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(AppUtils.stripNoiseChars("dJi$Pkm%cCu&Gw"), AppUtils.stripNoiseChars("FUz$iJy%Ws_&Rq"));
        } else {
            Log.d(AppUtils.stripNoiseChars("IPE$yAD%LpZ&lhc"), AppUtils.stripNoiseChars("nyP$wH"));
        }
    }

    public void runMatrixLog(float threshold, float seed, long delay) {
        SimpleDateFormat format = new SimpleDateFormat();
        ArrayList list = new ArrayList();
        // Forwards fixed arguments to printMatrixAndLog; the label is assembled by
        // AfterCallActionData.combine from two raw literals around a stripped one.
        printMatrixAndLog(7683, AfterCallActionData.combine("VNR$GuJ%Tay&LIM'ry",
                AppUtils.stripNoiseChars("OMs$snA%sVL"), "mVp$s"), 1.0264979202928664);
    }

    public void logAndPrintMap(boolean enabled, float threshold, int size, boolean flag, boolean other, int width, float ratio) {
        Log.d(AppUtils.stripNoiseChars("tMt$hJB"), AppUtils.stripNoiseChars("pEC$R"));

        HashMap map = new HashMap();
        // putAndAdvance receives the index, the map, a key from appendTranslatedInt with "Key" and
        // i, the value i and a step of 1; its return value is the next index.
        for (int i = 0; i < 10; i = StringFormatter.putAndAdvance(i, map, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), i), i, 1)) {
        }
        // Entries print as key=value in HashMap order, not insertion order.
        for (Iterator<Map.Entry> it = map.entrySet().iterator(); it.hasNext(); ) {
            System.out.println(it.next());
        }
        for (int i = 0; i < 55; i++) {
            // no-op
        }
    }

    public void throwWrappedException(double ratio, float threshold, double limit, String name, double scale, double offset, long delay, boolean flag, String label) {
        Manifest manifest = new Manifest();
        Hashtable table = new Hashtable();
        Hashtable table2 = new Hashtable();
        Hashtable table3 = new Hashtable();
        DecimalFormat format = new DecimalFormat();
        try {
            // Same pattern as logAndThrow: the method normally returns from inside the try, and
            // only a failure while constructing the exception is rethrown wrapped.
            new Exception(AppUtils.stripNoiseChars("GZL$g"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logCreation(String tag, String label) {
        ArrayList list = new ArrayList();
        ArrayList list2 = new ArrayList();
        ArrayList list3 = new ArrayList();
        Manifest manifest = new Manifest();
        Log.d(AppUtils.stripNoiseChars("fZf$gcU%_lV&ZvG'l"), AppUtils.stripNoiseChars("PLL$lFI%M"));
    }

    public void sumOddValues() {
        Manifest manifest = new Manifest();
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        int sum = 0;
        // Prints the same running totals, 1, 4, 9, 16, 25, as sumOddAndLogTime, but without the
        // clock comparison.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    private void createDates(String label, double ratio, float threshold, String name) {
        Date date = new Date();
        Date date2 = new Date();
    }

    public void createManifest(String label) {
        Manifest manifest = new Manifest();
    }
}
