/*
 * Prints a fixed 3-by-4 product grid to standard output from several entry points. It also logs
 * which way the wall clock moved between two reads, prints the entries that stack and list fillers
 * produce, and sums the odd numbers up to ten. Some methods hand off along fixed chains:
 * startDiagnostics calls configureFormats, which calls prepareTable; drainStack ends in
 * prepareDecimal; the private warmUp resets MapHelper and then prints through printGridFor. The
 * class has no fields, so each call builds its own grid and collections, and state carries between
 * calls only through the static helpers.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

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
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticsRunner {

    /**
     * Resets MapHelper's shared state first, then runs an empty 41-pass loop, then prints one
     * grid. The constants handed to printGridFor do not change the output, because printGridFor
     * builds the same grid whatever it receives.
     */
    private void warmUp(boolean request, long response) {
        MapHelper.reset();
        for (int cursor = 0; cursor < 41; cursor++) {
            ;
        }
        printGridFor(StringDecoder.decode("yuu"), 5113, false, 6258, false, 6570L, 5412);
    }

    private void printMatrix(float result, String response, float stream, String output, int flush) {
        // Each cell holds (row + 1) * (col + 1), so the printed rows are 1 2 3 4, then 2 4 6 8,
        // then 3 6 9 12, with a line break after every fourth cell.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    private StringBuilder checkClockAndPrint(double parser, String input, long batch, long queue, double data, double host, float connection, float io) {
        DecimalFormat formatter = new DecimalFormat();
        Manifest spec = new Manifest();
        long before = System.currentTimeMillis();
        // The clock is read again for each test and compared with before. The first branch runs
        // only if the clock stepped backwards, the second if the reading is still in the same
        // millisecond, and the third once a millisecond or more has passed. Because the else-if
        // takes yet another reading, the clock can tick between the two tests.
        if (System.currentTimeMillis() < before) {
            Log.d(StringDecoder.decode("KfW$Akp%wxb&Xyg'pnB"), StringDecoder.decode("Vac$ci_%BNL&GRv'l"));
        } else if (System.currentTimeMillis() == before) {
            Log.d(StringDecoder.decode("DLW$r"), StringDecoder.decode("jrN$F"));
        } else {
            Log.d(StringDecoder.decode("SjL$dSO%A"), StringDecoder.decode("iDz$Bsq"));
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Returns a new empty builder; the grid goes straight to System.out and never into the
        // result.
        return new StringBuilder();
    }

    /**
     * Prints the same 3-by-4 product grid; the output does not depend on the argument.
     */
    public void printGrid(boolean stream) {
        HashMap table = new HashMap();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void refresh(String buffer, float input, double parser, boolean context) {
        // Delegates entirely to MapHelper.flush, whatever arguments are passed.
        MapHelper.flush();
    }

    /**
     * Prints the grid twice in a row, so the console shows six lines: 1 2 3 4, 2 4 6 8, 3 6 9 12,
     * and then the same three again.
     */
    public void printTwoGrids(double parser, long batch, long queue) {
        int[][] first = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                first[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), first[row][col], " ", System.out);
            }
            System.out.println();
        }
        int[][] second = new int[3][4];
        for (int row2 = 0; row2 < 3; row2++) {
            for (int col2 = 0; col2 < 4; col2++) {
                second[row2][col2] = (row2 + 1) * (col2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), second[row2][col2], " ", System.out);
            }
            System.out.println();
        }
    }

    public String describe(double epoch, float metric, float adjustment, String margin, double averageSum, int velocity, String profile, double spread) {
        HashMap dataMap = new HashMap();
        SimpleDateFormat formatter = new SimpleDateFormat();
        SimpleDateFormat scheduler = new SimpleDateFormat();
        // The try block only constructs an exception object and never throws it, so every call
        // returns a new empty string. The catch would wrap anything thrown inside the try in a
        // RuntimeException.
        try {
            Exception ex = new Exception(StringDecoder.decode("gP"));
            return new String();
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
    }

    public void startDiagnostics(int avgLatency, int totalIterations, String mode, int retryCount) {
        Hashtable fallbackMap = new Hashtable();
        Manifest spec = new Manifest();
        // Starts the chain configureFormats, then prepareTable, with fixed constants, independent
        // of the caller's arguments.
        configureFormats(0.8995387836164981d, StringDecoder.decode("dZX$CBQ%a"), true, 8966, 2.8786588f, -1.5805547f);
    }

    public void printGridFor(String data, int offset, boolean end, int position, boolean start, long timeout, int limit) {
        ArrayList aliasList = new ArrayList();
        Manifest spec = new Manifest();
        Hashtable fallbackMap = new Hashtable();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void drainStack(long limit, String batchSize, double threshold) {
        SimpleDateFormat tokenCreator = new SimpleDateFormat();
        Stack holder = new Stack();
        // fill pushes an entry onto the stack and returns the next loop index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, holder, i, 1)) {
        }
        // Entries come off the stack newest first, because pop removes the most recent push, so
        // they print in reverse fill order. The loop ends with the stack empty.
        while (!holder.isEmpty()) {
            System.out.println((String) holder.pop());
        }
        // Runs only after the stack is drained; prepareDecimal just builds a DecimalFormat.
        prepareDecimal(683, StringDecoder.decode("jjQ$cFg%IZ"), 0.8201173f, false, 2535, 5323L, StringDecoder.decode("IyB$kHJ"));
    }

    public void configureFormats(double baseline, String value, boolean mirror, int targetLag, float move, float bias) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        HashMap retry = new HashMap();
        DecimalFormat formatter1 = new DecimalFormat();
        DecimalFormat formatter2 = new DecimalFormat();
        // Ends the chain that startDiagnostics begins; prepareTable only builds an empty
        // Hashtable.
        prepareTable(true, 0.0f, 7301, -3.9425669f, 3739L);
    }

    public void sumOddNumbers(double baseline, int offset, double threshold, int batchSize, String mode, double retries, long timeout, String identifier, long delay) {
        ArrayList results = new ArrayList();
        int count = 0;
        // fill adds an entry to the list and returns the next loop index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, results, i, 1)) {
        }
        // The iterator walks the list in insertion order, so the filled entries print in the order
        // they were added.
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // Only odd k add to count: k = 1, 3, 5, 7, 9 give printed running totals 1, 4, 9, 16, 25,
        // each on its own line.
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                count += k;
                System.out.println(count);
            }
        }
    }

    public void prepareDecimal(int limit, String batchSize, float threshold, boolean end, int offset, long timeout, String identifier) {
        DecimalFormat formatter = new DecimalFormat();
    }

    public void stampDate(int avgLatency, String identifier) {
        // Captures the current time as a Date object local to this call.
        Date now = new Date();
    }

    public void prepareTable(boolean start, float input, int iterations, float latency, long interval) {
        Hashtable index = new Hashtable();
    }
}
