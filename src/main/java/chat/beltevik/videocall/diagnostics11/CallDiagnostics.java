/*
 * Prints generated strings and a 3-by-4 multiplication table to standard output, and writes
 * Android debug log lines whose branch is chosen by comparing clock readings. It also calls static
 * methods on MatrixPrinter and ClockSource. The class has no fields, so each call works from its
 * own locals and those static helpers. logClockState ends by calling allocateMaps.
 * logAndPrintMatrix logs, then calls invokeOhInit to tick ClockSource, then prints the table.
 * clockDate compares the clock with whatever MatrixPrinter.lastTimestamp reports at that moment.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Helper methods that wrap calls into clock/matrix sources
 * plus some tiny logging wrappers.
 */
public class CallDiagnostics {

    /**
     * Gets its starting list from ListFiller.createList, built from a literal and a decoded
     * string, lets appendItem extend it, then prints every element in list order, one per line.
     */
    private void printPreparedList(String unused1,
                                   int unused2,
                                   float unused3,
                                   float unused4,
                                   int unused5,
                                   double unused6) {
        new SimpleDateFormat();
        new HashMap<>();
        ArrayList<String> list = ListFiller.createList("OcB$v_B%uaa&WEQ'c",
                StringDecoder.decode("Dfq$Hbw%ivn&zQR'jSC"));
        // The loop has no body of its own and ends once the index returned by appendItem is 10 or
        // more, so that return value alone decides how many items are added.
        for (int i = 0; i < 10; i = ListFiller.appendItem("Str$ing", new StringBuilder(), i, list, i, 1)) {
            // the helper adds the item and returns the next index
        }
        for (String s : list) {
            System.out.println(s);
        }
    }

    /**
     * The result comes entirely from ListFiller.createObject, with a literal and a decoded string
     * as its inputs; neither parameter takes part.
     */
    public Object resolveObject(String unused1, double unused2) {
        return ListFiller.createObject("kiO$QY", StringDecoder.decode("mpb$zKo%pfN&zVe"));
    }

