/*
 * Diagnostic routines that write fixed debug log lines, print a 3 by 4 product table, print
 * running sums of odd numbers and print a list filled through ListFiller. Parameters do not affect
 * what any method prints or returns, and the class holds no fields. Some methods chain:
 * forwardToManifestProbe calls runManifestProbe, which calls printListAndManifest, and
 * logChainAndReset ends by calling logListMarker. Other work is handed to StackFactory and
 * LegacyTasks.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StringDecoder;

import text.StringFormatter;

import data.LegacyTasks;

import print.MatrixPrinter;

import stack.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticHelper {
    /**
     * Logs one of three tag and message pairs, prints the product table, and returns a new default
     * SimpleDateFormat.
     */
    public SimpleDateFormat buildMatrixAndDate(final String threadName, final long memoryLimit, final String workerTag, final double loadFactor, final float scale, final boolean skipValidation, final boolean allowShortcuts) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        final HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        final long now = System.currentTimeMillis();
        // A second clock read is compared with the first. The earlier-than branch is taken only if
        // the wall clock moved back between the reads; equal means both reads fell in the same
        // millisecond.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Spc"), StringDecoder.decode("nrW$XTE%zp_&MlF'zr"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Oew$dOu%yLM&nEn'AhW"), StringDecoder.decode("yPy$qqo%oYJ&rqm'QLW"));
        } else {
            Log.d(StringDecoder.decode("AMV$Dk_%qio&WDp'_aU"), StringDecoder.decode("iOQ$JRC%cme&D"));
        }
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields a zero-filled
        // int[3][4].
        final int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 4; ++column) {
                // Each cell is the product of its one-based row and column, so the rows read 1 2 3
                // 4, 2 4 6 8 and 3 6 9 12.
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                // Each cell gets a fresh StringBuilder, the one-space string and System.out; what
                // is written depends on appendCell.
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][column], " ", out);
            }
            // Ends each of the three printed rows.
            System.out.println();
        }
        final SimpleDateFormat result = new SimpleDateFormat();
        return result;
    }

    private void logFloatMarker(final boolean isEnabled, final double latitude, final float accuracy, final float bearing, final double altitude, final long timestamp, final double longitude, final int zoom) {
        // The tag comes from ListFiller.resolveTag rather than StringDecoder.
        Log.d(ListFiller.resolveTag("UnR$GyI%tcZ"), StringDecoder.decode("qQH$fRE%Deh"));
    }

    public void printTimeAndOdds() {
        final JarException firstException = new JarException();
        final DecimalFormat decimalFormat = new DecimalFormat();
        final JarException secondException = new JarException();
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("lnz$qRI%_kO&N"), StringDecoder.decode("qtn$CPa%_jv&xgy'ixm"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Mhl$zga%zGr&tXM"), StringDecoder.decode("NFs"));
        } else {
            Log.d(StringDecoder.decode("RqW$X_K%ql"), StringDecoder.decode("FWp$oUM%aHn&OxV"));
        }
        int sum = 0;
        // Adds only the odd i (1, 3, 5, 7, 9) and prints after each addition, giving 1, 4, 9, 16
        // and 25.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void triggerLibraryCheck(final long memoryLimit, final boolean skipValidation, final double loadFactor, final boolean allowShortcuts, final int threadCount, final long kernelLimit) {
        // Does nothing besides StackFactory.clearStack.
        StackFactory.clearStack();
    }

    public void touchFormatTableAndException() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        final Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        final JarException jarException = new JarException();
    }

    private void logChainAndReset(final double memoryLimit, final String workerName, final long memoryUsed, final long cpuTime, final boolean allowFallback, final double loadFactor, final float retryCount, final long maxQueueSize, final float membershipAddress) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        final JarException jarException = new JarException();
        Log.d(StringDecoder.decode("Swi$_V_%v"), StringDecoder.decode("ObX$Thr%ZMI&fdz'v"));
        // Runs after this method's own log call, so the two debug lines appear in that order.
        this.logListMarker();
    }

    /**
     * Follows the same steps as buildMatrixAndDate but returns a new plain Object.
     */
    public Object logTimeAndMakeObject(final float seconds) {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Pcn$e"), StringDecoder.decode("VnQ$szV%xgU&t_d"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("muS$Bgg"), StringDecoder.decode("HEm$EHi%Dxn&xO"));
        } else {
            Log.d(StringDecoder.decode("Xbm$vts%L"), StringDecoder.decode("dGl$TTT%iue&U"));
        }
        final int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 4; ++column) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][column], " ", out);
            }
            System.out.println();
        }
        return new Object();
    }

    public void forwardToManifestProbe(final double customerId, final int delay, final String fileName, final float fileSize, final int duration, final int status, final int timeout, final boolean revoked, final int max) {
        // Passes a decoded reason string; all the work happens in runManifestProbe and the
        // printListAndManifest call it makes.
        this.runManifestProbe(StringDecoder.decode("dNF$lPE"));
    }

    public void runManifestProbe(final String reason) {
        final Date date = new Date();
        final JarException firstException = new JarException();
        final JarException secondException = new JarException();
        // Every argument is a constant, and the name argument is built by StringFormatter.format
        // from literal parts.
        this.printListAndManifest(-0.6969951267039662, -2.562859698496282, -1.3674529f, -0.13856506f, 7987L, StringFormatter.format("RWk$KOX%i", StringDecoder.decode("qkL$B_h%UIr&vLk"), "gut$zJw%kHZ"), false);
    }

    private void logListMarker() {
        final ArrayList<Object> list = new ArrayList<Object>();
        final ArrayList<Object> list2 = new ArrayList<Object>();
        Log.d(StringDecoder.decode("zuO$HYR"), StringDecoder.decode("XSZ$GDT%UTm&WoG"));
    }

    private Object createPlaceholder(final long memoryLimit, final String logLevel, final float fallbackFactor, final long initialCapacity, final long gcThreshold, final float spikeRatio, final float retentionRatio) {
        final DecimalFormat decimalFormat = new DecimalFormat();
        final Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        final ArrayList<Object> list = new ArrayList<Object>();
        return new Object();
    }

    public void printListAndManifest(final double ratio, final double distance, final float cpuLoad, final float offset, final long delay, final String name, final boolean clientMode) {
        final DecimalFormat decimalFormat = new DecimalFormat();
        final Manifest firstManifest = new Manifest();
        final Manifest secondManifest = new Manifest();
        final ArrayList<String> list = new ArrayList<String>();
        // The loop body is empty. fillList supplies the next index, and the loop ends once that
        // index reaches 10, so fillList must return more than its index argument for the loop to
        // finish.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (final String value : list) {
            System.out.println(value);
        }
    }

    public void printMatrixAfterCheck(final String reason, final int index, final int item, final int count, final double kappa, final String level, final long pulse) {
        // LegacyTasks.runLegacy runs before the table is printed.
        LegacyTasks.runLegacy();
        try {
            // Building an Exception does not throw, so the catch is reached only if decoding the
            // message throws. The failure is then rethrown wrapped in a RuntimeException and the
            // table is not printed.
            new Exception(StringDecoder.decode("zyl$BlS%w"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        final int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 4; ++column) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][column], " ", out);
            }
            System.out.println();
        }
    }

    public void logMarkerOnly(final int delay, final double cpuCount, final boolean exclusive, final long retryCount, final long replicaCount, final boolean diskOnly, final double cpuLoad) {
        // Writes one fixed debug line.
        Log.d(StringDecoder.decode("gqQ$qDU%_Tf&JGe'ZnO"), StringDecoder.decode("bTx$JDv%qnj"));
    }

    public void failFastWithList(final double revenue) {
        final ArrayList<Object> list = new ArrayList<Object>();
        try {
            // Returns at once unless decoding throws, in which case the wrapped RuntimeException
            // propagates.
            new Exception(StringDecoder.decode("TY"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
