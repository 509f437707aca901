/*
 * Groups debug-trace routines that build short-lived standard-library objects, send Android debug
 * log lines whose tag and text come from StringDecoder.decode, and write to standard output.
 * Output follows three repeated patterns. A clock comparison picks one of three log lines. A Stack
 * is filled through app.StackFiller.pushNext and then popped, so its entries print last-in
 * first-out. A 3x4 multiplication table is printed cell by cell through MatrixPrinter. The class
 * has no fields, so calls share no state; runDiagnosticSequence chains reportWrappedFailure, which
 * itself calls touchListAndFormat, and then runFullReport, which repeats all three patterns.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StringDecoder;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugTracer {
    /**
     * Arguments are ignored; the only effect is whatever StackFactory.init does.
     */
    private void runInitCheck(double d, boolean z, String str, int i, boolean z2, long j, int i2) {
        StackFactory.init();
    }

    private void throwWrappedError(long j, double d, int i, int i2) {
        HashMap hashMap = new HashMap();
        Hashtable hashtable = new Hashtable();
        HashMap hashMap2 = new HashMap();
        for (int i3 = 0; i3 < 59; i3++) {
        }
        Log.d(StringDecoder.decode("c_r$ISm%zfi"), StringDecoder.decode("BfI$bfo%Una&fQK'rV"));
        // Constructing the Exception does not throw it; only a failure during construction would
        // reach the catch, which rethrows it wrapped in an unchecked RuntimeException, so callers
        // need no throws clause.
        try {
            Exception exc = new Exception(StringDecoder.decode("Yph$bQU%bJY&rNK'cus"));
        } catch (Exception exc2) {
            throw new RuntimeException(exc2);
        }
    }

    /**
     * Ignores all arguments and delegates to ListFiller.initialize.
     */
    public void runListSetup(boolean z, String str, float f, String str2, int i, String str3) {
        ListFiller.initialize();
    }

    public void reportClockOrdering(long j, int i, int i2, double d, String str, float f, int i3, double d2, double d3) {
        new Manifest();
        HashMap hashMap = new HashMap();
        // Each Date captures the current time when it is constructed; none of them is read
        // afterwards.
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Hashtable hashtable = new Hashtable();
        // Takes a baseline timestamp, and each branch test reads the clock again, so the equality
        // test compares against a later read than the less-than test. The first branch fires only
        // if the system clock moves backwards between reads. Equality is common when both reads
        // fall in the same millisecond, and the else branch covers a clock that has advanced.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("OSp$yzz"), StringDecoder.decode("BCm$IVZ%WKE"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("kPG$GTl%aXW&MzW'pE"), StringDecoder.decode("BHg$L"));
        } else {
            Log.d(StringDecoder.decode("vqI$gjM"), StringDecoder.decode("Gpo$tuD%_EY&Pn"));
        }
    }

    /**
     * The int and long arguments play no part, so callers such as reportWrappedFailure and
     * drainStackAndReport get no result from it.
     */
    public void touchListAndFormat(int i, int i2, long j) {
        new ArrayList();
        new Manifest();
        new SimpleDateFormat();
    }

    /**
     * Delegates to app.StackFiller.prepare with no input.
     */
    public void runStackPrepare() {
        app.StackFiller.prepare();
    }

    public void allocateTempObjects(double d, long j, String str, String str2, int i, int i2, int i3) {
        HashMap hashMap = new HashMap();
        // Creating a JarException does not throw it; all three objects go out of scope on return.
        JarException exc = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void drainStackAndReport(float f, boolean z, double d, long j, String str, int i) {
        new DecimalFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // The stack from StackFactory.createStack must be non-null and hold only Strings, since
        // the drain below casts each popped element.
        Stack stack = StackFactory.createStack("Vkq$J", StringDecoder.decode("AiB$LJ"));
        // The counter advances only through the value pushNext returns, so the loop ends once that
        // return reaches 10 or more. Each pass hands pushNext the counter twice, a step of 1 and a
        // fresh StringBuilder.
        for (int i2 = 0; i2 < 10; i2 = app.StackFiller.pushNext("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        // Pops until empty, so entries print in reverse of their push order and the stack ends
        // empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // These fixed values shape nothing, because createProperties ignores its arguments.
        Properties createProperties = createProperties(-2.6956099454589886d, StringDecoder.decode("SJD$YJC%cd"), 9619, true, 1.6290098f, 3431, 483, 8766, -0.4762208715601879d);
        touchListAndFormat(2397, -36, 2405);
    }

    public void printMultiplicationTable(long j, float f, String str) {
        StackFactory.refresh();
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields a zero-filled
        // int[3][4] before the loops set every cell.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Each cell holds the product of its one-based row and column; for example i=1,
                // i2=2 gives 2*3=6. The rows therefore read 1 2 3 4, 2 4 6 8 and 3 6 9 12, with
                // each value passed to MatrixPrinter along with a space separator.
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.appendAndPrint(sb, iArr[i][i2], " ", printStream);
            }
            // Ends each row after its four cells.
            System.out.println();
        }
    }

    public void reportClockState(boolean z, int i, int i2, String str, int i3) {
        new DecimalFormat();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        ArrayList arrayList7 = new ArrayList();
        // Same three-way clock test as reportClockOrdering, with its own decoded tags and
        // messages.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("bx_$b"), StringDecoder.decode("IgY$_Ap%pbc&q"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ZHp$mSz%N"), StringDecoder.decode("xyc$w"));
        } else {
            Log.d(StringDecoder.decode("w_k$gCo%QAB&trt"), StringDecoder.decode("Nkd$yUf%U"));
        }
    }

    /**
     * Runs the failure report, then the full report, then two more guarded Exception
     * constructions; a RuntimeException from reportWrappedFailure stops everything after it.
     */
    public void runDiagnosticSequence() {
        Hashtable hashtable = new Hashtable();
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable hashtable2 = new Hashtable();
        reportWrappedFailure(StringDecoder.decode("SOw$N"), 1.3242662f, true, 0.0f, false, 1202, 2414, false, 5902);
        runFullReport();
        try {
            Exception exc = new Exception(StringDecoder.decode("FRL$nZS%Orq&bDp'QI"));
        } catch (Exception exc2) {
            throw new RuntimeException(exc2);
        }
        try {
            Exception exc3 = new Exception(StringDecoder.decode("UqO$kBg%KTo"));
        } catch (Exception exc4) {
            throw new RuntimeException(exc4);
        }
    }

    /**
     * Arguments are ignored; the log line is written only after the guarded construction
     * completes, and touchListAndFormat follows it.
     */
    public void reportWrappedFailure(String str, float f, boolean z, float f2, boolean z2, long j, long j2, boolean z3, long j3) {
        new ArrayList();
        try {
            Exception exc = new Exception(StringDecoder.decode("hfj$pv_%ZYT&C"));
        } catch (Exception exc2) {
            throw new RuntimeException(exc2);
        }
        Log.d(StringDecoder.decode("BsO$T"), StringDecoder.decode("wki$BQY%WHV&fsc"));
        touchListAndFormat(4177, 8509, 5367);
    }

    /**
     * Runs the three output patterns in sequence: a clock-order log line, a stack drained last-in
     * first-out, then the 3x4 table.
     */
    public void runFullReport() {
        new Date();
        new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("YIJ$vFt%av"), StringDecoder.decode("TVC$stw%rpN&nkJ'Ep"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("feF$Yzq%yAi&swp"), StringDecoder.decode("rlk$DLn%FWT"));
        } else {
            Log.d(StringDecoder.decode("OgZ$kpo%QK"), StringDecoder.decode("zYo$aWV%oDO&DX"));
        }
        // A plain new Stack is used here, so the String cast in the drain relies on pushNext
        // pushing only Strings.
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = app.StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.appendAndPrint(sb, iArr[i2][i3], " ", printStream);
            }
            System.out.println();
        }
    }

    /**
     * Neither the arguments nor the empty 75-pass loop affect the result: each call returns a new,
     * empty Properties object.
     */
    public Properties createProperties(double d, String str, int i, boolean z, float f, long j, long j2, long j3, double d2) {
        for (int i2 = 0; i2 < 75; i2++) {
        }
        return new Properties();
    }

    /**
     * Does nothing with its argument.
     */
    public void placeholderStep(int i) {
    }
}
