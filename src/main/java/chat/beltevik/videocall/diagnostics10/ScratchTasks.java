/*
 * Mixes printing helpers with methods that only create local formatters, tables and dates. The
 * output is the 3-by-4 multiplication table, ten generated list strings, running sums of odd
 * numbers, and clock-based debug lines. Other methods forward to MapHelper.reset,
 * StringFormatter.refresh or MatrixPrinter.printHeader. printMatrixAndOddSums reuses
 * printMatrixAndList, so its output is the table, then the list, then the sums. The class declares
 * no fields, and two methods return new objects: a default SimpleDateFormat and a plain Object.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;

public class ScratchTasks {

    private void allocateScratchObjects(long delayMs, double ratio, double weight,
                                        float scale, boolean flag, String label,
                                        int count, double unit, double bias) {
        JarException error = new JarException();
        DecimalFormat fmt = new DecimalFormat();
        HashMap<String, Integer> store = new HashMap<String, Integer>();
    }

    public void allocateFormatters(long delayMs, float rate, double ratio,
                                   String label, String format, String regex) {
        DecimalFormat primary = new DecimalFormat();
        DecimalFormat secondary = new DecimalFormat();
        java.util.Date anchor = new java.util.Date();
        HashMap<String, Integer> scratch = new HashMap<String, Integer>();
        for (int i = 0; i < 85; i++) {
        }
    }

    public void printMatrixAndList(boolean flag, double ratio, long maxSize) {
        Hashtable<String, Integer> retentionHigh = new Hashtable<String, Integer>();
        Hashtable<String, Integer> retentionLow = new Hashtable<String, Integer>();
        JarException exception = new JarException();
        java.util.Date anchor = new java.util.Date();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell (i, j) is (i+1)*(j+1), so the rows read 1 2 3 4, then 2 4 6 8, then 3 6 9
                // 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printTo(new StringBuilder(),
                        matrix[i][j], " ", System.out);
            }
            // Ends each row after its four cells.
            System.out.println();
        }
        ArrayList<String> list = new ArrayList<String>();
        // fillList returns the next index
        for (int i = 0; i < 10; ) {
            // i advances only through fillList's return value, so the loop ends once that value
            // reaches 10.
            i = ListFiller.fillList("Str$ing",
                    new StringBuilder(), i, list, i, 1);
        }
        // The list strings print after the table, in insertion order.
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void printMatrixAndOddSums(float delayMs, int count) {
        ArrayList<String> listA = new ArrayList<String>();
        ArrayList<String> listB = new ArrayList<String>();
        ArrayList<String> accessIds = new ArrayList<String>();
        ArrayList<String> peerIds = new ArrayList<String>();
        ArrayList<String> gifts = new ArrayList<String>();
        ArrayList<String> hosts = new ArrayList<String>();
        JarException error = new JarException();

        // Prints the table and the list first, so the running sums below follow both.
        printMatrixAndList(true, 0.7778007742037912, 7219L);

        int sum = 0;
        // Sums the odd values 1, 3, 5, 7 and 9, printing 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printOddSumsAndProbe(double weight) {
        int sum = 0;
        // Prints the running odd sum after each add, ending at 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            // Only a failure while decoding or constructing reaches the catch, which rethrows it
            // wrapped.
            new Exception(StringDecoder.decode("qOI$iHV%hMo&yLC'mj"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runMapReset(int level, boolean debug) {
        // Delegates wholly to MapHelper.reset.
        MapHelper.reset();
    }

    public void runFormatterRefresh(boolean a, long m1, boolean b,
                                    long active, float rate, long m2) {
        // Delegates wholly to StringFormatter.refresh.
        StringFormatter.refresh();
    }

    public void logTimeComparison(long deadline, int before, int after,
                                  boolean deferred, int backoffMs, float jitter,
                                  boolean hasSkin) {
        java.util.Date anchor = new java.util.Date();
        DecimalFormat refundFmt = new DecimalFormat();
        SimpleDateFormat idSuffix = new SimpleDateFormat();

        // Each comparison reads the clock again. Less than time1 needs the wall clock to move
        // back, and equal means the same millisecond as the first read.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("AXc$jVp%hhK&Nsz'v"),
                    StringDecoder.decode("CXx$CgA%lxm&sZf'q"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("Vfl$d"), StringDecoder.decode("rem$Ket%Tky"));
        } else {
            Log.d(StringDecoder.decode("FwJ$JYe%lAg&lC"), StringDecoder.decode("gXO$BnR"));
        }
    }

    public void probeExceptionPath(double step, String tag, int limit,
                                   double ratio, double angle) {
        SimpleDateFormat idSuffix = new SimpleDateFormat();
        try {
            // Any failure while decoding or constructing the Exception is wrapped in a
            // RuntimeException and ends the call.
            new Exception(StringDecoder.decode("CkE$BBp%y"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateDecimalFormats(String label, boolean hasTemp) {
        java.util.Date anchor = new java.util.Date();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        HashMap<String, Integer> scratch = new HashMap<String, Integer>();
    }

    public void runHeaderPrinter(double count, float shadeRadius,
                                 String color, boolean hasHearts, String glow,
                                 float count2, boolean drop, String flair,
                                 String emoji) {
        // Delegates the header output to MatrixPrinter.printHeader.
        MatrixPrinter.printHeader();
        for (int i = 0; i < 44; i++) {
        }
    }

    public SimpleDateFormat createDateFormat(int style) {
        DecimalFormat decimal = new DecimalFormat();
        // The no-argument SimpleDateFormat uses the default pattern and date format symbols for
        // the default locale, and each call returns a new instance.
        return new SimpleDateFormat();
    }

    public void printTwoMatrices(boolean flag, double ratio, double bias,
                                 int offset, double drift) {
        ArrayList<String> lookup = new ArrayList<String>();
        HashMap<String, Integer> salt = new HashMap<String, Integer>();
        Hashtable<String, Integer> defs = new Hashtable<String, Integer>();
        Hashtable<String, Integer> random = new Hashtable<String, Integer>();
        Hashtable<String, Integer> adler = new Hashtable<String, Integer>();
        Hashtable<String, Integer> sha = new Hashtable<String, Integer>();
        Hashtable<String, Integer> md5 = new Hashtable<String, Integer>();
        ArrayList<String> extras = new ArrayList<String>();

        int sum = 0;
        // Running sum of the odd numbers up to 10, printed after each add: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // First copy of the table: 1 to 12 across three rows.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printTo(new StringBuilder(),
                        matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        int[][] matrix2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Uses the same formula and bounds as the first table, so the identical three rows
                // print again, six table lines in all.
                matrix2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printTo(new StringBuilder(),
                        matrix2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public Object createObject(double a, int bias, float ratio,
                               float size, int repeat, float angle) {
        // Each call returns a distinct new Object, so two results are never the same reference.
        return new Object();
    }

    public void emptyStub(long delayMs, long timeoutSec, int maxRetry) {
    }
}
