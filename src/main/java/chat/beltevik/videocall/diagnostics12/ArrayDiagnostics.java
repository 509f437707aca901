/*
 * Prints diagnostic output to standard output and writes debug entries through Android's Log. Some
 * methods print a 3-by-4 table of products, ten stack entries in reverse, or the running sums of
 * odd numbers. Others capture the current time, read the clock again and log one of three tag and
 * message pairs depending on how the two readings compare. The class has no fields, so calls share
 * no state and can run in any order. invokeStackPrinter is the only method that calls another one
 * here.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import android.util.Log;

public class ArrayDiagnostics {
    /**
     * Prints the stack contents first and the odd running sums second. An exception from the
     * guarded block at the top ends the method before either is printed.
     */
    private void printStackAndOddSum(int offsetValue, float warmupSteps, int dropoutRate, double maxTokens, int batchSize, String prompt, boolean fuse, String retentionPeriod) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
        Date now = new Date();
        Map<String, String> config = new Hashtable<>();
        // Anything thrown inside this block is rethrown wrapped in a RuntimeException, so the
        // method needs no throws clause.
        try {
            new Exception(StringDecoder.decode("tRN$Fjm%c"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack<String> stack = new Stack<>();
        // each call pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Stack pops last-in first-out, so entries print in the reverse of the order the loop
        // above pushed them. The loop stops when the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // Only add odd numbers
                sum += i;
                // Prints the total after each addition: 1, 4, 9, 16 and 25 for i = 1, 3, 5, 7 and
                // 9.
                System.out.println(sum);
            }
        }
    }

    private void warmUpJarAndMap(long contextWindow, double checkpointFreq, long timeoutFactor, int chunkIndex, long value, double batchSize, double dropoutRate) {
        JarException j = new JarException();
        DecimalFormat df = new DecimalFormat();
        Map<String, String> config = new HashMap<>();
    }

    /**
     * Any exception raised while building the message reaches the caller as a RuntimeException,
     * with the original as its cause.
     */
    public void throwWrappedException(boolean topP, int workers, boolean compression, long temperature, int maxRetries, double repeatPenaltyRange) {
        try {
            new Exception(StringDecoder.decode("VeA$Xc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Captures the time once, then compares fresh readings against it to pick exactly one of three
     * debug log entries.
     */
    public void logClockStatus(boolean fuse, String sort, float bias, int dropoutRate, float topP, float maxTokens) {
        long serverTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(StringDecoder.decode("gg_$yt"), StringDecoder.decode("MLV$xn"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(StringDecoder.decode("Khg$HoR%PEp&_Tu"), StringDecoder.decode("HQb$WTx%ouR"));
        } else {
            Log.d(StringDecoder.decode("QMQ$Hdy%_MZ&wsZ'JZ"), StringDecoder.decode("qFc"));
        }
    }

    /**
     * Uses the same three-way clock comparison as logClockStatus with different messages, then
     * writes one more entry whichever branch ran.
     */
    public void logClockAndMessages(String optimizer, int topK, boolean streaming, double dropoutRate, boolean cacheKey) {
        JarException j = new JarException();
        Map<String, String> config = new HashMap<>();
        JarException j2 = new JarException();
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
        long serverTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(StringDecoder.decode("ffP$Jxc%n"), StringDecoder.decode("jRa$dfW%NJo&UBO'H"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(StringDecoder.decode("vCV$l"), StringDecoder.decode("TwM$w"));
        } else {
            Log.d(StringDecoder.decode("scL$Frr%ylS&kZv'uxa"), StringDecoder.decode("dtf$XHH%hOz&iCB'AbK"));
        }

        // This entry does not depend on the comparison, so each call writes two debug entries.
        Log.d(StringDecoder.decode("ThK$Ypj%HYB&A_D'CDg"), StringDecoder.decode("xCc$FRy%YKi"));
    }

    /**
     * Prints a 3-row by 4-column multiplication table, one row per console line.
     */
    public void printGridTable(double repeatPenaltyRange) {
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];

        // Fill and print matrix
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell holds the 1-based product: i = 2, j = 3 gives 3 × 4 = 12, the last and
                // largest cell.
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell goes to MatrixPrinter with a new StringBuilder, a one-space separator
                // and System.out as the target stream.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four cells so the next row starts on a new line.
            System.out.println();
        }
    }

    public void warmUpHashMaps(boolean resume, boolean streaming) {
        Map<String, String> cache = new HashMap<>();
        JarException j = new JarException();
        Map<String, String> cache2 = new HashMap<>();

    }

    public void logHashMapMessage(double checkpointFreq, float temperature, int timeoutValue, float offset, int threshold) {
        Map<String, String> config = new HashMap<>();
        Map<String, String> mapper = new HashMap<>();
        Log.d(StringDecoder.decode("LFx$zoO%Po"), StringDecoder.decode("xxf$zQM%rDk&Ikr'c"));
    }

    public StringBuilder buildLabelText(float maxTokens, float topP, boolean resume, double warmupSteps, String deviceId) {
        Manifest m = new Manifest();
        Hashtable<String, String> ht = new Hashtable<>();

        // Only the second string passes through StringDecoder. The first goes to StringFormatter
        // exactly as written.
        return StringFormatter.toBuilder("CBq$Uvw%rWj&TjN", StringDecoder.decode("ELF$XSN"));
    }

    /**
     * Prints the ten StackFiller entries, last pushed first, and leaves the local stack empty.
     */
    public void printStackOnly(boolean fuse, double temperature, long warmupSteps, long timeoutValue, int chunkIndex, int dropoutRate, long offsetValue, double repeatPenaltyRange) {
        List<String> items = new ArrayList<>();
        Manifest m = new Manifest();
        DecimalFormat df = new DecimalFormat();

        Stack<String> stack = new Stack<>();
        // each call pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void warmUpDateFormats(double timeoutFactor, float warmupSteps, int chunkSize, String snippetContent, String replyTo) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
        Map<String, String> config = new HashMap<>();
        Date now = new Date();

    }

    public void delegateToLibraryJV(boolean includeQuantum, long warmupSteps, long threshold, String replyTo, float timeout, long warmupSteps2) {
        MatrixPrinter.reset();
    }

    public void noOpWithFlag(boolean fuse, double bias, long retentionPeriod, boolean compression) {
    }

    public void invokeStackPrinter(double bias, double maxTokens, String replyTo, double warmupSteps, String sort, boolean fuse, double offset, boolean compression, double retries) {
        // Forwards to printStackOnly with fixed literal arguments. None of this method's own
        // parameters are passed on.
        printStackOnly(false, -4.529024263735236, 1282, 5361, 3764, 6753, 8136, 1.252689409377559);
    }

    public void noOpFlag(boolean fuse) {
    }

}
