/*
 * Emits Android debug log lines whose tags come from StringDecoder.decode or nested
 * StringFormatter calls, prints a 3x4 product table and a capped running sum, and passes clock
 * work to ClockSource and StackFiller. The class has no fields, so any state it touches sits in
 * those static helpers. logElapsedCheck compares the current time with a deadline that
 * StackFiller.readTime returns. failAfterPlaceholder calls placeholderFloats before its try block,
 * and the other methods stand alone.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import stack.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogMessageBuilder {

    public void allocateDateObjects(int window, float weight2, double result2, float num15, double item22, float speed24, boolean attempt, String marker11) {
        new Date();
        new SimpleDateFormat();
        new HashMap<>();
    }

    public void allocateManifestObjects(int weight, double factor, double value36, boolean high30, boolean result25, float low47, boolean low2, String window, float precision2) {
        new Manifest();
        new Date();
        new SimpleDateFormat();
    }

    private void allocateTable(String status42, double num25, int window) {
        new Hashtable<>();
    }

    public void createTableForKey(String key, boolean flag) {
        new Hashtable<>();
    }

    public void sumUntilLimit(int threshold) {
        new HashMap<>();
        new Hashtable<>();
        // Logs once, then runs the wrap-on-failure block, then the three-way clock check, all
        // before the sum is computed.
        Log.d(StringDecoder.decode("koK$Qy_%eo_&vO_'x"), StringDecoder.decode("Vvs$uyz%F"));
        try {
            // The Exception is built and not thrown, so the catch runs only if decode or the
            // constructor throws.
            new Exception(StringDecoder.decode("brQ$GEa%Ax_&C"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The first branch needs the clock to go backwards after t2 is read, and the second needs
        // the same millisecond. Each comparison reads the clock afresh.
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            Log.d(StringDecoder.decode("GGs$x"), StringDecoder.decode("vCZ$CTQ%PSq&anM'J"));
        } else if (System.currentTimeMillis() == t2) {
            Log.d(StringDecoder.decode("YdA$fSc"), StringDecoder.decode("vyq$UvA%qDF&OKt'Gt"));
        } else {
            Log.d(StringDecoder.decode("pKa$b"), StringDecoder.decode("ruW$caH%G"));
        }
        int sum = 0;
        // The cap is the literal 5, not threshold. The running sum goes 1, 3, 6, and the loop
        // breaks at 6, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    public StringBuilder createStringBuilder(boolean valid, long elapsed4) {
        new SimpleDateFormat();
        StringBuilder output = new StringBuilder();
        return output;
    }

    public void placeholderFloats(float magnitude, int speed26, long interval, int marker30, float gradient3, float gap, long data22, float dimension10) {
    }

    public void failAfterPlaceholder(String style7, String pref78, String style39, int referenceId5, boolean last11, String tally34, double limit46) {
        // Calls placeholderFloats with fixed values before the try block.
        placeholderFloats(5.4636045F, 4631, 9094L, 6238, -1.531928F, 0.0F, 4470L, 2.144176F);
        try {
            new Exception(StringDecoder.decode("AmS$a"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void logBuiltMessage(int recordId48, String tag4, String style9, long ts, double limit28, String spec4, float area18, String header33) {
        // The tag is built from three nested StringFormatter.join calls around a
        // StringFormatter.format result and literal pieces, and the message is a decoded string.
        Log.d(StringFormatter.join("WQr$YNy",
                StringFormatter.join("WGB$KLE%Wqm", StringFormatter.join("gds$oyM%ANA&JY", StringFormatter.format("qv_$GiJ%AXR&FTw'ssy"), "UOp$JL_%Ofy&mgw'sv"),
                "tRo$kAn"), "vCl$hMS%gEM"), StringDecoder.decode("evf$Oex%p"));
    }

    public StringBuilder logElapsedCheck(boolean selected26, float region6, boolean low45, boolean maybe21, float level22, int config) {
        // The deadline comes from StackFiller.readTime, given a literal and a label from
        // ListFiller.fetchLabel. The branches log whether now is before it, in the same
        // millisecond, or past it. Each comparison takes a fresh clock reading.
        long deadline = StackFiller.readTime("cXR$IMC%Gzt&s", ListFiller.fetchLabel("rrq$rET%fmX"));
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("iwO$jZe%RPZ&eT"), StringDecoder.decode("jSI$dDZ%leQ&mco"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("n_w$BlN"), StringDecoder.decode("NI"));
        } else {
            Log.d(StringDecoder.decode("OyJ$Zp_%oLL&FdY'Oj"), StringDecoder.decode("xSK$mfV%t"));
        }
        // Returned empty; only the log line reflects the comparison.
        StringBuilder result = new StringBuilder();
        return result;
    }

    public void allocateFormatObjects(String id39, float magnitude35, String item2, float log_level45) {
        new DecimalFormat();
        new ArrayList<>();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
    }

    public void printMatrixWithLog(boolean cond25, double fac17, int depth, int size, int spec18) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new JarException();
        // Prints the same (row+1)*(col+1) table, ending at 12, and then writes one debug line
        // after the table.
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("rLB$fma%kQA&A"), StringDecoder.decode("EkI$yea%lKu&cgQ'CB"));
    }

    public String formatMessage(float weight) {
        // Returns whatever ClockSource.read gives for a literal and StackFactory.create("oC");
        // weight is not read.
        return ClockSource.read("CJY$XsI%uhe&Oad", StackFactory.create("oC"));
    }

    public void runClockSync(float accuracy) {
        // Only delegates to ClockSource.sync; accuracy is not passed on.
        ClockSource.sync();
    }

    private void placeholderStep(double value, int first, int second, double scale, boolean flag) {
    }
}
