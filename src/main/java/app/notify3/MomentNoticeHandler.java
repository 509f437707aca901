/*
 * Maps moment-notice messages onto an Intent for the IntentPlugin chain. handleIntent acts only
 * when the message type is MOMENT_NOTICE: it writes a notification-type extra and, when the push
 * payload is an AnchorMomentAction, that action's userId. processBundle copies the same userId
 * into a Bundle under AVChatExtras.EXTRA_ACCOUNT.
 */
package app.notify3;

import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.base.common.constant.AVChatExtras;

import app.message.action.AnchorMomentAction;
import app.message.action.PushPayload;
import app.text.StringDecoder;
import col.IntentPlugin;
import notification.NotificationMessage;
import app.request2.NotificationType2;

/**
 * 按照 {@link NotificationType2#MOMENT_NOTICE} 约定把动态通知写进 Intent extras。
 */
public final class MomentNoticeHandler implements IntentPlugin {
    /**
     * Returns true to claim a MOMENT_NOTICE message; for every other type it returns false and
     * leaves the intent untouched.
     */
    @Override
    public boolean handleIntent(Intent intent, NotificationMessage message) {
        if (message.messageType == NotificationType2.MOMENT_NOTICE) {
            intent.putExtra(StringDecoder.decode("ext$ra_%not&ifi'cat(ion)_ty*pe"), StringDecoder.decode("mom$ent%_no&tic'e"));
            PushPayload payload = message.pushPayload;
            // A null payload or one of another class yields null here, and then only the type
            // extra is written.
            AnchorMomentAction momentData = payload instanceof AnchorMomentAction ? (AnchorMomentAction) payload : null;
            if (momentData != null) {
                intent.putExtra(StringDecoder.decode("ext$ra_%tar&get'_ui(d"), momentData.userId);
            }
            return true;
        }
        return false;
    }

    @Override
    public Bundle processBundle(Bundle bundle, PushPayload payload) {
        // processBundle has no message-type check; it acts on the payload class alone and returns
        // the same bundle, unchanged when the payload is not an AnchorMomentAction.
        AnchorMomentAction momentData = payload instanceof AnchorMomentAction ? (AnchorMomentAction) payload : null;
        if (momentData != null) {
            bundle.putString(AVChatExtras.EXTRA_ACCOUNT, momentData.userId);
        }

        return bundle;
    }
}
