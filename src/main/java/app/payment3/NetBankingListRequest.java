/*
 * Requests and parses the list for one net banking group. create fills a TreeMap of order
 * parameters that includes the group, and the constructor stores that same group as responseKey.
 * parseResponse decrypts the reply's data value when it can. It then takes the string stored under
 * responseKey inside the lazy-load object and binds it with Gson. Because the group sent and the
 * key read come from one argument, they always match.
 */
package app.payment3;

import android.content.Context;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.NBListResponse;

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

public final class NetBankingListRequest extends ApiRequest {
    public static final Logger.LogTag netBankingListTag = new Logger.LogTag(AppUtils.stripNoiseChars("NBL$ist%Req&ues't"));
    /**
     * Name of this group's entry in the lazy-load object, set once from the nbGroup given to
     * create.
     */
    public final String responseKey;

    public NetBankingListRequest(Context context, RequestConfig requestConfig, String responseKey) {
        // The path passed up is always PATH_PAYMENT, whatever the config holds.
        super(context, requestConfig, PATH_PAYMENT);
        this.responseKey = responseKey;
    }

    public static NetBankingListRequest create(Context context, TranOdr tranOdr, String nbGroup, boolean useRetryUrl, ResponseCallback<NBListResponse> responseCallback) {
        String baseUrl;
        String path;
        RequestConfig requestConfig = new RequestConfig();
        // Only the base URL depends on useRetryUrl; both branches set PATH_PAYMENT.
        if (useRetryUrl) {
            baseUrl = BASE_URL_LIST_PRIMARY;
            path = PATH_PAYMENT;
        } else {
            baseUrl = BASE_URL_LIST_SECONDARY;
            path = PATH_PAYMENT;
        }
        requestConfig.baseUrl = baseUrl;
        requestConfig.path = path;
        requestConfig.clientId = tranOdr.getUid();
        requestConfig.callback = responseCallback;
        TreeMap apiRequest = new TreeMap();
        apiRequest.put(AppUtils.stripNoiseChars("gro$up"), nbGroup);
        // These fields are stored without a null check, so a null getter result becomes a null
        // value. String.valueOf turns a null amount into the text null.
        apiRequest.put(ConfigKeys.orderIdKey, tranOdr.getmOdrId());
        apiRequest.put(AppUtils.stripNoiseChars("uid"), tranOdr.getUid());
        apiRequest.put(AppUtils.stripNoiseChars("pay$_am%oun&t"), String.valueOf(tranOdr.getTranAmt()));
        apiRequest.put(AppUtils.stripNoiseChars("cal$lba%ck_&url"), tranOdr.getCallbackUrl());
        apiRequest.put(AppUtils.stripNoiseChars("mid"), tranOdr.getMid());
        apiRequest.put(AppUtils.stripNoiseChars("che$cks%um"), tranOdr.getChecksum());
        if (!TextUtils.isEmpty(tranOdr.getReturnUrl())) {
            apiRequest.put(AppUtils.stripNoiseChars("ret$urn%_ur&l"), tranOdr.getReturnUrl());
        }
        if (!TextUtils.isEmpty(tranOdr.getUnit())) {
            apiRequest.put(AppUtils.stripNoiseChars("uni$t"), tranOdr.getUnit());
        }
        if (!TextUtils.isEmpty(tranOdr.getPhoneNumber())) {
            apiRequest.put(AppUtils.stripNoiseChars("pho$ne_%num&ber"), tranOdr.getPhoneNumber());
        }
        // Optional fields follow the same isEmpty rule as the config request.
        if (!TextUtils.isEmpty(tranOdr.getChannelId())) {
            apiRequest.put(AppUtils.stripNoiseChars("cha$nne%l_i&d"), tranOdr.getChannelId());
            // A channel id holding the separator is also split. With exactly two pieces, the first
            // and second go under the two extra keys. With any other count, only the first piece
            // goes under the second key. split drops trailing empty pieces, so an id made only of
            // separators gives an empty array. Then split[0] throws, the catch logs it, and
            // neither key is added.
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
                    Logger.debug(netBankingListTag, AppUtils.stripNoiseChars("cha$nne%l s&pli't I(nde)xOu*tOf+Bou,nds"));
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
        if (!TextUtils.isEmpty(NetUtil.advertisingId)) {
            apiRequest.put(AppUtils.stripNoiseChars("gai$d"), NetUtil.advertisingId);
        }
        requestConfig.params = apiRequest;
        // nbGroup becomes responseKey, which parseResponse uses to find this group's list.
        return new NetBankingListRequest(context, requestConfig, nbGroup);
    }

    @Override
    public final Object parseResponse(String body) {
        NBListResponse nbListResponse;
        try {
            JSONObject jsonObject = new JSONObject(body);
            String data = jsonObject.getString(AppUtils.stripNoiseChars("dat$a"));
            int i = jsonObject.getInt(AppUtils.stripNoiseChars("sta$tus"));
            String decryptSafe = PaymentUtils.decryptSafe(data);
            // If decryption returns null, the lazy-load key is looked up in the outer body object
            // instead.
            if (decryptSafe != null) {
                jsonObject = new JSONObject(decryptSafe);
            }
            // Every status is parsed the same way. A reply lacking the data, status, lazy-load or
            // group key throws, and the catch returns null.
            nbListResponse = (NBListResponse) this.gson
                    .fromJson(jsonObject.getJSONObject(AppUtils.stripNoiseChars("laz$y_l%oad"))
                            .getString(this.responseKey), resolveType());
            // The status comes from the outer reply, even when the list came from the decrypted
            // object.
            nbListResponse.setStatus(i);
            if (i == 1) {
                nbListResponse.setStatus(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            nbListResponse = null;
        }
        return nbListResponse;
    }
}
