/*
 * Groups small logging and formatting steps. runAll chains several of them in order:
 * MapHelper.init, checkException, logClockCheck, then invokeLibraryCall, which calls
 * StackFactory.init. Because checkException can throw a RuntimeException, a failure there stops
 * runAll before the clock check and the final init. The class keeps no fields, and log text goes
 * through StringDecoder.decode before Log.d.
 */
package chat.beltevik.videocall.diagnostics;

import base.StringDecoder;

import maps.MapHelper;

import stacks.StackFactory;

import lists.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingHelper {

    public SimpleDateFormat createFormatter(boolean force, int flag, int style, double pattern, long offset, int locale, double timezone, boolean numberInput, String regex) {
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
        ArrayList<String> arrayList3 = new ArrayList<>();
        Manifest manifest = new Manifest();
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < numbers.length; i++) {
            int number = numbers[i];
            // Only odd entries print, giving 1, 3 and 5.
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        // A new SimpleDateFormat with the default pattern and locale is returned on each call.
        return new SimpleDateFormat();
    }

    private void invokeHelper(double expected, int days) {
        // ListFiller.init is the only step here.
        ListFiller.init();
    }

    private void allocateDecimal(float flag, double mode, int enabled, long temp, float windSpeed, double humidity) {
        DecimalFormat format = new DecimalFormat();
    }

    public void logClockCheck(int diff) {
        long currentTimeMillis = System.currentTimeMillis();
        // The time is read once and compared with a fresh reading. Earlier, equal or later each
        // choose a different log line, and exactly one of the three runs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("tZL"), StringDecoder.decode("AlC$UNg%_Sx"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("haD$vIG%gkZ&yQw'R"), StringDecoder.decode("vJv$DE"));
        }
        else {
            Log.d(StringDecoder.decode("YUH$XMQ%WBB&_Ag"), StringDecoder.decode("wRO$rEZ"));
        }
    }

    public void logMessage(int value, String count, double factor) {
        Log.d(StringDecoder.decode("Tuw$qNN%DZP&bqT'ZI"), StringDecoder.decode("nKO$Pit%fdO&KS"));
    }

    public void runAll(float width, double start, float end) {
        // MapHelper.init runs before any step that can throw.
        MapHelper.init();
        checkException(7090, true, -1.2777073F, 228, false);
        logClockCheck(7473);
        invokeLibraryCall(9401);
    }

    public void allocateLists(String msg, long duration, double index, String time, int flag, int tag, double elapsed, long delay, long timeout) {
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
        ArrayList<String> arrayList3 = new ArrayList<>();
        ArrayList<String> arrayList4 = new ArrayList<>();
        ArrayList<String> arrayList5 = new ArrayList<>();
        ArrayList<String> arrayList6 = new ArrayList<>();
        ArrayList<String> arrayList7 = new ArrayList<>();
        ArrayList<String> arrayList8 = new ArrayList<>();
        JarException jarException = new JarException();
    }

    public void allocateTemps(float frameRate, long duration, boolean isLooping, boolean startImmediately) {
        JarException jarException = new JarException();
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
    }

    public void logLoop(long offset, double speed, float duration, long length, float elapsed, String mode, long repetition, double delay, double threshold) {
        Log.d(StringDecoder.decode("qqi$k"), StringDecoder.decode("WBD$f"));
        for (int i = 0; i < 93; i++) {
        }
    }

    public void printOddElements(float difference, int width, float smallChange, double first) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        ArrayList<String> arrayList = new ArrayList<>();
        JarException jarException = new JarException();
        // The log line is written before the odd values 1, 3 and 5 are printed.
        Log.d(StringDecoder.decode("uq_$Z"), StringDecoder.decode("rLq$ng"));
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < numbers.length; i++) {
            int number = numbers[i];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    public void checkException(int m, boolean request, float multiplier, long elapsed, boolean running) {
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            // This only constructs an Exception. The catch runs only if decoding its message
            // throws; it wraps that failure in a RuntimeException, so noOpStub, the log line and
            // the rest of runAll are skipped.
            new Exception(StringDecoder.decode("eEr$e"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        // noOpStub has an empty body, so this call leaves no effect before the log line.
        noOpStub(StringDecoder.decode("LHr$Xk"), 6045L, -3.681097F, false);
        Log.d(StringDecoder.decode("DwS$ZfL%ZQD&lv"), StringDecoder.decode("SkB$XIM%bpu&qh"));
    }

    public void logEvent(long username, long start, int password, long expires, long token, long interval) {
        Date date = new Date();
        Date date2 = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
    }
    public void invokeLibraryCall(int interval) {
        // StackFactory.init is the whole method, and it is the last step of runAll.
        StackFactory.init();
    }

    public void noOpLong(long v, float multiplier) {
    }

    public void noOpStub(String category, long key, float value, boolean flag) {
    }
}
