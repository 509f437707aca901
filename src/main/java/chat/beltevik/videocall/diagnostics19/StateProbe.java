/*
 * Runs small print and log routines: running sums, stacks filled by StackFiller and printed as
 * they are popped, and debug entries chosen by comparing successive System.currentTimeMillis
 * readings. Log text is decoded or joined at run time from fixed strings. The class has no fields;
 * state lives in each method's locals and in the static helpers it calls. compareClockAndDrain
 * ends by calling refreshClock. runPrimitiveProbe builds a label and hands it, with fixed numbers,
 * to runStackDrain, which prints a stack and then logs a clock comparison.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import stacks.StackFactory;

import text.StringFormatter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StateProbe {
    /**
     * Prints running sums of the odd numbers up to 9: 1, 4, 9, 16, 25.
     */
    private void printOddTotal() {
        DecimalFormat format = new DecimalFormat();
        int total = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                total += n;
                System.out.println(total);
            }
        }
    }
    /**
     * First prints 6, the first running sum of 1, 2, 3, and so on that reaches 5. It then fills a
     * stack through StackFiller and prints its elements last-in first.
     */
    private void runStackDemo() {
        ArrayList<String> list = new ArrayList<String>();
        DecimalFormat v = new DecimalFormat();
        DecimalFormat u = new DecimalFormat();
        DecimalFormat t = new DecimalFormat();
        DecimalFormat s = new DecimalFormat();
        DecimalFormat w = new DecimalFormat();
        DecimalFormat d = new DecimalFormat();
        Date date = new Date();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            sum += n;
            // The loop breaks at n = 3 because 1+2+3 = 6 is the first sum at or above 5. sum is
            // declared outside the loop so its value survives for the print that follows.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        Stack stack = new Stack<>();
        // the filler's result becomes the next index
        for (int idx = 0; idx < 10; idx = StackFiller.fill("Str$ing", new StringBuilder(), idx, stack, idx, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }
    /**
     * Logs one clock-comparison entry, drains a StackFiller-filled stack to standard output in pop
     * order, and finally calls refreshClock.
     */
    public void compareClockAndDrain(int label) {
        DecimalFormat h = new DecimalFormat();
        DecimalFormat fE = new DecimalFormat();
        DecimalFormat f = new DecimalFormat();
        DecimalFormat p = new DecimalFormat();
        DecimalFormat c = new DecimalFormat();
        DecimalFormat b = new DecimalFormat();
        DecimalFormat a = new DecimalFormat();
        Map<String, Object> d = new HashMap<String, Object>();
        long millisA = System.currentTimeMillis();
        // Each test reads the clock again. Below millisA means the clock moved back, equal means
        // still the same millisecond, and otherwise the third entry is written.
        if (System.currentTimeMillis() < millisA) {
            Log.d(StringDecoder.decode("yEo$eBO%ncd&oIl'mGy"),
                    StringDecoder.decode("AYq$dYr%Cfd&vJs"));
        } else if (System.currentTimeMillis() == millisA) {
            Log.d(StringDecoder.decode("mev$_Ut%BwT&r"),
                    StringDecoder.decode("BJl$EwI%n_Y&yJc'w"));
        } else {
            Log.d(StringDecoder.decode("tV_$MRS%eAp&sjT'o"),
                    StringDecoder.decode("koQ$tSJ%vyF&CoP'itM"));
        }
        Stack t = new Stack<>();
        // The loop ends only once StackFiller.fill returns 10 or more. A result that does not grow
        // keeps it looping.
        for (int idx = 0; idx < 10; idx = StackFiller.fill("Str$ing", new StringBuilder(), idx, t, idx, 1)) {
        }
        while (!t.isEmpty()) {
            System.out.println((String) t.pop());
        }
        // refreshClock calls StackFactory.init whatever flag it receives.
        refreshClock(true);
    }
    /**
     * Returns a new Date for the current time; none of the arguments affect it.
     */
    public Date makeDate(long t, int s, float q, long r) {
        JarException e1 = new JarException();
        JarException d = new JarException();
        JarException v2 = new JarException();
        Date r1 = new Date();
        return r1;
    }
    /**
     * Joins three parts into a label, with the middle part coming from StackFiller.create. It
     * passes the label with fixed numbers to runStackDrain, which prints and logs before
     * returning. It then counts u1 up to 58.
     */
    public void runPrimitiveProbe(double b, float q, float t, int g, int q1, long a) {
        String g2 = StringFormatter.join("kYw$BFm%n",
                StackFiller.create("YvU$DCi%aWy"), "ehU$nAP%szB&o");
        // runStackDrain does not read the label or the numbers, so its output is the same for any
        // values passed.
        runStackDrain(true, -5.5072002f, 0.4504308206596568, -1.7501787f,
                g2, 5988L, 6939);
        int u1 = 0;
        while (u1 < 58) {
            u1++;
        }
    }
    public void touchMaps(String label, float x, float y, String name, long stamp, double ratio, double scale, int count) {
        Map<String, Object> map1 = new HashMap<String, Object>();
        Map<String, Object> map2 = new HashMap<String, Object>();
        Map<String, Object> map3 = new HashMap<String, Object>();
        Map<String, Object> map4 = new HashMap<String, Object>();
        Map<String, Object> map5 = new HashMap<String, Object>();
        Map<String, Object> map6 = new HashMap<String, Object>();
        Map<String, Object> map7 = new HashMap<String, Object>();
        Map<String, Object> map8 = new HashMap<String, Object>();
        Map<String, Object> map9 = new HashMap<String, Object>();
        Manifest s = new Manifest();
    }
    /**
     * Delegates straight to StackFiller.reset; none of the six arguments are passed on.
     */
    public void resetStacks(int count, boolean useA, int idx, int offset, long stamp, String name) {
        StackFiller.reset();
    }

    public void touchLists(long timeout, boolean flag, double scale) {
        ArrayList<Object> pop = new ArrayList<>();
        ArrayList<Object> arr = new ArrayList<>();
        ArrayList<Object> dataList = new ArrayList<>();
        Manifest test = new Manifest();
        SimpleDateFormat t2 = new SimpleDateFormat();
    }

    /**
     * Writes exactly one of three debug entries, chosen by the clock comparison, and produces no
     * other output.
     */
    public void compareClockOnly(double ratio, String tag, boolean debug, boolean finalFlag, boolean enabled, String label, int count, long delta, String suffix) {
        Hashtable<String, Object> map10 = new Hashtable<>();
        Hashtable<String, Object> map = new Hashtable<>();
        SimpleDateFormat a = new SimpleDateFormat();
        long millisA = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisA) {
            Log.d(StringDecoder.decode("PvN$XZm%eZf&KNN'p"),
                    StringDecoder.decode("AhX$asM%um_&J"));
        } else if (System.currentTimeMillis() == millisA) {
            Log.d(StringDecoder.decode("XKG$GUq%WXB&Zpd"),
                    StringDecoder.decode("wFr$R"));
        } else {
            Log.d(StringDecoder.decode("Yrs"),
                    StringDecoder.decode("SJP$BOC%ASF&Bq"));
        }
    }

    /**
     * Fills a stack through StackFiller, prints it in pop order, then logs one clock-comparison
     * entry. The stack is empty on return, because the while loop pops until isEmpty.
     */
    public void runStackDrain(boolean enabled, float factor, double scale, float threshold, String label, long delta, int iterations) {
        Date startDate = new Date();
        ArrayList<String> q = new ArrayList<>();
        Stack q2 = new Stack<>();
        for (int total3 = 0; total3 < 10; total3 = StackFiller.fill("Str$ing", new StringBuilder(), total3, q2, total3, 1)) {
        }
        while (!q2.isEmpty()) {
            // The cast requires that every pushed element be a string; otherwise
            // ClassCastException is thrown here.
            System.out.println((String) q2.pop());
        }
        long millisA = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisA) {
            Log.d(StringDecoder.decode("cKu$Hdu%Dh"),
                    StringDecoder.decode("sGk$QyT%snR"));
        } else if (System.currentTimeMillis() == millisA) {
            Log.d(StringDecoder.decode("lpd$MGg%XIW&BWW'W"),
                    StringDecoder.decode("Pkx$qVM"));
        } else {
            Log.d(StringDecoder.decode("bEv$RpI%vKL&M"),
                    StringDecoder.decode("tle$Cqy%tiq"));
        }
    }

    /**
     * Returns the StringBuilder from StringFormatter.format, applied to a fixed string and a
     * three-part join. Neither prefix nor ratio reaches the result.
     */
    public StringBuilder buildLabel(String prefix, float ratio) {
        return StringFormatter.format("H_U$bpu%aN", StringFormatter.join("DaJ$u",
                StringDecoder.decode("rnq"), "QfE$aQJ%eE"));
    }

    /**
     * Calls StackFactory.init; the fallback flag is not consulted.
     */
    public void refreshClock(boolean fallback) {
        StackFactory.init();
    }

    /**
     * Prints each element of a StackFiller-filled stack in pop order and writes no log entry.
     */
    public void drainQuietly(float factor, int depth, double scale, double threshold, boolean fallback, String tag, String label, int batchId) {
        Date sw = new Date();
        Date pdw = new Date();
        ArrayList<String> data = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        Stack stack = new Stack<>();
        for (int idx = 0; idx < 10; idx = StackFiller.fill("Str$ing", new StringBuilder(), idx, stack, idx, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }
    /**
     * Counts i up to 63 and then i1 up to 55, with no output and no return value.
     */
    public void spinCounters(long v, boolean flag) {
        Hashtable<String, Object> x = new Hashtable<>();
        int i = 0;
        while (i < 63) {
            i++;
        }
        int i1 = 0;
        while (i1 < 55) {
            i1++;
        }
    }
    public void touchDecimal(double weight, int count, boolean enabled, double threshold, float factor, double scale, int cap, int iterations, int offset) {
        DecimalFormat v = new DecimalFormat();
    }
}
