/*
 * Prints stack and list contents, the 3-by-4 product grid and the odd-number running sums to
 * standard output. It also writes Android debug log entries whose tags and messages come from
 * StringDecoder.decode or StackFactory.tag. Several methods first run a setup or prepare call on a
 * static helper and then do their printing. printQueueAndLog is the only method that calls another
 * one: it prints its list, then runs initMatrixPrinter, then logs. The class holds no fields.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

public class StackDemo2 {
    public void logDateFormats(float ratio, float offset, long timestamp, int count, float alpha, int limit, double weight) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Hashtable<>();
        // Writes one debug-level entry with Log.d; both the tag and the message are decoded from
        // literals.
        Log.d(StringDecoder.decode("l_T$dOf"), StringDecoder.decode("NOz"));
    }

    public void initMatrixPrinter(long timestamp, int count, double ratio, double weight, String label, boolean enabled) {
        // Hands the whole job to MatrixPrinter.initialize; printQueueAndLog also reaches it.
        MatrixPrinter.initialize();
    }

    /**
     * Each call returns a new, empty StringBuilder that the caller owns.
     */
    public StringBuilder createBuilder(double ratio, long startTime, float alpha, double weight, double scale, long endTime) {
        new Hashtable<>();
        new Hashtable<>();
        return new StringBuilder();
    }

    public void logTag(int count, boolean enabled) {
        // The log tag comes from StackFactory.tag and the message from StringDecoder.decode.
        Log.d(StackFactory.tag("DSI$Kyj%_EN&lHB"), StringDecoder.decode("sLD$uFa%GCn&twj"));
    }

    public void spinDelay(int count, boolean enabled, long startTime, float ratio, long endTime, long delay) {
        for (int i = 0; i < 87; i++) {
        }
    }

    public void createDecimalFormats() {
        new DecimalFormat();
        new DecimalFormat();
        new Manifest();
    }

    /**
     * Fills a raw Stack through StackFiller.fill, whose return value moves the index on until it
     * reaches 10. It then pops and prints the stack, so elements come out in the reverse of the
     * order they went in. The same steps run on a second stack, and the product grid follows.
     */
    public void printStacks(int count, int limit) {
        Stack firstStack = new Stack<>();
        // the filler returns the next loop index
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, firstStack, index, 1)) {
        }
        // Popping empties the stack, and the loop stops as soon as isEmpty is true. The stack is
        // left empty.
        while (!firstStack.isEmpty()) {
            System.out.println((String) firstStack.pop());
        }
        // A fresh stack is used, so nothing from the first pass carries over. This part prints the
        // same sequence again.
        Stack secondStack = new Stack<>();
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, secondStack, index, 1)) {
        }
        while (!secondStack.isEmpty()) {
            System.out.println((String) secondStack.pop());
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the odd running totals 1, 4, 9, 16, 25 and then the 3-by-4 product grid.
     */
    private void printOddSumAndGrid(int count, double ratio, boolean enabled, String label, long timestamp) {
        new Manifest();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Runs ListFiller.prepare before the grid is printed and writes one debug log entry after it.
     */
    public void printMatrixAndLog(double ratio, boolean enabled, String name, double weight, boolean visible, double scale, String label, double width, double height) {
        ListFiller.prepare();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("Po"), StringDecoder.decode("rGE$A"));
    }

    /**
     * Prints the filled list in insertion order, then runs initMatrixPrinter, then writes one log
     * entry, in that order.
     */
    public void printQueueAndLog(long timestamp) {
        ArrayList items = new ArrayList<>();
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, items, index, 1)) {
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        initMatrixPrinter(744L, 5596, 3.530443741038876, -0.9320810437540084, StringDecoder.decode("cHQ$mhp%xgQ&T"), false);
        Log.d(StringDecoder.decode("RwX$O_D%Awn&lca'z_S"), StringDecoder.decode("AjJ"));
    }

    /**
     * Runs StackFiller.setup and then prints the 3-by-4 product grid.
     */
    public void initLibrary(long startTime, int count, double ratio, boolean enabled, long endTime, float alpha, int limit, float offset, long delay) {
        StackFiller.setup();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void ignoreTiming(float ratio, long startTime, float offset, boolean enabled, long endTime) {
    }

    /**
     * Runs MapHelper.prepare, prints the grid, then logs one of three messages depending on how a
     * later clock reading compares with startTime. It returns a new SimpleDateFormat that uses the
     * default pattern and locale.
     */
    public SimpleDateFormat logTimeAndFormat(int count, float ratio) {
        MapHelper.prepare();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        long startTime = System.currentTimeMillis();
        // startTime was read just before this check. A later reading can be lower only if the wall
        // clock was set back, since currentTimeMillis can move backwards.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("bKG$h"), StringDecoder.decode("QYP$gWj%Oov&HOo'hY"));
        } else {
            // This is a third clock reading, so time can move on between the two checks. The
            // readings are equal when both fall within the same millisecond; otherwise the last
            // branch runs.
            if (System.currentTimeMillis() == startTime) {
                Log.d(StringDecoder.decode("ItQ$rmz%dNg&EDb't"), StringDecoder.decode("slp$uN_%eYP&Vo"));
            } else {
                Log.d(StringDecoder.decode("CXI$ewW%OGk"), StringDecoder.decode("qpT$_nu"));
            }
        }
        return new SimpleDateFormat();
    }

    public void ignoreLabel(String label, boolean enabled, double weight) {
    }

    public void ignoreIndex(int index) {
    }
}
