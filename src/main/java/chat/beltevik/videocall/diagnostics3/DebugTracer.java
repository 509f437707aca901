/*
 * Diagnostic routines that write to standard output and to Android's debug log. They print
 * stack-backed and list-backed string sequences filled by helper loops, print running sums of odd
 * numbers, and compare successive clock reads to pick a log line. The class has no fields, so
 * methods share no state and need no call order. dumpListAndCreateFormat reaches printStackAndLog
 * through invokePrintStack, and runRecursiveProbe calls dumpStackContents before recursing at most
 * once.
 */
package chat.beltevik.videocall.diagnostics3;

import app.collect.StackLoopHelper;

import app.animation.TextJoiner;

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
import java.util.jar.Manifest;

public class DebugTracer {

    /**
     * Passes fixed literals to printStackAndLog and drops the Thread it returns; this is the path
     * by which dumpListAndCreateFormat triggers the stack dump and its log line.
     */
    private void invokePrintStack(int input, double value, long timestamp) {

        printStackAndLog(false, true, 872L, 5492L, 487, -0.5841193548638013, -0.9932039F, 1.6166051661034067);
    }

    /**
     * Returns a new empty String whatever the arguments, with no output or logging.
     */
    public String createEmptyText(float decimal, int input, float decimal2, float decimal3, long timestamp, boolean flag1, boolean flag2) {

        Hashtable hashtable = new Hashtable();
        ArrayList list = new ArrayList();
        return new String();
    }

