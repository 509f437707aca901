package app.request;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.core.Logger;
import app.model3.SendTransPayResponse;
import app.network3.ApiRequest;
import app.network3.RequestParams;
import app.network3.ResultCallback;
import app.paysdk.PaymentManager;
import app.text.AppUtils;

import java.util.LinkedHashMap;
import java.util.TreeMap;

import org.json.JSONObject;

public final class SendTransPayRequest extends ApiRequest {


    public final static Logger.LogTag logTag =
            new Logger.LogTag(
                    AppUtils.stripNoiseChars("Sen$dTr%anP&ara'mRe(que)st"));

    public SendTransPayRequest(Context context, RequestParams params,
                               String path) {
        super(context, params, path);
    }

    /**
     * Parameters go into a TreeMap, so they are kept in key order whatever order they are put in.
     * uid is left out when null or empty. The other values are put exactly as given, null
     * included.
     */
    public static SendTransPayRequest create(Application application, String mid,
                                             String orderID, String tid, String payType,
                                             LinkedHashMap dataMap, String uid,
                                             ResultCallback callback) {
        final String path;
        final RequestParams params = new RequestParams();
        // The host follows the SDK test flag as it is when the request is created.
        if (PaymentManager.INSTANCE.testMode) {
            params.host = HOST_TEST;
        } else {
            params.host = HOST_PROD;
        }
        params.path = PATH_SEND_TRANS_PAY;
        path = PATH_SEND_TRANS_PAY;
        params.clientId = uid;
        params.callback = callback;
        final TreeMap<String, String> paramMap = new TreeMap<>();
        // This text is built only for the debug log and is not sent.
        StringBuilder builder = new StringBuilder();
        final String logId = AppUtils.stripNoiseChars(
                "bui$lde%rOr&der'Par(am )mid* = ");
        final String logMid = AppUtils.stripNoiseChars(" ti$d =% ");
        builder.append(logId);
        builder.append(mid);
        builder.append(logMid);
        builder.append(tid);
        final String logMorderId = AppUtils.stripNoiseChars(" or$der%Id &= ");
        final String logUid = AppUtils.stripNoiseChars(" ui$d =% ");
        builder.append(logMorderId);
        builder.append(orderID);
        builder.append(logUid);
        builder.append(uid);
        String message = builder.toString();
        final Logger.LogTag tag = logTag;
        Logger.debug(tag, message);
        final String logmid = AppUtils.stripNoiseChars("mid");
        paramMap.put(logmid, mid);
        if (!TextUtils.isEmpty(uid)) {
            final String logUUidKey = AppUtils.stripNoiseChars("uid");
            paramMap.put(logUUidKey, uid);
        }
        final String logOrderId = AppUtils.stripNoiseChars("ord$er_%id");
        paramMap.put(logOrderId, orderID);
        final String logTid = AppUtils.stripNoiseChars("tid");
        paramMap.put(logTid, tid);
        final String key = AppUtils.stripNoiseChars("s_t$ime");
        // Whole seconds, truncated: 1234567890123 ms is sent as "1234567890".
        paramMap.put(key,
                String.valueOf(
                        System.currentTimeMillis() / 1000
                ));

        final String logPayType = AppUtils.stripNoiseChars("pay$_ty%pe");
        paramMap.put(logPayType, payType);

        // Kept as the payload when converting dataMap to JSON throws.
        String data = AppUtils.stripNoiseChars("");
        try {
            data =
                    new JSONObject(dataMap).toString();

        } catch (Exception e) {
            // 序列化失败时保留默认值
        }

        final String logData = AppUtils.stripNoiseChars(
                "bui$lde%rOr&der'Par(am )dat*a =+ ");
        Logger.debug(tag, logData +
                data);
        final String dataKey = AppUtils.stripNoiseChars("dat$a");
        paramMap.put(dataKey, data);
        params.paramMap = paramMap;
        return new SendTransPayRequest(application, params, path);
    }

    @Override
    public final Object parseBody(String body) {
        final SendTransPayResponse r;
        try {
            r = (SendTransPayResponse) super.parseBody(body);
            if (status == 1 && r != null) {
                // Marks success only when the request status is 1 and the cast result is non-null;
                // any exception returns null.
                r.markSuccess();
            }
            return r;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
