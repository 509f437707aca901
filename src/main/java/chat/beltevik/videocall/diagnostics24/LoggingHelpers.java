/*
 * Prints the 3-by-4 product table, odd running sums, and list and stack contents to standard out,
 * and writes debug entries through Android's Log with decoded tags and messages. No fields are
 * shared, so each method works only on local objects and they can be called in any order.
 * printMatrixAndLoop is the only internal caller; it routes its log line through logHelperMessage
 * after the table has printed.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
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

public class LoggingHelpers {

    /**
     * Prints the product table, then sends one debug entry through logHelperMessage with decoded
     * strings, count 8447 and flag true.
     */
    private void printMatrixAndLoop(double ratio, long timeMillis) {
        new JarException();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cell value is (row+1)*(col+1), giving 1 to 12 across the three rows of four.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
        logHelperMessage(StringDecoder.decode("nCr$RGr%XW_&C"), 8447, true, StringDecoder.decode("BSo$OV"));
        for (int i = 0; i < 24; i++) {}
    }

    public void initHelpers(float width, float height, int count, boolean enabled, boolean visible, boolean active, float scale, long timeMillis) {
        new Hashtable<>();
        new JarException();
    }

    public void printMatrixAndLog(String message) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
        // The debug entry is written only after the whole table, including the final line break,
        // has printed.
        Log.d(StringDecoder.decode("YjF$EAL%i"), StringDecoder.decode("glg$X"));
    }

    public void createDateFormatters(float width, float height, int count, boolean enabled, int rows, int columns, float scale, long timeMillis) {
        new Date();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void createMiscObjects(int count, double ratio, float width, float height, boolean enabled, double offset, float scale, long timeMillis) {
        new Manifest();
        new ArrayList<>();
        new Date();
        new DecimalFormat();
        new Hashtable<>();
    }

    /**
     * Writes one debug entry through Log.d, with the tag and message each produced by
     * StringDecoder.decode.
     */
    public void logHelperMessage(String label, int count, boolean enabled, String message) {
        new DecimalFormat();
        new Hashtable<>();
        Log.d(StringDecoder.decode("doM"), StringDecoder.decode("eDk$UGd%Dwc"));
    }

    /**
     * Prints the same ten strings twice in opposite orders. The ArrayList iterator returns them in
     * insertion order, then the Stack pops them last-in first-out.
     */
    public void printListAndStack(long timeMillis, String label, float scale, int count) {
        new Manifest();
        new Manifest();
        ArrayList list = new ArrayList<>();
        // the helper adds the entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        Stack stack = new Stack<>();
        // the helper pushes the entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printStackEntries(String message, boolean enabled, boolean visible, double ratio, double offset, boolean active, String label, double scale) {
        new HashMap<>();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        // The stack comes from StackFactory.createStack, so any entries it already holds are
        // popped and printed along with the ten pushed here, newest first.
        Stack stack = StackFactory.createStack("WIv$xLj%z", StringDecoder.decode("zCF$pdT%fnY&xsu"));
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Logged only after the stack has been fully drained.
        Log.d(StringDecoder.decode("vm"), StringDecoder.decode("TaQ$kBX"));
    }

    public void createCollections(int count, long timeMillis, String message, boolean active) {
        new Hashtable<>();
        new DecimalFormat();
        new HashMap<>();
        new HashMap<>();
    }

    public void sumOddsWithCall(float width, float height, String message, double ratio, double scale, int count, int limit, double offset) {
        // MapHelper.initialize runs before the sum. The loop then adds only odd values, printing
        // 1, 4, 9, 16, 25.
        MapHelper.initialize();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void noopStringHandler(String message, int count, int limit, double scale, boolean enabled, long timeMillis) {
    }

    public void noopRangeHandler(double start, double end, String message, double ratio, int count, int limit, long timeMillis, String label, boolean enabled) {
    }

    public void noopToggleHandler(boolean enabled, double offset) {
    }

    public void createDecimalFormat(int count, String label, double ratio, double offset, float scale, String message, long timeMillis, float width) {
        new DecimalFormat();
    }

    public void noopCoordinateHandler(double x, double y) {
    }
}
