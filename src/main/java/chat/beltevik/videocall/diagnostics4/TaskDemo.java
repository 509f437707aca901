/*
 * Prints and logs demo output: multiplication grids, lists and maps of generated entries, and
 * clock-comparison messages on the Android debug log. List and map contents are produced by
 * KeyBuilder and LegacyTasks helpers, which are called from loop update expressions.
 * printMapRecursively can call itself once before doing its own work. The class has no fields, so
 * methods do not depend on call order.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StringDecoder;

import text.KeyValueHelper;

import data.LegacyTasks;

import print.MatrixPrinter;

import collect.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TaskDemo {
    public void allocateHashMaps(String label, float ratio, String name, long timeout, float scale, boolean enabled, int count, float weight) {
        DecimalFormat nf = new DecimalFormat();
        new HashMap<String,Integer>();
        new HashMap<String,Integer>();
        new HashMap<String,Integer>();
        new HashMap<String,Integer>();
        new HashMap<String,Integer>();
        new HashMap<String,Integer>();
        new HashMap<String,Integer>();
    }

    public void allocateManifests(double amount, String label, String name, boolean enabled, double factor, long timeout, int count, boolean visible) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
    }

    public void allocateFormats(float ratio, float scale, double amount, float weight) {
        DecimalFormat nf = new DecimalFormat();
        new Date();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    /**
     * Logs one of three pairs, chosen by comparing a first clock reading with a second one taken
     * in each condition: clock set back, same millisecond, or advanced.
     */
    public void logClockDelta(double amount, long timeout, double factor, double weight) {
        long m0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m0) {
            Log.d(StringDecoder.decode("dNO$Gnb%wpV&yGv'UQ"), StringDecoder.decode("AHZ$QBQ%xJ"));
        } else if (System.currentTimeMillis() == m0) {
            Log.d(StringDecoder.decode("siR$hMH%ROT&mxZ't"), StringDecoder.decode("xko$pbT"));
        } else {
            Log.d(StringDecoder.decode("xMm$lbV%wdT"), StringDecoder.decode("VBp$fHt%xdL&iXD"));
        }
    }

    public void invokeHelperInit(boolean enabled, float ratio, double amount) {
        KeyValueHelper.initialize();
    }

    /**
     * LegacyTasks.start runs before anything is printed. The returned Date is created after the
     * full grid has been written, so it is no earlier than the end of the output.
     */
    public Date buildMatrixDate(boolean enabled, boolean visible, boolean active, int count, String label, int limit, long timeout) {
        LegacyTasks.start();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // The cell value is the 1-based row times the 1-based column; for example, row 2,
                // column 3 gives 6.
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new Date();
    }

    public void logAndThrow(double amount, long timeout, int count, float ratio, boolean enabled) {
        new ArrayList();
        new ArrayList();
        new Date();
        new HashMap<String,Integer>();
        Log.d(StringDecoder.decode("ZDG$Shq%LZO"), StringDecoder.decode("iuJ$DPN%mel&BOY'm"));
        // Any exception raised inside the try is rethrown wrapped in a RuntimeException, so
        // callers need not declare a checked exception.
        try {
            new Exception(StringDecoder.decode("skB$dnG%AdT&wST'c"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateTables() {
        new Hashtable<String,Integer>();
        DecimalFormat nf = new DecimalFormat();
        new Hashtable<String,Integer>();
    }

    public void printListAndMatrix(String label, long timeout, int count, float ratio, int limit, float scale, float weight, int offset) {
        ArrayList<String> items = new ArrayList<String>();
        // The loop body is empty. KeyBuilder.addNext receives "Str$ing", a new StringBuilder, the
        // index and the list, and the index it returns drives the loop until it reaches 10.
        for (int i = 0; i < 10; i = KeyBuilder.addNext("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        // ArrayList iterates in list order, so items print in the order they were added.
        for (String s : items) {
            System.out.println(s);
        }
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logAndCountLoop(String label, long startTime, long endTime, long timeout, double amount, int count, int limit, boolean enabled, float ratio) {
        new Date();
        new Hashtable<String,Date>();
        Log.d(StringDecoder.decode("HKg$liu%U"), StringDecoder.decode("SCd$nm"));
        // The loop runs 95 times with an empty body, after the single log call.
        for (int i = 0; i < 95; i++) {
        }
    }

    public void printListItems(String label, double amount, float ratio) {
        new Hashtable<String,Date>();
        new Hashtable<String,Date>();
        new Hashtable<String,Date>();
        new Hashtable<String,Date>();
        new Hashtable<String,Date>();
        new SimpleDateFormat();
        new ArrayList();
        ArrayList<String> items = new ArrayList<String>();
        // Same fill pattern as printListAndMatrix: addNext's returned index decides when the loop
        // ends at 10.
        for (int i = 0; i < 10; i = KeyBuilder.addNext("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        for (String s : items) {
            System.out.println(s);
        }
    }

    public void logClockAndWait(long startTime, long endTime) {
        new Date();
        new Date();
        long m0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m0) {
            Log.d(StringDecoder.decode("JMW$Tlw%B"), StringDecoder.decode("rIE$GuG"));
        } else if (System.currentTimeMillis() == m0) {
            Log.d(StringDecoder.decode("XFU$Iqf%MMI&ZWK'Vuv"), StringDecoder.decode("aJY"));
        } else {
            Log.d(StringDecoder.decode("bci$R_n%SSo&JnQ'js"), StringDecoder.decode("tBr$IUz%AcA&iV"));
        }
        // The empty loop runs 60 times after whichever clock message was logged.
        for (int i = 0; i < 60; i++) {
        }
    }

    public void printMapRecursively(double amount, String label, boolean enabled) {
        new HashMap<String,Integer>();
        new Hashtable<String,Integer>();
        new JarException();
        // A call with false recurses exactly once with true. The inner call skips this branch, so
        // recursion stops at depth one. The map is then built and printed twice, the inner call's
        // copy first.
        if (!enabled) {
            // The constant and the decoded label have no effect on the inner call's output.
            printMapRecursively(3.3665436292799265, StringDecoder.decode("pFF$Owg%mC"), true);
        }
        HashMap<String,Integer> map = new HashMap<String,Integer>();
        for (int i = 0; i < 10; i = LegacyTasks.putNext(i, map, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // Entries print in HashMap order, which need not match the order of the keys 0 to 9.
        for (Map.Entry<String,Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void emptyHook(String label, String name, String value) {
    }

    public void noOpHook(float ratio, String label, float scale, boolean enabled, float weight, double amount) {
    }
}
