/*
 * Holds logging and printing routines with no shared fields, a few of which call one another.
 * relayProbe passes fixed values to logManifestProbe, which logs once and then calls
 * logClockStatus, while runCollected and spinDelay call emptyText. Other methods print odd-number
 * running sums, a 3x4 product grid, the odd entries of a fixed array, or strings gathered by list
 * and stack fillers. Clock checks choose one of three debug messages by comparing a fresh time
 * read with a captured one. Log tags and messages come at run time from StringDecoder, ClockSource
 * or KeyValueHelper.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.LegacyTasks;

import print.MatrixPrinter;

import clock.ClockSource;

import stacks.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticTasks {
    /**
     * Logs one debug line whose tag is supplied by ClockSource.tagOf, then runs a try step.
     * Building the Exception does not throw, so only a decoding failure is rethrown, wrapped as a
     * RuntimeException.
     */
    public void logFailure(int count, float ratio, long time, String label, boolean flag, String detail) {
        Log.d(ClockSource.tagOf("K_s$pTY"), StringDecoder.decode("ceH$Kgy%h"));
        try {
            Exception e = new Exception(StringDecoder.decode("gsn$Wge%gqu&VsS'sLf"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds each odd i from 1 to 9 and prints the total after each, giving 1, 4, 9, 16, 25. None of
     * the arguments is read.
     */
    public void printOddSums(boolean flag, String text, int limit, long time, double ratio) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void relayProbe(String text, boolean flag, long start, long end, long span, boolean flag2, String detail) {
        // Forwards fixed literal values to logManifestProbe, so the call chain ends in
        // logClockStatus. None of this method's own arguments is passed on.
        logManifestProbe(-0.027987923863226127, 0.83832085F, 0.0F, 364, -4.984535F, 3228, StringDecoder.decode("ADE$As"));
    }

    public void collectAndPrint(int count, long time, float ratio, int index, int limit, String text, double low, double high) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < 98; i++) {
        }
        ArrayList<String> out = new ArrayList<>();
        // The value returned by ListFiller.fill replaces the counter, so the loop stops once fill
        // returns 10 or more. The list then prints in insertion order.
        for (int j = 0; j < 10; j = ListFiller.fill("Str$ing", new StringBuilder(), j, out, j, 1)) {
        }
        Iterator<String> it2 = out.iterator();
        while (it2.hasNext()) {
            System.out.println(it2.next());
        }
    }

    /**
     * Creates a Date, a Hashtable and three formatters, keeps none of them after it returns, and
     * does not read ratio.
     */
    public void createFormatters(float ratio) {
        Date now = new Date();
        Map<String, String> map = new Hashtable<>();
        NumberFormat fmt = new DecimalFormat();
        NumberFormat fmt2 = new DecimalFormat();
        DateFormat df = new SimpleDateFormat();
    }

    /**
     * Prints the odd running totals 1, 4, 9, 16 and 25, then logs one debug message.
     */
    public void logParity(float ratio, float scale, long time, boolean flag, boolean flag2, int count, double value, float factor) {
        new JarException();
        new JarException();
        Map<String, String> diag = new HashMap<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("qUi$OEV%GgB&eT"), StringDecoder.decode("BZB$Mvc%Khd&PW"));
        for (int k = 0; k < 95; k++) {
        }
    }

    public void runCollected(int count, int index, boolean flag, String text, int limit, double value, float ratio) {
        // Ticks ClockSource before anything else, then calls emptyText, which returns an empty
        // String, and only then fills and prints the list.
        ClockSource.tick();
        String s = emptyText(-4.873756274223832, -81, 3537L);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator<String> it2 = list.iterator();
        while (it2.hasNext()) {
            System.out.println(it2.next());
        }
    }

    public void logClockDelta(String text, int count, String label, String detail) {
        JarException je = new JarException();
        SimpleDateFormat fmt = new SimpleDateFormat();
        // Exactly one of the three branches logs: a backward clock, the same millisecond, or a
        // later reading.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("Gsk$Wxt%kRQ&xVV'U"), StringDecoder.decode("Ysj$YiX%E"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("XRH$UBH%ExD&LM"), StringDecoder.decode("b_P$A_a%fo"));
        } else {
            Log.d(StringDecoder.decode("DIw$kUj%Xbf"), StringDecoder.decode("Jye$kkE%Fa"));
        }
    }

    public void printGrid(float ratio) {
        // StackFactory.prepare runs before any output. The grid rows print as 1 2 3 4, 2 4 6 8 and
        // 3 6 9 12, and the stack contents then print newest first.
        StackFactory.prepare();
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        Stack<String> st = new Stack<>();
        for (int j = 0; j < 10; j = StackFiller.fill("Str$ing", new StringBuilder(), j, st, j, 1)) {
        }
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    public void throwWrapped(boolean flag, float ratio, String text, double value, String label, String detail, int count) {
        // KeyValueHelper.reset runs before the try, so its effect stays in place even if decoding
        // then fails and the RuntimeException propagates.
        KeyValueHelper.reset();
        try {
            Exception e = new Exception(StringDecoder.decode("OHn$NpL%_ZE&yi"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Both Date objects are taken before the clock check, whose three-way comparison logs exactly
     * one message.
     */
    public void logClockStatus(double value, long time, float ratio) {
        Date before = new Date();
        Date after = new Date();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("xKx$DXP%uyx&vBm"), StringDecoder.decode("lum$Cbu%cPf"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("YIF$PAg%A"), StringDecoder.decode("HgX$Bbe%_En&Bxk'nCQ"));
        } else {
            Log.d(StringDecoder.decode("SXJ"), StringDecoder.decode("I_y$YxR%Lkx&xTW'FKT"));
        }
        for (int i = 0; i < 99; i++) {
        }
    }

    public void logManifestProbe(double value, float ratio, float scale, int count, float factor, int index, String text) {
        Manifest mani = new Manifest();
        Map<String, String> diag = new HashMap<>();
        // Logs with a tag from KeyValueHelper.get, then calls logClockStatus with fixed values, so
        // each call produces two debug lines.
        Log.d(KeyValueHelper.get("sam$TBS%n", StringDecoder.decode("IQJ$v"), "CJP$VOm%OKK"), StringDecoder.decode("Es_$f_K%QcF&k"));
        logClockStatus(0.6225436604441911, 4890L, 4.305154F);
    }

    public void printOddArray(int count, long time, String text, long span, int index, float ratio, String label) {
        // LegacyTasks.init runs first; the loop then prints the odd entries of the fixed array,
        // which are 1, 3 and 5.
        LegacyTasks.init();
        int[] arr = {1, 2, 3, 4, 5};
        for (int k = 0; k < 5; k++) {
            int v = arr[k];
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
    }

    /**
     * Ignores all three arguments and returns a new empty String on each call.
     */
    public String emptyText(double value, int count, long time) {
        return new String();
    }

    /**
     * Calls emptyText after the loop and discards its result.
     */
    public void spinDelay(int count, long time) {
        for (int i = 0; i < 60; i++) {
        }
        emptyText(0.9509037867222297, 9900, 5719L);
    }
}
