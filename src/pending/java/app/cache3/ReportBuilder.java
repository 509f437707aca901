package app.cache3;

import app.api.RequestSender;
import java.util.Map;

/**
 * One analytics report being built: params go in under keys, then the report is handed off.
 * Instances come from {@link app.api.UrlRequestFactory#createRequest(String)}; the members are
 * the ones the callers use.
 */
public interface ReportBuilder extends RequestSender {
    void put(String key, String value);

    void addParams(Map<? extends CharSequence, ? extends CharSequence> params);

    void addParams(String key, String value);

    void setPercent(int percent);

    void submit();

    void send();

    /** A "download_data" event (see app.util.AppUtils.buildDownloadRequest), under the name the download manager calls. */
    static RequestSender buildDownloadRequest(String type, String resourceId, String resourceType, String source,
            String referrerId, String referrerType) {
        return app.util.AppUtils.buildDownloadRequest(type, resourceId, resourceType, source, referrerId, referrerType);
    }

    /** send under the name the download reports call. */
    default void report() {
        send();
    }

    /** setPercent under the name the download reports call. */
    default void reportAt(int percent) {
        setPercent(percent);
    }

    /** put under the name the download scopes call. */
    default void putTypedValue(String key, String value) {
        put(key, value);
    }
}