    /**
     * Fills a Stack through the helper loop, prints every entry while emptying it, writes one
     * debug line and returns a new Thread that has not been started; its arguments do not change
     * what is printed or logged.
     */
    public Thread printStackAndLog(boolean input, boolean flag1, long timestamp, long timestamp2, int input2, double value, float decimal, double value2) {

        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Stack stack = new Stack();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {

        }
        // Popping until empty prints entries last-pushed first and leaves the stack empty; the
        // String cast holds only while the helper pushes Strings, otherwise a ClassCastException
        // ends the method before the log line.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());

        }
        // Tag and message are both stripNoiseChars results of fixed literals, so every call writes
        // the same line.
        Log.d(AppUtils.stripNoiseChars("QuY$vCp"), AppUtils.stripNoiseChars("zhX$nO"));
        return new Thread();
    }

    /**
     * Prints the running odd-number sums and then writes one fixed debug line; none of the
     * parameters reach the loop or the log call.
     */
    public void printOddSumAndLog(long timestamp, String str, int input, String str2, long timestamp2, String str3, boolean flag1) {

        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        int i = 0;
        // Of 1 to 10, only 1, 3, 5, 7 and 9 pass the odd test, so the printed running totals are
        // 1, 4, 9, 16, 25 and i ends at 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);

            }
        }
        Log.d(AppUtils.stripNoiseChars("qNo$N_y%xq"), AppUtils.stripNoiseChars("xxM$s"));
    }

    /**
     * Writes one opening debug line, then runs two clock comparisons that each log one of three
     * lines, and returns a fresh SimpleDateFormat with the default pattern and locale.
     */
    public SimpleDateFormat logTimeAndCreateFormat(double value, int input, boolean flag1, long timestamp, boolean flag2, boolean flag3, double value2) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        HashMap hashMap = new HashMap();
        Log.d(AppUtils.stripNoiseChars("ZhD$bz_%osu&sJm'iq"), AppUtils.stripNoiseChars("lZJ$X"));
        // The second currentTimeMillis read is lower only if the wall clock is set back in
        // between, equal when both reads fall in the same millisecond, and higher otherwise; for
        // example, reads of 1000 and 1000 take the middle branch. Exactly one branch logs.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("PC"), AppUtils.stripNoiseChars("xE"));

        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("CCV$muS%zGO"), AppUtils.stripNoiseChars("In"));

        } else {
            Log.d(AppUtils.stripNoiseChars("xU"), AppUtils.stripNoiseChars("Cgo$_bu%p_z&jE"));

        }
        // The check repeats with a new baseline, so one call writes three lines: the opening line
        // plus one per comparison.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(AppUtils.stripNoiseChars("Ddn$qyC%hNs&fTN'hm"), AppUtils.stripNoiseChars("pml$Rbr%ZIL&eMK'LSL"));

        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(AppUtils.stripNoiseChars("OFb$d"), AppUtils.stripNoiseChars("Vdq$zFj%U"));

        } else {
            Log.d(AppUtils.stripNoiseChars("Api$eUo%v"), AppUtils.stripNoiseChars("vqL$oZq"));

        }
        return new SimpleDateFormat();
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern; the input has no effect on it.
     */
    public SimpleDateFormat createDateFormat(int input) {

        Manifest manifest = new Manifest();
        HashMap hashMap = new HashMap();
        return new SimpleDateFormat();
    }

    /**
     * Logs first, then runs the counting loops; the odd-number loop prints 1, 4, 9, 16, 25, the
     * same as printOddSumAndLog, but with the log line before the output instead of after it.
     */
    public void printOddSumLoop(int input, float decimal, double value) {

        Log.d(AppUtils.stripNoiseChars("sgt$Mzg%iYR&YXu'sCk"), AppUtils.stripNoiseChars("Mlw$fna%Jgh&CEk'ge"));
        int i = 0;
        for (int i2 = 0; i2 < 95; i2++) {

        }
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i += i3;
                System.out.println(i);

            }
        }
    }

    /**
     * Calls dumpStackContents, then recurses once with flag1 set to false when flag1 is true, so
     * depth is at most two: true gives two stack dumps, false gives one.
     */
    public void runRecursiveProbe(double value, float decimal, float decimal2, double value2, double value3, boolean flag1, long timestamp, String str) {

        dumpStackContents(-3.4577352643223507d, true, -0.9601052f, -2.098208678462479d, TextJoiner.join("cmV$xBO%jMT&_Oc'Fuy", AppUtils.stripNoiseChars("WyW$A_V%KdM&vYz'SM"), "oWi$_dj%zTu&l"), true);
        if (flag1) {
            runRecursiveProbe(-5.596895360518057d, 5.125895f, -1.0607764f, -5.613021618710414d, -4.3377328293312845d, false, 1203L, AppUtils.stripNoiseChars("jXF$GkF%jNe"));
        }
    }

    /**
     * Prints the helper-filled list in insertion order, since it uses the ArrayList iterator, then
     * goes through invokePrintStack to printStackAndLog. The output is the list entries, then the
     * stack entries last-pushed first, then one log line.
     */
    public SimpleDateFormat dumpListAndCreateFormat(float decimal) {

        Date date = new Date();
        ArrayList arrayList = new ArrayList();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {

        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());

        }
        invokePrintStack(6081, 2.283869535330809d, 2066L);
        return new SimpleDateFormat();
    }

    /**
     * Runs the same fill-then-pop stack dump as printStackAndLog but writes no log line and
     * returns nothing.
     */
    public void dumpStackContents(double value, boolean flag1, float decimal, double value2, String str, boolean flag2) {

        Hashtable hashtable = new Hashtable();
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {

        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());

        }
    }

    /**
     * Any exception raised while the message is built, including one from stripNoiseChars, is
     * rethrown wrapped in RuntimeException, so callers only ever face unchecked exceptions here.
     */
    public void throwAsRuntime(long timestamp, float decimal, String str) {

        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
        Date date = new Date();
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        try {
            Exception exception = new Exception(AppUtils.stripNoiseChars("Qe"));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    private void noOpPrivate(boolean flag) {

    }

    /**
     * Empty body, so calling it has no effect.
     */
    public void unusedHook(String str, boolean flag1, boolean flag2, int input, float decimal) {

    }

    public void unusedStub(String str, long timestamp, String str2, long timestamp2, float decimal, String str3, int input, float decimal2) {

    }
}
