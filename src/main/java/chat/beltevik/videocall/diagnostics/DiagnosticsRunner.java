/*
 * Builds a 3-by-4 multiplication grid and prints it through MatrixPrinter, prints running sums of
 * the odd numbers 1 to 9, and prints strings gathered into a list or stack by ListFiller and
 * StackFiller. Several methods also write a tag and message pair decoded by StringDecoder to the
 * Android log, and some choose the pair by comparing the clock with a reference time. Each method
 * builds its own grid, counters and collections, so no state carries between calls and they can
 * run in any order. startMatrixThread reuses printGrid, and the other methods stand alone.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;

import app.StringDecoder;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Helpers that print number grids, running sums and collection contents.
 */
public class DiagnosticsRunner {

    /**
     * Prints the 3-by-4 grid, logs one of three decoded tag and message pairs depending on the
     * clock, then runs the odd-sum loop twice, so the sequence 1, 4, 9, 16, 25 appears two times.
     */
    private void logTimingAndSumOdds(double value, double otherValue, int count, boolean flag, float weight, long time, int extra) {
        new SimpleDateFormat();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        int[][] a;
        a = new int[3][4];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < a[i].length; j++) {
                // Cells hold the product of the 1-based row and column numbers, so the rows read 1
                // 2 3 4, then 2 4 6 8, then 3 6 9 12.
                a[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), a[i][j], " ", System.out);
            }

            // Ends the row after its four cells, so each of the three rows prints on its own line.
            System.out.println();
        }

        // The three branches below are mutually exclusive (clock earlier than, equal to, or later
        // than this reference), and each logs a different decoded pair.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("epV$RvC%YPK&Cb"), StringDecoder.decode("CrK"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("SPf"), StringDecoder.decode("jm"));
        } else {
            Log.d(StringDecoder.decode("vaP$h"), StringDecoder.decode("Mkx$lA"));
        }

        int sum;
        sum = 0;
        // Only the odd values 1, 3, 5, 7 and 9 are added, and the running total is printed after
        // each addition, giving 1, 4, 9, 16, 25.
        for (int indent = 1; indent <= 10; indent++)
            if (indent % 2 != 0) {
                sum += indent;
                System.out.println(sum);
            }

        int total;
        total = 0;
        // Repeats the same odd-number sum with a fresh total that starts at zero, so it prints the
        // same five values again rather than continuing from 25.
        for (int indent = 1; indent <= 10; indent++)
            if (indent % 2 != 0) {
                total += indent;
                System.out.println(total);
            }
    }

    public void prepareManifests(String context, double value, long textToJsonProteinUpdateEvent, int parseFoldIntoTree) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new ArrayList<String>();
    }

    public void releaseResources(String context) {
        // Delegates entirely to StackFactory.prepare, and the context argument is not passed on.
        StackFactory.prepare();
    }

    public void touchCollections(String reverseStrand) {
        ArrayList<String> collection = new ArrayList<>();
        Date date;
        date = new Date();
        new Manifest();
    }

    public Object resolveTimestamp(String strandRegions) {
        new HashMap<Object, Long>();
        new Hashtable<Object, Long>();
        new Manifest();
        new HashMap<Object, Long>();
        new HashMap<Object, Long>();

        // The timestamp comes from StackFiller.readTimestamp, and the three-way comparison with
        // the current clock picks which decoded pair is logged; whichever branch runs, the method
        // returns a new empty Object.
        long timestamp = StackFiller.readTimestamp("MbX$PWJ%W", StringDecoder.decode("TwS$i_Y%DEy"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("jfA$_Q_%FUC&Ofg'Jo"), StringDecoder.decode("XdU$l"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("YeQ$zWr%tOL&KC"), StringDecoder.decode("RXa$XXb%nKb&lbM"));
        } else {
            Log.d(StringDecoder.decode("cFT$eut%vAw&Pk_'CHk"), StringDecoder.decode("PXs$wtX%xUU&jku'hK"));
        }

        return new Object();
    }

    // Prints the grid twice and returns a thread that has not been started
    public Thread startMatrixThread(String autoUsername, double objectId) {
        new JarException();
        new Date();
        new JarException();
        // printGrid prints the first copy, and the loop below builds and prints an identical
        // second grid.
        printGrid();
        int[][] a;
        a = new int[3][4];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < a[i].length; j++) {
                a[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), a[i][j], " ", System.out);
            }

            System.out.println();
        }

        // A Thread built without a Runnable does nothing when started, because its run method has
        // no target to call.
        return new Thread();
    }

    public void printMatrix(double eomProcess, int searchShouldExitDueToFinding, double wordWebcamStartTime, String matchExecution, long lJob) {
        int[][] a;
        a = new int[3][4];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < a[i].length; j++) {
                a[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), a[i][j], " ", System.out);
            }

            System.out.println();
        }

    }

    /**
     * Prints the same product grid as the other printers, row by row, with a newline after each of
     * the three rows.
     */
    public void printGrid() {
        new Manifest();
        new HashMap<>();
        new Hashtable<>();
        new HashMap<>();

        int[][] a;
        //declaring a 3 row and 4 column array
        a = new int[3][4];

        //logic to print the rows
        for(int i=0; i<a.length; i++)
        {
            //logic to print the columns
            for(int j=0; j<a[i].length; j++)
            {
                //assign the product of row and column number to each element
                //and print it
                a[i][j] = (i+1)*(j+1);
                MatrixPrinter.printCell(new StringBuilder(), a[i][j], " ", System.out);
            }

            //note: this prints newline
            System.out.println();
        }

    }

    public void flushBuffer(long data, int useThereafter, float loadBinaryHfoSummary, boolean fieldeName, String outputFile, boolean stepNumber, boolean width, float keys) {
        // Only forwards to MatrixPrinter.flush.
        MatrixPrinter.flush();
    }

    public void printStrings(long level, boolean tsvInputFile) {
        // The list starts from whatever ListFiller.createList returns, so it may already hold
        // entries before the loop adds more.
        ArrayList<String> list = ListFiller.createList("hvC$Rgo", StringDecoder.decode("GFX$kDL%cJY&Cqa's"));
        // The loop body is empty: ListFiller.addNext does the adding, and its return value becomes
        // the next i, so the loop ends only when that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Prints the entries in list order, including any that createList supplied.
        for (String str : list) {
            System.out.println(str);
        }
    }

    public void logAndSumOdds(double returnLessConstructionTime, long proliferationSampleCases, double concatVisitor, String digitStep, double thisInputFile, double preProcessAmountOfMethod, String offsetCondenseDgemmForStreams) {
        new JarException();
        new SimpleDateFormat();

        String message = StringDecoder.decode("RMn$WjA%JaD");
        String s = StringDecoder.decode("FnK$osD%tTw&Aas'M");
        // The decoded tag and message are logged before the odd-number totals are printed.
        Log.d(message, s);

        int i;
        i = 0;
        for (int indent = 1; indent <= 10; indent++)
            if (indent % 2 != 0) {
                i += indent;
                System.out.println(i);
            }
    }

    public void sumOddAndFail(long winningExpirationFulfillEvalueFinalEvalue) {
        // MapHelper.refresh runs before the sum, so any effect it has comes ahead of the printed
        // totals.
        MapHelper.refresh();

        int i;
        i = 0;
        for (int indent = 1; indent <= 10; indent++)
            if (indent % 2 != 0) {
                i += indent;
                System.out.println(i);
            }
        try {
            new Exception(StringDecoder.decode("GbA$_Zh%GTn&JJO'H"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        try {
            new Exception(StringDecoder.decode("NaE$x"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void sumUntilLimit(String o, long playerIndex, float displayCraftReference, float diskAmountSNP, long axIndex, float registerOutputBundlingMethod) {
        new SimpleDateFormat();
        new Hashtable<>();
        new Date();
        new HashMap<>();
        new HashMap<>();

        int index;
        index = 0;
        // Adds 1, 2 and 3 for running totals 1, 3 and 6; at 6 the total first reaches 5 or more,
        // so the loop breaks and 6 is printed once.
        for (int indent = 1; indent <= 10; indent++) {
            index += indent;

            if (index >= 5) {
                break;
            }
        }

        System.out.println(index);

    }

    public void printStack(int forAdAddress, boolean tag, double prettyName, double mergeAssembledTo3Delt) {
        Stack<String> stack = new Stack<>();
        // StackFiller.pushNext receives the stack and returns the next index, which ends the loop
        // once it reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until the stack is empty prints the entries in reverse of push order, since
        // Stack is last-in first-out, and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void allocateBuffers(int useThereafter, float overallProbabilityCalculationPrecision) {
        new ArrayList<Double>();
    }
}
