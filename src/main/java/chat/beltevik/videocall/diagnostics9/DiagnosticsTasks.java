/*
 * Collects diagnostic tasks that write tagged debug lines and print strings drained from a stack
 * filled by StackFiller. They also print the 3 by 4 product grid and return fresh objects. Tags in
 * logTag and logWithTag come from ListFiller.label; the other debug tags come from
 * StringDecoder.decode. The private helpers releaseLegacy and syncClock forward to MapHelper.clear
 * and ClockSource.sync. No fields are declared, so calls share no state.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsTasks {
    private void releaseLegacy(int count) {
        MapHelper.clear();
    }

    private void syncClock(String name, int count, boolean enabled, double value) {
        ClockSource.sync();
    }

    private void logTag(long time) {
        Log.d(ListFiller.label("kgX$Ork%gto"), StringDecoder.decode("TOZ$btg%ywT&QYG"));
    }

    public void logWithTag(boolean enabled, long start, float ratio, long end, double value, int count, double scale, double weight) {
        Log.d(ListFiller.label("RYh$LsV%zpC&q"), StringDecoder.decode("DVi$FBz%zhz&dwg'IfF"));
    }

    public void drainStack(float ratio, String name, long start, boolean enabled, int count, long end, double value, String label, boolean visible) {

        new Manifest();

        new HashMap();

        new ArrayList();

        new HashMap();

        // The stack starts empty and is filled until StackFiller.fill returns an index of 10 or
        // more; the strings then print last-in first-out.
        Stack stack = new Stack();
        // fill returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void compareTimes(long time, double value, String name, boolean enabled) {


        // Each comparison takes a fresh clock reading. The first branch needs the clock to step
        // backward, the second a read in the same millisecond as t1, and the third covers every
        // later time.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d(StringDecoder.decode("Okt$uaW%DhP&WJm'iv"), StringDecoder.decode("EUA$OQJ%nmy&AOa'q"));
        } else {
            if (System.currentTimeMillis() == t1) {
                Log.d(StringDecoder.decode("b_j$G_u%vBW"), StringDecoder.decode("PDV$Hgp%NXq&WQT'ei"));
            } else {
                Log.d(StringDecoder.decode("GrZ$K"), StringDecoder.decode("zEf$Lu_%BEo&Q"));
            }
        }
    }

    public void drainStackDefault() {

        new ArrayList();

        new Manifest();

        new JarException();

        // Same fill-and-drain steps as drainStack; the stack is empty when the method returns.
        Stack stack = new Stack();
        // fill returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printMatrix(long time, int count, boolean enabled, int index, boolean visible, float ratio) {
        // Cells hold (r + 1) * (c + 1), so the three printed rows are 1 2 3 4, then 2 4 6 8, then
        // 3 6 9 12.
        int[][] o = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                o[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendValue(new StringBuilder(), o[r][c], " ", System.out);

            }
            System.out.println();
        }
    }

    public void createHelpers() {
        new SimpleDateFormat();

        new Manifest();

        new HashMap();

        new DecimalFormat();
    }

    public Object computeOddSum(double value, String name, int count) {
        new DecimalFormat();

        // Running totals of the odd i print as 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 61; i++) {
        }
        // Returns a new, distinct Object on each call; none of the printed values are part of the
        // result.
        return new Object();
    }

    public void allocateLoops(String name) {

        new JarException();

        new ArrayList();

        new ArrayList();

        new SimpleDateFormat();

        for (int i = 0; i < 85; i++) {
        }
    }

    private void noopPair(String first, String second, boolean enabled) {


    }

    public void noopCount(int count) {


    }

    public Properties createProperties() {
        // Each call returns a new, empty Properties instance, so changes a caller makes are not
        // seen by other callers.
        return new Properties();
    }

    public void noopMetrics(int count, float ratio, long time) {


    }
}
