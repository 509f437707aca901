/*
 * Prints fixed 3-by-4 multiplication grids and running sums of odd numbers to standard output, and
 * writes Android debug log lines whose tag and message come from StringDecoder.decode. The class
 * has no fields, so each method works only from its own locals and static helpers such as
 * MatrixPrinter and ClockSource. A few methods chain: printGridsTwice ends with ignoreParams,
 * runBuildLabel feeds fixed literals to buildLabel, logOddSum calls setEnabled, and logTimeOrder
 * logs through logHashtableEvent before its clock comparison.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StringDecoder;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugReporter {
    /**
     * Fills a 3-by-4 grid where each cell is (row+1)*(column+1), so the rows hold 1 2 3 4, 2 4 6 8
     * and 3 6 9 12, and hands each value to MatrixPrinter.printCell with a fresh StringBuilder, a
     * single-space string and System.out; the println after each row ends that row's line.
     */
    public void printMatrix(long stamp, String name, boolean enabled, String tag, float ratio) {
        SimpleDateFormat debugReporter = new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the same 3-by-4 grid twice, six rows in all, then passes decoded strings and fixed
     * numbers to ignoreParams. The returned Date is taken after both grids have been printed.
     */
    public Date printGridsTwice(boolean flag, int count, float ratio, int size, boolean enabled, int level, double weight, boolean active) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Manifest();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] secondMatrix = new int[3][4];
        for (int i = 0; i < secondMatrix.length; i++) {
            for (int j = 0; j < secondMatrix[i].length; j++) {
                secondMatrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), secondMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        ignoreParams(StringDecoder.decode("r_m$rBa"), 0.8564752589353086, StringDecoder.decode("VZW$Xy"), StringDecoder.decode("nll$Hwm%HUk"), 2.6791978f);
        return new Date();
    }

    /**
     * Calls buildLabel with fixed literal arguments and discards the String it returns.
     */
    public void runBuildLabel(long stamp) {
        Manifest debugReporter = new Manifest();
        Manifest secondManifest = new Manifest();
        JarException appendToUnique = new JarException();
        buildLabel(6.655585012035593, StringDecoder.decode("IdQ$Rqb%U"), 1.6379693956627195, 0.8332835f, 3.6157858366839863, 563L, false, -3.9559126f, -2.7472844870113415);
    }

    /**
     * Returns a new empty string in every case; nothing computed before the return feeds into it.
     */
    public String buildLabel(double weight, String label, double scale, float offset, double limit, long stamp, boolean enabled, float bias, double radius) {
        Date diagnosticOp = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date debugDate = new Date();
        for (int i = 0; i < 36; i++) {
        }
        return new String();
    }

    /**
     * Writes one debug line and calls setEnabled(true), then walks 1 to 10 and prints the running
     * total after each odd number: 1, 4, 9, 16, 25.
     */
    public void logOddSum(float ratio, String name, double weight, boolean flag, String tag, int count, boolean enabled) {
        Date date = new Date();
        DecimalFormat format = new DecimalFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> strings = new ArrayList<>();
        Log.d(StringDecoder.decode("wQU$Jgu%LEg&fpd"), StringDecoder.decode("UFh$JyI"));
        setEnabled(true);
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }

    /**
     * MatrixPrinter.reset() runs before any cell is printed. The returned StringBuilder is a new
     * one, separate from the builders handed to printCell, so it comes back empty.
     */
    public StringBuilder printMatrixBuilder(long stamp, String name, boolean enabled, int count, float ratio, int size, String tag, long delay) {
        MatrixPrinter.reset();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    public void warmUp() {
        ClockSource.tick();
        for (int i = 0; i < 73; i++) {
        }
    }

    /**
     * Logs through logHashtableEvent first, then captures the clock once and compares fresh reads
     * against it. Each test makes its own currentTimeMillis call, so with a captured 1000 a read
     * of 1000 takes the middle branch, 1001 takes the last, and the first runs only if the wall
     * clock stepped backwards between reads.
     */
    public void logTimeOrder(long stamp, float ratio, double weight, double limit) {
        ArrayList<String> timeTemp = new ArrayList<>();
        Date diagnosticInfo = new Date();
        logHashtableEvent(StringDecoder.decode("dhU$UB"), -4.2396765f, -4.792219623196563, 8900L, 0.4433782f, StringDecoder.decode("iud"), false);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("AKz$pW_%NV"), StringDecoder.decode("ygC$jOD%_Ze&cC"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("oQt$htb%Kvt&GcE"), StringDecoder.decode("zQn$apS%pnW&dSD"));
        } else {
            Log.d(StringDecoder.decode("toi$_Ft%M"), StringDecoder.decode("fLG$zII%I_L&Hr"));
        }
    }

    /**
     * Has an empty body; printGridsTwice is its only caller here.
     */
    private void ignoreParams(String name, double weight, String tag, String label, float ratio) {
    }

    /**
     * Writes one debug log line with a decoded tag and message after creating nine Hashtables that
     * are not kept.
     */
    public void logHashtableEvent(String name, float ratio, double weight, long stamp, float bias, String tag, boolean enabled) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        Log.d(StringDecoder.decode("ZpT$NYp%n"), StringDecoder.decode("LJz$GSb%Gny&Ozx'Zj"));
    }

    public void logStartup(long stamp) {
        JarException startupTrace = new JarException();
        SimpleDateFormat runtimeCache = new SimpleDateFormat();
        Log.d(StringDecoder.decode("qfK$mxU%VNz&ucZ'o"), StringDecoder.decode("Noa$BIx%S"));
    }

    public void checkJar() {
        JarException inspectionLog = new JarException();
    }

    /**
     * Returns a SimpleDateFormat made with the no-argument constructor, so it carries the default
     * pattern and default locale.
     */
    public SimpleDateFormat createDateFormat(String pattern, long stamp) {
        Manifest stateDump = new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable<>();
        new Manifest();
        return new SimpleDateFormat();
    }

    /**
     * Writes one debug log line with a decoded tag and message, the same shape as logStartup.
     */
    public void logMessage(int count, double weight, boolean flag, int size, String name, String tag, long stamp, boolean enabled, int level) {
        Log.d(StringDecoder.decode("yOH$Fcc%Aor&Q"), StringDecoder.decode("cVU$p"));
    }

    /**
     * Has an empty body, so logOddSum's call to it changes no state.
     */
    public void setEnabled(boolean enabled) {
    }
}
