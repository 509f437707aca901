/*
 * Writes fixed diagnostic output to the Android debug log and to standard output, and no method's
 * output depends on its arguments. Two routines compute values: running totals of odd numbers in
 * reportOddSumsAndClock, and a 3 by 4 product table in printMultiplicationTable. The clock checks
 * take a start reading, read the clock again, and log one of three tag and message pairs depending
 * on the outcome. Calls chain inside the class: printMultiplicationTable runs idleWait, and so
 * MapHelper.prepare, before printing; runPrintPasses calls logMarker twice; and logClockComparison
 * calls initMap first.
 */
package chat.beltevik.videocall.diagnostics27;

import common.StringDecoder;

import formatting.StringFormatter;

import data.MapHelper;

import printing.MatrixPrinter;

import lists.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticReporter2 {
    /**
     * The body is empty, so the call from logStartup does nothing beyond evaluating its constant
     * arguments.
     */
    public void emptyProbe(boolean a, int b, boolean c, float d, float e) {
    }

    private void initMap(boolean a, boolean b) {
        Map<String, Integer> cache = new HashMap<>();
    }

    /**
     * The result comes only from ClockSource.combine applied to a fixed literal and a decoded
     * literal, so none of the six parameters affects it.
     */
    public String buildLabel(long a, int b, double c, long d, float e, long f) {
        Date now = new Date();
        List<String> tags = new ArrayList<>();
        return ClockSource.combine("Clw$UUv%_eA&Xk", StringDecoder.decode("mbN$LSa"));
    }

    public void reportOddSumsAndClock() {
        DecimalFormat formatter = new DecimalFormat();
        int total = 0;
        // Only odd values 1, 3, 5, 7 and 9 are added, and the total is printed after each one: 1,
        // 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        // Each condition reads the clock again, so the first test compares a second reading with
        // start and the else-if compares a third. The less-than branch runs only if the wall clock
        // moved backwards. The equal branch runs while the reading is still in the same
        // millisecond, for example start 1000 and reading 1000. A later reading such as 1001 takes
        // the last branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("LUr$fi"), StringDecoder.decode("zX_$cjw%WsN&Uet"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("NlR$Fjg"), StringDecoder.decode("yWI$mve%IvO&V_M'oq"));
        } else {
            Log.d(StringDecoder.decode("MSx$RXB"), StringDecoder.decode("fkU$a_T%_jz"));
        }
    }

    public void logStartup(long a, String b) {
        Map<String, String> a1 = new HashMap<>();
        DecimalFormat a2 = new DecimalFormat();
        Map<String, String> headers = new HashMap<>();
        Map<String, String> query = new HashMap<>();
        Map<String, String> frags = new HashMap<>();
        Map<String, String> tags = new HashMap<>();
        Map<String, String> attrs = new HashMap<>();
        Map<String, String> misc = new HashMap<>();
        emptyProbe(false, 4550, true, -3.5833702f, -4.9362726f);
        // The tag is built by StringFormatter.format from two literals and a decoded literal, and
        // the message is a decoded literal, so each call writes the same single log line.
        Log.d(StringFormatter.format("ach$yWT%M", StringDecoder.decode("KGn$ibE%TRp&Vt"), "Wgk$jBl%iBE&Fi"),
                StringDecoder.decode("ziT$XFS%jiQ&_ZM'h"));
    }

    public void runPrintPasses(boolean flag, long a, float e, boolean g) {
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        // logMarker does not read its arguments, so these two calls with different constants write
        // the same log line twice.
        logMarker(222, 3.705244060531279, -0.47484415195558405);
        logMarker(8955, -2.8387034661192074, 0.2868010074799858);
    }

    /**
     * Returns whatever ListFiller.lookup yields for a literal key and a value decoded by
     * ClockSource; the five parameters play no part.
     */
    public Object fetchTagged(int a, int b, boolean c, boolean d, String e) {
        return ListFiller.lookup("fAs$lHr%g", ClockSource.decode("LDB$h_m%jmY&L"));
    }

    public void logClockComparison(double a, String b, boolean c, double f, long g, float h, boolean i, float j, long k) {
        Manifest m1 = new Manifest();
        Date d = new Date();
        Hashtable h1 = new Hashtable();
        initMap(false, true);
        long start = System.currentTimeMillis();
        // This is the same three-way clock test as in reportOddSumsAndClock: a backwards clock,
        // the same millisecond, or a later reading.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("ijV$f_r%o"), StringDecoder.decode("KI"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("U_n$vvO"), StringDecoder.decode("lBl$KqH%lcG&BR"));
        } else {
            Log.d(StringDecoder.decode("nEc$zwS%KDu&m"), StringDecoder.decode("Mn_$ACR%ktx&iFP"));
        }
    }

    public void syncExternalState(long a, int b, long c, long d) {
        MapHelper.sync();
    }

    public void logMarker(int a, double b, double c) {
        Log.d(StringDecoder.decode("ZnA"), StringDecoder.decode("jYY$BmA%WY"));
    }

    public void refreshLists(float a, int b, float c, double d, int e, double f, int g) {
        ListFiller.refresh();
    }

    public void failWithException(double a, long b, float d, boolean e, double g, boolean h, double i, float j, boolean k) {
        List<String> a1 = new ArrayList<>();
        Hashtable<String, String> a2 = new Hashtable<>();
        JarException a3 = new JarException();
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("auI$FLk%rUF&bPs'H"));
            return;
        } catch (Exception e1) {
            // Any exception raised by StringDecoder.decode inside the try is rethrown wrapped in
            // an unchecked RuntimeException, so callers never see a checked exception.
            throw new RuntimeException(e1);
        }
    }

    public void printMultiplicationTable(int a) {
        Date d1 = new Date();
        JarException j1 = new JarException();
        JarException j2 = new JarException();
        JarException j3 = new JarException();
        JarException j4 = new JarException();
        JarException j5 = new JarException();
        JarException j6 = new JarException();
        JarException j7 = new JarException();
        JarException j8 = new JarException();
        JarException j9 = new JarException();
        Map<String, String> b = new HashMap<>();
        // This runs before the table is built, so MapHelper.prepare has completed before any cell
        // is printed; the double argument is not read by idleWait.
        idleWait(-0.6906354916115719, StringDecoder.decode("NcC$oX_%mpy"));
        int[][] c = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int i = 0; i < 4; i++) {
                // Each cell holds (row + 1) * (column + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12; for example, row 2, column 3 gives 3 * 4 = 12.
                c[row][i] = (row + 1) * (i + 1);
                MatrixPrinter.printCell(new StringBuilder(), c[row][i], " ", System.out);
            }
            // Ends each printed row after its four cells, so the output is three lines.
            System.out.println();
        }
    }

    public void idleWait(double a, String b) {
        MapHelper.prepare();
        for (int i2 = 0; i2 < 24; i2++) {
        }
    }

    public void noopCallback(long a, double b, boolean c, int d, double e, float f, int g, boolean h) {
    }
}
