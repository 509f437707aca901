/*
 * Decides whether a channel query can go on: missing inputs or an unknown channel code finish it
 * at once through onDone, otherwise the callback is registered as listener on the channel control
 * found for the code.
 */
package com.base.paysdk.pay.util;

import android.content.Context;
import android.text.TextUtils;

import channel.ChannelControl;
import app.pay4.PayFlow;

import com.base.paysdk.pay.model.PayOption;

/**
 * get channel info .
 */
public final class ChannelQueryUtil {

    public static void queryChannel(Context context, String code, PayOption option,
                                    String smsNumber, Callback2 callback) {
        if (TextUtils.isEmpty(smsNumber) || null == option || TextUtils.isEmpty(code)) {
            callback.onDone();
            return;
        }

        ChannelControl control = PayFlow.findChannel(code);
        if (null != control) {
            // No onDone here; the call is left to the channel control the callback is now
            // registered on.
            control.setListener(callback);
        } else {
            callback.onDone();
        }

    }

    public interface Callback2 {
        void onDone();
    }

    /** The query's done callback under the name the native pay controller's not-ready callback implements. */
    public interface Callback extends Callback2 {
    }


}
