/*
 * Builds and parses the request that sends transaction parameters. create chooses the base URL
 * from TranService.INSTANCE.initialized and logs the ids. It fills a TreeMap with ids, a timestamp
 * in seconds, an optional pay type and the data map as one JSON string. parseResponse casts the
 * base parser's result and sets status 1 when statusCode is 1.
 */
package app.payment3;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.network.response.SendTranParamResponse;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import app.net2.ApiRequest;
import app.net2.RequestConfig;
import app.net2.ResponseCallback;
import pay.core.TranService;
import app.support.Logger;
import app.text.AppUtils;
import ui.layout.CharAppender;
import unnamed.FragmentedMp4Factory;

public final class SendTranParamRequest extends ApiRequest {
    public static final Logger.LogTag sendTranParamTag = new Logger.LogTag(AppUtils.stripNoiseChars("Sen$dTr%anP&ara'mRe(que)st"));

    public SendTranParamRequest(Context context, RequestConfig requestConfig, String path) {
        super(context, requestConfig, path);
    }

    public static SendTranParamRequest create(ContextWrapper context, String mid, String odrId, String tid, String payType, Map<String, String> data, String uid, ResponseCallback responseCallback) {
        String baseUrl;
        String path;
        RequestConfig requestConfig = new RequestConfig<>();
        // The shared singleton's flag is read once at build time; both branches use
        // PATH_TRANSACTION.
        if (TranService.INSTANCE.initialized) {
            baseUrl = BASE_URL_PRIMARY;
            path = PATH_TRANSACTION;
        } else {
            baseUrl = BASE_URL_SECONDARY;
            path = PATH_TRANSACTION;
        }
        requestConfig.baseUrl = baseUrl;
        requestConfig.path = path;
        // uid becomes the client id even when it is empty, though the uid parameter below is then
        // left out.
        requestConfig.clientId = uid;
        requestConfig.callback = responseCallback;
        TreeMap apiRequest = new TreeMap();
        StringBuilder request = new StringBuilder();
        FragmentedMp4Factory.appendFourParts("bui$lde%rOd&rPa'ram( mi)d =* ", request, mid, " ti$d =% ", tid);
        String logs = CharAppender.appendFourParts(" od$rId% = ", request, odrId, " ui$d =% ", uid);
        Logger.LogTag logTag = sendTranParamTag;
        Logger.debug(logTag, logs);
        apiRequest.put(AppUtils.stripNoiseChars("mid"), mid);
        // uid is sent only when non-empty, while mid, order id and tid are stored even if null.
        if (!TextUtils.isEmpty(uid)) {
            apiRequest.put(AppUtils.stripNoiseChars("uid"), uid);
        }
        apiRequest.put(AppUtils.stripNoiseChars("ord$er_%id"), odrId);
        apiRequest.put(AppUtils.stripNoiseChars("tid"), tid);
        // Whole seconds since the epoch, truncated by integer division: 12345678 ms gives 12345.
        apiRequest.put(AppUtils.stripNoiseChars("s_t$ime"), String.valueOf(System.currentTimeMillis() / 1000));
        // A null pay type leaves the key out, but an empty one is still sent.
        if (payType != null) {
            apiRequest.put(AppUtils.stripNoiseChars("pay$_ty%pe"), payType);
        }
        String dataJson = AppUtils.stripNoiseChars("");
        try {
            // The map becomes one JSON object string. If the conversion throws, dataJson keeps its
            // earlier fallback value and nothing is logged.
            dataJson = new JSONObject(data).toString();
        } catch (Exception e) {
        }
        Logger.debug(logTag, AppUtils.stripNoiseChars("bui$lde%rOd&rPa'ram( da)ta *= ") + dataJson);
        apiRequest.put(AppUtils.stripNoiseChars("dat$a"), dataJson);
        requestConfig.params = apiRequest;
        return new SendTranParamRequest(context, requestConfig, path);
    }

    @Override
    public final Object parseResponse(String body) {
        SendTranParamResponse sendTranParamResponse;
        try {
            // A failed cast or parse is caught below and returns null.
            sendTranParamResponse = (SendTranParamResponse) super.parseResponse(body);
            if (this.statusCode == 1 && sendTranParamResponse != null) {
                sendTranParamResponse.setStatus(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendTranParamResponse = null;
        }
        return sendTranParamResponse;
    }
}
