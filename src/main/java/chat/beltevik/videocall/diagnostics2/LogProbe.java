/*
 * Prints running and odd-number sums, a 3-by-4 multiplication grid, list items and stack contents,
 * and writes debug log lines whose tag and message pass through AppUtils.stripNoiseChars.
 * logTimingAndDelegate chains the work: after its own clock-order check it calls sumUntilLimitDate
 * and then logOddSum, in that order. recurseConstant calls itself at most once. The class has no
 * fields, so the other methods do not depend on call order.
 */
package chat.beltevik.videocall.diagnostics2;

import app.collect.StackLoopHelper;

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
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogProbe {
    /**
     * Sums only the odd values 1 to 9, printing 1, 4, 9, 16, 25, then logs once.
     */
    private void logDateAndSum(float originValue, double limit, long buffer, long offset, long mask, double difference) {
        Date nowDate = new Date();
        List<String> output = new ArrayList<>();
        int total = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                total += i2;
                java.lang.System.out.println(total);
            }
        }
        Log.d(AppUtils.stripNoiseChars("GBT$e"), AppUtils.stripNoiseChars("urt$e"));
    }

    /**
     * The loop body is empty, so the single log call is the only effect.
     */
    public void logAndCount(long cutoffMs, boolean active, String message, String status) {
        Log.d(AppUtils.stripNoiseChars("xQm$Odx%wIg&hR"), AppUtils.stripNoiseChars("Ukk$ZZB%yT"));
        for (int k = 0; k < 11; k++) {
        }
    }

    public void logDateAndException(long cursor, double pivot, int pivotStep, float limit, double budget, double tolerance, int spacing, double precision, double baseline) {
        Date now = new Date();
        JarException entry = new JarException();
        for (int n = 0; n < 4; n++) {
        }
        Log.d(AppUtils.stripNoiseChars("tiI$WfM%fxZ&FBK"), AppUtils.stripNoiseChars("eg"));
    }

    public void logTimingAndDelegate(int request, double value, int cursor, double amount, long entity, String reference, double currency) {
        SimpleDateFormat output = new SimpleDateFormat();
        Log.d(AppUtils.stripNoiseChars("eVL$wAH%l"), AppUtils.stripNoiseChars("PNv$rQE%QE"));
        long now = java.lang.System.currentTimeMillis();
        // The less-than branch needs the wall clock to step backward, the equality branch needs
        // the same millisecond, and any later reading takes the third.
        if (java.lang.System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("PHz$UTB%T"), AppUtils.stripNoiseChars("GEC$_Kn%gNa&F_Q'LR"));
        } else if (java.lang.System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("Tpt"), AppUtils.stripNoiseChars("KDv$Y_s%qjQ&cn"));
        } else {
            Log.d(AppUtils.stripNoiseChars("qQH$NYZ%oyU&xs"), AppUtils.stripNoiseChars("hJZ$_Hv%l"));
        }
        // Delegates with literal arguments that neither callee reads. The combined output is 6
        // from the stopping sum, then the odd totals 1, 4, 9, 16, 25 and a log line.
        sumUntilLimitDate(AppUtils.stripNoiseChars("zy"), 337, AppUtils.stripNoiseChars("lkF$BgP"), AppUtils.stripNoiseChars("NYh"), false);
        logOddSum(-1.435821557273015, AppUtils.stripNoiseChars("CNJ$GPq%m"), 0, 811, false);
    }

    public void logWithException(String label) {
        JarException entry = new JarException();
        DecimalFormat entry2 = new DecimalFormat();
        Log.d(AppUtils.stripNoiseChars("lwJ"), AppUtils.stripNoiseChars("taN$Wnr%xlH&Dcn'IkD"));
    }

    public void recurseConstant(int retries, boolean value, boolean locked, double reference, double ratio, double index, double target) {
        DecimalFormat entry = new DecimalFormat();
        List<String> output = new ArrayList<>();
        // Returns at once when value is false. When it is true, one nested call with value false
        // ends the recursion, so the depth never exceeds two.
        if (!value) {
            return;
        }
        recurseConstant(1983, false, true, 5.950186446580627,3.705498858051276,0.0,3.4270149200150497);
    }

    public void printStackAndMatrix(int retries, float origin) {
        Map<String, String> mapping = new HashMap<>();
        Map<String, String> stats = new HashMap<>();
        Manifest entry = new Manifest();
        Stack<String> stack = new Stack<>();
        // Pushes through StackLoopHelper, whose return value steps the index until it reaches 10
        // or more.
        for (int i3 = 0; i3 < 10; i3 = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i3, stack, i3, 1)) {}
        // Pops until the stack is empty, so items print last-pushed first.
        while (!stack.isEmpty()) {
            java.lang.System.out.println(stack.pop());
        }
        try {
            // The exception is built but not thrown; the catch only wraps a failure from
            // stripNoiseChars or the constructor.
            new Exception(AppUtils.stripNoiseChars("r_Q$Jno%FTZ&IXR'r"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] grid = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                grid[i2][j] = (i2 + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[i2][j], " ", java.lang.System.out);
            }
            java.lang.System.out.println();
        }
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale; the DecimalFormat
     * objects are discarded.
     */
    public SimpleDateFormat createFormatter(int retries, String system, double index, boolean error, String username, float origin) {
        DecimalFormat entry = new DecimalFormat();
        DecimalFormat entry2 = new DecimalFormat();
        DecimalFormat entry3 = new DecimalFormat();
        return new SimpleDateFormat();
    }

    public void logOddSum(double endTime, String stack, float budget, long request, boolean enabled) {
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                java.lang.System.out.println(sum);
            }
        }
        Log.d(AppUtils.stripNoiseChars("Cml$U_L%Bvi"), AppUtils.stripNoiseChars("kOv$NLC%JFV&f"));
    }

    public void touchManifestsAndTables() {
        Manifest entry = new Manifest();
        Hashtable<String, Integer> counters = new Hashtable<>();
        Manifest entry2 = new Manifest();
        Hashtable<String, Integer> counters2 = new Hashtable<>();
    }

    public void touchListAndDate() {
        List<String> output = new ArrayList<>();
        Date now = new Date();
    }

    /**
     * Prints 6, the first running total (1, 3, 6) to reach 5, then returns the time read at the
     * end of the method; the parameters are ignored.
     */
    public Date sumUntilLimitDate(String key, int length, String time, String input, boolean ignoreWhitespace) {
        Map<String, String> stats = new HashMap<>();
        Date now = new Date();
        int sum = 0;
        for (int offset = 1; offset <= 10; offset++) {
            sum += offset;
            if (sum >= 5) {
                break;
            }
        }
        java.lang.System.out.println(sum);
        return new Date();
    }

    /**
     * Prints each item of result in insertion order once the addAndAdvance step has driven the
     * fill loop to 10 or more.
     */
    public void printListItems() {
        ArrayList<String> result = new ArrayList<>();
        for (int i2 = 0; i2 < 10; i2 = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i2, result, i2, 1)) {}
        Iterator<String> it = result.iterator();
        while (it.hasNext()) {
            java.lang.System.out.println(it.next());
        }
    }

    public void stubLongIntLongBoolean(long budget, int minutes, long threshold, boolean limit) {}
}
