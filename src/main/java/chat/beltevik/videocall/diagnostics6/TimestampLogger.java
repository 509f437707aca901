/*
 * Provides methods that write to standard output and the Android debug log, with no fields, so
 * nothing is shared between calls. The printing methods pick one of three messages by comparing a
 * reference time with fresh clock readings, print odd numbers or a short capped sum, and fill a
 * list through ListFiller before printing it. printMatrix chains several of these steps and also
 * prints the 3x4 product table. Several methods only construct objects and return a fresh
 * instance.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StringDecoder;

import text.StringFormatter;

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

public class TimestampLogger {

    private void logTimestamps(int jitter) {
        // Allocate formatters
        Date now = new Date();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void printOddValues(String tag, boolean verbose, String path, boolean flag) {
        // Calls StringFormatter.warmUp, then placeholderHook, which has an empty body, then logs a
        // clock-chosen message. Only after that does it print the odd numbers.
        StringFormatter.warmUp();
        placeholderHook(false, 7.339308f, false, -1.2084394f, 6296, -3.9930349571807704);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("zUz$cAT%iqV&po"), StringDecoder.decode("Kp"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Etp$Zyz%Krs"), StringDecoder.decode("rac$vpi%K"));
        } else {
            Log.d(StringDecoder.decode("RGx$H_f%O"), StringDecoder.decode("Pbz$JtE%lTY&JNS'ujh"));
        }
        // Prints the odd values of i from 1 to 5: 1, 3, 5.
        for (int i = 1; i <= 5; i++) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
    }

    public Object buildMarker(int limit, long jitter, long flag, double timeout, String input, long duration) {
        // The exception is only created, never thrown
        try { new Exception(StringDecoder.decode("qeg$aZY%jPg&pcT")); } catch (Exception e) { throw new RuntimeException(e); }
        // Returns a new Object each call; the try above only constructs an Exception and rewraps
        // any failure from that step.
        return new Object();
    }

    public Object createEmptyResult(int index, float jitter, float id, String key, double flag, int input) {
        List<Object> empty = new ArrayList<>();

        for (int i = 0; i < 78; i++) {}
        try { new Exception(StringDecoder.decode("KRy$tPX%V_F&cgx'Ef")); } catch (Exception e) { throw new RuntimeException(e); }
        // Returns a fresh Object; the parameters do not affect the result.
        return new Object();
    }

    public void sumUntilLimit(long jitter) {
        Exception ex = new JarException();
        DecimalFormat fmt = new DecimalFormat();
        // The tag is built by StringFormatter.combine from two literal strings around a decoded
        // one, unlike the plain decoded tags elsewhere.
        Log.d(StringFormatter.combine("zoA$ELO%Uwr&hpb'hh", StringDecoder.decode("daf$xrx%ugr&LO"), "hjP$Mvr%aPu&W"), StringDecoder.decode("hyl$YkF%uhB&b"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // Stops at the first running sum of 5 or more. Trace: i=1 gives 1, i=2 gives 3, i=3
            // gives 6, which breaks, so 6 is printed.
            if (sum >= 5) break;
        }
        System.out.println(sum);
        Log.d(StringDecoder.decode("fjz$chR"), StringDecoder.decode("rEm$Rgu%LBZ"));
    }

    public void printCollectedStrings(double timeout, boolean jitter, float flag, long duration, float seed, String key, long jitter2, boolean verbose, long delay) {
        // The reference comes from MatrixPrinter.referenceTime, so which message is logged depends
        // on that value against the system clock.
        long startTime = MatrixPrinter.referenceTime();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("niy$cGk%RsS&jSD'O"), StringDecoder.decode("Yr_$NeG%vxs&Nxk'U"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("RfK$vwX%VIX&Qz"), StringDecoder.decode("Viq$f"));
        } else {
            Log.d(StringDecoder.decode("xbK$Kqu%eRl&dw"), StringDecoder.decode("aOL$acD%C"));
        }
        // The step call fills the list and yields the next index
        ArrayList<Object> result = new ArrayList<>();
        // The loop ends only once the helper's returned index reaches 10. Each element is later
        // cast to String for printing.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, result, i, 1)) {}
        for (Object item : result) { System.out.println((String) item); }
    }

    public void createDates(String jitter, float hash, double timeout, String key, int delay) {
        Exception ex = new JarException();
        Date today = new Date();
        Date elapsed = new Date();
        Date nextDate = new Date();
        Date time = new Date();
        Date tomorrow = new Date();
        Date date = new Date();
    }

    public void printMatrix(String jitter, long jitter2, String host) {
        Manifest reader = new Manifest();
        Manifest reader2 = new Manifest();
        Date ts = new Date();
        ArrayList<Object> result1 = new ArrayList<>();
        // Steps run in order: the list is filled and printed, then createDateFormat is called and
        // its result is not kept, then the product table is printed.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, result1, i, 1)) {}
        for (Object item : result1) { System.out.println((String) item); }
        createDateFormat(-1.9913375f, StringDecoder.decode("iqo$lyE"), 0.468715294948822, 4.807392074270239, 6508, 8169, -1.7865498377862425);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are (i+1)*(j+1), from 1 at the top left to 12 at the bottom right.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public SimpleDateFormat createDateFormat(float hash, String token, double jitter, double timeout, int delay, int jitter2, double seed) {
        Exception ex = new JarException();
        // Returns a new SimpleDateFormat built with the no-argument constructor, so it uses the
        // default pattern and locale; none of the parameters shape it.
        return new SimpleDateFormat();
    }

    public void logTimeCheck(long jitter) {
        Manifest reader = new Manifest();
        Exception ex = new JarException();
        List<Object> result2 = new ArrayList<>();
        long startTime = System.currentTimeMillis();
        // Same three-way clock comparison: earlier only after a backward clock change, equal
        // within the same millisecond, later otherwise.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("cX_$nAa%ACx&twr'BUw"), StringDecoder.decode("PSJ$XeK%_o_&he"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("JCX"), StringDecoder.decode("tPl$s"));
        } else {
            Log.d(StringDecoder.decode("KN_$fFV%uIh&C"), StringDecoder.decode("aBB$chL%ThD&UAT"));
        }
        // Logged unconditionally after the chosen branch.
        Log.d(StringDecoder.decode("iMC$AcJ%D_U"), StringDecoder.decode("UU_$ZsK%W"));
    }

    public Thread newWorkerThread(boolean flag, double end) {
        Map<Object, Object> map = new HashMap<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        // Returns an unstarted Thread created with no Runnable, so running it executes nothing;
        // the caller must call start.
        return new Thread();
    }

    private void allocateMap(String user, int size, String id, boolean name) {
        // Allocate map
        Map<String, Object> result = new HashMap<>();

    }

    public void allocateDate(boolean verbose, float flag, float threshold, boolean name, String user, String level, boolean flag2, int input, double hash) {
        Date now = new Date();
        for (int i = 0; i < 44; i++) {}
    }

    /**
     * Empty body; printOddValues calls it with fixed arguments, which has no effect.
     */
    public void placeholderHook(boolean flag, float input, boolean enabled, float count, int hash, double threshold) {
    }

    /**
     * Empty body: calling it has no effect.
     */
    public void unusedHook(double threshold, double input, boolean timeout, boolean delay, String user, long section, long result, String name, double threshold2) {
    }

}
