/*
 * Runs small, independent diagnostic routines that print to standard output or write Android debug
 * log entries. The methods share no fields and can be called in any order. Some only delegate to
 * static helpers such as StackFactory or MatrixPrinter. Others compute fixed sequences (running
 * sums of odd numbers, a 3x4 multiplication table, a stack drained in reverse order) or compare
 * the clock with a timestamp to pick which log entry to write.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;
import app.StringDecoder;

import factory.StackFactory;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Hashtable;

public class DebugHelper {
    public void runStackFactorySample(int count, float scale, int limit, double ratioA, double ratioB, String name, float offset, long id, String label) {
        StackFactory.createDefaults();
    }

    public void runNoOpHook(String name) {
        java.util.jar.JarException item = new java.util.jar.JarException();
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        this.noOpHook();
    }

    public void printMatrixAndStack(int count, boolean flag, long id, double ratio) {
        Hashtable<Integer, Object> map1 = new Hashtable<>();
        HashMap<Object, Object> hm = new HashMap<>();

        // compare the current time with a timestamp from StackFiller
        long deadline = StackFiller.parseTimestamp("MqD", StringDecoder.decode("htP$aV"));
        // Three branches cover before, exactly at, and after the deadline. Each test reads the
        // clock again, so if a millisecond passes between the reads at 35 and 37, neither of the
        // first two tests matches and the else branch logs instead.
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("N_b$SrN%CDP&vpj'm"), StringDecoder.decode("fxG$oKh"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("D_s$GFN%glq"), StringDecoder.decode("xhA"));
        } else {
            Log.d(StringDecoder.decode("UGE"), StringDecoder.decode("Qxd$izZ%w"));
        }

        // build a 3x4 multiplication matrix
        int[][] mat = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // Each cell holds the product of its one-based row and column. For example, r=2,
                // c=3 gives 3*4 = 12, so the last row holds 3, 6, 9, 12.
                mat[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                // A new builder is made for every cell, so nothing built for one cell carries over
                // into the next.
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.appendCell(sb, mat[r][c], " ", out);
            }
            // Ends the row once its four cells have been handed to appendCell.
            System.out.println();
        }

        // fill a Stack with strings and print them
        int index = 0;
        java.util.Stack<String> stack = new java.util.Stack<>();
        while (index < 10) {
            // The loop ends only when the index returned by fillStack reaches 10. The current
            // index goes in as two arguments, with a step of 1.
            index = StackFiller.fillStack("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        // Pops until the stack is empty, so the strings print in the reverse of the order they
        // were pushed.
        while (stack.isEmpty() != true) {
            System.out.println(stack.pop());
        }
    }

    public void logClockCheck(int count, String tag, double ratioA, double ratioB, float offset, float scale, float extra) {
        long now = System.currentTimeMillis();
        // currentTimeMillis is the wall clock. A later read is normally equal or greater, so the
        // first branch is taken only if the clock is set back between the two reads.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("xUD$ifG%xsy&m"), StringDecoder.decode("Sze$diu%Z_Z"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("FRg$Thk%nqo&XC"), StringDecoder.decode("QRs$jZq%NjA&zNH'am"));
        } else {
            Log.d(StringDecoder.decode("gRt"), StringDecoder.decode("HpN$dsv%hXQ&_Ck'k"));
        }
    }

    public void runPrintHeader(float scale, double ratioA, float extra, long id, String name, String tag, long limit, double ratioB, double ratioC) {
        MatrixPrinter.printHeader();
    }

    public void sumOddAndLog(String name, long id, long limit, String tag, long limit2, boolean flag, double ratio, int count, long another) {
        HashMap<Object, Object> map1 = new HashMap<>();
        HashMap<Object, Object> map2 = new HashMap<>();
        HashMap<Object, Object> map3 = new HashMap<>();
        HashMap<Object, Object> map4 = new HashMap<>();
        HashMap<Object, Object> map5 = new HashMap<>();
        HashMap<Object, Object> map6 = new HashMap<>();
        HashMap<Object, Object> map7 = new HashMap<>();
        HashMap<Object, Object> map8 = new HashMap<>();
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();

        int sum = 0;
        // Only odd i add to the sum, and the sum prints after each one: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // If decoding the message throws, the exception is wrapped in a RuntimeException and the
        // log call below is skipped.
        try {
            Exception e = new Exception(StringDecoder.decode("DYM$XD_%IxN&pIL"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        Log.d(StringDecoder.decode("VIn$ksa%yQD"), StringDecoder.decode("ZIe$Ge"));
    }

    public void logSimpleMessage(double ratio, int count, String label) {
        Hashtable<Integer, Object> h1 = new Hashtable<>();
        java.util.jar.JarException item = new java.util.jar.JarException();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        Log.d(StringDecoder.decode("VsV$eDK%OAI&eal'T"), StringDecoder.decode("NGU$b_f%KKN"));
    }

    /**
     * Returns a new, unstarted Thread with no Runnable. Its run method does nothing, and the
     * caller must call start.
     */
    public Thread createWorkerThread(boolean flag, long id, String name, long limit) {
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        java.util.ArrayList<Object> list = new java.util.ArrayList<>();
        return new Thread();
    }

    public void runPrintFooter(double ratio, long id, double extra) {
        MatrixPrinter.printFooter();
    }

    private String emptyText(String key, boolean flag, long id, int count) {
        // returns an empty String
        return new String();
    }

    public void sumUntilLimit(String label) {
        int total = 0;
        // Trace: totals 1, 3, 6. The loop breaks at i=3 because 6 >= 5, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    /**
     * Called from runNoOpHook.
     */
    public void noOpHook() {
    }

    public void noOpWithParams(double ratio, String label, int count, float scale, boolean flag) {
        // no-op
    }

    public void noOpVoid() {
        // no-op
    }

    /**
     * Same result as createWorkerThread: an unstarted Thread with no task.
     */
    public Thread newThread(boolean flag, long id, double ratio, long limit, String name, boolean extra) {
        return new Thread();
    }
}
