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
}
