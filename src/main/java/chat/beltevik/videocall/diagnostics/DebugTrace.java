/*
 * Writes trace output to standard output and to the Android debug log, and keeps no fields, so
 * each call starts from fresh local state. Several methods print a 3 by 4 multiplication table
 * cell by cell through MatrixPrinter. Others print ten generated rows from a Stack, an ArrayList
 * or a HashMap, or log one of three messages depending on how repeated clock readings compare. Log
 * tags and messages are produced by StringDecoder or MapHelper at the moment of logging.
 * printOddSums calls collectAndPrintList and logClockComparison calls logStartup; the other public
 * methods do not call one another, so their call order does not matter.
 */
package chat.beltevik.videocall.diagnostics;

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
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugTrace {

    // ── PRIVATE HELPER: createFormatters ─────────────────────────────────

    private void createFormatters(double speed, double latitude, long sessionCount, long totalEvents,
                                  String userEmail, double duration, float maxSpeed) {
        DecimalFormat latLngFormat = new DecimalFormat();
        Date now        = new Date();
        Manifest appConfig = new Manifest();
    }

    // ── Method 1: printStackAndMatrix ────────────────────────────────────

    public void printStackAndMatrix(boolean isRisky, int depth, float speed,
                                    float latitude, float longitude,
                                    long sessionId, long sessionTime) {
        // If StringDecoder.decode throws, the catch wraps the failure in a RuntimeException and
        // the method stops before any stack row or table cell is printed; otherwise the
        // constructed Exception is dropped and execution goes on.
        try {
            new Exception(StringDecoder.decode("ICi$DR_%nTG&ZaN'ud"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Stack allSessions = new Stack();
        // The loop below has no increment of its own: it depends on pushAndAdvance returning a
        // larger index each time, and it ends once that returned index reaches 10.
        int i = 0;
        while (i < 10) {
            // the filler pushes an entry and returns the next index
            i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, allSessions, i, 1);
        }
        // Stack pops in last-in, first-out order, so rows print in the reverse of the order they
        // were pushed, and the stack is empty when the loop ends.
        while (!allSessions.isEmpty()) {
            String resultRow = (String) allSessions.pop();
            System.out.println(resultRow);
        }

        // Builds a 3 by 4 table where each cell is the product of its one-based row and column;
        // zero-based cell (1, 2) holds 2 * 3 = 6 and the last cell (2, 3) holds 3 * 4 = 12.
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                // A fresh builder is handed to printCell for every cell, so nothing written into
                // one cell's builder carries over to the next.
                StringBuilder matrixRowBuilder = new StringBuilder();
                MatrixPrinter.printCell(matrixRowBuilder, matrix[row][col], " ", System.out);
                col++;
            }
            // Ends the printed row after its four cells, giving three output lines for the whole
            // table.
            System.out.println();
            row++;
        }
    }

    // ── Method 2: printMatrix ─────────────────────────────────────────────

    public void printMatrix(long userId, float speed, long sessionTime, float longitude,
                            long totalBytes, long startIndex, float latitude, String driverName) {
        // Prints the same product table as printStackAndMatrix but with no stack rows before it;
        // none of the parameters change what is printed.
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

    // ── Method 3: logClockComparison ─────────────────────────────────────

    public void logClockComparison() {
        Date now = new Date();
        Hashtable cache = new Hashtable();

        // Logs the startup entry first, so it shows up in the log ahead of the clock comparison
        // entry.
        logStartup();

        // Takes the reference reading; each test below reads the clock again, so the equality test
        // compares a third reading, not the one used in the first test.
        long timeA = System.currentTimeMillis();

        // Taken only if the system clock moves backwards between the two readings, for example
        // after a wall-clock adjustment.
        if (System.currentTimeMillis() < timeA) {
            Log.d(StringDecoder.decode("Fhu$Cac%RNn&L"), StringDecoder.decode("MwN$Ktj%hfX"));
        } else if (System.currentTimeMillis() == timeA) {
            // Taken when the fresh reading falls in the same millisecond as timeA.
            Log.d(StringDecoder.decode("oK"), StringDecoder.decode("oRv$JGS%nX"));
        } else {
            // Taken when at least one millisecond has passed since timeA, or when the equality
            // test's reading differs from timeA in either direction.
            Log.d(StringDecoder.decode("nBE$tB_%MYz&F"), StringDecoder.decode("Vg"));
        }
    }

    // ── Method 4: collectAndPrintList ────────────────────────────────────

    public Object collectAndPrintList(boolean isRisky, float speed, float latitude, double longitude,
                                      float latitude2, float longitude2) {
        DecimalFormat geoFormatter = new DecimalFormat();
        Date now          = new Date();
        Date sessionStart = new Date();
        SimpleDateFormat dateFormatter = new SimpleDateFormat();

        // Unlike the Stack versions, iterating an ArrayList keeps insertion order, so rows print
        // in the order ListFiller added them.
        ArrayList allSessions = new ArrayList();
        int i = 0;
        // As with the stack loop, termination depends on addAndAdvance returning an index that
        // eventually reaches 10.
        while (i < 10) {
            // the filler adds an entry and returns the next index
            i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, allSessions, i, 1);
        }

        Iterator iterator = allSessions.iterator();
        while (iterator.hasNext()) {
            String resultRow = (String) iterator.next();
            System.out.println(resultRow);
        }

        // Returns a new plain Object on every call; it carries no data from the rows printed
        // above.
        return new Object();
    }

    // ── Method 5: failWithException ───────────────────────────────────────

    public void failWithException(String checkpoint, double routePoint1, int gpsTolerance,
                                  String centerLng, String userEmail, float maxSpeed,
                                  long totalEvents, long totalTrips, String driverName) {
        Hashtable cache = new Hashtable();

        JarException problem = new JarException();
        JarException details = new JarException();
        // The try block returns normally; the catch applies only if decode throws, and then the
        // failure leaves the method as a RuntimeException.
        try {
            new Exception(StringDecoder.decode("Ksv$zCw"));
            return;
        } catch (Exception self) {
            throw new RuntimeException(self);
        }
    }

    // ── Method 6: renderMatrixText ────────────────────────────────────────

    public String renderMatrixText(long startIndex, long gpsBatchSize, double latitude,
                                   float bufferedTime, long sessionId) {
        SimpleDateFormat startDateFormat = new SimpleDateFormat();
        SimpleDateFormat endDateFormat   = new SimpleDateFormat();
        SimpleDateFormat startUtcFormat  = new SimpleDateFormat();
        SimpleDateFormat endUtcFormat    = new SimpleDateFormat();
        SimpleDateFormat firestoreUtcFormat = new SimpleDateFormat();
        SimpleDateFormat hhmmFormat      = new SimpleDateFormat();
        SimpleDateFormat hhmmAmPmFormat  = new SimpleDateFormat();
        SimpleDateFormat hhmmOldFormat   = new SimpleDateFormat();
        SimpleDateFormat hhmmOldOldFormat = new SimpleDateFormat();
        SimpleDateFormat startDateTimeFormat = new SimpleDateFormat();
        SimpleDateFormat endDateTimeFormat   = new SimpleDateFormat();
        SimpleDateFormat chartDateFormat     = new SimpleDateFormat();
        SimpleDateFormat axisDateFormat      = new SimpleDateFormat();

        // The product table goes to System.out cell by cell; none of it is collected into the
        // returned value.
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
        // Returns a new empty string whatever the arguments.
        return new String();
    }

    // ── Method 7: printOddSums ────────────────────────────────────────────

    public void printOddSums(double userId, boolean isRisky, int checkpoint, boolean isInRange,
                             boolean extraFlag, boolean spareFlag, boolean lastFlag,
                             long startIndex) {
        HashMap userProfile = new HashMap();
        // Runs collectAndPrintList with fixed arguments first, so its ten rows appear before any
        // running sum.
        Object stats = collectAndPrintList(true, -0.38701463F, 0.9788187F, -1.8059452918235337, 4.8965545F, 0.34367526F);
        int runningSum = 0;
        // Adds each odd i from 1 to 9 and prints the total after each addition: 1, 4, 9, 16, 25,
        // the squares of 1 to 5.
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                runningSum += i;
                System.out.println(runningSum);
            }
            i++;
        }
        // The log entry is written only after all five sums have been printed.
        Log.d(StringDecoder.decode("Tuw$_Ok%kZ"), StringDecoder.decode("sMJ"));
        int count = 0;
        // Counts up to 61 and leaves nothing behind when the loop ends.
        while (count < 61) {
            count++;
        }
    }

    // ── Method 8: logThenFail ─────────────────────────────────────────────

    public void logThenFail(float longitude, String sessionIcon, long endIndex,
                            long totalTrips, int totalDistance, String avatarUrl) {
        Date now = new Date();
        ArrayList allGpsPoints = new ArrayList();
        HashMap cache = new HashMap();

        // If decode throws here, the failure is wrapped in a RuntimeException and none of the
        // three log entries below is written.
        try {
            new Exception(StringDecoder.decode("JzY$EDx%na"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Same three-way clock comparison as logClockComparison, with its own decoded tags and
        // messages; only one of the three entries is logged per call.
        long timeA = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeA) {
            Log.d(StringDecoder.decode("WJJ$R"), StringDecoder.decode("KzD$cub%XbB&cj"));
        } else if (System.currentTimeMillis() == timeA) {
            Log.d(StringDecoder.decode("Aos$axg%jUO&C"), StringDecoder.decode("bdF$SKC%Gg"));
        } else {
            Log.d(StringDecoder.decode("NCi$IBP%ymX&hK"), StringDecoder.decode("osz$U_F%pZc"));
        }
    }

    // ── Method 9: logStartup ──────────────────────────────────────────────

    public void logStartup() {
        // The tag comes from MapHelper.decode while the message comes from StringDecoder.decode;
        // logClockComparison calls this before its clock check.
        Log.d(MapHelper.decode("R_D$JRy%vpM&K"), StringDecoder.decode("IKy$CvJ%hGr&aOF'RH"));
    }

    // ── Method 10: printMapEntries ────────────────────────────────────────

    public void printMapEntries(boolean isRisky, boolean isInRange, int gpsTolerance, float bufferedTime,
                                String sessionIcon, String routePoint2, long startIndex, boolean complete) {
        DecimalFormat edgeLatFormat = new DecimalFormat();
        DecimalFormat edgeLngFormat = new DecimalFormat();
        SimpleDateFormat endDateFormat = new SimpleDateFormat();
        JarException problem = new JarException();

        HashMap userProfile = new HashMap();
        // Keys are built by ListFiller.buildKey from the prefix "Key" and the current index; the
        // loop ends once fill returns an index of 10 or more.
        int i = 0;
        while (i < 10) {
            // the helper puts an entry under the built key and returns the next index
            i = MapHelper.fill(i, userProfile, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }

        // HashMap iteration order is unspecified, so entries need not print in the order their
        // keys were built; each entry prints through its own toString.
        Iterator mapIterator = userProfile.entrySet().iterator();
        while (mapIterator.hasNext()) {
            System.out.println(mapIterator.next());
        }
        // Logged only after every map entry has been printed.
        Log.d(StringDecoder.decode("MWZ$HO"), StringDecoder.decode("VqQ$jv"));
    }

    // ── Method 11: placeholderWithFloat ──────────────────────────────────

    public void placeholderWithFloat(float longitude, String sessionIcon, long startIndex,
                                     boolean complete, String userEmail) {
    }

    // ── Method 12: createDecimalFormatOnly ────────────────────────────────

    public void createDecimalFormatOnly(String accepted, String speedLimit, double latitude2,
                                        boolean complete, long edgePointCount,
                                        long gpsPointCount, String speedLimit2, double totalDistance) {
        DecimalFormat distanceFormatter = new DecimalFormat();
    }

    // ── Method 13: placeholderWithLong ────────────────────────────────────

    public void placeholderWithLong(long checkpoint, String centerLng, String accepted,
                                    double routePoint3, float longitude2,
                                    double centerLat, double routePoint5) {
    }

    // ── Method 14: createDateOnly ─────────────────────────────────────────

    public void createDateOnly(float speed, int gpsTolerance, long sessionCount,
                               long trafficTime, boolean isInRange, int nearbyLimit, String speedLimit) {
        Date now = new Date();
    }
}
