/*
 * Writes console and Android debug-log output from fixed data: strings pushed onto stacks through
 * StackFiller and printed in pop order, a 3x4 product grid, running sums, and log lines whose tags
 * and messages come from StringDecoder and StringFormatter. The class has no fields, so calls
 * share nothing beyond what the static helpers hold. The one call chain is buildBuffer to
 * logAndSumCounters to logCollectionsState, and each step finishes its output before control
 * returns to its caller. Several methods return a new object per call (SimpleDateFormat,
 * StringBuilder, Object).
 */
package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import stacks.StackFactory;

import collect.ListFiller;

import print.CellPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

public class TraceReporter {


    /**
     * Prints the contents of a stack obtained from the stack factory.
     */
    private void printPendingStrings(boolean flushAllowed) {
        // Unlike the other methods, this one gets its stack from StackFactory.create instead of
        // new Stack, passing a literal and the result of ListFiller.unmask; the loop below then
        // pushes entries onto it.
        Stack<String> strings = StackFactory.create("jHc$RDL%bY", ListFiller.unmask("sVY$uwE"));
        // each call pushes one generated entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, strings, i, 1)) {
        }
        // Popping until empty prints the entries in reverse push order, so the last entry pushed
        // is printed first, and the stack is left empty.
        while (!strings.isEmpty()) {
            String s = strings.pop();
            System.out.println(s);
        }
        // The loop body is empty, so this only counts i up to 56 after the stack has been printed.
        for (int i = 0; i < 56; i++) {
        }
    }

    /**
     * Prints running sums of the odd numbers from 1 to 10.
     */
    private void printOddSums(int maxIterations) {
        int totalSum = 0;
        // Odd i alone are added, so the printed values are 1, 4, 9, 16 and 25; maxIterations does
        // not bound the loop.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                totalSum += i;
                System.out.println(totalSum);
            }
        }
    }

    /**
     * Fills a stack with generated entries and prints them while popping.
     */
    public void flushStringStack(float callIntervalMs, double logThrottle, boolean allowVerbose, double sampleFloor,
                                 double sampleCeiling, float retryBase, double retryCeiling) {
        Date start = new Date();
        // The exception is built but not thrown, so the catch runs only if StringDecoder.decode
        // throws; the wrapped RuntimeException then ends the method before the stack is created.
        try {
            new Exception(StringDecoder.decode("trB$F_J%vxq&_rU"));
        } catch (Exception e) {
            RuntimeException propagate = new RuntimeException(e);
            throw propagate;
        }
        // A new stack is created per call, so the output never holds entries left over from
        // earlier calls.
        Stack<String> lines = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, lines, i, 1)) {
        }
        // Entries are printed last-in first-out, and the loop ends only when pop has emptied the
        // stack.
        while (!lines.isEmpty()) {
            String line = lines.pop();
            System.out.println(line);
        }
    }

    /**
     * Builds several DecimalFormat instances and a list, then returns a new SimpleDateFormat.
     */
    public SimpleDateFormat createDateFormatter(long timeoutMs, int pauseMs, int retryCount, float waitFactorSeconds,
                                                boolean enableTiming, boolean verbose) {
        DecimalFormat one = new DecimalFormat();
        DecimalFormat two = new DecimalFormat();
        DecimalFormat three = new DecimalFormat();
        DecimalFormat four = new DecimalFormat();
        ArrayList emptyArray = new ArrayList();
        // A new SimpleDateFormat with the default pattern and locale is returned on each call; the
        // four DecimalFormats and the list built above are not passed to it.
        SimpleDateFormat date = new SimpleDateFormat();
        return date;
    }

    /**
     * Writes a debug log with a combined tag.
     */
    public void logDebugMessage(double elapsedMs, int poolSize) {
        // The tag nests two combine calls: the inner one joins two literals around a decoded
        // string, and the outer one wraps that result between two more literals; the message is
        // decoded separately.
        Log.d(StringFormatter.combine("hhv$qkP%hke",
                        StringFormatter.combine("G_Q$Vhn%I", StringDecoder.decode("oAY$ajP%MCf&LRf'uBi"), "Ekc$KOz%MC"),
                        "GQi$sNl%N"),
                StringDecoder.decode("bnc$XIS%FXG&qbN'LR"));
    }

    /**
     * Prints generated entries and a running sum, then logs the collection state.
     */
    public void logAndSumCounters(String empty, double startTs, double endTs) {
        // The steps run in a fixed order: print the stack, write one log line, print the capped
        // sum, then call logCollectionsState.
        Date now = new Date();
        Manifest sampleManifest = new Manifest();
        Stack<String> messages = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, messages, i, 1)) {
        }
        while (!messages.isEmpty()) {
            String msg = messages.pop();
            System.out.println(msg);
        }
        Log.d(StringDecoder.decode("iRR$gYd%npc&lku'V"), StringDecoder.decode("ca_$rJA%XT"));
        int runningSum = 0;
        for (int i = 1; i <= 10; i++) {
            // The sum grows by 1, 2 and then 3 to reach 6, the first value at or above 5, so the
            // loop breaks there and 6 is printed.
            runningSum += i;
            if (runningSum >= 5) {
                break;
            }
        }
        System.out.println(runningSum);
        // Every argument is a fixed value, so the call writes the same log line each time.
        logCollectionsState(StringDecoder.decode("pIp$GGl%CA"), 7513, 7535L, false, 8679,
                StringDecoder.decode("rVl$Muj%cYU&a"), 3021, 2.953069F, 0.0F);
    }

    /**
     * Runs logAndSumCounters and returns a new StringBuilder.
     */
    public StringBuilder buildBuffer(boolean initializeEverything, String label, long timestamp, float ratio, int count,
                                     String suffix) {
        // logAndSumCounters finishes all of its printing and logging before the builder is
        // created, so that output always comes before the return.
        logAndSumCounters(StringDecoder.decode("TeV$tiO"), -2.549211878953029, 0.0);
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    /**
     * Prints a 3x4 multiplication grid and running sums of odd numbers.
     */
    public void printNestedLoops(int outerLimit, double innerDelayMs, int rows, long timeoutMs, float retryRatio,
                                 int maxAttempts, long timeBudgetMs, long defaultTimeout, float safeTimeoutSeconds) {
        SimpleDateFormat format = new SimpleDateFormat();
        int[][] grid = new int[3][4];
        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                // Each cell is the product of its 1-based row and column; for example, r = 1 and c
                // = 2 give 2 * 3 = 6.
                grid[r][c] = (r + 1) * (c + 1);
                CellPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        int oddTotal = 0;
        // This runs after the grid and prints 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                oddTotal += i;
                System.out.println(oddTotal);
            }
        }
    }

    /**
     * Builds two empty collections and writes a debug log.
     */
    public void logCollectionsState(String stepTag, int attemptCount, long baseDelayMs, boolean verboseMode,
                                    int headerCount, String channelName, int maxRetries, float maxDelaySeconds,
                                    float safeTimeoutSeconds) {
        Hashtable table = new Hashtable();
        ArrayList cookies = new ArrayList();
        // The tag and message are decoded from fixed strings, so the line written does not depend
        // on the arguments or on the two collections built above.
        Log.d(StringDecoder.decode("JAJ$_sk%Eky&GW"), StringDecoder.decode("lNN$Kcl%CcP&dmV"));
    }

    /**
     * Clears the string formatter.
     */
    public void triggerCleanup(String name, long startTime, String tag, float ratio, String detail, float scale,
                               long endTime) {
        // The work is left entirely to StringFormatter.clear; none of the seven arguments is
        // passed on.
        StringFormatter.clear();
    }

    /**
     * Prints running sums of odd numbers and returns a new Object.
     */
    public Object createPlaceholder(String label, double value, int count, float ratio, boolean enabled) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // A distinct Object is returned on every call, so two results never compare equal by
        // identity.
        Object o = new Object();
        return o;
    }

    /**
     * Allocates five ArrayLists and discards them.
     */
    public void allocateBuffers(double start, double end, long offset, int count, long limit, String label,
                                String tag) {
        // The five lists belong to this call only and are dropped when it returns.
        ArrayList list1 = new ArrayList();
        ArrayList list2 = new ArrayList();
        ArrayList list3 = new ArrayList();
        ArrayList list4 = new ArrayList();
        ArrayList list5 = new ArrayList();
    }

    public void recordLongs(long first, long second, long third) { /* no-op */ }

    public void updateFlag(boolean b) { /* no-op */ }

    public void spinIdle(double value, int count, String label, float ratio, double limit) {
        // The loop body is empty, so the method counts i from 0 to 62 and returns.
        for (int i = 0; i < 63; i++) {
        }
    }
}
