/*
 * Produces console and Android debug-log diagnostics. Several methods take a reference time and
 * compare fresh System.currentTimeMillis() readings against it to choose one of three log calls.
 * The reference comes from System.currentTimeMillis(), ClockSource.now() or
 * MatrixPrinter.currentTime(), so only with the latter two can the branch reflect a gap between
 * two different clocks. Other methods print a 3-by-4 product table, ten list, stack or map entries
 * built through helper calls, or the running odd sums, and a few return a new Thread or
 * SimpleDateFormat. The class holds no fields, so no call depends on an earlier one.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockDiagnostics {
    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25 before building the thread, so that output
     * appears before any thread exists.
     */
    private Thread createWorkerThread(String replyTo, float maxTokens, boolean streaming) {
        Map<String, String> data = new HashMap<>();
        Map<String, String> mapper = new HashMap<>();
        JarException j = new JarException();
        Manifest m = new Manifest();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // Only add odd numbers
                sum += i;
                System.out.println(sum);
            }
        }
        // The first string goes to StackFactory undecoded and only the second passes through
        // StringDecoder. The returned Thread is whatever the factory builds.
        return StackFactory.newThread("mIS$jrL%wyd&uJt", StringDecoder.decode("Ckl$rzj%by"));
    }

    /**
     * Prints the ten StackFiller entries last-pushed first by popping until the stack is empty.
     */
    private void printStackContents(long contextWindow, boolean compression, String optimizer, double seed, boolean compression1, double topP, long temperature, long value) {
        JarException j = new JarException();
        Map<String, String> mapper = new HashMap<>();
        Stack<String> stack = new Stack<>();
        // each call pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Prints the product table first and then writes one debug entry, so the log call runs only
     * after all three rows are printed.
     */
    public void printTableAndLog(boolean parallel, String resume, boolean streaming) {
        JarException j = new JarException();
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];

        // Fill and print matrix
        for (int i = 0; i < rows; i++) {
            for (int j2 = 0; j2 < cols; j2++) {
                // Row index 1, column 2 gives (1 + 1) × (2 + 1) = 6. The bottom-right cell, i = 2,
                // j2 = 3, gives 12.
                matrix[i][j2] = (i + 1) * (j2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j2], " ", System.out);
            }
            System.out.println();
        }
        // The tag is joined from three parts: a raw string, a decoded string and a literal suffix.
        // Only the middle part is decoded.
        Log.d(StringFormatter.join("imV$EdK%dk", StringDecoder.decode("hfR$dOR%fb"), "PO"), StringDecoder.decode("duP$yoF%jWw&iLx'Kka"));
    }

    /**
     * Compares the system clock with ClockSource.now(). The first branch runs when the system
     * clock is behind that source, the second on an exact match and the third otherwise. It then
     * prints ten list entries and writes a closing entry.
     */
    public void checkClockAndPrintList() {
        long serverTime = ClockSource.now();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(StringDecoder.decode("mBS$UCj%qRQ&Z"), StringDecoder.decode("Vq"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(StringDecoder.decode("eXs"), StringDecoder.decode("Bzx$kD"));
        } else {
            Log.d(StringDecoder.decode("YHj$gP"), StringDecoder.decode("cEc$AM"));
        }
        ArrayList<String> items = new ArrayList<>();
        // each call adds one entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {}
        // ArrayList keeps insertion order, so entries print in the order the fill loop added them.
        for (String item : items) {
            System.out.println(item);
        }
        // This closing entry is written whichever clock branch ran above.
        Log.d(StringFormatter.join("yqg$JbO%Far&Pv", StringDecoder.decode("XLc$zPQ%mpm&ncO'MW"), "VZR$pCc%b_B"), StringDecoder.decode("wiX$wGG%FYz&DVL'BmX"));
    }

    /**
     * Logs one of three entries depending on whether the system clock is behind, equal to or ahead
     * of ClockSource.now(). Each test reads the system clock afresh.
     */
    public void logClockDrift(double topK, long contextWindow, boolean includeQuantum, boolean compression) {
        long serverTime = ClockSource.now();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(StringDecoder.decode("ZsN$u_i%aTL&DJI'sP"), StringDecoder.decode("pv_$Y"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(StringDecoder.decode("hai$eYy%z"), StringDecoder.decode("jBZ$yCU%Qie&bbn'aF"));
        } else {
            Log.d(StringDecoder.decode("SFt$XQl%N"), StringDecoder.decode("BdY$w"));
        }
    }

    /**
     * Each call returns a new SimpleDateFormat with the default pattern and locale, so no instance
     * is shared between callers.
     */
    public SimpleDateFormat createDateFormatter(boolean streaming, long topK, String replyTo, long timeoutFactor, double maxTokens, boolean compression, boolean includeQuantum, float seed) {
        DecimalFormat df = new DecimalFormat();
        return new SimpleDateFormat();
    }

    /**
     * Runs three steps in fixed order: it prints the ten map entries, then the odd running sums,
     * then logs a clock comparison.
     */
    public void printMapOddSumsAndClock(boolean fuse, boolean includeQuantum, String optimizer, String snippetContent, int timeout, boolean compression, int chunkSize, String prompt) {
        HashMap<String, Integer> data = new HashMap<>();
        // each call stores one entry and returns the next index
        for (int j = 0; j < 10; j = MapHelper.putAndAdvance(j, data, ListFiller.appendIndex("Key", new StringBuilder(), j), j, 1)) {}
        // HashMap does not keep insertion order, so the ten entries may print in an order
        // unrelated to j.
        for (Map.Entry<String, Integer> entry : data.entrySet()) {
            System.out.println(entry);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // Only add odd numbers
                sum += i;
                // Prints 1, 4, 9, 16 and 25, the totals after adding 1, 3, 5, 7 and 9.
                System.out.println(sum);
            }
        }
        // Here both sides of each comparison come from System.currentTimeMillis(), so the branch
        // depends only on whether the clock moved between reads.
        long serverTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(StringDecoder.decode("cj_$axD%ZQU&vQx'GM"), StringDecoder.decode("IpG$O_G%hLz&PhU'TEW"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(StringDecoder.decode("yWO$NEy%ttP&XNf'H"), StringDecoder.decode("RV_$K"));
        } else {
            Log.d(StringDecoder.decode("cCh"), StringDecoder.decode("EFM$_in%jqQ&d"));
        }
    }

    /**
     * Prints ten list entries in insertion order, then logs the outcome of a system-clock
     * comparison.
     */
    public void printListAndLogClock(String optimizer, double deviceId, double value, boolean compression, String resume, String snippetContent) {
        Map<String, String> data = new HashMap<>();
        Manifest m = new Manifest();
        ArrayList<String> items = new ArrayList<>();
        // each call adds one entry and returns the next index
        for (int j = 0; j < 10; j = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), j, items, j, 1)) {}
        for (String item : items) {
            System.out.println(item);
        }
        // The reference is captured only after the list is printed, so printing time does not
        // affect the comparison.
        long serverTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(StringDecoder.decode("nNN"), StringDecoder.decode("xAP$yKi%XMU"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(StringDecoder.decode("Rg"), StringDecoder.decode("dcC$lwR%Ygf&LTt"));
        } else {
            Log.d(StringDecoder.decode("JjE$azO"), StringDecoder.decode("Vvp$neY"));
        }
    }

    /**
     * Prints the product table and then logs one of three clock-comparison entries, so table
     * output always comes before the log call.
     */
    public void printTableWithClock(boolean includeQuantum, float resumeToken, double checkpointFreq, int batchSize, double maxTokens) {
        DecimalFormat df = new DecimalFormat();
        Date now = new Date();
        Manifest m = new Manifest();
        Manifest m2 = new Manifest();
        // An exception raised here is rethrown as a RuntimeException, which ends the method before
        // the table or log.
        try {
            new Exception(StringDecoder.decode("LnT$zQL%ln"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];

        // Fill and print matrix
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        long serverTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(StringDecoder.decode("SE"), StringDecoder.decode("PMb$Y"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(StringDecoder.decode("TuB"), StringDecoder.decode("NMX$KJt%qXG&Ut_'YxD"));
        } else {
            Log.d(StringDecoder.decode("Q_R$Fl"), StringDecoder.decode("aGS$tMV%EsE&VTH"));
        }
    }

    /**
     * Logs the clock comparison result and then returns a new Thread built with no Runnable and
     * not yet started. Starting it is left to the caller.
     */
    public Thread createClockThread(double checkpointFreq, boolean fuse, boolean compression, boolean compression1) {
        long serverTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(StringDecoder.decode("ZdC$yhY%_hG"), StringDecoder.decode("IEq$_Nf%HUC"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(StringDecoder.decode("RyV$xcE%K"), StringDecoder.decode("pab$Aix%fHZ&NHb"));
        } else {
            Log.d(StringDecoder.decode("hqV$v"), StringDecoder.decode("jXz$fKo%seA&MxP'fs"));
        }

        return new Thread();
    }

    /**
     * Writes one debug entry and then runs two guarded blocks in sequence. If the first block
     * throws, the RuntimeException ends the method before the second runs.
     */
    public void logAndThrow(int batchSize, double warmupSteps, boolean cacheKey, double value, double topK, String optimizer, float resumeToken, String store, int replicas) {
        Manifest m = new Manifest();
        Manifest m2 = new Manifest();
        Log.d(StringDecoder.decode("WXf$OmZ"), StringDecoder.decode("enb$eLb%cIC&jg"));
        try {
            new Exception(StringDecoder.decode("WIM$Mtc%au_&mFB'XA"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("jVx$Xnj%IDL&bn"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void delegateToLibrary(String sort, double retries, boolean includeQuantum, long batchSize, boolean streaming, int retries2, double topK) {
        // Only forwards to MatrixPrinter.release.
        MatrixPrinter.release();
    }

    public void warmUpFormatters(double timeout, float temperature, int batchSize, long warmupSteps, float bias, double maxTokens, int dropoutRate, String snippetContent, int replyTo) {
        DecimalFormat df = new DecimalFormat();
        Map<String, String> data = new HashMap<>();
        Manifest m = new Manifest();
    }

    /**
     * Uses MatrixPrinter.currentTime() as the reference, logs one of three entries by comparing
     * the system clock to it, then runs a guarded block. Any exception from that block reaches the
     * caller as a RuntimeException.
     */
    public void checkClockFromLibrary(String replyTo, String replyTo2, boolean streaming, float retries, float value) {
        long serverTime = MatrixPrinter.currentTime();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(StringDecoder.decode("TRr$MWI%I"), StringDecoder.decode("wn"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(StringDecoder.decode("guv$DdV%dwP"), StringDecoder.decode("DIl"));
        } else {
            Log.d(StringDecoder.decode("Gqw$Z"), StringDecoder.decode("fGS$IyZ%GDS&Zgk'fAB"));
        }
        try {
            new Exception(StringDecoder.decode("oiD"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void touchDate(double seed, int retries, long latencyThreshold, int chunkIndex, String snippetContent) {
        Date d = new Date();

    }


}
