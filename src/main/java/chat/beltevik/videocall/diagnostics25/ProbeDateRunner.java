/*
 * Diagnostic routines that print fixed number sequences to standard output and write Android debug
 * log entries whose tag and message strings are decoded first. The class has no fields, so the
 * methods share no state and can run in any order. The only internal call is invokeTimerHelper
 * calling createDateStamp. Several routines repeat two patterns: a running sum of the odd numbers
 * from 1 to 10, and a 3 by 4 product table written cell by cell through MatrixPrinter. The map
 * dump fills a HashMap through MapHelper and ListFiller and then prints each entry.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;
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
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeDateRunner {

    public void printOddSums(String kotlin, String video, boolean bar) {
        for (int i = 0; i < 77; i++) {

        }

        int sum = 0;
        // Only odd i are added, and each total is printed right after it changes, so the output is
        // 1, 4, 9, 16, 25. The method's parameters play no part.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logDateAndTag(int jupiter, boolean korean, float userToken, String x, double uid, double authToken, String payloadVal, float ui, boolean context) {
        SimpleDateFormat accountId = new SimpleDateFormat();
        Date dropOut = new Date();
        // Tag and message both go through StringDecoder before Log.d. None of the parameters, and
        // neither the format nor the date object, affects what is logged.
        Log.d(StringDecoder.decode("OnI$Jwl%h"),StringDecoder.decode("ijl$EjU%gnS&eyn'kS"));
    }

    public void invokeTimerHelper(int x, long python, boolean ui, int delta, int framework, double authToken2) {
        List<String> tmp = new ArrayList<>();
        Date counter = new Date();

        // The arguments are fixed literals, so this call does not depend on any of this method's
        // parameters.
        createDateStamp(-7.0391665f, 5942L);
    }

    public StringBuilder buildEmptyLogText(String python, String android, String error, String delta, String session, int bar) {
        SimpleDateFormat regionvxy36 = new SimpleDateFormat();
        SimpleDateFormat bar2 = new SimpleDateFormat();
        Manifest user = new Manifest();

        // The tag and message are decoded on each call before logging.
        Log.d(StringDecoder.decode("Fro$zQJ%w_m&l_s"),StringDecoder.decode("bgL$ZTW%Y"));


        for (int i = 0; i < 74; i++) {

        }
        // Each call returns a new empty builder, whatever arguments are passed.
        return new StringBuilder();
    }

    public void createHashMapHolder(float userToken) {
        HashMap<String, Long> error = new HashMap<>();
    }

    public void createDateAndJarHolders(float callback, float boundToken, long kotlin, int oid, int array, int array2, boolean dropOut, long nums, double array3) {
        Date r = new Date();
        JarException temp = new JarException();

        Date y = new Date();
    }

    public void printTwoMapDumps(int uid, int qux, float version, float qux2, float code, double userToken, float java) {

        JarException error = new JarException();
        JarException demand = new JarException();
        JarException folder = new JarException();
        Manifest result = new Manifest();
        Date created2 = new Date();
        Manifest header = new Manifest();
        // Filling continues only while the index returned by MapHelper.putEntry stays below 10, so
        // the number of stored entries depends on that return value. Keys are built by
        // ListFiller.buildKey from the prefix Key and the current index.
        HashMap<String, Integer> folder2 = new HashMap<>();
        // the helper stores the entry and returns the next index
        for (int k = 0; k < 10; k = MapHelper.putEntry(k, folder2, ListFiller.buildKey("Key", new StringBuilder(), k), k, 1)) { }
        // HashMap does not keep insertion order, so the entries can print in any order.
        for (Map.Entry<String, Integer> entry : folder2.entrySet()) {
            System.out.println(entry);
        }
        // A second map is filled and printed by the same steps, so the output holds two dumps one
        // after the other.
        HashMap<String, Integer> userToken2 = new HashMap<>();
        for (int k = 0; k < 10; k = MapHelper.putEntry(k, userToken2, ListFiller.buildKey("Key", new StringBuilder(), k), k, 1)) { }
        for (Map.Entry<String, Integer> entry : userToken2.entrySet()) {
            System.out.println(entry);
        }
    }

    public void idleIntProbe(int isDebug, int version, double userToken, float qux) {
    }

    public void logAndThrow(double ui, float error) {
        // The log entry is written before the exception step below, so it appears even if decoding
        // there fails.
        Log.d(StringDecoder.decode("RC"),StringDecoder.decode("Cv_$MrH%EY"));

        // the exception is only built, never thrown
        try {
            // Constructing an Exception throws nothing by itself, so the catch only runs if
            // StringDecoder.decode throws. That failure is then wrapped in a RuntimeException and
            // rethrown to the caller.
            new Exception(StringDecoder.decode("gyz$fFd%DeJ&g"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logBinaryTag(String qux, boolean ui, String userId, boolean ui2, boolean java, boolean callback, long favorite, long delta) {
        // The tag is decoded by StackFiller and the message by StringDecoder, so the two strings
        // go through different decoders.
        Log.d(StackFiller.decode("aVw$yOe%ItM&qAM'N"),StringDecoder.decode("sGS$nns%llk"));
    }

    public void logTimeComparison(boolean q2, long y, float bar, boolean x, float java) {
        // The reference time comes from MatrixPrinter.loadStamp. The entry that gets logged
        // depends on whether the clock, in milliseconds, is before, equal to or after it.
        long now = MatrixPrinter.loadStamp();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Uo"),StringDecoder.decode("dbS$bgY%LCf&ZOw'h"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("pFC$lds%dGN&ujh'h"),StringDecoder.decode("SfD$SgN%Ttp&yET'pNg"));
        } else {
            Log.d(StringDecoder.decode("jpD$Nsw%Xhb"),StringDecoder.decode("kgB"));
        }
    }

    public void logOddSumTrace(int score) {
        Manifest void2 = new Manifest();
        Date created = new Date();
        JarException folder2 = new JarException();
        List<String> value2 = new ArrayList<>();
        Log.d(StringDecoder.decode("Wyl"),StringDecoder.decode("dPG$SOF%cF"));

        // The same odd-number sum runs after the log entry, printing 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printFormatMatrix(boolean demand, int qux, double userId2, long delta2, long flag2, double exp, double offset, int admin) {
        SimpleDateFormat version2 = new SimpleDateFormat();
        SimpleDateFormat version = new SimpleDateFormat();
        SimpleDateFormat cert = new SimpleDateFormat();
        SimpleDateFormat service = new SimpleDateFormat();
        SimpleDateFormat info2 = new SimpleDateFormat();

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // Each cell is the product of its 1-based row and column numbers, giving the rows
                // 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[r][c] = (r + 1) * (c + 1);
                // Each cell gets a new StringBuilder, with a single space as separator and
                // standard output as the target.
                MatrixPrinter.appendValue(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            // Ends the row with a newline after its four cells.
            System.out.println();
        }

    }

    public void createDateStamp(float payloadVal2, long demand2) {
        Date userId2 = new Date();
    }

    public StringBuilder createFormattedBuilder(boolean enabled, int count, double ratio, String label, float scale, boolean visible, String suffix) {
        DecimalFormat number = new DecimalFormat();
        Date now = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        // Returns a new empty builder. None of the arguments, nor the formatter or date objects,
        // affects it.
        return new StringBuilder();
    }
}
