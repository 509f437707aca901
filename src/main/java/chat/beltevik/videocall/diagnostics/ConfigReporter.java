/*
 * Diagnostic routines that write to standard output and the Android debug log: running sums of odd
 * numbers, a 3-by-4 table of products, and draining a stack or list filled by external loop
 * helpers. The class has no fields, and each method works only on its own locals, so calls can
 * come in any order. Only buildOddFormatter and buildMatrixFormatter call other members of this
 * class. Methods that return a value return a new default-constructed object or an empty string,
 * whatever arguments they receive.
 */
package chat.beltevik.videocall.diagnostics;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.util.Log;

import java.io.PrintStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ConfigReporter {

    public void throwWithManifest(String label, boolean enabled, int count, float scale, float weight) {
        Format localFormat = new DecimalFormat();

        Map map1 = new Hashtable();

        Map map2 = new Hashtable();

        Map map3 = new Hashtable();

        Map map4 = new Hashtable();

        Map map5 = new Hashtable();

        Map map6 = new Hashtable();

        Map map7 = new Hashtable();

        Map map8 = new Hashtable();

        Map map9 = new Hashtable();

        Manifest manifest = new Manifest();

        // The exception is built but never thrown, so the method returns normally. The catch is
        // reached only if building the message or the exception throws, and it rethrows the
        // failure wrapped as an unchecked exception.
        try {
            Exception localEx = new Exception(AppUtils.stripNoiseChars("MrL$hDj%ZSn&U"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOddsManifest(String name, boolean enabled, String label, float scale, float weight, int count, String tag, long delay, boolean strict) {
        DateFormat localDateFormat = new SimpleDateFormat();

        Manifest manifest = new Manifest();

        // The loop adds the odd values 1, 3, 5, 7 and 9 and prints after each one, so the printed
        // running totals are 1, 4, 9, 16 and 25.
        int oddSum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }
    }

    public void allocateMaps() {
        Map map1 = new HashMap();

        Map map2 = new Hashtable();

        Format localFormat = new DecimalFormat();

    }

    public void initFormatter(float scale, double ratio) {
        DateFormat localDateFormat = new SimpleDateFormat();

    }

    public void printStackItems(float scale, boolean enabled, String label, long delay, int count, boolean strict, double ratio, double limit, int size) {
        Stack stack = new Stack();
        // advanceStep returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.advanceStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack pops in last-in, first-out order, so items print in reverse of how they were
        // pushed. The cast assumes every entry is a String; any other type throws
        // ClassCastException here.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Runs the same stack fill-and-drain as printStackItems and then returns an empty string, so
     * callers get console output only as a side effect.
     */
    public String drainStackToString(long start, boolean enabled, float scale, double ratio, String label, int count, String tag, long delay, boolean strict) {
        Manifest manifest = new Manifest();

        Date date = new Date();

        Map map1 = new HashMap();

        List list4 = new ArrayList();

        Map map2 = new HashMap();

        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackLoopHelper.advanceStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        String result = "";
        return result;
    }

    public Properties newProperties(float scale, String label, double ratio, boolean enabled, boolean strict, double limit) {
        Map map1 = new HashMap();

        Map map2 = new Hashtable();

        // Returns a new, empty Properties with no defaults.
        return new Properties();
    }

    public void allocateManifest(int count, int size, float scale, boolean enabled, float weight, String label) {
        Manifest manifest = new Manifest();

        Format localFormat = new DecimalFormat();

    }

    public SimpleDateFormat buildOddFormatter(long start, float scale, String label) {
        DateFormat localDateFormat = new SimpleDateFormat();

        Map map = new HashMap();

        Exception localEx = new JarException();

        Manifest manifest = new Manifest();

        // Delegates with fixed constants; initFormatter only builds a local formatter, so this
        // call has no effect on the result.
        initFormatter(2.105629F, -4.349140962205544);
        int[] ints = {1, 2, 3, 4, 5};
        // Prints only the odd entries of the literal array: 1, 3 and 5.
        for (int i = 0; i < ints.length; i++) {
            int intValue = ints[i];
            if (intValue % 2 != 0) {
                System.out.println(intValue);
            }
        }
        SimpleDateFormat result = new SimpleDateFormat();
        return result;
    }

    public SimpleDateFormat buildMatrixFormatter(String name, long start, float scale, double ratio, boolean enabled, String label, String tag, long delay) {
        // Called first, so its stack output appears before the table printed below.
        drainStackToString(6258L, false, -1.1986545F, 1.9937767159192017, AppUtils.stripNoiseChars("beI$AiT%ieY&t"), 9381, AppUtils.stripNoiseChars("ExG$n_M%IZv"), 473L, false);
        int[][] allmatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {

                // Each cell holds the product of its 1-based row and column, giving the rows 1 2 3
                // 4, 2 4 6 8 and 3 6 9 12.
                allmatrix[i][j] = (1 + i) * (1 + j);
                PrintStream out = System.out;
                FieldFormatter.appendAndPrint(new StringBuilder(), allmatrix[i][j], " ", out);
            }
            // Ends each row after its four cells, which are passed with a single-space separator.
            System.out.println();
        }

        SimpleDateFormat result = new SimpleDateFormat();
        return result;
    }

    public void sumOddsLoop(long start, boolean enabled, long delay, int count, int size, int level, double ratio, int extra) {
        int oddSum = 0;
        // This loop has an empty body and only counts to 36 before the odd-sum loop runs.
        for (int i = 0; i < 36; i++) {

        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }
    }

    public void printListItems(boolean enabled, String label, double ratio, int count, boolean strict, double limit, float scale) {
        int[][] allmatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {

                allmatrix[i][j] = (1 + i) * (1 + j);
                PrintStream out = System.out;
                FieldFormatter.appendAndPrint(new StringBuilder(), allmatrix[i][j], " ", out);
            }
            System.out.println();
        }

        // The list is filled through ListLoopHelper the same way the stack is filled through
        // StackLoopHelper in printStackItems.
        List list = new ArrayList();
        // advanceStep returns the next index
        for (int i = 0; i < 10; i = ListLoopHelper.advanceStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Iterating an ArrayList prints entries in insertion order, unlike the stack drains
        // elsewhere, which print in reverse order.
        for (Iterator localIterator = list.iterator(); localIterator.hasNext(); ) {
            String str = (String) localIterator.next();
            System.out.println(str);
        }
    }

    public void logWarning(boolean enabled) {
        Map map = new Hashtable();

        Map map2 = new HashMap();

        // Tag and message both come from AppUtils.stripNoiseChars, so the text logged is whatever
        // that method produces.
        Log.d(AppUtils.stripNoiseChars("CJL$Vix%Uez&NuY"), AppUtils.stripNoiseChars("UcO"));
    }

    private void idle() {
    }
}
