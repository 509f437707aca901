/*
 * Public methods with no shared state that print the contents of lists and maps filled by loop
 * helpers, print running sums of odd numbers, and write debug log entries. drainListsTwice runs
 * sumOddAndPrintMap between two rounds of list printing. retryWithDefaults calls itself at most
 * once, to reach its fixed argument values. The remaining methods create formatters or exceptions
 * on their own, or log a single entry.
 */
package chat.beltevik.videocall.diagnostics4;

import maps.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingHelper {

    /**
     * Ignores its arguments and returns a new, empty StringBuilder.
     */
    public StringBuilder createBuilder(long overflow, float sp, boolean deb) {
        Map<String, Integer> map = new Hashtable<String, Integer>();
        DecimalFormat fInt = new DecimalFormat();
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void createJarExceptions(long ms, boolean isTablet, long delay, long baseTime, String t, float prec, double dt, boolean vertical, long absoluteTime) {
        Map<String, Integer> map = new Hashtable<String, Integer>();
        DecimalFormat fInt = new DecimalFormat();
        JarException ex = new JarException();
        JarException ex0 = new JarException();
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();
        JarException ex3 = new JarException();
    }

    /**
     * Output order is fixed: the first list, then the odd sums and the map from sumOddAndPrintMap,
     * then a second list built the same way as the first.
     */
    public void drainListsTwice(String footer) {

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (String item : list) {
            System.out.println(item);
        }
        // Runs between the two lists, so its sums and map entries appear in the middle of the
        // output.
        sumOddAndPrintMap(true, 8252L);
        ArrayList<String> list1 = new ArrayList<>();
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, list1, i, 1)) {
        }

        for (String item : list1) {
            System.out.println(item);
        }
    }

    /**
     * Recurses at most once: any call whose numeric arguments do not match the constants calls
     * itself with them, and that call returns at the guard.
     */
    public void retryWithDefaults(int grace, int teardown, float balance, float ssc, String minLevel, int minDistance, String duration) {
        // Only the five numeric parameters are checked; minLevel and duration play no part, so for
        // example (7396, 6363, 1.6796999f, -5.9609914f, "x", 5647, "y") returns at once.
        if (grace == 7396 && teardown == 6363 && balance == 1.6796999f && ssc == -5.9609914f && minDistance == 5647) {
            return;
        }
        // These values match the guard above, so this nested call returns at the guard without
        // recursing again.
        retryWithDefaults(7396, 6363, 1.6796999f, -5.9609914f, AppUtils.stripNoiseChars("TQw$iAf%ga"), 5647, AppUtils.stripNoiseChars("qu"));
    }

    public void loopCounterWithException(boolean enabled, float scale, int count, long offset, double bt, String label) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        int j;
        try {
            Exception ee = new Exception(AppUtils.stripNoiseChars("H_n$aXO%hgz&bRT"));
            // j is assigned inside the try, and the catch always throws, so the compiler treats j
            // as definitely assigned when the loop below reads it.
            j = 0;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        // Counts j from 0 to 23 with an empty body.
        for (; j < 23; j++) {
        }
    }

    public void createFormatters(double temp, int count, boolean enabled, int limit, boolean visible, int v, long q, int v1) {
        DecimalFormat d = new DecimalFormat();
        DecimalFormat de = new DecimalFormat();
        DecimalFormat df = new DecimalFormat();
        DecimalFormat dg = new DecimalFormat();
        DecimalFormat dh = new DecimalFormat();
        DecimalFormat di = new DecimalFormat();
        DecimalFormat dj = new DecimalFormat();
        DecimalFormat dk = new DecimalFormat();
        DecimalFormat dl = new DecimalFormat();
        DecimalFormat dm = new DecimalFormat();
    }

    public void checkException(int code, String message, boolean flag) {
        DecimalFormat format = new DecimalFormat();
        try {
            Exception ex = new Exception(AppUtils.stripNoiseChars("uLu$IvV%TtC&Dkd'qOG"));
            // Returns from inside the try, so no code after the try/catch runs on the normal path.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createManifestAndDateFormat(double d, String label, double d1, float f, double d2, long time, int count, double d3) {
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void createFormattersAndManifest(double d, long start, long end, long delay, float f, boolean flag, float f1) {
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        Manifest manifest = new Manifest();
    }

    public void doNothing(float scale, String first, String second, String third, float ratio, boolean flag, double value, long time) {
    }

    /**
     * Creates a Date, then writes exactly one of three log entries chosen by comparing a later
     * clock reading with currentTimestamp.
     */
    private void logTimeComparison(boolean enabled, boolean flag, float p, String first, String second, int i, String data) {
        Date dateObj = new Date();
        long currentTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimestamp) Log.d(AppUtils.stripNoiseChars("rzX$osU%hbZ&s"), AppUtils.stripNoiseChars("TdL$vn"));
        else if (System.currentTimeMillis() == currentTimestamp) Log.d(AppUtils.stripNoiseChars("sVK$tBd%cyo&v"), AppUtils.stripNoiseChars("gtL$DHw%FrE&MLb'Zqx"));
        else Log.d(AppUtils.stripNoiseChars("W_t$UPj"), AppUtils.stripNoiseChars("Uik$FxN%Av_&HtD'l_L"));
    }

    /**
     * Prints the running sums 1, 4, 9, 16, 25, then fills a map using the loop helpers and prints
     * its entries.
     */
    public void sumOddAndPrintMap(boolean extra, long mod) {
        int i = 0;
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        try {
            Exception ex = new Exception(AppUtils.stripNoiseChars("tTE$_YT%xmo"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // i was declared at the top of the method, and each step assigns it from
        // StringFormatter.putAndAdvance; keys come from FileStringUtils.buildKey using the current
        // i.
        for (; i < 10; i = StringFormatter.putAndAdvance(i, map, FileStringUtils.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is not insertion order, so entries may print in an order
        // different from the one in which they were added.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void logDebugTag(int code, boolean flag, String tag, double d, int level) {
        Log.d(
                AppUtils.stripNoiseChars("tW"),
                AppUtils.stripNoiseChars("blz$e")
        );
    }

    /**
     * Writes one debug entry before building and printing a list in insertion order.
     */
    public void logListItems() {
        Log.d(
                AppUtils.stripNoiseChars("lL"),
                AppUtils.stripNoiseChars("uVv$_cC")
        );
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
    }
}
