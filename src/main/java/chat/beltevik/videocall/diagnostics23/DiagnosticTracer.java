/*
 * Writes android.util.Log lines and prints 3-by-4 multiplication grids to System.out, some grids
 * after calling ListFiller.reset or ListFiller.refresh first. forwardTrace hands off to
 * logTraceWithException with fixed arguments, and several methods turn literal strings into log
 * tags and messages through StringDecoder or StringFormatter.combine. Clock-based methods read
 * currentTimeMillis twice and log one of three pairs depending on how the reads compare. The class
 * keeps no fields of its own, so its methods share no state through it.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticTracer {
    /**
     * Delegates to logTraceWithException with constant arguments, so it logs one fixed pair unless
     * building the exception there throws.
     */
    public void forwardTrace(int scale, int depth, int height, float amplitude, boolean fade, String note) {
        new HashMap();
        new JarException();
        this.logTraceWithException(0.33441838276081925, 0.49732518F, 7790, 7949, 1.3262718F, 939, StringDecoder.decode("ymA$P"));
    }

    /**
     * ListFiller.reset runs first, then the grid prints three lines ending with 3 6 9 12.
     */
    public void printGridAfterInit(float scale, String label, long stamp) {
        ListFiller.reset();
        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }

            System.out.println();
        }

    }

    /**
     * Creates two formatters, then logs one of three pairs chosen by how two clock reads compare.
     */
    public void logClockState(String label, boolean enabled, int interval, int count, int retries, float bias, boolean wrap, float padding, long defaultValue) {
        new DecimalFormat();
        new DecimalFormat();
        long before = System.currentTimeMillis();
        // An earlier second read means the wall clock moved back; an equal read means both fell in
        // the same millisecond.
        if (System.currentTimeMillis() < before) {
            android.util.Log.d(StringDecoder.decode("LMz"), StringDecoder.decode("ldv$DHR%ldn&IwT'Yd"));
        } else if (System.currentTimeMillis() == before) {
            android.util.Log.d(StringDecoder.decode("JRw$DsD%Y"), StringDecoder.decode("gbI$Foi%y_w"));
        } else {
            android.util.Log.d(StringDecoder.decode("yRA$gy"), StringDecoder.decode("gv_$J"));
        }

    }

    /**
     * The log line is written before the grid, so it comes ahead of the printed output.
     */
    public void logGridOutput() {
        android.util.Log.d(StringDecoder.decode("qQI$Ne_%NEm&myU'Rsk"), StringDecoder.decode("dGu$yok%YLK&bPF"));
        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }

            System.out.println();
        }

    }

    /**
     * Same three-way clock check as logClockState, with its own tag and message pairs.
     */
    public void logClockCheck() {
        new Manifest();
        new JarException();
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            android.util.Log.d(StringDecoder.decode("BzN$NBt%Byx&Amo'ndJ"), StringDecoder.decode("vDq$wAU%FAz&zqb"));
        } else if (System.currentTimeMillis() == before) {
            android.util.Log.d(StringDecoder.decode("Mqb$wgc%A"), StringDecoder.decode("GZU"));
        } else {
            android.util.Log.d(StringDecoder.decode("WIr$PUo%Sdf&OVg's"), StringDecoder.decode("tTD$F_B%Ta"));
        }

    }

    /**
     * Refreshes ListFiller, prints the grid, then logs under a tag combined from two literals and
     * one decoded string.
     */
    public void printGridWithLog(boolean triggered, boolean suppressed) {
        ListFiller.refresh();
        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }

            System.out.println();
        }

        String errorLabel = StringFormatter.combine("jvc$rcM%vn", StringDecoder.decode("XJ_$AzO%hrs&SCs'ui"), "JvB$OaY%oIx&Ow");
        String header = StringDecoder.decode("Jrz$Bx");
        android.util.Log.d(errorLabel, header);
    }

    /**
     * Writes one fixed decoded pair to the log and returns.
     */
    public void logSimpleTrace(float speed, String event, long duration, double value, int index, boolean expired, float total) {
        new HashMap();
        new Manifest();
        android.util.Log.d(StringDecoder.decode("Lff$bUv%meG"), StringDecoder.decode("XMN$E_i%mFD&xFd'DwF"));
    }

    /**
     * Returns normally unless building the exception throws, in which case that exception is
     * rethrown wrapped in a RuntimeException.
     */
    public void throwWrapped(double base) {
        new Hashtable();
        new ArrayList();
        new HashMap();

        try {
            new Exception(StringDecoder.decode("kro$MOD%f"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns ClockSource.join of a literal and a decoded string.
     */
    public String buildLabel(float output, long sum, int limit, long starting, double currency, int bonus, float fee) {
        new HashMap();
        new Hashtable();
        return ClockSource.join("SIp$ZAm%Qah&ir", StringDecoder.decode("Zzx$AZo%aks"));
    }

    /**
     * Creates a few objects; the loop after them has an empty body.
     */
    public void idleLoop() {
        new Manifest();
        new Manifest();
        new HashMap();
        new Hashtable();

        for (int i = 0; i < 31; ++i) {
        }

    }

    /**
     * The tag comes from StringFormatter.combine and the message from StringDecoder.decode, each
     * evaluated once per call.
     */
    public void logKeyedTrace(String id, float value, long increment, boolean around, String note, boolean detailed, boolean attempt) {
        android.util.Log.d(StringFormatter.combine("prB$EkC%dHt&sxN", StringDecoder.decode("oqt$twz%ycv&yXx"), "pvs$veK%Lpc&WiK'h"), StringDecoder.decode("Kt_$b"));
    }

    /**
     * Creates three helper objects, then performs the same three-way clock comparison used
     * elsewhere, logging one pair.
     */
    public void logClockDifference(long start, boolean trace, double ratio, String event, float boost) {
        new SimpleDateFormat();
        new DecimalFormat();
        new Manifest();
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            android.util.Log.d(StringDecoder.decode("AJp"), StringDecoder.decode("pNO$jRy%o"));
        } else if (System.currentTimeMillis() == before) {
            android.util.Log.d(StringDecoder.decode("Zue"), StringDecoder.decode("Crd$WD"));
        } else {
            android.util.Log.d(StringDecoder.decode("mMf$Xtr%jVF&Cma'WS"), StringDecoder.decode("IGc$dBO%agx&ESA'e"));
        }

    }

    /**
     * A failure while building the exception is wrapped in a RuntimeException and stops the method
     * before the log call.
     */
    public void logTraceWithException(double scale, float input, int step, int count, float noise, int limit, String label) {
        new Manifest();

        try {
            new Exception(StringDecoder.decode("Mb_$xfd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        android.util.Log.d(StringDecoder.decode("LkY$EfH"), StringDecoder.decode("kEH$Iln%D"));
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void noOpInt(int val) {
    }

    /**
     * Empty body regardless of its arguments.
     */
    public void noOpLongs(boolean error, boolean result, long start, long current, float threshold, double quota, long buffer, int density) {
    }
}
