/*
 * Intent plugin for activation-reward notifications. processBundle returns the bundle unchanged.
 * handleIntent claims only activation-reward messages and copies the custom info key and a fixed
 * notification-type marker into the launch intent.
 */
package app.notify3;

import android.content.Intent;
import android.os.Bundle;

import core.StringDecoder;

import app.util3.AppLogger;

import notification.NotificationMessage;

import col.IntentPlugin;

import app.message.action.PushPayload;

import app.request2.NotificationType2;
import app.request2.ValueBundle;

public final class ActivationRewardHandler implements IntentPlugin {
    @Override
    public final Bundle processBundle(Bundle bundle, PushPayload pushPayload) {
        return bundle;
    }

    @Override
    public final boolean handleIntent(Intent intent, NotificationMessage message) {
        // Any other message type is declined with false and the intent is left untouched.
        if (message.messageType != NotificationType2.ACTIVATION_REWARD) {
            return false;
        }
        AppLogger.INSTANCE.debug(StringDecoder.decode("Act$iva%tio&nRe'war(dNo)tif*ica+tio,nIn-ten.t"), StringDecoder.decode("pro$ces%s"));
        ValueBundle valueBundle = message.customInfo;
        // Without custom info the message is still claimed, but no extras are added.
        if (valueBundle != null) {
            intent.putExtra(StringDecoder.decode("ext$ra_%tar&get'_ui(d"), valueBundle.key);
            intent.putExtra(StringDecoder.decode("ext$ra_%not&ifi'cat(ion)_ty*pe"), StringDecoder.decode("act$iva%tio&n_r'ewa(rd"));
        }
        return true;
    }
}
