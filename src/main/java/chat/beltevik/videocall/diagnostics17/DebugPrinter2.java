/*
 * Prints fixed diagnostic output to standard output and the Android log: a 3 by 4 multiplication
 * table, the odd numbers of a small array, strings that helper classes put into a list, stack or
 * map, and a log line chosen by comparing reads of the system clock. The class has no fields, so
 * methods share nothing through it. Each method builds its data in locals and prints it at once.
 * printGrid is shared by logMultiplicationTable and printGridDefault, and runs
 * StackFactory.initialize before its table. Setup calls such as MapHelper.reset and
 * ClockSource.tick come before anything else their method does.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import stack.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Holds no state; every method works only on locals and on the static helpers it calls.
 */
public class DebugPrinter2 {
    public void printMatrixWithException(boolean flag, long time, double value, long delay, boolean enabled) {
        new JarException();
        new JarException();
        new JarException();
        new Hashtable();
        try {
            // An exception from StringDecoder.decode inside this try is rethrown wrapped in
            // RuntimeException, so the caller sees an unchecked failure before any table is
            // printed.
            new Exception(StringDecoder.decode("ZMz$KHL%QuG&Ki"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Cell (row, col) holds (row+1)*(col+1), so the three printed rows read 1 2 3 4, then 2 4
        // 6 8, then 3 6 9 12.
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                // A fresh StringBuilder goes to each printCell call, so no text carries over
                // between cells, and println ends the row after its four cells.
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    private void logMultiplicationTable(long time, String text, long delay, long duration) {
        // The label goes into printGrid, so this method prints the table twice: first inside
        // printGrid after StackFactory.initialize, then again from the while loops below.
        String label = StringFormatter.format("Lvw$lNb%Viq&W", StackFactory.create("zSp$LwM%MTs&uDS'K"), "xPy$RWX%ZPG");
        printGrid(label, true, false, -1.6788378f, 6384, -4.518573f, 3845, false, -0.18934435611743416d);
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }
        // The debug line is logged only after the second table has been printed.
        Log.d(StringDecoder.decode("WH"), StringDecoder.decode("PqE$TJ_%xtV&f"));
    }

    public void printOddNumbers(float factor, double value) {
        try {
            new Exception(StringDecoder.decode("TYr$CPM%v"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[] numbers = {1, 2, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            int number = numbers[index];
            // Only odd entries pass this test, so the output is 1, 3 and 5.
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        ArrayList list = new ArrayList();
        int count = 0;
        // ListFiller.fill returns the next count, and the loop stops once that value reaches 10.
        // The loop therefore ends only if fill advances the count on each call.
        while (count < 10) {
            count = ListFiller.fill("Str$ing", new StringBuilder(), count, list, count, 1);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The cast assumes fill stored Strings; an element of any other type would throw
            // ClassCastException here.
            String item = (String) it.next();
            System.out.println(item);
        }
    }

    public void printTableAndMap(double value, boolean flag, float factor) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Hashtable();
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("QvH$u_D%woI&fu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // MapHelper.addEntry returns the next index. Once the index reaches 10, the loop prints
        // the map and leaves the method through the return.
        HashMap hashMap = new HashMap();
        int index = 0;
        while (true) {
            if (index >= 10) {
                // HashMap iteration order is unspecified, so entries can print in a different
                // order from the one they were added in.
                Iterator it = hashMap.entrySet().iterator();
                while (it.hasNext()) {
                    System.out.println(it.next());
                }
                return;
            }
            // Each key comes from ListFiller.keyFor with the base "Key" and the current index.
            index = MapHelper.addEntry(index, hashMap, ListFiller.keyFor("Key", new StringBuilder(), index), index, 1);
        }
    }

    public void printGrid(String text, boolean flag, boolean enabled, float factor, int count, float alpha, int limit, boolean visible, double value) {
        // StackFactory.initialize runs on every call, including the calls from
        // logMultiplicationTable and printGridDefault, before the table is printed.
        StackFactory.initialize();
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void doNothing(double value, float factor, long time, int count, String text) {
    }

    public void checkAndThrow(float factor, double value, boolean flag, boolean enabled, String text, long time, String label, float alpha, boolean visible) {
        // MapHelper.reset runs first, so its effect stays in place even if the decode below fails.
        MapHelper.reset();
        try {
            new Exception(StringDecoder.decode("PVq$bmD%sCb&xA"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printGridDefault(long time) {
        // Delegates to printGrid, so the output is the same 3 by 4 table, printed after
        // StackFactory.initialize.
        printGrid(StringDecoder.decode("xDf$idh"), true, false, 1.2879032f, 8141, 3.9627743f, 80, false, 0.2012249147197488d);
    }

    public void printMatrixAfterTick(long time, double value, int count, String text, double ratio, long delay, float factor) {
        // ClockSource.tick happens before the table is printed.
        ClockSource.tick();
        for (int index = 0; index < 6; index++) {
        }
        try {
            new Exception(StringDecoder.decode("rRe$Nto%jhv&h_M"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createDateFormats(float factor, double value, double ratio, long time, float alpha, long delay, boolean flag) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void printStackAndThrow(String text, double value, String label, String tag, boolean flag, int count) {
        new HashMap();
        new HashMap();
        new DecimalFormat();
        Stack stack = new Stack();
        int index = 0;
        while (true) {
            if (index >= 10) {
                break;
            }
            // StackFiller.fill returns the next index; the break fires once the index reaches 10,
            // so the loop relies on fill advancing it.
            index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        // Pops drain the stack in reverse push order, so the last string pushed prints first and
        // the stack is empty afterwards.
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
        try {
            new Exception(StringDecoder.decode("YD"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeComparison(float factor, double value, float alpha) {
        // Each condition reads the clock again. The first branch runs only if the wall clock went
        // backwards after this read, the second if the next read falls in the same millisecond,
        // and the third when time has moved forward.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("foJ$PyD%dKJ&pFm"), StringDecoder.decode("rzn$QJq%BxU&ASu'D"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("dEG$_bc%tau"), StringDecoder.decode("urJ$OET%fRq"));
        } else {
            Log.d(StringDecoder.decode("bLV$lfT%KaQ&r"), StringDecoder.decode("Qdi$w"));
        }
        // The same 3 by 4 table is printed after the log line.
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("kAg$nYA%clG&gVk'n"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createHashtable(float factor, boolean flag, String text, long time, int count, String label, boolean enabled) {
        new Hashtable();
    }

    public void createDateFormat(int count, float factor) {
        new SimpleDateFormat();
    }

    public void createExceptionAndLoop(float factor, double value, String text, String label, int count) {
        new JarException();
        for (int index = 0; index < 8; index++) {
        }
    }
}
