/*
 * Prints small fixed demonstrations to standard output and writes Android debug log lines. The
 * demonstrations are a 3-by-4 multiplication grid, the odd members of a five-element array, and
 * strings drained from a Stack or ArrayList that StackFiller and ListFiller fill. The class has no
 * fields, so each method works only on locals and on the helpers it calls. Some methods chain into
 * others: runWarmup reaches resetState through warmUpFormatters, printGridThenThrow calls
 * flushPending after its grid, and printOddsAndThrow delegates to printOddValues. logClockSkew is
 * the only method whose output depends on a value read at run time, the timestamp kept by
 * MapHelper.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import stacks.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper3 {
    /**
     * Every parameter is ignored and the only call is StringFormatter.clear, so this behaves
     * exactly like flushPending.
     */
    private void reportStatus(long startTime, boolean enabled, double ratio, String label, double scale, int count, long endTime, float factor) {
        StringFormatter.clear();
    }

    /**
     * None of the eight parameters is read. Building formatter and Date objects has no effect
     * outside this method, so the only outward effect is resetState, which passes through to
     * StackFiller.clearAll.
     */
    private void warmUpFormatters(long startTime, boolean enabled, boolean verbose, long endTime, float factor, float offset, double ratio, String label) {
        new SimpleDateFormat();
        new Date();
        new DecimalFormat();
        new SimpleDateFormat();
        resetState();
        for (int i = 0; i < 51; i++) {
        }
    }

    private void printMultiplicationTable(boolean enabled, long timestamp, double ratio, int count, String label, float factor, long duration) {
        try {
            new Exception(StringDecoder.decode("SPl$sIA%aKD&FI_'q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each cell holds (row + 1) * (col + 1), so the values run from 1 at the top left to 3 * 4
        // = 12 at row index 2, column index 3. The println after the inner loop ends each printed
        // row.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printStackItems(String label, float factor, double ratio, boolean enabled, float offset) {
        Stack stack = new Stack();
        // The loop body is empty and i advances only through the value fillStack returns, so the
        // loop ends only once that value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping prints entries in reverse push order, and the cast throws ClassCastException if
        // anything other than a String was pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void runWarmup(float factor, boolean enabled, float offset, boolean verbose, double ratio, boolean forced, String label, int count) {
        // The caller's arguments are all ignored and fixed literals are passed on instead, but
        // warmUpFormatters reads none of them either.
        warmUpFormatters(3905L, false, false, 1963L, 0.0f, -5.0621586f, -2.882218586921213d, StringDecoder.decode("Q_l"));
    }

    public void logClockSkew(boolean enabled, long timestamp, float factor, String label, String tag, int count, String message, int limit) {
        // The stored timestamp comes from MapHelper. The three branches below log different fixed
        // tag and message pairs, depending on whether the current time is before, equal to or
        // after it.
        long lastTimestamp = MapHelper.lastTimestamp();
        // The clock is read once, so both tests compare the same time.
        long now = System.currentTimeMillis();
        if (now < lastTimestamp) {
            Log.d(StringDecoder.decode("MXR"), StringDecoder.decode("sRK$KuS%WPN"));
        } else if (now == lastTimestamp) {
            Log.d(StringDecoder.decode("ajH$wsz%OWu&TL"), StringDecoder.decode("vRT$hap%sT"));
        } else {
            Log.d(StringDecoder.decode("wbr$YPQ%HuJ"), StringDecoder.decode("rIV"));
        }
    }

    public void printQueuedStrings(String label, String tag, int count) {
        // The fill-and-drain sequence is the same as in printStackItems. Each call builds its own
        // local Stack, so calls do not see each other's items.
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void resetState() {
        // This method is public and is also reached from warmUpFormatters, so any change here
        // affects runWarmup as well.
        StackFiller.clearAll();
    }

    public void printOddValues(double ratio, double scale, boolean enabled, String label, boolean verbose) {
        new DecimalFormat();
        int[] values = {1, 2, 3, 4, 5};
        // Only odd entries pass the test, so the output is 1, 3 and 5 on separate lines, whatever
        // the arguments.
        for (int value : values) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public Object buildLookupResult(String label, float factor, String tag, int count, String message) {
        new ArrayList();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Date();
        // The result is whatever ListFiller.lookup returns for a fixed raw key and a decoded
        // second argument. None of the collections built above is passed to it.
        return ListFiller.lookup("oxD$_tF%Gwr&Hk", StringDecoder.decode("Arp$k_j%tbr&Rcc'V"));
    }

    public void printGridThenThrow(long timestamp, String label, String tag, String message) {
        new JarException();
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        // flushPending runs only after the whole grid is printed. It ignores these literal
        // arguments and acts only through StringFormatter.clear.
        flushPending(-2.270128133174384d, 6203, true, StringDecoder.decode("Knp$PY"), 3135L, StringDecoder.decode("MMx$yjr%XJr&g"), 7295);
        try {
            new Exception(StringDecoder.decode("tjz$LI"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddsAndThrow(long startTime, float factor, long endTime, float offset, long timeout, long duration) {
        new Date();
        new JarException();
        new Hashtable();
        new DecimalFormat();
        // printOddValues reads none of its arguments, so this prints 1, 3 and 5.
        printOddValues(-1.3671078551271452d, -1.0207155770499363d, false, StringDecoder.decode("rsX$jq"), false);
        try {
            new Exception(StringDecoder.decode("tqQ$Ljt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printCollectedStrings(boolean enabled, float factor, float offset, boolean verbose, float scale) {
        // The output order is fixed: the MatrixPrinter header first, then the list contents in
        // insertion order, then the stack contents in reverse push order.
        MatrixPrinter.printHeader();
        try {
            new Exception(StringDecoder.decode("VGp$aLz%Mqd&A_I"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // The stack comes from StackFactory rather than from a new Stack. The drain loop below
        // empties whatever stack is returned, including anything it held before fillStack ran.
        Stack stack = StackFactory.createStack("pgu$SWc%t", StringDecoder.decode("nGY$Uk_%VLp&OBw"));
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void flushPending(double ratio, int count, boolean enabled, String label, long timestamp, String tag, int limit) {
        StringFormatter.clear();
    }

    public void touchFormats() {
        new Date();
        new DecimalFormat();
        new Manifest();
        new Manifest();
    }
}
