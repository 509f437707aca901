package app.cache3;

import app.api.RequestSender;
import java.util.Map;

/**
 * One analytics report being built: params go in under keys, then the report is handed off.
 * Instances come from {@link app.api.UrlRequestFactory#createRequest(String)}; the members are
 * the ones the callers use.
 */
public abstract class ReportBuilder implements RequestSender {
    /**
     * Set by the callers just before {@link #reset()}: 0 for most reports, 1 for the connection
     * and audit reports (the callers' "accurate" events).
     */
    public int attempt;

    /** {@link #attempt}, under the name the game bridge's action report sets it by. */
    public int getRetryCount() {
        return attempt;
    }

    public void setRetryCount(int retryCount) {
        attempt = retryCount;
    }

    /** {@link #attempt}, under the name the RTC stats report sets it by. */
    public int getPriority() {
        return attempt;
    }

    public void setPriority(int priority) {
        attempt = priority;
    }

    public abstract void put(String key, String value);

    public abstract void addParams(Map<? extends CharSequence, ? extends CharSequence> params);

    public abstract void addParams(String key, String value);

    public abstract void setPercent(int percent);

    public abstract void submit();

    public abstract void send();

    /** A "download_data" event (see app.util.AppUtils.buildDownloadRequest), under the name the download manager calls. */
    public static RequestSender buildDownloadRequest(String type, String resourceId, String resourceType, String source,
            String referrerId, String referrerType) {
        return app.util.AppUtils.buildDownloadRequest(type, resourceId, resourceType, source, referrerId, referrerType);
    }

    /** addParams under the name the crash plug-in adds its init params by. */
    public void putAll(Map<? extends CharSequence, ? extends CharSequence> params) {
        addParams(params);
    }

    /** send under the name the download reports call. */
    public void report() {
        send();
    }

    /** setPercent under the name the download reports call. */
    public void reportAt(int percent) {
        setPercent(percent);
    }

    /** send with {@link #attempt} set first, in the form the cloud config reports call. */
    public void send(int attempt) {
        this.attempt = attempt;
        send();
    }

    /** put under the name the download scopes call. */
    public void putTypedValue(String key, String value) {
        put(key, value);
    }
}
