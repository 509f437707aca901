/*
 * Writes small diagnostic output to standard output and the Android debug log. The output is a 3x4
 * multiplication grid, a capped running sum, running totals of odd numbers and a map filled with
 * generated keys. Several methods take two System.currentTimeMillis readings and log one of three
 * tag/message pairs, depending on whether the clock went back, stayed within one millisecond or
 * moved forward. Log tags and messages are produced by StringDecoder.decode at the moment of the
 * call. The class has no fields, so the methods share no state; the only internal call chain is
 * logClockComparison to initDefaults to placeholderCheck.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.LegacyTasks;

import print.MatrixPrinter;

import collect.KeyBuilder;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticHelper2 {
    private void logClockComparison(long startTime, float ratio, boolean enabled, long endTime, double amount, long timeout, float scale) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Hashtable<String,Date>();
        new JarException();
        // initDefaults runs twice, first with true and then with false, before the clock is
        // sampled.
        initDefaults(true);
        initDefaults(false);
        // m0 is the first reading, and each condition reads the clock again. A smaller reading
        // means the wall clock was set back between the calls, and an equal one means both calls
        // fell in the same millisecond. The else-if takes its own fresh reading, so it can compare
        // a later value than the first test saw.
        long m0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m0) {
            Log.d(StringDecoder.decode("XMN$DfT"), StringDecoder.decode("rwf$_SI%wd"));
        } else if (System.currentTimeMillis() == m0) {
            Log.d(StringDecoder.decode("xJ_$DIJ"), StringDecoder.decode("djP$R"));
        } else {
            Log.d(StringDecoder.decode("nFw$N"), StringDecoder.decode("Gdl$Drr%dC_&Ij"));
        }
    }

    private void printTableAndSum(long startTime, long endTime, int count, double amount, float ratio, long timeout, double factor, long delay, boolean enabled) {
        ClockSource.tick();
        // Each cell holds (i+1)*(j+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                // Each cell gets a new StringBuilder, with " " as the separator and System.out as
                // the target.
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            // Ends the row once all four cells have been passed to printCell.
            System.out.println();
        }
        int acc = 0;
        // The loop stops as soon as the running sum reaches 5. The sum goes 1, then 3, then 6 at k
        // = 3, so 6 is printed and k never reaches 10.
        for (int k = 1; k <= 10; k++) {
            acc += k;
            if (acc >= 5) break;
        }
        System.out.println(acc);
        long m0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m0) {
            Log.d(StringDecoder.decode("pbJ"), StringDecoder.decode("QlR$YBt%LuN"));
        } else if (System.currentTimeMillis() == m0) {
            Log.d(StringDecoder.decode("HbX$w_N%C"), StringDecoder.decode("o_l$KYM%dwJ&m"));
        } else {
            Log.d(StringDecoder.decode("Grf$_Ka%gj"), StringDecoder.decode("rP_$CgG%so"));
        }
    }

    public void initDefaults(boolean enabled) {
        new Hashtable<String,Integer>();
        new SimpleDateFormat();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        // The arguments are fixed literals, so the call is the same on every run of initDefaults,
        // whatever flag is passed in.
        placeholderCheck(false, -0.3981555844599822, 6497L, StringDecoder.decode("sGC$ggv"), false, 5825, 5.970180234756729);
    }

    public void logEmptyLoop(int count, float ratio, boolean enabled, float scale, long timeout, double amount) {
        new HashMap<String,Integer>();
        for (int j = 0; j < 85; j++) {
        }
        long m0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m0) {
            Log.d(StringDecoder.decode("Jwo$ypo%n_m&IH"), StringDecoder.decode("UJ_$qBq%q"));
        } else if (System.currentTimeMillis() == m0) {
            Log.d(StringDecoder.decode("CCb$rME%FVl&cr"), StringDecoder.decode("ovK$AEx%pOu"));
        } else {
            Log.d(StringDecoder.decode("Hur$LRP%t_s"), StringDecoder.decode("cGG$PIF%Svh&edg'Mv"));
        }
    }

    public void invokeLibraryInit(float ratio, long startTime, float scale, float weight, long endTime, long timeout, int count, boolean enabled) {
        KeyBuilder.prepare();
    }

    public void triggerMetricsFlush(int count, float ratio, int limit, double amount, double factor, float scale) {
        ClockSource.flush();
    }

    public void printMapEntries(double amount, boolean enabled, String label) {
        new Date();
        HashMap<String,Integer> map = new HashMap<String,Integer>();
        // The loop body is empty and all the work happens in the update expression. A key is built
        // from "Key" and i, then passed to LegacyTasks.putNext with the map and a step of 1. The
        // index that putNext returns decides whether the loop continues while it stays below 10.
        for (int i = 0; i < 10; i = LegacyTasks.putNext(i, map, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order does not follow insertion order, so entries may print in any
        // order.
        for (Map.Entry<String,Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
        // The reference time here comes from StackFiller.resolveTime rather than the clock, so the
        // three branches compare the current time with that returned value.
        long m1 = StackFiller.resolveTime("RUM$XDk%tyq&Syr'ZFh", StringDecoder.decode("uHG"));
        if (System.currentTimeMillis() < m1) {
            Log.d(StringDecoder.decode("hVP$qxk"), StringDecoder.decode("wjY$Lk"));
        } else if (System.currentTimeMillis() == m1) {
            Log.d(StringDecoder.decode("BCg$H"), StringDecoder.decode("juh"));
        } else {
            Log.d(StringDecoder.decode("Tui$rsn%LQh&mV"), StringDecoder.decode("HJK"));
        }
    }

    public Object createPlaceholder(int count, String label, double amount, boolean enabled, long timeout) {
        new SimpleDateFormat();
        return new Object();
    }

    public void printOddSums(int count, long startTime, double amount, float ratio, String label, long endTime, long timeout) {
        int total = 0;
        // Only odd i are added, and the total is printed after each one: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { total += i; System.out.println(total); }
        }
        // The tag is put together by KeyValueHelper.compose from two literal parts and one decoded
        // middle part; the message is decoded on its own.
        Log.d(KeyValueHelper.compose("Uis$U", StringDecoder.decode("vL_$FSM%HDC&ymV'j"), "cZx$P"), StringDecoder.decode("yIT$fnD%Mxu&Pjx'YNK"));
    }

    public void allocateMisc() {
        new JarException();
        new HashMap<String,Integer>();
        new Manifest();
    }

    public void allocateTemporaries(double amount, String label, int count, int limit) {
        new HashMap<String,Integer>();
        new HashMap<String,Integer>();
        new HashMap<String,Integer>();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
    }

    public void touchMapScratch(String key, String value) {
        new HashMap<String,Integer>();
    }

    public void placeholderCheck(boolean enabled, double amount, long timeout, String label, boolean visible, int count, double factor) {
        new JarException();
    }

    public void noOpLog(String message) {
    }

    public void formatStub(String pattern) {
        DecimalFormat nf = new DecimalFormat();
    }
}
