/*
 * Writes Android debug log lines with decoded tags and messages and prints fixed data to standard
 * output: ten-entry lists and maps filled through ListFiller and MapHelper, a 3-by-4 product
 * table, and running sums of odd numbers. Logging calls chain: runTimedPass and runDefaultPass
 * call logTimedEvent with literal arguments, which logs one clock-dependent line and then calls
 * logSampleValues for one more line, so each chain emits its lines in that fixed order.
 * obtainBackgroundThread and dumpMapEntries obtain a Thread and a HashMap from StackFactory
 * instead of constructing them. The class declares no fields.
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
public class DiagnosticsReporter {

    private void runTimedPass(float scale, String label, boolean enabled, String status, float ratio,
                              long delay, int count, float threshold, int pass) {

        HashMap samples = new HashMap();
        new SimpleDateFormat();
        // The label is built by StringFormatter.combine from a raw literal, a decoded string and
        // another raw literal. logTimedEvent runs before this method's own Log.d, so its two lines
        // precede the one written below.
        logTimedEvent(-0.16005344577347946D, false,
                StringFormatter.combine("nxX$ksY%kws&vrw'lxg", StringDecoder.decode("ZNh$cpJ%UIQ&B"), "MVd$GCC%j"),
                4048, 7391L, 3.1019635F);
        Log.d(StringDecoder.decode("VCQ$S"), StringDecoder.decode("y_o$_TH"));
    }

    private void printListEntries(long durationMs, String label, double value) {
        // The clock is read again for each comparison, so the first branch needs the clock to step
        // backward, the second needs both reads in the same millisecond, and the third covers
        // everything else.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("CDE$o"), StringDecoder.decode("Ff"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("nRx$Yal%pTP&LGl'AaI"), StringDecoder.decode("Jxx$dSe%Ilc&eCX'uts"));
        } else {
            Log.d(StringDecoder.decode("MxG"), StringDecoder.decode("kBk$rTj%rEz&VyA'JRr"));
        }

        // Filled by the loop below, which has no body; it ends only when ListFiller.addAndAdvance
        // returns an index of at least 10.
        ArrayList items = new ArrayList();
        // the helper fills the list and yields the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }

        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            System.out.println((String) iterator.next());
        }
    }

    public void runDefaultPass() {
        HashMap cache = new HashMap();
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormat formatterRef = new DecimalFormat();
        // Passes fixed literals, including a decoded label, so every call produces the same chain
        // through logTimedEvent and logSampleValues.
        logTimedEvent(-4.314110124505065D, false, StringDecoder.decode("BBH$d"), 863, 498L, -0.09217644F);
    }

    public void touchCollections(long start, long end, boolean enabled, boolean verbose, boolean debug,
                                 String message, int pass) {
        ArrayList items = new ArrayList();
        HashMap map = new HashMap();
        Manifest manifest = new Manifest();
    }

    public void dumpMapEntries(String message, boolean verbose, int count, boolean enabled,
                               String status, double ratio, long delay) {
        Hashtable table = new Hashtable();
        try {
            // Constructing the exception does not throw it; the catch runs only if decoding or
            // construction fails, and then wraps that failure in a RuntimeException, so no map is
            // created or printed.
            new Exception(StringDecoder.decode("fuG$QUR%eZN&bO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The map comes from StackFactory.createMap, with one argument passed raw and one decoded.
        // Any entries it already holds are printed together with the ten added below, and
        // duplicate keys from buildKey would overwrite them.
        HashMap map1 = StackFactory.createMap("OnW$bPi%zI", StringDecoder.decode("Tyt$t_v%_Bi&Dke"));

        // the helper fills the map and yields the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map1, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration order is unspecified, so entries may print in a different order from
        // their insertion.
        for (Iterator iterator = map1.entrySet().iterator(); iterator.hasNext();) {
            System.out.println(iterator.next());
        }
    }

    public void logTimedEvent(double threshold, boolean enabled, String label, int sampleCount,
                              long timestampMs, float durationMs) {
        Manifest manifest = new Manifest();
        Hashtable table = new Hashtable();

        // Exactly one of the three branches logs per call, chosen by how the clock moves between
        // startTime and the later reads.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("Ejt$g"), StringDecoder.decode("MVp$SdC"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("KmU$_DS%PhY&EVe"), StringDecoder.decode("WCS$ixa%zqe&BsI"));
        } else {
            Log.d(StringDecoder.decode("bAL$z"), StringDecoder.decode("RzF$RJt%Vsv&FHa'hPW"));
        }

        // Runs after the clock-dependent line, so logSampleValues adds a second log line with
        // fixed literal inputs on every call.
        logSampleValues(-3.532086472110511D, -3.7669879748143336D, true, 3.317581110460077D,
                        1.2853426392477743D, -4.094203888016368D, 6823, StringDecoder.decode("bcx$PP"), false);
    }

    public void printStringsWithLog(double limit, String label, boolean enabled, double ratio, int count,
                                    boolean verbose, double threshold) {
        ArrayList items = new ArrayList();
        Manifest manifest = new Manifest();

        Log.d(StringDecoder.decode("Dla$SgB%GBi&Bn"), StringDecoder.decode("Hb"));

        for (int i = 0; i < 80; i++) {
            // empty loop body
        }

        // The exception is built but not thrown; only a failure in decoding or construction
        // reaches the catch, which ends the method before the list is filled.
        try {
            new Exception(StringDecoder.decode("TsI$q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        // The cast requires every element to be a String; any other element type raises a
        // ClassCastException.
        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            System.out.println((String) iterator.next());
        }
    }

    private void unusedHashMap(float scale, float rate, boolean flag) {
        new HashMap();
    }

    public Thread obtainBackgroundThread() {
        // Returns whatever StackFactory.createThread builds from a raw literal and a decoded name;
        // this method does not call start on it.
        return StackFactory.createThread("RbH$hVt%Sly&NI", StringDecoder.decode("DKE$WME%hfU&ZE"));
    }

    public void failAfterInit(float percent, long delay, double threshold, String status,
                              double metric, long durationMs, float maxValue, String message) {
        // MatrixPrinter.flush runs first. The try then returns normally unless decoding or
        // constructing the exception throws, in which case a RuntimeException wrapping it
        // propagates.
        MatrixPrinter.flush();
        try {
            new Exception(StringDecoder.decode("txP$Czq%pYy&Uoo'qOb"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void printHashMapEntries(long timestampMs, long durationMs, boolean enabled,
                                    double ratio, double multiplier) {
        Hashtable table = new Hashtable();
        HashMap map = new HashMap();

        // MapHelper.putAndAdvance receives the index, the map, a key from ListFiller.buildKey and
        // the index as value; the loop relies on its return value to reach 10.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
            System.out.println(iterator.next());
        }
    }

    public void printOddSums() {
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormat formatterRef = new DecimalFormat();
        DecimalFormat factor = new DecimalFormat();
        DecimalFormat usageLabel = new DecimalFormat();
        DecimalFormat totalLabel = new DecimalFormat();
        DecimalFormat countLabel = new DecimalFormat();
        DecimalFormat averageLabel = new DecimalFormat();
        DecimalFormat statusLabel = new DecimalFormat();

        // Prints running totals of the odd numbers 1 to 10: 1, 4, 9, 16, 25.
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void printIndexMatrix(int passCount, double threshold) {
        JarException error = new JarException();
        JarException status = new JarException();
        ArrayList items = new ArrayList();

        // Counts down from 1 while positive, so the body runs exactly once and prints one table.
        for (int pass = 1; pass > 0; pass--) {
            int[][] matrix = new int[3][4];
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 4; col++) {
                    // Cell value is the product of one-based row and column, giving rows 1 2 3 4,
                    // 2 4 6 8 and 3 6 9 12.
                    matrix[row][col] = (row + 1) * (col + 1);
                    MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
                }
                System.out.println();
            }
        }
    }

    public void logSampleValues(double timestampMs, double elapsedMs, boolean enabled,
                                double measured, double delta, double metric,
                                int sampleId, String label, boolean verbose) {
        Date date = new Date();
        Manifest m0 = new Manifest();
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();

        // Writes one debug line; the tag and message are decoded fresh on each call.
        Log.d(StringDecoder.decode("bTZ$_ZV%Dvd&Oxr'moX"), StringDecoder.decode("VJc$Dmm%vpf&_qv'pdz"));
    }

    public StringBuilder createBuilder(double threshold, int count, long stamp, long delay) {
        SimpleDateFormat format = new SimpleDateFormat();
        for (int i = 0; i < 11; i++) {
            // empty loop body
        }
        // Returns a new empty StringBuilder on every call, so callers never share a buffer.
        return new StringBuilder();
    }
}
