/*
 * Writes Android debug entries and console output: a list and a map filled by helper classes, a
 * 3-by-4 product grid, and entries chosen by comparing clock readings. There are no fields, so
 * nothing carries over between calls. The only call chains are logAndPrepare to prepareHelper to
 * initHelperV, which ends in StringFormatter.prepare, and printStringsAndFail calling
 * printStringsFromList. Two methods return a new, empty StringBuilder created after their other
 * work, so callers get a blank builder each time.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import timing.ClockSource;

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

public class StreamDiagnostics {

    private void allocateLists(float width, long start, float height, long end, double x, double y, double z, String label, long timestamp) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new DecimalFormat();
        new ArrayList<>();
    }

    /**
     * Logs one of three entries from clock reads compared with start, then returns a new, empty
     * StringBuilder.
     */
    private StringBuilder logTimeAndBuild(float ratio) {
        long start = System.currentTimeMillis();
        // Each test reads the clock again; the first branch needs the clock set back, and the
        // equal branch needs the read to fall in the same millisecond as start.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("tSa$oRK%pXY&LyZ'bt"), StringDecoder.decode("FUm$KNZ%n"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("rrN$C_z%bUP"), StringDecoder.decode("jnw$wEI%kT"));
        } else {
            Log.d(StringDecoder.decode("dOC$sVU%rQ_&APp'w"), StringDecoder.decode("sfI$rRz%aJH&Xqf'OC"));
        }
        StringBuilder _sb = new StringBuilder();
        return _sb;
    }

    /**
     * Logs first, with a tag from StringFormatter.format, and then runs prepareHelper, whose
     * returned builder is dropped here.
     */
    public void logAndPrepare(String tag, String message, long start, float ratio, int count, long end) {
        Log.d(StringFormatter.format("Wxc$mLL%Ckl&zal'n"), StringDecoder.decode("nhN$yJb%Sy_&aaB'A"));
        try {
            new Exception(StringDecoder.decode("Phk$cbA%Zy"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        prepareHelper(true, -2.847666758987634, 6526L, -6.925975F, StringDecoder.decode("Bf"), true);
    }

    /**
     * Prints, one per line and in list order, the strings ListFiller put into the list.
     */
    public void printStringsFromList(double value, long timestamp, boolean verbose, String label) {
        new ArrayList<>();
        // ListFiller.addAndAdvance in the update clause is the only writer to this list; the
        // empty-bodied loop stops once the returned index is 10 or more, and each element is later
        // cast to String.
        ArrayList list = new ArrayList<>();
        // the helper's return value is the next index
        for (int j = 0; j < 10; j = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), j, list, j, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            System.out.println(str);
        }
    }

    /**
     * Calls initHelperV with fixed values, which leads to StringFormatter.prepare, and then
     * returns a new, empty StringBuilder.
     */
    public StringBuilder prepareHelper(boolean enabled, double value, long timestamp, float ratio, String label, boolean verbose) {
        // The label argument is produced by ListFiller.decodeText at call time.
        initHelperV(ListFiller.decodeText("CZQ$HGV%x"), 0.21345308476762648, 2541L, false, -2.6216356905235108, 1.9701743227780801, true);
        StringBuilder _sb = new StringBuilder();
        return _sb;
    }

    public void unusedInit(long start, boolean enabled, int count, long end, float ratio) {
        new HashMap<>();
        new Hashtable<>();
        new SimpleDateFormat();
    }

    public void noopCreate(String label, double value, int first, int second, float ratio, boolean enabled) {
        new JarException();
        new Date();
        new JarException();
    }

    public void noopAllocate(int width, long start, float x, int height, float y, float z, long end) {
        new SimpleDateFormat();
        new DecimalFormat();
        new JarException();
    }

    /**
     * Only calls StringFormatter.prepare; this is the last step of the logAndPrepare chain.
     */
    public void initHelperV(String label, double value, long timestamp, boolean enabled, double min, double max, boolean verbose) {
        StringFormatter.prepare();
    }

    /**
     * Prints the helper-filled list through printStringsFromList, so its output matches a direct
     * call to that method.
     */
    public void printStringsAndFail(String label) {
        for (int i = 0; i < 25; i++) {
        }
        printStringsFromList(-2.6421334355139603, 3584L, true, StringDecoder.decode("aLi$I"));
        try {
            new Exception(StringDecoder.decode("SiC$m_K"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logLoopStub(String tag, String message, String detail, double value, long timestamp, boolean verbose, double ratio, String note) {
        new JarException();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Date();
        // Writes one debug entry with a decoded tag and message.
        Log.d(StringDecoder.decode("yTy$EqQ%JGn&yLu"), StringDecoder.decode("TAA$JQY"));
        for (int i = 0; i < 62; i++) {
        }
    }

    /**
     * Starts ClockSource before any output, prints the product grid, then fills a map through
     * MapHelper and prints its entries.
     */
    public void printMatrixAndMap(double x, double y, String label) {
        ClockSource.start();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("pHY$KAp%qk"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // MapHelper.putAndAdvance in the loop's update clause is the only writer, with keys from
        // ListFiller.buildKey for each index; the loop ends when the returned index reaches 10 or
        // more.
        HashMap map = new HashMap<>();
        // the helper's return value is the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is not insertion order, so entry lines may come out shuffled
        // relative to their keys.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            System.out.println(entry);
        }
    }

    /**
     * Works like DiagnosticLogger's logTimeComparison: it logs the first entry if the StackFiller
     * timestamp is ahead of the clock, the second if a later read equals it, the last otherwise.
     */
    public void logTimeComparisonAlt() {
        new DecimalFormat();
        new JarException();
        long then = StackFiller.readTimestamp("q_F$ZUh%bow&M", StringDecoder.decode("Aoa$vBP%l"));
        if (System.currentTimeMillis() < then) {
            Log.d(StringDecoder.decode("MWb$hkj%XOC&qYV'XY"), StringDecoder.decode("UN_$U_M%BxG&mrw'N"));
        } else if (System.currentTimeMillis() == then) {
            Log.d(StringDecoder.decode("KE_$gDp%Qwa&uLk"), StringDecoder.decode("ePB$efw%HYv&sBA'DOS"));
        } else {
            Log.d(StringDecoder.decode("cIo$isj%Dnm&YDM"), StringDecoder.decode("KAA$nSC%GFQ&Gn"));
        }
    }

    public void allocateJarObjects() {
        new JarException();
        new JarException();
        new Manifest();
    }

    public void noopJarException(float x, float y, double scale, String label) {
        new JarException();
    }

}
