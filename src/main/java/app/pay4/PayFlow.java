/*
 * Carries one order with its launch parameters and supplies static helpers for pay configuration.
 * It finds providers by sdk pay type across PaySdk's adapters, maps numeric config types to
 * PayOption, and stores or loads config responses in FileCache. saveResult and loadCachedResult
 * share buildCacheKey, so a response saved for an order is read back with the same merchant id,
 * country and channel id. notifyError sends messages to the PaymentManager held by the launch
 * parameters.
 */
package app.pay4;

import android.text.TextUtils;

import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.JsonUtil;

import app.core.FileCache;
import app.core.Logger;
import app.model3.PayConfigResponse;
import app.paysdk.PayLaunchParams;
import app.paysdk.PaySdk;
import app.text.AppUtils;

import pay.channel.PayChannel;
import pay.channel.PayProvider;

import java.util.List;
import java.util.Map;

public final class PayFlow {

    public final PayOrder order;
    public final OrderCallback callback;

    public static final int INITIAL_STATE = 0;
    private static final Logger.LogTag LOG = new Logger.LogTag(AppUtils.stripNoiseChars("Pay$Opt%ion&Log'ic"));

    /**
     * Marker interface with no methods; PayLaunchParams is stored through it and cast back by
     * callers.
     */
    public interface OrderCallback {
    }

    public PayFlow(PayOrder order, PayLaunchParams callback) {
        this.order = order;
        this.callback = callback;
    }

    /**
     * Adapters are searched in the order PaySdk returns them, so when two register the same key
     * the first one wins. An empty type or no match gives null.
     */
    public static PayProvider findChannel(String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        List<PayChannel> adapters = PaySdk.getAdapters();
        for (PayChannel adapter : adapters) {
            PayProvider provider = adapter.providers.get(type);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }

    /**
     * Returns null when nothing is cached or the entry is empty; a malformed entry makes Gson
     * throw rather than return null.
     */
    public static PayConfigResponse loadCachedResult(String mId, String country, String channelId) {
        String key = buildCacheKey(mId, country, channelId);
        String cached = FileCache.from(PaySdk.getApplication()).get(key);
        if (!TextUtils.isEmpty(cached)) {
            return JsonUtil.gson.fromJson(cached, PayConfigResponse.class);
        }
        return null;
    }

    public static boolean hasChannel(String type) {
        return !TextUtils.isEmpty(type) && findChannel(type) != null;
    }

    /**
     * Does nothing unless code is non-empty and option is non-null. An empty type pauses every
     * provider of every adapter, while a named type pauses only the provider found for it. The
     * result is false on every path.
     */
    public static boolean clearChannels(String type, PayOption option, String code) {
        if (!TextUtils.isEmpty(code) && option != null) {
            if (TextUtils.isEmpty(type)) {
                List<PayChannel> adapters = PaySdk.getAdapters();
                for (PayChannel adapter : adapters) {
                    if (TextUtils.isEmpty(code)) {
                        continue;
                    }
                    for (Map.Entry<String, PayProvider> entry : adapter.providers.entrySet()) {
                        entry.getValue().pause();
                    }
                }
            } else {
                PayProvider provider = findChannel(type);
                if (provider != null) {
                    provider.pause();
                }
            }
        }
        return false;
    }

    /**
     * Types are grouped into pairs (3/4, 5/6, 7/8) or single values (2, 10), each group giving one
     * label for PayOption.fromLabel. Example: 6 resolves like 5, while any other number, such as 1
     * or 9, takes the default label.
     */
    public static PayOption channelFromType(int type) {
        String t;
        switch (type) {
            case 3:
            case 4:
                t = app.text.AppUtils.stripNoiseChars("Upi");
                break;
            case 7:
            case 8:
                t = app.text.AppUtils.stripNoiseChars("Net$ Ba%nki&ng");
                break;
            case 2:
                t = app.text.AppUtils.stripNoiseChars("Car$d");
                break;
            case 10:
                t = app.text.AppUtils.stripNoiseChars("Sim$ple%Pay");
                break;
            case 5:
            case 6:
                t = app.text.AppUtils.stripNoiseChars("Wal$let%s");
                break;
            default:
                t = app.text.AppUtils.stripNoiseChars("");
                break;
        }
        return PayOption.fromLabel(t);
    }

    /**
     * A null order or result makes this a no-op; otherwise the entry under the same key is
     * overwritten.
     */
    public static void saveResult(PayOrder order, PayConfigResponse result) {
        if (order != null && result != null) {
            String mId = order.getMid();
            String country = order.getCountry();
            String channelId = order.getChannelId();
            String key = buildCacheKey(mId, country, channelId);
            String json = JsonUtil.toJson(result);
            FileCache.from(PaySdk.getApplication()).put(key, json);
        }
    }

    /**
     * Null parts are replaced before joining, so the key never holds the text "null". Example: mid
     * "m1", country "IN" and channel "c9" give the fixed prefix followed by "m1_IN_c9".
     */
    public static String buildCacheKey(String mId, String country, String channelId) {
        String m = (mId == null) ? app.text.AppUtils.stripNoiseChars("") : mId;
        String c = (country == null) ? app.text.AppUtils.stripNoiseChars("") : country;
        String ch = (channelId == null) ? app.text.AppUtils.stripNoiseChars("") : channelId;
        return "his$tor%y_p&ay_'typ(e_" + m + "_" + c + "_" + ch;
    }

    /**
     * With no callback the message is dropped without any report.
     */
    public final void notifyError(String msg) {
        app.paysdk.PayLaunchParams cb = (app.paysdk.PayLaunchParams) this.callback;
        if (cb != null) {
            app.paysdk.PaymentManager mgr = cb.manager;
            mgr.showError(msg);
        }
    }

}
