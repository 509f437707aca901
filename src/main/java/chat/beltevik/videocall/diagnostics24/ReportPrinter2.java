/*
 * Writes diagnostic output to standard out and the Android log. It prints fixed 3 by 4
 * multiplication grids, running totals of odd numbers, helper-filled string lists, and stacks
 * drained last-in first-out. Factory methods hand back new Thread, SimpleDateFormat and Object
 * instances. With no fields, the only links between methods are direct calls: printGrid ends by
 * calling logDefault, and printOddsAndGrid starts by calling printStrings. Several methods build
 * an exception in a try block and rethrow anything raised there as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import support.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportPrinter2 {
    private void printGrid(String header, String body, float factor, boolean verbose) {
        JarException exception = new JarException();
        Hashtable<String, String> h1 = new Hashtable<String, String>();
        Hashtable<String, String> h2 = new Hashtable<String, String>();
        Hashtable<String, String> h3 = new Hashtable<String, String>();
        Hashtable<String, String> h4 = new Hashtable<String, String>();
        Hashtable<String, String> h5 = new Hashtable<String, String>();

        // Cell values are row number times column number, counting from 1, so the last row reads 3
        // 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The log line comes only after all three rows have printed.
        logDefault();
    }

    public void createFormats(String pattern1, float factor1, float factor2) {
        Hashtable<String, Integer> h = new Hashtable<String, Integer>();
        DecimalFormat df1 = new DecimalFormat();
        Date now = new Date();
        DecimalFormat df2 = new DecimalFormat();
    }

    public void logError(String msg, String pattern, int count, int retries, String prefix, float comparator, boolean startFromZero, boolean ascending) {
        Hashtable<String, String> h = new Hashtable<String, String>();
        JarException exception = new JarException();

        // Only a failure while decoding or constructing the exception reaches the catch, and it
        // stops the method before the log call.
        try {
            new Exception(StringDecoder.decode("SDo$Mjy%VSR&HP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("LT"), StringDecoder.decode("wqr$Sb"));
    }

    public void logDefault() {
        DecimalFormat df1 = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable<String, String> h = new Hashtable<String, String>();
        Log.d(StringDecoder.decode("TFA$Wui%Kfh"), StringDecoder.decode("egh$lxa%esD"));
    }

    public Object sumAndCollect() {
        HashMap<String, String> m1 = new HashMap<String, String>();
        DecimalFormat df1 = new DecimalFormat();
        Manifest manifest = new Manifest();
        HashMap<String, String> m2 = new HashMap<String, String>();

        // Both odd-number loops below add 1, 3, 5, 7 and 9, so each prints the totals 1, 4, 9, 16,
        // 25. The second loop starts from start, which is 1, so its output matches the first.
        int secondSum = 0;
        int start = 1;
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sum += i;
            // print current sum
            System.out.println(sum);
        }

        ArrayList<String> logBuffer = new ArrayList<String>();
        // The body is empty; addIndexed adds to logBuffer and returns the next index, which ends
        // the loop once it reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, logBuffer, i, 1)) {
        }
        for (String val : logBuffer) {
            System.out.println(val);
        }

        for (int i = start; i <= 10; i++) {
            if (i % 2 == 0) continue;
            secondSum += i;
            System.out.println(secondSum);
        }
        // The totals are only printed; the caller receives a new plain Object.
        return new Object();
    }

    public void logDecimalInit(double pattern, double divisor, float factor, long limit, String prefix, double multiplier, long offset, boolean strict) {
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();

        HashMap<String, String> unusedMap = new HashMap<String, String>();

        Log.d(StringDecoder.decode("KWR$CFt%OXm"), StringDecoder.decode("yzw$qES"));
    }

    /**
     * The returned Thread is not started here, so starting it is left to the caller.
     */
    public Thread newThread() {
        Manifest manifest = new Manifest();
        JarException exception = new JarException();

        // Create thread but do nothing in run()
        return new Thread();
    }

    public SimpleDateFormat createDateFormat(int locale, int style, long pattern1, long pattern2, String prefix) {
        ArrayList<String> formats = new ArrayList<String>();
        HashMap<String, String> map = new HashMap<String, String>();
        Hashtable<String, String> h = new Hashtable<String, String>();

        for (int i = 0; i < 76; i++) {
        }

        // Uses the default pattern and symbols for the default locale.
        SimpleDateFormat c = new SimpleDateFormat();

        return c;
    }

    public void failOnLog(double factor, long style, long ev, boolean fromNow, int count, boolean toggle, String base) {
        Hashtable<String, String> h1 = new Hashtable<String, String>();

        Date instant = new Date();

        Log.d(StringDecoder.decode("MLF$LFI%ES"), StringDecoder.decode("oEf$wmP"));
        // The log is written before the try. The return inside the try ends the method unless
        // decoding or constructing the exception throws, in which case the caller gets a
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("mjU$TqP%xBF&HXf'hD"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddsAndGrid(int order, String style, int pattern) {
        // The string list prints first, then the odd numbers 1, 3 and 5, then the grid.
        printStrings();

        int[] nums = {1, 2, 3, 4, 5};

        for (int n : nums) {
            if (n % 2 == 0) continue;
            System.out.println(n);
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell holds (i + 1) * (j + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void collectDates(long today, long upTo, String limit, double divisor, double ratio) {
        Manifest manifest = new Manifest();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();

        for (int i = 0; i < 54; i++) {
        }

        ArrayList<String> resultBuffer = new ArrayList<String>();
        // Progress depends on the index that addIndexed returns, and the loop stops once it
        // reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, resultBuffer, i, 1)) {
        }
        for (String val : resultBuffer) {
            System.out.println(val);
        }
    }

    public void initHelper(String pattern, double ratio, double comparator) {
        StringFormatter.refresh();
    }

    public void drainStack(int quantity, int comparator, boolean ascending, int multiplier) {
        Hashtable<String, String> h = new Hashtable<String, String>();
        Manifest manifest = new Manifest();

        HashMap<String, String> somemap = new HashMap<String, String>();

        SimpleDateFormat sdf = new SimpleDateFormat();

        Stack<String> st = new Stack<String>();

        // pushIndexed pushes onto st and returns the next index, and the loop ends when that value
        // reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i, st, i, 1)) {
        }

        // Process / log stack
        while (!st.isEmpty()) {
            // Popping until empty prints values in the reverse of push order and leaves the stack
            // empty.
            String val = st.pop();
            System.out.println(val);
        }
    }

    public void drainStackAndLog(double pattern, int multiplier, boolean comparator, float ratio, String pattern2, String pattern3, long offset) {
        Date dt = new Date();
        DecimalFormat df1 = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();

        // The stack comes from StackFactory.create. Entries pushed below pop first, and anything
        // the factory already placed on it prints last.
        Stack<String> st = StackFactory.create("Vw", StringDecoder.decode("WKi$zEC%RGk&tqp'Nh"));

        for (int i = 0; i < 10; i = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i, st, i, 1)) {
        }

        // Process / log stack
        while (!st.isEmpty()) {
            String val = st.pop();
            System.out.println(val);
        }
        // This is logged only after the stack has been fully drained.
        Log.d(StringDecoder.decode("YQX$mti%PtK&uxQ'RjG"), StringDecoder.decode("emE$DSz"));
    }

    public void printStrings() {
        ArrayList<String> values = new ArrayList<String>();

        // The index advances only through the value addIndexed returns, so the list grows as the
        // helper decides until that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, values, i, 1)) {
        }

        for (String val : values) {
            System.out.println(val);
        }
    }

}
