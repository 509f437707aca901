package com.base.paysdk.pay.impl.pay.strategy;

import androidx.lifecycle.LifecycleOwner;

import app.pay3.PayTask;

import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.model.PaymentOption;

import text.LoadingCallback;
import app.pay6.PayUtils;

/**
 * Pays an order through one wallet or bank (code, with its name and icon when the page shows
 * them) of a payment option (wallets or net banking) from a payment page (scene). The page's
 * loading shows as the payment starts; the payment status ends it.
 */
public final class ChannelPayStrategy {
    public final String name;
    public final String code;
    public final PaymentOption option;
    public final PayUtils.Page.Scene scene;
    public final String icon;

    public ChannelPayStrategy(String name, String code, PaymentOption option, PayUtils.Page.Scene scene, String icon) {
        this.name = name;
        this.code = code;
        this.option = option;
        this.scene = scene;
        this.icon = icon;
    }

    public void pay(String orderId, LoadingCallback loading, LifecycleOwner owner) {
        PayTask.OptionPayTask task = new PayTask.OptionPayTask(0);
        task.optionId = name;
        task.extra = code;
        task.payType = option != null ? PayOption.valueOf(option.name()) : PayOption.NULL;
        task.optionName = icon;
        if (loading != null) {
            loading.onShowLoading();
        }
        task.start(orderId, null, owner);
    }
}
