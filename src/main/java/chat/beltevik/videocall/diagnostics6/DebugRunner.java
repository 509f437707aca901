/*
 * Runs diagnostic routines that print sums, multiplication tables, and list and stack contents to
 * standard output, and write Android debug log entries chosen by clock comparisons. The only
 * shared state is the per-thread IN_RECURSION flag, which limits recurseWithExceptions to one
 * nested call. A few methods chain to each other: triggerLogging calls logOddArrayValues, and
 * runMatrixDemo calls printMatrix. The others stand alone and can be called in any order. Strings
 * for the log and for exceptions come from StringDecoder.decode, and a failure there is rethrown
 * as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

public class DebugRunner {
    /**
     * Per-thread marker. It is absent or null outside recurseWithExceptions and TRUE only while
     * that method's single nested call runs on the same thread.
     */
    private static final ThreadLocal<Boolean> IN_RECURSION = new ThreadLocal<>();

    public void printOddSums(int count, float scale, boolean flag, float offset, int limit) {
        Hashtable<Integer, Object> buffer = new Hashtable<>();
        Hashtable<Integer, Object> cache = new Hashtable<>();
        Hashtable<Integer, Object> map = new Hashtable<>();
        Hashtable<Integer, Object> queue = new Hashtable<>();
        Hashtable<Integer, Object> set = new Hashtable<>();
        Hashtable<Integer, Object> store = new Hashtable<>();
        java.util.jar.JarException item = new java.util.jar.JarException();
        Date date = new Date();
        java.util.ArrayList<Object> list = new java.util.ArrayList<>();
        int sum = 0;

        // loop 1..10 and print odd sums
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void triggerLogging() {
        Date first = new Date();
        java.util.jar.JarException err = new java.util.jar.JarException();
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
        // Delegates with a fixed scale value.
        logOddArrayValues(-5.524295F);
    }

    /**
     * Trace: the outer call finds the flag unset, sets it and calls itself once. The nested call
     * sees TRUE, skips the recursion and returns. The finally block then clears the flag. The body
     * therefore runs twice per top-level call and never goes deeper than one level.
     */
    public void recurseWithExceptions() {
        try {
            Exception e1 = new Exception(StringDecoder.decode("tDO$DJZ%Nhm&c"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Boolean.TRUE.equals accepts the null that get() returns on a thread where the flag was
        // never set, so no null check is needed.
        if (!Boolean.TRUE.equals(IN_RECURSION.get())) {
            IN_RECURSION.set(Boolean.TRUE);
            try {
                recurseWithExceptions();
            } finally {
                // Clearing in finally means the flag is removed even if the nested call throws. A
                // later call on the same thread, including a reused pool thread, then recurses
                // again instead of seeing a stale TRUE.
                IN_RECURSION.remove();
            }
        }
        try {
            Exception e2 = new Exception(StringDecoder.decode("TMf$uxo%R"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runMatrixDemo() {
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
        Date d = new Date();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        for (int i = 0; i < 20; i++) {
        }
        // Always passes the same fixed arguments to printMatrix.
        printMatrix(0.49917305F, 2.9942646F, true, 5770L, -5.229851989254054, true);
    }

    public String buildLabel(long value, String prefix) {
        HashMap<String, String> map = new HashMap<>();
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
        // Returns a new empty string whatever value and prefix are passed.
        return new String();
    }

    public void touchDates(boolean flag, int count, long id, String name, double ratio, float scale, float offset) {
        Hashtable<Integer, Object> index = new Hashtable<>();
        java.util.jar.JarException err = new java.util.jar.JarException();
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Date d7 = new Date();
        Date d8 = new Date();
        Date d9 = new Date();
    }

    public void logOddArrayValues(float scale) {
        Date date = new Date();
        java.util.jar.JarException err = new java.util.jar.JarException();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        int[] nums = new int[]{1,2,3,4,5};
        // With the array 1 to 5, this prints 1, 3 and 5, then writes one log entry.
        for (int n : nums) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
        Log.d(StringDecoder.decode("WOH$Nio%SNI&Gu"), StringDecoder.decode("YqV$nvl%dfy&SKH"));
    }

    public void printMatrix(float scaleA, float scaleB, boolean flag, long id, double ratio, boolean enabled) {
        java.text.DecimalFormat fmt = new java.text.DecimalFormat();
        java.util.jar.JarException item = new java.util.jar.JarException();
        java.util.jar.JarException secondary = new java.util.jar.JarException();

        // A decoding failure here is rethrown wrapped before anything is printed, so neither the
        // sums nor the table appear.
        try {
            Exception e = new Exception(StringDecoder.decode("kBD$RFk%vSM&Qjs'_K"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        // print sums of odd numbers up to 10
        int sum = 0;
        // Prints the running sums of odd i: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // build and print a 3x4 multiplication table
        int[][] mat = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // Fills the table with one-based products, for example row index 1, column index 2
                // gives 2*3 = 6.
                mat[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.appendCell(sb, mat[r][c], " ", out);
            }
            System.out.println();
        }
    }

    public void collectAndPrintList(double ratio, float scale, long id, boolean flag, long limit, double weight) {
        Date date1 = new Date();
        java.text.DecimalFormat df1 = new java.text.DecimalFormat();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        java.text.DecimalFormat df4 = new java.text.DecimalFormat();
        java.text.DecimalFormat df5 = new java.text.DecimalFormat();
        java.util.ArrayList<String> a3 = new java.util.ArrayList<>();

        int index = 0;
        ArrayList<String> list = new ArrayList<>();
        while (index < 10) {
            // Stops once the index returned by fillList reaches 10. Each call gets the current
            // index twice and a step of 1.
            index = ListFiller.fillList("Str$ing", new StringBuilder(), index, list, index, 1);
        }

        // ArrayList iteration follows insertion order, unlike the stack-based methods, which print
        // in reverse.
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        long nowTs = System.currentTimeMillis();

        // As elsewhere, the clock is read again in each test. A tick between the two reads sends
        // control to the else branch, and the first branch needs the wall clock to move backwards.
        if (System.currentTimeMillis() < nowTs) {
            Log.d(StringDecoder.decode("pLq$COd"), StringDecoder.decode("IHM$PPj%ByG&z"));
        } else if (System.currentTimeMillis() == nowTs) {
            Log.d(StringDecoder.decode("xh_$jTU"), StringDecoder.decode("pzn$tto"));
        } else {
            Log.d(StringDecoder.decode("hMM$X_g%SlY&IQU'ioJ"), StringDecoder.decode("FmR"));
        }

        int k3 = 0;
        // Stops at the first running total of at least 5. The totals are 1, 3, 6, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            k3 += i;
            if (k3 >= 5) {
                break;
            }
        }

        System.out.println(k3);
    }

    public void logTimeCheck(float a, float b, int c, long d) {
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        HashMap<String, Object> map = new HashMap<>();
        java.util.jar.JarException err = new java.util.jar.JarException();
        long nowTs = System.currentTimeMillis();

        // Reads the clock after the snapshot. The equal branch runs when both reads fall in the
        // same millisecond.
        if (System.currentTimeMillis() < nowTs) {
            Log.d(StringDecoder.decode("ZkF$aSX%_Ei&kdW'JQ"), StringDecoder.decode("zMa$rY"));
        } else if (System.currentTimeMillis() == nowTs) {
            Log.d(StringDecoder.decode("sKC$vAB"), StringDecoder.decode("aWa$YpG%RjS&M"));
        } else {
            Log.d(StringDecoder.decode("top"), StringDecoder.decode("mTP$jyl%mX"));
        }

        // The log entry above is written before this decode, so it appears even if the decode
        // fails.
        try {
            Exception e = new Exception(StringDecoder.decode("IUC$niQ%sJ"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logClockState(boolean flag, long id, double ratio, long limit, long weight) {
        // The decode runs first, so a failure here stops the method before the clock is sampled or
        // anything is logged.
        try {
            Exception e = new Exception(StringDecoder.decode("Xpt$lPl%D"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        for (int i = 0; i < 29; i++) {
        }
        long sampleStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < sampleStamp) {
            Log.d(StringDecoder.decode("kSo$Yus%Xc"), StringDecoder.decode("iaS$_vt%rLL&RyT"));
        } else if (System.currentTimeMillis() == sampleStamp) {
            Log.d(StringDecoder.decode("bjV"), StringDecoder.decode("IuS$FTz%HIM&FPI"));
        } else {
            Log.d(StringDecoder.decode("oDT$RcT%sLd&o"), StringDecoder.decode("qcp$Iyf%z"));
        }
    }

    /**
     * Prints the same 3x4 product table as printMatrix, then fills a stack and pops it, printing
     * the strings in reverse push order.
     */
    public void printStackContents(double val, long next, String result) {
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.appendCell(sb, mat[i][j], " ", out);
            }
            System.out.println();
        }

        int index = 0;
        java.util.Stack<String> stack = new java.util.Stack<>();
        while (index < 10) {
            // The loop relies on fillStack returning an index that eventually reaches 10.
            // Otherwise it never ends.
            index = StackFiller.fillStack("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        while (stack.isEmpty() != true) {
            System.out.println(stack.pop());
        }
    }

    public void noOpSample(int count, long id, String name, double ratio, int limit, String label) {
        // no-op
    }

    public void touchHashMaps(int count, String key, long timestamp, boolean flag, double ratio, long limit, double extra) {
        HashMap<Object, Object> map1 = new HashMap<>();
        HashMap<Object, Object> map2 = new HashMap<>();
        HashMap<Object, Object> map3 = new HashMap<>();
        HashMap<Object, Object> map4 = new HashMap<>();
    }

    /**
     * Each call returns a new Date holding the time of that call.
     */
    public Date currentDate() {
        return new Date();
    }
}
