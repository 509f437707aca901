/*
 * Prints fixed patterns to standard output and to Android's debug log. The patterns are a 3-by-4
 * product table, running sums of odd numbers, numbered strings in a list and numbered key-value
 * pairs in a HashMap. Some methods first call initialize on StackFiller or MatrixPrinter before
 * printing. delegateToTimeLog is the one method that calls another, handing logTimeAndSumOdd fixed
 * arguments. The class holds no fields, and every log tag and message comes from
 * StringDecoder.decode.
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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixRoutines {
    /**
     * Builds a formatter, two Manifests and a map, then an exception from decoded text. Any
     * failure in that step is rethrown as RuntimeException.
     */
    private void checkExceptionQuietly(String userId) {
        var formatter = new SimpleDateFormat();
        var manifestFile = new Manifest();
        var details = new HashMap<String, String>();
        var historyFile = new Manifest();
        try {
            var e = new Exception(StringDecoder.decode("XQq$gLR%k"));
            // not thrown
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints the product table row by row (1 2 3 4, then 2 4 6 8, then 3 6 9 12), sending each
     * cell through MatrixPrinter.printCell with a " " separator.
     */
    public void printMatrix() {
        int[][] matrix = new int[3][4];
        var i = 0;
        while (i < 3) {
            var j = 0;
            while (j < 4) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
                j++;
            }
            System.out.println();
            i++;
        }
    }

    public void initAndPrintMatrix(double batteryLevel, float threshold, float eventType, float eventType1) {
        // StackFiller.initialize runs before any output; the same product table as printMatrix
        // follows.
        StackFiller.initialize();

        int[][] matrix = new int[3][4];
        var i = 0;
        while (i < 3) {
            var j = 0;
            while (j < 4) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
                j++;
            }
            System.out.println();
            i++;
        }
    }

    /**
     * Builds two exceptions from decoded text, each in its own try block, around a count from 0 to
     * 37. An exception in the first block propagates as RuntimeException, and the count and the
     * second block are then skipped.
     */
    public void runGuardedLoop(double criticalSpeedThreshold, int deviceId, double humidity, double exponent, float eventType, float eventType1, float modelName, float temperature, boolean user) {
        try {
            var e = new Exception(StringDecoder.decode("uIF$L"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        var k = 0;
        while (k < 37) {
            k = k + 1;
        }

        try {
            var e1 = new Exception(StringDecoder.decode("SPZ$dNp%wEx&IXC'A"));
            // not thrown
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printOddSumAndList() {
        // MatrixPrinter.initialize runs first. Then come the odd running sums 1, 4, 9, 16, 25,
        // then the numbered strings in list order.
        MatrixPrinter.initialize();

        var sum = 0;
        for (int x = 1; x <= 10; x++) {
            if (x % 2 != 0) {
                sum += x;
                System.out.println(sum);
            }
        }

        var strs = new ArrayList<String>();

        var idx = 0;
        while (idx < 10) {
            // idx takes the value addNumbered returns, so the loop ends only when that value
            // reaches 10.
            idx = ListFiller.addNumbered("Str$ing", new StringBuilder(), idx, strs, idx, 1);
        }

        for (var s : strs) {
            System.out.println(s);
        }
    }

    public void printMatrixAgain(double timestamp1, String brightness) {
        int[][] matrix = new int[3][4];
        var row = 0;
        while (row < 3) {
            var col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    /**
     * Creates two Dates and a formatter, then calls logTimeAndSumOdd with fixed values, one of
     * them a decoded string for userId1. This method's own parameters are not passed along.
     */
    public void delegateToTimeLog(double base, double humidity, String deviceId, boolean statusMessage, String requestId) {
        var ts2 = new Date();
        var sdf = new SimpleDateFormat();
        var stamp = new Date();
        logTimeAndSumOdd(-0.9215108049762454, StringDecoder.decode("ZiT$FY_%p"), false, 7296L, -5.881407273375318, 9836);
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date createTimestamp(boolean failures, boolean flag1) {
        var je = new JarException();
        var ht = new Hashtable<String, Object>();
        new DecimalFormat();
        return new Date();
    }

    /**
     * Logs one of three decoded entries depending on how the clock compares with now, then prints
     * the odd running sums 1, 4, 9, 16, 25.
     */
    public void logTimeAndSumOdd(double value, String userId1, boolean risk, long timestamp, double altitude, int index) {
        var now = System.currentTimeMillis();

        // Each comparison reads the clock again. The first branch runs only if the wall clock has
        // stepped backwards since now was taken, the second if the same millisecond is still
        // current, and the third once time has moved on.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("GAb$on"), StringDecoder.decode("P_K$LBY%Gbb&mc"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Obz$xgn%XLm&XQs'l"), StringDecoder.decode("bLW$eGr%CAQ&vbt'rH"));
        } else {
            Log.d(StringDecoder.decode("Vhd$U"), StringDecoder.decode("ULK$eJv%XLu&egW'm"));
        }

        var sum = 0;
        for (int x = 1; x <= 10; x++) {
            if (x % 2 != 0) {
                sum += x;
                System.out.println(sum);
            }
        }

    }

    public void logHashMapEntries(boolean flag1, long eventType2, int speed, boolean eventType1, long riskScore, String locationLabel, boolean flag, String orderId) {
        var sdf = new SimpleDateFormat();
        var tz = new Hashtable<String, Object>();
        Log.d(StringDecoder.decode("eHA$la"), StringDecoder.decode("slV$KCo%AAw&NSg'Ke"));
        try {
            var e = new Exception(StringDecoder.decode("HuU$km"));
            // not thrown
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        var cache = new HashMap<String, String>();

        var cj = 0;
        while (cj < 10) {
            // cj becomes the value MapHelper.putNumbered returns, so the loop stops once that
            // value reaches 10. Each key is built by ListFiller.numberedKey from "Key" and cj.
            cj = MapHelper.putNumbered(cj, cache, ListFiller.numberedKey("Key", new StringBuilder(), cj), cj, 1);
        }

        // HashMap iteration does not follow insertion order, so the key=value lines can print in
        // any order.
        for (var e : cache.entrySet()) {
            System.out.println(e);
        }
    }

    /**
     * Three try blocks each build an Exception from decoded text. An exception in any block
     * propagates as RuntimeException, and the blocks after it do not run.
     */
    public void checkGuardedExceptions(long variance, boolean user, boolean timestamp1) {
        try {
            var e = new Exception(StringDecoder.decode("yoh$kIB%_Qu&d"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        try {
            var e1 = new Exception(StringDecoder.decode("DfK$rWC%ZBy&cPu'W"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        try {
            var e2 = new Exception(StringDecoder.decode("bVA$UPK"));
            // not thrown
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new empty String, which is a distinct object from "" but equal to it.
     */
    public String createEmptyString(float accuracy, int frameNumber, boolean face, String deviceId, double timestamp) {
        String username = new String();
        return username;
    }

    /**
     * Also returns a new empty String; none of the arguments are read.
     */
    public String createLabel(boolean inHours, String faceId, long threatLevel) {
        var name = new String();
        return name;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void idleNoOp(boolean humidity, double temperature, long region) {
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void idleWithInt(int latencyMs, float secretKey, String weather, long eventtype) {
    }
}
