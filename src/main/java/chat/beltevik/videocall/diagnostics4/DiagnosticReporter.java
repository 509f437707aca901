/*
 * Writes Android debug log lines and prints a 3x4 product table to System.out, with calls into the
 * MapHelper, StackFiller and StringFormatter helpers. The class has no fields, so any state lives
 * in those static helpers. Some calls must happen in a set order: logAndRunTask logs before
 * calling runMapReset, and logAndPrintMatrix calls prepareMap before logging and printing. Several
 * methods only allocate objects and count through loops, and do not read their parameters.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

public class DiagnosticReporter {

    public void logTimeOrder(double factor, int param, double precision) {
        new Manifest();
        new ArrayList<>();
        new SimpleDateFormat();
        new HashMap<>();
        long data2 = System.currentTimeMillis();
        // The first branch fires only if the wall clock moved backwards after data2 was read, and
        // the second only within the same millisecond. The else-if takes a third reading, so it
        // can disagree with the first comparison.
        if (System.currentTimeMillis() < data2) {
            Log.d(StringDecoder.decode("SZN$iaF%Ofk&wqn'ss"), StringDecoder.decode("sKo$Mqy%H_a&kc"));
        } else if (System.currentTimeMillis() == data2) {
            Log.d(StringDecoder.decode("vAT$zFd%zle&PR_'dOc"), StringDecoder.decode("QUS$pxT%yYe"));
        } else {
            Log.d(StringDecoder.decode("TJX$Qzg%xU"), StringDecoder.decode("EnO$a_j%_DY&BWL'i"));
        }
    }

    /**
     * Runs the same clock comparison as logTimeOrder, then one more debug line, and finally
     * runMapReset. As a result, MapHelper.reset runs on every call, after the logging.
     */
    public void logAndRunTask(long amount, String value, float item, boolean state, double range) {
        new DecimalFormat();
        new DecimalFormat();
        new HashMap<>();
        new SimpleDateFormat();
        long tmr = System.currentTimeMillis();
        if (System.currentTimeMillis() < tmr) {
            Log.d(StringDecoder.decode("Jmk$ajQ%rxe&_eV'A"), StringDecoder.decode("IEs$IXv%zkK&CM"));
        } else if (System.currentTimeMillis() == tmr) {
            Log.d(StringDecoder.decode("MYL"), StringDecoder.decode("ySY$wb_%rCX"));
        } else {
            Log.d(StringDecoder.decode("gTw"), StringDecoder.decode("DjF$elh%_Kp&cKy'kBS"));
        }
        Log.d(StringDecoder.decode("GBV$nhM%ptz&qq_'tyk"), StringDecoder.decode("Hxa$HJD%ERx&ZIw'zz"));
        runMapReset();
    }

    public void allocateHashtables(int total, long check, long scale, double dimension, boolean limited, String form2, float entry9, boolean pattern, double gradient) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
    }

    public void logAndPrintMatrix(double threshold, boolean first, double second, float direction, int reps) {
        // prepareMap only allocates a HashMap, so the formatted string and numbers passed here
        // change nothing; the call just runs StringFormatter.format first.
        prepareMap(StringFormatter.format("DJE$Hci%CIO&p"), -0.7177444981968417, 0.018036946504541795, false);
        Log.d(StringDecoder.decode("YoY"), StringDecoder.decode("rHb$XJc%sW"));
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        // Cells hold (row+1)*(col+1), so row 2 reads 2 4 6 8. Each value goes through
        // MatrixPrinter.printCell with a " " separator, and each row ends with a newline.
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void runMapReset() {
        // MapHelper.reset runs before the 74-pass empty loop, so any map state kept by that helper
        // is reset first.
        MapHelper.reset();
        for (int i = 0; i < 74; i++) {
        }
    }

    public void printMatrixLog(int count) {
        // This debug line and the one after the table bracket the printed matrix in the log.
        Log.d(StringDecoder.decode("Osp"), StringDecoder.decode("RsT$hA"));
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("Bkz$dIx"), StringDecoder.decode("Cka$ib"));
    }

    public void throwWrappedFailure() {
        // The Exception is created but not thrown, so control returns. Only a failure inside
        // decode or the constructor reaches the RuntimeException wrap.
        try {
            new Exception(StringDecoder.decode("IqD$Wju%tiW&qtm'XDf"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixOnly(double value, boolean sz, String length2, boolean data, int lotSn, int setting) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Manifest();
        new ArrayList<>();
        new HashMap<>();
        // Prints the same 3x4 table as printMatrixLog, but without any logging; the Hashtable and
        // other allocations before it hold nothing.
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void allocateFormatters(long sz, int code, String list5, double weight, int scale, String path, long boardId, boolean condition, long threshold) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new HashMap<>();
        new Hashtable<>();
        for (int i = 0; i < 30; i++) {
        }
    }

    public void invokeHelper() {
        // Forwards to StringFormatter.formatAll with no arguments and drops nothing, since that
        // call returns nothing used here.
        StringFormatter.formatAll();
    }

    public void allocateCollections(boolean check, int number, String label, int pad, String form, double dimension) {
        new HashMap<>();
        new DecimalFormat();
        new HashMap<>();
    }

    public void throwWrappedError(boolean display, long delta, boolean pattern) {
        // Uses the same pattern as throwWrappedFailure, with a different decoded message.
        try {
            new Exception(StringDecoder.decode("yhS$tKS%B"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runStackPreparation(double precision, int code, String item4, long formatId, long data2, double size26) {
        // StackFiller.prepareStack runs before two empty loops of 16 and 26 passes; the parameters
        // are not read.
        StackFiller.prepareStack();
        for (int i = 0; i < 16; i++) {
        }
        for (int i = 0; i < 26; i++) {
        }
    }

    public void runBackgroundTask(long speed, double gain, float sensitivity, String marker, int time, long interval, String message4, String entry) {
        // Only clears StackFiller's stack; none of the eight parameters is used.
        StackFiller.clearStack();
    }

    public void prepareMap(String m, double value2, double threshold2, boolean s) {
        new HashMap<>();
    }
}
