/*
 * Prints small fixed sequences, running sums and a 3x4 multiplication grid to standard output, and
 * writes Android debug log entries whose tag and text come from StringDecoder.decode. The class
 * has no fields, so its methods share no state and can be called in any order, and none of them
 * calls another method of this class. MatrixPrinter.printCell formats grid cells, ListFiller and
 * StackFiller fill a list and a stack, and MapHelper and StackFactory handle setup. Output depends
 * only on fixed loop bounds and, for the time-ordering methods, on the clock.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugLogger {

    /**
     * Builds an exception from a decoded message inside a try block. Any exception thrown while
     * decoding or constructing it is caught and rethrown wrapped in a RuntimeException, so callers
     * only ever see unchecked failures.
     */
    private void failWithError(String tag, String msg, int code, boolean dbg, float ratio, String details, double v1, boolean flag, double threshold) {
        Hashtable tmpTable = new Hashtable();
        Date ts = new Date();
        Manifest tmpManifest = new Manifest();
        try {
            // The exception is created but never thrown.
            new Exception(StringDecoder.decode("TmA$WT_%aOC&Pt"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new, empty String on each call, whatever arguments are passed.
     */
    private String createEmptyString(boolean flag, boolean lap, double val_1, int k, boolean lap2) {
        JarException JarException = new JarException();
        Manifest tmpManifest = new Manifest();
        String emptyStr = new String();
        return emptyStr;
    }

    /** List and stack usage. */
    private void printCollectedStrings(String prefix, int start, long seed) {
        Date ts = new Date();
        DecimalFormat fmt = new DecimalFormat();
        // Collects the strings that ListFiller adds, then prints them in list order.
        ArrayList<String> items = new ArrayList<String>();
        {
            int i = 0;
            while (true) {
                // The loop ends once the index returned by addAndStep reaches 10, so how many
                // entries are added depends on the index that helper returns.
                if (i >= 10) break;

                // Adds an entry and returns the next index.
                i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, items, i, 1);
            }
        }
        Iterator<String> it = items.iterator();
        while (it.hasNext()) {
            PrintStream out = System.out;
            out.println(it.next());
        }
        // Adds x + 1 until the total reaches 5: x = 0 gives 1, x = 1 gives 3, x = 2 gives 6. So 6
        // is printed, and the x < 10 guard is not what ends the loop.
        int sum = 0;
        int x = 0;
        while (true) {
            if (x < 10) {
                sum += x + 1;
                if (sum >= 5) break;
                x++;
            } else {
                break;
            }
        }
        System.out.println(sum);

        // Uses the same fill pattern as the list above, but the entries go onto a Stack.
        Stack<String> st = new Stack<String>();
        {
            int i = 0;
            while (true) {
                if (i >= 10) break;

                // Pushes an entry and returns the next index.
                i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, st, i, 1);
            }
        }
        // Popping until the stack is empty prints the entries in reverse push order and leaves the
        // stack empty.
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    /**
     * Writes one debug entry through android.util.Log with a decoded tag and message. The
     * 77-iteration loop that follows has an empty body and produces no output.
     */
    public void logDebugMessage(double value, String swapKey, boolean useSystem) {
        Hashtable<String, String> out = new Hashtable<String, String>();
        JarException JarException = new JarException();
        Log.d(StringDecoder.decode("yDm$oRM%ZqK"), StringDecoder.decode("oDV$XhN%sVY&o"));
        for (int i = 0; i < 77; i++) {
        }
    }

    /** Prints the running sum of the odd numbers up to 10. */
    public void printOddSums(int boundA, String label, boolean useSystem, boolean swapKey, int boundS, int boundE, double threshold) {
        // Only odd i are added, and the sum is printed after each add: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        return;
    }

    /**
     * Delegates entirely to MapHelper.prepare, and the result does not depend on either argument.
     */
    public void triggerSetup(String cfg, double mode) {
        MapHelper.prepare();
    }

    /**
     * StackFactory.initialize runs first. If decoding the message then fails, the failure surfaces
     * as a RuntimeException after that setup has already happened.
     */
    public void runChecked(int mode, float fuel, int w, float th) {
        factory.StackFactory.initialize();
        try {
            // The exception is created but never thrown.
            new Exception(StringDecoder.decode("GQ"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs one decoded debug entry, prints a 3x4 product grid row by row, and returns a new, empty
     * Properties object.
     */
    public Properties buildMatrixProperties() {
        Hashtable<String,String> tmpTable1 = new Hashtable<String,String>();
        Hashtable<String,String> tmpTable2 = new Hashtable<String,String>();
        Hashtable<String,String> tmpTable3 = new Hashtable<String,String>();
        Hashtable<String,String> tmpTable4 = new Hashtable<String,String>();
        Hashtable<String,String> tmpTable5 = new Hashtable<String,String>();
        Hashtable<String,String> tmpTable6 = new Hashtable<String,String>();
        Hashtable<String,String> tmpTable7 = new Hashtable<String,String>();
        Map<String,String> tmpMap = new HashMap<String,String>();

        Log.d(StringDecoder.decode("rlB$BiW%wb"), StringDecoder.decode("sBS$qnt"));
        int[][] grid = new int[3][4];
        int r = 0;
        while (true) {
            if (r < 3) {
                int s = 0;
                while (true) {
                    if (s < 4) {
                        // Each cell is (column + 1) * (row + 1), so the rows print as 1 2 3 4, 2 4
                        // 6 8 and 3 6 9 12.
                        grid[r][s] = (s + 1) * (r + 1);
                        PrintStream out = System.out;
                        // For each cell, printCell receives a fresh StringBuilder, the value, a
                        // single-space separator and System.out.
                        MatrixPrinter.printCell(new StringBuilder(), grid[r][s], " ", out);

                        s++;
                    } else {
                        break;
                    }
                }
                // The line ends only after all four cells, so each grid row sits on its own output
                // line.
                System.out.println();
            } else {
                break;
            }
            r++;
        }

        Properties p = new Properties();
        return p;
    }

    /** Three-way time comparison. */
    public void logTimeComparison(String status, float th, double headPos) {
        DecimalFormat df = new DecimalFormat();
        {
            List<String> tmpList = new ArrayList<String>();
        }

        // The clock is read once here and read again in each condition below, so each comparison
        // uses a fresh reading.
        long past = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so this branch runs only if the clock is set
        // back between reads. Equality means both reads fell in the same millisecond; otherwise
        // the third entry is logged.
        if (System.currentTimeMillis() < past) {
            Log.d(StringDecoder.decode("cdc$RFx%gSn&NrF'kDt"), StringDecoder.decode("SlH$HbL%RDG&A"));
        }
        else if (System.currentTimeMillis() == past) {
            Log.d(StringDecoder.decode("aT_$p"), StringDecoder.decode("gdF$Enq%QTC&To"));
        }
        else {
            Log.d(StringDecoder.decode("xXN$a_M%Eaf&C"), StringDecoder.decode("FsE$CJY%k_h&L"));
        }
        for (int i = 0; i < 15; i++) {
        }
    }

    /** Prints the odd values and a 3x4 matrix. */
    public void printOddAndMatrix(int boundX, float spin) {
        Map<String,String> tmpMap = new HashMap<String,String>();
        Date anchor = new Date();
        Hashtable<String,String> tmpTable1 = new Hashtable<String,String>();
        Hashtable<String,String> tmpTable2 = new Hashtable<String,String>();
        Hashtable<String,String> tmpTable3 = new Hashtable<String,String>();
        Hashtable<String,String> tmpTable4 = new Hashtable<String,String>();
        Hashtable<String,String> tmpTable5 = new Hashtable<String,String>();
        Hashtable<String,String> tmpTable6 = new Hashtable<String,String>();

        Log.d(StringDecoder.decode("MZJ$TVY%USD&Squ'nKz"), StringDecoder.decode("ejY$AB_%RHL&sdD"));
        // Only the odd elements 1, 3 and 5 are printed, each on its own line.
        int[] arr = {1, 2, 3, 4, 5};
        int ix = 0;
        while (true) {
            if (ix < arr.length) {
                if (arr[ix] % 2 != 0) {
                    {
                        System.out.println(arr[ix]);
                    }
                }
                ix++;
            } else {
                break;
            }
        }

        // Prints the same 3x4 grid as buildMatrixProperties, after the odd values.
        int[][] grid2 = new int[3][4];
        int r = 0;
        while (true) {
            if (r < 3) {
                int s = 0;
                while (true) {
                    if (s < 4) {
                        grid2[r][s] = (s + 1) * (r + 1);
                        PrintStream out = System.out;
                        MatrixPrinter.printCell(new StringBuilder(), grid2[r][s], " ", out);

                        s++;
                    } else {
                        break;
                    }
                }
                System.out.println();
            } else {
                break;
            }
            r++;
        }
    }

    /**
     * Only constructs a Manifest; nothing is returned or printed.
     */
    public void createManifestPlaceholderUnused(int mode, long start, boolean flag, double ratio, long end) {
        Manifest tmpManifest = new Manifest();
    }

    /** Time-based compare with three forks. */
    public void logTimeOrdering(boolean seed, int boundS, long mark, int label, double spin, String twist, double head, int mode4, boolean seed2) {
        // Runs two independent rounds of the same three-way clock comparison, and each round logs
        // exactly one entry, so every call writes two log lines.
        long startAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startAt) {
            Log.d(StringDecoder.decode("DBE$MoF"), StringDecoder.decode("u_D$u"));
        }
        else if (System.currentTimeMillis() == startAt) {
            Log.d(StringDecoder.decode("NFi$suV%FNO&Y"), StringDecoder.decode("xAh$SBi%Bp"));
        }
        else {
            Log.d(StringDecoder.decode("brE$k"), StringDecoder.decode("aaw$pft%qKF&mpm'Bu"));
        }

        // A new baseline is taken so the second round does not depend on how long the first
        // round's logging took.
        long startAt2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < startAt2) {
            Log.d(StringDecoder.decode("zkH$oMg%dwe&x"), StringDecoder.decode("nBh$rkJ%AfW"));
        }
        else if (System.currentTimeMillis() == startAt2) {
            Log.d(StringDecoder.decode("xKP$Kaq%vMI&c"), StringDecoder.decode("dbo$lVZ%y"));
        }
        else {
            Log.d(StringDecoder.decode("IFM$QoO%Ul_&MzU'Ts"), StringDecoder.decode("soX$trN%vJ"));
        }
    }

    public void createDate() {
        Date todayDate = new Date();
    }

    public void doNothing() {
    }

    /**
     * Runs 84 empty iterations with no output or state change.
     */
    public void spinWait() {
        for (int i = 0; i < 84; i++) {
        }
    }
}
