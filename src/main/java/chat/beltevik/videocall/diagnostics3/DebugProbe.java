/*
 * Prints small computed sequences to standard output and writes debug lines to the Android log,
 * while most methods also construct library objects such as Manifest, DecimalFormat and Date that
 * they do not keep. The class has no fields, so each public method runs on its own and they can be
 * called in any order. The stack methods fill a Stack through StackLoopHelper and then drain it.
 * The matrix methods build a 3 by 4 product table, and the odd-sum methods print running totals of
 * the odd numbers up to 10. Log tags and messages pass through AppUtils.stripNoiseChars before
 * reaching Log.d.
 */
package chat.beltevik.videocall.diagnostics3;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import output.FieldFormatter;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugProbe {

    /**
     * Runs the same fill-and-drain sequence twice on two separate stacks, so whatever the helper
     * leaves in each stack is printed twice in all, each time in last-in, first-out order.
     */
    private void printStackContents(int maxItems, String itemName, long pauseTimeMs) {
        new Date();
        new Manifest();
        new Date();
        // The helper alone decides the next index, so this loop ends only once pushAndAdvance
        // returns 10 or more.
        Stack<String> stack = new Stack<>();
        // the helper returns the next loop index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until the stack is empty prints the most recently pushed entry first and leaves
        // the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Stack<String> secondStack = new Stack<>();
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, secondStack, i, 1)) {
        }
        while (!secondStack.isEmpty()) {
            System.out.println(secondStack.pop());
        }
    }

    public void logDebugMessage(float multiplier, float delayMillis, boolean debugMode, double logLevel, boolean useStructuredLogging, int maxRetries, long initialDelayMs) {
        for (int i = 0; i < 48; i++) {
        }
        // Both tag and message are cleaned by stripNoiseChars on each call, so the text written to
        // the log is whatever that helper returns, not these literals.
        Log.d(AppUtils.stripNoiseChars("sDm$QOj%XR_&ipr'ZYf"), AppUtils.stripNoiseChars("kjw$vUk%IQP&Wlh'qm"));
    }

    public void prepareJarState(int maxNestingDepth) {
        new Manifest();
        new JarException();
    }

    public void warmUpFormatter(float delayMillis, long initialDelayMs, int maxNestingDepth, double bufferSize, boolean debugMode, int requestId) {
        new DecimalFormat();
        for (int i = 0; i < 14; i++) {
        }
    }

    public void printMatrix(float menuOpacityStart, float menuOpacityEnd, long animationDelayMs, int positionIndex, int beautyLevel, double beautyLevel2, String floatingMenuStyle, int extraTapTargetSizeDp) {
        new ArrayList();
        try {
            // The exception is only constructed, never thrown. The catch wraps anything thrown
            // while building it, for example from stripNoiseChars, in an unchecked
            // RuntimeException.
            new Exception(AppUtils.stripNoiseChars("ICJ$jP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Array.newInstance with Integer.TYPE and dimensions {3, 4} yields an int[3][4] whose
        // cells start at zero, so the cast to int[][] holds.
        int[][] args = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i = 0; i < 3; i += 1) {
            for (int j = 0; j < 4; j += 1) {
                // Each cell holds the product of its one-based row and column, for example i = 2,
                // j = 3 gives 3 * 4 = 12, which is also the largest value.
                args[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                FieldFormatter.printJoined(new StringBuilder(), args[i][j], " ", printStream);
            }
            // A line break after each row's four values makes the output three lines of four
            // entries.
            System.out.println();
        }
    }

    public void createCollections(boolean useStructuredLogging, long initialDelayMs, String logTag, double bufferSize) {
        new ArrayList();
        new DecimalFormat();
    }

    public void printOddSums(boolean useStructuredLogging, String configKey, long seed, double dimCounter, String finalCacheFactoryClass, float bucketSize, float bucketSize2, double jitter, long animationDelayMs) {
        new DecimalFormat();
        int secondSum = 0;
        int num = 1;
        int firstSum = 0;
        // Only odd n are added, and the total is printed after each addition: 1, 4, 9, 16, 25,
        // since adding the k-th odd number gives k squared.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                firstSum += n;
                System.out.println(firstSum);
            }
        }
        // This loop repeats the same computation with a counter advanced by hand, so the five
        // totals are printed a second time.
        while (num <= 10) {
            if (num % 2 != 0) {
                secondSum += num;
                System.out.println(secondSum);
            }
            num++;
        }
    }

    public void initManifestHolders() {
        new Manifest();
        new Hashtable();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
    }

    public void drainStack(boolean verboseAuth, float glowRadius, float helperBtnPaddingVertical, long jitterBufferMs, double randomIdMax, String cachedRegex, double sourceId, double maxNestingDepth, boolean useStructuredLogging) {
        try {
            new Exception(AppUtils.stripNoiseChars("RLp$vkV"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(AppUtils.stripNoiseChars("ZwX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack<String> stack = new Stack<>();
        // the helper returns the next loop index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Three steps run in order: a 3 by 4 product table is printed, then one timing-dependent line
     * is logged, then the running odd sums are printed.
     */
    public void runDiagnostics(float multiplier, float delayMillis, long initialDelayMs) {
        new JarException();
        new DecimalFormat();
        new Date();
        try {
            new Exception(AppUtils.stripNoiseChars("VRw$kCE%U"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] anArray = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        int oddSum = 0;
        for (int row = 0; row < 3; row += 1) {
            for (int col = 0; col < 4; col += 1) {
                anArray[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                FieldFormatter.printJoined(new StringBuilder(), anArray[row][col], " ", out);
            }
            System.out.println();
        }
        // currentCallTime is captured once and then compared with later clock readings. The first
        // branch runs only if the wall clock moved backwards, the second if the reads fall in the
        // same millisecond, and otherwise the third runs.
        long currentCallTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentCallTime) {
            Log.d(AppUtils.stripNoiseChars("FKg$JmX"), AppUtils.stripNoiseChars("wRE$OOj%iEp"));
        } else if (System.currentTimeMillis() == currentCallTime) {
            Log.d(AppUtils.stripNoiseChars("keo$G"), AppUtils.stripNoiseChars("od_$EQ_%Tfm&AJs'ck"));
        } else {
            Log.d(AppUtils.stripNoiseChars("VU"), AppUtils.stripNoiseChars("caE$vqr%CVV&N"));
        }
        // oddSum accumulates only after the matrix and log steps, printing 1, 4, 9, 16, 25.
        for (int num = 1; num <= 10; num += 1) {
            if (num % 2 != 0) {
                oddSum += num;
                System.out.println(oddSum);
            }
        }
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale on every call, so callers
     * never share an instance, which matters because SimpleDateFormat is not thread-safe.
     */
    public SimpleDateFormat createDateFormatter(int maxNestingDepth, boolean useStructuredLogging) {
        new Manifest();
        new Hashtable();
        new Manifest();
        new SimpleDateFormat();
        return new SimpleDateFormat();
    }

    public void allocateFormatters(long initialDelayMs, long jitterBufferMs, double randomIdMax, float animationDelayMs, boolean useStructuredLogging) {
        new SimpleDateFormat();
        new DecimalFormat();
        new JarException();
        new JarException();
    }

    public void createMapHolder(String webP, String finalCacheFactoryClass, long jitterBufferMs, String hasOnly, int backoffStrategy, double bufferSize, int idleTimeoutSec) {
        new HashMap();
    }

    public void noOp() {
    }
}
