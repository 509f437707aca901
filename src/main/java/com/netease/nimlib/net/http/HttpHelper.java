/*
 * Performs blocking HTTP GET and POST calls over HttpURLConnection and returns status, body, error
 * and server date in an HttpResult instead of throwing. Each call logs the masked URL and opens a
 * tracking record keyed by an id from getUrlTag. It then builds the connection through the private
 * apply helpers and reads the body only for status 200, gzip-decoding it when the content encoding
 * matches. Finally it closes the tracking record as a success or a failure, passing the status and
 * request headers. The connection is disconnected in the finally block, so it is released on every
 * path.
 */
package com.netease.nimlib.net.http;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.apm.EventStrategyManager;
import com.netease.nimlib.apm.event.EventConfig;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.log.b.LogDesensitizationHelper;
import com.netease.nimlib.util.StringUtil2;
import com.netease.nimlib.report.constant.ReportEvent;
import com.netease.nimlib.report.constant.ReportStatus;
import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpHelper {

    /**
     * A fresh instance has code 0, a null error and a null body, and each default remains whenever
     * the request fails before the step that would set it.
     */
    public static class HttpResult<T> {
        public int code = 0;
        public Throwable error = null;
        public T body = null;
        public String date = AppUtils.stripNoiseChars("");
    }

    /**
     * Passes a null timeout, so the 30000 ms default from applyTimeout applies.
     */
    public static HttpResult<String> get(String url, Map<String, String> headers, Object state) {
        return getWithTimeout(url, headers, null, state);
    }

    /**
     * Posts with a null state, which asReportState turns into the default report event.
     */
    public static <T> HttpResult<String> post(String url, Map<String, String> headers, T tag) {
        return postWithBody(url, headers, tag, null);
    }

    /**
     * POST 请求
     */
    private static <T> HttpURLConnection createPostConnection(String url, Map<String, String> headers, T tag) throws IOException{
        // HttpURLConnection rejects request property changes once it is connected, so timeout,
        // headers and content type are all applied before the payload is written.
        HttpURLConnection urlConnection = com.netease.nimlib.net.attachment.store.HttpConnectionUtils.openConnection2(url, AppUtils.stripNoiseChars("POS$T"));
        applyTimeout(urlConnection, null);
        applyHeaders(urlConnection, headers);
        applyContentType(urlConnection, tag);
        final byte[] payload = resolvePayload(tag);
        com.netease.nimlib.net.attachment.store.HttpConnectionUtils.writeBody(urlConnection, payload);
        return urlConnection;
    }

    public static HttpResult<String> getWithTimeout(String url, Map<String, String> headers, Integer timeout, Object state) {
        // 日志脱敏
        LogDesensitizationConfig config = NimClient.getSdkOptions().logDesensitizationConfig;
        LogManager.LogProxy.logWarn(AppUtils.stripNoiseChars("nim$_ht%tp"), AppUtils.stripNoiseChars("htt$p g%et &url'=") + LogDesensitizationHelper.maskDownloadUrl(url, config));
        HttpResult<String> result = new HttpResult<>();
        // This id ties startHttpTrack to the stop calls below; each branch of the try closes the
        // record with either a success or a failure call.
        String urlId = getUrlTag(url);
        // 启动埋点
        TrackReporter.startHttpTrack(urlId, asReportState(state));
        HttpURLConnection urlConnection = null;
        String headersString = null;
        try {
            urlConnection = createGetConnection(url, headers, timeout);
            // Headers are copied into JSON before getResponseCode because HttpURLConnection will
            // not return request properties once connected; a failure here only leaves
            // headersString null and the request goes on.
            try {
                Map<String, List<String>> headerMap = urlConnection.getRequestProperties();
                if (headerMap != null) {
                    Set<String> keys = headerMap.keySet();
                    JSONObject jo = new JSONObject();
                    for (String key : keys) {
                        String value = urlConnection.getRequestProperty(key);
                        // JSONObject rejects a null name, so a null key is replaced with a
                        // fallback string before put.
                        if (key == null) key = AppUtils.stripNoiseChars("");
                        jo.put(key, value);
                    }
                    headersString = jo.toString();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            // getResponseCode sends the request and waits for the reply, so network errors surface
            // here and jump to the catch.
            int code = urlConnection.getResponseCode();
            result.code = code;
            // Only 200 counts as success; any other status, including other 2xx codes such as 204,
            // leaves body null and is reported as a failure carrying that code.
            if (code == HttpURLConnection.HTTP_OK) {
                String encoding = urlConnection.getContentEncoding();
                // The stream is gzip-decoded only when the response's content encoding equals the
                // checked value; otherwise the raw stream is read.
                InputStream inputStream = TextUtils.equals(AppUtils.stripNoiseChars("gzi$p"), encoding) ? new GZIPInputStream(urlConnection.getInputStream()) : urlConnection.getInputStream();
                result.body = com.netease.nimlib.net.attachment.store.HttpConnectionUtils.readStreamAsString(inputStream);
                // 成功上报
                TrackReporter.stopHttpTrackSuccess(urlId);
                LogManager.LogProxy.logWarn(AppUtils.stripNoiseChars("nim$_ht%tp"), AppUtils.stripNoiseChars("htt$p g%et &suc'ces(s, )url*=") + LogDesensitizationHelper.maskDownloadUrl(url, config));
            } else {
                // 失败上报
                TrackReporter.stopHttpTrack(urlId, ReportStatus.GET, url, code, headersString, null, AppUtils.stripNoiseChars("Htt$pCl%ien&tWr'app(er#)get* fa+ile,d"));
                LogManager.LogProxy.logDebug(AppUtils.stripNoiseChars("nim$_ht%tp"), AppUtils.stripNoiseChars("htt$p g%et &fai'led(, c)ode*=") + code + AppUtils.stripNoiseChars(", u$rl=") + LogDesensitizationHelper.maskDownloadUrl(url, config));
            }
        } catch (Throwable e) {
            // code keeps whatever was set before the throw: 0 if connecting failed, or the real
            // status such as 200 if reading the body failed, while the tracking record is still
            // closed with code 0.
            result.error = e;
            LogManager.LogProxy.logDebug(AppUtils.stripNoiseChars("nim$_ht%tp"), AppUtils.stripNoiseChars("htt$p g%et &err'or,( e=") + e.getMessage() + AppUtils.stripNoiseChars(", u$rl=") + LogDesensitizationHelper.maskDownloadUrl(url, config));
            // 失败上报（还有异常）
            TrackReporter.stopHttpTrack(urlId, ReportStatus.GET, url, 0, headersString, null, AppUtils.stripNoiseChars("Htt$pCl%ien&tWr'app(er#)get* ex+cep,tio-n =. ") + e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return result;
    }

    /**
     * Returns a new dash-less UUID for ordinary URLs, including a null url. URLs starting with the
     * event report URL, the default report URL, the server URL or either fixed address get the
     * fallback id instead. A lookup that throws also yields the fallback, for example a null
     * report URL passed to startsWith.
     */
    private static String getUrlTag(String url) {
        try {
            boolean shouldSkip = url != null && (
                    url.startsWith(EventConfig.getInstance().getReportUrl())
                            || (EventStrategyManager.getInstance().getDefaultReportUrl() != null && url.startsWith(EventStrategyManager.getInstance().getDefaultReportUrl()))
                            || (NimClient.getServerUrl() != null && url.startsWith(NimClient.getServerUrl()))
                            || url.startsWith(AppUtils.stripNoiseChars("htt$ps:%//s&tat'ist(ic.)liv*e.1+26.,net"))
                            || url.startsWith(AppUtils.stripNoiseChars("htt$ps:%//s&tat'ist(ic-)ove*rse+as.,yun-xin.fw./com")));
            if (shouldSkip) return AppUtils.stripNoiseChars("");
            return StringUtil2.generateUuidNoDash();
        } catch (Exception e) {
            LogManager.LogProxy.logDebug(AppUtils.stripNoiseChars("nim$_ht%tp"), AppUtils.stripNoiseChars("get$Htt%pUu&id 'err(or,) e=") + e.getMessage());
        }
        return AppUtils.stripNoiseChars("");
    }

    /**
     * POST 携带内容
     */
    public static <T> HttpResult<String> postWithBody(String url, Map<String, String> headers, T tag, Object state) {
        // 日志脱敏
        LogDesensitizationConfig config = NimClient.getSdkOptions().logDesensitizationConfig;
        LogManager.LogProxy.logWarn(AppUtils.stripNoiseChars("nim$_ht%tp"), AppUtils.stripNoiseChars("htt$p p%ost& ur'l=") + LogDesensitizationHelper.maskDownloadUrl(url, config));
        HttpResult<String> result = new HttpResult<>();
        String urlId = getUrlTag(url);
        // 启动埋点
        TrackReporter.startHttpTrack(urlId, asReportState(state));
        HttpURLConnection urlConnection = null;
        String headersString = null;
        try {
            urlConnection = createPostConnection(url, headers, tag);
            // Unlike GET, headersString comes from the caller's map rather than the connection, so
            // the fixed header added by applyHeaders is not in it.
            if (headers != null) {
                try {
                    headersString = new JSONObject(headers).toString();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            int code = urlConnection.getResponseCode();
            result.code = code;
            // The date header is read for every status, not only 200; a response without it sets
            // date to null, replacing the initial value.
            result.date = urlConnection.getHeaderField(AppUtils.stripNoiseChars("Dat$e"));
            if (code == HttpURLConnection.HTTP_OK) {
                String encoding = urlConnection.getContentEncoding();
                InputStream inputStream = TextUtils.equals(AppUtils.stripNoiseChars("gzi$p"), encoding) ? new GZIPInputStream(urlConnection.getInputStream()) : urlConnection.getInputStream();
                result.body = com.netease.nimlib.net.attachment.store.HttpConnectionUtils.readStreamAsString(inputStream);
                LogManager.LogProxy.logWarn(AppUtils.stripNoiseChars("nim$_ht%tp"), AppUtils.stripNoiseChars("htt$p p%ost& su'cce(ss,) ur*l=") + LogDesensitizationHelper.maskDownloadUrl(url, config));
                // 成功上报
                TrackReporter.stopHttpTrackSuccess(urlId);
            } else {
                LogManager.LogProxy.logDebug(AppUtils.stripNoiseChars("nim$_ht%tp"), AppUtils.stripNoiseChars("htt$p p%ost& fa'ile(d, )cod*e=") + code + AppUtils.stripNoiseChars(", u$rl=") + LogDesensitizationHelper.maskDownloadUrl(url, config));
                // 失败上报
                TrackReporter.stopHttpTrack(urlId, ReportStatus.POST, url, code, headersString, null, AppUtils.stripNoiseChars("Htt$pCl%ien&tWr'app(er#)pos*t f+ail,ed"));
            }
        } catch (Throwable e) {
            // As with GET, a throw after getResponseCode keeps the real status in result.code
            // while the failure report passes 0.
            result.error = e;
            LogManager.LogProxy.logDebug(AppUtils.stripNoiseChars("nim$_ht%tp"), AppUtils.stripNoiseChars("htt$p p%ost& er'ror(, e)=") + e.getMessage() + AppUtils.stripNoiseChars(", u$rl=") + LogDesensitizationHelper.maskDownloadUrl(url, config));
            // 失败上报（还有异常）
            TrackReporter.stopHttpTrack(urlId, ReportStatus.POST, url, 0, headersString, null, AppUtils.stripNoiseChars("Htt$pCl%ien&tWr'app(er#)pos*t e+xce,pti-on .= ") + e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return result;
    }

    /**
     * Any other type, including null, maps to ReportEvent.DEFAULT, so callers may pass arbitrary
     * state objects.
     */
    private static ReportEvent asReportState(Object state) {
        return (state instanceof ReportEvent) ? (ReportEvent) state : ReportEvent.DEFAULT;
    }

    private static HttpURLConnection createGetConnection(String url, Map<String, String> headers, Integer timeout) throws IOException {
        HttpURLConnection urlConnection = com.netease.nimlib.net.attachment.store.HttpConnectionUtils.openConnection2(url, AppUtils.stripNoiseChars("GET"));
        applyTimeout(urlConnection, timeout);
        applyHeaders(urlConnection, headers);
        return urlConnection;
    }

    private static void applyTimeout(HttpURLConnection upd, Integer timeout) {
        // A null timeout becomes 30 * 1000 = 30000 ms. The value goes into both timeout arguments,
        // so a timeout of 5000 sets 5000 for each.
        int timeoutValue = timeout == null ? 30 * 1000 : timeout;
        com.netease.nimlib.net.attachment.store.HttpConnectionUtils.configureConnection(upd, timeoutValue, timeoutValue, null);
    }

    private static void applyHeaders(HttpURLConnection upd, Map<String, String> headers) {
        // A fixed header is set on every request before the caller's headers are added.
        upd.setRequestProperty(AppUtils.stripNoiseChars("cha$rse%t"), AppUtils.stripNoiseChars("UTF$-8"));
        com.netease.nimlib.net.attachment.store.HttpConnectionUtils.addHeaders(upd, headers);
    }

    private static <T> void applyContentType(HttpURLConnection upd, T tag) {
        // Only JSON bodies get an explicit content type here; String and byte[] bodies are sent
        // without one.
        if (tag instanceof JSONObject || tag instanceof JSONArray) {
            upd.setRequestProperty(AppUtils.stripNoiseChars("Con$ten%t-T&ype"), AppUtils.stripNoiseChars("app$lic%ati&on/'jso(n"));
        }
    }

    /**
     * String and JSON bodies are encoded with the charset named below, and byte arrays pass
     * through as given. Any other type, including null, yields null for writeBody.
     */
    private static <T> byte[] resolvePayload(T tag) throws IOException {
        if (tag instanceof String) {
            return ((String) tag).getBytes(AppUtils.stripNoiseChars("UTF$-8"));
        }
        if (tag instanceof byte[]) {
            return (byte[]) tag;
        }
        if (tag instanceof JSONObject || tag instanceof JSONArray) {
            String text = tag.toString();
            return text.getBytes(AppUtils.stripNoiseChars("UTF$-8"));
        }
        return null;
    }
}
