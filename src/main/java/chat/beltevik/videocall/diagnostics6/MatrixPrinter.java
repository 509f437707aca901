/*
 * Produces console and Android debug-log diagnostics from fixed data: a 3x4 product grid sent cell
 * by cell through CellPrinter, running sums over 1 to 10, and string lists filled through
 * ListFiller. The class has no fields, so calls share no state of their own and may run in any
 * order; the only internal call is applyScalePair running allocateMaps twice. Log tags and
 * messages are produced by StringDecoder.decode at the moment of logging. Several methods hand
 * back a new object on each call (Properties, StringBuilder, SimpleDateFormat).
 */
package chat.beltevik.videocall.diagnostics6;

import app.StringDecoder;

import text.StringFormatter;

import print.CellPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {

    /**
     * Initializes the list filler and prints a 3x4 multiplication grid; the parameters are unused.
     */
    private void printMatrixWithInit(boolean enableRecursive, int retryLimit, double cooldownSec, long jitterBound,
                                 int batchSize, String prefix, String suffix, double delayFactor, String newMongoIP) {
        // ListFiller.initialize runs before any cell is printed, so its setup is complete before
        // output starts; the grid itself never calls into ListFiller.
        ListFiller.initialize();
        int[][] arr = new int[3][4];
        for (int i = 0; i < arr.length; i++) {
            for (int j = 0; j < arr[i].length; j++) {
                // Each cell is the product of its 1-based row and column; for example, i = 2 and j
                // = 3 give 3 * 4 = 12, so the rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                arr[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder goes to CellPrinter for every cell, along with a
                // single-space separator and System.out as the target stream.
                CellPrinter.printCell(new StringBuilder(), arr[i][j], " ", System.out);
            }
            // Ends a row after its four cells, giving three printed lines in all.
            System.out.println();
        }
    }

    /**
     * Allocates several throwaway objects and returns an empty Properties object.
     */
    private Properties newPropertyBag(int limit, double scale, boolean disableChecks) {
        Date d = new Date();
        JarException ex = new JarException();
        HashMap m = new HashMap();
        JarException jex = new JarException();
        JarException ex2 = new JarException();
        JarException ex3 = new JarException();
        JarException ex4 = new JarException();
        JarException ex5 = new JarException();
        JarException ex6 = new JarException();
        JarException ex7 = new JarException();

        // A new Properties is created on every call, so no two callers ever receive the same
        // instance.
        Properties p = new Properties();

        return p;
    }

    /**
     * Allocates maps twice with fixed scale pairs.
     */
    private void applyScalePair(boolean enableMetrics, double low, int medium, float high, long limit, int steps, String mode) {
        Manifest mf = new Manifest();
        // The exception built here is not thrown, so the catch runs only if StringDecoder.decode
        // itself throws; that failure is rethrown unchecked, and then neither allocateMaps call
        // happens.
        try {
            new Exception(StringDecoder.decode("non$t_C"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // allocateMaps runs twice in a row with fixed float pairs, and each run builds its own set
        // of maps.
        allocateMaps(-3.0895197F, -2.0733938F);
        allocateMaps(1.4411979F, 0.20975566F);

    }

    /**
     * Compares the current time with a timestamp taken just before and logs the outcome.
     */
    public void compareClockLogs(long realNow, long start, long offset, long prevTTI) {
        // The clock is read once into now, and every later check reads it again, so each branch is
        // decided by a fresh reading.
        long now = System.currentTimeMillis();
        // This branch is taken only if the clock has gone backwards since now was taken.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("tbu$KAm%eRh"), StringDecoder.decode("JZx"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("eFe$qWb"), StringDecoder.decode("sNI$qae%eYm&FaR"));
        } else {
            // Reached whenever the third reading is later than now.
            Log.d(StringDecoder.decode("vEZ$fix"), StringDecoder.decode("ygW$tBQ%FNl&ooo"));
        }
    }

    /**
     * Refreshes the list filler, then prints running sums, a grid and generated list entries.
     */
    public void dumpMixedReport(double ratio, boolean enableFlag, float value, int min, String type, float max,
                                double lower, double upper) {
        // The refresh comes before any output, so the list generation below works against the
        // refreshed ListFiller.
        ListFiller.refresh();
        int sum = 0;
        // Only odd i are added, so the printed values are 1, 4, 9, 16 and 25, each the square of
        // the count of odd numbers so far.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int[][] m = new int[3][4];
        for (int i = 0; i < m.length; i++) {
            for (int j = 0; j < m[i].length; j++) {
                m[i][j] = (i + 1) * (j + 1);
                CellPrinter.printCell(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<String> messages = new ArrayList<String>();
        // each call adds one generated entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, messages, i, 1)) {
        }
        // Entries print in the order they were added, because ArrayList keeps insertion order.
        for (String o : messages) {
            System.out.println(o);
        }
    }

    /**
     * Builds an empty Hashtable, prints running sums of odd numbers and returns a new StringBuilder.
     */
    public StringBuilder buildSummary(int count, boolean isLocal, double ratio, int first, int second, int third,
                                      double scale, long startTime, long endTime) {

        Hashtable h = new Hashtable();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        StringBuilder sb = new StringBuilder();

        // A new, empty builder is returned on every call; nothing is appended to it.
        return sb;
    }

    /**
     * Allocates a list, a date and a table, then discards them.
     */
    public void allocateTables(String suffix, int additionalBytesPerLine, long start, long now, long ts, boolean isServerUpdate, double dt, String separator, int prevTTI) {
        ArrayList cookies = new ArrayList();
        Date d = new Date();
        Hashtable h = new Hashtable();

    }

    /**
     * Allocates many HashMaps, a list and a formatter, then writes a debug log.
     */
    public void logAllocations(float retryDelay, int maxRetries, int minimumDelay, boolean setDuration, float ratio,
                               boolean enabled) {

        Date d = new Date();
        HashMap m1 = new HashMap();
        HashMap m2 = new HashMap();
        HashMap m3 = new HashMap();
        HashMap m4 = new HashMap();
        HashMap m5 = new HashMap();
        HashMap m6 = new HashMap();
        HashMap m7 = new HashMap();
        HashMap m8 = new HashMap();
        HashMap m9 = new HashMap();
        ArrayList cr = new ArrayList();
        SimpleDateFormat sdf = new SimpleDateFormat();

        // The tag is joined by StringFormatter.combine from three parts, and its middle part is
        // decoded before the join; the message is decoded on its own.
        Log.d(StringFormatter.combine("Zt", StringDecoder.decode("ivp$BNV%LjU&KSX"), "Hkw$chV%WF"),
                StringDecoder.decode("fpY$Nqu%daQ&un"));
        // The loop body is empty, so this only counts i up to 18 after the log call.
        for (int i = 0; i < 18; i++) {
        }
    }


    private void sumUntilLimit(float low, float high, int first, String label, int second, String tag) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // The sum grows by 1, 2 and then 3; after adding 3 it is 6, the first value at or
            // above 5, so the loop stops and 6 is printed.
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    public void spinWait(boolean forceSpin) {
        // The body is empty, so the method counts i from 0 to 74 and returns.
        for (int i = 0; i < 75; i++) {
        }
    }

    public void recordStrings(float threshold, String first, String second, boolean enabled, String third,
                              boolean verbose, String fourth, long timestamp, boolean strict) {
    }

    /**
     * Creates a SimpleDateFormat and returns it.
     */
    public SimpleDateFormat createFormatter(long max, boolean flag, double driftPct, long limit, int count) {
        // Each call returns its own SimpleDateFormat with the default pattern and locale;
        // SimpleDateFormat is not thread-safe, so separate instances keep callers from sharing one
        // formatter.
        return new SimpleDateFormat();
    }

    /**
     * Does nothing but declare parameters; serves as a no-op.
     */
    public void noteEvent(String message, long elapsedTime, boolean success) {
        // noop
    }

    /**
     * applyScalePair calls this twice; the nine maps belong to one call and are dropped when it
     * returns.
     */
    public void allocateMaps(float low, float high) {
        HashMap m1 = new HashMap();
        HashMap m2 = new HashMap();
        HashMap m3 = new HashMap();
        HashMap m4 = new HashMap();
        HashMap m5 = new HashMap();
        HashMap m6 = new HashMap();
        HashMap m7 = new HashMap();
        HashMap m8 = new HashMap();
        HashMap m9 = new HashMap();
    }

    public void acceptSample(float ratio, long timestamp, long limit, boolean enabled, int count, float delta, double drift) {
    }
}
