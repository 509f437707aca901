/*
 * Provides independent console and log probes with no shared fields; sumOddsPrivate is the only
 * method that calls another method of this class, touchDates. The printing methods show running
 * sums of odd numbers, a 3x4 product grid, the odd entries of a fixed array, or a sum that stops
 * early at a threshold. Two methods pick one of three debug messages by comparing a fresh clock
 * read against a captured one. Two others run a try step that rethrows any decoding failure as a
 * RuntimeException.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import stacks.StackFactory;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoggingProbes {
    private void sumOddsPrivate(boolean flag) {
        new ArrayList<String>();
        new Manifest();
        // touchDates runs before the sum, so its Date objects and loop finish first. The totals
        // printed afterwards are 1, 4, 9, 16 and 25.
        touchDates(0.7714387F, -4.619132889141603);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void sumOddsAfterLoop(int count, long time, float ratio) {
        int sum = 0;
        // sum is not touched by this loop, so the running totals that follow are still 1, 4, 9, 16
        // and 25.
        for (int i = 0; i < 83; i++) {
        }
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
    }

    public void logTimeChecks(long time, String text, int count, boolean flag, float ratio, String label, String detail, long elapsed) {
        DecimalFormat df = new DecimalFormat();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new HashMap<String, List<String>>();
        // The three-way clock comparison logs one debug line, and a second fixed line is always
        // logged after it.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("nzK$axu%z"), StringDecoder.decode("EYa$lBh%gtH&TQ"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Rhr$UD_%k_S&yNp'W"), StringDecoder.decode("mYT$neG"));
        } else {
            Log.d(StringDecoder.decode("jrB$uUS%z"), StringDecoder.decode("C_C$Rdm%h"));
        }
        Log.d(StringDecoder.decode("cgm$wtp%_Eu&tKw"), StringDecoder.decode("wLr$d"));
    }

    public void logStartup(boolean flag, String text, double value, double scale, int count, float ratio, float factor, long time) {
        NumberFormat fmt = new DecimalFormat();
        Date now = new Date();
        Log.d(StringDecoder.decode("Xnw$QdK%WDL&Mus'hDr"), StringDecoder.decode("PJq$Zdl%QUZ&Bk_'sDC"));
    }

    public void touchDates(float ratio, double value) {
        Date d1 = new Date();
        Map<String, String> tmp = new HashMap<>();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Date d7 = new Date();
        Date d8 = new Date();
        for (int i = 0; i < 91; i++) {
        }
    }

    public void throwCaught(float ratio, String text, float factor, int count, float scale, boolean flag, long time, float offset, boolean flag2) {
        // StackFactory.reset runs before the try, so it takes effect even when decoding fails and
        // a RuntimeException leaves the method.
        StackFactory.reset();
        try {
            Exception e = new Exception(StringDecoder.decode("UyN$fKJ%Vmr"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Logs once, then adds 1, 2 and 3 and stops at the first total of 5 or more, so it always
     * prints 6. None of the arguments, including limit, affects the result.
     */
    public void sumUntilLimit(long start, long end, double value, double scale, long limit) {
        Map<String, String> cfg = new HashMap<>();
        new DecimalFormat();
        Log.d(StringDecoder.decode("StA$so"), StringDecoder.decode("Wyr$miQ"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // The totals go 1, 3, 6, and the break fires at 6, the first value to reach the
            // threshold of 5.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void printTimingAndArray(int count, int index, boolean flag, int limit, float ratio, String text, float factor, long time, boolean flag2) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("iSo$Vn"), StringDecoder.decode("C_v$NhB%g"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Jhj$ZBP%J"), StringDecoder.decode("guu$qsg%q"));
        } else {
            Log.d(StringDecoder.decode("pWy$Rat"), StringDecoder.decode("PQr$ugc"));
        }
        // After the clock-based log line, prints only the odd array entries: 1, 3 and 5.
        int[] arr = {1, 2, 3, 4, 5};
        for (int k = 0; k < 5; k++) {
            int v = arr[k];
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
    }

    /**
     * Creates eight Manifests, a formatter and a Date, keeps none of them after it returns, and
     * does not read text.
     */
    public void touchManifests(String text) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
        Manifest m8 = new Manifest();
        DecimalFormat df = new DecimalFormat();
        Date start = new Date();
    }

    public void touchHashes(long time) {
        JarException je = new JarException();
        Map<String, String> cache = new Hashtable<>();
        new Date();
        for (int i = 0; i < 99; i++) {
        }
    }

    public void printGridAndThrow(String text, float ratio) {
        // Prints the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12 before the try, so the table is already
        // written if decoding then fails.
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        try {
            Exception e = new Exception(StringDecoder.decode("cHw$UAE%v"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void prepareStack(int count, long time, long elapsed, double value, double scale, int index, double offset, float ratio, long time2) {
        // Delegates to StackFiller.prepare and ignores all nine arguments.
        StackFiller.prepare();
    }

    private void touchFormat(boolean flag, int count) {
        DecimalFormat df = new DecimalFormat();
    }

    public void touchMap(float ratio, float factor, boolean flag, String text, double value, long time, double scale, float offset) {
        Map<String, String> m = new HashMap<>();
    }

    /**
     * Builds one DecimalFormat, runs a loop with an empty body and returns nothing.
     */
    public void touchFormatLoop(double value, double scale, long time) {
        DecimalFormat df = new DecimalFormat();
        for (int i = 0; i < 86; i++) {
        }
    }
}
