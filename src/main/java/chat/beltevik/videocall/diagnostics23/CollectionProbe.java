/*
 * Prints fixed console output and writes Android debug log entries. The output covers 3x4
 * multiplication grids, lists and a stack filled through helpers that return the next index, map
 * entries, and log lines chosen by comparing clock readings. The class holds no fields, and each
 * method builds its own local collections, so methods can run in any order. printGridAndUtil is
 * the one method that calls another: it ends with printUtilList's list output. The methods that
 * return a value hand back a newly created Object, Properties or String.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;

import app.StringCipher;

import text.StringFormatter;

import data.LegacyTasks;

import print.MatrixPrinter;

import collect.ListFiller;

import stacks.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class CollectionProbe {
    /**
     * Prints the same 3x4 grid twice in a row, each grid row on its own output line.
     */
    private void printGridPair() {
        Date date = new Date();
        int[][] grid = new int[3][4];
        for(int row = 0; row < 3; row++) {
            for(int column = 0; column < 4;) {
                // Java evaluates the array index before the ++column operand, so the cell at the
                // old column gets (row+1)*(column+1) and the loop advances at the same time. For
                // example, row 1, column 2 stores 2*3=6. The grid rows print as 1 2 3 4, 2 4 6 8,
                // 3 6 9 12.
                grid[row][column] = (row + 1) * ++column;
                // column has already moved one past the cell just written, so column-1 reads back
                // the value stored on the line above.
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column-1], " ", System.out);
            }
            System.out.println();
        }
        int[][] secondGrid = new int[3][4];
        for(int row = 0; row < 3; row++) {
            for(int column = 0; column < 4;) {
                secondGrid[row][column] = (row + 1) * ++column;
                MatrixPrinter.printCell(new StringBuilder(), secondGrid[row][column-1], " ", System.out);
            }
            System.out.println();
        }
    }

    private void drainList(long time, int count, boolean flag, String name) {
        new HashMap();
        ArrayList<String> items = new ArrayList<>();
        // the helper returns the next index
        for (int index=0; index<10;) {
            // The for header has no increment of its own, so the loop only ends once addNext
            // returns an index of 10 or more.
            index = ListFiller.addNext("Str$ing", new StringBuilder(), index, items, index, 1);
        }
        // Items print in list insertion order.
        for (String item: items) {
            System.out.println(item);
        }
        // Any exception raised while building the message is rethrown wrapped in RuntimeException,
        // so callers never get a checked exception from here.
        try {
            Exception exception = new Exception(StringCipher.decode("XjC$oua%UKl&VQf'k"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void touchHashes(int count, double value, String name, boolean flag, double factor, float ratio, float scale, String label) {
        Hashtable table = new Hashtable();
        Hashtable otherTable = new Hashtable();
        HashMap map = new HashMap();
        SimpleDateFormat format = new SimpleDateFormat();
    }

    public void printUtilList(double value, double factor, int count, long time, int offset, long delay) {
        // The list is seeded by ListFiller.create from a name and a value that
        // StringFormatter.combine builds; the loop below then appends to that same list, and the
        // print loop outputs seed and appended items together.
        ArrayList<String> items = ListFiller.create("DMi$wAB", StringFormatter.combine("BdH$m", StringCipher.decode("zRR$ium%NoO&FFs'Elm"), "wch$WWH%XAp&D"));
        for (int index=0; index<10;) {
            index = ListFiller.addNext("Str$ing", new StringBuilder(), index, items, index, 1);
        }
        for (String item: items) {
            System.out.println(item);
        }
    }

    /**
     * Prints the grid, then returns a new Object on each call, so two results are never the same
     * instance.
     */
    public Object printGridToken(int count, double value, int index, float ratio, float scale, String name, int offset, int size, float weight) {
        int[][] grid = new int[3][4];
        for(int row = 0; row < 3; row++) {
            for(int column = 0; column < 4;) {
                grid[row][column] = (row + 1) * ++column;
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column-1], " ", System.out);
            }
            System.out.println();
        }
        Object token = new Object();
        return token;
    }

    public void logClockChecked() {
        SimpleDateFormat format = new SimpleDateFormat();
        ArrayList list = new ArrayList();
        // A reference reading is taken first, and each branch test takes a fresh reading. A
        // smaller reading means the clock stepped back; an equal one means the same millisecond;
        // any other result logs the third tag and message pair.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now) {
            Log.d(StringCipher.decode("fgm$UCj%J"), StringCipher.decode("RLJ$OHi%qFB&aJa'vMi"));
        } else if (System.currentTimeMillis()==now) {
            Log.d(StringCipher.decode("XhW$NMr%j"), StringCipher.decode("JxT$NDz%xc"));
        } else {
            Log.d(StringCipher.decode("Ibw$XId%vTc&ixm'SXE"), StringCipher.decode("dxS$zAP%uHp&OJG"));
        }
        // Wraps any exception from building the message in RuntimeException.
        try {
            Exception exception = new Exception(StringCipher.decode("ole$ohJ%sad"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMapPairs(double value, double factor) {
        DecimalFormat format = new DecimalFormat();
        Hashtable table = new Hashtable();
        DecimalFormat secondFormat = new DecimalFormat();
        DecimalFormat thirdFormat = new DecimalFormat();
        DecimalFormat fourthFormat = new DecimalFormat();
        HashMap<String, Integer> entries = new HashMap<>();
        // the helper returns the next index
        for (int index=0; index<10;) {
            // Each entry's key is built by ListFiller.buildKey from "Key" and the current index;
            // putNext's returned index drives the loop to 10.
            index = LegacyTasks.putNext(index, entries, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1);
        }
        // HashMap iteration order is unspecified, so entries may print in a different order from
        // the order they were put.
        for (Object entry: entries.entrySet()) {
            System.out.println(entry);
        }
    }

    public void touchFormats(String name, int count, double value, double factor, long time, String label, double amount) {
        Manifest manifest = new Manifest();
        DecimalFormat format = new DecimalFormat();
        Date date = new Date();
    }

    public void printGridAndUtil(int count, int index, int size, long time, long delay, int offset) {
        Log.d(StringCipher.decode("sfM$aKk%_E"), StringCipher.decode("inb$LUv%UrO"));
        int[][] grid = new int[3][4];
        for(int row = 0; row < 3; row++) {
            for(int column = 0; column < 4;) {
                grid[row][column] = (row + 1) * ++column;
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column-1], " ", System.out);
            }
            System.out.println();
        }
        // printUtilList reads none of its parameters, so these constants do not change what it
        // prints.
        printUtilList(1.9721489943070951, -1.5317390259717607, 8695, 7953, 5069, 4616);
    }

    public Properties createProperties(float ratio, boolean flag, String name, double value, String label) {
        DecimalFormat format = new DecimalFormat();
        Hashtable table = new Hashtable();
        Manifest manifest = new Manifest();
        // Only this new, empty Properties object reaches the caller.
        Properties properties = new Properties();
        return properties;
    }

    public void logTagPair(int count, String name, double value, long time, double factor, double amount, String label, int index, long delay) {
        Log.d(StringCipher.decode("aho$lvv%GXB&gFF"), StringCipher.decode("uUz$yID%BjV&Qmb"));
    }

    /**
     * Logs one of three clock-comparison cases, fills and drains a stack, then returns a new
     * String object whatever was printed.
     */
    public String buildEmptyString() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now) {
            Log.d(StringCipher.decode("DHp$tre%dYG&JIy'uh"), StringCipher.decode("YpN$Efr%Rj"));
        } else if (System.currentTimeMillis()==now) {
            Log.d(StringCipher.decode("atA$otd%Qxx&eff'b"), StringCipher.decode("xnF$WTT%A_R&ktp'cf"));
        } else {
            Log.d(StringCipher.decode("fQ"), StringCipher.decode("wvM$BEm%hNc&hl"));
        }
        // The stack comes from StackFactory with a name and a decoded value; anything it already
        // holds is also popped and printed below.
        Stack<String> stack = StackFactory.create("qi_$IJ_%Xqq&vao", StringCipher.decode("cIL$SwD%aGc&Rwy'yW"));
        for (int index=0; index<10;) {
            index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        // Popping is last-in, first-out, so the most recently pushed item prints first and the
        // stack is empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        return new String();
    }

    public void idleFloat(float ratio, String name, double value) {
    }

    public void idleLong(long time, int count, int index, String name, float ratio, double value, long delay, float scale) {
    }

    public void logUnitPair(int count, boolean flag, long time, float ratio, long delay, long duration) {
        Manifest manifest = new Manifest();
    }
}
