/*
 * Groups helper routines that call app hooks (StackFactory, StackFiller, MapHelper, ClockSource,
 * StringFormatter), write debug log lines and print small arithmetic sequences to standard output.
 * Some methods chain: checkClockAndLog ends by calling raiseError, and createPlaceholder calls
 * forwardWarmUp, which calls warmUp with fixed arguments. The class declares no fields, so calls
 * share no state and may run in any order. Every log tag and message comes from
 * StringDecoder.decode applied to a literal.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import factory.StackFactory;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugProbe {


    /**
     * Calls StackFactory.prepare() first, then builds an Exception without throwing it and returns
     * normally; only an exception raised while decoding its message inside the try reaches the
     * catch, which rethrows it wrapped in a RuntimeException.
     */
    public void raiseError(boolean flag, long value, String text, double ratio, int count, float scale, float offset) {
        StackFactory.prepare();
        try {
            new Exception(StringDecoder.decode("OWP$HOJ%_NP&Wm"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs one debug line, then walks n from 1 to 10, adds each odd n and prints the running total
     * after each add, giving 1, 4, 9, 16, 25, so sum ends at 25.
     */
    public void printOddSum(boolean flag, String name, String label, boolean enabled, boolean active, long value) {
        Log.d(StringDecoder.decode("P_W$MwO%ofl&Xek'f"), StringDecoder.decode("zvy$_JC%fqR&f"));
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    /**
     * Calls StackFiller.fillStack(); the loop that follows has an empty body, so its five
     * iterations change nothing.
     */
    public void warmUp(String text, boolean flag, double ratio, long value) {
        StackFiller.fillStack();
        for (int k = 0; k < 5; k++) {
        }
    }

    public void delegateToLibrary(long first, long second) {
        MapHelper.clearMap();
    }

    /**
     * Builds a Manifest and an ArrayList that are dropped, logs one of three lines by comparing
     * later clock readings with logStart, and last calls raiseError with fixed arguments, so any
     * RuntimeException from raiseError reaches this method's caller.
     */
    public void checkClockAndLog(String text, float scale, long value, boolean flag, int count, int limit, boolean enabled) {
        new Manifest();
        new ArrayList<>();
        long logStart = System.currentTimeMillis();
        // Each branch condition calls currentTimeMillis again, so up to three separate samples are
        // taken: the less-than branch runs only if the wall clock moved backwards, for example
        // after a system time change, the equal branch when the sample falls in the same
        // millisecond, and otherwise the last branch.
        if (System.currentTimeMillis() < logStart) {
            Log.d(StringDecoder.decode("Crn"), StringDecoder.decode("KUD$kAv%oSS&bY"));
        } else if (System.currentTimeMillis() == logStart) {
            Log.d(StringDecoder.decode("itB"), StringDecoder.decode("TWE"));
        } else {
            Log.d(StringDecoder.decode("Hks$Sh_%if"), StringDecoder.decode("jJw"));
        }
        raiseError(false, 7177L, StringDecoder.decode("MwF$Uog%y"), 6.1254846616263245, 5141, 1.254184F, 0.17974746F);
    }

    public void runLibraryCheck(String text, double ratio, boolean flag, int count, float scale, float offset, String label, boolean enabled, double limit) {
        ClockSource.readClock();
    }

    /**
     * Calls warmUp with fixed literal arguments, so the result is the same whatever is passed in
     * here.
     */
    public void forwardWarmUp(int count, boolean flag, boolean enabled, long value, String name, String label) {
        warmUp(StringDecoder.decode("ePd$K"), true, -1.6574898718436186, 4505L);
    }

    public void runLibrarySetup(String text, boolean flag, String label, float scale, long value, String name, long limit, float offset) {
        StringFormatter.formatAll();
    }

    /**
     * Builds a Manifest, two lists and a Hashtable, then follows raiseError's pattern: the
     * Exception is constructed, not thrown, and only a failure inside the try surfaces, wrapped as
     * a RuntimeException.
     */
    public void raiseUnchecked() {
        new Manifest();
        new ArrayList<>();
        new ArrayList<>();
        new Hashtable<>();
        try {
            new Exception(StringDecoder.decode("jos$v"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the odd running totals 1, 4, 9, 16, 25, then calls forwardWarmUp, which reaches
     * StackFiller.fillStack through warmUp, and returns a new plain Object on each call.
     */
    public Object createPlaceholder(int count, String text, float scale, boolean flag, int limit, long value, boolean enabled, String label) {
        new Hashtable<>();
        new JarException();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        forwardWarmUp(8828, true, false, 4751L, StringDecoder.decode("gYU$U"), StringDecoder.decode("QYi$Kec%PFZ"));
        return new Object();
    }

    /**
     * Creates a Date and a default DecimalFormat, then writes one debug line.
     */
    public void logDateFormat(boolean flag, int count, double ratio, int limit, boolean enabled, double ratio2, float scale, int index, double offset) {
        new Date();
        new DecimalFormat();
        Log.d(StringDecoder.decode("Akn$t"), StringDecoder.decode("gRj$F"));
    }

    /**
     * Runs the three-way clock comparison twice, before and after an empty 58-step loop, so each
     * call writes two debug lines; the returned Thread has no Runnable and is not started, so
     * starting it runs the empty Thread.run.
     */
    public Thread createTimedThread(long value, float scale, int count, boolean flag, double ratio, float offset, int limit, String text, float extra) {
        long logStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < logStart) {
            Log.d(StringDecoder.decode("DNe$emV%GrH&QqJ'ln"), StringDecoder.decode("krx$zbi%c"));
        } else if (System.currentTimeMillis() == logStart) {
            Log.d(StringDecoder.decode("sZo$S"), StringDecoder.decode("PoH$sSk"));
        } else {
            Log.d(StringDecoder.decode("ane$jyQ%R_f&ym"), StringDecoder.decode("bqr$YQP%Mv"));
        }
        for (int k = 0; k < 58; k++) {
        }
        long logEnd = System.currentTimeMillis();
        if (System.currentTimeMillis() < logEnd) {
            Log.d(StringDecoder.decode("amV$PJs%Axb"), StringDecoder.decode("Gnd$Wvl%C"));
        } else if (System.currentTimeMillis() == logEnd) {
            Log.d(StringDecoder.decode("XaS$voH"), StringDecoder.decode("Gqw$Rul%w"));
        } else {
            Log.d(StringDecoder.decode("Lhb$LXZ%lxm&xDa"), StringDecoder.decode("kHL$CDk%tU_&Tw"));
        }
        return new Thread();
    }

    public void doNothing(boolean flag, float scale, double ratio, float offset, long value, long limit, String text, long extra, double extra2) {
    }

    public void doNothingNamed(int count, String text) {
    }

    /**
     * Creates a DecimalFormat with default pattern and locale and drops it.
     */
    public void createFormatter(double ratio, long first, long second, long third, String text, int count, String label, long value) {
        new DecimalFormat();
    }
}
