/*
 * Writes debug entries through Android's Log that depend on how successive clock readings compare,
 * and prints odd running sums and stack contents to standard out. Most logging methods take one
 * baseline time and pick one of three entries according to whether a fresh reading is earlier,
 * equal or later. The class has no fields, so no state carries between calls and the methods have
 * no required order. Tags and messages come from StringDecoder.decode, except in
 * logLibraryMessage, which builds its tag with StringFormatter.combine.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeLogger {

    public void logElapsedTime(long start, boolean enabled, boolean visible, float width, float height, long end, float scale, double ratio, String label) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        // Baseline for the three-way comparison. Each branch condition reads the clock again, so
        // the less-than and equal tests compare against different readings.
        long currentTimeMillis = System.currentTimeMillis();
        // A later reading is earlier than the baseline only if the wall clock was set back between
        // the calls.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("PUJ$Vro%rYL&AYv'u"), StringDecoder.decode("gMl$iIc%jkO&Ggq'qP"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("sjQ$_LN%Ztf"), StringDecoder.decode("DKp$gdC%oFw&eWv'lZ"));
        } else {
            Log.d(StringDecoder.decode("chy$_P_%w"), StringDecoder.decode("IEi$Pne%izb&eWE'Oxt"));
        }
    }

    public void rethrowAfterSum(long start, boolean enabled, String message, long end, float scale, String label) {
        new ArrayList<>();
        new Hashtable<>();
        new SimpleDateFormat();
        // Adds the odd values 1, 3, 5, 7, 9, printing 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // After the sums, any exception raised inside the try is rethrown wrapped in a
        // RuntimeException; otherwise the method returns normally.
        try {
            new Exception(StringDecoder.decode("CNo$Jto%pZJ&D"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumAndDrainStack(float scale) {
        new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Pushed strings pop in reverse order, so the last one pushed prints first.
        Stack stack = new Stack<>();
        // the helper pushes the entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logClockState(double ratio, double offset, String message, String label, String title, float scale) {
        // Compares the value returned by MatrixPrinter.now with the system clock. Which entry is
        // logged depends on whether that value is ahead of, equal to, or behind a fresh
        // System.currentTimeMillis reading.
        long now = MatrixPrinter.now();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("iWm$cBD%MIA&H"), StringDecoder.decode("jeK$fLb%ftM&FXr'AG"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("K_Q$Oak%APG&KPW'cX"), StringDecoder.decode("JBz$Ch"));
        } else {
            Log.d(StringDecoder.decode("c_J$psB%QcV&y"), StringDecoder.decode("jwF$rNQ%dHE&VWS'JyM"));
        }
    }

    public void logTimeAndTag(long timeMillis) {
        // Exactly one of the three branches logs; the entry after them is written on every call,
        // so each call produces two entries.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("fmg$KDV"), StringDecoder.decode("pJg$hqY%_ce&XQH'zy"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("iLb$QOO%E_S&VFm's"), StringDecoder.decode("YPg"));
        } else {
            Log.d(StringDecoder.decode("Rie$j"), StringDecoder.decode("hNp$doK%FJr"));
        }
        Log.d(StringDecoder.decode("QOw$Rz"), StringDecoder.decode("guH$srw%ojk&See"));
    }

    /**
     * Runs two independent three-way comparisons with one entry logged between them, so each call
     * writes three debug entries in total.
     */
    public void logTimeTwice(boolean enabled, double ratio, double offset, boolean visible, double scale, boolean active, int count, double value, int limit) {
        new Date();
        new Manifest();
        new DecimalFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("bij$ajV%cQK&n"), StringDecoder.decode("XIR$AGM%Fsy&KmA'pA"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("iiO"), StringDecoder.decode("YW_$xHa%yp_&o_N'qQj"));
        } else {
            Log.d(StringDecoder.decode("Yo_$k_f%_iu&y"), StringDecoder.decode("ukT$YlS%LCq&e"));
        }
        Log.d(StringDecoder.decode("jcd$Bdf%Jun&HO"), StringDecoder.decode("MWZ$_Rc%kC_&mLA'T"));
        for (int i = 0; i < 21; i++) {}
        // A new baseline is taken, so the second comparison does not depend on time elapsed during
        // the first.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(StringDecoder.decode("jlG"), StringDecoder.decode("BHV$XHm%AnS&tXN'oiX"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(StringDecoder.decode("cEP$cWO%eyJ&XOI'v"), StringDecoder.decode("Nih$DTF%vK_&ciY'r"));
        } else {
            Log.d(StringDecoder.decode("ppx$HwN%U"), StringDecoder.decode("uhv$fDg%I"));
        }
    }

    public void logDefaultMessage(boolean enabled) {
        new Date();
        new Date();
        new Hashtable<>();
        Log.d(StringDecoder.decode("joQ"), StringDecoder.decode("jlE$PFo%DgN&TZA'om"));
    }

    public void createCollectionsHolder(boolean enabled, long timeMillis) {
        new Manifest();
        new SimpleDateFormat();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    public void logLibraryMessage(long timeMillis) {
        // The tag joins two literals around the value ClockSource.resolve returns, using
        // StringFormatter.combine; the message is decoded separately.
        Log.d(StringFormatter.combine("bF_$ONc%e", ClockSource.resolve("gwc$Mvj%vBi&Xh_'GwS"), "EDv$V"), StringDecoder.decode("txk$Igg%W"));
        for (int i = 0; i < 28; i++) {}
    }

    public void logFixedMessage(boolean enabled, boolean visible, boolean active) {
        Log.d(StringDecoder.decode("xmN$NOC%pZp&hnc'Q"), StringDecoder.decode("ALF$OMC%uK"));
        for (int i = 0; i < 49; i++) {}
    }

    public void noopDoubleHandler(double ratio, long start, float scale, double offset, long end) {
    }

    public void createNumberFormatter(float scale, String label, long start, double ratio, String message, long end) {
        new DecimalFormat();
        for (int i = 0; i < 72; i++) {}
    }

    public void createMapHolder(int count, int limit, double ratio, double offset, String label, float scale, int index) {
        new HashMap<>();
    }

    /**
     * Returns a new Date, which holds the time of this call.
     */
    public Date currentDate(double ratio, int count, boolean enabled, String message, boolean active) {
        return new Date();
    }

    public void noopFloatHandler(float width, float height, String message, double ratio, int count) {
    }
}
