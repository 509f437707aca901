/*
 * Maps VIP-card messages onto an Intent. On VIP_CARD it writes a notification-type extra under a
 * key from FormatHelper.logKey, then the key held in customInfo, or a decoded fallback, as the
 * target extra. processBundle adds nothing.
 */
package app.notify3;

import android.content.Intent;
import android.os.Bundle;

import analytics.params.FormatHelper;
import app.message.action.PushPayload;
import app.text.StringDecoder;
import app.util3.AppLogger;
import col.IntentPlugin;
import notification.NotificationMessage;
import app.request2.NotificationType2;
import app.request2.ValueBundle;

/**
 * 按照 {@link NotificationType2#VIP_CARD} 约定把 VIP 卡通知写进 Intent extras。
 */
public final class VipCardHandler implements IntentPlugin {
    @Override
    public boolean handleIntent(Intent intent, NotificationMessage message) {
        if (message.messageType == NotificationType2.VIP_CARD) {
            // The type key comes from FormatHelper.logKey, given the logger, a decoded tag and the
            // raw key text.
            String key = FormatHelper.logKey("pro$ces%s", AppLogger.logger,
                    StringDecoder.decode("Vip$Car%dNo&tif'ica(tio)nIn*ten+t"),
                    "ext$ra_%not&ifi'cat(ion)_ty*pe");
            intent.putExtra(key, StringDecoder.decode("mon$thl%y_c&ard'_re(min)d"));

            String targetUidKey = StringDecoder.decode("ext$ra_%tar&get'_ui(d");
            ValueBundle value = message.customInfo;
            String targetUid;
            // The assignment inside the condition takes customInfo's key; a null customInfo or a
            // null key falls through to the decoded fallback.
            if (value == null || (targetUid = value.key) == null) {
                targetUid = StringDecoder.decode("");
            }
            intent.putExtra(targetUidKey, targetUid);

            return true;
        }

        return false;
    }

    @Override
    public Bundle processBundle(Bundle bundle, PushPayload payload) {
        // Returns the bundle unchanged for every payload.
        return bundle;
    }
}
