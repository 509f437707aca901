/*
 * Groups small diagnostic routines that write to standard output or to the Android debug log. They
 * cover filling and draining a stack, running odd sums, a 3x4 product table and a three-way clock
 * comparison. The class declares no fields. Static helpers do the work: StackFiller and ListFiller
 * handle the collections, MatrixPrinter prints the cells, and StringDecoder supplies the log tags
 * and messages. Several public methods chain into others: invokeLogTask and invokeChainedTasks end
 * in logAndLoop, throwAndDelegate ends in drainStackFromLookup, and delegateTimeCheck hands fixed
 * arguments to compareWithTimestamp.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import stacks.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Thematic grouping: exceptions, logging, objects, hashtables and stacks.
 */
public class DebugChecks {

    /**
     * Fills and drains a stack, prints running sums of odd numbers, then runs an empty loop.
     */
    private void drainStackAndSum(long l, long l2) {
        new Manifest();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Hashtable();
        new SimpleDateFormat();
        // The stack is local, so each call starts with an empty one; the loop below pushes into it
        // and the drain loop empties it again.
        Stack stack = new Stack();
        // the helper returns the next loop index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack pops last-in-first-out, so items print in reverse of the order pushed; the String
        // cast throws ClassCastException if any pushed element is not a String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Only odd values of 1..10 are added, with a print after each addition, giving 1, 4, 9,
        // 16, 25.
        int sum = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
        int i3 = 0;
        while (i3 < 70) {
            i3++;
        }
    }

    /**
     * Logs once, then runs an empty loop.
     */
    public void logAndLoop(long l, float f, long j2, int i, String s, int i2, long l2, float f2, float f3) {
        Log.d(StringDecoder.decode("Q_z$nZE%ZpU&z"), StringDecoder.decode("Sq"));
        int i3 = 0;
        while (i3 < 78) {
            i3++;
        }
    }

    public void throwAfterLog(double d, boolean z, float f, float f2, int i, int i2, int i3) {
        Log.d(StringFormatter.format("S_d$qYb%aqB&d"), StringDecoder.decode("jPN$S_U%V"));
        try {
            new Exception(StringDecoder.decode("sso$RsA"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a 3x4 multiplication table. */
    public void printMatrix(long l, boolean z, double d) {
        // Array.newInstance with dimensions 3 and 4 yields an int[3][4] whose cells are zero until
        // the loops fill them.
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Each cell is the product of its 1-based row and column, so row 3 holds 3, 6, 9,
                // 12.
                table[i][i2] = (i + 1) * (i2 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), table[i][i2], " ", out);
            }
            // Ends the current row once its four cells are printed.
            System.out.println();
        }
    }

    public void logDiagnostics(boolean z) {
        new SimpleDateFormat();
        new Hashtable();
        new Hashtable();
        new Manifest();
        Log.d(StringDecoder.decode("khe$DBr%jRF&vou'iJj"), StringDecoder.decode("VoK$Rkv%GZS&vW"));
    }

    public void invokeLogTask(double d, double d2, double d3) {
        ListFiller.reset();
        try {
            new Exception(StringDecoder.decode("eFy$siR%pGt&TGi'e_u"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        logAndLoop(2861L, 1.8388155f, 7778L, 7906, StringFormatter.formatWith("VxJ$YPY%rXF", StringDecoder.decode("rlE$goY%Xdk&gJJ'iN"), "yvr$jxI%bBv"), 8039, 4380L, 1.9243774f, -1.2758145f);
    }

    public void delegateTimeCheck(float f, long j) {
        compareWithTimestamp(-5.2113204967292175d, StringFormatter.formatWith("NmI", ClockSource.readValue("UeL$VMF%mqv&Qng'pMr"), "taY$gNx%Ooq"), 0.0f, 5079L);
    }

    public void clearFiller(int i, long j, float f, String str, long j2, int i2, float f2) {
        // The whole effect is whatever ListFiller.clear does to that helper's own state.
        ListFiller.clear();
    }

    public void compareWithTimestamp(double d, String str, float f, long j) {
        // The baseline comes from MatrixPrinter, not the system clock, so any branch can run: the
        // first if the baseline is ahead of now, the second if it equals now, the third if it is
        // behind; the clock is read afresh for each test.
        long timestamp = MatrixPrinter.timestamp();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("eEt$nvQ%zt_&jDQ'EX"), StringDecoder.decode("efq$fUE"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("fIn$sa"), StringDecoder.decode("fHw$a_m%IZJ"));
        } else {
            Log.d(StringDecoder.decode("Vsc$QZJ%vqO&hEl'j"), StringDecoder.decode("odX$oMN%ciM&HTE'VkM"));
        }
    }

    public void throwAndDelegate(double d, boolean z, long j, String str, int i, long j2, String str2, boolean z2) {
        try {
            new Exception(StringDecoder.decode("Rdx$om"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        drainStackFromLookup(8567, 0.8846842375935907d);
    }

    public void drainStackFromLookup(int i, double d) {
        new DecimalFormat();
        new Date();
        // The stack comes from StackFactory rather than being built here, and the drain loop
        // prints every element it holds, including any the factory placed there.
        Stack stack = StackFactory.create("zZe", StringDecoder.decode("RmN$Ukg%tyM&jMf'GdF"));
        // the helper returns the next loop index
        for (int i2 = 0; i2 < 10; i2 = StackFiller.fill("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        // Pops in last-in-first-out order; a non-String element makes the cast throw
        // ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void initPlaceholders(float f) {
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        new HashMap();
        new JarException();
    }

    public void invokeChainedTasks(long j, long j2, long j3, int i, String str) {
        // clearFiller runs first, so ListFiller.clear has taken effect before the log-and-loop
        // step.
        clearFiller(8077, 5612L, -4.9447923f, StringDecoder.decode("dYB"), 3735L, 8707, 2.4594355f);
        logAndLoop(2552L, 0.62182367f, 8321L, 3076, StringDecoder.decode("Zca$fF"), 4374, 3315L, -8.495452f, 1.5737679f);
    }

    public void createHashMap(int i, double d, int i2, long j) {
        new HashMap();
    }

    public void createFormatter(float f, float f2) {
        new SimpleDateFormat();
    }
}
