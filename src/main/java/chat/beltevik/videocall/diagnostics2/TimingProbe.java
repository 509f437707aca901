/*
 * Pairs clock-order checks, each logging one of three debug messages, with small printed
 * computations: a running sum that stops at 6, odd-number totals, a 3-by-4 multiplication grid,
 * and list and stack dumps. There are two internal calls: printMultiplicationTable calls
 * createManifest after printing the grid, and printOddSum calls createDateFormat before summing.
 * The class has no fields, so the order of calls between public methods does not matter. Several
 * methods construct an Exception without throwing it and wrap any failure from that step in
 * RuntimeException.
 */
package chat.beltevik.videocall.diagnostics2;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import output.FieldFormatter;

import app.view.ListLoopHelper;

import app.animation.TextJoiner;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingProbe {
    /**
     * Allocates five typed Hashtables and runs an empty 58-pass loop; nothing is stored or
     * returned.
     */
    private void allocateTables(int seed, String payload, int iterations, long delayMs, long limit, String entity, boolean allowMultiple, double factor) {
        Hashtable<String, Integer> counters = new Hashtable<>();
        Hashtable<String, Boolean> flags = new Hashtable<>();
        Hashtable<String, Double> prices = new Hashtable<>();
        Hashtable<String, String> labels = new Hashtable<>();
        Hashtable<String, Long> timestamps = new Hashtable<>();
        for (int i = 0; i < 58; i++) {}
    }

    /**
     * Creates one empty Manifest and ignores all nine arguments.
     */
    private void createManifest(long interval, long limit, long retryMs, String payload, boolean enabled, float threshold, boolean retry, long timeoutMs, String entity) {
        Manifest formatter = new Manifest();
    }

    public void printRunningSum(float interval, boolean active, float limit, long cutoffMs, int options, int mode, int index, int repeatCount) {
        Map<String, String> stats = new HashMap<>();
        SimpleDateFormat parser = new SimpleDateFormat();
        int number = 0;
        // The total becomes 1, 3, then 6 at value = 3, which meets the threshold of 5 and stops
        // the loop, so 6 is printed.
        for (int value = 1; value <= 10; value++) {
            number += value;
            if (number >= 5) {
                break;
            }
        }
        java.lang.System.out.println(number);
    }

    public void logClockChecks(String entity, long request, long duration, String role, int count, float ratio, long threshold, double cost) {
        // The reading in before is compared with new readings, so the less-than branch needs the
        // wall clock to move backward and the equality branch needs the same millisecond.
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before) {
            Log.d(AppUtils.stripNoiseChars("txN$wrF%q_J"), AppUtils.stripNoiseChars("lbv$Wrv%_b"));
        } else if (java.lang.System.currentTimeMillis() == before) {
            Log.d(AppUtils.stripNoiseChars("C_Y"), AppUtils.stripNoiseChars("RkS$C_Y%GN"));
        } else {
            Log.d(AppUtils.stripNoiseChars("ZLt$r"), AppUtils.stripNoiseChars("SFs$iKc"));
        }
        int total = 0;
        // Counts only odd values, so the totals 1, 4, 9, 16, 25 are printed between the two clock
        // checks.
        for (int counter = 1; counter <= 10; counter++) {
            if (counter % 2 != 0) {
                total += counter;
                java.lang.System.out.println(total);
            }
        }
        // elapsed holds a fresh timestamp, not a duration; the second check repeats the three-way
        // comparison after the printing.
        long elapsed = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < elapsed) {
            Log.d(AppUtils.stripNoiseChars("lrb$YGb"), AppUtils.stripNoiseChars("Cwu$VTi%Qog&tx"));
        } else if (java.lang.System.currentTimeMillis() == elapsed) {
            Log.d(AppUtils.stripNoiseChars("nZB$EyI%z"), AppUtils.stripNoiseChars("jiy$u"));
        } else {
            Log.d(AppUtils.stripNoiseChars("SrQ$o"), AppUtils.stripNoiseChars("KPb"));
        }
    }

    public void printMultiplicationTable() {
        Map<String, String> mapping = new HashMap<>();
        JarException entry = new JarException();
        Hashtable<String, String> recordMap = new Hashtable<>();
        // Cells hold (i+1)*(j+1), giving the printed rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[i][j], " ", java.lang.System.out);
            }
            java.lang.System.out.println();
        }
        // Runs after the grid is printed; the literal arguments have no effect, since
        // createManifest only builds a Manifest.
        createManifest(3187, 4887, 7083, AppUtils.stripNoiseChars("Hnu$aTW%jO"), false, 0.35830593F, true, 6783, AppUtils.stripNoiseChars("FfI$Q"));
        // A clock check after the manifest call that logs one of three lines.
        long sample = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < sample) {
            Log.d(AppUtils.stripNoiseChars("Sg"), AppUtils.stripNoiseChars("DJg"));
        } else if (java.lang.System.currentTimeMillis() == sample) {
            Log.d(AppUtils.stripNoiseChars("mHT$Lnj%BCw&B"), AppUtils.stripNoiseChars("JF_$tRb%CWG&mwX'd_d"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Zhs$y"), AppUtils.stripNoiseChars("alW$Uyu%qLn&EHA'r"));
        }
    }

    public void createException(double threshold, long maxValue) {
        SimpleDateFormat output = new SimpleDateFormat();
        try {
            // The exception is built, not thrown, so the return runs; the catch only rewraps a
            // failure from stripNoiseChars or the constructor as RuntimeException.
            new Exception(AppUtils.stripNoiseChars("uxb"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printList(boolean limit, double threshold, float originValue, String entity, String key, String timezone, long cutoffMs, int iterations, String bucket) {
        DecimalFormat numbers = new DecimalFormat();
        Hashtable<String, String> assets = new Hashtable<>();
        ArrayList<String> result = new ArrayList<>();
        // The step value comes from addAndAdvance, which also receives result; the printing that
        // follows goes in list order.
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, result, i, 1)) {}
        Iterator<String> it = result.iterator();
        while (it.hasNext()) {
            java.lang.System.out.println(it.next());
        }
    }

    public void printLoopedList(boolean active) {
        Hashtable<String, String> assets = new Hashtable<>();
        DecimalFormat numbers = new DecimalFormat();
        int i = 0;
        // Counts i from 0 to 28 before the exception step.
        while (i < 28) {
            i++;
        }
        try {
            // Constructed only; a failure while building it propagates as RuntimeException before
            // the list is filled.
            new Exception(AppUtils.stripNoiseChars("oQo$eOV%fYP&AHn'uWF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> result = new ArrayList<>();
        for (int i2 = 0; i2 < 10; i2 = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i2, result, i2, 1)) {}
        Iterator<String> it = result.iterator();
        while (it.hasNext()) {
            java.lang.System.out.println(it.next());
        }
    }

    public void printStack(long request, long offset, String entity, String field) {
        Date nowDate = new Date();
        DecimalFormat numbers = new DecimalFormat();
        List<String> result = new ArrayList<>();
        Stack<String> stack = new Stack<>();
        // Advances by the return value of StackLoopHelper.pushAndAdvance and ends only
        // once that value reaches 10.
        for (int i2 = 0; i2 < 10; i2 = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {}
        // Pops until the stack is empty, so the strings print in reverse push order.
        while (!stack.isEmpty()) {
            java.lang.System.out.println(stack.pop());
        }
        try {
            new Exception(AppUtils.stripNoiseChars("hML"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A while-loop form of the odd sum: i2 runs from 1 to 10, and the totals 1, 4, 9, 16, 25
        // are printed.
        int sum = 0;
        int i2 = 1;
        while (i2 <= 10) {
            if (i2 % 2 != 0) {
                sum += i2;
                java.lang.System.out.println(sum);
            }
            i2++;
        }
    }

    public void logAndCreateException(double threshold, double minimum) {
        SimpleDateFormat parser = new SimpleDateFormat();
        SimpleDateFormat formatter = new SimpleDateFormat();
        SimpleDateFormat parser2 = new SimpleDateFormat();
        SimpleDateFormat parser3 = new SimpleDateFormat();
        SimpleDateFormat parser4 = new SimpleDateFormat();
        Map<String, String> stats = new HashMap<>();
        Hashtable<String, Integer> counters = new Hashtable<>();
        // The log line is written before the try block, so it is emitted whether or not the
        // exception step fails.
        Log.d(AppUtils.stripNoiseChars("hgs$HFu%t"), AppUtils.stripNoiseChars("aoj$cWr%miD&IB"));
        try {
            new Exception(AppUtils.stripNoiseChars("WWH$HHO%gm"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The same three-way clock comparison as logClockChecks, logged once with no other work.
     */
    public void logTimeOrder(int options, boolean status, boolean persist, double cost, float density, long minutes) {
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before) {
            Log.d(AppUtils.stripNoiseChars("gsi$yPU%kHh&sl"), AppUtils.stripNoiseChars("jbG$w_K%Jgy&G"));
        } else if (java.lang.System.currentTimeMillis() == before) {
            Log.d(AppUtils.stripNoiseChars("gfd$vpD%Vyc&bW"), AppUtils.stripNoiseChars("omg$n_y"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Qyy$Gbm%cKR"), AppUtils.stripNoiseChars("whZ$FH"));
        }
    }

    public Object createObject(boolean status, long value, float threshold, double amount, String system, float scale, int index) {
        Map<String, String> stats = new HashMap<>();
        // The tag is joined from three parts by TextJoiner.join; the first and last parts are
        // passed in as literals without going through stripNoiseChars.
        Log.d(TextJoiner.join("orL", AppUtils.stripNoiseChars("EW_$BKE%WTt&P"), "EWs$_Yy%G"), AppUtils.stripNoiseChars("LTj$KKg%vWq&zIZ'C"));
        // Returns a new Object on each call, so callers never share an instance.
        return new Object();
    }

    public void printOddSum(String entity) {
        Map<String, String> stats = new HashMap<>();
        JarException entry = new JarException();
        // createDateFormat allocates two Hashtables and a Manifest and runs 72 empty passes before
        // returning the formatter; the odd-number totals 1, 4, 9, 16, 25 are printed after it
        // returns.
        SimpleDateFormat formatter = createDateFormat(AppUtils.stripNoiseChars("Wl_$Lu_%JkA&Y"), 7973, true, AppUtils.stripNoiseChars("MKN"), 2057, 98);
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                java.lang.System.out.println(total);
            }
        }
    }

    /**
     * Returns a new default SimpleDateFormat; none of the six arguments shape it.
     */
    public SimpleDateFormat createDateFormat(String entity, int status, boolean active, String field, long limit, int policy) {
        Hashtable<String, Integer> counters = new Hashtable<>();
        Hashtable<String, Boolean> flags = new Hashtable<>();
        Manifest entry = new Manifest();
        for (int i = 0; i < 72; i++) {}
        return new SimpleDateFormat();
    }
}
