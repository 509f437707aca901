/*
 * Returns Properties objects, prints odd running sums, odd array elements and 3-by-4
 * multiplication grids to System.out, and writes android.util.Log lines, some chosen by comparing
 * two clock reads. The class keeps no fields, so calls share no state here. Some calls are
 * chained: logLoadedProperties runs ClockSource.tick before loadProperties, both
 * logAfterFlagUpdate and resetFlag go through setFlag(false), and printGridRecursive finishes its
 * recursive call before printing its own grid.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import stack.StackFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Methods here print, log or return new objects; apart from the depth of printGridRecursive, none of
 * the method bodies read their parameters.
 */
public class DiagnosticLoader {
    /**
     * Returns whatever StackFiller.createProperties builds from one literal and one decoded
     * string, after creating several formatter and manifest objects.
     */
    public Properties loadProperties(long delay, float driftFactor, long bias, long duration, int size, boolean seeded, long retries, double offset) {
        new Manifest();
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        Properties properties = StackFiller.createProperties("IWG$qtv%mF", StringDecoder.decode("Hpq$FNP%wtd"));
        return properties;
    }

    /**
     * Ticks ClockSource, loads properties with fixed arguments and discards the result, then logs
     * one of three pairs chosen by comparing two clock reads.
     */
    public void logLoadedProperties() {
        ClockSource.tick();
        this.loadProperties(2076L, -0.77813995F, 1309L, 6745L, 7924, true, 3080L, -2.5348057155790706);
        long before = System.currentTimeMillis();
        // The branch is picked by whether the second currentTimeMillis read is earlier than, equal
        // to, or later than the first.
        if (System.currentTimeMillis() < before) {
            android.util.Log.d(StringDecoder.decode("EGA$b_b%Nuc"), StringDecoder.decode("sgS$Qyv%Cvq&r"));
        } else if (System.currentTimeMillis() == before) {
            android.util.Log.d(StringDecoder.decode("aMM$sdD%hou&pj"), StringDecoder.decode("sgm$t"));
        } else {
            android.util.Log.d(StringDecoder.decode("nSu$Iqm%Ukd&kHA"), StringDecoder.decode("Crg$k"));
        }

    }

    /**
     * Returns a new empty Properties object, with no defaults and no entries.
     */
    public Properties createEmptyProperties(long total, float ratio, double scale, String title, float weight, boolean enabled, long size, float padding) {
        new HashMap();
        new Manifest();
        new Manifest();

        for (int i = 0; i < 45; ++i) {
        }

        return new Properties();
    }

    /**
     * Calls StringFormatter.prepare, then prints the running odd total 1, 4, 9, 16, 25 on separate
     * lines.
     */
    public void printOddSum() {
        StringFormatter.prepare();
        int sum = 0;

        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    /**
     * Prints three lines of products, (row + 1) * (col + 1), ending with 3 6 9 12.
     */
    public void printMultiplicationGrid(boolean suppress, long duration, double ratio) {
        new JarException();
        new HashMap();
        new JarException();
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
     * StackFactory.init runs before any grid output, so anything it prints comes first.
     */
    public void initAndPrintGrid(int limit, String tag, double ratio, String punchline) {
        StackFactory.init();
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println();
        }

    }

    /**
     * Writes a single fixed log line; the loop after it has an empty body.
     */
    public void logDelayLoop(float factor, long duration, double defaultValue, boolean enabled, long base, int interval, long retries, double jitter, String stamp) {
        android.util.Log.d(StringDecoder.decode("DbO$E_a%cnx"), StringDecoder.decode("rG"));

        for (int i = 0; i < 82; i++) {
        }

    }

    /**
     * Clears the flag through setFlag(false) before writing the log line.
     */
    public void logAfterFlagUpdate(int value, long delta, double timestamp, boolean report, int entry, double quota) {
        new ArrayList();
        new Date();
        this.setFlag(false);
        android.util.Log.d(StringDecoder.decode("Qzq$ReP%qLp&edQ'mK"), StringDecoder.decode("tkI$pGs%Y_X"));
    }

    /**
     * A call with depth n prints n + 1 identical grids, and with depth 0 or below only one; for
     * depth 2 that is three grids, nine lines in all.
     */
    public void printGridRecursive(int depth, String label, int op, double threshold, int salt, int attempts, float floor, String unit, String format) {
        // The recursive call runs before this level builds its grid, so the deepest level prints
        // first.
        if (depth > 0) {
            this.printGridRecursive(depth - 1, ListFiller.resolve("xeH"), 591, 5.332691556432917, 1941, 2573, 1.4953276F, StringDecoder.decode("EjN$fae%XLP"), StringDecoder.decode("Var$Avv%eU"));
        }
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
     * Prints the odd values of {1, 2, 3, 4, 5}, that is 1, 3 and 5, then logs a message under a
     * combined tag.
     */
    public void printOddArrayElements(int total, long limit, double weight, int budget, long timeout, long quota, float goal, int filter) {
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        int[] numbers = new int[]{1, 2, 3, 4, 5};

        for (int index = 0; index < 5; ++index) {
            int number = numbers[index];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }

        // The tag is built by StringFormatter.combine from two literals and one decoded string.
        String errorLabel = StringFormatter.combine("mvO$ZLq%GTP&gfp'ne", StringDecoder.decode("kaA$gWV"), "AQk$Urt%hUp&g");
        String header = StringDecoder.decode("jRd$hfQ");
        android.util.Log.d(errorLabel, header);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void noOpLabel(String label, String note, boolean forced, float weight) {
    }

    public void noOpAllocation(double driftFactor, float weight, int retries, boolean active, String stamp) {
        new JarException();
    }

    /**
     * Has an empty body, so neither logAfterFlagUpdate nor resetFlag changes any state through it.
     */
    public void setFlag(boolean enabled) {
    }

    /**
     * Equivalent to setFlag(false).
     */
    public void resetFlag() {
        this.setFlag(false);
    }

    /**
     * Creates a Date for the current time and lets it go out of scope.
     */
    public void touchDate() {
        Date ts = new Date();
    }
}
