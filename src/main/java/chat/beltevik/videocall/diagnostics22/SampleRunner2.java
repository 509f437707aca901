/*
 * Prints small fixed sequences to standard output and writes Android debug log lines whose tags
 * and messages are decoded by StringDecoder. Output comes from a 3-by-4 product table through
 * MatrixPrinter.printCell, running sums of odd numbers from 1 to 10, the odd entries of a
 * five-element array, and ten-entry lists filled by ListFiller.addAndAdvance. The methods that
 * return objects construct a new one on every call. The class declares no fields and its methods
 * do not call one another.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Diagnostic and logging helper methods.
 */
public class SampleRunner2 {

    private void allocateCollections(float percent, double limit, String message, int metric, boolean verbose) {
        HashMap map0 = new HashMap();
        JarException error = new JarException();
        Hashtable table = new Hashtable();
        HashMap map1 = new HashMap();
    }

    public void printMatrixWithDelay(int passCount, long durationMs, double delayMs, float maxCount) {
        Hashtable table = new Hashtable();
        int[][] matrix = new int[3][4];

        // Each cell is (row + 1) * (col + 1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12;
        // println ends each row after its four printCell calls.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

        for (int i = 0; i < 58; i++) {
            // empty loop body
        }
    }

    public void logTimeComparison(int state, long timestampMs, String label) {
        // The clock is read into startTime and again for each comparison: the first branch needs
        // the clock to step backward, the second needs both reads within the same millisecond, and
        // the third covers all other cases, so exactly one line is logged.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("kEr$kQK%B_o&W"), StringDecoder.decode("CFu$Y"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("iFx$qme%VaK&J"), StringDecoder.decode("Mma$RU"));
        } else {
            Log.d(StringDecoder.decode("m_u$Sno%wvt&Cc"), StringDecoder.decode("ZuO$YCl%mRN&CUZ'AB"));
        }
    }

    public void printOddSumsAndValues(String id, String name, double limit, float factor,
                                      long factorValue, String flag, int tag, int elapsedMs,
                                      float limitValue) {
        // MapHelper.prepare runs before any output is printed.
        MapHelper.prepare();
        int total = 0;
        // Running totals of the odd numbers 1 to 10 print as 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        int[] values = {1, 2, 3, 4, 5};
        // Prints only odd array entries, giving 1, 3 and 5 after the running totals.
        for (int i = 0; i < values.length; i++) {
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }
    }

    public void allocateDates(long timestampMs, int attempts, double delayMs, boolean active,
                              long limit) {
        Hashtable table = new Hashtable();
        Date first = new Date();
        Date second = new Date();
        Date third = new Date();
        Date fourth = new Date();
        Date fifth = new Date();
        Date sixth = new Date();
        Date seventh = new Date();
        Date eighth = new Date();
        Date ninth = new Date();
    }

    public Object createPlaceholder(float percent, float multiplier, double delayMs, int state,
                                    String flag) {
        HashMap cache = new HashMap();
        // Each call returns a distinct new Object, so results never compare equal by identity.
        return new Object();
    }

    public void sumOddNumbers(boolean flag, double delayMs, float factor, double limit,
                              boolean active, long counts, int speed) {
        HashMap cache = new HashMap();
        // The exception is constructed and not thrown; the catch runs only if decoding or
        // construction fails, and then stops the method before the sums are printed.
        try {
            new Exception(StringDecoder.decode("XVP$gES"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Same odd-number sum as printOddSumsAndValues: totals 1, 4, 9, 16, 25 are printed.
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        for (int i = 0; i < 78; i++) {
            // empty loop body
        }
    }

    public SimpleDateFormat createDateFormat(boolean flag, long counts, double threshold,
                                             float timeout, float retryCount) {
        SimpleDateFormat first = new SimpleDateFormat();
        // The returned formatter is a second new instance, separate from the one built just above,
        // and a new one is built on each call.
        return new SimpleDateFormat();
    }

    public void logStatusMessage(String status, boolean flag, boolean active, String tag,
                                 long value, double metric) {
        Manifest manifest = new Manifest();
        SimpleDateFormat formatter = new SimpleDateFormat();
        ArrayList items = new ArrayList();

        // One debug line per call, with tag and message decoded each time.
        Log.d(StringDecoder.decode("dIw$_NR%uEg&bBG"), StringDecoder.decode("hcq$W"));
    }

    public void createDecimalAndDates(double multiplier, int passCount) {
        DecimalFormat formatter = new DecimalFormat();
        Date first = new Date();
        Manifest manifest = new Manifest();
    }

    public Object printListAndReturn(boolean flag, long counts, long delay, int speed, boolean active) {
        HashMap map0 = new HashMap();
        HashMap map1 = new HashMap();
        HashMap map2 = new HashMap();
        HashMap map3 = new HashMap();
        HashMap map4 = new HashMap();
        HashMap map5 = new HashMap();

        DecimalFormat formatter = new DecimalFormat();
        SimpleDateFormat first = new SimpleDateFormat();
        SimpleDateFormat second = new SimpleDateFormat();
        ArrayList items = new ArrayList();

        // the helper fills the list and yields the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }

        // The cast requires every element ListFiller added to be a String, otherwise a
        // ClassCastException is raised.
        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            System.out.println((String) iterator.next());
        }
        // A new Object is returned on every call, after the list has been printed.
        return new Object();
    }

    public void printListAndLog(double multiplier, boolean active, boolean verbose) {
        Hashtable table = new Hashtable();
        ArrayList items = new ArrayList();

        // Same ten-step fill as printListAndReturn; the loop ends only when the helper returns an
        // index of 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }

        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            System.out.println((String) iterator.next());
        }

        for (int i = 0; i < 26; i++) {
            // empty loop body
        }

        // The log line is written only after the whole list has been printed.
        Log.d(StringDecoder.decode("WBW$mfU%GZh&_eO"), StringDecoder.decode("hLj$zxu%KfD"));
    }

    public void allocateManifest(String id, float percent, double multiplier, long counts, float maxCount) {
        Manifest first = new Manifest();
    }

    public void doNothing(long timestampMs, boolean enabled, String tag, String status) {
        // no side effects
    }

    public void allocateMapsBurst(long durationMs, boolean enabled, boolean verbose, String message,
                                  double delayMs, boolean active, String tag, long timestampMs) {
        HashMap map0 = new HashMap();
        HashMap map1 = new HashMap();
        HashMap map2 = new HashMap();
        HashMap map3 = new HashMap();
        HashMap map4 = new HashMap();
        HashMap map5 = new HashMap();
        HashMap map6 = new HashMap();
        HashMap map7 = new HashMap();
    }
}
