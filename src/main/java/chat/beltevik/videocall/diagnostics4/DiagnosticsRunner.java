/*
 * Runs a chain of startup checks that ends in Android debug logging and console output; there are
 * no fields, so call order only matters through the calls methods make on each other.
 * launchStartupChecks calls runStartupChecks, which after its clock check calls relayToLogger,
 * which in turn calls logDecimalMessage. logWithDelay also goes through logDecimalMessage, and
 * drainListToStdout calls markReady first. These delegating methods pass fixed literals down the
 * chain rather than their own arguments. The printing methods fill a list or stack through
 * ListLoopHelper or StackLoopHelper and then print it, or print running sums of odd numbers.
 */
package chat.beltevik.videocall.diagnostics4;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner {
    private void logTimeCheck(float v, boolean v1) {
        java.util.Date date = new java.util.Date();
        JarException jarException = new JarException();
        Date date2 = new Date();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        long m = System.currentTimeMillis();
        // The clock is read once into m and then again for each comparison: the first branch needs
        // the wall clock to have gone backwards, the second needs the next read to land in the
        // same millisecond as m, and everything else falls to the last branch.
        if (System.currentTimeMillis() < m) {
            Log.d(AppUtils.decode("lFF$Ayw%Wun&bPA'S"), AppUtils.decode("yip"));
        } else if (System.currentTimeMillis() == m) {
            Log.d(AppUtils.decode("cA"), AppUtils.decode("jGY$ZZn%d_K&qUw'xj"));
        } else {
            Log.d(AppUtils.decode("LoL$XIV%CWP&YI"), AppUtils.decode("cCv$mRR%oTI&tP"));
        }
    }

    /**
     * Logs one of three lines chosen by the clock check, then always calls relayToLogger, so every
     * call also produces the logDecimalMessage line.
     */
    public void runStartupChecks(float v, String s, String s2, float v2, float v3, String s3, int i, double v4, int i2) {
        Hashtable<Float, HashMap> floatHashMapHashtable = new Hashtable<>();
        try {
            // Constructing the Exception does not throw it, so the catch clause is not reached and
            // the method continues to the clock check.
            new Exception(AppUtils.decode("uSj$iWc%WRN&Ayy'l"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(AppUtils.decode("cre$r"), AppUtils.decode("SMb$ly"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(AppUtils.decode("xtT$zwb%Dl_&E"), AppUtils.decode("DPP$fIw%ObI&a_t'X"));
        } else {
            Log.d(AppUtils.decode("qip$Vi"), AppUtils.decode("Zrp$r_c%oEX&zMU'Qbu"));
        }
        // All arguments are constants, and relayToLogger reads none of them, so changing these
        // values changes no output.
        relayToLogger(7631, 1.1053584F, -1.4452798F, 4070, 6392, 2825L, AppUtils.decode("acX$sX"), 5279L, -1.5613211415857486);
    }

    public void logEvent(float v, long l, int i, float v2, long l2) {
        Log.d(AppUtils.decode("YXK"), AppUtils.decode("dyV$bCZ%P"));
    }

    public void initBuffers(boolean b, float v, double v2, double v3, int i, String s, long l) {
        new ArrayList<>();
        new HashMap<>();
        JarException jarException = new JarException();
    }

    /**
     * Ignores all nine parameters and forwards fixed values to logDecimalMessage, which logs a
     * single decoded line.
     */
    public void relayToLogger(int i, float v, float v2, int i2, int i3, long l, String s, long l2, double v3) {
        logDecimalMessage(1.7490921F, AppUtils.decode("oBS$af"), 8982L, -7.626497F);
    }

    /**
     * Uses only the clock comparison to pick its log line; none of the nine parameters are read.
     */
    public void logClockState(boolean b, long l, String s, int i, boolean b2, double v, int i2, float v2, int i3) {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(AppUtils.decode("CMW$ekd%vzx&T"), AppUtils.decode("W_P$PIp%AM"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(AppUtils.decode("MLx$cM"), AppUtils.decode("CtO$fqI%pHm&BZJ"));
        } else {
            Log.d(AppUtils.decode("VAy$jeF%kca&BzU'mu"), AppUtils.decode("jCk$r"));
        }
    }

    public void printListAndOddSum(String s, boolean b, boolean b2) {
        Manifest manifest = new Manifest();
        Hashtable<Object, HashMap> hashtableObjectHashMap = new Hashtable<>();

        Log.d(AppUtils.decode("jY"), AppUtils.decode("Sk"));

        try {
            new Exception(AppUtils.decode("aei$YTr%dIm&Szt'qz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        ArrayList arrayList = new ArrayList<>();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = ListLoopHelper.appendNumbered("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {}

        // ArrayList iteration follows insertion order, and the cast throws ClassCastException if
        // the helper ever stores a non-String element.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void markReady() {
        JarException jarException = new JarException();
    }

    /**
     * Every call writes exactly one debug line; the parameters do not change which line it is.
     */
    public void logDecimalMessage(float v, String s, long l, float v2) {
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();

        Log.d(AppUtils.decode("Gis$lNh%Gye&Ftx"), AppUtils.decode("Mjr$NFg%YMI"));
    }

    public Object createPlaceholder(float v, float v2, long l) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        try {
            new Exception(AppUtils.decode("Aba$GGS%jZT&IPs'wMr"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    /**
     * Entry point of the chain launchStartupChecks, runStartupChecks, relayToLogger,
     * logDecimalMessage; the returned Object is new on each call and does not depend on the
     * arguments.
     */
    public Object launchStartupChecks(float v, float v2, float v3, double v4) {
        runStartupChecks(1.2751026F, AppUtils.decode("MKN$_ZK%TaN"), AppUtils.decode("yPb"), -0.10113418F, -1.876049F, AppUtils.decode("sqN$FyJ%Xqz"), 322, 1.613389866621055, 3907);
        return new Object();
    }

    public void logWithDelay(String s, boolean b, long l, double v, float v2, double v3) {
        // Logs the logDecimalMessage line first, then this method's own line, so the two entries
        // always appear in that order.
        logDecimalMessage(2.6477993F, AppUtils.decode("UQH$qLM%oU"), 7339L, -1.1603804F);
        Log.d(AppUtils.decode("j_W$I"), AppUtils.decode("iwA$Ag_%A"));
    }

    public void printStackSummary(boolean b, boolean b2, int i, float v) {
        Hashtable<Integer, Double> hashtableIntegerDouble = new Hashtable<>();
        Hashtable<Object, Object> hashtableObjectObject = new Hashtable<>();
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap<>();
        int sum = 0;
        // Prints the running odd sums 1, 4, 9, 16 and 25 before the clock-based log line is
        // chosen.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(AppUtils.decode("fTU$uLV%hyl"), AppUtils.decode("WwB$v_r%n"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(AppUtils.decode("TPJ$l_b%apn"), AppUtils.decode("dQT$RBm"));
        } else {
            Log.d(AppUtils.decode("fIx$OEx%eRw&jVl'_Z"), AppUtils.decode("IUj$_cW%gyv&x"));
        }

        Stack stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int i2 = 0; i2 < 10; i2 = StackLoopHelper.pushNumbered("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {}
        // Stack pops in last-in, first-out order, so entries are printed in the reverse of the
        // order pushHelper added them, and the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        Log.d(AppUtils.decode("nJs$mYP%xlD&K"), AppUtils.decode("YvA$uBf%SCI&NCw'bi"));

    }

    public void drainListToStdout(double v, String s, double v2, double v3, double v4, boolean b, int i) {
        ArrayList arrayList = new ArrayList<>();
        JarException jarException = new JarException();
        HashMap hashMap = new HashMap();
        // markReady runs before the list is built; it only allocates a local and has no effect on
        // later steps.
        markReady();
        try {
            new Exception(AppUtils.decode("ite$nsU%JAF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        ArrayList arrayList2 = new ArrayList<>();
        // the helper fills the list and returns the next index
        for (int i2 = 0; i2 < 10; i2 = ListLoopHelper.appendNumbered("Str$ing", new StringBuilder(), i2, arrayList2, i2, 1)) {}

        Iterator iterator = arrayList2.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // The return inside the try ends the method after the list is printed; the constructed
        // Exception is never thrown, so the catch is not entered.
        try {
            new Exception(AppUtils.decode("weV$HGo"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
