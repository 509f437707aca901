/*
 * Fetches a report strategy over HTTP and applies it to EventTracker, moving through backup URLs
 * when a request throws. requestStrategy checks that the SDK is enabled, that no request is in
 * flight and that a strategy is still needed. It then sends a GET through HttpDispatcher with a
 * StrategyCallback, which retries on backups, stores the URL that answered and parses the JSON.
 * The requesting and needStrategyRequest fields are shared between the request path and the
 * callback: requesting is cleared when a response is handled, and needStrategyRequest is cleared
 * when a strategy code is read and set again on failure. A strategy may also ask for SDK logs,
 * which are zipped and uploaded on a background handler.
 */
package com.netease.nimlib.apm;

import analytics.params.IntrinsicMeasures;
import analytics.params.StringAppendUtils;

import app.text.AppUtils;

import android.content.Context;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.apm.event.strategy.ReportStrategy;
import com.netease.nimlib.biz.PolicyStorage;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.log.LogArchiver;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.http.HttpDispatcher;
import com.netease.nimlib.net.cache.NosUploadManager;
import com.netease.nimlib.net.http.nos.UploadCallback;
import com.netease.nimlib.push.DeviceIdStorage;
import com.netease.nimlib.report.LogReporter;
import com.netease.nimlib.util.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class EventStrategyManager {

    /**
     * While false, requestStrategy compares the stored data endpoint with the current one before
     * sending a request.
     */
    private static boolean initialized;
    /**
     * Starts true so the first requestStrategy call goes ahead; parseStrategy clears it once a
     * response code is read, and failures set it back to true so a later call retries.
     */
    private boolean needStrategyRequest = true;
    /**
     * Set before the HTTP request is sent and cleared in handleStrategyResponse, so calls made
     * meanwhile return at once; volatile so a write made in the response callback is visible to
     * callers on other threads.
     */
    private volatile boolean requesting = false;

    /**
     * Null until getReportUrl loads it or setReportUrl stores one; getBackupReportUrls leaves this
     * URL out of the backup list.
     */
    private String reportUrl = null;

    /**
     * Holder idiom: the JVM creates INSTANCE when the holder class is first used, so the singleton
     * is built lazily and only once without explicit locking.
     */
    public static class InstanceHolder {

        private static final EventStrategyManager INSTANCE = new EventStrategyManager();

        public static EventStrategyManager getInstance() {
            return INSTANCE;
        }
    }

    public static EventStrategyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Appends a fixed path to a base URL, using the variant without a leading separator when the
     * URL already ends with one so no double separator appears; null in gives null out.
     */
    private String buildDispatcherUrl(String current) {
        if (current == null) {
            return null;
        }
        return current.endsWith(AppUtils.stripNoiseChars("/")) ? current.concat(AppUtils.stripNoiseChars("dis$pat%che&r/r'eq")) :
                current.concat(AppUtils.stripNoiseChars("/di$spa%tch&er/'req"));
    }

    /**
     * Persisting as well as caching means a later start, whose field begins null, reads this URL
     * from storage before falling back to the default.
     */
    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
        PolicyStorage.saveReportUrl(reportUrl);
    }

    /**
     * Runs uploadLogs on the SDK's misc handler rather than in the caller's thread.
     */
    private void postLogUpload() {
        HandlerProvider.getInstance().getMiscHandler().post(() -> uploadLogs());
    }

    /** The posted log-upload step under the SDK's short name, as app.ui4.MultiTaskRunnable kind 7 runs it on the manager. */
    public static void b5(EventStrategyManager manager) {
        manager.uploadLogs();
    }

    /**
     * Zips the log files and checks that the zip exists before uploading it with an HTTP token
     * under a fixed scene; any exception while preparing or starting the upload is logged and
     * swallowed.
     */
    private void uploadLogs() {
        try {
            String zipPath = LogArchiver.zipLogFiles(false);
            if (zipPath == null) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er"), AppUtils.stripNoiseChars("upl$oad%Log& zi'pLo(gFi)les* fa+ile,d"));
                return;
            }
            File logFile = new File(zipPath);
            if (!logFile.exists()) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er"), AppUtils.stripNoiseChars("upl$oad%Log& zi'pLo(gFi)les* fa+ile,d"));
                return;
            }
            NosUploadManager.getInstance().uploadByHttpToken(AppUtils.stripNoiseChars(""),
                    NimClient.getCurrentAccount(),
                    zipPath, AppUtils.stripNoiseChars(""), null, zipPath, AppUtils.stripNoiseChars("nim$_sy%ste&m_n'os_(sce)ne"), false, new UploadCallback() {
                @Override
                public void onProgress(Object param, long uploaded, long total) {
                }

                @Override
                public void onSuccess(Object param, String url) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er"), AppUtils.stripNoiseChars("upl$oad%Log& up'loa(d s)dk *log+ su,cce-ed,.url/ = ") + url);
                    // The length is read before delete, since a deleted file reports 0; if
                    // recordLogEvent throws, the zip is not deleted.
                    try {
                        LogReporter.getInstance().recordLogEvent(url, logFile.length());
                        logFile.delete();
                    } catch (Exception e) {
                        LogProxy.logDebug(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er"), AppUtils.stripNoiseChars("upl$oad%Log& up'loa(d s)dk *log+ fa,ile-d, .e =/ ") + e);
                    }
                }

                @Override
                public void onFailed(Object param, int code, String message) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er"), AppUtils.stripNoiseChars("upl$oad%Log& up'loa(d s)dk *log+ fa,ile-d"));
                }

                @Override
                public void onCanceled(Object param) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er"), AppUtils.stripNoiseChars("upl$oad%Log& up'loa(d s)dk *log+ ca,nce-led"));
                }
            });
        } catch (Exception e) {
            LogProxy.logDebug(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er"), AppUtils.stripNoiseChars("upl$oad%Log& up'loa(d s)dk *log+ fa,ile-d, .e =/ ") + e);
        }
    }

    /**
     * One instance follows a single strategy request across all its retries, keeping the URL being
     * tried and the backups still left.
     */
    public class StrategyCallback implements HttpDispatcher.ResponseCallback {

        private String currentUrl;

        /**
         * Consumed from the front on each failover; it is the new ArrayList built by
         * getBackupReportUrls, so removals do not change NimClient's list.
         */
        private List<String> backupUrls;

        public StrategyCallback(String currentUrl, List<String> backupUrls) {
            this.currentUrl = currentUrl;
            this.backupUrls = backupUrls;
        }

        public void setCurrentUrl(String currentUrl) {
            this.currentUrl = currentUrl;
        }

        @Override
        public void onResponse(String response, int code, Throwable exception) {
            try {
                Logger.info(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +Req,ues-tSt.rat/egy0Cal1lba2ck 3onR4esp5ons6e r7esp8ons9e =: ") + response + AppUtils.stripNoiseChars(" co$de %= ")
                        + code + AppUtils.stripNoiseChars(" e $= ") + exception);
                // Fails over only when the request threw and backups remain; an HTTP error status
                // without an exception goes straight to handleStrategyResponse. Example: backups
                // [B, C] and A throws, so B is tried; B throws, so C; C throws with none left, so
                // the exception is handled for C.
                if (exception != null && CollectionUtils.isNotEmpty(backupUrls)) {
                    String nextUrl = backupUrls.remove(0);
                    setCurrentUrl(nextUrl);
                    Logger.info(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +Req,ues-tSt.rat/egy0Cal1lba2ck 3onR4esp5ons6e s7tar8t r9equ:est; ba<cku=pUr>l =? ") + nextUrl);
                    // Passes this same callback so the next response sees the shortened list and
                    // the updated URL.
                    HttpDispatcher.getInstance().get(buildDispatcherUrl(nextUrl), buildRequestHeaders(), false, 15 * 1000,
                            this);
                } else {
                    Logger.info(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +Req,ues-tSt.rat/egy0Cal1lba2ck 3onR4esp5ons6e e7nd 8cur9ren:tUr;l =< ") + currentUrl);
                    handleStrategyResponse(currentUrl, response, code, exception);
                }
            } catch (Throwable e) {
                Logger.error(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +Req,ues-tSt.rat/egy0Cal1lba2ck 3onR4esp5ons6e f7ail8ed,9 e=") + e);
            }
        }

        private void handleStrategyResponse(String url, String response, int code, Throwable
                exception) {
            // Cleared first, on success and failure alike, so requestStrategy can start a new
            // request afterwards.
            setRequesting(false);
            if (code == 200 && response != null) {
                // Remembering the URL that answered makes it the first one tried next time and
                // removes it from the backups.
                setReportUrl(url);
                Logger.info(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +req,ues-t s.tra/teg0y s1ucc2ess3!,r4esp5ons6e =7 ").concat(response));
                parseStrategy(response);
            } else {
                // A failed request leaves the manager wanting a strategy, so the next
                // requestStrategy call tries again.
                setNeedStrategyRequest(true);
                StringBuilder message = new StringBuilder();
                StringAppendUtils.appendIntTranslated("Nim$Eve%ntS&tra'teg(yMa)nag*er +req,ues-t s.tra/teg0y f1ail2ed,3 co4de=", message, code, ", e$=");
                Logger.error(message.append(exception == null ? null : exception.getMessage()).toString());
            }
        }

    }

    /**
     * The guards run in order: SDK enabled, no request in flight, strategy still needed; the
     * in-flight check returns without logging.
     */
    public void requestStrategy() {
        if (!NimClient.isEnabled()) {
            Logger.error(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +com,pas-s i.s n/ot 0ena1ble"));
            return;
        }
        if (requesting) {
            return;
        }
        if (!needStrategyRequest) {
            Logger.error(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +don,'t -nee.d r/equ0est1 st2rat3egy"));
            return;
        }
        // When the endpoint differs from the stored one (two nulls count as equal), the stored
        // report URL is wiped so a URL chosen for the old endpoint is not read back. The new
        // endpoint is then saved for the next comparison.
        if (!initialized) {
            String originalDataEndpoint = PolicyStorage.getStoredDataEndpoint();
            String newDataEndpoint = NimClient.getDataEndpoint();
            if (!Objects.equals(originalDataEndpoint, newDataEndpoint)) {
                Logger.error(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +com,pas-sDa.taE/ndp0oin1t c2han3ged4, c5lea6r c7ach8e"));
                PolicyStorage.saveReportUrl((String) null);
            }
            PolicyStorage.saveDataEndpoint(newDataEndpoint);
        }
        // Marked before the context check, so that branch must reset it or every later call would
        // return early.
        setRequesting(true);

        Logger.error(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +req,ues-t s.tra/teg0y"));

        Context context = NimClient.getContext();
        if (context == null) {
            setRequesting(false);
            return;
        }
        try {
            HttpDispatcher.getInstance().init(context);
            // getReportUrl must run before getBackupReportUrls so the field is filled and can be
            // dropped from the backup list.
            String defaultReportUrl = getReportUrl();
            Logger.info(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +req,ues-t s.tra/teg0y d1efa2ult3Rep4ort5Url6 = ") + defaultReportUrl);
            List<String> backupReportUrls = getBackupReportUrls();
            Logger.info(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +req,ues-t s.tra/teg0y d1efa2ult3Rep4ort5Url6Bac7kUp8 = ") + backupReportUrls);
            HttpDispatcher.getInstance().get(buildDispatcherUrl(defaultReportUrl), buildRequestHeaders(), false, 15 * 1000,
                    new StrategyCallback(defaultReportUrl, backupReportUrls));
        } catch (Throwable e) {
            Logger.error(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +req,ues-t s.tra/teg0y f1ail2ed,3 e=") + e);
        }
    }

    /**
     * Holds the device id and the app key. The nested putEntry calls add further fixed entries to
     * the same map, innermost first, and the outermost return value is the key under which the app
     * key is stored.
     */
    private Map<String, String> buildRequestHeaders() {
        String deviceId = DeviceIdStorage.getOrCreateDeviceId();

        Map<String, String> headers = new HashMap<>(5);
        headers.put(AppUtils.stripNoiseChars("dev$ice%Id"), deviceId);
        headers.put(IntrinsicMeasures.putEntry("AOS", headers,
                IntrinsicMeasures.putEntry("9.1$6.9%00", headers,
                        IntrinsicMeasures.putEntry("IM", headers, AppUtils.stripNoiseChars("sdk$typ%e"), "sdk$Ver"),
                        "pla$tfo%rm"),
                "app$key"), NimClient.getAppKey());
        return headers;
    }

    /**
     * Returns the field as it is, without getReportUrl's storage and default fallback, so it can
     * be null before that has run.
     */
    public String getDefaultReportUrl() {
        return reportUrl;
    }

    /**
     * Lazy lookup: memory, then the stored URL, then NimClient's default. The result is cached, so
     * later changes in storage are seen only through setReportUrl.
     */
    public String getReportUrl() {
        if (reportUrl == null) {
            reportUrl = PolicyStorage.getStoredReportUrl();
            if (reportUrl == null) {
                reportUrl = NimClient.getDefaultReportUrl();
            }
        }
        return reportUrl;
    }

    /**
     * Copies NimClient's backups and drops the current report URL so it is not retried as a
     * backup. Example: backups [A, B] with reportUrl A gives [B]; only the first equal entry is
     * removed.
     */
    public List<String> getBackupReportUrls() {
        List<String> list = new ArrayList<>(NimClient.getBackupReportUrls());
        list.remove(reportUrl);
        return list;
    }

    private void parseStrategy(String response) {
        try {
            JSONObject json = new JSONObject(response);
            int code = json.getInt(AppUtils.stripNoiseChars("cod$e"));
            // Cleared as soon as a numeric code is read, so both the 200 branch and the other
            // branch stop further requests. A body that is not JSON or has no code throws before
            // this line, and a missing data field throws after it; in either case the catch sets
            // the flag back to true.
            needStrategyRequest = false;
            if (code == 200) {
                JSONObject data = json.getJSONObject(AppUtils.stripNoiseChars("dat$a"));
                ReportStrategy strategy = new ReportStrategy();
                strategy.setEndpoint(data.getString(AppUtils.stripNoiseChars("end$poi%nt")));
                // The server gives seconds; multiplying by 1000L yields long milliseconds without
                // int overflow, e.g. 30 becomes 30000. maxSize is stored unscaled.
                strategy.setMaxDelay(data.getInt(AppUtils.stripNoiseChars("max$Del%ay")) * 1000L);
                strategy.setMaxInterval(data.getInt(AppUtils.stripNoiseChars("max$Int%erv&al")) * 1000L);
                strategy.setMinInterval(data.getInt(AppUtils.stripNoiseChars("min$Int%erv&al")) * 1000L);
                strategy.setMaxSize(data.getInt(AppUtils.stripNoiseChars("max$Siz%e")));
                // optBoolean yields false when the flag is absent, so logs are uploaded only when
                // the server asks for them.
                boolean needUploadSdkLog = data.optBoolean(AppUtils.stripNoiseChars("log$fet%ch"));
                Logger.info(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +log,Fet-ch .= ") + needUploadSdkLog);
                if (needUploadSdkLog) {
                    postLogUpload();
                }
                EventTracker.setReportStrategy(strategy);
                EventTracker.startService();
            } else {
                Logger.info(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +do ,not- ne.ed /rep0ort"));
                // A non-200 code means no reporting: the strategy is cleared and a report is
                // forced before the service is stopped.
                EventTracker.setReportStrategy((ReportStrategy) null);
                EventTracker.forceReport();
                EventTracker.stopService();
            }
        } catch (Throwable e) {
            setNeedStrategyRequest(true);
            Logger.error(AppUtils.stripNoiseChars("Nim$Eve%ntS&tra'teg(yMa)nag*er +par,seS-tra.teg/yRe0spo1nse2 fa3ile4d, 5e=") + e);
        }
    }

    private boolean setRequesting(boolean requesting) {
        this.requesting = requesting;
        return requesting;
    }

    private boolean setNeedStrategyRequest(boolean needStrategyRequest) {
        this.needStrategyRequest = needStrategyRequest;
        return needStrategyRequest;
    }
}
