/*
 * Groups helper methods that print to System.out, directly and through FieldFormatter, write debug
 * lines through android.util.Log, hand back a fresh Object or empty String, and wrap checked
 * failures in RuntimeException. The class keeps no fields, so each call stands alone and callers
 * may invoke the methods in any order. printMatrixAfterFormat is the one method that calls
 * another: it runs logOddAndTime before building its grid. The collections, formats, dates and
 * manifests the methods construct are not stored and go out of scope on return.
 */
package chat.beltevik.videocall.diagnostics3;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import format.FieldFormatter;

import android.util.Log;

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

public class ArrayHelper {

    /**
     * Constructs a list and a date and stores neither, so a call leaves nothing behind whatever
     * arguments it gets.
     */
    private void initCollections(boolean enabled, int count, boolean visible, long start, long end, double scale, boolean cached, boolean sorted, int limit) {
        new ArrayList<>();
        new Date();
    }

    private void printMatrixWithPadding(double scale, int count, long seed, boolean padded) {
        new JarException();
        new Hashtable<>();
        int[] dimensions = {3, 4};
        // Array.newInstance with dimensions {3, 4} creates an int[3][4], hence the cast to
        // int[][]. The loop bounds 3 and 4 below must match these dimensions, or indexing throws
        // ArrayIndexOutOfBoundsException.
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its 1-based row and column, so the rows read 1 2 3
                // 4, then 2 4 6 8, then 3 6 9 12. Each value goes to FieldFormatter.appendValue
                // with a space separator and System.out, and the println after the inner loop
                // closes the row.
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendValue(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The body is the empty statement, so the 57 passes change no state and print nothing.
        for (int step = 0; step < 57; step++)
            ;
    }

    /**
     * Prints the running sum after each odd number from 1 to 9, giving 1, 4, 9, 16 and 25. Even
     * numbers skip both the add and the print. The lists, table and format built first are not
     * kept.
     */
    public void accumulateOdds(boolean verbose) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Hashtable<>();
        new DecimalFormat();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    /**
     * Builds an exception without throwing it, then runs an empty loop.
     */
    public void throwOnError(int code, double scale, float ratio, int count, double offset) {
        new Manifest();
        try {
            // The catch wraps any checked exception raised in this block, including one from
            // stripNoiseChars, in a RuntimeException, so callers only ever see unchecked failures.
            new Exception(AppUtils.stripNoiseChars("AKG$IHE%w"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // 36 empty passes follow, with no effect on output.
        for (int step = 0; step < 36; step++)
            ;
    }

    /**
     * Prints 1, 3 and 5 from the fixed array, then writes one of three debug lines depending on
     * how later clock readings compare with startTime.
     */
    public void logOddAndTime(boolean verbose, String title, double scale, String message, long start, long end, int count) {
        int[] numbers = {1, 2, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            if (numbers[index] % 2 != 0) {
                System.out.println(numbers[index]);
            }
        }
        long startTime = System.currentTimeMillis();
        // Each condition reads the clock again, so the two tests compare two different later
        // readings with startTime. The less-than branch is taken only if the wall clock steps
        // backwards. The equality branch is taken only when the later reading still falls in
        // startTime's millisecond. Otherwise the else branch runs.
        if (System.currentTimeMillis() < startTime) {
            Log.d(AppUtils.stripNoiseChars("S_i$AEO"), AppUtils.stripNoiseChars("jxJ$lc_%nUr&OUg'bU"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(AppUtils.stripNoiseChars("njx$xEL%wzX&LDh"), AppUtils.stripNoiseChars("cTn$UwA"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Qg_$nY"), AppUtils.stripNoiseChars("gvq$vxw%OGD&rQq'Ovc"));
        }
    }

    /**
     * Prints running sums 1, 4, 9, 16 and 25, then returns a new Object, so each call hands back a
     * distinct instance that no other reference holds.
     */
    public Object createObject(String name, long id, boolean cached, double scale, boolean visible, long timestamp, float ratio, double offset) {
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        return new Object();
    }

    /**
     * Initialize a Manifest.
     */
    public void initManifest(double version, String name, String vendor, float ratio) {
        // The no-argument constructor gives a manifest with no attributes or entries, and nothing
        // from the four arguments is put into it.
        new Manifest();
    }

    /**
     * Builds two maps, a list and a decimal format and returns without storing any of them.
     */
    public void initMaps(String key) {
        new HashMap<>();
        new ArrayList<>();
        new DecimalFormat();
        new HashMap<>();
    }

    /**
     * Print a small 3x4 grid.
     */
    public void printMatrixAfterFormat(float x, float y, String title, boolean verbose, int count, float ratio, String message) {
        new SimpleDateFormat();
        // Runs before the grid, so console output starts with 1, 3 and 5 and one of
        // logOddAndTime's debug lines. The constant arguments passed here do not change what it
        // prints.
        logOddAndTime(false, AppUtils.stripNoiseChars("MEJ$Dhc%Krd"), 0.981873542396599, AppUtils.stripNoiseChars("MkD"), 3540L, 754L, 9646);
        int[] dimensions = {3, 4};
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendValue(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Fills a stack through StackLoopHelper and prints its contents.
     */
    public void drainStackAndLog(int count, long timestamp, boolean verbose) {
        Stack<String> stack = new Stack<>();
        // The loop has no body: StackLoopHelper.advanceWithStack receives the stack and returns
        // the next index. The loop therefore stops only once a returned value reaches 10, and
        // whatever the helper leaves on the stack is printed below.
        for (int index = 0; index < 10; index = StackLoopHelper.advanceWithStack("Str$ing", new StringBuilder(), index, stack, index, 1))
            ;
        while (!stack.isEmpty()) {
            // pop returns entries last-in first-out, so they print in reverse of the order they
            // were pushed, and the stack is empty when the loop ends.
            System.out.println(stack.pop());
        }
        Log.d(AppUtils.stripNoiseChars("etj$_t_%qju&HRS"), AppUtils.stripNoiseChars("BWr$LXR%yi"));
        try {
            new Exception(AppUtils.stripNoiseChars("BIw$gVU"));
            // A normal call ends at this return. The catch only runs if building the message
            // raises a checked exception, which then leaves as a RuntimeException.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeComparison() {
        new Manifest();
        new SimpleDateFormat();
        Log.d(AppUtils.stripNoiseChars("Z_R$LbQ%QDd&BKC'd"), AppUtils.stripNoiseChars("nay$uYy%ExQ&gSR"));
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(AppUtils.stripNoiseChars("DsT$DsJ%a"), AppUtils.stripNoiseChars("ExS$pGi"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(AppUtils.stripNoiseChars("boh$DLo%L"), AppUtils.stripNoiseChars("BBr$IFy%nLC&cSO"));
        } else {
            Log.d(AppUtils.stripNoiseChars("SOD$V"), AppUtils.stripNoiseChars("POs"));
        }
    }

    /**
     * Create and return an empty String after running a few no-op operations.
     */
    public String createEmptyString(boolean trim, boolean upper) {
        new JarException();
        new Manifest();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        try {
            new Exception(AppUtils.stripNoiseChars("xM"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns a new zero-length String on every call, so callers should test it with isEmpty
        // or equals rather than ==.
        return new String();
    }

    /**
     * Run an empty loop, then print a small 3x4 grid.
     */
    public void printMatrixLoop(String title, float ratio, int count, boolean verbose, int limit, boolean sorted) {
        new ArrayList<>();
        // Runs 49 empty passes, then prints the same 3 by 4 product grid as
        // printMatrixWithPadding.
        for (int step = 0; step < 49; step++)
            ;
        int[] dimensions = {3, 4};
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendValue(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void emptyLoop(double scale, float x, long timestamp, int count, float y, int limit, float z) {
        // Runs 58 empty passes and returns. No argument affects the loop bound or any output.
        for (int step = 0; step < 58; step++)
            ;
    }

}
