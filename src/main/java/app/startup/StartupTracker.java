/*
 * Reports a startup duration and a stage number. trackStartup builds a text line, runs the
 * optional ResourceHelper callback, and then sends a request through the UrlRequestFactory
 * registered with AppJoint. The request is named by a literal passed through
 * AppUtils.stripNoiseChars. The two nested timers only pass their arguments on to their reporter
 * superclasses.
 */
package app.startup;

import app.text.MessageFormatter;

import app.view.ListLoopHelper;

import android.os.Looper;

import com.beltevik.lib.appjoint.AppJoint;

import app.api.UrlRequestFactory;

import app.cache3.ReportBuilder;

import app.telemetry2.VideoStatsReporter;

import app.telemetry2.RtcStatsReporter;

import app.callback3.Callback2;

import app.offline.ResourceHelper;

import app.text.AppUtils;

public final class StartupTracker {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Runs on the calling thread and throws IllegalStateException if no UrlRequestFactory is
     * registered. Unlike EventReporter, nothing here catches that exception.
     */
    public static void trackStartup(long j, int i) {
        StringBuilder sb = new StringBuilder();
        ListLoopHelper.appendValue("act$ion%:ft&_ap'p_s(tar)tup*,du+rat,ion-:", sb, j, ",st$age%:");
        sb.append(i);
        // The callback is optional, and a null instance is skipped.
        Callback2 callback2 = ResourceHelper.instance;
        if (callback2 != null) {
            callback2.invoke();
        }
        String stripNoiseChars = AppUtils.stripNoiseChars("ft_$app%_st&art'up");
        AppJoint.Companion.getClass();
        Object service = AppJoint.instance.getService(UrlRequestFactory.class);
        if (service == null) {
            throw new IllegalStateException(MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e").toString());
        }
        ReportBuilder createRequest = ((UrlRequestFactory) service).createRequest(stripNoiseChars);
        // Duration and stage are sent as decimal strings. For example, j=1200 and i=2 give "1200"
        // and "2".
        createRequest.request(AppUtils.stripNoiseChars("dur$ati%on"), String.valueOf(j));
        createRequest.request(AppUtils.stripNoiseChars("sta$ge"), String.valueOf(i));
        // attempt is set to 0 before reset is called.
        createRequest.attempt = 0;
        createRequest.reset();
    }

    public static final class RequestTimer extends RtcStatsReporter {
        public RequestTimer(String str, long j, long j2, Looper looper) {
            super(str, j, j2, looper);
        }
    }

    public static final class TimeoutTimer extends VideoStatsReporter {
        public TimeoutTimer(long j, long j2, Looper looper) {
            super(j, j2, looper);
        }
    }
}
