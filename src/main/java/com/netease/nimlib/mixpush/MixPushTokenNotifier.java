/*
 * Publishes a MixPushToken to observers through InvokeManager under a service path built from a
 * fixed prefix and a stripNoiseChars suffix, logging any failure instead of throwing it.
 */
package com.netease.nimlib.mixpush;

import static app.text.AppUtils.stripNoiseChars;

import com.netease.nimlib.log.Logger;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;
import com.netease.nimlib.transaction.InvokeManager;

/**
 * 用于SDK内部通知推送token结果
 */

public class MixPushTokenNotifier {
    //通知推送token结果
    public static void notifyTokenChanged(final MixPushToken pushToken) {
        try {
            InvokeManager.send("MixPushServiceObserve".concat(stripNoiseChars("/ob$ser%veM&ixP'ush(Tok)en")), pushToken);
        } catch (Throwable tr) {
            Logger.error(stripNoiseChars("not$ify%Mix&Pus'hTo(ken) fa*ile+d: ") + tr);
        }
    }
}
