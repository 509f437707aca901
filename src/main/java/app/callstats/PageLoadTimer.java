/*
 * Times web page loads per URL. onLoadStart stores a SystemClock.elapsedRealtime() start in
 * loadStartTimes, and onLoadError or onLoadFinish removes that entry, logs the elapsed
 * milliseconds and passes them to WebLoadReporter.reportWebLoad. Each start is used by at most one
 * completion. A finish or error with no stored start only writes a debug line and reports nothing.
 * A second start for the same URL overwrites the first, and null URLs are ignored by all three
 * methods.
 */
package app.callstats;

import android.os.SystemClock;

import app.diagnostics.WebLoadReporter;

import app.text.AppUtils;
import app.text.MessageFormatter;

import app.util3.AppLogger;

import java.util.LinkedHashMap;

public final class PageLoadTimer {

    /**
     * Maps each URL to its elapsed-realtime start. Entries leave only on finish or error, so a URL
     * that never completes keeps its entry.
     */
    public final LinkedHashMap<String, Long> loadStartTimes = new LinkedHashMap<>();

    /**
     * When this timer was made, by the wall clock: the game page reports each load's time from it
     * against System.currentTimeMillis().
     */
    public final long startTime = System.currentTimeMillis();

    public final void onLoadStart(String url) {
        if (url == null) {
            return;
        }
        // elapsedRealtime is monotonic, so later wall-clock changes cannot distort the measured
        // span.
        long startTime = SystemClock.elapsedRealtime();
        loadStartTimes.put(url, startTime);
        AppLogger logger = AppLogger.INSTANCE;
        String tag = AppUtils.decode("Web$Pre%fRe&por'ter");
        MessageFormatter.appendAndLog(new StringBuilder().append(AppUtils.decode("on $url% lo&ad 'sta(rt ")).append(startTime).append(' '), url,
                logger, tag);
    }

    public final void onLoadError(int code, String url, String description) {
        if (url == null) {
            return;
        }
        long duration;
        // remove consumes the start, so a repeated error for the same URL finds none. The local
        // holds the start time, or 0 when absent.
        Long start = loadStartTimes.remove(url);
        if (start == null) {
            duration = 0L;
        } else {
            duration = start;
        }

        // no recorded start time for this url
        if (duration == 0L) {
            AppLogger.INSTANCE.d(AppUtils.decode("Web$Pre%fRe&por'ter"), AppUtils.decode("not$ ca%ll &onL'oad(Sta)rt *whe+n o,nLo-adE.rro/r"));
            return;
        }

        // For example, a start of 10000 with now at 10750 gives 750 ms.
        long elapsed = SystemClock.elapsedRealtime() - duration;

        AppLogger logger = AppLogger.INSTANCE;
        String tag = AppUtils.decode("Web$Pre%fRe&por'ter");
        MessageFormatter.appendAndLog(new StringBuilder().append(AppUtils.decode("on $url% lo&ad 'err(or ")).append(elapsed).append(' '), url,
                logger, tag);
        WebLoadReporter.reportWebLoad(code, url, description, elapsed);
    }

    public final void onLoadFinish(String url) {
        if (url == null) {
            return;
        }
        long duration;
        // As in onLoadError, the start is removed so the load is reported once.
        Long start = loadStartTimes.remove(url);
        if (start == null) {
            duration = 0L;
        } else {
            duration = start;
        }

        // no recorded start time for this url
        if (duration == 0L) {
            AppLogger.INSTANCE.d(AppUtils.decode("Web$Pre%fRe&por'ter"), AppUtils.decode("not$ ca%ll &onL'oad(Sta)rt *whe+n o,nLo-adF.ini/sh"));
            return;
        }

        long elapsed = SystemClock.elapsedRealtime() - duration;

        AppLogger.INSTANCE.d(AppUtils.decode("Web$Pre%fRe&por'ter"), AppUtils.decode("on $url% lo&ad 'fin(ish) ").concat(url));
        // A finish is reported with code 0 instead of an error code.
        WebLoadReporter.reportWebLoad(0, url, AppUtils.decode(""), elapsed);
    }
}