    /** Timestamp helper with a logging branch per comparison result. */
    public void logClockState(float extra1,
                              String unused1,
                              String unused2,
                              long unused3,
                              boolean unused4,
                              int unused5) {
        new SimpleDateFormat();
        new Date();

        new java.util.Hashtable<String, String>();
        new java.util.HashMap<String, String>();

        // nowMillis is the first reading, and each test reads the clock again. The first branch
        // runs only if the second reading is earlier, as when the wall clock is set back. The
        // equality branch runs when a third reading lands in the same millisecond, e.g. 1000 then
        // 1000. Otherwise the else branch runs, e.g. 1000 then 1001.
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            String tag = StringDecoder.decode("fHh$S");
            String msg = StringDecoder.decode("SgE$OnL%Wk");
            Log.d(tag, msg);
        } else if (System.currentTimeMillis() == nowMillis) {
            String tag = StringDecoder.decode("PxN$_NW%XG");
            String msg = StringDecoder.decode("sed");
            Log.d(tag, msg);
        } else {
            String tag = StringDecoder.decode("SgR$HWL%_aj&Hk");
            String msg = StringDecoder.decode("VLf$bxP%fEP&JTH'Ag");
            Log.d(tag, msg);
        }
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendItem("Str$ing", new StringBuilder(), i, list, i, 1)) {
            // the helper adds the item and returns the next index
        }
        for (String s : list) {
            System.out.println(s);
        }

        // Runs after the list is printed; the literal arguments go to allocateMaps, whose body
        // builds one HashMap and ignores them.
        allocateMaps(
                1.6378112121208133,
                3363,
                4840,
                false
        );
    }

    /** Resets the matrix printer. */
    public void initVendor(long unused1,
                           int unused2,
                           int unused3,
                           String unused4,
                           int unused5,
                           double unused6,
                           float unused7,
                           int unused8) {
        // The reset is a static call, so its effect belongs to MatrixPrinter rather than to this
        // instance, and none of the eight parameters reach it.
        print.MatrixPrinter.reset();
    }

    /** Another helper that both uses wrappers & allocations. */
    public void logAndPrintMatrix(String original,
                                  String replacement,
                                  boolean flag1,
                                  float unused1,
                                  long unused2,
                                  boolean flag2,
                                  boolean flag3,
                                  int unused3) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();

        new HashMap<String, String>();

        // This log line is written before invokeOhInit ticks ClockSource and before any table
        // output, so it marks the start of the method's work.
        Log.d(
                StringDecoder.decode("uTQ$gj"),
                StringDecoder.decode("AMR$MVb%feE&_sH")
        );

        // The flag and decoded string are accepted by invokeOhInit but do not change what it does,
        // which is one ClockSource.tick call.
        invokeOhInit(
                false,
                StringDecoder.decode("hFQ$VrX"));

        // Each cell is (row+1)*(column+1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        // printCell gets a fresh StringBuilder and a space separator for each cell, and println
        // ends each row.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds a HashMap and six empty Manifest objects without storing or returning any of them.
     */
    public void allocateManifests(boolean unused1,
                                  float unused2) {
        new HashMap<String, String>();

        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
    }

    /**
     * Builds maps, seven JarException objects, a Date and a DecimalFormat without throwing or
     * keeping any of them; the 89-pass loop has an empty body.
     */
    public void allocateSampleObjects(String unused1,
                                      int unused2,
                                      double unused3) {
        new HashMap<String, String>();

        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();

        new JarException();
        new HashMap<String, String>();

        new java.util.Date();
        new java.text.DecimalFormat();
        for (int i = 0; i < 89; i++) {
            // no-op
        }
    }

    /**
     * Prints the same 3-by-4 product table as logAndPrintMatrix, after building a Hashtable and
     * running an empty ten-pass loop.
     */
    public void printMatrix(double unused1, float unused2) {
        new Hashtable<>();
        for (int i = 0; i < 10; i++) {
            // no-op
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /** Logger with extra collection allocations. */
    public void logWithCollections(double unused1,
                                   boolean unused2,
                                   String unused3,
                                   int unused4,
                                   String unused5) {
        new JarException();

        new java.util.HashMap<String, String>();
        new java.util.ArrayList<Integer>();

        // Writes one debug line whose tag and message both come from StringDecoder.decode; no
        // parameter affects either.
        Log.d(
                StringDecoder.decode("s_M$LYO%WU_&dcE'S"),
                StringDecoder.decode("KIj$ics%X")
        );
    }

    /** Logs how the current time compares with the last timestamp of the matrix printer. */
    public Date clockDate(float unused1, String unused2) {
        // ts comes from MatrixPrinter. The clock is read once for the less-than test and again for
        // the equality test. A ts later than now selects the first branch, and the middle branch
        // needs the second reading to fall in exactly ts's millisecond.
        long ts = print.MatrixPrinter.lastTimestamp();
        if (System.currentTimeMillis() < ts) {
            Log.d(StringDecoder.decode("nsW$CKl%KXk"),
                    StringDecoder.decode("cYH"));
        } else if (System.currentTimeMillis() == ts) {
            Log.d(StringDecoder.decode("wC"),
                    StringDecoder.decode("QsC$c"));
        } else {
            Log.d(StringDecoder.decode("rfB$ZxJ%b"),
                    StringDecoder.decode("mCR$rjP%tZm&JXa'Xj"));
        }

        // The Date is built after logging, so it reflects the moment of return rather than the
        // readings compared with ts.
        return new Date();
    }

    /**
     * Builds a HashMap, a default SimpleDateFormat and a Hashtable; flag is not read and nothing
     * is returned.
     */
    public void createObjects(boolean flag,
                              String unused1) {
        new HashMap<String, String>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        new java.util.Hashtable<String, String>();
    }

    /** Ticks the clock source. */
    public void invokeOhInit(boolean unused1, String unused2) {
        // ClockSource.tick is called statically, so it acts on ClockSource rather than on this
        // instance; the 48-pass loop after it has an empty body.
        ClockSource.tick();
        for (int i = 0; i < 48; i++) {
            // no-op
        }
    }

    public void placeholderNoop() {
        // intentionally empty
    }

    /**
     * Returns at once without reading any of its eight arguments.
     */
    public void emptyWithArgs(int a,
                              boolean b1,
                              boolean b2,
                              long l1,
                              String s,
                              int i1,
                              int i2,
                              long l2) {
        // no-op
    }

    /**
     * logClockState calls this with fixed literals; the body builds one HashMap and does not read
     * the arguments.
     */
    public void allocateMaps(double unused1,
                             int unused2,
                             int unused3,
                             boolean unused4) {
        new java.util.HashMap<String, String>();
    }
}
