/*
 * Prints a 3-by-4 multiplication grid to System.out from several entry points, prints running sums
 * and stack contents, writes android.util.Log lines chosen by comparing two clock reads, and
 * returns new SimpleDateFormat and StringBuilder objects. The class keeps no fields, so its
 * methods share no state and can be called in any order. Some calls between methods are fixed:
 * runClockDiagnostics calls logClockAndPrintTable first, logAndPrintGrid calls warmUpAllocations
 * twice, and createDateFormat passes a built tag to noOpTag before returning. Literal strings pass
 * through StringDecoder, StringFormatter, ClockSource or StackFiller before they become log tags,
 * messages or return values.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import clock.ClockSource;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticHelper {
    /**
     * Prints the same 3-by-4 product grid as the other grid methods; if building the exception in
     * the try block throws, that exception is rethrown wrapped in a RuntimeException before any
     * output is printed.
     */
    public void printProductTable(float input, double scale, String label, long iterations, String header, int rows, int cols, long total, long remainder) {
        try {
            new Exception(StringDecoder.decode("BAf$pJ"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // The grid is allocated fresh on each call and filled row by row, so nothing printed
        // depends on an earlier call.
        int[][] productGrid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cells hold (row + 1) * (col + 1), so the first row prints 1 2 3 4 and the last
                // row prints 3 6 9 12, each cell handed to MatrixPrinter.printCell with a space
                // separator.
                productGrid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), productGrid[row][col], " ", System.out);
            }

            // Ends each of the three rows, giving three output lines per grid.
            System.out.println();
        }
    }

    /**
     * Prints the running total of the odd numbers from 1 to 10, then returns ClockSource.join
     * applied to a fixed label and a decoded value.
     */
    public String describeOddSum(String input, int depth) {
        Date timestamp = new Date();
        int total = 0;

        // Only 1, 3, 5, 7 and 9 pass the odd test, so the printed totals are 1, 4, 9, 16 and 25.
        for (int value = 1; value <= 10; value++) {
            if (value % 2 != 0) {
                total += value;
                System.out.println(total);
            }
        }

        // The label is passed as written, while the second argument is first run through
        // StringDecoder.decode.
        String label = "FJ_$VF";
        String value = StringDecoder.decode("CGU$QdG%MBu&yJY'za");
        return ClockSource.join(label, value);
    }

    /**
     * Calls noOpTag with a combined tag and decoded strings, then returns a SimpleDateFormat built
     * with the default pattern for the default locale.
     */
    public SimpleDateFormat createDateFormat(double load, float input, long iterations, int rows, boolean verbose, boolean force, String label, int status) {
        this.noOpTag(StringFormatter.combine("nIk$wSX%yu", ClockSource.translate("QJV$CvA%UWs&JjK'yU"), "esk$Y"), true, StringDecoder.decode("x_u$Tk"), -1.0444176F, StringDecoder.decode("JDy$kIX%_dO"));
        return new SimpleDateFormat();
    }

    /**
     * Logs one of three tag and message pairs depending on the clock, then prints the 3-by-4
     * product grid.
     */
    public void logClockAndPrintTable(double threshold, double score, int size, boolean shuffle, float magnitude, String punchline, long cooldown, boolean forced, int seed) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new SimpleDateFormat();
        // currentTimeMillis follows the wall clock, so a later read can be smaller if the clock is
        // set back, and it equals the first read when both fall in the same millisecond; each
        // outcome picks a different log pair.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            android.util.Log.d(StringDecoder.decode("rJC$JKK%MHd&Z_q'jIJ"), StringDecoder.decode("Fnf"));
        } else if (System.currentTimeMillis() == before) {
            android.util.Log.d(StringDecoder.decode("jLs$Gpe%Rc_&vJU'TG"), StringDecoder.decode("oID$U_u%ydv&H"));
        } else {
            android.util.Log.d(StringDecoder.decode("F_c$kOa%mkP&lP"), StringDecoder.decode("uCF$TCM%LDj&fJB'm"));
        }

        // Same grid as printProductTable: three lines, last one 3 6 9 12.
        int[][] productGrid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                productGrid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), productGrid[row][col], " ", System.out);
            }

            System.out.println();
        }

    }

    /**
     * Pushes entries through StackFiller.fill until the index it returns reaches 10, then prints
     * them in pop order.
     */
    public void printStackEntries(double seed) {
        new Hashtable();
        new Hashtable();
        Stack<String> entries = new Stack();

        // StackFiller.fill returns the next loop index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, entries, i, 1)) {
        }

        // Popping until empty prints the most recently pushed entry first and leaves the stack
        // empty.
        while (!entries.isEmpty()) {
            System.out.println(entries.pop());
        }

        for (int i = 0; i < 37; ++i) {
        }

    }

    /**
     * Runs logClockAndPrintTable with fixed arguments, so its grid and log line come before this
     * method's own clock check.
     */
    public void runClockDiagnostics(double input, boolean verbose, boolean debug, double sample, long duration) {
        // The punchline argument is produced by StackFiller.transform, and that call runs before
        // logClockAndPrintTable starts.
        this.logClockAndPrintTable(1.0750325385592445, 5.255528066287322, 4177, true, -4.978784F, StackFiller.transform("fef$eDX%kVa&j"), 9824L, false, 9148);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            android.util.Log.d(StringDecoder.decode("nbF$Nsj%LHF&d"), StringDecoder.decode("Hbj$vM"));
        } else if (System.currentTimeMillis() == before) {
            android.util.Log.d(StringDecoder.decode("Fdu$sd"), StringDecoder.decode("Szl$lAN%B_i&n"));
        } else {
            android.util.Log.d(StringDecoder.decode("MGm$QZA"), StringDecoder.decode("bHX$IBJ%_de"));
        }

    }

    /**
     * Prints the 3-by-4 product grid after creating several empty map instances.
     */
    public void printGridOnly(int width, String label) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new HashMap();
        new Hashtable();
        int[][] table = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", System.out);
            }

            System.out.println();
        }

    }

    /**
     * Logs one fixed decoded pair, calls warmUpAllocations twice with constant arguments, then
     * prints the product grid.
     */
    public void logAndPrintGrid(int size, float speed, long duration, double ratio, double scale, boolean toggle, boolean forced, float weight, String note) {
        new Manifest();
        new DecimalFormat();
        new Date();
        android.util.Log.d(StringDecoder.decode("Lpg"), StringDecoder.decode("Ypq"));
        // Both warm-up calls finish before the grid is printed, so any output they produce comes
        // first.
        this.warmUpAllocations(-0.916378F, StringDecoder.decode("LCq$OeT%vGv&Z"), 9236, 7489L);
        this.warmUpAllocations(0.0F, StringDecoder.decode("ycl"), 2249, 6360L);
        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }

            System.out.println();
        }

    }

    /**
     * Runs the three-way clock comparison twice in a row, so each call writes exactly two log
     * lines, one from each comparison.
     */
    public void logTimestampChecks(String tag, boolean verbose) {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            android.util.Log.d(StringDecoder.decode("HNy$xbT%cYp&T"), StringDecoder.decode("WoC$zil%MKP&sxG'uZ"));
        } else if (System.currentTimeMillis() == before) {
            android.util.Log.d(StringDecoder.decode("Bzf$XYB%CJ"), StringDecoder.decode("WSa$vCk%fr_&HXq'HqK"));
        } else {
            android.util.Log.d(StringDecoder.decode("twQ$Ujn%qT"), StringDecoder.decode("CII$fM"));
        }

        // The second comparison takes its own baseline, so its outcome does not depend on the
        // first.
        long again = System.currentTimeMillis();
        if (System.currentTimeMillis() < again) {
            android.util.Log.d(StringDecoder.decode("jQE"), StringDecoder.decode("Wzn$IkO%AI"));
        } else if (System.currentTimeMillis() == again) {
            android.util.Log.d(StringDecoder.decode("Fse$yPA%FKB&v"), StringDecoder.decode("Ygu$AtI"));
        } else {
            android.util.Log.d(StringDecoder.decode("k_h$DRR"), StringDecoder.decode("sCE$sTZ%F"));
        }

    }

    /**
     * Returns at once only for the pair (2628, 5631); any other pair makes one recursive call with
     * that pair, which then returns, so the depth is at most two.
     */
    public void recurseForever(int first, int second) {
        new HashMap();
        if (first == 2628 && second == 5631) {
            return;
        }
        // The fixed arguments match the exit test on the next call, which is what ends the
        // recursion.
        this.recurseForever(2628, 5631);
    }

    /**
     * Creates a Hashtable, a Manifest and eight DecimalFormat instances and returns nothing.
     */
    public void warmUpAllocations(float delta, String label, int count, long marker) {
        new Hashtable();
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    /**
     * Returns a new empty StringBuilder after creating an ArrayList.
     */
    public StringBuilder createBuilder(float rate, float factor, boolean flag, float modifier, int tokens, long duration, long total) {
        new ArrayList();
        return new StringBuilder();
    }

    /**
     * Accepts a timestamp and does nothing with it.
     */
    private void ignoreTimestamp(long stamp) {
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void noOpDiagnostic(String label, float threshold, String note, int size, int limit, int variant, double offset) {
    }

    /**
     * Empty body; createDateFormat calls it only for the side effects of building its arguments.
     */
    public void noOpTag(String tag, boolean flag, String body, float intensity, String extra) {
    }
}
