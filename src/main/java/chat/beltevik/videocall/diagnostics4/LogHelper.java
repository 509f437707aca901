/*
 * Public methods with no shared state that write to standard output and the debug log. They print
 * running sums of odd numbers, strings from stacks and lists filled by loop helpers, and log
 * entries chosen by comparing clock readings. A few methods pass work on to others: runSumOddFloat
 * calls sumOddFloat, logTimeAndSum ends with sumOddAndLog, and executeTasks runs drainTwoStacks.
 * Because the class has no fields, calls can happen in any order.
 */
package chat.beltevik.videocall.diagnostics4;

import app.collect.StackLoopHelper;

import app.animation.TextJoiner;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class LogHelper {

    /**
     * Prints the stack contents in pop order, then the running sum of the odd numbers from 1 to
     * 10.
     */
    public void runStackAndOddSum(double seed, String token, String group1, String group2, int index) {
        List<String> list = new ArrayList<String>();
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int sum = 0;
        // Only odd n adds to the sum, so the values printed are 1, 4, 9, 16, 25, a new total after
        // each of 1, 3, 5, 7 and 9.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void runSumOddFloat() {
        List<String> list = new ArrayList<>();
        Manifest manifest = new Manifest();
        // Passes fixed constants; sumOddFloat's output does not depend on them.
        sumOddFloat(5.7620363f, 1423, -1.4877689f, 349L, 1126, 0.20383369844323862d);
    }

    /**
     * Writes an entry that is always logged, then one clock-dependent entry, and finishes with
     * sumOddAndLog, which adds its own sums and log line.
     */
    public void logTimeAndSum(int count, boolean flag, String label) {
        Manifest manifest = new Manifest();
        Log.d(AppUtils.stripNoiseChars("Bmy$UfA%hxC&ecF'MG"), AppUtils.stripNoiseChars("vJt$caj"));
        long currentTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimestamp) {
            Log.d(AppUtils.stripNoiseChars("jBc$SKl%iLD&Sjf"), AppUtils.stripNoiseChars("rTt$qbu%hkA&tv"));
        } else if (System.currentTimeMillis() == currentTimestamp) {
            Log.d(AppUtils.stripNoiseChars("bDa$TsW%bI"), AppUtils.stripNoiseChars("ZZo$Ftk%aB"));
        } else {
            Log.d(AppUtils.stripNoiseChars("OGb$Cxc%VwJ&uBI'P"), AppUtils.stripNoiseChars("deU$iPB%uIz&LTK'S"));
        }
        sumOddAndLog(0.0, AppUtils.stripNoiseChars("HAq"), 181);
    }

    public void printOddValues(double d, float f, double d1) {
        Log.d(AppUtils.stripNoiseChars("TaT$vxx%r_l&iTd'Pnt"), AppUtils.stripNoiseChars("CJH$O"));
        // Fixed input, so the loop below always prints 1, 3 and 5 on separate lines.
        int[] values = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void drainStack(boolean enabled) {
        Stack<String> stack = new Stack<String>();
        // The update clause's helper call decides the next i, so the number of pushes depends on
        // its return value, up to the bound of 10.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until the stack is empty, printing the strings in the reverse of the order they
        // were pushed.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void doNothing() {
    }

    public void loopEmpty(String tag, boolean v, String glyph, String u, int ah, long q1, double token, double hn) {

        List<String> list = new ArrayList<String>();
        Map<String, String> map = new HashMap<String, String>();
        Map<String, String> table1 = new Hashtable<String, String>();
        Map<String, String> table2 = new Hashtable<String, String>();
        Map<String, String> table3 = new Hashtable<String, String>();
        Map<String, String> table4 = new Hashtable<String, String>();
        Map<String, String> table5 = new Hashtable<String, String>();
        Map<String, String> table6 = new Hashtable<String, String>();
        Map<String, String> table7 = new Hashtable<String, String>();
        Map<String, String> table8 = new Hashtable<String, String>();
        Map<String, String> table9 = new Hashtable<String, String>();
        Map<String, String> table10 = new Hashtable<String, String>();
        int j = 0;
        for (int i = 0; i < 87; i++) {
        }
        for (; j < 4; j++) {
        }
    }

    public void logWithFormat(long time, String label, double d, long delay, float scale, double value, float x, float y) {
        // The tag is built by TextJoiner.join from three pieces, and the middle piece is run
        // through AppUtils.stripNoiseChars; the message is a stripped string.
        Log.d(TextJoiner.join("gFn$Woo%R",
                AppUtils.stripNoiseChars("bDI$zUO%cXh&wZv"),
                "dAH$UhB%X_c&sih"),
                AppUtils.stripNoiseChars("xFw"));
    }

    /**
     * Writes exactly one of three clock-dependent entries, then one more entry that is always
     * logged.
     */
    public void logTimeAndState(long millis, boolean flag, boolean logState, double cmd, boolean corr) {
        long currentTimestamp = System.currentTimeMillis();
        // Comparing a later reading with currentTimestamp: smaller only if the wall clock moved
        // back, equal within the same millisecond, otherwise the final else.
        if (System.currentTimeMillis() < currentTimestamp) Log.d(AppUtils.stripNoiseChars("UXl$OEv%VPN&czI'o"), AppUtils.stripNoiseChars("EqR$dsw%A_E"));
        else if (System.currentTimeMillis() == currentTimestamp) Log.d(AppUtils.stripNoiseChars("Oig$oNs%Zan&LsH'y"),
                AppUtils.stripNoiseChars("Eic$vGM%kn"));
        else Log.d(AppUtils.stripNoiseChars("MNf$x"), AppUtils.stripNoiseChars("HS_$bS"));
        Log.d(AppUtils.stripNoiseChars("bER$Hwi%jyl&ydt'r"), AppUtils.stripNoiseChars("vbL$e"));
    }

    /**
     * Prints the list it builds, but returns a separate, new and empty StringBuilder rather than
     * anything built from the list.
     */
    public StringBuilder buildListAndReturn(boolean tag, float level, double stamp, float initBtn, double tail, int var) {
        Map<String, Integer> maximum = new HashMap<String, Integer>();
        try {
            Exception ex = new Exception(AppUtils.stripNoiseChars("FEV$wYV%NIE&XC"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Prints the entries in insertion order.
        for (String log : list) {
            System.out.println(log);
        }
        return new StringBuilder();
    }

    /**
     * Two independent stacks are each filled and fully drained in turn, so the first stack's
     * output finishes before the second's begins.
     */
    public void drainTwoStacks() {
        Map<String, String> table = new Hashtable<String, String>();
        List<String> list1 = new ArrayList<String>();
        List<String> list2 = new ArrayList<String>();

        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Stack<String> stack2 = new Stack<String>();
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack2, i, 1)) {
        }
        while (!stack2.isEmpty()) {
            System.out.println(stack2.pop());
        }
    }

    /**
     * Prints the same running sums 1, 4, 9, 16, 25 as runStackAndOddSum; none of the parameters
     * change the result.
     */
    public void sumOddFloat(float value, int count, float scale, long delay, int limit, double factor) {
        Date dateObject = new Date();
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void executeTasks(double glow2, long glow1) {
        Map<String, String> map = new HashMap<String, String>();
        Manifest manifest = new Manifest();
        // All of the visible output comes from this call.
        drainTwoStacks();
    }

    /**
     * Prints the odd-number running sums, then writes exactly one of three clock-dependent log
     * entries.
     */
    public void sumOddAndLog(double level, String tag, int optIn) {
        Map<String, Integer> map1 = new HashMap<String, Integer>();
        Map<String, Integer> map2 = new HashMap<String, Integer>();
        Map<String, Integer> map3 = new HashMap<String, Integer>();
        Map<String, Integer> map4 = new HashMap<String, Integer>();
        Map<String, Integer> map5 = new HashMap<String, Integer>();
        Map<String, Integer> map6 = new HashMap<String, Integer>();
        Map<String, Integer> map7 = new HashMap<String, Integer>();
        Map<String, Integer> map8 = new HashMap<String, Integer>();
        Map<String, Integer> map9 = new HashMap<String, Integer>();
        Map<String, Integer> table1 = new Hashtable<String, Integer>();
        Map<String, Integer> table2 = new Hashtable<String, Integer>();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        long currentTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimestamp) Log.d(AppUtils.stripNoiseChars("VMo$NBU%s"), AppUtils.stripNoiseChars("XIr$zVG"));
        else if (System.currentTimeMillis() == currentTimestamp) Log.d(AppUtils.stripNoiseChars("aEH$cPG%Ns"), AppUtils.stripNoiseChars("gKz$RRo%mHP"));
        else Log.d(AppUtils.stripNoiseChars("UKo$QVq%U"), AppUtils.stripNoiseChars("rRu$Uvu%Ijl&EHJ"));
    }
}
