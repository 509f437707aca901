package chat.beltevik.videocall.diagnostics5;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Helpers here print to standard output and sometimes the debug log; their numeric and flag
 * arguments are not read.
 */
public class CollectionPrinter {private void initFormatters() {
        new HashMap<String, String>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void flushBuffers(boolean enabled, int count, float value, double ratio, float scale) {
        ListFiller.reset();
    }

    /**
     * The catch is reached only if decoding the message throws, because constructing the Exception
     * throws nothing. When the catch is reached, the grid is never printed.
     */
    public void printTableOrFail(float first, float second, float third, float fourth) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        try {
            new Exception(StringDecoder.decode("ATc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints only the odd entries of the fixed array, so the output is 1, 3 and 5 on separate
     * lines.
     */
    public void printOddValues(float value, String label, int count) {
        new DecimalFormat();
        new SimpleDateFormat();
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int current = values[i];
            if (current % 2 != 0) {
                System.out.println(current);
            }
        }
    }

    public void printListFromLookup(double ratio, float value, long timeMillis) {
        // Whatever createList returns is kept, and the later steps work on that same list, so the
        // printout includes its initial entries.
        ArrayList<String> list = ListFiller.createList("xmO$lOm%DRO&m", StringDecoder.decode("jVs$bnC%qpV"));
        // each step goes through the filler, which yields the next index
        for (int i = 0; i < 10; i = ListFiller.appendStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void logFormatSample() {
        new SimpleDateFormat();
        new Date();
        new DecimalFormat();
        Log.d(StringDecoder.decode("Hsb$Xfh%qdX&KS"), StringDecoder.decode("Fv_$exq%dZN&IHq"));
    }

    public void initHashtables() {
        new Hashtable<String, String>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void printListAndMatrix(float value, int count, float scale, long timeMillis) {
        new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<String>();
        // The loop ends only when the index returned by appendStep reaches 10; the list is printed
        // after that, in list order.
        for (int i = 0; i < 10; i = ListFiller.appendStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void noopMany(float value, String first, boolean enabled, String second, int count, double ratio, boolean verbose, float scale, boolean active) {
        new HashMap<String, String>();
        new ArrayList<String>();
        new Date();
    }

    public void printTableAndLog(double ratio, String label, double scale, long timeMillis, boolean enabled, int count) {
        new Date();
        new Manifest();
        new JarException();
        new Hashtable<String, String>();
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The grid lines reach standard output before this log entry is written.
        Log.d(StringDecoder.decode("Ag_$h"), StringDecoder.decode("fFD$yuo"));
    }

    public void printSumAndTable(int count, double ratio, double scale) {
        // Runs before the sum, the grid or the list, so any state it sets is in place for the
        // later calls.
        StackFiller.prepare();
        // Stops as soon as the running total reaches 5. The sum is 1 + 2 + 3 = 6 at i = 3, so 6 is
        // printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<String> list = ListFiller.createList("erD", StringDecoder.decode("leS$_rW%Hev&Wei'dN"));
        for (int i = 0; i < 10; i = ListFiller.appendStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void syncHandles(int count, double ratio, boolean enabled, long timeMillis) {
        MapHelper.syncState();
    }

    /**
     * Prints the running total after each odd i: 1, 4, 9, 16, 25.
     */
    public void sumOddNumbers(double ratio, boolean enabled, float first, float second, double scale, float third) {
        new Hashtable<String, String>();
        new HashMap<String, String>();
        new Date();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void touchDate(String label, double ratio, float first, float second, String text, long timeMillis) {
        new Date();
    }

    public void noopFloat(float value) {
    }

}
