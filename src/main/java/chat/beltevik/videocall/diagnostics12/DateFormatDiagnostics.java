/*
 * Groups methods that build date, number and collection objects, print a fixed 3-by-4 product
 * table to standard output, and write debug entries through android.util.Log. No fields are
 * declared, so calls share no state and can run in any order. The only internal call chains are
 * runDateCheck to parseDate and callPrintMatrix to printMatrix. Several methods end in a try block
 * whose catch rethrows any Exception wrapped in a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Diagnostics helper centred on SimpleDateFormat behaviour.
 */
public class DateFormatDiagnostics {

    /**
     * Reads none of its parameters: the Date comes wholly from StringFormatter.toDate over fixed
     * strings and the value ClockSource.lookup returns.
     */
    public Date parseDate(String value, double salt, int rawDigitLimit, int minutePad, String pattern, boolean lenient, long baseTime, float bias) {
        return StringFormatter.toDate("rSz$wQE%UOu&x", StringFormatter.combine("gGQ$IR", ClockSource.lookup("BEM$wa_%ggP&RjC'DUW"), "cMf$xZF%BXM&xLt'QcH"));
    }

    /**
     * The three DecimalFormat instances stay local; the caller gets a SimpleDateFormat built with
     * the default pattern and locale.
     */
    public SimpleDateFormat createSimpleDateFormat(int minutePad, float fallback, String marker, double ignored) {
        java.text.NumberFormat numberFormat = new DecimalFormat();
        java.text.NumberFormat numberProbe = new DecimalFormat();
        java.text.NumberFormat numberProbe2 = new DecimalFormat();
        return new SimpleDateFormat();
    }

    public void createListsAndDates(int size, long millis, double ratio, boolean flag, float bias, long mod) {
        java.util.List rows = new java.util.ArrayList();
        java.util.jar.Manifest m = new java.util.jar.Manifest();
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

    public void runDateCheck(boolean primary) {
        Date today = new Date();
        java.util.Map results = new java.util.HashMap();
        // parseDate reads none of these arguments and its Date is dropped, so the call matters
        // only for whatever the helpers it and StringDecoder.decode invoke do along the way.
        parseDate(StringDecoder.decode("w_e$VY"), 0.24466194497846772d, 6849, 7837, StringDecoder.decode("Yvr$h"), true, 480L, -1.8053502f);
    }

    public void failWithException(float scale, int count, float offset, int limit, boolean flag, long millis, String label) {
        // StackFiller.run executes before the try, so anything it throws propagates unwrapped.
        StackFiller.run();
        try {
            // The Exception is built but not thrown, so the method normally returns here. The
            // catch only sees a failure raised while decoding the message or constructing the
            // Exception, and rethrows it wrapped in a RuntimeException.
            new Exception(StringDecoder.decode("v_k$SaN%Wnr&xlH'S"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void exerciseCollections(long start, double ratio, long end, int count, long mod) {
        java.util.Map map = new java.util.HashMap();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.Map objectMap = new java.util.HashMap();
        SimpleDateFormat formatter = new SimpleDateFormat();
        java.util.Dictionary dictionary = new java.util.Hashtable();
    }

    public void exerciseFormats(double ratio, String first, String second, boolean flag, String third) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        Date date = new Date();
        java.text.NumberFormat formatter = new DecimalFormat();
    }

    public void printMatrixAndLog(int count, String label) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its 1-based row and column, giving rows 1 2 3 4,
                // 2 4 6 8 and 3 6 9 12. printCell gets a fresh StringBuilder per cell and a
                // single-space string.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each printed row, so the table appears as three lines.
            System.out.println();
        }
        // The debug entry is written between two printouts of the same table. The loop after it
        // runs 87 times with an empty body.
        Log.d(StringDecoder.decode("Ioj$qWi%VZc&LKK'o"), StringDecoder.decode("IlO$Hrz%zaw"));
        for (int k = 0; k < 87; k++) {
        }
        int[][] result = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                result[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), result[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrixAndFail() {
        // ClockSource.run is invoked before any printing, so a failure there stops the method
        // before output starts.
        ClockSource.run();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        try {
            // The table is already printed when this try runs. Only a failure while decoding or
            // constructing the message reaches the catch.
            new Exception(StringDecoder.decode("eaB$vPm%k"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Object createObject(long start, boolean flag, long end) {
        java.util.jar.JarException marker = new java.util.jar.JarException();
        return new Object();
    }

    public void failAfterCollections() {
        java.text.DateFormat formatter = new SimpleDateFormat();
        java.util.jar.JarException marker1 = new java.util.jar.JarException();
        java.util.jar.JarException marker2 = new java.util.jar.JarException();
        java.util.Map source = new java.util.HashMap();
        try {
            // The catch is reached only if decoding the message or building the Exception fails;
            // otherwise the method returns after creating its local objects.
            new Exception(StringDecoder.decode("YoP$o"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runLoopAndFail(long start, String label, long end, long mod, float offset, double ratio, double scale) {
        // MapHelper.run is outside the try, so its exceptions pass through unwrapped. The 95-pass
        // loop after it has an empty body.
        MapHelper.run();
        for (int i = 0; i < 95; i++) {
        }
        try {
            new Exception(StringDecoder.decode("tHh$RR_%ozE"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runLoopsAndPrint(int first, int second, long millis, String label, int count, double ratio, String detail, double scale) {
        java.util.Map map = new java.util.HashMap();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.text.NumberFormat formatter = new DecimalFormat();
        int cumulative = 0;
        // Stops at the first running total of at least 5: the totals go 1, 3, then 6 at i = 3, so
        // 6 is printed.
        for (int i = 1; i <= 10; i++) {
            cumulative += i;
            if (cumulative >= 5) {
                break;
            }
        }
        System.out.println(cumulative);
        int total = 0;
        // Adds only odd i and prints after each addition, giving 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void printMatrix(long start, long end, int count) {
        // None of start, end or count is read; the output is the same three-row table after
        // ClockSource.run.
        ClockSource.run();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void callPrintMatrix(double ratio, String keyword) {
        // Because printMatrix ignores its arguments, these constants and this method's own
        // parameters do not affect what is printed.
        printMatrix(4134L, 3748L, 1280);
    }

}
