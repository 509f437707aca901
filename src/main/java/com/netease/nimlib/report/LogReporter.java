/*
 * Records a single log event for a given URL and size. It builds a LogEventModel stamped with the
 * current time and the logged-in user id, then passes it to EventTracker under the model's own
 * event key. The call runs inside a catch-all, so any failure while building or recording is
 * logged and never reaches the caller. One shared instance is reached through getInstance.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.model.LogEventModel;
import com.netease.nimlib.report.time.TimeUtils;

import java.util.Locale;

public class LogReporter {

    /**
     * The holder class is initialised only when getInstance first reads it. JVM class
     * initialisation runs once and is thread-safe, so every caller gets the same LogReporter
     * without explicit locking.
     */
    public static class SingletonHolder {
        private static final LogReporter instance = new LogReporter();

        public static LogReporter getInstance() {
            return SingletonHolder.instance;
        }
    }

    public static LogReporter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Callers only ever get a success record: the succeed flag is set to true unconditionally, and
     * a failing path here is swallowed rather than recorded as a failed event.
     */
    public void recordLogEvent(String url, long size) {
        try {
            LogProxy.logVerbose(AppUtils.decode("Log$Rep%ort&Eve'ntM(ana)ger"), AppUtils.decode("rec$ord%Eve&nt 'Log(Rep)ort*Eve+ntM,ode-l,l.ogU/rl 0= ") + url + AppUtils.decode(",lo$gSi%ze &= ") + size);
            LogEventModel logEventModel = new LogEventModel();
            logEventModel.setStartTime(TimeUtils.getCurrentTime());
            logEventModel.setUserId(NimClient.getUserId());
            logEventModel.setUrl(url);
            logEventModel.setSize(size);
            logEventModel.setSucceed(true);
            EventTracker.recordEvent(logEventModel.getEventKey(), logEventModel);
            Logger.debug(String.format(Locale.ENGLISH, AppUtils.decode("rec$ord%Eve&nt 'Log(Rep)ort*Eve+ntM,ode-l,m.ode/l =0 %s"), logEventModel.toMap()));
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Log$Rep%ort&Eve'ntM(ana)ger"), AppUtils.decode("rec$ord%Eve&nt 'Log(Rep)ort*Eve+ntM,ode-l E.xce/pti0on"), exception);
        }
    }
}
