/*
 * Handles the reply to a banking channel query: a non-empty reply has its channel list and popular
 * methods cached under the tag, then success is reported only if an enabled channel's code equals
 * the stored payment's code. A missing or empty reply, or a failed request, reports failure when a
 * callback is set; only the no-match case also clears the saved pay history.
 */
package com.base.paysdk.pay.util;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.core.Logger;
import app.model3.ProductListResponse;
import app.network3.ResultCallback;
import text.StringDecoder;

import com.base.paysdk.pay.model.ChannelInfo;
import com.base.paysdk.pay.model.PayMethod2;

import java.util.List;

import pay.nativeflow.NativePayCallback;

/**
 * @Brief 网银渠道查询请求回调
 */
public final class BankingCheckCallback implements ResultCallback<ProductListResponse> {

    public final PayMethod2 payment;

    /**
     * Held as the marker listener type but cast back to NativePayCallback at every call, which the
     * constructor's parameter type makes possible.
     */
    public final PayHistoryUtil.LoadListener callback;

    public final String tag;

    public final Context context;

    public BankingCheckCallback(Application context, PayMethod2 payment, NativePayCallback callback, String tag) {
        this.tag = tag;
        this.payment = payment;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onSuccess(ProductListResponse response) {
        Logger.info(PayHistoryUtil.logTag, StringDecoder.decode("che$ckN%etB&ank'ing( on)Res*pon+seS,ucc-ess"));

        // Failure here returns before any caching, so an empty reply leaves PaymentCache
        // untouched.
        if (null == response || null == response.getAll() || response.getAll().size() == 0) {
            if (null != callback) {
                ((NativePayCallback) callback).onLoadFailed();
            }
            return;
        }
        List<ChannelInfo> infoList = response.getAll();
        PaymentCache.putChannels(tag, infoList);
        PaymentCache.putMethods(tag, response.getPopular());

        boolean isPass = false;
        int size = response.getAll().size();
        // Stops at the first match; TextUtils.equals also treats two null codes as equal.
        for (int i = 0; i < size; i++) {
            ChannelInfo channelInfo = response.getAll().get(i);
            if (channelInfo.isEnabled() && TextUtils.equals(payment.code, channelInfo.getCode())) {
                if (null != callback) {
                    ((NativePayCallback) callback).onLoadSucceeded(payment);
                }
                isPass = true;
                break;
            }
        }

        // 未匹配到可用渠道时清除支付历史记录
        if (!isPass) {
            PayHistoryUtil.clearHistory(context);
        }

        if (!isPass && null != callback) {
            ((NativePayCallback) callback).onLoadFailed();
        }
    }

    /**
     * A request failure only reports failure; unlike the no-match path it keeps the saved history.
     */
    @Override
    public final void onFailure(Exception error) {
        Logger.info(PayHistoryUtil.logTag, StringDecoder.decode("che$ckN%etB&ank'ing( on)Res*pon+seF,ail-ure"));
        if (null != callback) {
            ((NativePayCallback) callback).onLoadFailed();
        }
    }


}
