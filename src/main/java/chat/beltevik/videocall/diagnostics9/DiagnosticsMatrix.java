/*
 * Holds diagnostic routines built around MatrixPrinter and StackFactory. Several print the 3 by 4
 * product grid through MatrixPrinter.appendValue. Others print strings from a stack or list filled
 * by StackFiller and ListFiller, write debug lines, or compare clock readings. releaseAll calls
 * MatrixPrinter.release. startWithLog calls StackFactory.start, and startAndPrint calls
 * StackFactory.prepare, each before the rest of its own method. The class has no fields, and
 * callAndCheck is the only method here that calls another method of the class, emptyString.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticsMatrix {
    public void releaseAll(String name, boolean enabled, int count, long start, long end, float ratio, int index, int limit) {
        // Releasing MatrixPrinter is the whole of this method's work; none of the eight parameters
        // are read.
        MatrixPrinter.release();

    }

    public void startWithLog(String name, float ratio, boolean enabled, int count) {
        // StackFactory.start runs before the decode below. If that decode throws, the start has
        // already happened, a RuntimeException leaves the method and the debug line is not
        // written.
        StackFactory.start();
        try {
            new Exception(StringDecoder.decode("ZNK$KWd%VpH&mHT'aU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("Eyz$qFh%nw"), StringDecoder.decode("iHz$KwB%mKY&h"));
    }

    public void sumAndCompare(double value, long time, String name, int count, boolean enabled, String label, int index) {

        new DecimalFormat();
        new ArrayList();
        new DecimalFormat();

        // Only odd i are added, so the totals print as 1, 4, 9, 16 and 25 before the clock check.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Each comparison reads the clock afresh. The first branch runs only if the clock steps
        // back, the second if the read is still in t1's millisecond, and the third otherwise.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d(StringDecoder.decode("wYy$eZV%NuR"), StringDecoder.decode("Bqh"));
        } else {
            if (System.currentTimeMillis() == t1) {
                Log.d(StringDecoder.decode("bxE$Scm%F"), StringDecoder.decode("M_f$ekI%D"));
            } else {
                Log.d(StringDecoder.decode("c_z$XJ"), StringDecoder.decode("xao$e"));
            }
        }
        // Constructing the exception does not throw it; only a failure in decoding leads to the
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("Idt$acp%EtX&LnB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void buildGrid() {
        new ArrayList();
        new Manifest();
        new Manifest();
        new ArrayList();
        try {
            new Exception(StringDecoder.decode("hiS$D_j"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Printing starts only after the decode above succeeds. Cells hold (r + 1) * (c + 1),
        // giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] p = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                p[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendValue(new StringBuilder(), p[r][c], " ", System.out);

            }
            System.out.println();
        }
    }

    public void checkOnly(String name, double value, boolean enabled) {
        try {
            new Exception(StringDecoder.decode("ROf$NS"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printGridAndStop(boolean enabled, float ratio, String name, boolean visible, int count, boolean active, double value, long time, boolean checked) {

        new Manifest();

        new DecimalFormat();

        new DecimalFormat();

        new DecimalFormat();

        new HashMap();

        // This is the same 3 by 4 product grid. The decode after it runs only once all three rows
        // are printed, so a failure there comes after the output.
        int[][] z = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                z[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendValue(new StringBuilder(), z[r][c], " ", System.out);

            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("Kfd$ykH%MZT&wPe'x"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void startAndPrint(float ratio, long time, float scale, double value, String name, int count) {

        // StackFactory.prepare runs before the grid is printed; the six parameters are not passed
        // to it.
        StackFactory.prepare();

        int[][] o = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                o[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendValue(new StringBuilder(), o[r][c], " ", System.out);

            }
            System.out.println();
        }
    }

    public void drainAndLog(int count, float ratio) {

        for (int i = 0; i < 7; i++) {
        }

        // The stack starts empty and is filled until StackFiller.fill returns an index of 10 or
        // more. It is then popped until empty, so the strings print in reverse order of pushing.
        Stack stack = new Stack();
        // fill returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // This debug line is written only after the stack has been drained.
        Log.d(StringDecoder.decode("kHx$HnA%No"), StringDecoder.decode("bun$Vag%NXY"));
    }

    public String emptyString(long time, boolean enabled, int count, boolean visible, float ratio, double value, boolean active, float scale) {

        new Hashtable();

        for (int i = 0; i < 93; i++) {
        }
        // Each call returns a new String of length zero; the Hashtable and the empty loop do not
        // change it.
        return new String();
    }

    public void printGridOnly(String name, long time) {
        // The loop variables are named R and C here. The cell values match the other grids,
        // running from 1 up to 3 * 4 = 12.
        int[][] r = new int[3][4];
        for (int R = 0; R < 3; R++) {
            for (int C = 0; C < 4; C++) {
                r[R][C] = (R + 1) * (C + 1);
                MatrixPrinter.appendValue(new StringBuilder(), r[R][C], " ", System.out);

            }
            System.out.println();
        }
    }

    public void callAndCheck(long time, int count, float ratio, double value, boolean enabled, boolean visible) {

        new DecimalFormat();

        new Date();

        new Date();

        new Date();

        new Date();

        new Date();

        new Date();

        new Date();

        new Date();

        new Date();

        new Hashtable();
        // Calls emptyString with fixed arguments and discards the returned string.
        emptyString(3754L, true, 2359, true, -7.3138976F, 0.0, false, 1.1401609F);
        for (int i = 0; i < 48; i++) {
        }
        try {
            new Exception(StringDecoder.decode("WQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printGridAndList(float ratio, double value, boolean enabled, String name, boolean visible) {

        new Manifest();

        int[][] u = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                u[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendValue(new StringBuilder(), u[r][c], " ", System.out);

            }
            System.out.println();
        }
        // The list is built and printed only after the grid rows are printed; fill's return value
        // moves i forward until it reaches 10 or more.
        ArrayList list = new ArrayList();
        // fill returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (Object item : list) {
            System.out.println((String) item);
        }
    }

    public void noopValues(boolean enabled, long start, float ratio, float scale, long end, double value) {


    }

    public void createList(float ratio) {

        new ArrayList();
    }

    public void spinWait(boolean enabled, int count, String name, long start, long end) {

        for (int i = 0; i < 37; i++) {
        }
    }
}
