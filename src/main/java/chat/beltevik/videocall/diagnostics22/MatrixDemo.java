/*
 * Prints small integer results to standard output: a 3-by-4 grid of row-times-column products,
 * running sums of the odd numbers from 1 to 10, and the elements a list filler adds. It also makes
 * setup and reset calls on static helpers. The class holds no fields, so each call builds its own
 * local data and prints it. The only call between methods is printMatrixAndSend, which runs
 * touchTemporaryObjects after its grid is printed.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixDemo {
    /**
     * Calls ListFiller.setup once each time it runs; its arguments do not change that call.
     */
    private void initUtilities(long timestamp, int count) {
        ListFiller.setup();
        for (int i = 0; i < 58; i++) {
        }
    }

    private void touchTemporaryObjects(long startTime, String name, long endTime, float ratio, int count, String label, String title, double weight, boolean enabled) {
        new Manifest();
        new Date();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Builds a 3-by-4 grid in which each cell is the product of its 1-based row and column, and
     * prints it row by row: 1 2 3 4, then 2 4 6 8, then 3 6 9 12. How each cell is laid out
     * depends on MatrixPrinter.print, which gets the value, a space separator and System.out.
     */
    public void printMatrix(long startTime, double ratio, long endTime, String label, long delay, double weight, int count, boolean enabled) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                // The loop indices start at zero, so adding one gives the products 1 through 12.
                // For example, row 2 and column 3 give 3 * 4 = 12, the largest cell.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends each of the three rows, so the grid prints as three lines instead of one run of
            // twelve values.
            System.out.println();
        }
    }

    /**
     * Prints the same 3-by-4 product grid as printMatrix, and only then calls
     * touchTemporaryObjects.
     */
    public void printMatrixAndSend(String name, int count) {
        new Hashtable<>();
        new Date();
        new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // This runs only after all twelve cells and the three line breaks have been written.
        touchTemporaryObjects(2338L, StringDecoder.decode("Kkz$ZVE%KMm"), 5537L, -0.52411073F, 5512, StringDecoder.decode("fQv$Ten%Sr"), StringDecoder.decode("Ndu$tIE%oKp"), -6.9156024540163745, false);
    }

    /**
     * Runs StackFactory.setup before it builds its result. Each call returns a new, empty
     * Properties, so two callers never share one instance.
     */
    public Properties createProperties(int count, long timestamp) {
        StackFactory.setup();
        for (int i = 0; i < 82; i++) {
        }
        return new Properties();
    }

    /**
     * Adds up the odd numbers from 1 to 10 and prints the running total after each one: 1, 4, 9,
     * 16, 25. These are perfect squares, because the first k odd numbers add up to k squared.
     */
    public void printOddSum(int count, String label, int index, int limit, float ratio, double weight, float offset) {
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            // The remainder test keeps only 1, 3, 5, 7 and 9, so five totals are printed.
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void createScratchObjects() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Manifest();
        new JarException();
    }

    /**
     * Prints the same 3-by-4 product grid as printMatrix, through the same MatrixPrinter.print
     * call for each cell.
     */
    public void printMatrixFormatted(boolean enabled, String name, String label, int count, long startTime, String title, double weight, long endTime) {
        new DecimalFormat();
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
     * Hands the whole job to MapHelper.reset. The arguments play no part in that call.
     */
    public void resetMapHelper(int count, long timestamp, double ratio, String label) {
        MapHelper.reset();
    }

    /**
     * ListFiller.fill fills the raw list, and its return value moves the index on until it reaches
     * 10. The contents are then printed in the order the list holds them.
     */
    public void printListItems() {
        ArrayList items = new ArrayList<>();
        // the filler returns the next loop index
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, items, index, 1)) {
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // The list is raw, so the cast is checked only here. Any element that is not a String
            // would throw ClassCastException partway through the output.
            System.out.println((String) iterator.next());
        }
    }

    public void createTempCollections(float ratio, boolean enabled, long timestamp, int count, String label) {
        new JarException();
        new Hashtable<>();
        new Date();
        new JarException();
    }

    /**
     * The returned Thread comes from StackFactory.createThread, given one literal argument and one
     * decoded argument. Whether it has been started is up to that factory.
     */
    public Thread createWorkerThread(String name, long startTime, double ratio, long endTime, double weight, int count, long delay, float alpha, float offset) {
        new DecimalFormat();
        new ArrayList<>();
        new HashMap<>();
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("Tte$YMe%kYw"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return StackFactory.createThread("jVn$MDN%A", StringDecoder.decode("lVx$_z"));
    }

    /**
     * Both loops pick odd numbers, so the output is the sequence 1, 4, 9, 16, 25 printed twice.
     */
    public void printOddAndEvenSums() {
        try {
            new Exception(StringDecoder.decode("lWt$dmd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int firstSum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                firstSum += number;
                System.out.println(firstSum);
            }
        }
        // The second total starts again at zero, so it repeats the first run instead of carrying
        // on from 25.
        int secondSum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                secondSum += number;
                System.out.println(secondSum);
            }
        }
    }

    public void doNothing(String name, String label) {
    }

    /**
     * Returns a new, unstarted Thread with no Runnable. Starting it runs an empty run method, and
     * the thread ends at once.
     */
    public Thread newThread(float ratio, int count, double weight, float offset) {
        return new Thread();
    }
}
