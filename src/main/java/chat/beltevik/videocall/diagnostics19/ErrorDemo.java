/*
 * Groups small routines that allocate standard JDK objects, print a 3x4 multiplication table and
 * the odd numbers 1, 3 and 5 to standard output, write Android debug log lines, and route
 * exception paths through RuntimeException. The class has no fields, so no state passes between
 * calls. Two methods chain into others. callThenFail runs failWithException before its own try
 * block. createThreadAfterDelegate runs delegateKvInit, which calls StringFormatter.prepare,
 * before building its Thread.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ErrorDemo {
    private void createFormatsAndMap(double factor, long timestamp, boolean enabled, double offset, String label, int count, double weight, String name) {
        new DecimalFormat();
        new Hashtable<>();
        new HashMap<>();
    }

    public void callThenFail(String label, String name, boolean enabled, boolean visible, float scale, float ratio, long timestamp) {
        new JarException();
        new HashMap<>();
        new Manifest();
        // A RuntimeException thrown from failWithException leaves this method at once, so the try
        // block below runs only if that call returns normally.
        failWithException(StringDecoder.decode("Te"), -2.628951244430703, -0.9779451789668996, -6.5628886F, StringDecoder.decode("yr_$jri"), false, 5765L, 2664, -0.09932169416828496);
        // As in failWithException, the try returns right after constructing the Exception, so the
        // catch sees only a failure raised by StringDecoder.decode.
        try {
            new Exception(StringDecoder.decode("ZjN$UYx%FFs&fDY'wR"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAndLogTag(String label, long timestamp, boolean enabled) {
        // Fills and prints a 3x4 table row by row; the row loop is outer, so all four columns of
        // row 0 are handled before row 1 starts.
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                // Each cell is the product of its one-based row and column: row 2, column 3 gives
                // 3 * 4 = 12, the largest value, and row 0, column 0 gives 1, the smallest.
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printValue(builder, matrix[row][column], " ", System.out);
                column++;
            }
            // Ends each row with a line break once its four cells have been passed to printValue.
            System.out.println();
            row++;
        }
        // Logged only after all three rows have been printed.
        Log.d(StringDecoder.decode("Syy$eX"), StringDecoder.decode("WI"));
    }

    public void createFormatters(long timestamp, double factor, long duration, float scale, int width, int height, int count, int index, double offset) {
        new Manifest();
        new SimpleDateFormat();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public void createDateAndManifest() {
        new Date();
        new Manifest();
        new JarException();
    }

    public void printOddLoop(float scale, int count, float ratio, double factor, String label, double offset) {
        new SimpleDateFormat();
        int counter = 0;
        int[] values = {1, 2, 3, 4, 5};
        int length = 5;
        int position = 0;
        // Walks the fixed five-element array; value % 2 != 0 keeps the odd entries, so 1, 3 and 5
        // are printed on separate lines.
        while (position < length) {
            int value = values[position];
            if (value % 2 != 0) {
                int odd = value;
                System.out.println(odd);
            }
            position++;
        }
        while (counter < 78) {
            counter++;
        }
    }

    public void createCollectionsLoop(double factor, long timestamp, boolean enabled, int count, String label, int index) {
        new ArrayList<>();
        new Hashtable<>();
        new DecimalFormat();
        new SimpleDateFormat();
        for (int counter = 0; counter < 57; counter++) {
        }
    }

    public void createMapAndFormatter(String label) {
        new HashMap<>();
        new Manifest();
        new SimpleDateFormat();
    }

    public void delegateKvInit(boolean enabled, String label, boolean visible, String name, int count, double factor, boolean active, long timestamp) {
        StringFormatter.prepare();
    }

    public void createHashtableAndErrors(double factor, int count, boolean enabled, float scale, float ratio, int index) {
        new Hashtable<>();
        new JarException();
        new JarException();
    }

    public void printMatrixOnly() {
        new ArrayList<>();
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printValue(builder, matrix[row][column], " ", System.out);
                column++;
            }
            System.out.println();
            row++;
        }
    }

    public Thread createThreadAfterDelegate(String label, int count, double factor, boolean enabled, long timestamp, long duration, float scale, long delay, int index) {
        new DecimalFormat();
        new Manifest();
        delegateKvInit(true, StringDecoder.decode("aVI$RaS%SSP&x"), false, StringDecoder.decode("yXW$sKI%K"), 1517, -0.9760087062849474, false, 5576L);
        // The Thread is created with no Runnable and is not started here, so start() would run an
        // empty run(); starting it is left to the caller.
        Thread thread = new Thread();
        return thread;
    }

    /**
     * The try constructs an Exception and returns without throwing it, so the catch is reached
     * only when StringDecoder.decode itself throws. That failure is then rethrown wrapped in an
     * unchecked RuntimeException, with the original as its cause.
     */
    public void failWithException(String label, double factor, double offset, float scale, String name, boolean enabled, long timestamp, int count, double weight) {
        try {
            new Exception(StringDecoder.decode("RGi"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOpWithValues(int width, int height, long timestamp, double factor, int count) {
    }

    public SimpleDateFormat createDateFormat(float scale, float ratio, float alpha, long timestamp, long duration, double factor, float weight, long delay, float offset) {
        // Returns a fresh instance on every call, built with the default pattern and date format
        // symbols for the default locale.
        SimpleDateFormat format = new SimpleDateFormat();
        return format;
    }
}
