/*
 * Writes short debug lines to the Android log, choosing each line by comparing the clock against a
 * timestamp taken moments earlier, and prints running sums of odd numbers to standard output. The
 * class keeps no state, and its methods construct library objects such as Manifest, Date and
 * DecimalFormat without keeping them. Two methods chain into others with fixed arguments:
 * sumOddsAndProcess ends by calling allocateLists, and runSummaryAndLog ends by calling
 * drainLoggedStack. drainLoggedStack logs one timing line and then fills and drains a Stack
 * through StackLoopHelper. All log text goes through AppUtils.stripNoiseChars, and logTagged also
 * joins pieces through TextJoiner.combine.
 */
package chat.beltevik.videocall.diagnostics3;

import app.animation.TextJoiner;

import app.text.AppUtils;

import app.collect.StackLoopHelper;

import android.util.Log;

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

public class TimingLogger {
    private void createDateFormat(boolean appendSamplesToBuffer, String historyBufferId, long initialDelayMs, long jitterBufferMs, double randomIdMax, String nexusId, long animationDelayMs) {
        new SimpleDateFormat();
    }

    public void createDecimalFormats(long initialDelayMs, long jitterBufferMs, String historyBufferId, float glowRadius, String nexusId, float spreadRadius) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList();
    }

    public void logClockComparison(int numAudioSamples, double travelledClockVolts, double globalClockVolts, double pinkClockVolts, long initialDelayMs, double travelledBufferId, double batteryNumLevels, String hasOnly) {
        new Manifest();
        long currentCallTime = System.currentTimeMillis();
        // Exactly one of the three lines is logged per call. The first runs only when
        // System.currentTimeMillis reports a time earlier than the one just captured, as after a
        // wall-clock change, and the second when both reads share a millisecond.
        if (System.currentTimeMillis() < currentCallTime) {
            Log.d(AppUtils.stripNoiseChars("MgV$Ffz%aH"), AppUtils.stripNoiseChars("Icy"));
        } else if (System.currentTimeMillis() == currentCallTime) {
            Log.d(AppUtils.stripNoiseChars("Rz"), AppUtils.stripNoiseChars("MN"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Mez$CbR%fIn&GQa"), AppUtils.stripNoiseChars("aLh$TIE%yrC&sZd'Z"));
        }
    }

    public void sumOddsAndProcess(double travelledClockVolts, long startTimeMs, long initialDelayMs, long jitterBufferMs) {
        new Manifest();
        new Date();
        int i = 0;
        int num = 1;
        // Prints running totals 1, 4, 9, 16, 25 for the odd numbers 1 through 9, while num = 10 is
        // even and adds nothing before the loop stops.
        while (num <= 10) {
            if (num % 2 != 0) {
                i += num;
                System.out.println(i);
            }
            num++;
        }
        // The call comes after the totals are printed, so all five lines of output are complete
        // before allocateLists runs.
        allocateLists(0.5721581f, 4.212568155266559d, false, AppUtils.stripNoiseChars("yZA$pbz%oZP"), 809, 6391L, 0.0d, true, 3.1384099f);
    }

    public void createMaps(int numAudioSamples, long initialDelayMs, String historyBufferId) {
        new Date();
        new HashMap();
        new HashMap();
        new Hashtable();
    }

    public void runSummaryAndLog(String nexusId, float travelledClockVolts) {
        new Hashtable();
        new ArrayList();
        new DecimalFormat();
        int i = 0;
        int num = 1;
        // Same odd-number accumulation as sumOddsAndProcess, printing 1, 4, 9, 16, 25 on each call
        // because i and num are reset locally.
        while (num <= 10) {
            if (num % 2 != 0) {
                i += num;
                System.out.println(i);
            }
            num++;
        }
        // drainLoggedStack is called last, so its timing log line and stack output follow the five
        // printed totals.
        drainLoggedStack(-1.7438872f, AppUtils.stripNoiseChars("QB"), AppUtils.stripNoiseChars("hTE"), -2.198658f, true, -3.169624812137481d, 3805L, 2925);
    }

    public void allocateLists(float glowRadius, double travelledClockVolts, boolean appendSamplesToBuffer, String protocol, int numAudioSamples, long jitterBufferMs, double travelledBufferId, boolean useStructuredLogging, float spreadRadius) {
        new HashMap();
        new ArrayList();
    }

    public void drainLoggedStack(float glowRadius, String nexusId, String webP, float animationDelayMs, boolean useStructuredLogging, double initialDelayMs, long jitterBufferMs, int port) {
        long currentCallTime = System.currentTimeMillis();
        // The branch depends only on how later clock reads compare with currentCallTime, not on
        // any parameter, and exactly one Log.d runs.
        if (System.currentTimeMillis() < currentCallTime) {
            Log.d(AppUtils.stripNoiseChars("YpK$InZ%GtU&y"), AppUtils.stripNoiseChars("Ges$S_J%FN_&iyt'd"));
        } else if (System.currentTimeMillis() == currentCallTime) {
            Log.d(AppUtils.stripNoiseChars("SlA$VGa%_Xo&clQ'V"), AppUtils.stripNoiseChars("oCA$v"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Iis$RMq%IP"), AppUtils.stripNoiseChars("xyK$oA"));
        }
        // The stack is local, so each call starts with it empty and the drain loop leaves nothing
        // behind between calls.
        Stack<String> stack = new Stack<>();
        // the helper returns the next loop index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Entries are printed in reverse of the order they were pushed, and the loop stops once
        // the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void prepareCollections(long initialDelayMs, long jitterBufferMs, double randomIdMax, String historyBufferId) {
        new Manifest();
        new Date();
        new HashMap();
        for (int i = 0; i < 43; i++) {
        }
    }

    public Properties createProperties(String configKey) {
        new DecimalFormat();
        new Date();
        new Date();
        long currentCallTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentCallTime) {
            Log.d(AppUtils.stripNoiseChars("GaU$BPm%oS"), AppUtils.stripNoiseChars("JMg$E_i%SDp&B_m'fH"));
        } else if (System.currentTimeMillis() == currentCallTime) {
            Log.d(AppUtils.stripNoiseChars("oAI$xBX%jYZ&yeC'cT"), AppUtils.stripNoiseChars("WlL$qIj%utk&kRx'wsP"));
        } else {
            Log.d(AppUtils.stripNoiseChars("zQV$Icw%LR"), AppUtils.stripNoiseChars("mwf$N_Y%KN"));
        }
        // This Log.d runs unconditionally after the timing branch, so every call writes two log
        // lines.
        Log.d(AppUtils.stripNoiseChars("BQy$dWD%DQF&FIx'Tz"), AppUtils.stripNoiseChars("Vje$B_d%zeM"));
        // Returns a fresh, empty Properties object on every call.
        return new Properties();
    }

    public void logTimestampState(String nexusId, double travelledClockVolts, double globalClockVolts, String port, double minGlowRadius, boolean appendSamplesToBuffer, long initialDelayMs) {
        long currentCallTime = System.currentTimeMillis();
        // Same three-way timing comparison as logClockComparison, logging one line per call, and
        // no parameter affects which branch is taken.
        if (System.currentTimeMillis() < currentCallTime) {
            Log.d(AppUtils.stripNoiseChars("iv_$ycM%LBG&FRP'jt"), AppUtils.stripNoiseChars("uPR$hpZ%kHi&hbH'fX"));
        } else if (System.currentTimeMillis() == currentCallTime) {
            Log.d(AppUtils.stripNoiseChars("MYS$VEM%Xhx"), AppUtils.stripNoiseChars("JOw$eMz%obW&lv"));
        } else {
            Log.d(AppUtils.stripNoiseChars("eeT"), AppUtils.stripNoiseChars("kVE$Ajt%Puo&rxh't"));
        }
    }

    public void logTagged(int numAudioSamples, boolean appendSamplesToBuffer) {
        new JarException();
        new Hashtable();
        new Date();
        // The tag is built by TextJoiner.combine from a raw literal, a stripNoiseChars result and
        // a second raw literal, so only the middle piece is cleaned before joining.
        Log.d(TextJoiner.combine("UcQ$ynl%lao&Mer'QHw", AppUtils.stripNoiseChars("AwB$Xmu%ale&SPj"), "HJE"), AppUtils.stripNoiseChars("Yo"));
    }

    public void createFormatter(long initialDelayMs, long jitterBufferMs, double randomIdMax, long extraDelayMs, boolean logToFile, long timeoutFrame, boolean useStructuredLogging, float playheadSpeed, int numAudioSamples) {
        new DecimalFormat();
    }

    public void placeholderHandler(String nexusId, long initialDelayMs, float glowRadius, float spreadRadius, int numAudioSamples, float travelledClockVolts, float batteryNumLevels, String finalCacheFactoryClass, boolean appendSamplesToBuffer) {
    }
}
