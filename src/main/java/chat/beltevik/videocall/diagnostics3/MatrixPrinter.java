/*
 * Prints small fixed computations to standard output: a 3 by 4 product table, running sums of odd
 * numbers, and map and list dumps filled by helper loops. It also writes fixed debug log lines,
 * some chosen by comparing two clock reads. The class has no fields, so each method stands alone
 * and calls may come in any order. Several methods run two of these routines back to back, and
 * some first wrap any failure in building an exception message as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics3;

import app.animation.TextJoiner;

import format.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import output.FieldFormatter;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {

    /**
     * Prints the running sums of odd numbers from 1 to 10, that is 1, 4, 9, 16, 25, one per line;
     * the timestamp does not affect the output.
     */
    public void printOddSum(long timestamp) {

        HashMap hashMap = new HashMap();
        Date date = new Date();
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);

            }
        }
    }

    /**
     * Fills a HashMap through the helper with keys from FileStringUtils.buildKey for indices 0 to
     * 9, then prints each Map.Entry, which HashMap renders as key=value. HashMap iteration order
     * is unspecified, so lines need not follow index order, and keys that buildKey repeats
     * collapse into one entry.
     */
    public void dumpMapEntries(boolean flag1, String str, boolean flag2, long timestamp, int input) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        HashMap hashMap = new HashMap();
        // the helper puts the built key into the map and returns the next index
        for (int i = 0; i < 10; i = StringFormatter.putAndAdvance(i, hashMap, FileStringUtils.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());

        }
        // The tag is a TextJoiner.join of fixed pieces and the message is a fixed stripNoiseChars
        // result, so every call logs the same pair.
        Log.d(TextJoiner.join("TXH$QBB%Bad&STc'wsC", AppUtils.stripNoiseChars("ZiK$rMK%EFh&WD"), "e_v$BCo%sBy&Y_A"), AppUtils.stripNoiseChars("Uel$J_q%drR&mix"));
    }

    /**
     * Prints a 3 by 4 table whose cell at row r and column c is (r+1)*(c+1), so the rows hold 1 2
     * 3 4, then 2 4 6 8, then 3 6 9 12. The bottom-right cell, for example, is 3*4 = 12.
     */
    public void printMatrix() {

        Manifest manifest = new Manifest();
        Date date = new Date();
        int[] iArr = {3, 4};
        // Array.newInstance with dimensions {3, 4} creates a zero-filled int[3][4], which is why
        // the cast to int[][] succeeds.
        int[][] iArr2 = (int[][]) Array.newInstance(Integer.TYPE, iArr);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr2[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                // Each cell goes to printJoined with a space separator and System.out; the println
                // after the inner loop then ends the row.
                FieldFormatter.printJoined(new StringBuilder(), iArr2[i][i2], " ", printStream);

            }
            System.out.println();
        }
    }

    /**
     * Logs one fixed line, prints the same 3 by 4 table as printMatrix, and returns a new empty
     * String.
     */
    public String printMatrixAndReturn(int input, long timestamp) {

        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        Log.d(AppUtils.stripNoiseChars("kDU$WuX"), AppUtils.stripNoiseChars("hrD"));
        int[] iArr = {3, 4};
        int[][] iArr2 = (int[][]) Array.newInstance(Integer.TYPE, iArr);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr2[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                FieldFormatter.printJoined(new StringBuilder(), iArr2[i][i2], " ", printStream);

            }
            System.out.println();
        }
        return new String();
    }

    /**
     * Runs the message-building guard first; a failure there escapes as RuntimeException before
     * any clock check. Otherwise it logs one of three lines from a clock comparison and finishes
     * with a 44-step loop.
     */
    public void checkClockAndThrow(double value, boolean flag, double value2) {

        Hashtable hashtable = new Hashtable();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        JarException jarException8 = new JarException();
        try {
            Exception exception = new Exception(AppUtils.stripNoiseChars("QWe$mTu%Ruv&SWQ'_jJ"));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
        long currentTimeMillis = System.currentTimeMillis();
        // Lower only after a backward clock step, equal within the same millisecond, and higher
        // otherwise; each call logs exactly one of the three lines.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("qsi$ckL%FWI&BCH'r"), AppUtils.stripNoiseChars("aFm$TJ"));

        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("bUx$EfI%pxu&M"), AppUtils.stripNoiseChars("xdW$p"));

        } else {
            Log.d(AppUtils.stripNoiseChars("kpD$xNw%jMR"), AppUtils.stripNoiseChars("Dc"));

        }
        for (int i = 0; i < 44; i++) {

        }
    }

    /**
     * Returns a new empty String, independent of the arguments.
     */
    public String emptyStringFor(String str, boolean flag, String str2) {

        JarException jarException = new JarException();
        return new String();
    }

    /**
     * Logs one of three lines from a single clock comparison, then prints the odd running sums 1,
     * 4, 9, 16, 25.
     */
    public void logClockAndOddSum(boolean flag1, double value, boolean flag2) {

        JarException jarException = new JarException();
        Hashtable hashtable = new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("sNR$yvF%GNu"), AppUtils.stripNoiseChars("vyW$WaR%rz_&QIU'i"));

        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("frB$qA_%tH"), AppUtils.stripNoiseChars("bXO$xvZ%D"));

        } else {
            Log.d(AppUtils.stripNoiseChars("OQa$_y"), AppUtils.stripNoiseChars("vf"));

        }
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);

            }
        }
    }

    /**
     * Prints the 3 by 4 table, then the odd running sums, then logs once. The counter i starts at
     * 0 and only the odd-sum loop adds to it, so the table does not affect the printed sums.
     */
    public void printMatrixAndOddSum(long timestamp, double value, float decimal, long timestamp2, String str, String str2) {

        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        int[] iArr = {3, 4};
        int[][] iArr2 = (int[][]) Array.newInstance(Integer.TYPE, iArr);
        int i = 0;
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr2[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                FieldFormatter.printJoined(new StringBuilder(), iArr2[i2][i3], " ", printStream);

            }
            System.out.println();
        }
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i += i4;
                System.out.println(i);

            }
        }
        Log.d(AppUtils.stripNoiseChars("reA$F"), AppUtils.stripNoiseChars("AN"));
    }

    /**
     * Prints the helper-filled list in insertion order, then writes one fixed debug line.
     */
    public void dumpListContents(boolean flag) {

        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        Date date = new Date();
        ArrayList arrayList = new ArrayList();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {

        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());

        }
        Log.d(AppUtils.stripNoiseChars("PXp$mjW%IOq&tD"), AppUtils.stripNoiseChars("Czc$XaJ%uQj&lID'wNY"));
    }

    /**
     * The guard runs before the sums, so if building the exception message throws, the wrapped
     * RuntimeException propagates and nothing is printed. Otherwise it prints 1, 4, 9, 16, 25.
     */
    public void sumOddWithGuard(long timestamp, float decimal, int input, double value) {

        HashMap hashMap = new HashMap();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        int i = 0;
        try {
            Exception exception = new Exception(AppUtils.stripNoiseChars("Ygv$pOw%VMt&T_n'OrK"));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);

            }
        }
    }

    /**
     * Produces no output, log line or return value.
     */
    public void noOpVoid(String str, boolean flag, long timestamp, float decimal) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
    }

    /**
     * Produces no output, log line or return value.
     */
    public void noOpStub(boolean flag) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        Date date = new Date();
    }

    /**
     * Produces no output, log line or return value.
     */
    public void noOpWithList(float decimal, float decimal2, String str, int input, String str2) {

        ArrayList arrayList = new ArrayList();
    }

    /**
     * Produces no output, log line or return value.
     */
    public void noOpWithFlags(double value, long timestamp, long timestamp2, int input, int input2, int input3, float decimal, int input4, boolean flag1) {

        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable hashtable = new Hashtable();
        JarException jarException = new JarException();
    }
}
