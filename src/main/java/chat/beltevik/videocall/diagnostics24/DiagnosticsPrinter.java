/*
 * Prints fixed diagnostic output to standard out and writes debug entries through Android's Log.
 * The output is a 3-by-4 multiplication table, running sums of odd numbers, keyed map entries, and
 * strings drained from lists and stacks. The class holds no fields, so each method builds its own
 * collections and the methods can run in any order. Some methods chain to others: logDebugMessages
 * runs printStackAndTable before its log line, and calcOddSum calls throwWrapped before printing
 * its sums. Tags, messages and keys pass through StringDecoder.decode or the collection helpers
 * before use.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsPrinter {
    /**
     * Calls StackFactory.prepare before any output, then prints the odd running sums followed by
     * the product table.
     */
    private void printTable(float width, float height, double scale) {
        StackFactory.prepare();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // Only odd i are added, so sum runs 1, 4, 9, 16, 25, and each value is printed on
                // its own line as it grows.
                sum += i;
                System.out.println(sum);
            }
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds (row+1)*(col+1), so values span 1 to 12; the first row prints 1
                // 2 3 4 and the last prints 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                // Each cell goes to System.out through MatrixPrinter.printCell with a single space
                // as separator.
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            // Ends each row of four cells with a line break.
            System.out.println();
        }
    }

    private void printGrid(long timeMillis, int count, double ratio, String label, double offset) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
    }

    /**
     * Fills a HashMap with ten entries whose keys are built from "Key" and the index, then prints
     * each entry.
     */
    private void printMapEntries(boolean enabled) {
        HashMap map = new HashMap<>();
        // the helper stores the entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.concat("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap iteration order is not tied to insertion order, so entries can print in a
        // different order from indexes 0 to 9.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Prints the product table first and the odd running sums after it, the reverse of
     * printTable's order.
     */
    public void printTableAndOddSums(long start, boolean enabled, boolean visible, long end, int count, String label, boolean active, double value) {
        new JarException();
        new HashMap<>();
        new ArrayList<>();
        int sum = 0;
        for (int i = 0; i < 61; i++) {}
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logDebugMessages() {
        new HashMap<>();
        // Runs the stack and table printing first, so that output appears before the debug entry.
        printStackAndTable(7.657351550905793, 6523L, -0.5726322865492334, -1.8689694F);
        Log.d(StringDecoder.decode("oMr$uJg%_ge&Vy_'Y"), StringDecoder.decode("rCo$c"));
    }

    public void sumUntilLimit(int start, int limit, float width, float height) {
        int oddSum = 0;
        int runningSum = 0;
        // Adds 1, 2 and 3, then stops at i = 3 because 6 is at least 5, so the line below prints
        // 6.
        for (int i = 1; i <= 10; i++) {
            runningSum += i;
            if (runningSum >= 5) {
                break;
            }
        }
        System.out.println(runningSum);
        // Then prints the odd running sums 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }
    }

    public void printStackAndTable(double ratio, long timeMillis, double offset, float scale) {
        new JarException();
        new Date();
        new Date();
        Stack stack = new Stack<>();
        // the helper pushes the entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Stack is last-in first-out, so the ten pushed strings print in reverse push order, with
        // the last pushed printed first.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The product table prints only after the stack is empty.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
    }

    public void logClockComparisons() {
        new Hashtable<>();
        new HashMap<>();
        // Takes a baseline reading, then compares it with fresh reads. Each branch condition calls
        // System.currentTimeMillis again, so the less-than test and the equal test see different
        // readings.
        long currentTimeMillis = System.currentTimeMillis();
        // This branch is taken only when the wall clock moves backward between reads, for example
        // after a system time change.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("FnW$RAy%ktO&dKW'Uqc"), StringDecoder.decode("fvJ$QQF%zjf"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("MHe$sLt%wte&Ht"), StringDecoder.decode("pLf$VU"));
        } else {
            Log.d(StringDecoder.decode("cIw$oJZ%vew&QNY'fh"), StringDecoder.decode("mkM$Evm%_Nx"));
        }
        // Repeats the same three-way comparison from a new baseline, so one call writes exactly
        // two debug entries.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(StringDecoder.decode("WOb$gpJ%fQt&QIL"), StringDecoder.decode("KMz$NSJ%cHT&ojn"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(StringDecoder.decode("RGC"), StringDecoder.decode("BnO$tMY%sgQ&Dsm'MY"));
        } else {
            Log.d(StringDecoder.decode("qu"), StringDecoder.decode("sKU$bjc%yAX"));
        }
    }

    /**
     * Delegates entirely to ClockSource.initialize.
     */
    public void invokeLibraryInit(long timeMillis) {
        ClockSource.initialize();
    }

    public void printMatrix(double ratio, String label, long start, boolean enabled, int count, int rows, int columns, long end) {
        new Manifest();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
    }

    public void calcOddSum(String first, String second, int count, int limit, long timeMillis, double ratio, boolean enabled) {
        // throwWrapped runs first, so if it throws its RuntimeException the odd sums are not
        // printed.
        throwWrapped(573, StringDecoder.decode("ejn"), 7.2464223F);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void throwWrapped(int code, String message, float value) {
        new SimpleDateFormat();
        // The try builds an exception object and returns normally.
        try {
            new Exception(StringDecoder.decode("buC"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date printQueuedItemsAndNow(int count, int limit, boolean enabled, double ratio, double offset, String label, double scale) {
        // Starts from whatever list ListFiller.createList returns, so its initial contents print
        // ahead of the ten strings appended below.
        ArrayList list = ListFiller.createList("kl", StringDecoder.decode("Gcj$_R_%Isd"));
        // the helper adds the entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        // The ArrayList iterator yields entries front to back in the order they were added.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // A separate stack is filled with the same ten strings and drained last-in first-out, so
        // they print in reverse.
        Stack stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The Date is created after all printing finishes, so it marks the time the output ended.
        return new Date();
    }

    public Object placeholderObject(String first, String second, double ratio, float width, float height, String label, long timeMillis, boolean enabled) {
        return new Object();
    }

    /**
     * The limit is checked after each addition: 1, then 3, then 6 reaches 5 and breaks at i = 3,
     * so 6 is printed.
     */
    public void printRunningSum() {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;

            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }
}
