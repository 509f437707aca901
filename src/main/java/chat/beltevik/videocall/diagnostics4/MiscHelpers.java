/*
 * Groups small helpers that return new Thread objects, write debug log lines with decoded tags and
 * messages, print a multiplication table and drain a stack to standard output. No fields are kept.
 * The only internal call is from runStackAndCreateThread to logClockComparison, which runs before
 * the stack is filled. Which log line logClockComparison writes depends on how a later clock
 * reading compares with the first.
 */
package chat.beltevik.videocall.diagnostics4;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import output.FieldFormatter;

import app.animation.TextJoiner;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MiscHelpers {

    /**
     * Returns a new Thread built with no Runnable; it is not started here, so the caller decides
     * whether and when to start it.
     */
    public Thread createThread(float scale, boolean enabled, long duration, double amount, int count) {
        new DecimalFormat();
        return new Thread();
    }

    public void initDates(long duration, double amount, String text, double amount2) {
        new Date();
        new Date();
    }

    public void logDebugMessage(int count, long duration) {
        Log.d(AppUtils.decode("YRt$dLp%vDx&xiy'p"), AppUtils.decode("EvD$np"));
    }

    /**
     * Compares a later clock reading against the first: smaller selects the first log line, equal
     * the second, larger the third. Each test takes its own reading, so the equal case is taken
     * only if the clock has not ticked between readings.
     */
    public void logClockComparison(int count, int count2, String text) {
        new ArrayList();
        new ArrayList();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.decode("cXc$KNm%EjF&e"), AppUtils.decode("ZaK$XvT%vb_&VBp'QLD"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.decode("GFP$TBd%twK&L"), AppUtils.decode("HkQ$Tc"));
        } else {
            Log.d(AppUtils.decode("BeW$_DG%oqV&QjS"), AppUtils.decode("GTK$XGy%LGe&Idh'Aj"));
        }
    }

    /**
     * The return inside the try ends the method right after the Exception is constructed; the
     * catch wraps any Exception from the try in a RuntimeException.
     */
    public void createException(double amount, long duration, int count, boolean enabled, float scale, long duration2) {
        new Manifest();
        new Hashtable();
        new Manifest();
        try {
            new Exception(AppUtils.decode("tPJ$Vu_%VzW"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the 3-by-4 table of (row + 1) * (col + 1), with rows 1 2 3 4, then 2 4 6 8, then 3 6
     * 9 12, and one println per row.
     */
    public void printMatrixAndLoop(float scale, float scale2, int count, float scale3, int count2) {
        new Date();
        new SimpleDateFormat();
        int counter = 0;
        for (int step = 0; step < 59; step++) {
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        for (; counter < 22; counter++) {
        }
    }

    public void initLists(int count, boolean enabled, int count2, float scale, double amount) {
        new ArrayList();
        new JarException();
        new JarException();
    }

    /**
     * Writes its decoded log line before printing the same 3-by-4 table, so the log entry always
     * precedes the table output.
     */
    public void logAndPrintMatrix(double amount, float scale, String text, int count) {
        Log.d(AppUtils.decode("OOY$BCd"), AppUtils.decode("GBw$ATl%myX&AuW't"));
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createManifest(float scale) {
        new Manifest();
    }

    public void initListAndDate(float scale, double amount) {
        new ArrayList();
        new Date();
        for (int step = 0; step < 89; step++) {
        }
    }

    public void initDateAndTable(String text, float scale) {
        new Date();
        new Hashtable();
    }

    /**
     * First writes one clock-comparison log line, passing a string built by TextJoiner.join. Next
     * it pushes items with StackLoopHelper.pushNext and pops them, so they print in last-in
     * first-out order. Finally it returns a new Thread that has not been started.
     */
    public Thread runStackAndCreateThread(boolean enabled, float scale, boolean enabled2, boolean enabled3, int count) {
        logClockComparison(2223, 1285, TextJoiner.join("HHA$EVP%L", AppUtils.decode("luK$Hp"), "Kt"));
        Stack stack = new Stack();
        // the helper call supplies the next index
        for (int index = 0; index < 10; index = StackLoopHelper.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        return new Thread();
    }

    public void noOpStrings(String text, long duration, String text2, double amount, boolean enabled, String text3, float scale, float scale2, double amount2) {
    }

    public void noOpFlags(boolean enabled, String text, long duration, long duration2, long duration3) {
    }
}
