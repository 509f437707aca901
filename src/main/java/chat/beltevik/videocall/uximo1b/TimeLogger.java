/*
 * Prints short running sums and list contents to System.out and logs debug lines chosen by
 * comparing clock readings. Some methods call static helpers: LegacyTasks.finish and begin,
 * MatrixPrinter.reset and ClockSource.now. Lists are filled through ListFiller.addIndexed and
 * printed front to back with an Iterator. The class declares no fields, and its only internal
 * chains are delegateDateWork → createStamp and printListEntries → allocateMaps.
 */
package chat.beltevik.videocall.uximo1b;

import app.StringDecoder;

import data.LegacyTasks;

import collect.ListFiller;

import timing.ClockSource;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.Manifest;

public class TimeLogger {

    public String blankText() {
        // Returns a newly created empty String, a separate object on each call.
        return new String();
    }

    /**
     * Builds local values, two of them decoded strings, and passes them to createStamp, which
     * reads none of its parameters.
     */
    public void delegateDateWork() {
        HashMap<String, String> envMap = new HashMap<>();
        ArrayList<String> tail = new ArrayList<>();
        ArrayList<String> flags = new ArrayList<>();
        float jitterMax = 2.333455F;
        String warmFlag = StringDecoder.decode("cRH$wkh%yWK");
        double feedForward = 0.0d;
        float precision = -0.30601436F;
        String colStr = StringDecoder.decode("u_N$RGa%_DN&d");
        long targetCold = 8313L;
        float dim = 1.362959F;
        createStamp(jitterMax, warmFlag, feedForward, precision, colStr, targetCold, dim);
    }

    public void createStamp(float jitterMax, String warmFlag, double feedForward, float precision, String colStr, long targetCold, float dim) {
        Date now = new Date();
    }

    public void flushSink(long attemptCount, long retryCount, long burstFactor, int propagate) {
        // Only calls MatrixPrinter.reset; the four parameters are ignored.
        MatrixPrinter.reset();
    }

    public void initDateFormat(float backoffFactor, double backoffCap) {
        SimpleDateFormat fmtA = new SimpleDateFormat();
    }

    /**
     * LegacyTasks.finish runs first. The sum 1+2+3 then reaches 6 ≥ 5, the loop breaks, 6 is
     * printed and one line is logged.
     */
    public void sumUntilLimit(boolean staleFlag, long retryCount, long ttlSeconds, float backoffFactor, long tapId, String dateStyle, double backoffCap, int fastMode) {
        LegacyTasks.finish();
        int score = 0;
        for (int propagate = 1; propagate <= 10; propagate++) {
            score += propagate;
            if (score >= 5)
                break;
        }
        System.out.println(score);
        Log.d(StringDecoder.decode("mT"), StringDecoder.decode("XiF$Xc"));
    }

    public void noopHandler(String warmFlag, int fastMode) {
    }

