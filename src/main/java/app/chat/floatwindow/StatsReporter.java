/*
 * Holds static state for a repeating stats report. startTimer records the source, resets
 * missCount, replaces any earlier Timer and schedules a task that launches LiveStatsReporter in
 * GlobalScope every 60 seconds, first after one minute. destroy logs the miss count, cancels the
 * timer and clears the field, so the two calls are meant to be paired. reportAction sends a
 * separate one-off analytics event.
 */
package app.chat.floatwindow;

import app.analytics.EventLogger;

import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;
import chat.beltevik.videocall.lib_commons.model.ClientLiveConfig;

import config.Logger;

import kotlinx.coroutines.GlobalScope;
import coroutines.CoroutineLauncher;

import analytics.params.LogBuilderUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import analytics.sender.ShowOptions;

import text.AppUtils;

import app.util3.AppLogger;

public final class StatsReporter {
    /**
     * Reset to 0 by each startTimer call and written to the log by destroy.
     */
    public static int missCount;
    public static Timer reportTimer;
    public static final CopyOnWriteArrayList<Integer> idList = new CopyOnWriteArrayList<>();
    /**
     * Stays -1 until startTimer records a source.
     */
    public static int reportSource = -1;

    public static void startTimer(int source) {
        AppLogger instance = AppLogger.INSTANCE;
        String tag = AppUtils.stripNoiseChars("xhs$-Rt%cSt&ats'Rep(ort");
        StringBuilder append = new StringBuilder().append(AppUtils.stripNoiseChars("sta$rtT%ime&r "));
        AnchorConfigData anchorConfigData = Logger.anchorConfig;
        ClientLiveConfig liveConfig = anchorConfigData != null ? anchorConfigData.getLiveConfig() : null;
        // Logs the configured count, or 5 when either the anchor config or its live config is
        // missing.
        LogBuilderUtils.appendAndPost(append, liveConfig != null ? liveConfig.getCounts() : 5, instance, tag);
        reportSource = source;
        missCount = 0;
        Timer timer = reportTimer;
        // Cancelling the old timer first keeps one schedule running when startTimer is called
        // twice.
        if (timer != null) {
            timer.cancel();
        }
        // Runs the stats report once a minute.
        (reportTimer = new Timer()).schedule(new TimerTask() {
            @Override
            public final void run() {
                int currentMissCount = StatsReporter.missCount;
                // Each tick launches a new coroutine without waiting for the previous one to
                // finish.
                CoroutineLauncher.launch$default(GlobalScope.INSTANCE, null, null, new LiveStatsReporter(2, null), 3);
            }
        }, 60000L, 60000L);
    }

    public static final void reportAction(String method, String msg) {
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("act$ion%_bi&tra'te_(rep)ort"));
        eventLogger.putParam(AppUtils.stripNoiseChars("sub$_ac%tio&n"), method);
        // msg is added only when it is non-null and non-empty.
        if (msg != null && msg.length() != 0) {
            eventLogger.putParam(AppUtils.stripNoiseChars("msg"), msg);
        }
        ShowOptions.defaults.invokeWithDefaults(eventLogger, false, 3);
    }

    public static void destroy() {
        AppLogger instance = AppLogger.INSTANCE;
        String tag = AppUtils.stripNoiseChars("xhs$-Rt%cSt&ats'Rep(ort");
        LogBuilderUtils.appendAndPost(new StringBuilder().append(AppUtils.stripNoiseChars("des$tro%y m&iss'Cou(nt=")), missCount, instance, tag);
        Timer timer = reportTimer;
        if (timer != null) {
            timer.cancel();
        }
        // Cleared so a later destroy without a new startTimer finds nothing to cancel.
        reportTimer = null;
    }
}
