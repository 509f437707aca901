/*
 * Prints small fixed demo outputs to standard output and writes debug lines through
 * android.util.Log; the class has no fields, so calls share no state and can run in any order.
 * Some methods read System.currentTimeMillis and pick one of three log calls by comparing clock
 * readings. Others print a multiplication grid through MatrixPrinter, running sums of odd numbers,
 * or the entries of a HashMap filled through MapHelper. probeTimingDefaults is the only method
 * that calls another member: it delegates to logClockState with fixed literal arguments.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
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

public class DebugTrace {

    /**
     * Gets a cutoff time from StackFiller.resolveTimestamp, then logs one of three fixed messages
     * depending on whether the current time is before, exactly at, or after that cutoff. Each test
     * reads the clock again, so the "before" test and the "equal" test can see different readings.
     */
    private void logTimeComparison(long startMillis, long endMillis, String label, double ratio, boolean verbose, String tag, long timeout, boolean strict, int count) {
        new Date();
        new Date();
        new Date();
        new Date();
        new HashMap();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        long threshold = StackFiller.resolveTimestamp("EZY$zXP", StringDecoder.decode("qZM$vvn%SGI&XAz'v"));
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("WGt"), StringDecoder.decode("oWn$pri"));
        } else if (System.currentTimeMillis() == threshold) {
            // Runs only when the fresh reading lands on the very millisecond returned as
            // threshold; any later reading falls through to the last branch.
            Log.d(StringDecoder.decode("cqf$POQ"), StringDecoder.decode("PsH$v"));
        } else {
            Log.d(StringDecoder.decode("lfX$IFK%ISJ"), StringDecoder.decode("YwT$OXx%mAX&UDE'bmN"));
        }
    }

    private void probeTimingDefaults(float scale, double rate, long delay, float alpha, double threshold, int limit, float weight, int level, float factor) {
        new Hashtable();
        new JarException();
        new DecimalFormat();
        // logClockState's branch choice depends only on the clock readings it takes itself, so
        // these literals do not change which message it logs.
        this.logClockState(StringDecoder.decode("EF"), false, true, 5.0630999528005205, 4034L, true, 0.0);
    }

    public void noOpLog(boolean enabled, double amount, boolean visible, float ratio, String name, String title, float speed) {
        new DecimalFormat();
        new Manifest();
        // Writes one fixed debug line; nothing else in this method produces output.
        Log.d(StringDecoder.decode("zXM$JvO%OjX&aoe"), StringDecoder.decode("cNE$C"));
        for (int step = 0; step < 76; step++) {
        }
    }

    public void failWithWrapped(String message, int code) {
        new ArrayList();
        new JarException();
        new HashMap();
        new Date();
        new Date();

        try {
            new Exception(StringDecoder.decode("ziv$Y"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMapEntries(int count, boolean enabled, float scale, String label) {
        new Manifest();
        new Manifest();
        HashMap map = new HashMap();
        int index = 0;

        // fills the map with ten indexed "Key" entries
        for (int position = 0; position < 10; position = MapHelper.putAndAdvance(position, map, ListFiller.buildKey("Key", new StringBuilder(), position), position, 1)) {
        }

        // HashMap iteration order is unspecified, so the ten entries can print in a different
        // order from their insertion positions. Each line is the entry's key=value form.
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        for (; index < 13; index++) {
        }
    }

    /**
     * Logs a fixed message, prints a 3-by-4 grid of products and returns a new default
     * SimpleDateFormat that is unrelated to the grid.
     */
    public SimpleDateFormat printMatrix() {
        Log.d(StringDecoder.decode("IcE$E"), StringDecoder.decode("bPL$Z_Y%seh&wv"));
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell is the product of its 1-based row and column numbers. The first row is
                // 1 2 3 4, and row index 2 with column index 3 gives 3*4 = 12, the largest cell.
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                // Each cell value is passed with a single-space separator and System.out. How the
                // cell is rendered is left to MatrixPrinter.printCell.
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", out);
            }

            // Ends the row after its four cells, so the three rows print on separate lines.
            System.out.println();
        }

        return new SimpleDateFormat();
    }

    /**
     * Records the time in now and compares a second reading against it. The first branch runs only
     * if the wall clock moved backwards between the two reads. The second runs if the next read
     * falls in the same millisecond as now. Otherwise a third read ends in the last branch.
     */
    public void logClockState(String name, boolean enabled, boolean active, double amount, long millis, boolean cached, double rate) {
        new DecimalFormat();
        new Date();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Bdu$ULT%x"), StringDecoder.decode("eCu$WQL%mN"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("QCo$QwG%rLs&H"), StringDecoder.decode("K_S$oAo%wYy&izj'l"));
        } else {
            Log.d(StringDecoder.decode("Qtb$Ep_%D"), StringDecoder.decode("p_n$Wtn%mpP"));
        }
    }

    public void printOddSums(boolean enabled, double amount, int count, String label, float scale, float ratio) {
        new JarException();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        int sum = 0;

        // Adds only odd numbers and prints the total after each one. The output is 1, 4, 9, 16,
        // 25.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void printMatrixWithGuard(int count, String name, String title, boolean enabled, long millis) {
        new DecimalFormat();
        new Hashtable();
        new ArrayList();
        Log.d(StringDecoder.decode("Xmo$avP"), StringDecoder.decode("VLU"));

        try {
            new Exception(StringDecoder.decode("nHP$Umi%IeZ&Ddp'O"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Builds and prints the same 1-to-12 product grid as printMatrix.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", out);
            }

            System.out.println();
        }
    }

    /**
     * The returned Properties object is new and holds no entries.
     */
    public Properties createEmptyProperties(double amount, double rate, float scale, double threshold, double total, String label) {
        new DecimalFormat();
        new JarException();
        new HashMap();

        try {
            new Exception(StringDecoder.decode("pzd$Gnw%yAn&cIm'ai"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new Properties();
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25 twice. Two separate counter and total pairs are
     * used, so the second run restarts rather than continuing from 25.
     */
    public void printOddSumsTwice(float scale, int count, double amount) {
        int secondSum = 0;
        int secondNumber = 1;
        int firstSum = 0;

        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                firstSum += number;
                System.out.println(firstSum);
            }
        }

        for (int step = 0; step < 66; step++) {
        }

        // secondNumber starts at 1 from its declaration above, and secondSum starts at 0, so this
        // loop repeats the first sequence exactly.
        for (; secondNumber <= 10; secondNumber++) {
            if (secondNumber % 2 != 0) {
                secondSum += secondNumber;
                System.out.println(secondSum);
            }
        }
    }

    public void initEmptyState(double amount) {
        new DecimalFormat();
        new HashMap();
        new JarException();
    }

    public void spinIdle(double amount) {
        for (int step = 0; step < 20; step++) {
        }
    }

    public void noOpFormat() {
        new SimpleDateFormat();
    }

    public void noOpWithArgs(String label, long startMillis, long endMillis, long timeout, float scale) {
        new SimpleDateFormat();
    }
}