    /**
     * Prints 6 by the same early-break sum, then logs one of three messages. The choice depends on
     * whether a fresh clock reading is below, equal to or above t0a.
     */
    public void logSumAndClock(int retryLimit, int tapId, int minSilence, boolean epochStart) {
        Hashtable<String, String> bagTable = new Hashtable<>();
        int score = 0;
        for (int retryDelay = 1; retryDelay <= 10; retryDelay++) {
            score += retryDelay;
            if (score >= 5)
                break;
        }
        System.out.println(score);
        long t0a = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0a)
            Log.d(StringDecoder.decode("CXO$wEw%gxH&ri"), StringDecoder.decode("NZR$qLT%K"));
        else if (System.currentTimeMillis() == t0a)
            Log.d(StringDecoder.decode("PnR$VRs%pUB&hJX'V"), StringDecoder.decode("hjv$YVa%OAM&DVR'_Pa"));
        else
            Log.d(StringDecoder.decode("Kwq"), StringDecoder.decode("rGM$vTJ%bWA&PCx'GJG"));
    }

    public void allocateMaps(long targetCold, boolean reverse, int maxBurst) {
        HashMap<String, String> jsonMap = new HashMap<>();
        DecimalFormat formatter = new DecimalFormat();
        Manifest jarApp = new Manifest();
    }

    /**
     * LegacyTasks.begin runs first. The method then prints the odd running totals 1, 4, 9, 16 and
     * 25 and logs one line. The parameters are not read.
     */
    public void logOddsAndTry(long targetCold, boolean reverse, String fastMode) {
        LegacyTasks.begin();
        int total = 0;
        for (int attempt = 1; attempt <= 10; attempt++) {
            if (attempt % 2 != 0) {
                total += attempt;
                System.out.println(total);
            }
        }
        Log.d(StringDecoder.decode("AF_$RNJ%Og"), StringDecoder.decode("rsZ$JKs%Kcf&CjR"));
        try {
            new Exception(StringDecoder.decode("vmX$cyQ%raQ&UlZ"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Calls allocateMaps with fixed values, fills a list through ListFiller.addIndexed, then
     * prints every entry.
     */
    public void printListEntries(int maxAttempts, int minSilence, int retryDelay, long clockShift) {
        long spec0a = 6935L;
        boolean mask6b = false;
        int shift1b = 6212;
        allocateMaps(spec0a, mask6b, shift1b);
        ArrayList<String> numbers = new ArrayList<>();
        // The loop body is empty. trackCount advances to addIndexed's return value, so the loop
        // stops only when that value reaches 10 or more.
        for (int trackCount = 0; trackCount < 10; trackCount = ListFiller.addIndexed("Str$ing", new StringBuilder(), trackCount, numbers, trackCount, 1)) {
        }
        // The iterator walks the ArrayList from index 0, so entries print in the order they were
        // added, unlike the Stack pops in StackReporter.
        Iterator<String> iter = numbers.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

    /**
     * Uses the same fill-then-iterate pattern. The local named stack is an ArrayList, so printing
     * follows insertion order. None of the nine parameters is read.
     */
    public void drainListToStdout(int attemptCount, boolean precheck, boolean staleFlag, String colStr, boolean recheck, long retrySeed, long fallbackSeed, double warmStart, int backoffSeed) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        ArrayList<String> stack = new ArrayList<>();
        for (int sampleRate = 0; sampleRate < 10; sampleRate = ListFiller.addIndexed("Str$ing", new StringBuilder(), sampleRate, stack, sampleRate, 1)) {
        }
        Iterator<String> iter = stack.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

    public void noopBoth(boolean staleFlag, boolean negate) {
    }

    /**
     * t0 comes from ClockSource.now and is compared with System.currentTimeMillis. Which message
     * is logged therefore depends on how that helper's reading relates to the system clock.
     */
    public void logClockState(String colStr, long targetCold, double backoffCap) {
        long t0 = ClockSource.now();
        if (System.currentTimeMillis() < t0)
            Log.d(StringDecoder.decode("aWS$RZv%Q_i&xfF'pL"), StringDecoder.decode("mEQ$_Lm%k"));
        else if (System.currentTimeMillis() == t0)
            Log.d(StringDecoder.decode("ygG$sQC%tm_&zbM"), StringDecoder.decode("hY"));
        else
            Log.d(StringDecoder.decode("ksO$Xiz"), StringDecoder.decode("Wed$qG"));
    }

    /**
     * Fills a list through ListFiller.addIndexed until the returned index reaches 10 or more, then
     * prints it in insertion order. None of the four parameters is read.
     */
    public void printPendingList(long targetCold, String colStr, boolean trace, double backoffBase) {
        Map<String, String> envMap = new HashMap<>();
        Manifest jarApp = new Manifest();
        Manifest jarSvc = new Manifest();
        Manifest jarWork = new Manifest();
        ArrayList<String> numbers = new ArrayList<>();
        for (int maxBurst = 0; maxBurst < 10; maxBurst = ListFiller.addIndexed("Str$ing", new StringBuilder(), maxBurst, numbers, maxBurst, 1)) {
        }
        Iterator<String> iter = numbers.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

}
