/*
 * Groups console and logcat routines that print small fixed data sets: running odd sums, a list of
 * generated strings, map entries and a 3 by 4 product table. The class keeps no fields, so each
 * method builds its own collections and the methods share only the static helpers they call.
 * runDiagnostics is the one entry that chains others: it logs a clock comparison first and then
 * prints the product table.
 */
package chat.beltevik.videocall.diagnostics13;

import format.StringFormatter;

import lists.ListFiller;

import maps.MapHelper;

import printing.MatrixPrinter;

import support.StringDecoder;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {
    /**
     * Only StringDecoder.decode can raise inside the try; anything it throws is wrapped in a
     * RuntimeException, and otherwise the method returns normally.
     */
    private void rethrowAsRuntime(int code, boolean enabled, String topic) {
        new JarException();
        try {
            new Exception(StringDecoder.decode("hOi$oe"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All four parameters are ignored; printMultiplicationTable receives fixed literals, and only
     * the table it prints reaches standard output.
     */
    public void runDiagnostics(int retries, String topic, int batchSize, boolean enableLogging) {
        logTimeComparison();
        printMultiplicationTable(-5.885523F, StringFormatter.format("VTA$B_w%NDt&tHE'N", StringDecoder.decode("xvm$J"), "MZ"), 2.8318330272777654, 6494, 8927L);
    }

    /**
     * Adds each odd i from 1 to 10 and prints the running total after every addition, so the
     * output is 1, 4, 9, 16, 25; both parameters are ignored.
     */
    public void printOddSum(double multiplier, String prefix) {
        new Hashtable();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printStringList(int depth, float multiplier, boolean enableLogging) {
        new Hashtable();
        new ArrayList<>();
        ArrayList items = new ArrayList<>();
        // The loop index is advanced by the helper.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        Iterator it = items.iterator();
        while (it.hasNext()) {
            // The cast assumes ListFiller stored only Strings; any other element type throws
            // ClassCastException here.
            System.out.println((String) it.next());
        }
    }

    public void verifyNoError() {
        new Date();
        try {
            // As in rethrowAsRuntime, a decode failure leaves this method as an unchecked
            // RuntimeException rather than a checked one.
            new Exception(StringDecoder.decode("Hcu$x"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runFormatterCheck(int retries, double decimalValue, String topic, float multiplier, boolean enableDecimal, float scale) {
        new DecimalFormat();
        new HashMap();
        // logDebugMessage writes one fixed debug line whatever literal arguments it gets.
        logDebugMessage(2709L, 8668, -1.6952536F, StringDecoder.decode("lgQ$Cvb%eXe&e"), 1832, 4007, false, true, false);
        for (int i = 0; i < 39; i++) {
        }
    }

    public void logTimeComparison() {
        new Manifest();
        new ArrayList();
        new Hashtable();
        // The clock is read once and each branch compares a fresh read against it: earlier takes
        // the first branch, the same millisecond the second, later the third. Exactly one of those
        // three messages is logged, then the last line is logged unconditionally.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("mBm$MqW%CT"), StringDecoder.decode("hbt$kAg%rKK&p"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("jJi$Q_l%afm"), StringDecoder.decode("mhd$lIL%NeC"));
        } else {
            Log.d(StringDecoder.decode("HdZ$Jdh%Nmq&jSB'x"), StringDecoder.decode("mro$e"));
        }
        Log.d(StringDecoder.decode("cbM$hE_%qrZ&GZ"), StringDecoder.decode("oEU"));
    }

    public void resetState(String topic) {
        // Delegates entirely to MapHelper.reset; topic is not used.
        MapHelper.reset();
    }

    public void printMapEntries(boolean verbose, double value) {
        new JarException();
        new JarException();
        new Hashtable();
        // HashMap iteration follows hash order, not insertion order, so entries may not print in
        // key-index order.
        HashMap data = new HashMap();
        // The loop index is advanced by the helper.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, data, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator it = data.entrySet().iterator();
        while (it.hasNext()) {
            // Each entry prints through its toString in key=value form.
            System.out.println(it.next());
        }
    }

    public void initFormatters(boolean primary, double step, float precision, int depth, double step2, float precision2, long offset, long offset2, long offset3) {
        new DecimalFormat();
        new DecimalFormat();
        new HashMap();
    }

    public void logDebugMessage(long threshold, int limit, float factor, String topic, int retries, int formatLength, boolean enableBackup, boolean enableSecondary, boolean enableStatus) {
        // Logs one decoded tag and message; all nine parameters are ignored.
        Log.d(StringDecoder.decode("ob"), StringDecoder.decode("vFR$_Tl%bSM&NX_'ZOb"));
    }

    public void printMultiplicationTable(float scale, String topic, double secondary, int size, long now) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new HashMap();
        new HashMap();
        new HashMap();
        new Date();
        // Array.newInstance with dimensions 3 and 4 gives a 3-row, 4-column int array, the same as
        // new int[3][4].
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the 1-based row times the 1-based column, so the rows are 1 2 3 4,
                // 2 4 6 8 and 3 6 9 12; for example i=2, j=3 gives 3*4=12.
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            // Ends each row, so the table prints as three lines.
            System.out.println();
        }
    }

    public void prepareListState(int size, String topic, int batchSize, double primary, double secondary, double tertiary, float scale, int depth) {
        new ArrayList();
    }

    public void emptyHandler(long limit, float ratio, int count, double balance, int retries) {
    }

    public void emptyCallback(boolean enabled, String status, float ratio, double balance, long threshold) {
    }
}
