/*
 * Prints fixed output to standard output: strings produced by ListFiller or StackFiller, running
 * sums of the odd numbers 1 to 9, and a 3-by-4 table of row-times-column products. Some methods
 * also write Android debug log lines, one of them chosen by comparing clock readings. The class
 * has no fields. printListAfterAllocations calls printListItems, and the other methods stand
 * alone. Several methods build an Exception inside a try block and rethrow anything caught as a
 * RuntimeException, so a runtime failure from StringDecoder.decode there reaches the caller
 * unchecked.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Utility loops and small helper logic.
 */
public class LoopDemoLogger {

    /**
     * Ends by passing a decoded string and false to printListItems, which ignores both, so the
     * printed list matches what printListItems prints on its own.
     */
    private void printListAfterAllocations(long unused1,
                                           boolean unused2,
                                           float unused3,
                                           String unused4,
                                           boolean unused5,
                                           int unused6,
                                           int unused7,
                                           float unused8) {
        new JarException();
        new DecimalFormat();
        new SimpleDateFormat();
        printListItems(StringDecoder.decode("Bmv$fSY%f"), false);
    }

    /**
     * Exception's constructor declares nothing checked, so the catch can only see a runtime
     * failure from decoding or construction. That failure reaches the caller wrapped in a
     * RuntimeException.
     */
    private void prepareException(long unused) {
        new DecimalFormat();
        try {
            // the exception is created but never thrown
            new Exception(StringDecoder.decode("sKo$Hxv%BlH&nOQ'sVI"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the generated string list first, so its output appears even if the decode in the
     * later try block fails.
     */
    private void printStringList(float unused1,
                                 double unused2,
                                 double unused3) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendItem("Str$ing", new StringBuilder(), i, list, i, 1)) {
            // the helper adds the item and returns the next index
        }
        for (String s : list) {
            System.out.println(s);
        }
        // A runtime failure from StringDecoder.decode here is wrapped in a RuntimeException and
        // propagates after the list has already been printed.
        try {
            new Exception(StringDecoder.decode("zvV$Fiq%S"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Hashtable and Date are built and dropped before the list work; only the strings added by
     * appendItem are printed, in insertion order.
     */
    public void printStringsFromList(long unused) {
        new Hashtable<>();
        new Date();

        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendItem("Str$ing", new StringBuilder(), i, strings, i, 1)) {
            // the helper adds the item and returns the next index
        }

        for (String s : strings) {
            System.out.println(s);
        }
    }

    /**
     * Adds each odd i from 1 to 10 and prints the running total after every addition, giving 1, 4,
     * 9, 16, 25; none of the parameters changes this.
     */
    public void sumOddNumbers(double unusedDouble,
                              long unusedLong,
                              double a2,
                              double a3,
                              boolean flag1,
                              boolean flag2,
                              int unusedInt) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * The table values depend only on the loop indices, so every call prints the same three rows
     * whatever the arguments are.
     */
    public void printMatrix(String dummy1, boolean dummy2, float dummy3, int dummy4) {
        new Hashtable<>();
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The first log tag comes from MatrixPrinter.decode rather than StringDecoder, so it depends
     * on that class's decoding.
     */
    public void logTimeComparison(long dummy1, long dummy2) {
        String tag = MatrixPrinter.decode("nl");
        Log.d(tag, StringDecoder.decode("Fhv"));
        try {
            new Exception(StringDecoder.decode("RZl$Asx%_N"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // now is read once, and each test reads the clock again. The first branch needs a later
        // reading earlier than now, the second a reading in the same millisecond, and the else
        // branch covers every later reading.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            String t1 = StringDecoder.decode("JQO");
            Log.d(t1, StringDecoder.decode("vNZ$ejV"));
        } else if (System.currentTimeMillis() == now) {
            String t2 = StringDecoder.decode("HYj$nwn%ytE");
            Log.d(t2, StringDecoder.decode("rgu$GZs%Oku&xUU'TKZ"));
        } else {
            String t3 = StringDecoder.decode("djS$icu%Hcr&L_S'pv");
            Log.d(t3, StringDecoder.decode("WKB$EdB%icI&OiZ'r"));
        }
        for (int i = 0; i < 39; i++) {
            // no-op
        }
    }

    /**
     * Neither parameter is read; the output is the ListFiller-generated strings, one per line,
     * after three collections and a Date are built and dropped.
     */
    public void printListItems(String ignored1, boolean ignored2) {
        new HashMap<>();
        new Date();
        new Hashtable<>();
        ArrayList<String> tmp = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendItem("Str$ing", new StringBuilder(), i, tmp, i, 1)) {
            // the helper adds the item and returns the next index
        }
        for (String s : tmp) {
            System.out.println(s);
        }
    }

    /**
     * Items print in reverse push order because Stack.pop removes the most recent element, and the
     * while loop leaves the stack empty on return.
     */
    public void printStackItems(boolean ignored) {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushItem("Str$ing", new StringBuilder(), i, stack, i, 1)) {
            // the helper pushes the item and returns the next index
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void sumOddAndPrintMatrix(float junk1,
                                     int junk2,
                                     double junk3,
                                     String junk4,
                                     String junk5) {
        try {
            new Exception(StringDecoder.decode("CCA$txm"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The odd-number totals 1, 4, 9, 16, 25 are printed before the table, so output order is
        // sums first and then three table rows.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a new empty Properties whatever sizeHint is. If decoding in the try block fails, the
     * caller gets a RuntimeException instead.
     */
    public Properties createProperties(int sizeHint,
                                       double dummyDouble,
                                       double dummyDouble2,
                                       double dummyDouble3,
                                       String unusedString,
                                       int unusedInt,
                                       int unusedInt2) {
        new Hashtable<>();
        try {
            new Exception(StringDecoder.decode("DIh"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Properties();
    }

    /**
     * Prints the table before the odd sums, the reverse of sumOddAndPrintMatrix, then writes one
     * log line.
     */
    public void printMatrixAndSumOdd(float unused) {
        new Date();
        int[][] matrix = new int[3][4];
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The tag is assembled by StringFormatter.combine from two literals and a decoded string,
        // while the message is decoded separately.
        Log.d(StringFormatter.combine("gEF$v", StringDecoder.decode("YuV$ODx%XJ"), "h_w$LbX%y_l"),
                StringDecoder.decode("Pge$w"));
    }

    /**
     * Returns a SimpleDateFormat with the default pattern and locale; the Manifest and six
     * formatters built first stay local.
     */
    public SimpleDateFormat createDateFormatter(double unusedDouble,
                                                int unusedInt,
                                                double unusedDouble2,
                                                boolean unusedBool,
                                                long unusedLong,
                                                float unusedFloat,
                                                boolean unusedBool2) {
        java.util.jar.Manifest m1 = new java.util.jar.Manifest();
        java.text.SimpleDateFormat sdf5 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf0 = new java.text.SimpleDateFormat();

        return new java.text.SimpleDateFormat();
    }

    /**
     * Each call returns a new Date for the moment of the call; flag and tag are not read.
     */
    public java.util.Date currentDate(boolean flag, String tag) {
        return new java.util.Date();
    }

    /**
     * Builds a single HashMap and reads none of its eight arguments.
     */
    public void touchHashMap(boolean f1,
                             double d1,
                             float f2,
                             int i1,
                             long l1,
                             boolean f3,
                             String s1,
                             String s2) {
        new HashMap<String, String>();
    }
}
