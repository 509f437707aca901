/*
 * Holds stateless helpers that print a fixed 3x4 multiplication table to standard output and write
 * debug logs with decoded tags. They also compare the wall clock against timestamps from
 * StackFiller and print odd numbers. Several methods construct formatters, collections, manifests
 * or exceptions and keep none of them. No method reads its parameters, and no field is shared, so
 * calls can happen in any order.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * The class has no fields, so each method's output depends only on the clock and on the static
 * helpers it calls.
 */
public class DiagnosticHelper {
    /**
     * Runs 63 empty iterations, prints the table, and returns a new plain Object. The enabled flag
     * does not change anything.
     */
    private Object printMultiplicationTable(boolean enabled) {
        int current;
        for (int i = 0; i < 63; i++) {
        }
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col = current + 1) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                current = col;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][current], " ", printStream);
            }
            System.out.println();
        }
        return new Object();
    }

    /**
     * Returns normally. The catch only wraps an exception from decoding or constructing the
     * Exception into a RuntimeException for the caller.
     */
    private void raiseError(long now, long threshold, int returns, double upperBound, boolean returns2, float factor, long threshold2) {
        new Date();
        try {
            new Exception(StringDecoder.decode("ZWv$Mgt%FnU&xp"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds nine Manifest objects and one Hashtable that go out of scope on return. None of the
     * nine parameters are read.
     */
    private void initManifests(String value, double ratio, String value2, boolean returns, double lower, int returns2, double multiplier, int returns3, double scale) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable();
    }

    public void createFormatters(int returns, long offset, String value, boolean returns2, int count) {
        new SimpleDateFormat();
        new JarException();
        new DecimalFormat();
    }

    public void printTable(long threshold, String str, String value2, int returns) {
        int current;
        new DecimalFormat();
        new Hashtable();
        new Manifest();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col = current + 1) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                current = col;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][current], " ", printStream);
            }
            System.out.println();
        }
    }

    /**
     * Unlike raiseError, the try has no return, so the method continues after it and returns a new
     * empty String. The catch converts any decode failure into a RuntimeException.
     */
    public String failAndReturnEmpty(double lowerBound, float multiplier, boolean returns, double now, float multiplier2) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        try {
            new Exception(StringDecoder.decode("qId$QU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new String();
    }

    public void logDebugMessage(float multiplier, double lowerBound, long offset, long now, int returns, float multiplier2, double now2, boolean returns2) {
        Log.d(StringDecoder.decode("VvF$SLR"), StringDecoder.decode("Pqc$Ndd%P"));
    }

    /**
     * Compares the clock with StackFiller.timestamp() to choose one of three log entries. The
     * equal branch takes a second clock reading, so a change of millisecond between reads moves
     * the result to "later".
     */
    public void logTimeComparison(String str, boolean returns, boolean returns2) {
        long n = StackFiller.timestamp();
        if (System.currentTimeMillis() < n) {
            Log.d(StringDecoder.decode("xnT$B"), StringDecoder.decode("gnQ$j"));
        } else if (System.currentTimeMillis() == n) {
            Log.d(StringDecoder.decode("XAE$IFY%ADB&obY'q"), StringDecoder.decode("HXh$Rtj%XH_&JaR"));
        } else {
            Log.d(StringDecoder.decode("jbp$Kvc%OaQ&HGp'Jmu"), StringDecoder.decode("WrM$guR%bsc&To"));
        }
    }

    public void createCollections(int returns, String value, int returns2, long offset, double lowerBound) {
        new ArrayList();
        new DecimalFormat();
        new JarException();
    }

    /**
     * Fills a list through ListFiller, prints every element, prints the table, then logs one
     * entry.
     */
    public void printListAndTable(double multiplier, String value, double multiplier2, boolean returns, int count) {
        int current;
        ArrayList arrayList = new ArrayList();
        // The loop body is empty, and index advances only through the value addEntry returns. The
        // loop ends once that value reaches 10, so termination depends on addEntry returning a
        // larger index each time.
        for (int index = 0; index < 10; index = ListFiller.addEntry("Str$ing", new StringBuilder(), index, arrayList, index, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each element is cast to String, so a non-String entry from addEntry would throw
            // ClassCastException here.
            System.out.println((String) it.next());
        }
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col = current + 1) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                current = col;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][current], " ", printStream);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("zoc$Rrp%viM&GSi'kq"), StringDecoder.decode("AVL$_Sp%hER&Ioy'XQz"));
    }

    public void createDateFormatters() {
        new DecimalFormat();
        new Date();
        new SimpleDateFormat();
    }

    /**
     * Prints the 3x4 table twice (24 numbers on six lines), then logs one of three entries from a
     * clock comparison.
     */
    public void printTablesAndCompareTime(int returns, int returns2, double upperBound, String value, float lower, int returns3, int returns4) {
        int current;
        new ArrayList();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col = current + 1) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                current = col;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][current], " ", printStream);
            }
            System.out.println();
        }
        // The second table reuses current from the first loop. Each inner loop assigns current
        // before reading it, so the result is unchanged.
        int[][] matrix2 = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col = current + 1) {
                matrix2[row][col] = (row + 1) * (col + 1);
                PrintStream printStream2 = System.out;
                current = col;
                MatrixPrinter.printCell(new StringBuilder(), matrix2[row][current], " ", printStream2);
            }
            System.out.println();
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The reading taken just above is the baseline, and each branch test reads the clock
        // again. "Earlier" requires the clock to be set back.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Zvx$VZY%acG&pze'hC"), StringDecoder.decode("eTV$jb"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("QPO$o"), StringDecoder.decode("RYV$FEc%ulb"));
        } else {
            Log.d(StringDecoder.decode("pGC$KD"), StringDecoder.decode("nmN$ATy"));
        }
    }

    public void logTimeAndPrintOdds(String str, String value, String value2) {
        // The baseline time comes from StackFiller.timestampFor, given a literal and a decoded
        // string. The three-way comparison below follows the same pattern as logTimeComparison.
        long time = StackFiller.timestampFor("bAV$IJY", StringDecoder.decode("JlZ$XNv%BfY&qpN'yQU"));
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("gqh$ApT%YAY"), StringDecoder.decode("Xae$GZ_%wNK&zrs'Z"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("UDO$KVs%wJl&OdS"), StringDecoder.decode("LsI$WRJ%dop"));
        } else {
            Log.d(StringDecoder.decode("ReO$wMU%fQ"), StringDecoder.decode("Tkn$ZB"));
        }
        // Of 1 to 5, only 1, 3 and 5 pass the odd test, so three lines are printed.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int number = numbers[i];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    /**
     * Has an empty body, and so does noOpWithLongs below; calling either has no effect.
     */
    public void noOpWithFlags(boolean returns, long offset, int returns2, boolean returns3, boolean returns4, long threshold, long threshold2, String value, double lowerBound) {
    }

    public void noOpWithLongs(long threshold, long threshold2) {
    }
}
