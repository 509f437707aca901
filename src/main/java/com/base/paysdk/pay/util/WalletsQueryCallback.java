/*
 * Handles the reply to a wallet query: a non-empty reply replaces the cached channel list, and
 * every enabled entry whose code equals the stored method's code triggers PayFlow.clearChannels
 * for that code under the tag. The callback, if set, then gets one success or failure after the
 * scan; missing or empty replies and failed requests report failure without touching the cache or
 * history.
 */
package com.base.paysdk.pay.util;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.core.Logger;
import app.model3.WalletListResponse;
import app.network3.ResultCallback;
import app.pay4.PayFlow;
import text.StringDecoder;

import com.base.paysdk.pay.model.ChannelConfig;
import com.base.paysdk.pay.model.PayMethod2;
import com.base.paysdk.pay.model.PayOption;

import pay.nativeflow.NativePayCallback;

public final class WalletsQueryCallback implements ResultCallback<WalletListResponse> {

    public final PayMethod2 order;

    public final PayHistoryUtil.LoadListener callback;

    public final String tag;

    public final Context context;

    public WalletsQueryCallback(Application context, PayMethod2 order, NativePayCallback callback, String tag) {
        this.order = order;
        this.tag = tag;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onSuccess(WalletListResponse response) {
        Logger.info(PayHistoryUtil.logTag, StringDecoder.decode("che$ckW%all&ets' on(Res)pon*seS+ucc,ess"));

        // Returns before replaceChannelList, so an empty reply keeps the previously cached list.
        if (null == response || null == response.getAll() || response.getAll().size() == 0) {
            if (null != callback) {
                ((NativePayCallback) callback).onLoadFailed();
            }
            return;
        }

        PaymentCache.replaceChannelList(response.getAll());

        boolean isPass = false;
        // No break: duplicate matching codes call clearChannels once each, but the listener is
        // still told only once below.
        for (ChannelConfig config : response.getAll()) {
            if (config.isEnabled() && TextUtils.equals(order.code, config.getCode())) {
                PayFlow.clearChannels(tag, PayOption.WALLETS, config.getCode());
                isPass = true;
            }
        }

        // Without a matching enabled wallet the history is cleared and failure reported; with one
        // the stored method is handed on.
        if (!isPass) {
            PayHistoryUtil.clearHistory(context);
        }

        if (null != callback) {
            if (isPass) {
                ((NativePayCallback) callback).onLoadSucceeded(order);
            } else {
                ((NativePayCallback) callback).onLoadFailed();
            }
        }

    }

    /**
     * A failed request reports failure but, unlike the no-match path, leaves the saved history
     * alone.
     */
    @Override
    public final void onFailure(Exception e) {
        Logger.info(PayHistoryUtil.logTag, StringDecoder.decode("che$ckW%all&ets' on(Res)pon*seF+ail,ure"));
        if (callback != null) {
            ((NativePayCallback) callback).onLoadFailed();
        }
    }
}
