/*
 * Prints 3-by-4 product grids and running sums of odd numbers to System.out and writes debug log
 * lines. Several methods also call static helpers: ClockSource.tick, StackFiller.setup,
 * MatrixPrinter.close and StringFormatter.currentTime. One delegation chain passes fixed arguments
 * along: delegateProbe → delegateMatrixLog → printMatrixAndLog. The class declares no fields, and
 * no method reads its parameters.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ExceptionProbe {

    /**
     * Forwards eight fixed values to delegateMatrixLog. None of this method's own parameters is
     * used.
     */
    public void delegateProbe(double retryCount, float adaptiveSpan, boolean fastMode, long sampleRate) {
        Manifest jarApp = new Manifest();
        Hashtable<String, String> envTable = new Hashtable<>();
        DecimalFormat tuner = new DecimalFormat();
        delegateMatrixLog(0.18562794F, -1.868808548590461d, true, 0.0d, -2.4013176F, false, -5.161634466069172d, 5683);
    }

    /**
     * Passes fixed values to printMatrixAndLog, which reads none of them, so the output is always
     * the same grid and log line.
     */
    public void delegateMatrixLog(float jitterRate, double backoffBase, boolean fastMode, double multiplier, float adaptiveSpan, boolean staleFlag, double fallbackSeed, int maxAttempts) {
        Manifest jarApp = new Manifest();
        printMatrixAndLog(1209, -1.2489942f, 3494L, -0.2841081f);
    }

    /**
     * Logs one debug line. None of the eight parameters affects what is logged.
     */
    public void logAndThrowProbe(double maxRetryDelay, float retryCount, long attemptCount, String gammaHints, boolean drift, float driftRate, float offsetSeconds, float adaptiveLimit) {
        Manifest jarApp = new Manifest();
        SimpleDateFormat fmtD = new SimpleDateFormat();
        Log.d(StringDecoder.decode("wlp$yIl%R"), StringDecoder.decode("CQt$I"));
        for (int packetId = 0; packetId < 19; packetId++) {
        }
        try {
            new Exception(StringDecoder.decode("Dot$wlV%mRN"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * This private method logs one debug line. Its six parameters are not read.
     */
    private void logHashtableProbe(String colStr, boolean trace, float backoffBase, long retrySeed, String recentMax, double fallbackSeed) {
        Hashtable<String, String> bagTable = new Hashtable<>();
        JarException ex2 = new JarException();
        Log.d(StringDecoder.decode("wnU$rQi%l"), StringDecoder.decode("M_J$WVz%Mem&Voj"));
    }

    /**
     * ClockSource.tick runs before the grid is printed, and the debug line is logged only after
     * all three rows are out.
     */
    public void printMatrixAndLog(int maxAttempts, float adaptiveSpan, long attemptCount, float offsetSeconds) {
        ClockSource.tick();
        int[][] grid = new int[3][4];
        for (int offset = 0; offset < 3; offset++) {
            for (int busy = 0; busy < 4; busy++) {
                // Each cell is the product of 1-based row and column. For example, offset=1,
                // busy=2 gives 2*3=6, and the second row reads 2 4 6 8.
                grid[offset][busy] = (offset + 1) * (busy + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[offset][busy], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("WQf$JPK%Gw_&Xgn'hv"), StringDecoder.decode("tRn$LRw%zMC&SgI'cr"));
    }

    /**
     * Adds the odd counters from 1 to 9 and prints the total after each one: 1, 4, 9, 16, 25.
     * After k odd numbers the total is k squared.
     */
    public void sumOddsAfterProbe(int bandwidth, long seed, double backoffRate, double backoffBase) {
        try {
            new Exception(StringDecoder.decode("Oqy$wWf%c"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int tally = 0;
        int counter = 1;
        while (counter <= 10) {
            if (counter % 2 != 0) {
                tally = tally + counter;
                System.out.println(tally);
            }
            // The increment sits outside the odd test, so even values still move the loop forward.
            // Without it the loop would stop advancing at the first even counter.
            counter = counter + 1;
        }
    }

    /**
     * StackFiller.setup runs before the grid is printed. The nine parameters are unused.
     */
    public void printMatrixProbe(int maxBackoffMs, String spanHints, int packetId, String recentMax, double adaptiveLimit, long backoffMs, double jitterRate, int offsetSeconds, int backoffRate) {
        StackFiller.setup();
        try {
            new Exception(StringDecoder.decode("AZJ$VOk%Mfn&YuP'w"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void noopPulse(float fadeRate, boolean drift, long adaptiveSpan, double cooldown) {
    }

    /**
     * noopPulse has an empty body, so the call and its fixed arguments produce nothing.
     */
    public void runIdleProbe() {
        noopPulse(-4.2590084F, false, -83L, -0.5545630140907152d);
        for (int spin = 0; spin < 64; spin++) {
        }
        try {
            new Exception(StringDecoder.decode("WPc$Blw%kcX&GDB'rF"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logArrayListProbe(float backoffBase, boolean fastMode) {
        DecimalFormat formatter = new DecimalFormat();
        ArrayList<String> buffer = new ArrayList<>();
        Log.d(StringDecoder.decode("o_D$rMW%qrC&miP"), StringDecoder.decode("xgZ$Pql%mCF&OS"));
    }

    /**
     * Only calls MatrixPrinter.close; the three parameters are ignored.
     */
    public void flushOutput(String colStr, boolean warmFlag, boolean staleFlag) {
        MatrixPrinter.close();
    }

    public void touchDateFormats(float adaptiveLimit, double adaptiveSlack, boolean statsSwitch, float jitterRate, float recentMax, long retrySeed) {
        DecimalFormat tuner = new DecimalFormat();
        Manifest jarApp = new Manifest();
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    public void noopRecord(String devMode, String sampleHints, long attemptCount, boolean drift) {
    }

    /**
     * t0 comes from StringFormatter.currentTime but is compared with System.currentTimeMillis.
     * Which message gets logged therefore depends on how that helper's value relates to the system
     * clock.
     */
    public void logFnClock(int minSilence, long maxBackoffMs, boolean warmFlag, long targetCold, String spanHints, double backoffBase, String recentMax) {
        long t0 = StringFormatter.currentTime();
        if (System.currentTimeMillis() < t0)
            Log.d(StringDecoder.decode("zoW$ZMP"), StringDecoder.decode("bwf$JCo%glA&pL"));
        else if (System.currentTimeMillis() == t0)
            Log.d(StringDecoder.decode("MQY"), StringDecoder.decode("sJC$lNB%V"));
        else
            Log.d(StringDecoder.decode("wQy$vSe%NVJ&DEv'vf"), StringDecoder.decode("tZC$Cnd%UWD&Pyw"));
    }

    public void allocateListProbes(boolean traceOn, double backoffBase, float jitterRate, double multiplier, int adaptiveLimit, long sampleRate, String jobId, boolean staleFlag) {
        ArrayList<String> one = new ArrayList<>();
        ArrayList<String> two = new ArrayList<>();
        ArrayList<String> three = new ArrayList<>();
        ArrayList<String> four = new ArrayList<>();
        ArrayList<String> five = new ArrayList<>();
        ArrayList<String> six = new ArrayList<>();
        ArrayList<String> seven = new ArrayList<>();
        Date eight = new Date();
    }

}
