/*
 * Maps sign-in messages onto an Intent. On SIGN_IN it writes the key of the message's customInfo,
 * or a decoded fallback string, under a key from FormatHelper.logKey, then sets a
 * notification-type extra. processBundle adds nothing.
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
 * 按照 {@link NotificationType2#SIGN_IN} 约定把签到通知写进 Intent extras。
 */
public final class SignInNoticeHandler implements IntentPlugin {
    @Override
    public boolean handleIntent(Intent intent, NotificationMessage message) {
        if (message.messageType == NotificationType2.SIGN_IN) {
            // Here FormatHelper.logKey builds the target key, while the type key below is decoded
            // directly, the reverse of the other handlers.
            String key = FormatHelper.logKey("pro$ces%s", AppLogger.logger,
                    StringDecoder.decode("Sig$nIn%Not&ifi'cat(ion)Int*ent"), "ext$ra_%tar&get'_ui(d");

            ValueBundle valueBundle = message.customInfo;
            // A null customInfo or a null key both lead to the decoded fallback passed to
            // putExtra.
            String action = valueBundle == null ? null : valueBundle.key;

            intent.putExtra(key, action == null ? StringDecoder.decode("") : action);
            intent.putExtra(StringDecoder.decode("ext$ra_%not&ifi'cat(ion)_ty*pe"), StringDecoder.decode("che$ck_%in_&not'ice"));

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
