/*
 * Prints fixed diagnostic output to System.out and the Android debug log and holds no fields, so
 * no state passes between calls through the object itself. Several methods compare two readings of
 * the wall clock to choose one of three log messages, and others print a 3 by 4 multiplication
 * grid, running sums of odd numbers, or stacks and lists filled by static helper calls. None of
 * the methods reads its parameters. The one call between methods is drainStackAndReset handing off
 * to runSumsAndPrint, and three methods return a fresh Object, empty String or empty
 * StringBuilder.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import stack.StackFactory;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper2 {

    private void allocateBuffers() {
        new Date();
        new ArrayList();
        new ArrayList();
    }

    public void invokeHelperInit(int count, double factor) {
        StackFiller.initialize();
    }

    /**
     * The try block runs before the loop, so a failure in decode throws a RuntimeException before
     * any looping.
     */
    public void checkExceptionLoop(String text, boolean enabled, boolean visible, boolean active, float scale, float ratio, long timeMillis, int count, long delayMillis) {
        try {
            // Only constructed, never thrown; whatever the decode call or the constructor throws
            // is rethrown wrapped in a RuntimeException.
            Exception exception = new Exception(StringDecoder.decode("gKX$DHF%NdR&QKu'mF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 87; i++) {
        }
    }

    /**
     * Logs one of three clock messages, then a second message unconditionally, then prints the
     * grid, so each call writes two log lines.
     */
    public void logTimeAndPrintMatrix(long timeMillis, float scale) {
        new SimpleDateFormat();
        new Manifest();
        long currentTimeMillis = System.currentTimeMillis();
        // Lower only if the wall clock was set back between the two reads; the same millisecond
        // takes the next branch and a later one the else branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("OZe$ENI%IWQ&CM"), StringDecoder.decode("Ied$iXQ%Jkd"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Vsv$IRj%u"), StringDecoder.decode("XOT$ftF%Sqa&h"));
        } else {
            Log.d(StringDecoder.decode("sOQ$UoE%Kfj&t"), StringDecoder.decode("ytC$cJS%V"));
        }
        Log.d(StringDecoder.decode("bLG$gC"), StringDecoder.decode("XhU$QPm%DRv&Zhb'a"));
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // (row + 1) * (col + 1) gives rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printListAndLog(long timeMillis, int count, float scale, long delayMillis, boolean enabled, long durationMillis, long id) {
        new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        // The empty-bodied loop advances only through addAndAdvance's return value and stops once
        // it reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // Logged after the list has printed.
        Log.d(StringDecoder.decode("tsX$p"), StringDecoder.decode("ftq$uJQ%WHZ&BH"));
    }

    /**
     * Returns a new Object on each call, so no two results are the same reference.
     */
    public Object logTimeAndCreate() {
        new SimpleDateFormat();
        new ArrayList();
        new ArrayList();
        long currentTimeMillis = System.currentTimeMillis();
        // Taken only if the clock moved backward between the two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("HnT$brh%e"), StringDecoder.decode("oNB"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("LHu$DGL%GQ"), StringDecoder.decode("rxO$AQa%kYy&snd'R"));
        } else {
            Log.d(StringDecoder.decode("a_j$ztO"), StringDecoder.decode("PRh$JAl%bKX&jIY'Y"));
        }
        return new Object();
    }

    /**
     * Prints the stack in pop order, then hands off to runSumsAndPrint.
     */
    public void drainStackAndReset(double factor, int count, int index, double amount, float scale, float ratio) {
        new ArrayList();
        new Date();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // runSumsAndPrint does not read its argument, so this value does not change what it
        // prints.
        runSumsAndPrint(7084);
    }

    public void printCreatedList(float scale, String text) {
        new ArrayList();
        new JarException();
        // The list comes from createList, so whatever it already holds prints along with anything
        // the loop adds.
        ArrayList<String> list = ListFiller.createList("eTh$USx", StringDecoder.decode("hjR$_Ux%euE&b"));
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Calls StackFactory.initialize before printing the grid, so anything that call throws stops
     * the method before any output.
     */
    public String buildEmptyReport() {
        StackFactory.initialize();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The grid goes only to System.out; the caller always receives a new empty String.
        return new String();
    }

    public void printMatrixAndLogTag() {
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The tag is StringFormatter.join of two literals around a decoded string, while the
        // message alone is decoded.
        Log.d(StringFormatter.join("QmL$Now%yJG&CEc'V", StringDecoder.decode("Upg$kRY%kTT&OCu'b"), "RHn$HM_%LSL"), StringDecoder.decode("NPm$mdT%c_z&r"));
    }

    /**
     * Output order is the odd sums, then the list items, then one log line.
     */
    public void runSumsAndPrint(long timeMillis) {
        new Date();
        new ArrayList();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        int counter = 0;
        int sum = 0;
        for (int step = 1; step <= 10; step++) {
            // Odd steps only: 1, 3, 5, 7, 9 print 1, 4, 9, 16, 25.
            if (step % 2 != 0) {
                sum += step;
                System.out.println(sum);
            }
        }
        ArrayList<String> list = new ArrayList<>();
        // Same termination rule as the other list loops: step changes only through addAndAdvance's
        // return value.
        for (int step = 0; step < 10; step = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), step, list, step, 1)) {
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Log.d(StringDecoder.decode("NBE$KVC%SRY&Eb_'p_T"), StringDecoder.decode("shj$voi%BX"));
        while (counter < 90) {
            counter++;
        }
    }

    public void allocateFormatters(float scale, String text, long timeMillis, boolean enabled) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
    }

    /**
     * Returns a new empty StringBuilder on each call, owned by the caller.
     */
    public StringBuilder buildStringBuilder(String text, boolean enabled, float scale, String label, double factor, float ratio, int count) {
        new JarException();
        return new StringBuilder();
    }

    public void allocateFormatMaps(long timeMillis, double factor, long delayMillis) {
        new DecimalFormat();
        new Manifest();
        new HashMap();
    }

    /**
     * Logs first, then prints the odd sums 1, 4, 9, 16, 25.
     */
    public void logOddSum(String text) {
        new DecimalFormat();
        new SimpleDateFormat();
        new DecimalFormat();
        Log.d(StringDecoder.decode("i_n$EVF%Y_N&_if'Ri"), StringDecoder.decode("KwY$QCS%UON&ncv'TBM"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
}
