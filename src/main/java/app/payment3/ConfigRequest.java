/*
 * Builds and parses the config request for an order. Builder.create adds one to requestCount and
 * then calls build. build picks the base URL from useRetryUrl, takes client id and callback, and
 * fills a TreeMap of parameters from the TranOdr. parseResponse casts the base parser's result to
 * ConfigResponse and sets status 1 when statusCode is 1.
 */
package app.payment3;

import android.content.Context;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

import java.util.TreeMap;

import app.net2.ApiRequest;
import app.net2.RequestConfig;
import app.net2.ResponseCallback;
import app.pay6.ConfigKeys;
import app.support.NetUtil;
import app.text.AppUtils;

public final class ConfigRequest extends ApiRequest {
    public static final int defaultStatus = 0;

    public ConfigRequest(Context context, RequestConfig requestConfig, String path) {
        super(context, requestConfig, path);
    }

    @Override
    public final Object parseResponse(String body) {
        ConfigResponse response = null;
        try {
            // A ClassCastException or any other failure from the base parser is caught below and
            // leaves response null.
            response = (ConfigResponse) super.parseResponse(body);
            if (this.statusCode == 1 && response != null) {
                response.setStatus(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /** How many config requests {@link Builder#create} has built (the native pay page reads it before asking again). */
    public static int requestCount;

    /** The builder, under the name the native pay page builds its config request by. */
    public static final Builder INSTANCE = new Builder();

    public static final class Builder {
        /** {@link #build}, counted in {@link ConfigRequest#requestCount}. */
        public ConfigRequest create(Context context, TranOdr tranOdr, boolean useRetryUrl, ResponseCallback responseCallback) {
            // The count goes up before build runs, so a build that throws, such as one given a
            // null tranOdr, is still counted.
            requestCount++;
            return build(context, tranOdr, useRetryUrl, responseCallback);
        }

        /**
         * Static and public, so a caller can build a request without touching requestCount.
         */
        public static ConfigRequest build(Context context, TranOdr tranOdr, boolean useRetryUrl, ResponseCallback responseCallback) {
            RequestConfig requestConfig = new RequestConfig();
            // true selects BASE_URL_PRIMARY and false BASE_URL_SECONDARY; the path is PATH_CONFIG
            // either way.
            if (useRetryUrl) {
                requestConfig.baseUrl = BASE_URL_PRIMARY;
            } else {
                requestConfig.baseUrl = BASE_URL_SECONDARY;
            }
            requestConfig.path = PATH_CONFIG;
            // The order's uid is used both as client id and as a request parameter.
            requestConfig.clientId = tranOdr.getUid();
            requestConfig.callback = responseCallback;
            // TreeMap keeps the parameters sorted by key, whatever order they are put in below.
            TreeMap apiRequest = new TreeMap();
            String orderIdKey = ConfigKeys.orderIdKey;
            String orderID = tranOdr.getmOdrId();
            // The first five fields get a fallback in place of null, so their keys are always
            // present. The checksum below has no fallback and can be stored as a null value.
            apiRequest.put(orderIdKey, orderID != null ? orderID : AppUtils.stripNoiseChars(""));
            String uidKey = AppUtils.stripNoiseChars("uid");
            String uid = tranOdr.getUid();
            apiRequest.put(uidKey, uid != null ? uid : AppUtils.stripNoiseChars(""));
            String midKey = AppUtils.stripNoiseChars("mid");
            String mid = tranOdr.getMid();
            apiRequest.put(midKey, mid != null ? mid : AppUtils.stripNoiseChars(""));
            String amtKey = AppUtils.stripNoiseChars("pay$_am%oun&t");
            String tranamt = tranOdr.getTranAmt();
            apiRequest.put(amtKey, tranamt != null ? tranamt : AppUtils.stripNoiseChars(""));
            String callbackKey = AppUtils.stripNoiseChars("cal$lba%ck_&url");
            String callbackUrl = tranOdr.getCallbackUrl();
            apiRequest.put(callbackKey, callbackUrl != null ? callbackUrl : AppUtils.stripNoiseChars(""));
            apiRequest.put(AppUtils.stripNoiseChars("che$cks%um"), tranOdr.getChecksum());
            // Optional fields are added only when TextUtils.isEmpty is false, meaning neither null
            // nor zero length; a null or empty return URL leaves its key out.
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
            }
            if (!TextUtils.isEmpty(tranOdr.getOdrName())) {
                // The order name key comes from ConfigKeys, like the order id key, rather than
                // from a local string.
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
            if (!TextUtils.isEmpty(tranOdr.getTranChannel())) {
                apiRequest.put(AppUtils.stripNoiseChars("pay$_ch%ann&el"), tranOdr.getTranChannel());
            }
            // The advertising id is read from the static NetUtil field at build time, so a request
            // built before that field is filled goes out without it.
            if (!TextUtils.isEmpty(NetUtil.advertisingId)) {
                AppUtils.stripNoiseChars("gai$d");
                apiRequest.put(AppUtils.stripNoiseChars("gai$d"), NetUtil.advertisingId);
            }
            requestConfig.params = apiRequest;
            // PATH_CONFIG is given both in the config and as the constructor's path argument.
            return new ConfigRequest(context, requestConfig, PATH_CONFIG);
        }
    }
}
