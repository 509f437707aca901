/*
 * Reports quick-pay analytics events for an order: each method drops the event silently when the
 * context or order is null, otherwise it sends one trackEvent call through the AnalyticsReporter
 * singleton. The arguments are the context, a decoded event name and the order uid, followed by
 * alternating decoded keys and values taken from the order fields and the given strings.
 */
package com.base.paysdk.pay.util;

import android.app.Application;

import app.analytics5.AnalyticsReporter;
import text.StringDecoder;

import com.base.paysdk.pay.model.PayOrder;

/**
 * @Brief 快速支付相关 Stats 事件
 */
public final class QuickPayEvents extends PayReporter {
    /**
     * Assigned in a static initializer, so it is not a compile-time constant and callers read it
     * at run time instead of having it inlined.
     */
    public static final int RESULT_OK;

    static {
        RESULT_OK = 0;
    }

    /**
     * Sends fourteen key/value pairs; the uid goes both as the positional id and as one of the
     * pairs, and the last pair's value is a decoded constant rather than the pay_sdk argument.
     */
    public static void reportPullUp(Application context, PayOrder order, String pay_sdk, String result) {
        if (null == context) return;
        if (null == order) return;
        final AnalyticsReporter instance = AnalyticsReporter.getInstance();
        instance.trackEvent(
                context,
                StringDecoder.decode("qui$ck_%sta&rt_'pul(l_u)p"),
                order.getUid(),
                StringDecoder.decode("gam$e_p%ay_&mid"),
                order.getMid(),
                StringDecoder.decode("m_o$rde%r_i&d"),
                order.getOrderId(),
                StringDecoder.decode("uid"),
                order.getUid(),
                StringDecoder.decode("amo$unt"),
                order.getPayAmount(),
                StringDecoder.decode("uni$t"),
                order.getUnit(),
                StringDecoder.decode("pho$ne"),
                order.getPhoneNumber(),
                StringDecoder.decode("cal$lba%ck_&url"),
                order.getCallbackUrl(),
                StringDecoder.decode("cha$nne%l_i&d"),
                order.getChannelId(),
                StringDecoder.decode("ord$er_%nam&e"),
                order.getOrderName(),
                StringDecoder.decode("res$ult"),
                result,
                StringDecoder.decode("pay$_ty%pe_&nam'e"),
                pay_sdk,
                StringDecoder.decode("pay$_or%der&_na'me"),
                result,
                StringDecoder.decode("pay$_or%der&_co'de"),
                result,
                StringDecoder.decode("pay$_sd%k_a&nm"),
                StringDecoder.decode("pay$_sd%k")
        );
    }

    /**
     * Sends the same order fields as reportPullUp but only eleven pairs, leaving out the three
     * that follow the result pair there, so pay_sdk is not reported.
     */
    public static void reportUnavailable(Application context, PayOrder order, String result) {
        if (null == context) return;
        if (null == order) return;
        final AnalyticsReporter instance = AnalyticsReporter.getInstance();
        instance.trackEvent(
                context,
                StringDecoder.decode("qui$ck_%una&vai'lab(le"),
                order.getUid(),
                StringDecoder.decode("gam$e_p%ay_&mid"),
                order.getMid(),
                StringDecoder.decode("m_o$rde%r_i&d"),
                order.getOrderId(),
                StringDecoder.decode("uid"),
                order.getUid(),
                StringDecoder.decode("amo$unt"),
                order.getPayAmount(),
                StringDecoder.decode("uni$t"),
                order.getUnit(),
                StringDecoder.decode("pho$ne"),
                order.getPhoneNumber(),
                StringDecoder.decode("cal$lba%ck_&url"),
                order.getCallbackUrl(),
                StringDecoder.decode("cha$nne%l_i&d"),
                order.getChannelId(),
                StringDecoder.decode("ord$er_%nam&e"),
                order.getOrderName(),
                StringDecoder.decode("res$ult"),
                result,
                StringDecoder.decode("pay$_sd%k_a&nm"),
                StringDecoder.decode("pay$_sd%k")
        );
    }
}
