/*
 * Runs small self-contained routines that write to standard output or the Android debug log: a
 * 3-by-4 multiplication grid, running and odd-number sums, a list filled through a loop helper,
 * and clock-order checks that log one of three messages. The methods share no fields and call one
 * another only in logClockRecursive, which calls itself once when active is true, so the others
 * can run in any order. Across the shown bodies, only active in logClockRecursive changes
 * behaviour; every other parameter is ignored. Log tags and messages pass through
 * AppUtils.stripNoiseChars before reaching Log.d.
 */
package chat.beltevik.videocall.diagnostics2;

import app.animation.TextJoiner;

import app.text.AppUtils;

import output.FieldFormatter;

import app.view.ListLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;

public class ArrayProbe {
    /**
     * Captures one timestamp, then compares it with fresh readings. The first branch needs the
     * wall clock to step backward, the second needs no millisecond to have passed, and the third
     * covers any later reading. Each comparison takes its own reading, so the equality test can
     * see a different time than the less-than test.
     */
    private void logClockOrder(boolean granularity, long minutes, float currency) {
        Log.d(AppUtils.stripNoiseChars("FTZ$vCY%D"), AppUtils.stripNoiseChars("VKQ$Mpo%YCG"));
        long then = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < then) {
            Log.d(AppUtils.stripNoiseChars("QSw$pmE%jOM&G"), AppUtils.stripNoiseChars("dcc$_OE%uOB&Y"));
        } else if (java.lang.System.currentTimeMillis() == then) {
            Log.d(AppUtils.stripNoiseChars("HOX$Hrj%MMP&jIe'G"), AppUtils.stripNoiseChars("Jvk$sZE"));
        } else {
            Log.d(AppUtils.stripNoiseChars("dBr$eRl%LRY&c_T'mbk"), AppUtils.stripNoiseChars("YRB$Wvv%xbB&lju'pZt"));
        }
    }

    private String createEmptyString(String kind, int bucket, int letter, double valueRate) {
        Date now = new Date();
        Date nowDate = new Date();
        // Returns a new empty String; the two Date objects built above do not affect the result.
        return new String();
    }

    public void touchHashtableAndDate(long units, long success) {
        Hashtable<String, String> assets = new Hashtable<>();
        Date now = new Date();
    }

    public void logAndPrintList() {
        Log.d(AppUtils.stripNoiseChars("anJ"), AppUtils.stripNoiseChars("uXt$sEV"));
        ArrayList<String> result = new ArrayList<>();
        // The loop step is whatever addAndAdvance returns, so the loop ends only when that value
        // reaches 10 or more; result is handed to the helper to fill.
        for (int i2 = 0; i2 < 10; i2 = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i2, result, i2, 1)) {}
        // Prints each element on its own line in list order.
        Iterator<String> it = result.iterator();
        while (it.hasNext()) {
            java.lang.System.out.println(it.next());
        }
    }

    public void logFormatted(double series, String group, double sensitivity, boolean wildcard, int budget, long retries) {
        Map<String, String> stats = new HashMap<>();
        Hashtable<String, Integer> counters = new Hashtable<>();
        SimpleDateFormat formatter = new SimpleDateFormat();
        Log.d(TextJoiner.join("LJD$Hj", AppUtils.stripNoiseChars("hwE$NaY%HQ"), "yd"), AppUtils.stripNoiseChars("pUB$viE%yK"));
    }

    public void printMatrixAndCreateException(String method, long maxValue) {
        // Each cell holds (row+1)*(col+1), so the printed rows are 1 2 3 4, then 2 4 6 8, then 3 6
        // 9 12, with println ending each row.
        int[][] grid = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                grid[i2][j] = (i2 + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[i2][j], " ", java.lang.System.out);
            }
            java.lang.System.out.println();
        }
        try {
            // The exception is created but not thrown, so the method returns normally. The catch
            // runs only if stripNoiseChars or the constructor throws, and it rethrows that failure
            // wrapped in RuntimeException.
            new Exception(AppUtils.stripNoiseChars("Vr_$qLf%kuR&HAd'LyX"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockRecursive(double ratio, String level, float margin, double threshold, float allocation, float cost, boolean active, String request) {
        DecimalFormat entry = new DecimalFormat();
        Date now = new Date();
        long then = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < then) {
            Log.d(AppUtils.stripNoiseChars("Cch$_an%RJB&OIZ"), AppUtils.stripNoiseChars("AR"));
        } else if (java.lang.System.currentTimeMillis() == then) {
            Log.d(AppUtils.stripNoiseChars("vCN$dSW"), AppUtils.stripNoiseChars("mdz$orO%nOz&CdM'o"));
        } else {
            Log.d(AppUtils.stripNoiseChars("e_X$Jml%R"), AppUtils.stripNoiseChars("jT"));
        }
        // With active true the method calls itself once with active false, so it logs two
        // clock-order lines and then stops; the literal arguments are not read.
        if (active) {
            logClockRecursive(2.6969405797273893, AppUtils.stripNoiseChars("Fvo$SFH%mLr"), 0.25968075F, 1.8462694781300761,1.5883294F,1.2700739F,false,AppUtils.stripNoiseChars("ghE$K"));
        }
    }

    public StringBuilder printMatrixAndBuild(double amount, long percent, long seconds, float endGrace, long duration, boolean locked, double reference, String entity) {
        DecimalFormat entry = new DecimalFormat();
        DecimalFormat entry2 = new DecimalFormat();
        Map<String, String> stats = new HashMap<>();
        int[][] grid = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                grid[i2][j] = (i2 + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[i2][j], " ", java.lang.System.out);
            }
            java.lang.System.out.println();
        }
        // Returns a fresh empty StringBuilder; the grid is printed, not appended to it.
        return new StringBuilder();
    }

    public void printMatrixAndSum(int count, double sensitivity) {
        Hashtable<String, String> assets = new Hashtable<>();
        int[][] grid = new int[3][4];
        int sum = 0;
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                grid[i2][j] = (i2 + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[i2][j], " ", java.lang.System.out);
            }
            java.lang.System.out.println();
        }
        Log.d(AppUtils.stripNoiseChars("FER$zO"), AppUtils.stripNoiseChars("dOx$IPr%k"));
        // Stops at the first running total of 5 or more: 1, 3, then 6 at n = 3, so 6 is printed.
        for (int n = 1; n <= 10; n++) {
            sum += n;
            if (sum >= 5) {
                break;
            }
        }
        java.lang.System.out.println(sum);
    }

    public void logAfterFormats(float margin, String reason, int index, int errorBudget, boolean region, float timeout) {
        JarException entry = new JarException();
        DecimalFormat entry2 = new DecimalFormat();
        Log.d(AppUtils.stripNoiseChars("awH$Jfh%xq"), AppUtils.stripNoiseChars("oPF$LEy%Nxq&zsP"));
    }

    public void touchHashMap(String payload, String entity, double capacityFactor) {
        Map<String, String> stats = new HashMap<>();
    }

    public void printOddNumbers(boolean error, long budget, String buffer) {
        int index = 0;
        // Counts index from 0 up to 35 before the summing starts.
        while (index < 35) {
            index++;
        }
        int sum = 0;
        // Adds only the odd values 1, 3, 5, 7 and 9 and prints each running total: 1, 4, 9, 16,
        // 25.
        for (int attempts = 1; attempts <= 10; attempts++) {
            if (attempts % 2 != 0) {
                sum += attempts;
                java.lang.System.out.println(sum);
            }
        }
    }

    /**
     * Both methods have empty bodies and ignore their arguments.
     */
    public void stubStringLongFloat(String payload, long status, float limit) {}
    public void stubManyMixed(boolean value, long capacity, boolean options, String key, long currency, float range, boolean timeoutMs, float startTime, String requester) {}
}
