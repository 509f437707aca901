/*
 * Writes debug output to System.out and to Android's debug log. It prints a fixed 3-by-4 product
 * grid through MatrixPrinter and prints a list that ListFiller fills. It also logs one of three
 * decoded tag/message pairs, chosen by whether later wall-clock readings fall before, inside or
 * after the first reading's millisecond. The class has no fields, so its methods share no state
 * and can be called in any order. The only internal call is logAndPrintGrid's call to the private
 * printGridAndLogClock, and logClockAndReturnDate is the only method that returns a value.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StringDecoder;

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
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsLogger2 {

    /**
     * ClockSource.tick runs before anything else, so the tick always comes before both the grid
     * output and the clock-based log line.
     */
    private void printGridAndLogClock(boolean isVerbose, long frameId, boolean isScored, int batchSize) {
        ClockSource.tick();

        // Each cell holds (row+1)*(column+1), so the values handed to MatrixPrinter.printCell row
        // by row are 1 2 3 4, then 2 4 6 8, then 3 6 9 12. Each call gets a space separator and
        // System.out, and the println after each inner loop ends the row.
        int[][] grid = new int[3][4];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = (i + 1) * (j + 1); // Example to fill grid
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Compares a second clock reading against the first one
        long startMillis = System.currentTimeMillis();
        // Each comparison takes a fresh reading. The first branch runs only if the wall clock
        // stepped back after startMillis was taken. The second runs only if the next reading still
        // equals startMillis. Otherwise the last branch logs. Tag and message are both produced by
        // StringDecoder.decode at call time.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("Tui$pa"), StringDecoder.decode("Wa"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("FdU$ZHj%lHe&UVT'db"), StringDecoder.decode("cZH$Bei%ZzZ&njA'ElO"));
        } else {
            Log.d(StringDecoder.decode("PCh$jO"), StringDecoder.decode("Jvo$uVb%nmq&Wc"));
        }
    }

    /**
     * Prints, one per line, whatever strings the ListFiller loop collects, in the order they were
     * added.
     */
    private void printCollectedStrings() {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        for (int i = 0; i < 88; i++) {
        }
        // The loop body is empty because the update call both appends to strings and supplies the
        // next i. The loop ends once the returned index reaches 10, so the helper must return an
        // index larger than the one it was given or the loop never stops.
        List<String> strings = new ArrayList<>();
        // The helper adds one entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, strings, i, 1)) {
        }
        // ArrayList iteration follows insertion order, so lines print in the order the helper
        // added them.
        Iterator<String> iterator = strings.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Prints the same 1-to-12 product grid as printGridAndLogClock, but without the ClockSource
     * tick or any log line.
     */
    private void printGrid(double value, long timestamp, boolean flag) {
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap<String, String> map = new HashMap<>();

        int[][] grid = new int[3][4];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = (i + 1) * (j + 1); // Example to fill grid
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }


    public void allocateScratchObjects(int quality, String sessionTag, String chunkName, String payloadHex, float bitrateKbps, double packetLossPct) {
        Hashtable<String, String> endpointHeaders = new Hashtable<>();
        Manifest certInfo = new Manifest();
        Date sentAt = new Date();
    }

    public void logClockOrdering(boolean isEnabled, float sampleRate, float maxRate, boolean isVerbose, long sessionIdHash, String spectrumByte, float snrDb, int droppedPackets, int curveReferenceCode) {
        JarException jarException = new JarException();
        Hashtable<String, String> endpointHeaders = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        // Which of the three pairs is logged depends only on successive System.currentTimeMillis
        // readings, with the same three cases as in printGridAndLogClock.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("DWe$LTU%vnf&FsY"), StringDecoder.decode("sYa$ybl%dj"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("sMR$CnO%qEf&RR"), StringDecoder.decode("u_b$tIS%soX&jTQ'RJ"));
        } else {
            Log.d(StringDecoder.decode("XyI"), StringDecoder.decode("iMU$zOZ"));
        }
    }


    public void allocateFormatters(long samplePeriodMs, long captureStartUs, String textureTag, double entropy, float sampleRate, String deviceModel, int droppedPackets) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<String, String> endpointHeaders = new Hashtable<>();
        Date sentAt = new Date();
    }

    public void logClockOrderingShort(double packetLossPct) {
        Date sentAt = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // Same three-way clock check. On a normal, steadily advancing clock, either the
        // same-millisecond branch or the last branch runs.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("cyf$Bao"), StringDecoder.decode("CSH$UX"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("Uji$mhl%MYG&qpi'kv"), StringDecoder.decode("WDB$luJ%_gA&fZe'b"));
        } else {
            Log.d(StringDecoder.decode("BPV$aZh%gyO&xUr"), StringDecoder.decode("BgI$ODj%Swr&dr"));
        }
    }

    /**
     * The Date is created after the log call, so unless the clock steps back it is no earlier than
     * the readings used to pick the branch.
     */
    public Date logClockAndReturnDate(double packetLossPct) {
        Hashtable<String, String> endpointHeaders = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("axS$eLw%j"), StringDecoder.decode("XtS$HGh%INg&U_O'X"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("fek$BCt%OgV&YMn'e"), StringDecoder.decode("tHy$rMC%cZ"));
        } else {
            Log.d(StringDecoder.decode("OLN$pbI%aAO&sZ"), StringDecoder.decode("BAp$dF"));
        }
        return new Date();
    }


    public void logStartupNote(long sessionIdHash, String spectrumByte, int droppedPackets, boolean isScored, String deviceModel, float sampleRate, String retryFingerprint) {
        JarException jarException = new JarException();
        HashMap<String, String> map = new HashMap<>();
        // Logs one decoded tag/message pair on every call, with no branching.
        Log.d(StringDecoder.decode("g_n"), StringDecoder.decode("gKD$SRC"));
    }

    public void logAndPrintGrid(int quality, long sessionIdHash, float sampleRate, float maxRate, boolean isEnabled, String sessionTag, double packetLossPct, boolean isVerbose) {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> map2 = new HashMap<>();
        HashMap<String, String> map3 = new HashMap<>();
        HashMap<String, String> map4 = new HashMap<>();
        // Logging happens before the delegation below, so this line always appears ahead of the
        // ClockSource tick and the grid printout.
        Log.d(StringDecoder.decode("paQ$Rr"), StringDecoder.decode("Hbk$ObY%s"));
        // Passes fixed literal arguments rather than forwarding any of this method's own
        // parameters.
        printGridAndLogClock(false, 8406, true, 368);
    }


    public void logClockAndGuardThrow(float sampleRate, boolean isVerbose, int droppedPackets, int pi, float v, double quality) {
        Date sentAt = new Date();
        List<String> strings = new ArrayList<>();
        // The order is: log first, then the guarded block, then the clock comparison. If the try
        // block threw, the RuntimeException would end the method before the clock comparison runs.
        Log.d(StringDecoder.decode("wOV$uDN%T"), StringDecoder.decode("KVr$roE"));
        try {
            new Exception(StringDecoder.decode("qBD$Qbv%m"));
        } catch (Exception e) {
            // The caught exception becomes the cause of the RuntimeException, so its stack trace
            // stays reachable through getCause().
            throw new RuntimeException(e);
        }

        // Same three-way clock comparison as above, reached only after the try block completes
        // normally.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("zs"), StringDecoder.decode("QwY$eUm"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("aCA$wrM%t"), StringDecoder.decode("VVp$jJZ%kN"));
        } else {
            Log.d(StringDecoder.decode("Mcj"), StringDecoder.decode("cSI"));
        }

    }


    private void noopPlaceholder(int index, float value) {
    }


    public void allocateJarException(float sampleRate, boolean isVerbose, float maxRate, String subseqBuf, int droppedPackets, float v, int pi, String mode, double quality) {
        JarException jarException = new JarException();
    }

    public void allocateManifest(int codecInt, String codecName, boolean renegotiate, float bitrateKbps, long txAttempt, long srcMtuRef, String codecLabel) {
        Manifest manifest = new Manifest();
    }

    public void noopFlagged(double packetLossPct, boolean muted) {
    }
}
