/*
 * Gathers more diagnostic routines that print multiplication tables, running sums, map entries and
 * stack contents to standard output. Others log clock comparisons through android.util.Log. The
 * class has no fields. MapHelper, ListFiller and StackFiller build the collection contents,
 * MatrixPrinter prints table cells, and StringDecoder supplies log tags and messages. Several
 * methods chain: runTableDemo calls printMapEntries, logAndPrintTable ends in
 * printMultiplicationTable, printStackAndTime starts with idleLoop, and createFormatterAndMap
 * calls createMap.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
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

/**
 * Thematic grouping: sums, multiplication tables and collections.
 */
public class DebugTasks {

    /**
     * Prints a 3x4 multiplication table row by row.
     */
    public void printMultiplicationTable(long i) {
        new Date();
        // An int[3][4] whose cells are filled with 1-based row times column products before each
        // is printed.
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        // Declared before the table loops but only counted up to 14 after the table is printed.
        int i2 = 0;
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                // For example, cell [2][3] holds 3 * 4 = 12, the last value printed.
                table[i3][i4] = (i3 + 1) * (i4 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), table[i3][i4], " ", out);
            }
            // Ends each row after its four cells.
            System.out.println();
        }
        while (i2 < 14) {
            i2++;
        }
    }

    public void createObjects(int i, float f, double d) {
        new ArrayList();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Manifest();
        new JarException();
    }

    /** Prints a 3x4 multiplication table to System.out. */
    public void printTable(double d, float f, int i, int i2, double d2, int i3, boolean z) {
        new Hashtable();
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                // Same product rule: row 1 prints 1, 2, 3, 4 and row 3 prints 3, 6, 9, 12.
                table[i4][i5] = (i4 + 1) * (i5 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), table[i4][i5], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Prints a multiplication table, then the contents of a filled map.
     */
    public Object runTableDemo() {
        new Date();
        new Date();
        new Hashtable();
        new Hashtable();
        new ArrayList();
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Fills and prints the same 3x4 product table before the map step runs.
                table[i][i2] = (i + 1) * (i2 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), table[i][i2], " ", out);
            }
            System.out.println();
        }
        // Map output follows the table, so all three table rows are printed first.
        printMapEntries(false, StringDecoder.decode("Gke$I"), 1097, 7411L);
        return new Object();
    }

    /** Prints the running sums of the odd numbers 1..10, then logs. */
    public void sumOddNumbers(double d, boolean z) {
        new SimpleDateFormat();
        new Date();
        new JarException();
        int sum = 0;
        // Odd values 1, 3, 5, 7, 9 give printed sums 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Logged once, after all five sums are printed.
        Log.d(StringDecoder.decode("ftn$LjR%BSy&h"), StringDecoder.decode("qUv$jvi%bki&zJ"));
    }

    public void placeholder(float f, int i) {
    }

    /** Fills a map through the helpers and prints its entries. */
    public void printMapEntries(boolean z, String str, int i, long j) {
        new HashMap();
        new DecimalFormat();
        new SimpleDateFormat();
        // Keys come from ListFiller.next, called with the "Key" prefix and the current index, and
        // MapHelper.putAndAdvance stores them in this map.
        HashMap hashMap = new HashMap();
        // the helper returns the next loop index
        for (int i2 = 0; i2 < 10; i2 = MapHelper.putAndAdvance(i2, hashMap, ListFiller.next("Key", new StringBuilder(), i2), i2, 1)) {
        }
        // HashMap iteration follows no insertion order, so entries may print in any order, each
        // through its toString as key=value.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void logTimeCheck() {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        new JarException();
        // The first branch runs only if the clock moves backwards between reads, the second if
        // both reads share a millisecond, and the third otherwise.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("asO$ily%Ny_&uaM'R"), StringDecoder.decode("QU"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("rsV$eck%Ykh&rw_'W"), StringDecoder.decode("rcP$zAC%LS"));
        } else {
            Log.d(StringDecoder.decode("UmD$Aei%bpz"), StringDecoder.decode("fQJ$Xx"));
        }
    }

    /** Fills and drains a stack, then logs a time comparison. */
    public void printStackAndTime(boolean z, double d, double d2) {
        // idleLoop runs first, before any stack output.
        idleLoop(false);
        Stack stack = new Stack();
        // the helper returns the next loop index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops last-in-first-out, so items print in reverse of push order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // This clock test runs only after the stack is fully drained.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("sHa$avS%SwQ&mdH'R"), StringDecoder.decode("kdX$e_r%utT&ABW'M"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("wnB$FcG"), StringDecoder.decode("cU_$E_A%AFp&YKq'hdC"));
        } else {
            Log.d(StringDecoder.decode("ZZs$nGh%_ec&kFz'AL"), StringDecoder.decode("gFk$PJe%k"));
        }
    }

    public void compareWithExternalTime() {
        // The baseline comes from MapHelper rather than the system clock, so any branch can run
        // depending on whether it is ahead of, equal to or behind the current time.
        long timestamp = MapHelper.timestamp();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("OvH$hFF%ZlE&H"), StringDecoder.decode("Qse$cFE%Xl"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("IyR$h"), StringDecoder.decode("GTR$Vut%JLY&w"));
        } else {
            Log.d(StringDecoder.decode("Xt"), StringDecoder.decode("CYb"));
        }
    }

    public String fetchLabel() {
        // ListFiller.prepare runs before the label is read from ClockSource, which supplies the
        // returned string.
        ListFiller.prepare();
        for (int i = 0; i < 9; i++) {
        }
        return ClockSource.readLabel("laJ$Zmb%cI", StringDecoder.decode("uxU$gdi%cAI&GJs'n"));
    }

    public void logAndPrintTable(int i, int i1, double d) {
        new Manifest();
        new DecimalFormat();
        Log.d(StringDecoder.decode("fed$C"), StringDecoder.decode("NZp"));
        try {
            new Exception(StringDecoder.decode("QdS$NLf%AbN&ewf'M"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only after the log call and the try block complete normally, and it prints the
        // same 3x4 table.
        printMultiplicationTable(7819L);
    }

    public void createFormatterAndMap(float f) {
        new SimpleDateFormat();
        // The HashMap is built inside createMap, after the formatter.
        createMap();
    }

    public void createMap() {
        new HashMap();
    }

    public void idleLoop(boolean z) {
        new Date();
        for (int i = 0; i < 54; i++) {
        }
    }

}
