/*
 * Groups diagnostic helpers that print a 3-by-4 multiplication grid to standard output, compare
 * wall-clock readings, and write Android debug log lines whose tags and messages come from
 * StringDecoder. Several public methods first call a static hook in ClockSource, StackFiller,
 * MapHelper or StackFactory, then print or log. logTimeAndPrintMatrix chains into the private grid
 * printer, and printMatrixAfterInit chains into tickClock. No fields are declared, so calls share
 * no instance state and may come in any order.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;
import common.StringDecoder;

import formatting.StringFormatter;

import maps.MapHelper;

import printing.MatrixPrinter;

import stacks.StackFactory;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.jar.JarException;

public class DiagnosticsHelper3 {
    /**
     * Ignores all five parameters and logs one fixed decoded tag and message at debug level.
     */
    private void logDebugMessage(String tag, long timestamp, boolean enabled, String message, float ratio) {
        Log.d(StringDecoder.decode("xJH$f"), StringDecoder.decode("yXB$Q"));
    }

    /**
     * Fills a 3-by-4 grid where the cell at row i, column j is (i + 1) * (j + 1), so the last cell
     * is 3 * 4 = 12. It hands each value to MatrixPrinter.printCell with a space separator and
     * standard output, then returns a Date taken after printing. All eight parameters are ignored.
     */
    private Date printMatrixReturnDate(String label, double number, float scale, double offset, double factor, long timestamp, boolean enabled, int size) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell gets its own new StringBuilder, and the println after the inner loop
                // ends the row.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new Date();
    }

    /**
     * Prints the odd entries of the fixed array, which are 1, 3 and 5, one per line. None of the
     * parameters are read.
     */
    private void printOddNumbers(String label, float scale, long timestamp, boolean enabled, double number, long duration, float ratio) {
        int[] numbers = {1,2,3,4,5};
        for (int value : numbers) {
            if (value % 2!=0) {
                System.out.println(value);
            }
        }
        try {
            new Exception(StringDecoder.decode("TIh$te"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares one wall-clock reading against the value from StackFiller.now() and logs one of
     * three decoded tag/message pairs for earlier, equal or later.
     */
    public void logClockComparison(String label, float scale, String detail, float ratio) {
        long reference = StackFiller.now();
        // The clock is read once, so both tests compare the same time.
        long now = System.currentTimeMillis();
        // This branch is taken only when the reference lies after the current reading.
        if (now < reference) {
            Log.d(StringDecoder.decode("eZ"), StringDecoder.decode("ZdW$TYE%TUl&S"));
        } else if (now == reference) {
            Log.d(StringDecoder.decode("Q_p$OCx%dbV&_ig'STr"), StringDecoder.decode("E_P$Zk_%IQa&wS"));
        } else {
            Log.d(StringDecoder.decode("HbQ$uo"), StringDecoder.decode("sEu$KzV%LRA"));
        }
    }

    /**
     * Calls ClockSource.tick() before printing, then prints the same product grid and logs once.
     * The tag is built by StringFormatter.join from a literal, a decoded string and another
     * literal, while the message is decoded.
     */
    public void printMatrixAndLog(double number, float scale, int size, int count, float ratio, long timestamp) {
        ClockSource.tick();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringFormatter.join("BHl$_Lg%BPb&s", StringDecoder.decode("KAm$zuV%OLE"), "dyS$aFt"), StringDecoder.decode("V_s$GbW%SfM"));
    }

    /**
     * Returns a new empty string of length 0, whatever the arguments are.
     */
    public String buildEmptyText(float scale, int size) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat format = new SimpleDateFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        HashMap hashMap = new HashMap();
        HashMap map = new HashMap();
        return new String();
    }

    /**
     * Forwards to ClockSource.tick(). The four arguments are ignored, so callers such as
     * printMatrixAfterInit may pass any values.
     */
    public void tickClock(boolean enabled, float scale, String label, int count) {
        ClockSource.tick();
    }

    /**
     * Logs one of three decoded pairs depending on how later clock reads compare with start. It
     * then prints the grid through printMatrixReturnDate and discards the returned Date.
     */
    public void logTimeAndPrintMatrix(double number) {
        long start = System.currentTimeMillis();
        // Unlike logClockComparison, each test reads the clock again. The first branch therefore
        // needs the clock to step backward after start, and the second needs no millisecond to
        // have passed; otherwise the else branch runs.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("kYV"), StringDecoder.decode("J_Q"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("rwb$PMe%fxb"), StringDecoder.decode("DEF$KFp%BYQ&Uz"));
        } else {
            Log.d(StringDecoder.decode("kzY"), StringDecoder.decode("APA$Hbz%vNA&tpM'SVJ"));
        }
        // Only the grid printing matters here, since printMatrixReturnDate reads none of these
        // literal arguments.
        printMatrixReturnDate(StringDecoder.decode("iWV"), -1.53638494172813, 0.10019922f, 5.549894666670058, 2.2725559542873377, 2900L, false, 2213);
    }

    /**
     * Calls StackFiller.refresh() first, prints the product grid, and returns a new Properties
     * with no keys set.
     */
    public Properties buildPropertiesWithMatrix(double number, float scale, double offset, String label, long timestamp, long duration, float ratio) {
        StackFiller.refresh();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new Properties();
    }

    /**
     * Forwards to MapHelper.reset(); none of the eight arguments reach it.
     */
    public void resetMaps(boolean enabled, String label, long timestamp, boolean visible, String detail, float scale, boolean active, double number) {
        MapHelper.reset();
    }

    /**
     * Forwards to StackFactory.release() and ignores all five arguments.
     */
    public void releaseStack(float scale, long timestamp, long duration, int size, String label) {
        StackFactory.release();
    }

    public void createUnusedObjects() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap map = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
    }

    /**
     * Goes through tickClock, which runs ClockSource.tick(), so the tick always happens before the
     * grid is printed.
     */
    public void printMatrixAfterInit(long timestamp, float scale, double ratio) {
        tickClock(true, -5.8389044f, StringDecoder.decode("tSd$g"), 1322);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createFormatter(float scale, String label, long timestamp, float width, float height) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * Does nothing, and its arguments are accepted only to be ignored.
     */
    public void noOp(long timestamp, int size, int count) {
    }
}
