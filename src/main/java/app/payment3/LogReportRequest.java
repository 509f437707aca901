/*
 * Builds and parses a log report request. create picks the test or live base URL from env and
 * copies three values out of the KeyValueList into a TreeMap, under the same keys it reads them
 * by. It then adds the client id and callback. parseResponse casts the base parser's result, and
 * decode is overridden to encrypt text.
 */
package app.payment3;

import android.content.Context;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.network.response.LogReportResponse;

import app.analytics7.KeyValueList;
import app.analytics7.LogReportCallback;
import app.net2.ApiRequest;
import app.net2.PaymentUtils;
import app.net2.RequestConfig;
import app.text.AppUtils;

import java.util.TreeMap;

public final class LogReportRequest extends ApiRequest {

    public LogReportRequest(Context context, RequestConfig requestConfig, String path) {
        super(context, requestConfig, path);
    }

    public static LogReportRequest create(Context context, KeyValueList logValuesMap, String clientId, boolean env, LogReportCallback logReportCallback) {
        String baseUrl;
        RequestConfig requestConfig = new RequestConfig<>();
        String path = PATH_LOG;
        // env true selects BASE_URL_TEST, false BASE_URL_LIVE; the path is PATH_LOG either way.
        if (env) {
            baseUrl = BASE_URL_TEST;
        } else {
            baseUrl = BASE_URL_LIVE;
        }
        requestConfig.baseUrl = baseUrl;
        requestConfig.path = path;
        requestConfig.clientId = clientId;
        requestConfig.callback = logReportCallback;
        TreeMap apiRequest = new TreeMap();
        // Each value is looked up and stored under the same key; whatever get returns for an
        // absent key is passed on unchanged.
        String logsKey = logValuesMap.get(AppUtils.stripNoiseChars("log$_da%ta"));
        apiRequest.put(AppUtils.stripNoiseChars("log$_da%ta"), logsKey);
        String logsIDKey = logValuesMap.get(AppUtils.stripNoiseChars("log$_id"));
        apiRequest.put(AppUtils.stripNoiseChars("log$_id"), logsIDKey);
        String logsTimeKey = logValuesMap.get(AppUtils.stripNoiseChars("req$ues%t_t&ime"));
        apiRequest.put(AppUtils.stripNoiseChars("req$ues%t_t&ime"), logsTimeKey);
        requestConfig.params = apiRequest;
        return new LogReportRequest(context, requestConfig, path);
    }

    @Override
    public final Object parseResponse(String body) {
        LogReportResponse logReportResponse;
        try {
            // A failed cast or parse is caught below and returns null.
            logReportResponse = (LogReportResponse) super.parseResponse(body);
            if (this.statusCode == 1 && logReportResponse != null) {
                logReportResponse.setStatus(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logReportResponse = null;
        }
        return logReportResponse;
    }

    @Override
    public final String decode(String body) {
        String result = null;
        if (!TextUtils.isEmpty(body)) {
            try {
                result = PaymentUtils.encrypt(body);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
