/*
 * Groups diagnostic helpers that print to standard output and write Android debug log entries, and
 * keeps no fields shared between calls. Output comes from a 3 by 4 product table printed through
 * MatrixPrinter, ten rows pushed onto and popped from a Stack, a map of generated key entries, and
 * running sums of odd numbers. logThenComputeDate logs one entry and then calls
 * printStackReturnDate, which prints its stack rows before returning the current Date. initLibrary
 * and tickClock only hand off to ListFiller.reset and ClockSource.tick.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StringHelper {

    // ── PRIVATE HELPER: buildEmptyText ────────────────────────────────────

    private StringBuilder buildEmptyText(int avgSpeed) {
        JarException problem    = new JarException();
        Hashtable cache       = new Hashtable();
        HashMap sessionMap  = new HashMap();
        HashMap avatarMap   = new HashMap();
        HashMap startMap    = new HashMap();
        HashMap endMap      = new HashMap();
        HashMap userMap     = new HashMap();
        HashMap driverMap   = new HashMap();
        HashMap countryCodeMap = new HashMap();
        // Returns whatever StringFormatter.toBuilder builds from a literal and a decoded string;
        // avgSpeed plays no part in the result.
        return StringFormatter.toBuilder("wVY$t", StringDecoder.decode("vId$X_l%DVs&d"));
    }

    // ── PRIVATE HELPER: printMatrixSilently ──────────────────────────────

    private void printMatrixSilently(float longitude, double longitude2, double longitude3,
                                     String accepted) {
        SimpleDateFormat startDateFormat = new SimpleDateFormat();
        Manifest mapConfig  = new Manifest();
        JarException problem = new JarException();

        // Prints the product table to System.out exactly like the public variants, each cell
        // holding (row + 1) * (col + 1), so the last cell is 3 * 4 = 12.
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                StringBuilder matrixRowBuilder = new StringBuilder();
                MatrixPrinter.printCell(matrixRowBuilder, matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    // ── Method 1: printMatrixThenCount ───────────────────────────────────

    public void printMatrixThenCount(double accuracy) {
        SimpleDateFormat startDateFormat = new SimpleDateFormat();
        HashMap sessionMap    = new HashMap();
        HashMap userMap       = new HashMap();
        HashMap edgeOutMap    = new HashMap();
        HashMap edgeInMap     = new HashMap();
        HashMap edgeSplitMap  = new HashMap();

        // Same product table as the other methods: three output lines of four cells, the first
        // holding 1, 2, 3, 4 and the last 3, 6, 9, 12.
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                StringBuilder matrixRowBuilder = new StringBuilder();
                MatrixPrinter.printCell(matrixRowBuilder, matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }

        // Counts up to 86 and changes nothing outside the method.
        int count = 0;
        while (count < 86) {
            count++;
        }
    }

    // ── Method 2: initLibrary ─────────────────────────────────────────────

    public void initLibrary(long userId, long startIndex) {
        // Delegates entirely to ListFiller.reset; neither argument is passed on.
        ListFiller.reset();
    }

    // ── Method 3: logDefaultTag ───────────────────────────────────────────

    public void logDefaultTag(long userId, double startIndex, double sessionCount,
                              boolean complete, long userId2, float totalDistance,
                              int gpsTolerance, float accuracy) {
        // The tag is produced by StackFactory.decode and the message by StringDecoder.decode.
        Log.d(StackFactory.decode("AUd$_No%LA"), StringDecoder.decode("VYH$NLv%CW_&dI"));
    }

    // ── Method 4: printMapThenFail ────────────────────────────────────────

    public void printMapThenFail(long startIndex) {
        DecimalFormat latFormat = new DecimalFormat();
        Date now             = new Date();
        Manifest appConfig   = new Manifest();
        Manifest overlay     = new Manifest();

        // Starts from the map StackFactory.createMap returns, so any entries it already holds are
        // printed alongside the ten filled here.
        HashMap userProfile = StackFactory.createMap("CbC$ybS%JhM&t", StringDecoder.decode("RBg$fa_%pdi&w"));
        int i = 0;
        while (i < 10) {
            // the helper puts an entry under the built key and returns the next index
            i = MapHelper.fill(i, userProfile, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }

        // HashMap iteration order is unspecified, so entries need not print in the order the keys
        // were built.
        Iterator mapIterator = userProfile.entrySet().iterator();
        while (mapIterator.hasNext()) {
            System.out.println(mapIterator.next());
        }

        // The try block returns normally after the map is printed; the catch applies only if
        // decode throws, turning the failure into a RuntimeException.
        try {
            new Exception(StringDecoder.decode("TwN$cQQ%vgj&iYB"));
            return;
        } catch (Exception self) {
            throw new RuntimeException(self);
        }
    }

    // ── Method 5: logThenComputeDate ──────────────────────────────────────

    public void logThenComputeDate(int routePoint1, float endIndex) {
        SimpleDateFormat startFormat = new SimpleDateFormat();
        JarException problem = new JarException();
        // The tag is formatted by StringFormatter.format from a literal, a decoded string and a
        // raw literal; the message is decoded separately.
        Log.d(StringFormatter.format("wJ", StringDecoder.decode("sH_$P"), "lof$tGt%sJY&qxr'Cj"),
                StringDecoder.decode("CHt$wVK%Y"));
        // Called after logging, so the ten stack rows from printStackReturnDate are printed after
        // the log entry; the returned Date is kept only in a local.
        Date start = printStackReturnDate(false, 3967L, -3.3403046F, -3.9181377625579494, 1.5058726F, 0.8253969F, true);
    }

    // ── Method 6: printStackReturnDate ───────────────────────────────────

    public Date printStackReturnDate(boolean isRisky, long checkpoint, float tileX,
                                     double routePoint, float lng2, float bearing, boolean complete) {
        Stack allSessions = new Stack();
        int counter = 0;
        // The loop relies on pushAndAdvance returning a larger value each time and ends once it
        // reaches 10.
        while (counter < 10) {
            // the filler pushes an entry and returns the next index
            counter = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), counter, allSessions, counter, 1);
        }

        // Pops in last-in, first-out order, so rows print in the reverse of their push order and
        // the stack ends empty.
        while (!allSessions.isEmpty()) {
            String resultRow = (String) allSessions.pop();
            System.out.println(resultRow);
        }

        // A decode failure here is wrapped in a RuntimeException after the rows are already
        // printed, and then no Date is returned.
        try {
            new Exception(StringDecoder.decode("Wu_$XhV%zvk&w"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The Date is created at return time, so it reflects the moment the method finishes, not
        // when it started.
        return new Date();
    }

    // ── Method 7: logTimeAndCreateProperties ─────────────────────────────

    public Properties logTimeAndCreateProperties(float routePoint1, String userId,
                                                  String routePoint2, String routePoint3,
                                                  String routePoint4, float routePoint5,
                                                  long sessionCount, double sessionIndex,
                                                  boolean isAtSpecialFixedPeak) {
        Manifest appConfig  = new Manifest();
        Manifest overlay    = new Manifest();
        Manifest springerOut = new Manifest();
        Manifest baseOut    = new Manifest();
        Manifest driver     = new Manifest();
        Manifest driver2    = new Manifest();
        Manifest userProfile = new Manifest();
        Manifest dummyStub  = new Manifest();

        // Reference reading; each test below takes a fresh reading, so the equality test does not
        // reuse the value read for the first test.
        long timeA = System.currentTimeMillis();

        // Taken only if the system clock moves backwards between readings.
        if (System.currentTimeMillis() < timeA) {
            Log.d(StringDecoder.decode("Hvr$_qM%y_Z&YAO'ND"), StringDecoder.decode("hlj$DCW%O"));
        } else if (System.currentTimeMillis() == timeA) {
            Log.d(StringDecoder.decode("p_i$jDy%pFc&nvK'Ai"), StringDecoder.decode("jk_$Kzw%TIN&ZxC'_ns"));
        } else {
            Log.d(StringDecoder.decode("oGZ$yM"), StringDecoder.decode("ceT$KZs%dFg&OQa'nRF"));
        }
        // Returns a new, empty Properties on every call.
        Properties allSessions = new Properties();
        return allSessions;
    }

    // ── Method 8: tickClock ───────────────────────────────────────────────

    public void tickClock(float userId, double maxSpeed, String driverName,
                          float height, int nearbyLimit) {
        // Delegates to ClockSource.tick; none of the parameters are passed on.
        ClockSource.tick();
    }

    // ── Method 9: printRunningOddSum ─────────────────────────────────────

    public void printRunningOddSum(long routePoint1) {
        SimpleDateFormat startFormat = new SimpleDateFormat();
        // Sums the odd counts 1, 3, 5, 7, 9 and prints after each addition, giving 1, 4, 9, 16,
        // 25.
        int runningSum = 0;
        int count = 1;
        while (count <= 10) {
            if (count % 2 != 0) {
                runningSum += count;
                System.out.println(runningSum);
            }
            count++;
        }
    }

    // ── Method 10: failWithLists ──────────────────────────────────────────

    public void failWithLists(float longitude, double maxSpeed, float top,
                              double userId, boolean complete, long trafficTime,
                              float bufferedTime, int top2) {
        SimpleDateFormat startFormat = new SimpleDateFormat();
        JarException problem = new JarException();
        ArrayList allGpsPoints = new ArrayList();
        ArrayList sessionList  = new ArrayList();

        // Returns normally from the try block; only a throwing decode call reaches the catch,
        // which rethrows it wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("czu"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ── Method 11: createJarException ────────────────────────────────────

    public void createJarException(long startIndex, double centerLng, long sessionId) {
        JarException problem = new JarException();
    }

    // ── Method 12: createDate ─────────────────────────────────────────────

    public void createDate(double endLng, long sessionId, String userEmail, int nearbyLimit,
                           boolean isInRange, int trackingMode, int top2, int height, boolean isAtSpecialFixedPeak) {
        Date now = new Date();
    }

    // ── Method 13: noopWithFloat ──────────────────────────────────────────

    public void noopWithFloat(float totalDistance, String editedLabel, double endLat,
                              long startIndex, int bufferRadius, long sessionId,
                              double centerLat, int gpsTolerance) {
    }
}
