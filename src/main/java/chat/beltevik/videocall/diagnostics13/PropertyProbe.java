/*
 * Runs diagnostic routines that load Properties through StackFiller, print multiplication grids,
 * odd numbers and stack or list contents to standard output, and write Android debug log entries
 * with decoded tags. The longest path runs from runLoopAndDelay to printGridAndProps, then
 * runFullProbe, logAndTrigger and loadProperties. One runLoopAndDelay call therefore writes a log
 * entry, loads properties, prints the stack contents and then prints a grid, in that order. The
 * class keeps no fields, so these direct calls are the only link between its methods.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PropertyProbe {
    private void logAndTrigger(long timestamp, boolean enabled, double ratio, boolean visible) {
        Log.d(StringDecoder.decode("q_f$AAc%JxJ&hR"), StringDecoder.decode("gdR$eyP%F_b&fo_'abz"));
        // The Properties returned here is discarded, so this call matters only for what
        // loadProperties and its helper do while loading.
        this.loadProperties(4715);
    }

    public Properties loadProperties(int value) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
        // Returns the helper's Properties unchanged; only the second argument is decoded before
        // the call.
        return StackFiller.loadProperties(
                "LvM$oYy%Z",
                StringDecoder.decode("MjA$l")
        );
    }

    public void allocateFormats(String name, String label, boolean enabled, float scale, long timestamp, String tag) {
        new ArrayList();
        new ArrayList();
        new SimpleDateFormat();
    }

    public void allocateDates(double ratio) {
        new Date();
        new ArrayList();
        new Date();
    }

    public void allocateDateLog(double ratio, int count, long start, float scale, int index, int limit, long offset, String label, long timeout) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new ArrayList();
        Log.d(StringDecoder.decode("Gld$E"), StringDecoder.decode("icL"));
    }

    public void printGrid(long timestamp, double ratio, String label) {
        new JarException();
        // Cell values are (row + 1) * (column + 1), so the middle row prints 2 4 6 8, and println
        // ends each of the three rows.
        int[][] matrix = new int[3][4];
        // fills a 3x4 multiplication table and prints each cell
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    public SimpleDateFormat createFormatter(String name, String label, boolean enabled, String tag, long timestamp) {
        new JarException();
        new Date();
        // Each call returns a new formatter with SimpleDateFormat's default pattern and symbols
        // for the default locale, so a caller can change its pattern without affecting other
        // callers.
        return new SimpleDateFormat();
    }

    public void drainIteratorAndStack(double ratio, long start, long end, boolean enabled, int count, boolean visible, int index, float scale, long timeout) {
        new Hashtable();
        new DecimalFormat();
        new DecimalFormat();
        // The loop variable below is named index2 because Java does not let a local variable
        // redeclare the parameter index.
        ArrayList list = new ArrayList();
        int counter = 0;
        // the helpers add an entry and return the next index
        for (int index2 = 0; index2 < 10; index2 = ListFiller.addNext("Str$ing", new StringBuilder(), index2, list, index2, 1)) {
        }
        // The iterator walks the list in insertion order, while the stack drained below prints the
        // last-pushed entry first, so the two halves come out in opposite orders if both helpers
        // store entries in call order.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        Stack stack = new Stack();
        // counter starts at zero before the list loop and that loop does not change it, so it
        // serves as the stack loop's index from zero.
        for (; counter < 10; counter = StackFiller.pushNext("Str$ing", new StringBuilder(), counter, stack, counter, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void runFullProbe(String name, float scale, boolean enabled, boolean visible) {
        new Manifest();
        new DecimalFormat();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        // Going through logAndTrigger means each runFullProbe call writes its log entry and loads
        // properties before the stack is filled.
        this.logAndTrigger(
                8508L, true, 1.4796554055530815,
                true
        );
        Stack stack = new Stack();
        for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void throwWrappedError(long timestamp, boolean enabled, double ratio, String label, float scale, int count, double weight, int index, boolean visible) {
        new HashMap();
        new Hashtable();
        new Date();
        new ArrayList();
        new Manifest();
        try {
            // The Exception is only constructed, so the method returns normally unless decode
            // throws, which is rethrown wrapped in a RuntimeException.
            new Exception(StringDecoder.decode("Zo_$GDa%w"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopAndDelay() {
        new Date();
        for (int index = 0; index < 14; index++) {
        }
        // printGridAndProps calls runFullProbe in turn, so this method prints the stack strings
        // followed by the grid, and the Properties it returns is dropped.
        this.printGridAndProps(
                674, 1.7997036358882812, 7943L,
                1603L, 4.334781F, 1.9070590457336432
        );
    }

    public Properties printGridAndProps(int count, double ratio, long start, long end, float scale, double weight) {
        new SimpleDateFormat();
        new Manifest();
        // Runs the full probe before building the grid, so its log entry and stack strings come
        // before the grid lines in the output.
        this.runFullProbe(
                StringDecoder.decode("Ehj$tfN"),
                3.9798975F,
                false, false
        );
        int[][] matrix = new int[3][4];
        // fills a 3x4 multiplication table and prints each cell
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        // The Properties returned is new and empty: it does not depend on the arguments or on what
        // loadProperties produced during runFullProbe.
        return new Properties();
    }

    public Properties createEmptyProperties(boolean flag, float scale, float gain, float alpha, boolean visible, int count) {
        new SimpleDateFormat();
        for (int index = 0; index < 35; index++) {
        }
        // Returns a new, empty Properties on every call.
        return new Properties();
    }

    public void printOddsAndGrid(int count, String label, int index, float scale, long timestamp, int limit, float gain) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap();
        // Of the values 1 to 5, only 1, 3 and 5 leave a remainder when divided by 2, so three
        // lines print before the grid.
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        for (int position = 0; position < 5; position++) {
            int number = numbers[position];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        int[][] matrix = new int[3][4];
        // fills a 3x4 multiplication table and prints each cell
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateTable(double ratio, int count, float scale) {
        new Hashtable();
    }
}
