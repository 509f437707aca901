/*
 * Prints fixed diagnostic output to standard output and to Android's debug log. The output
 * includes running sums of the odd numbers 1 to 9, a 3-by-4 product table and numbered strings
 * that ListFiller gathers into lists. Every Log.d tag and message passes through
 * StringDecoder.decode, or StringFormatter.format in buildLoggedBuffer, before it is logged. The
 * class has no fields, so its methods share no state and can be called in any order.
 * forwardToBuffer is the only method that calls another one, buildLoggedBuffer.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugReport {
    /**
     * Collects strings from ListFiller.addNumbered into strs, then prints them in list order. The
     * loop passes the current index and takes the returned value as the next index, so it ends
     * only once that value reaches 10.
     */
    private void printCollectedStrings(float score) {
        var strs = new ArrayList<String>();

        var i = 0;
        while (i < 10) {
            i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, strs, i, 1);
        }

        for (var s : strs) {
            System.out.println(s);
        }
    }

    /**
     * Writes one Android debug-log entry whose tag and message both come from
     * StringDecoder.decode.
     */
    private void logTimestampedEvent(long userId, double lightLevel, int sensor, float accuracy) {
        var timestamp = new Date();
        var jarException1 = new JarException();
        var jarException2 = new JarException();
        var jarException3 = new JarException();
        var jarException4 = new JarException();
        Log.d(StringDecoder.decode("WAH$ml"), StringDecoder.decode("chC$GgL%k"));
    }

    /**
     * Prints the running odd sums, then a 3-by-4 product table, then logs one decoded debug entry.
     */
    public void printOddSumAndMatrix(boolean flag1, double val1, boolean flag, int accuracy, int userId, int loopCount, int startIdx) {
        var sum = 0;
        for (int x = 1; x <= 10; x++) {
            // Only odd x are added and printed, so the output is 1, 4, 9, 16, 25, the running
            // total after 1, 3, 5, 7 and 9.
            if (x % 2 != 0) {
                sum += x;
                System.out.println(sum);
            }
        }

        int[][] matrix = new int[3][4];
        var r = 0;
        while (r < 3) {
            var c = 0;
            while (c < 4) {
                // Each cell holds (r+1)*(c+1), so the rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                // MatrixPrinter.printCell writes each cell to System.out with " " as the
                // separator.
                matrix[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[r][c], " ", System.out);
                c++;
            }
            // Ends the row after its four cells, so each of the three rows sits on its own line.
            System.out.println();
            r++;
        }

        Log.d(StringDecoder.decode("OhX$p"), StringDecoder.decode("owU$rtP%hXC&MqT'g_C"));
    }

    /**
     * Builds one SimpleDateFormat and eight DecimalFormat objects with their no-argument
     * constructors.
     */
    public void createFormatters(boolean flag1, boolean flag, float eventType, boolean userId, int userId1) {
        var dateFormat = new SimpleDateFormat();
        var decimalFormat1 = new DecimalFormat();
        var decimalFormat2 = new DecimalFormat();
        var decimalFormat3 = new DecimalFormat();
        var decimalFormat4 = new DecimalFormat();
        var decimalFormat5 = new DecimalFormat();
        var decimalFormat6 = new DecimalFormat();
        var decimalFormat7 = new DecimalFormat();
        var decimalFormat8 = new DecimalFormat();
    }

    /**
     * Logs a decoded entry, prints the odd running sums 1, 4, 9, 16, 25, then builds two
     * exceptions from decoded text.
     */
    public void runLoggedChecks(double someVal, int idx, long sensor, int lightLevel, double maxCount, float eventType, int key, boolean score, double uid) {
        var manifest = new Manifest();
        var manifest1 = new Manifest();
        var embeddings = new ArrayList<Float>();

        Log.d(StringDecoder.decode("NXy$sCp"), StringDecoder.decode("afx$YRP%lrT&Dux'VZ"));

        var sum = 0;
        for (int l = 1; l <= 10; l++) {
            if (l % 2 != 0) {
                sum += l;
                System.out.println(sum);
            }
        }

        // Any exception from decoding the message or building the Exception is rethrown wrapped in
        // RuntimeException. So the method declares no checked exceptions, and the second block
        // runs only if the first one completes.
        try {
            var e2 = new Exception(StringDecoder.decode("Bps$o"));
            // not thrown
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        try {
            var e3 = new Exception(StringDecoder.decode("JGT$Ume%dk"));
            // not thrown
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Logs a debug entry whose tag is built by StringFormatter.format from fixed text and a
     * ClockSource.read value. It then counts to 70 and returns a new empty StringBuilder.
     */
    public StringBuilder buildLoggedBuffer(int age) {
        Log.d(StringFormatter.format("wnV$uUT%lNe&g", ClockSource.read("PV_$V_r%CyH&Cbk'Pda"), "WpX$EJC"), StringDecoder.decode("y_G$FUP%sEU&bV"));
        var idx = 0;
        // Steps idx up by one from 0 and leaves it at 70 after seventy passes.
        while (idx < 70) {
            idx = idx + 1;
        }
        return new StringBuilder();
    }

    /**
     * Builds formatting objects and an exception from decoded text, then counts cnt up to 53. A
     * failure while decoding surfaces as RuntimeException, and the count is never reached.
     */
    public void spinLoopAfterCheck() {
        var inputFormat = new SimpleDateFormat();
        var dateStr = new java.util.Date();
        var userPrefs = new java.util.jar.Manifest();
        try {
            var e = new Exception(StringDecoder.decode("Omn$cFi"));
            // not thrown
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        int cnt = 0;
        while (cnt < 53) {
            cnt = cnt + 1;
        }
    }

    /**
     * Returns nowTs, a Date taken after currentTime, so it is equal to or a little later than that
     * moment.
     */
    public java.util.Date createDate(boolean flag5, String genderCode, double someVal, String userId, float sensorVal, String weatherData, float altitude, int battery) {
        var currentTime = new java.util.Date();

        var sessionKeys = new java.util.Hashtable<String, Object>();
        var ex = new java.util.jar.JarException();
        var nowTs = new java.util.Date();
        return nowTs;
    }

    /**
     * Prints the numbered strings collected by ListFiller, then the odd running sums 1, 4, 9, 16,
     * 25, then logs one decoded entry.
     */
    public void printListsAndSum(float eventType, float risk, long idx, boolean detectorId, String genderCode) {
        var speeds = new java.util.ArrayList<Float>();
        var ex1 = new java.util.jar.JarException();
        var password = new java.util.HashMap<String, String>();
        var embeddings = new java.util.ArrayList<String>();
        // The for header has no update part, so m advances only through the value addNumbered
        // returns, and the loop ends once that value reaches 10.
        for (int m = 0; m < 10; ) {
            m = ListFiller.addNumbered("Str$ing", new StringBuilder(), m, embeddings, m, 1);
        }

        for (var e : embeddings) {
            System.out.println(e);
        }

        int sum = 0;
        for (int l = 1; l <= 10; l++) {
            if (l % 2 != 0) {
                sum += l;
                System.out.println(sum);
            }
        }

        Log.d(StringDecoder.decode("aSL$EMW%KHM&WSV'WCP"), StringDecoder.decode("SAT$xNl%hzc&fZQ"));
    }

    /**
     * Only calls StringFormatter.initialize; none of the arguments are passed on.
     */
    public void invokeLibraryInit(boolean flag1, float userId, int idx, float deviceId, long userId1) {
        StringFormatter.initialize();
    }

    /**
     * Creates a Date, four Hashtables and a date formatter, then logs one decoded debug entry.
     */
    public void logCreatedTables(boolean weatherData, boolean flag, int cnt) {
        var ts1 = new java.util.Date();
        var cleared = new java.util.Hashtable<String, Object>();
        var keyStore = new java.util.Hashtable<String, Object>();
        var rate = new java.util.Hashtable<String, Object>();
        var formatters = new java.util.Hashtable<String, Object>();
        var dateFormat = new java.text.SimpleDateFormat();

        Log.d(StringDecoder.decode("xGO$rpK%Wce"), StringDecoder.decode("LQe$EC_%m"));
    }

    /**
     * Runs the same collect-then-print steps as printCollectedStrings, but is public, so other
     * classes can call it.
     */
    public void printStringsFromList(double userId, boolean genderCode, float batteryLevel) {
        var strs = new java.util.ArrayList<String>();

        for (int i = 0; i < 10; ) {
            i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, strs, i, 1);
        }

        for (var s : strs) {
            System.out.println(s);
        }
    }

    /**
     * Creates an empty HashMap and a Manifest, then logs one decoded debug entry.
     */
    public void logManifestEvent(long attempts) {
        var publicKey = new java.util.HashMap<String, String>();
        var manifestInfo = new java.util.jar.Manifest();
        Log.d(StringDecoder.decode("nGq$_bS%GTO&hIF'Byi"), StringDecoder.decode("yQT$BIu%Bwb"));
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void idleStep(int statusCode, float transactionId, long wallClockMs, long featureVector, float thresholdBreaches) {
    }

    /**
     * Calls buildLoggedBuffer with 6794 as age. That call logs one entry and returns an empty
     * StringBuilder, which this method does not return.
     */
    public void forwardToBuffer(String privateKeyBytes, double lightLevel, String model, double risk, long batteryLevel, double riskScore, boolean hours, int eventType) {
        var sb = this.buildLoggedBuffer(6794);
    }
}
