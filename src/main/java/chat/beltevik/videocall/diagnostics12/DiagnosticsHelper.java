/*
 * Collects diagnostic helpers that print product grids, map and stack contents and small running
 * sums to standard output. Other helpers write debug log lines chosen by comparing a reference
 * time with the current clock. No state is shared: each method builds its own locals and calls
 * static helpers from the app, data, print, collect and clock packages. logAndReset is the only
 * method here that calls another member, finishing with emptyCallback.
 */
package chat.beltevik.videocall.diagnostics12;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {

    /**
     * Logs one debug line with a tag from StackFiller.tagOf, then calls emptyCallback. Because
     * that callback's body is empty, the log line is the only effect seen here.
     */
    public void logAndReset(double maxDb, int liveDelta, String buildVersion, String buildType, boolean selfTestResult, boolean charging, float cpuUsage, float memoryUsage, double noiseFloorDb) { Log.d(StackFiller.tagOf("Pan"), StringDecoder.decode("GdY$UwU%cCs&D")); emptyCallback(); }

    /**
     * Builds jar-related objects and a date formatter as locals, then prints the 3-by-4 product
     * grid row by row.
     */
    private void printMatrixGrid(int width, float gain, double maxDb, long ts, String token, String decoded, boolean animate, String token2) {
        JarException exception1 = new JarException();
        Manifest manifest1 = new Manifest();
        JarException exception2 = new JarException();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        int grid1[][] = new int[3][4];
        for (int i1 = 0; i1 < grid1.length; i1++) {
            for (int j1 = 0; j1 < grid1[i1].length; j1++) {
                // Indices are shifted by one so the top-left cell is 1 rather than 0. The
                // bottom-right cell is 3*4 = 12, and the last row reads 3 6 9 12.
                grid1[i1][j1] = (i1 + 1) * (j1 + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid1[i1][j1], " ", System.out);
            }
            // Ends the row after its four cells, so each grid row appears on its own line.
            System.out.println();
        }
    }

    /**
     * The body is empty, so logAndReset's call to it has no effect.
     */
    public void emptyCallback() { }

    /**
     * Takes expectedMs from the wall clock, so later reads are normally equal to it or after it.
     * They are equal within the same millisecond and after otherwise, and before only if the
     * system clock is set back. One debug line is written for whichever branch matches.
     */
    public void logClockDiff(String statusLabel, boolean animate, float gain, boolean verbose, String logLabel, double level, double decay, long interval) { DecimalFormat formatter1 = new DecimalFormat(); SimpleDateFormat sdf2 = new SimpleDateFormat(); long expectedMs = System.currentTimeMillis(); if (System.currentTimeMillis() < expectedMs) { Log.d(StringDecoder.decode("Pmr$GOF%RRd&vsy'X"), StringDecoder.decode("uHr$RKN%w")); } else if (System.currentTimeMillis() == expectedMs) { Log.d(StringDecoder.decode("jcj$gkW%Hmk"), StringDecoder.decode("XRZ$DJH%Boa&gDt")); } else { Log.d(StringDecoder.decode("Tjm$RBO%nSh&YwB'Ehy"), StringDecoder.decode("MBf")); } }

    /**
     * Delegates entirely to StackFiller.prepare, and none of the arguments are read.
     */
    public void runStartupCheck(float gain, float threshold, double smoothMs, boolean animate) { StackFiller.prepare(); }

    public void printMapAndStack(float gain, boolean animate) {
        HashMap<String, String> map2 = new HashMap<String, String>();
        List<String> nestedSet = new ArrayList<String>();
        DecimalFormat formatter1 = new DecimalFormat();
        // This raw HashMap is filled by MapHelper.putNext with keys from ListFiller.buildKey. The
        // printing loop follows HashMap iteration order, which need not match the order in which
        // keys were stored.
        HashMap testInputMap = new HashMap<>();
        // MapHelper.putNext stores one generated key and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putNext(i, testInputMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        for (Object entry : testInputMap.entrySet()) {
            System.out.println(entry);
        }
        Stack<String> stack3 = new Stack<String>();
        // Pushes while the index returned by pushNext stays below 10. The drain loop below pops,
        // so items print in reverse push order.
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushNext("Str$ing", new StringBuilder(), i2, stack3, i2, 1)) {
        }
        while (!stack3.isEmpty()) {
            String item = stack3.pop();
            System.out.println(item);
        }
        int sum = 0;
        // Stops as soon as the running total reaches 5: 1, then 3, then 6, so 6 is printed.
        for (int i3 = 1; i3 <= 10; i3++) {
            sum += i3;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Creates one Date stamped with the current time. No parameter is read.
     */
    public void touchDate(String token, int width, float gain, long ts, int max, int h, int w) { Date date1 = new Date(); }

    private void ignoreValues(boolean animate, double decay, boolean verbose, float gain, String tag2) { }

    /**
     * Runs ClockSource.refresh before printing, then prints the same 3-by-4 grid, where cell (i1,
     * j1) is (i1+1)*(j1+1).
     */
    public void printGridWithSetup(double maxDb, double fileSize) { ClockSource.refresh(); int grid[][] = new int[3][4]; for (int i1 = 0; i1 < grid.length; i1++) { for (int j1 = 0; j1 < grid[i1].length; j1++) { grid[i1][j1] = (i1 + 1) * (j1 + 1); MatrixPrinter.printCell(new StringBuilder(), grid[i1][j1], " ", System.out); } System.out.println(); } }

    /**
     * Writes a single debug line, and the numeric arguments do not change what is logged.
     */
    public void logDebugEvent(double value, double decay, int limit) { Log.d(StringDecoder.decode("Qtr$sui%QMA&rsg'xs"), StringDecoder.decode("sYg")); }

    /**
     * Uses MatrixPrinter.readTime as the reference, then picks one of three debug lines by
     * comparing fresh System.currentTimeMillis reads with it. Each of before, equal and after has
     * its own decoded tag and message.
     */
    public void logTimestampDiff(float gain, float threshold, double smoothMs, String logLabel) { long t1 = MatrixPrinter.readTime(); if (System.currentTimeMillis() < t1) { Log.d(StringDecoder.decode("iJv$eua%fTR&neq'Bmv"), StringDecoder.decode("K_O$Und%vvR&P")); } else if (System.currentTimeMillis() == t1) { Log.d(StringDecoder.decode("ep_$txS%eqG&Tst'jo"), StringDecoder.decode("B_S$LAs")); } else { Log.d(StringDecoder.decode("VDN$hm_%NzZ&RDg"), StringDecoder.decode("DQA$_sD%rRI&jOB'a")); } }

    /**
     * Builds formatters, a list and two manifests as locals, and creates an exception without
     * throwing it, though a failure while decoding its message surfaces as RuntimeException. It
     * then fills stack3 through StackFiller.pushNext and pops until empty, printing the newest
     * item first.
     */
    public void drainStackWithChecks(boolean compress, long limit1, boolean verbose, float gain, int max, boolean animate) { Stack<String> stack3 = new Stack<String>(); DecimalFormat formatter1 = new DecimalFormat(); DecimalFormat formatter3 = new DecimalFormat(); DecimalFormat formatter4 = new DecimalFormat(); DecimalFormat formatter5 = new DecimalFormat(); DecimalFormat formatter6 = new DecimalFormat(); DecimalFormat formatter7 = new DecimalFormat(); DecimalFormat formatter8 = new DecimalFormat(); List<String> nestedSet = new ArrayList<String>(); Manifest manifest1 = new Manifest(); Manifest manifest2 = new Manifest(); try { new Exception(StringDecoder.decode("DOJ$DBb%dMm&ls")); } catch (Exception e) { throw new RuntimeException(e); } for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack3, i, 1)) { } while (!stack3.isEmpty()) { String item = stack3.pop(); System.out.println(item); } }

    /**
     * Adds the odd i from 1 to 9, printing 1, 4, 9, 16 and 25, then returns a new Thread that has
     * no task and has not been started.
     */
    public Thread sumOddAndCreateThread(double maxDb, long ts1, long ts2, float gain, boolean compress, boolean verbose) { int sum = 0; for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } } Thread thread = new Thread(); return thread; }

    public void noOpHandler(boolean animate) { }

    /**
     * Creates a HashMap, a Hashtable, five Dates stamped with the current time, an exception and a
     * formatter, all held only as locals.
     */
    public void createDateObjects(float gain, String tag2, long ts, double duration, long size) { HashMap<String, Integer> map1 = new HashMap<String, Integer>(); Hashtable<String, Integer> table1 = new Hashtable<String, Integer>(); Date date1 = new Date(); Date date2 = new Date(); Date date3 = new Date(); Date date4 = new Date(); Date date5 = new Date(); JarException exception1 = new JarException(); DecimalFormat formatter1 = new DecimalFormat(); }
}
