/*
 * Prints small fixed data sets to standard output: odd values of an array, a 3-by-4 product grid,
 * and lists and a map filled by helper calls. It also writes debug lines through android.util.Log,
 * with tags and messages taken from StringDecoder.decode. The filling is handed to
 * ListFiller.fillList and MapHelper.fillMap, whose return value becomes the next loop index.
 * Several methods are thin wrappers: runPrintLists calls printAllLists, invokeManifests calls
 * createManifests, and printMatrixLog calls noOpHashMap first. No fields are kept, so calls can
 * come in any order.
 */
package chat.beltevik.videocall.uximo1b;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListDumper {
    /**
     * Calls StackFactory.prepare first, then prints the odd entries 1, 3 and 5 of a fixed
     * five-element array.
     */
    public void dumpMap(boolean flag, int size, long limit) {
        StackFactory.prepare();
        int[] data = {1, 2, 3, 4, 5};
        for (int i = 0; i < data.length; i++) {
            int d = data[i];
            if (d % 2 != 0) {
                System.out.println(d);
            }
        }
        HashMap<String, String> m = new HashMap<>();
        // Each pass builds a key with ListFiller.keyFor from the current index and passes it to
        // MapHelper.fillMap, whose return value becomes the next index; the loop stops once that
        // reaches 10.
        for (int i = 0; i < 10; i = MapHelper.fillMap(i, m,
                ListFiller.keyFor("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap gives no ordering guarantee, so the entries may print in an order other than
        // insertion order.
        for (Map.Entry<String, String> entry : m.entrySet()) {
            System.out.println(entry);
        }
    }

    /**
     * Only forwards to MatrixPrinter.warmUp.
     */
    public void warmUpPrinter(int count, boolean flag, int size, String tag) {
        MatrixPrinter.warmUp();
    }

    /**
     * Forwards to createManifests with fixed literal arguments; its own arguments are not passed
     * on.
     */
    public void invokeManifests(long timeout, double ratio, long limit, float scale, int size, int count) {
        createManifests(StringDecoder.decode("YSA$xRz"), 9851L, StringDecoder.decode("IX"), 2.718023f, false, true, true, false, false);
    }

    public void printAllLists(float scale, long start, long end, float weight, boolean flag, float bias) {
        // Prints the 3-by-4 grid where each cell is (row+1)*(column+1); the last row is 3, 6, 9,
        // 12.
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<String> listA = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList(
                "Str$ing", new StringBuilder(), i, listA, i, 1)) {}
        for (String item : listA) {
            System.out.println(item);
        }
        // A second list, filled with the same arguments, is printed after the first.
        ArrayList<String> listB = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList(
                "Str$ing", new StringBuilder(), i, listB, i, 1)) {}
        for (String item : listB) {
            System.out.println(item);
        }
    }

    /**
     * Returns normally unless StringDecoder.decode throws, in which case the cause is rethrown
     * wrapped in RuntimeException; the constructed Exception itself is never thrown.
     */
    public void checkException(int count, boolean flag, float scale, long limit, String tag) {
        new ArrayList<>();
        new Date();
        new Manifest();
        try {
            new Exception(StringDecoder.decode("y_m$ut"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes a single debug line after building nine Manifest objects locally.
     */
    public void logEmpty(String tag, boolean flag, double ratio, String label, float scale, double weight, int size, String note) {
        new Hashtable<>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        Log.d(StringDecoder.decode("DfZ$E"), StringDecoder.decode("ywz$Sb"));
    }

    /**
     * Uses the same three-way clock check as the other methods. It throws only if
     * StringDecoder.decode does, and then the error comes wrapped in RuntimeException.
     */
    public void logTimeAndThrow(String first, String second, int count, int size, long limit, String tag) {
        long deadline = System.currentTimeMillis();
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("vMJ"), StringDecoder.decode("nSZ$n"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("IRX$aQs%AC"), StringDecoder.decode("Mtg$BUU%DLi&LGC'rP"));
        } else {
            Log.d(StringDecoder.decode("Bpa$fYh"), StringDecoder.decode("QnB$zz"));
        }
        try {
            new Exception(StringDecoder.decode("XHk$ceJ%R"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only calls StringFormatter.clear.
     */
    public void initStringFormatter() {
        StringFormatter.clear();
    }

    /**
     * Same three-way clock check as logTimeAndThrow, but with no try block afterwards, so it
     * cannot throw from that step.
     */
    public void logTimeOnly() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException ex1 = new JarException();
        long deadline = System.currentTimeMillis();
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("gtX$Zt"), StringDecoder.decode("HpD$naF%L"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("Wmp"), StringDecoder.decode("IcN$iqm%xWi&BTz'oS"));
        } else {
            Log.d(StringDecoder.decode("az"), StringDecoder.decode("nox"));
        }
    }

    /**
     * The steps run in order: noOpHashMap, the try block, one debug line, then the grid. A
     * RuntimeException from the try block stops the method before the log line or grid.
     */
    public void printMatrixLog(float scale, boolean flag, String tag, int size, float weight, boolean strict, String label, String first, String second) {
        new JarException();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        noOpHashMap(4966L, -1.9335856f);
        try {
            new Exception(StringDecoder.decode("mPu$vqn%NTF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("eiZ$AnK%WJZ&N"), StringDecoder.decode("XQh$mzq%ft_&FOB'BF"));
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Allocates tables, manifests and a Date locally and returns without storing any of them.
     */
    public void createManifests(String tag, long limit, String label, float scale, boolean flag, boolean strict, boolean enabled, boolean verbose, boolean debug) {
        new Hashtable<>();
        new Hashtable<>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Date();
    }

    public void runPrintLists(double ratio, String tag, float scale, long limit, int size, boolean flag) {
        // Forwards to printAllLists with fixed literal arguments.
        printAllLists(-2.3534706f, 452, 6271, 0.07284361f, false, 3.4840216732025146f);
    }

    /**
     * Builds a local map and returns; callers see no effect.
     */
    public void noOpMap(String tag, double ratio, double weight) {
        HashMap<String, String> map = new HashMap<>();
    }

    /**
     * Builds a local formatter and returns; callers see no effect.
     */
    public void noOpFormat(boolean flag, int size, long start, long end, float scale, long limit, String tag) {
        SimpleDateFormat format = new SimpleDateFormat();
    }

    /**
     * Called from printMatrixLog; it builds a local map and returns.
     */
    public void noOpHashMap(long limit, float scale) {
        HashMap<String, String> map = new HashMap<>();
    }
}
