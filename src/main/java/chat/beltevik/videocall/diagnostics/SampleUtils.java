/*
 * Groups standalone routines that build small collections, formatters and manifests and print
 * running totals, stack or list contents and a multiplication grid to standard output, with one
 * routine writing an Android debug log entry. No fields are declared, so every method keeps its
 * state in locals and the methods can run in any order. The only call between them is
 * sumOddsAfterTest invoking createExceptions before its own loop.
 */
package chat.beltevik.videocall.diagnostics;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleUtils {
    public void sumOddNumbers() {
        int total = 0;
        for (int i = 0; i < 51; i++) {
        }
        // Adds only the odd values of 1 to 10 and prints the running total after each addition, so
        // the output lines are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void sumOddsWithFormat(boolean first, boolean second, int count) {
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        int total = 0;
        // Uses the same odd-only sum as sumOddNumbers, so it prints the same five totals: 1, 4, 9,
        // 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    /**
     * Returns a Date taken at call time, after the stack has been filled and fully drained.
     */
    public Date printStackItems(int count, String name, float scale, long time, boolean enabled) {
        Manifest manifest = new Manifest();
        Stack<String> stack = new Stack<String>();
        // the helper pushes an entry onto the stack and returns the next index
        for (int i = 0; i < 10; i=StackLoopHelper.pushAndNext("Str$ing",new StringBuilder(),i,stack,i, 1)) {}
        // A Stack pops last-in first-out, so the entries print in the reverse of the order the
        // helper pushed them, and the stack is empty when the method returns.
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }
        return new Date();
    }

    public void createFormatters(long time, long duration, float scale, long size, int count, float ratio, String name, boolean enabled, int limit) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
    }

    public void createManifest(String name, double value, float scale, boolean first, boolean second, int count, int limit, String label, boolean enabled) {
        Manifest manifest = new Manifest();
    }

    public void printMatrix(double value, boolean enabled) {
        ArrayList<String> list = new ArrayList<String>();
        HashMap<Integer,String> map = new HashMap<Integer,String>();
        int[][] grid = new int[3][4];
        // Builds a 3 by 4 multiplication table one cell at a time and hands each value to
        // FieldFormatter with a space and System.out.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row+1)*(col+1), so row 2, col 3 gives 3*4 = 12, and the rows hold
                // 1..4, 2..8 and 3..12.
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            // Printing a line break after the four cells of a row ends that row's output, so the
            // table spans three lines.
            System.out.println();
        }
        for (int i = 0; i < 52; i++) {
        }
    }

    public void logFormat(float scale, long time, boolean enabled) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // Writes one debug log entry whose tag and message are both results of
        // AppUtils.stripNoiseChars on fixed strings.
        Log.d(AppUtils.stripNoiseChars("wIi$Gsj%LGn&Xpn'lUH"), AppUtils.stripNoiseChars("ezn$xW"));
    }

    public void createExceptions(long time, int count, long duration, int limit, boolean enabled) {
        JarException jarException1 = new JarException();
        HashMap<Integer,String> map = new HashMap<Integer,String>();
        JarException jarException2 = new JarException();
    }

    public void sumOddsAfterTest(String first, String second, String third, double value, int count, boolean enabled, long time) {
        // The call finishes before the loop starts, so nothing it does overlaps the printed totals
        // 1, 4, 9, 16, 25.
        createExceptions(7912L, 3406, 1512L, 933, true);
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public Thread createThread(float scale, String name, long time, int count) {
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        ArrayList<String> strings = new ArrayList<String>();
        Date date = new Date();
        ArrayList<String> items = new ArrayList<String>();
        // The loop index advances by whatever ListLoopHelper.addAndNext returns, which also
        // decides how many entries the list gets.
        for (int i = 0; i < 10; i=ListLoopHelper.addAndNext("Str$ing",new StringBuilder(),i,items,i, 1)) {}
        // The iterator walks the ArrayList in insertion order, so the entries print in the order
        // they were added.
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            System.out.println(item);
        }
        // The returned Thread has no task and has not been started; a caller must call start() for
        // it to run.
        return new Thread();
    }

    public String createEmptyString(double value, float x, float y, float z, long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
        Date date = new Date();
        int[] arr = new int[]{1, 2, 3, 4, 5};
        // Prints only the odd elements of the array, which gives 1, 3 and 5.
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }
        return new String();
    }

    public void createCollections(long time, float scale, double value, float ratio, long duration, double limit, float offset) {
        Hashtable<Integer,String> table = new Hashtable<Integer,String>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        HashMap<Integer,String> map = new HashMap<Integer,String>();
    }

    public void doNothingWithNumbers(int first, int second, String name, int third, long time) {
    }

    public void doNothingWithStrings(long time, String name, boolean first, String label, boolean second, long duration, int count, long size) {
    }
}
