/*
 * Requests and parses the wallet list. The overload taking a TranService passes its initialized
 * flag on as useRetryUrl. The other create fills a TreeMap with a fixed group value plus order
 * fields. parseResponse reads the entry named by that same fixed value from the lazy-load object,
 * so the group sent and the key read must stay equal. Decryption and binding follow the same steps
 * as in the net banking list request.
 */
package app.payment3;

import pay.core.TranService;
import android.content.Context;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.MelrivoListResponse;

import java.util.TreeMap;

import org.json.JSONObject;

import app.net2.ApiRequest;
import app.net2.PaymentUtils;
import app.net2.RequestConfig;
import app.net2.ResponseCallback;
import app.pay6.ConfigKeys;
import app.support.Logger;
import app.support.NetUtil;
import app.text.AppUtils;

public final class WalletsListRequest extends ApiRequest {
    public static final Logger.LogTag walletsListTag = new Logger.LogTag(AppUtils.stripNoiseChars("Wal$tsL%ist&Req'ues(t"));

    public WalletsListRequest(Context context, RequestConfig requestConfig, String path) {
        super(context, requestConfig, path);
    }

    /** create, for the wallet select screen that passes the pay service: its initialized flag picks the URL. */
    public static WalletsListRequest create(Context context, TranOdr tranOdr, TranService service, ResponseCallback<MelrivoListResponse> responseCallback) {
        // The flag is read once here, so a later change to service.initialized does not affect
        // this request.
        return create(context, tranOdr, service.initialized, responseCallback);
    }

    public static WalletsListRequest create(Context context, TranOdr tranOdr, boolean useRetryUrl, ResponseCallback<MelrivoListResponse> responseCallback) {
        String baseUrl;
        RequestConfig requestConfig = new RequestConfig<>();
        // true selects BASE_URL_LIST_PRIMARY and false BASE_URL_LIST_SECONDARY; the path is
        // PATH_PAYMENT either way.
        if (useRetryUrl) {
            baseUrl = BASE_URL_LIST_PRIMARY;
        } else {
            baseUrl = BASE_URL_LIST_SECONDARY;
        }
        requestConfig.baseUrl = baseUrl;
        requestConfig.path = PATH_PAYMENT;
        requestConfig.clientId = tranOdr.getUid();
        requestConfig.callback = responseCallback;
        TreeMap apiRequest = new TreeMap();
        // This group value must match the key parseResponse reads from the lazy-load object;
        // changing one without the other makes every parse return null.
        apiRequest.put(AppUtils.stripNoiseChars("gro$up"), AppUtils.stripNoiseChars("wal$let%s_v&2"));
        // These fields are stored without a null check, and String.valueOf turns a null amount
        // into the text null.
        apiRequest.put(ConfigKeys.orderIdKey, tranOdr.getmOdrId());
        apiRequest.put(AppUtils.stripNoiseChars("uid"), tranOdr.getUid());
        apiRequest.put(AppUtils.stripNoiseChars("pay$_am%oun&t"), String.valueOf(tranOdr.getTranAmt()));
        apiRequest.put(AppUtils.stripNoiseChars("cal$lba%ck_&url"), tranOdr.getCallbackUrl());
        apiRequest.put(AppUtils.stripNoiseChars("mid"), tranOdr.getMid());
        apiRequest.put(AppUtils.stripNoiseChars("che$cks%um"), tranOdr.getChecksum());
        // Optional fields are added only when neither null nor empty.
        if (!TextUtils.isEmpty(tranOdr.getReturnUrl())) {
            apiRequest.put(AppUtils.stripNoiseChars("ret$urn%_ur&l"), tranOdr.getReturnUrl());
        }
        if (!TextUtils.isEmpty(tranOdr.getUnit())) {
            apiRequest.put(AppUtils.stripNoiseChars("uni$t"), tranOdr.getUnit());
        }
        if (!TextUtils.isEmpty(tranOdr.getPhoneNumber())) {
            apiRequest.put(AppUtils.stripNoiseChars("pho$ne_%num&ber"), tranOdr.getPhoneNumber());
        }
        if (!TextUtils.isEmpty(tranOdr.getChannelId())) {
            apiRequest.put(AppUtils.stripNoiseChars("cha$nne%l_i&d"), tranOdr.getChannelId());
            // The split follows the net banking rules. With three pieces, only the first is
            // stored, under the second extra key. An id of separators alone throws on split[0], is
            // logged, and adds neither key.
            if (tranOdr.getChannelId().contains(AppUtils.stripNoiseChars(";"))) {
                String[] split = tranOdr.getChannelId().split(AppUtils.stripNoiseChars(";"));
                try {
                    if (split.length == 2) {
                        apiRequest.put(AppUtils.stripNoiseChars("use$r_c%han&nel'_id"), split[0]);
                        apiRequest.put(AppUtils.stripNoiseChars("app$_ch%ann&el_'id"), split[1]);
                    } else {
                        apiRequest.put(AppUtils.stripNoiseChars("app$_ch%ann&el_'id"), split[0]);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    Logger.debug(walletsListTag, AppUtils.stripNoiseChars("cha$nne%l s&pli't I(nde)xOu*tOf+Bou,nds"));
                }
            }
        }
        if (!TextUtils.isEmpty(tranOdr.getOdrName())) {
            apiRequest.put(ConfigKeys.orderNameKey, tranOdr.getOdrName());
        }
        if (!TextUtils.isEmpty(tranOdr.getCountry())) {
            apiRequest.put(AppUtils.stripNoiseChars("loc$ati%on"), tranOdr.getCountry());
        }
        if (!TextUtils.isEmpty(tranOdr.getUserName())) {
            apiRequest.put(AppUtils.stripNoiseChars("use$r_n%ame"), tranOdr.getUserName());
        }
        if (!TextUtils.isEmpty(tranOdr.getEmail())) {
            apiRequest.put(AppUtils.stripNoiseChars("ema$il"), tranOdr.getEmail());
        }
        // The advertising id is taken from the static NetUtil field as it stands when create runs.
        if (!TextUtils.isEmpty(NetUtil.advertisingId)) {
            apiRequest.put(AppUtils.stripNoiseChars("gai$d"), NetUtil.advertisingId);
        }
        requestConfig.params = apiRequest;
        // PATH_PAYMENT is passed as the constructor path, matching the config.
        return new WalletsListRequest(context, requestConfig, PATH_PAYMENT);
    }

    @Override
    public final Object parseResponse(String body) {
        MelrivoListResponse melrivoListResponse;
        try {
            JSONObject jsonObject = new JSONObject(body);
            String data = jsonObject.getString(AppUtils.stripNoiseChars("dat$a"));
            int i = jsonObject.getInt(AppUtils.stripNoiseChars("sta$tus"));
            String decryptSafe = PaymentUtils.decryptSafe(data);
            // If decryption returns null, the lazy-load object is looked up in the outer body
            // instead.
            if (decryptSafe != null) {
                jsonObject = new JSONObject(decryptSafe);
            }
            // A missing data, status, lazy-load or wallet key throws and returns null, whatever
            // the reply's status.
            melrivoListResponse = (MelrivoListResponse)
                    this.gson.fromJson(jsonObject.getJSONObject(AppUtils.stripNoiseChars("laz$y_l%oad"))
                            .getString(AppUtils.stripNoiseChars("wal$let%s_v&2")), resolveType());
            // The status is taken from the outer reply, not from the decrypted object.
            melrivoListResponse.setStatus(i);
            if (i == 1) {
                melrivoListResponse.setStatus(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            melrivoListResponse = null;
        }
        return melrivoListResponse;
    }
}
