package com.base.paysdk.pay.impl.pay.strategy;

import androidx.lifecycle.LifecycleOwner;

import app.pay3.PayTask;

import com.base.paysdk.pay.model.PayOption;

import text.LoadingCallback;
import app.pay6.PayUtils;

/**
 * Pays an order through one UPI app (appCode, as the channel config names it) from a payment page
 * (scene). The page's loading shows as the payment starts; the payment status ends it.
 */
public final class UpiPayStrategy {
    public final String appCode;
    public final PayUtils.Page.Scene scene;

    public UpiPayStrategy(String appCode, PayUtils.Page.Scene scene) {
        this.appCode = appCode;
        this.scene = scene;
    }

    public void pay(String orderId, LoadingCallback loading, LifecycleOwner owner) {
        PayTask.UpiPayTask task = new PayTask.UpiPayTask(0);
        task.extra = appCode;
        task.payType = PayOption.UPI;
        if (loading != null) {
            loading.onShowLoading();
        }
        task.start(orderId, null, owner);
    }
}
