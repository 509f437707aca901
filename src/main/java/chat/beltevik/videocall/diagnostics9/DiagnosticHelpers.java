/*
 * Groups independent console and Android log routines that share no fields, so each method can be
 * called alone and in any order. Most print fixed data to standard output: a 3x4 product grid,
 * running sums of odd numbers up to 10, or strings gathered into a list or stack by a filler
 * helper. Several compare the clock against a timestamp captured just before to pick one of three
 * debug messages. Some wrap any failure inside their try block as a RuntimeException. Text passed
 * to Log.d is produced at run time by StringDecoder.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticHelpers {
    /**
     * Returns a new Thread that has not been started and has no task. The formatters and list
     * built before it are discarded, and no argument is read.
     */
    private Thread newWorker(String text, long time, String label, int count, int index, float ratio, int limit) {
        new ArrayList<String>();
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        Thread t = new Thread();
        return t;
    }

    private void logEmpty() {
        Log.d(StringDecoder.decode("grZ$abH"), StringDecoder.decode("xF_$tTb%kza&u"));
    }

    /**
     * Prints a 3-by-4 table whose cell at row r, column c holds (r+1)*(c+1), giving the rows 1 2 3
     * 4, 2 4 6 8 and 3 6 9 12, then runs the try step. None of the four arguments is read.
     */
    private void printGridAndFail(boolean flag, boolean flag2, boolean flag3, double value) {
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            // Ends each row of four cells with a line break, so the table prints as three lines.
            System.out.println();
        }
        // Building an Exception does not throw it, so only a failure inside StringDecoder.decode
        // can reach the catch. There it is rethrown as an unchecked RuntimeException that keeps
        // the cause.
        try {
            Exception e = new Exception(StringDecoder.decode("lpe$DWI%FaI&IW"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void drainStackAndLog(double value, float ratio, boolean flag, double scale, double offset, boolean flag2, int count, String text) {
        new Manifest();
        NumberFormat formatter = new DecimalFormat();
        Stack<String> st = new Stack<>();
        // The loop has no body: the value returned by StackFiller.fill becomes the new counter,
        // and the loop ends once it is 10 or more. How many entries reach st is decided inside
        // fill.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, st, i, 1)) {
        }
        // Pops until the stack is empty, so the strings print in reverse order of pushing and the
        // stack is left empty.
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
        // Captures a timestamp, then reads the clock again. The first branch runs only if the
        // clock went backwards, the second if both reads fall in the same millisecond, and the
        // third once at least one millisecond has passed, so exactly one debug message is logged.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("JpJ$Myw%RSE&wQ"), StringDecoder.decode("CPO$nZU"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("VXx$LKK%RDt"), StringDecoder.decode("wFv$E"));
        } else {
            Log.d(StringDecoder.decode("SYX$Wfl%a"), StringDecoder.decode("Gvt$AIR%DNz&a"));
        }
    }

    public void collectAndLog(boolean flag, String text, boolean flag2, int count) {
        new Manifest();
        new ArrayList<String>();
        ArrayList<String> strs = new ArrayList<>();
        // The value returned by ListFiller.fill replaces the counter until it reaches 10. The list
        // keeps insertion order, which the iterator below prints front to back.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, strs, i, 1)) {
        }
        Iterator<String> it2 = strs.iterator();
        while (it2.hasNext()) {
            System.out.println(it2.next());
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("YoI$ESD%MXm&QbW'c"), StringDecoder.decode("Yon$kM"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("gMb$FA"), StringDecoder.decode("Sp_$FfM%w"));
        } else {
            Log.d(StringDecoder.decode("eWl$MOx%wb"), StringDecoder.decode("PGB$rAI%iti"));
        }
    }

    /**
     * Logs a single fixed debug message. The maps and exception built first are dropped, and no
     * argument is read.
     */
    public void logHashes(boolean flag, String text, int count, boolean flag2, String label, boolean flag3, int index) {
        new JarException();
        new HashMap<String, List<String>>();
        Map<String, String> cache = new HashMap<>();
        new HashMap<String, List<String>>();
        new HashMap<String, List<String>>();
        new HashMap<String, List<String>>();
        new HashMap<String, List<String>>();
        new HashMap<String, List<String>>();
        new HashMap<String, List<String>>();
        Log.d(StringDecoder.decode("JQX$ZG_%mv"), StringDecoder.decode("qzo$EWR%dnV&v"));
    }

    /**
     * Returns a fresh SimpleDateFormat with the default pattern and locale on each call, so
     * callers never share one instance. All arguments are ignored.
     */
    public SimpleDateFormat createFormat(String text, boolean flag, float ratio, boolean flag2, float scale, String label, boolean flag3, double value) {
        new Hashtable<String, List<String>>();
        new DecimalFormat();
        SimpleDateFormat fmt = new SimpleDateFormat();
        return fmt;
    }

    /**
     * Three identical passes each add the odd values 1, 3, 5, 7 and 9 and print the running total
     * after each, so the output is 1, 4, 9, 16, 25 three times.
     */
    public void sumThreeLoops(boolean flag, long time, double value) {
        new ArrayList<String>();
        new JarException();
        new Date();
        new DecimalFormat();
        int sum1 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum1 += i;
                System.out.println(sum1);
            }
        }
        int sum2 = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum2 += j;
                System.out.println(sum2);
            }
        }
        int sum3 = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum3 += k;
                System.out.println(sum3);
            }
        }
    }

    public void touchDatesAndLog(float ratio, int count, long time) {
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Date d7 = new Date();
        new Manifest();
        // The tag comes from KeyValueHelper.get with a decoded value as its middle argument, and
        // the message comes from StringDecoder.
        Log.d(KeyValueHelper.get("wrK$t_w%Qaj&rKc'Jwe", StringDecoder.decode("pZO$TKq%Dwt&_ve'_xG"), "kKR$z"), StringDecoder.decode("YMP$sNy"));
    }

    /**
     * Fills and prints a list the same way collectAndLog does, but returns a new empty String
     * rather than the list contents. Neither ratio nor flag is read.
     */
    public String collectToText(float ratio, boolean flag) {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, out, i, 1)) {
        }
        Iterator<String> it2 = out.iterator();
        while (it2.hasNext()) {
            System.out.println(it2.next());
        }
        return new String();
    }

    /**
     * Runs the try step first, so a decoding failure there stops the method before the grid
     * prints. Otherwise it prints the same 3x4 table followed by the odd running totals 1, 4, 9,
     * 16, 25.
     */
    public void runGridAndLoop() {
        NumberFormat nf = new DecimalFormat();
        Date start = new Date();
        Map<String, String> counts = new HashMap<>();
        try {
            Exception e = new Exception(StringDecoder.decode("ycY$FP"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int sum = 0;
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Pushes strings through StackFiller.fill and prints them last-in first-out, leaving the stack
     * empty. Unlike drainStackAndLog, it logs nothing.
     */
    public void drainStack(boolean flag, float ratio, int count, double value, String text, double scale, double offset) {
        new JarException();
        new Date();
        NumberFormat formatter = new DecimalFormat();
        Stack<String> st = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, st, i, 1)) {
        }
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void noopOne(double value, double scale, float ratio) {
    }

    public void noopTwo(boolean flag, int count, String text) {
    }

    /**
     * Builds an empty Manifest and discards it; no other state changes.
     */
    public void touchManifest() {
        new Manifest();
    }
}
