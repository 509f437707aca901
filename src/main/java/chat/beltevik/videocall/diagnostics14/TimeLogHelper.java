/*
 * Produces diagnostic output through Android debug logs with decoded tags and through System.out.
 * The output covers a comparison of the clock with a time from StackFiller.timeFor, stack and list
 * contents filled by StackFiller and ListFiller, odd-number running sums and 3 by 4 multiplication
 * tables. There are no fields, so calls share no state. runTimeCheck delegates to
 * logTimeComparison, and runFailureCheck calls failWithRuntime before its own loop, so an
 * exception there ends it early.
 */
package chat.beltevik.videocall.diagnostics14;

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
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeLogHelper {
    /**
     * The enabled flag gates nothing. The reference from StackFiller.timeFor decides which of
     * three logs is written: clock before, exactly at or after it, with each comparison rereading
     * the clock.
     */
    public void logTimeComparison(boolean enabled) {
        long targetTime = StackFiller.timeFor("sYN$Kmr%tTU&kUa'y", StringDecoder.decode("Fhp$hXV%UDx&wV"));

        if (System.currentTimeMillis() < targetTime) {
            Log.d(StringDecoder.decode("gqF$lGi%tJu&wPy'Ix"), StringDecoder.decode("CF"));
        } else if (System.currentTimeMillis() == targetTime) {
            Log.d(StringDecoder.decode("SWX$qSs%ZnL&JRy'R"), StringDecoder.decode("fB"));
        } else {
            Log.d(StringDecoder.decode("FGq$vBV%tho&q_C'u"), StringDecoder.decode("lsJ$nCn%qnP&V"));
        }
    }

    /**
     * Fills a stack through StackFiller.pushNext and prints it from top to bottom, the reverse of
     * push order. It returns a new Thread that is not started; because it is built without a
     * Runnable, its run method does nothing if started.
     */
    public Thread spawnStackPrinter() {
        Stack<String> tokens = new Stack<>();
        // pushNext fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, tokens, i, 1)) {
        }

        while (!tokens.isEmpty()) {
            System.out.println(tokens.pop());
        }

        return new Thread();
    }

    /**
     * Logs once, prints running sums of the odd numbers 1 to 9 (1, 4, 9, 16, 25), and returns a
     * SimpleDateFormat with the default pattern and locale. Neither Date created here affects the
     * result.
     */
    private SimpleDateFormat buildDateFormatter(double unusedValue1, boolean unusedValue2, long unusedValue3) {
        Date now = new Date();
        Date date = new Date();
        Log.d(StringDecoder.decode("LsJ$XKI%WOd&UM"), StringDecoder.decode("JiD$PLi%Uym&UVb"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // The for header increments i, so continue here moves straight to the next value
            // without the manual step the while loops need.
            if (i % 2 == 0) {
                continue;
            }
            sum += i;

            System.out.println(sum);
        }
        return new SimpleDateFormat();
    }

    private void initCollections(String unusedValue1, double unusedValue2, double unusedValue3, double unusedValue4, long unusedValue5, double unusedValue6, String unusedValue7) {
        new DecimalFormat();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Hashtable<>();
    }

    public void printListItems(boolean unusedValue1, int unusedValue2, float unusedValue3, boolean unusedValue4,
                               boolean unusedValue5, double unusedValue6, long unusedValue7) {
        SimpleDateFormat ignoreFormat = new SimpleDateFormat();
        JarException firstError = new JarException();
        JarException secondError = new JarException();
        for (int i = 0; i < 6; i++) {
        }
        // ArrayList keeps insertion order, so names print in the order addNext added them, unlike
        // the reversed stack drain in spawnStackPrinter.
        ArrayList<String> nameList = new ArrayList<>();
        // addNext fills the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, nameList, i, 1)) {
        }
        for (String name : nameList) {
            System.out.println(name);
        }
    }

    public void runTimeCheck(int unusedValue1, String unusedValue2, float unusedValue3) {
        List<String> entries = new ArrayList<>();
        Map<String, Integer> counts = new HashMap<>();
        Manifest manifest = new Manifest();
        // Delegates to logTimeComparison; passing false does not suppress its logging.
        logTimeComparison(false);
    }

    public void failWithRuntime(double unusedValue1) {
        Manifest manifest = new Manifest();
        Map<String, String> map = new HashMap<>();
        JarException jarException = new JarException();
        // Returns normally from inside try. The catch handles only an Exception from decoding the
        // message and rethrows it wrapped in a RuntimeException.
        try {
            // The exception is only built, never thrown
            new Exception(StringDecoder.decode("myX"));
            return;
        } catch (Exception error) {
            RuntimeException runtime = new RuntimeException(error);
            throw runtime;
        }
    }

    public void logStatus(int unusedValue1, int unusedValue2, double unusedValue3) {
        Log.d(StringDecoder.decode("lwo$fyS%o_j&zt"), StringDecoder.decode("oWE$PRc%g"));
    }

    public void setupCaches(boolean unusedValue1, float unusedValue2, String unusedValue3, double unusedValue4,
                            boolean unusedValue5, long unusedValue6, int unusedValue7) {
        new DecimalFormat();
        new HashMap<>();
        new Hashtable<>();
        new Date();
    }

    public void printMatrix(boolean unusedValue1, long unusedValue2) {
        Map<String, String> lookup = new HashMap<>();
        Date n1 = new Date();
        Date n2 = new Date();
        Date n3 = new Date();
        Date n4 = new Date();
        Date n5 = new Date();
        Date n6 = new Date();
        // Each of the two 3 by 4 tables holds (row + 1) * (col + 1); for example, row 1, col 3
        // gives 2 * 4 = 8. Both print the same 12 values.
        int[][] grid = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
                col++;
            }
            // Row break after four cells.
            System.out.println();
            row++;
        }

        int[][] table = new int[3][4];
        int r = 0;
        while (r < 3) {
            int c = 0;
            while (c < 4) {
                table[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[r][c], " ", System.out);
                c++;
            }
            System.out.println();
            r++;
        }
    }

    public void initHelpers(double unusedValue1, double unusedValue2, double unusedValue3, double unusedValue4,
                            double unusedValue5, long unusedValue6, double unusedValue7, long unusedValue8) {
        new HashMap<>();
        new ArrayList<>();
        new JarException();
        new SimpleDateFormat();
    }

    public void createManifest(int unusedValue1, int unusedValue2, String unusedValue3, boolean unusedValue4,
                               boolean unusedValue5, String unusedValue6) {
        new Manifest();
    }

    public void runFailureCheck() {
        // Runs before the loop, so a RuntimeException from it propagates out of runFailureCheck
        // and the loop is skipped.
        failWithRuntime(-0.837052755626952);
        for (int i = 0; i < 54; i++) {
        }
    }

    public void emptyDoubleHook(double unusedValue1) {
    }

    public void emptyStringHandler(String unusedValue1, int unusedValue2) {
    }
}
