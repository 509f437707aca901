/*
 * Prints small fixed data sets to standard output and writes Android debug log lines whose tags
 * and messages come from StringDecoder.decode. Several methods build ten-entry lists or maps
 * through the index-returning ListFiller and MapHelper helpers, print a 3-by-4 product table
 * through MatrixPrinter.printCell, or print running sums of odd numbers. A few methods chain to
 * others: logTimingAndDelegate and initAndInvoke call invokeLibraryCheck, which resets ListFiller,
 * while runMatrixAndLog and printMatrixThenDump call dumpFilledMatrix. The class declares no
 * fields, so calls share nothing through instance state.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Diagnostic and logging helper methods.
 */
public class DiagnosticsHelper {

    private void logFormatterSetup(String prefix, String suffix, boolean flag, double ratio, double scale,
                                   float factor, String tag, float limit) {
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormat formatterRef = new DecimalFormat();
        DecimalFormat factorFormat = new DecimalFormat();
        DecimalFormat limitFormat = new DecimalFormat();
        DecimalFormat labelFormat = new DecimalFormat();
        // Tag and message are decoded on every call, so any exception from StringDecoder.decode
        // propagates out of this method before Log.d runs.
        Log.d(StringDecoder.decode("Hta$ZMR%jZP"), StringDecoder.decode("gaH$sfj%qyM"));
    }

    public void prepareMaps(double threshold) {
        HashMap cache1 = new HashMap();
        HashMap cache2 = new HashMap();
        SimpleDateFormat format = new SimpleDateFormat();
    }

    public void printCollectionsAndLog(boolean verbose) {
        Date date = new Date();
        Hashtable t0 = new Hashtable();
        Hashtable t1 = new Hashtable();
        Hashtable t2 = new Hashtable();
        Hashtable t3 = new Hashtable();
        Hashtable t4 = new Hashtable();
        Hashtable t5 = new Hashtable();
        Hashtable t6 = new Hashtable();
        HashMap map0 = new HashMap();

        // The loop below has an empty body, so it ends only when MapHelper.putAndAdvance returns
        // an index of 10 or more; a helper that returned the same or a smaller index would loop
        // forever. Keys come from ListFiller.buildKey with the prefix "Key", a fresh StringBuilder
        // and the current index.
        HashMap map = new HashMap();
        // the helper fills the map and yields the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // Each entry is printed through its toString, and HashMap iteration order is unspecified,
        // so the printed order need not follow the insertion index.
        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
            System.out.println(iterator.next());
        }

