/*
 * Maps shared-live-room messages onto an Intent. Unlike the payload-based handlers, it reads its
 * data from the attached IMMessage: the session id and, from a ShareMessage attachment, two fields
 * of its LiveRoomShareData. processBundle adds nothing for this type.
 */
package app.notify3;

import android.content.Intent;
import android.os.Bundle;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import analytics.params.FormatHelper;
import app.message.action.PushPayload;
import app.text.StringDecoder;
import app.util3.AppLogger;
import chat.attachment.LiveRoomShareData;
import chat.attachment.ShareMessage;
import col.IntentPlugin;
import notification.NotificationMessage;
import app.request2.NotificationType2;

/**
 * 按照 {@link NotificationType2#SHARE_LIVE_ROOM} 约定把房间分享通知写进 Intent extras。
 * 直播间 id 与 owner uid 都从 {@link ShareMessage} attachment 里取。
 */
public final class ShareLiveRoomHandler implements IntentPlugin {
    @Override
    public boolean handleIntent(Intent intent, NotificationMessage message) {
        // Returns true for SHARE_LIVE_ROOM even when no IMMessage is attached, in which case only
        // the type extra is set.
        if (message.messageType == NotificationType2.SHARE_LIVE_ROOM) {
            intent.putExtra(
                    FormatHelper.logKey("pro$ces%s", AppLogger.logger,
                            StringDecoder.decode("Sha$reL%ive&Roo'mNo(tif)ica*tio+nIn,ten-t"),
                            "ext$ra_%not&ifi'cat(ion)_ty*pe"),
                    StringDecoder.decode("sha$re_%roo&ms")
            );

            IMMessage imMessage = message.imMessage;

            // The session id is written only when an IMMessage is present.
            if (imMessage != null) {
                intent.putExtra(StringDecoder.decode("ext$ra_%tar&get'_ui(d"), imMessage.getSessionId());
            }

            // A null message or an attachment that is not a ShareMessage leaves shareMessage null,
            // so neither room extra is written.
            MsgAttachment attachment = imMessage == null ? null : imMessage.getAttachment();
            ShareMessage shareMessage = attachment instanceof ShareMessage ? ((ShareMessage) attachment) : null;
            if (shareMessage != null) {
                LiveRoomShareData shareData = shareMessage.getData();
                // getData may return null; each put guards its own call, storing a null value
                // rather than skipping the extra.
                intent.putExtra(StringDecoder.decode("ext$ra_%liv&e_i'd"), shareData == null ? null : shareData.coverUrl);
                // getData is read again for the second extra, and the same null guard applies.
                shareData = shareMessage.getData();
                intent.putExtra(StringDecoder.decode("ext$ra_%liv&e_o'wne(r_u)id"), shareData == null ? null : shareData.sendTimestamp);
            }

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
