/*
 * Pushes helper-built strings onto a Stack and pops them back out for printing, prints map entries
 * and a product table, and writes debug lines through Log.d with text from
 * AppUtils.stripNoiseChars. The class has no fields, so calls share no state. runMapPrint forwards
 * fixed arguments to printMapEntriesWithCheck, and printMatrixAfterCheck calls logFormatted
 * between its exception check and its table. drainStackToProperties drains a stack the same way
 * drainStackAndLog does, then returns a new empty Properties.
 */
package chat.beltevik.videocall.diagnostics;

import app.collect.StackLoopHelper;

import helpers.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import output.FieldFormatter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

public class StackUtils {

    public void logFormatted() {
        SimpleDateFormat format = new SimpleDateFormat();
        Log.d(AppUtils.stripNoiseChars("yBW$vwR%Gde&LYg'ssY"), AppUtils.stripNoiseChars("nId$_Xr"));
    }

    public void drainStackAndLog(int size, long seed, String name, float threshold, float ratio) {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        HashMap map3 = new HashMap();
        Stack stack = new Stack();

        // pushAndAdvance returns the next index, so the loop reaches 10 only through its return
        // value; whatever it pushes is what the loop below prints.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until empty prints the elements in reverse push order, last pushed first, and
        // leaves the stack empty. Each element must be a String or the cast throws
        // ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        try {
            // Creating the exception does not throw it; only a failure while building it reaches
            // the catch, and the rethrown RuntimeException then skips the final debug line.
            new Exception(AppUtils.stripNoiseChars("kn"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(AppUtils.stripNoiseChars("qJk$YZR%ldr&xWe"), AppUtils.stripNoiseChars("ewQ$_Ae%tN"));
    }

    private String createEmptyString(int size, double ratio, String name, float threshold, int width, float slope) {
        Hashtable table = new Hashtable();
        Hashtable table2 = new Hashtable();
        Hashtable table3 = new Hashtable();
        Hashtable table4 = new Hashtable();
        Hashtable table5 = new Hashtable();
        Hashtable table6 = new Hashtable();
        Hashtable table7 = new Hashtable();
        Hashtable table8 = new Hashtable();
        Manifest manifest = new Manifest();
        HashMap map = new HashMap();
        // new String() yields a distinct String object with no characters rather than the shared
        // literal instance.
        String output = new String();
        return output;
    }

    public void runMapPrint(int size, float threshold, boolean random, int width, boolean useUtc, double offset, long delay) {
        Date date = new Date();
        // Forwards fixed arguments to printMapEntriesWithCheck; the name comes from
        // stripNoiseChars.
        printMapEntriesWithCheck(706, 6.3686666F, AppUtils.stripNoiseChars("ckn"), false, 2364);
    }

    public void printMapEntriesWithCheck(int size, float threshold, String name, boolean enabled, int width) {
        HashMap map = new HashMap();
        Manifest manifest = new Manifest();
        try {
            // The check runs before the map is filled, so a failure here leaves nothing printed.
            new Exception(AppUtils.stripNoiseChars("EiA$pbO%RdM&IQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        HashMap entries = new HashMap();
        // The empty-bodied loop advances by putAndAdvance's return value and fills entries with
        // keys from appendTranslatedInt and values i.
        for (int i = 0; i < 10; i = StringFormatter.putAndAdvance(i, entries, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), i), i, 1)) {
        }
        // Entries print as key=value in HashMap iteration order, which need not follow insertion
        // order.
        for (Object entry : entries.entrySet()) {
            System.out.println(entry);
        }
    }

    private void printMatrixAfterCheck(long delay, long offset, long stepMillis, boolean useUtc, float slope, String name) {
        try {
            new Exception(AppUtils.stripNoiseChars("KU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // logFormatted writes its debug line before the grid prints, and only if the preceding
        // check did not throw.
        logFormatted();

        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row + 1) * (col + 1); for example row 0, col 3 gives 1 * 4 = 4.
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.printWithSuffix(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    private void checkThrow(int size, float threshold, long seed, long stepMillis) {
        Hashtable table = new Hashtable();
        try {
            // Returns normally from inside the try; only a failure while building the exception is
            // caught and rethrown wrapped in a RuntimeException.
            new Exception(AppUtils.stripNoiseChars("MzK$X"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Properties drainStackToProperties(String name, float threshold, boolean useUtc, double offset, float scale, int size, int width) {
        Date date = new Date();
        java.util.Stack stack = new java.util.Stack();

        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // The pops print last-pushed first and empty the stack; the String cast applies here as in
        // drainStackAndLog.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        // The returned Properties is new and empty and holds nothing from the stack.
        java.util.Properties props = new java.util.Properties();
        return props;
    }

    public void logHashtableInit(double limit) {
        Date date = new Date();
        Hashtable tableA = new Hashtable();
        Hashtable tableB = new Hashtable();
        Log.d(AppUtils.stripNoiseChars("yqu"), AppUtils.stripNoiseChars("MLC$X"));
    }

    public void loopNoOp(double scale, float threshold, int size, int width, double ratio, float slope, long delay, float gain, double limit) {
        for (int i = 0; i < 30; i++) {
            // no-op
        }
    }

    public void logDecimal() {
        Manifest manifest = new Manifest();
        DecimalFormat format = new DecimalFormat();
        Log.d(AppUtils.stripNoiseChars("qGB$hQ"), AppUtils.stripNoiseChars("huH$roQ%Uvi"));
    }

    public void initManifest(float threshold, double scale, double limit, float slope) {
        Hashtable table = new Hashtable();
        Manifest manifest = new Manifest();
    }

    public void noOpStrings(String name, int size, double ratio, String label) {
    }

    public void noOpMixed(int size, String name, boolean enabled, int width, double ratio, String label) {
    }
}
