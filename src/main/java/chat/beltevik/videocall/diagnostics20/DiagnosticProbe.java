/*
 * Writes generated text to standard output and Android debug log entries, keeping no fields, so
 * calls on one instance share no state. A numbering helper fills a list or stack that is then
 * printed, and a 3-by-4 product table is built and printed cell by cell. Log tags and messages
 * come from StringDecoder, and two methods pick one of three log entries by comparing the wall
 * clock with a target time. Some methods chain: logClockCheck ends by running drainStackPrint,
 * which ends by calling the private hook.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import java.lang.reflect.Array;

import stacks.StackFactory;

/**
 * No method in this class reads its own parameters, except repeatCall, which checks its threshold
 * to end its recursion; results depend only on the helpers called and the system clock.
 */
public class DiagnosticProbe {

    public void printLoopedStrings(int limit, double weight, int start, int step) {
        java.util.jar.Manifest manifestObj = null;
        manifestObj = new java.util.jar.Manifest();
        // The loop body is empty, and its update takes ListFiller.addNumbered's return value as
        // the next index, so the loop stops once that value reaches 10 and keeps running while it
        // stays below.
        java.util.ArrayList list = new java.util.ArrayList();
        // the helper call fills the list and advances the index
        for (int i = 0; i < 10; i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        // ArrayList iterates in insertion order, so strings print in the order the helper added
        // them, one per line, and the log entry follows the last one.
        java.util.Iterator it = list.iterator();
        while (it.hasNext()) {
            // The cast needs every element to be a String; anything else in the list throws
            // ClassCastException here.
            String s = (String) it.next();
            System.out.println(s);
        }
        android.util.Log.d(StringDecoder.decode("ZZa$qlS%nTg&ZUX'cT"), StringDecoder.decode("tTG$ruP%AK"));
    }

    public void logClockComparison() {
        // The target is whatever StackFiller.resolveTime returns for these arguments, and it is
        // compared with System.currentTimeMillis, so it is read as epoch milliseconds.
        long target = StackFiller.resolveTime("KFa$FYi%Nd", StringFormatter.join("vKa$BY", StringDecoder.decode("fIz$Blr%bYm&Dfu"), "tPw$CKW%mBN"));
        // Three-way check against the resolved target: before, exactly at the same millisecond, or
        // after. The clock is read once, so both tests compare the same time.
        long now = java.lang.System.currentTimeMillis();
        if (now < target) {
            android.util.Log.d(StringDecoder.decode("gZf$hBb%Zzq&rmu'in"), StringDecoder.decode("KIx$O_f%QSR&cSl'YON"));
        } else {
            if (now == target) {
                android.util.Log.d(StringDecoder.decode("hs"), StringDecoder.decode("abE"));
            } else {
                android.util.Log.d(StringDecoder.decode("LWs$oIn%S"), StringDecoder.decode("CEI$pMr%DLZ"));
            }
        }
    }

    public void runTask(int a, long b, int c, long d, boolean flag, String text, boolean flag2, long e, float f) {
        StackFiller.prepare();
    }

    /**
     * Each call writes one debug log entry and then returns a new, empty StringBuilder, so callers
     * never share a builder.
     */
    public StringBuilder buildEmptyBuilder(boolean silent, String value) {
        new java.util.jar.JarException();
        new java.util.Date();
        android.util.Log.d(StringDecoder.decode("ujk$a"), StringDecoder.decode("PQ"));
        for (int i = 0; i < 35; i++) {
        }
        return new StringBuilder();
    }

    public void printMatrixGrid(String text, String text2, double a, double b) {
        java.util.jar.Manifest manifestObj = null;
        manifestObj = new java.util.jar.Manifest();
        // Array.newInstance with dimensions {3, 4} yields a rectangular int[3][4] of zeros, so the
        // cast holds and every row has four columns.
        int[][] array2d = (int[][]) (Array.newInstance(Integer.TYPE, new int[] { 3, 4 }));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds the product of its 1-based row and column, so row 2, col 3 gives
                // (2+1)*(3+1) = 12, the largest value, and row 0, col 0 gives 1.
                array2d[row][col] = ((row + 1) * (col + 1));
                MatrixPrinter.printCell(new StringBuilder(), array2d[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void failWithException(double a, int limit, float weight, int start, long threshold, boolean flag, double b) {
        MatrixPrinter.init();
        for (int i = 0; i < 96; i++) {
        }
        try  {
            new java.lang.Exception(StringDecoder.decode("tCa$GNY%GKY&CCh'p"));
            return;
        } catch (java.lang.Exception e_) {
            throw new java.lang.RuntimeException(e_);
        }
    }

    public void drainStackPrint(float a, long b) {
        java.util.Stack stack = StackFactory.create("miv$dSL%xdD&uIm'eA", StackFiller.resolve("u_O"));
        // the helper call fills the stack and advances the index
        for (int i = 0; i < 10; i = StackFiller.pushNumbered("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Popping returns the last element pushed first, so the helper's strings print in reverse
        // push order, along with anything StackFactory.create put in the stack; the loop leaves it
        // empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        emptyPrivateHook(true, -1.1483977F, 3400, -5.333508F, StringDecoder.decode("rwR$Gkw%iRA"), 7548L, StringDecoder.decode("I_e$LlM%O_o"), StringDecoder.decode("jFU$GDy"));
    }

    public void logClockCheck(int a, double b, float c, float d, boolean flag, float e, double f, float g) {
        // Unlike logClockComparison, the target here is MatrixPrinter.targetTime(). With one clock
        // read, exactly one of the three log entries is written.
        long limit = MatrixPrinter.targetTime();
        long now = java.lang.System.currentTimeMillis();
        if (now < limit) {
            android.util.Log.d(StringDecoder.decode("kPT$Lki%Ohk&s_u's"), StringDecoder.decode("nqW"));
        } else {
            if (now == limit) {
                android.util.Log.d(StringDecoder.decode("teG$hyM%Doe&QQc'pcS"), StringDecoder.decode("NtY$hEQ%Olz&_dz'JN"));
            } else {
                android.util.Log.d(StringDecoder.decode("KcS$ZpZ%tpx&kt"), StringDecoder.decode("MHy$ZCN%Cqp&MZ"));
            }
        }
        // This runs after whichever log entry was written, so every call also drains and prints a
        // stack.
        drainStackPrint(2.9624393F, 5794L);
    }

    public void throwOnFormat(String text) {
        java.text.DecimalFormat formatter = null;
        formatter = new java.text.DecimalFormat();
        try  {
            new java.lang.Exception(StringDecoder.decode("nFE$sCI"));
            return;
        } catch (java.lang.Exception e_) {
            throw new java.lang.RuntimeException(e_);
        }
    }

    /**
     * Prints the same product table as printMatrixGrid, then returns a new Object, a distinct one
     * on each call.
     */
    public Object createMatrixObject(double a) {
        java.text.DecimalFormat formatter = null;
        java.lang.Object result = null;
        new java.util.jar.JarException();
        formatter = new java.text.DecimalFormat();
        formatter = new java.text.DecimalFormat();
        formatter = new java.text.DecimalFormat();
        formatter = new java.text.DecimalFormat();
        formatter = new java.text.DecimalFormat();
        formatter = new java.text.DecimalFormat();
        formatter = new java.text.DecimalFormat();
        int[][] array2d = (int[][]) (Array.newInstance(Integer.TYPE, new int[] { 3, 4 }));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                array2d[row][col] = ((row + 1) * (col + 1));
                MatrixPrinter.printCell(new StringBuilder(), array2d[row][col], " ", System.out);
            }
            System.out.println();
        }
        result = new java.lang.Object();
        return result;
    }

    /**
     * Recursion is at most two levels deep. For example, repeatCall(t, 5, u) calls repeatCall with
     * 9821, and that inner call returns at once. A call that already passes 9821 returns without
     * calling any helper.
     */
    public void repeatCall(String text, long threshold, String text2) {
        if (threshold == 9821L) {
            return;
        }
        // Both arguments are evaluated before the nested call, so StackFiller.resolve and
        // StringDecoder.decode each run once per call whose threshold is not 9821.
        repeatCall(StackFiller.resolve("iiI"), 9821L, StringDecoder.decode("GVk$Qap%Ytu&O"));
    }

    /**
     * Returns a new SimpleDateFormat from the no-argument constructor, with the default pattern
     * and locale. Each call returns its own instance; SimpleDateFormat is not thread-safe, so
     * callers sharing one must synchronize.
     */
    public java.text.SimpleDateFormat newDateFormatter(float a, String text, String text2, float b, boolean flag, float c, double d, long e) {
        java.text.SimpleDateFormat formatter = null;
        java.util.HashMap mapObj = null;
        java.util.ArrayList list = null;
        java.util.HashMap mapObj2 = null;
        mapObj = new java.util.HashMap();
        list = new java.util.ArrayList();
        mapObj2 = new java.util.HashMap();
        formatter = new java.text.SimpleDateFormat();
        return formatter;
    }

    private void emptyPrivateHook(boolean silent, float a, int value, float b, String text, long threshold, String text2, String text3) {

    }

    public void emptyHook(String text, int value) {

    }

    public void emptyWideHook(boolean silent, long threshold, String text, long time, int value, boolean flag, int start, int step, float a) {

    }


}
