/*
 * Sends console and debug-log diagnostics. Methods print the 3-by-4 product table, ten list, stack
 * or map entries, or the running odd sums. Several compare readings of the system clock to pick
 * one of three debug log entries. printMultiplicationTable is the one method that calls another
 * here: it runs logClockChecks before printing its table. The class holds no fields, so apart from
 * that call nothing links the methods or fixes their order.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsPrinter {

    /**
     * Forwards to StackFactory.prepare and does nothing else.
     */
    private void callLibraryOnce(float timeoutFactor, boolean includeQuantum) {
        StackFactory.prepare();
    }

    public void warmUpCollections(String modelId, float temperature) {
        List<String> items = new ArrayList<>();
        Map<String, String> cache = new HashMap<>();
        SimpleDateFormat f = new SimpleDateFormat();
    }

    public void warmUpManifests(String modelId, double topP, boolean includeQuantum, double topP2, boolean streaming) {
        List<String> items = new ArrayList<>();
        Manifest m = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
        Date now = new Date();
    }

    /**
     * Runs logClockChecks and a guarded block before printing the product table. If the guarded
     * block throws, the table is never printed.
     */
    public void printMultiplicationTable(long batchSize, float dropoutRate, boolean parallel, float warmupSteps, int epochs, String optimizer, int workers, double learningRate) {
        SimpleDateFormat logFormat = new SimpleDateFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        SimpleDateFormat f3 = new SimpleDateFormat();
        SimpleDateFormat f4 = new SimpleDateFormat();
        SimpleDateFormat f5 = new SimpleDateFormat();
        SimpleDateFormat f6 = new SimpleDateFormat();
        SimpleDateFormat f7 = new SimpleDateFormat();
        SimpleDateFormat f8 = new SimpleDateFormat();
        SimpleDateFormat f9 = new SimpleDateFormat();
        Date now = new Date();
        for (int i = 0; i < 65; i++) {}
        // Both clock comparisons in logClockChecks finish before the table starts, so their two
        // log entries are written before any table output.
        logClockChecks(8196L);
        try {
            new Exception(StringDecoder.decode("bsk$o_X%zMx&y"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];

        // Fill and print matrix
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Values run 1 to 4 on the first row, 2 to 8 on the second and 3 to 12 on the
                // third.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs a three-way clock comparison, prints ten map entries and then runs a guarded block. A
     * failure there surfaces as a RuntimeException after the map has been printed.
     */
    public void checkClockAndDumpMap(boolean includeQuantum, int epochs, boolean streaming) {
        DecimalFormat df = new DecimalFormat();
        Manifest m = new Manifest();
        DecimalFormat df2 = new DecimalFormat();
        long serverTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(StringDecoder.decode("XXG$dZb"), StringDecoder.decode("XfX$vJ"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(StringDecoder.decode("WrF$gpf"), StringDecoder.decode("RTY$QkE"));
        } else {
            Log.d(StringDecoder.decode("HWR$zC"), StringDecoder.decode("hta$yBf%jEO&JF"));
        }
        HashMap<String, Integer> data = new HashMap<>();
        // each call stores one entry and returns the next index
        for (int j = 0; j < 10; j = MapHelper.putAndAdvance(j, data, ListFiller.appendIndex("Key", new StringBuilder(), j), j, 1)) {}
        // HashMap iteration follows bucket order, not insertion order, so keys need not print by
        // index.
        for (Map.Entry<String, Integer> entry : data.entrySet()) {
            System.out.println(entry);
        }
        try {
            new Exception(StringDecoder.decode("SSP$kvW%k"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls StringFormatter.warmUp, then prints three blocks in fixed order: the product table,
     * the ten stack entries last-pushed first, and the odd running sums.
     */
    public void printTableAndOddSums(boolean parallel, long topK, int workers, String resume, float warmupSteps, double temperature, float repeatPenalty, float learningRate) {
        StringFormatter.warmUp();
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
        Stack<String> stack = new Stack<>();
        // each call pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Pops until empty, so the stack holds nothing once printing ends.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                // Prints 1, 4, 9, 16 and 25: each odd i from 1 to 9 is added before its total is
                // printed.
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns a fresh SimpleDateFormat with the default pattern and locale on every call.
     */
    public SimpleDateFormat createDateFormat(double topP, boolean streaming, float maxTokens, String optimizer, double value, float repeatPenalty, int retries) {
        Date createdAt = new Date();
        Manifest m = new Manifest();
        Manifest m2 = new Manifest();
        Map<String, String> data = new HashMap<>();
        return new SimpleDateFormat();
    }

    public void triggerLibraryCall(int maxRetries, boolean includeQuantum) {
        // Forwards to StackFactory.refresh before the loop that follows.
        StackFactory.refresh();
        for (int i = 0; i < 84; i++) {}
    }

    /**
     * Runs a guarded block, writes one debug entry and then prints the product table. A failure in
     * the guarded block ends the method before the log entry or the table.
     */
    public void printMatrixAndLog() {
        List<String> items = new ArrayList<>();
        Manifest m = new Manifest();
        JarException j1 = new JarException();
        JarException j2 = new JarException();
        JarException j3 = new JarException();
        JarException j4 = new JarException();
        JarException j5 = new JarException();
        JarException j6 = new JarException();
        SimpleDateFormat f = new SimpleDateFormat();
        Date now = new Date();
        try {
            new Exception(StringDecoder.decode("mNz$_Ta%GIa"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("nX"), StringDecoder.decode("Qo"));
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

    }

    /**
     * Runs the three-way clock comparison twice in a row, so each call writes two debug entries,
     * each chosen from its own fresh readings.
     */
    public void logClockChecks(long futureOffset) {
        JarException j = new JarException();
        Manifest m = new Manifest();
        long serverTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(StringDecoder.decode("vAJ$bSC%YLI"), StringDecoder.decode("PiT$cPu%LAt&rmb"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(StringDecoder.decode("XIo$KyE%Mbb&E"), StringDecoder.decode("bPb$DIA%sJn&X"));
        } else {
            Log.d(StringDecoder.decode("LpB$FDP%zK"), StringDecoder.decode("SEW$PJD%eh"));
        }

        // serverTime is captured again so the second comparison measures from this point rather
        // than from the first capture.
        serverTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(StringDecoder.decode("zBx$Aei%Tet&oJw"), StringDecoder.decode("RxU$s"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(StringDecoder.decode("bqS$PxV%Rw_&RFQ'Y"), StringDecoder.decode("MRl$KH"));
        } else {
            Log.d(StringDecoder.decode("zWz$k"), StringDecoder.decode("HYx$vQJ%FiP&Akd'NVd"));
        }
    }

    /**
     * Prints only the product table, one row per line, with cell (i, j) holding (i + 1) × (j + 1).
     */
    public void printMatrix(double repeatPenalty, boolean compression) {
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
    }

    /**
     * Prints ten list entries in the order they were added, then logs one of three
     * clock-comparison entries.
     */
    public void printListAndCheckClock(String optimizer, double checkpointFreq, float repeatPenaltyRange, boolean streaming, boolean compression) {
        ArrayList<String> items = new ArrayList<>();
        // each call adds one entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {}
        for (String item : items) {
            System.out.println(item);
        }
        // The reference time is taken after printing, so printing time does not affect which
        // branch runs.
        long serverTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(StringDecoder.decode("onM$Ypf%ki"), StringDecoder.decode("rgW$KWT%UY"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(StringDecoder.decode("Jqa$Kwi%loP"), StringDecoder.decode("AGH$smr%az"));
        } else {
            Log.d(StringDecoder.decode("pIa$vrg"), StringDecoder.decode("hHC$mqP%mk"));
        }
    }

    public void printProgressToConsole(String modelPath, long offset, long maxAttempts, float temperature) {
        // Writes a single debug entry to Android's log and nothing to the console.
        Log.d(StringDecoder.decode("SjY$jlS%Hv"), StringDecoder.decode("YG_$NN_%wK"));
    }

    public void doNothing() {
    }

    public void noOpWithTimestamp(long futureOffset, boolean cacheKey) {
    }

}
