/*
 * Prints fixed integer tables and generated string lists to standard output, writes Android debug
 * log entries, and hands clock synchronisation to ClockSource. StringDecoder supplies the log tag
 * and text at runtime. Each method builds its own local data and then prints it, logs it or
 * delegates it. The class declares no fields, so its methods share no instance state and need no
 * call order. Static helpers such as ListFiller, MatrixPrinter and ClockSource do the filling,
 * formatting and syncing.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StringDecoder;

import collect.ListFiller;

import print.MatrixPrinter;

import timing.ClockSource;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticProbe2 {

    private void printTwoMatrices(double p0, String p1, float p2,
                                   String p3, boolean p4, String p5,
                                   float p6, float p7, double p8) {
        ListFiller.clear();
        int[][] A = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, which gives a 3x4
                // multiplication table. For example, i=2 and j=3 gives 3*4=12, and the first row
                // prints 1 2 3 4. MatrixPrinter writes each cell to System.out with a single-space
                // separator, and the println after the inner loop ends the row.
                A[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), A[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] B = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // B is filled by the same formula as A, so the second block printed is identical
                // to the first: three rows of four cells again.
                B[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), B[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    private void logAndThrow(float p0, double p1, double p2,
                              double p3, String p4, double p5,
                              double p6, boolean p7) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        // Writes an Android debug-level log line whose tag and message are both produced at
        // runtime by StringDecoder.decode.
        android.util.Log.d(StringDecoder.decode("gDD$dBV%zn"),
                StringDecoder.decode("Iju$xQk"));
        // An Exception raised while decoding the message or constructing the exception object is
        // caught and rethrown wrapped in an unchecked RuntimeException. Otherwise the method
        // returns normally from inside the try.
        try {
            new Exception(StringDecoder.decode("BDe$PhN%yQn&Ovt'F"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printListItems(String line1Param, double p1, double p2) {
        // The fill loop below has an empty body and advances i only through the value
        // ListFiller.appendStrings returns. It stops once that value is 10 or more, so the
        // helper's return value alone decides how many times it runs and whether it ends.
        ArrayList<String> collected = new ArrayList<>();
        // the helper adds one entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.appendStrings("Str$ing", new StringBuilder(),
                i, collected, i, 1)) {
        }
        // Prints the collected strings in list order, one per line.
        for (String s : collected) {
            System.out.println(s);
        }
        for (int i = 0; i < 4; i++) {
        }
    }

    public void logManifestInfo(int p0, String p1) {
        new HashMap<String, String>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new SimpleDateFormat();
        // Debug log entry with a runtime-decoded tag and message; none of the method's parameters
        // affect what is logged.
        android.util.Log.d(StringDecoder.decode("lYQ$bjm%Afp&gSL'u"),
                StringDecoder.decode("dow$nK"));
    }

    public void printCollectedStrings() {
        ArrayList<String> items = new ArrayList<>();
        // Uses the same fill-then-print pattern as printListItems. i starts at 0 and moves only by
        // the helper's return value until it reaches 10 or more. Every collected entry is then
        // printed in insertion order.
        for (int i = 0; i < 10; i = ListFiller.appendStrings("Str$ing", new StringBuilder(),
                i, items, i, 1)) {
        }
        for (String s : items) {
            System.out.println(s);
        }
    }

    public void allocateDummyObjects(String p0, String p1, int p2,
                                      double p3, long p4, double p5, String p6) {
        new JarException();
        new Manifest();
        new Date();
    }

    public void allocateDummyFormats(String p0, int p1, int p2, long p3) {
        new JarException();
        new SimpleDateFormat();
        new HashMap<String, String>();
    }

    public void allocateDummyLists(String p0, double p1, double p2,
                                    boolean p3, String p4, int p5,
                                    boolean p6, String p7, long p8) {
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new Manifest();
    }

    public void runClockSync(String p0, long p1, double p2, boolean p3) {
        // Clock synchronisation is delegated entirely to ClockSource; all four parameters are
        // ignored.
        ClockSource.sync();
    }

    public void allocateDummyDates(float p0) {
        new DecimalFormat();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new Date();
        new Date();
        new Date();
        new Date();
    }

    public void throwWrappedException(boolean p0, String p1, boolean p2, double p3) {
        new HashMap<String, String>();
        new HashMap<String, String>();
        new HashMap<String, String>();
        new HashMap<String, String>();
        new HashMap<String, String>();
        new HashMap<String, String>();
        new HashMap<String, String>();
        new HashMap<String, String>();
        new Hashtable<String, String>();
        // As in logAndThrow, only an Exception thrown while decoding or constructing is converted
        // into a RuntimeException. The normal path returns inside the try.
        try {
            new Exception(StringDecoder.decode("uEV$VLV%xhA&Jkf'z"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logThenFail(int p0, String p1, long p2, double p3) {
        new DecimalFormat();
        new Manifest();
        // Debug log line with runtime-decoded tag and message, written before the guarded block
        // below.
        android.util.Log.d(StringDecoder.decode("aLp$uxw%bKS&XZN'hf"),
                StringDecoder.decode("seV$q"));
        // A failure while decoding or constructing is rethrown wrapped as RuntimeException;
        // otherwise the method returns here.
        try {
            new Exception(StringDecoder.decode("iob$IMv%_g"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedDateError(float p0, boolean p1, long p2,
                                       double p3, float p4, int p5,
                                       int p6, String p7) {
        new SimpleDateFormat();
        new Date();
        new Date();
        try {
            // A decoding or construction failure surfaces as a wrapped RuntimeException; the
            // normal path returns.
            new Exception(StringDecoder.decode("Izd$zif"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns immediately; none of its eight arguments are read.
     */
    public void noOpStub(float p0, long p1, String p2,
                          int p3, long p4, String p5,
                          int p6, String p7) {
    }

    public void spinLoop59(long p0, double p1, String p2) {
        for (int i = 0; i < 59; i++) {
        }
    }

}