        // Adds only the odd numbers from 1 to 10 and prints the running total after each addition,
        // giving 1, 4, 9, 16 and 25.
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        Log.d(StringDecoder.decode("Jzo$lAE%A"), StringDecoder.decode("mXm$j"));
    }

    public void allocateDecimal(long delay, double limit) {
        DecimalFormat formatter = new DecimalFormat();
        JarException error = new JarException();
    }

    public void logTimingAndDelegate(int retryCount, long durationMs) {
        HashMap snapshot = new HashMap();
        DecimalFormat formatter = new DecimalFormat();

        // The clock is read once into startTime and again for each comparison. The first branch
        // runs only if the system clock steps backward between reads, the second only if both
        // reads fall in the same millisecond, and the last in every other case.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("SmN$nlx%Fhk&y"), StringDecoder.decode("Sag$xok%g_y&cbL"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("hEN$VDD%N"), StringDecoder.decode("ZXc$Zat%KLG&LjU"));
        } else {
            Log.d(StringDecoder.decode("BTm$uwp"), StringDecoder.decode("mSg$ayZ%fKo&uo"));
        }

        // Passes fixed literal arguments, so the result does not depend on retryCount or
        // durationMs; the effect shown in invokeLibraryCheck is the ListFiller.reset call.
        invokeLibraryCheck(-4.017456F, true, 0.6493453F, 2.5258067610227375D, false);
    }

    /**
     * Resets ListFiller's static state. logTimingAndDelegate and initAndInvoke both call it with
     * literal arguments, after their own work.
     */
    public void invokeLibraryCheck(float delay, boolean enabled, float durationMs, double timestampMs,
                                   boolean flag) {
        ListFiller.reset();
    }

    public void printLogAndStrings(int state, int attempts, double delay, int count, int elapsedMs,
                                   float durationMs, int timestampMs, float retryCount) {
        ArrayList items = new ArrayList();

        for (int i = 0; i < 6; i++) {
            // empty loop body
        }

        // Same three-way clock comparison as in logTimingAndDelegate: exactly one of the three log
        // lines is written per call.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("LmF$UNs%TTm&xiF"), StringDecoder.decode("rFK$TzB%JLb&pO"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("DOC"), StringDecoder.decode("jZa$klV%Gca&otQ'V"));
        } else {
            Log.d(StringDecoder.decode("vuR$AuT%HSO&rz"), StringDecoder.decode("ppi$TH"));
        }

        // The exception is only constructed and not thrown, so the catch runs only if decoding or
        // construction itself throws, and then rethrows that failure wrapped in a
        // RuntimeException, ending the method before the list is printed.
        try {
            new Exception(StringDecoder.decode("eOQ$HNL%qFp&Rwi'uwO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Filled by the loop below with the literal "Str$ing" passed to ListFiller.addAndAdvance
        // unchanged, along with a fresh StringBuilder and the index; the loop ends only when the
        // returned index reaches 10.
        ArrayList list = new ArrayList();
        // the helper fills the list and yields the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        // The cast expects every element ListFiller added to be a String; any other element type
        // fails here with a ClassCastException.
        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            System.out.println((String) iterator.next());
        }
    }

    public void printOddArrayValues(long delay) {
        // StackFactory.reset runs before any output, so whatever it resets is cleared before the
        // odd values and the list are printed.
        StackFactory.reset();
        int[] values = {1, 2, 3, 4, 5};

        // Prints only the odd entries of the five-element array: 1, 3 and 5.
        for (int i = 0; i < values.length; i++) {
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }

        // Same ten-step fill as in printLogAndStrings; termination depends on
        // ListFiller.addAndAdvance returning an index that reaches 10.
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            System.out.println((String) iterator.next());
        }
    }

    public void runMatrixAndLog(int threshold, boolean enabled, String tag, double scale) {
        Hashtable t0 = new Hashtable();
        // The 3-by-4 table from dumpFilledMatrix is printed before the clock comparison, so the
        // table always appears ahead of this method's single log line.
        dumpFilledMatrix(3438L, false);

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("otW"), StringDecoder.decode("SgZ$vvx%B"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("sPn$BnH%VEW&C"), StringDecoder.decode("vf_$Qjy%lHk&JTC'B"));
        } else {
            Log.d(StringDecoder.decode("mvk$sKc"), StringDecoder.decode("Yn_$cx"));
        }
    }

    public SimpleDateFormat printMatrixAndFormatter(boolean enabled, double ratio, boolean flag, float factor,
                                                    double metric, boolean active) {
        Date date = new Date();

        SimpleDateFormat f0 = new SimpleDateFormat();
        SimpleDateFormat f1 = new SimpleDateFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        SimpleDateFormat f3 = new SimpleDateFormat();
        SimpleDateFormat f4 = new SimpleDateFormat();
        SimpleDateFormat f5 = new SimpleDateFormat();

        // Each cell is the product of its one-based row and column, giving the rows 1 2 3 4, then
        // 2 4 6 8, then 3 6 9 12. Each cell is passed to printCell with a fresh StringBuilder, the
        // value, a space separator and System.out, and println closes each row.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("OnH$mtB%QIk&W"), StringDecoder.decode("ALV$ef"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("liE$WQB%ACq&nPx'h"), StringDecoder.decode("gQh$G"));
        } else {
            Log.d(StringDecoder.decode("oB"), StringDecoder.decode("JEn$N"));
        }

        // Each call returns a newly constructed default-pattern formatter, so callers never share
        // one instance between calls.
        return new SimpleDateFormat();
    }

    public void initAndInvoke(String flag, float factor, long delay, int state, String tag,
                              int attempts, boolean active, float threshold) {
        // StringFormatter.load runs before the delegated ListFiller reset, so that order holds on
        // every call.
        StringFormatter.load();
        invokeLibraryCheck(0.8527547F, false, -1.8554246F, 6.411632640556719D, false);
    }

    /**
     * Prints the same 3-by-4 product table as printMatrixAndFormatter. runMatrixAndLog and
     * printMatrixThenDump call it with fixed literal timestamps.
     */
    public void dumpFilledMatrix(long timestampMs, boolean retry) {
        Hashtable t0 = new Hashtable();
        Hashtable t1 = new Hashtable();
        Hashtable t2 = new Hashtable();
        Hashtable t3 = new Hashtable();
        Hashtable t4 = new Hashtable();
        Hashtable t5 = new Hashtable();
        Hashtable t6 = new Hashtable();
        Hashtable t7 = new Hashtable();
        SimpleDateFormat f0 = new SimpleDateFormat();
        DecimalFormat f1 = new DecimalFormat();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell value is (row + 1) * (column + 1); for example, row index 2 and column
                // index 3 give 3 * 4 = 12, the last value printed.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTag(String tag, boolean active) {
        // Unlike the other log calls, the tag comes from ListFiller.tagFor applied to a raw
        // literal, while the message is still decoded.
        Log.d(ListFiller.tagFor("xol$g"), StringDecoder.decode("eSu$dVV%nV_&b"));
    }

    public void printStringList(float percent, float multiplier, boolean flag, float delay, String label,
                                String tag, int elapsedMs, double timestampMs, String status) {
        ArrayList items = new ArrayList();

        // Ten-step fill through ListFiller.addAndAdvance; the empty loop body means the returned
        // index alone moves the loop toward 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }

        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            System.out.println((String) iterator.next());
        }
    }

    public void printMatrixThenDump(int passCount, float maxValue, double metric, int state,
                                    long timestampMs, String status) {
        Manifest manifest = new Manifest();
        DecimalFormat formatter = new DecimalFormat();
        Manifest m0 = new Manifest();

        // The table is printed here and then once more by dumpFilledMatrix, so two identical
        // three-row tables appear one after the other.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        dumpFilledMatrix(9722L, true);
    }
}
