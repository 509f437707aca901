/*
 * Intent plugin for recommend-chatroom notifications. Both methods read a LiveAction payload and
 * copy its liveCover and liveId fields: processBundle puts them into bundle strings, and
 * handleIntent puts them into intent extras. handleIntent also claims only recommend-chatroom
 * messages and stamps a fixed notification-type marker.
 */
package app.notify3;

import android.content.Intent;
import android.os.Bundle;

import core.StringDecoder;

import app.util3.AppLogger;

import notification.NotificationMessage;

import col.IntentPlugin;

import app.message.action.LiveAction;
import app.message.action.PushPayload;

import app.request2.NotificationType2;

public final class RecommendChatroomHandler implements IntentPlugin {
    @Override
    public final Bundle processBundle(final Bundle bundle, final PushPayload pushPayload) {
        LiveAction liveAction;
        // Payloads that are not a LiveAction, including null, leave the bundle unchanged and
        // produce no log line.
        if (pushPayload instanceof LiveAction) {
            liveAction = (LiveAction) pushPayload;
        } else {
            liveAction = null;
        }
        if (liveAction != null) {
            AppLogger.INSTANCE.debug(StringDecoder.decode("Liv$eNo%tif&ica'tio(nIn)ten*t"), StringDecoder.decode("pro$ces%sFc&m ") + pushPayload);
            // liveCover and liveId are written under these two decoded keys in this order.
            // handleIntent uses different keys for the same two fields.
            bundle.putString(StringDecoder.decode("liv$e_i%d"), liveAction.liveCover);
            bundle.putString(StringDecoder.decode("anc$hor%_id"), liveAction.liveId);
        }
        return bundle;
    }

    @Override
    public final boolean handleIntent(final Intent intent, final NotificationMessage notificationMessage) {
        // Other message types are declined with false and nothing is written to the intent.
        if (notificationMessage.messageType != NotificationType2.RECOMMEND_CHATROOM) {
            return false;
        }
        AppLogger.INSTANCE.debug(StringDecoder.decode("Liv$eNo%tif&ica'tio(nIn)ten*t"), StringDecoder.decode("pro$ces%s ") + notificationMessage.pushPayload);
        // The marker is set before the payload check, so a message without a LiveAction still gets
        // a typed intent, just without live extras.
        intent.putExtra(StringDecoder.decode("ext$ra_%not&ifi'cat(ion)_ty*pe"), StringDecoder.decode("cha$t_r%oom&_mi'c_t(ake"));
        final PushPayload pushPayload = notificationMessage.pushPayload;
        LiveAction liveAction;
        if (pushPayload instanceof LiveAction) {
            liveAction = (LiveAction) pushPayload;
        } else {
            liveAction = null;
        }
        if (liveAction != null) {
            intent.putExtra(StringDecoder.decode("ext$ra_%liv&e_i'd"), liveAction.liveCover);
            intent.putExtra(StringDecoder.decode("ext$ra_%liv&e_o'wne(r_u)id"), liveAction.liveId);
        }
        return true;
    }
}
