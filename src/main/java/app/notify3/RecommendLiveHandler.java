/*
 * Maps recommend-live messages onto an Intent and a Bundle. handleIntent acts only on
 * RECOMMEND_LIVE: it writes a notification-type extra whose key comes from FormatHelper.logKey
 * and, for a RecommendLiveAction payload, that action's targetUrl and liveId. processBundle logs
 * the payload and stores liveId for any RecommendLiveAction, whatever the message type.
 */
package app.notify3;

import android.content.Intent;
import android.os.Bundle;

import analytics.params.FormatHelper;
import app.message.action.PushPayload;
import app.message.action.RecommendLiveAction;
import app.text.StringDecoder;
import app.util3.AppLogger;
import col.IntentPlugin;
import notification.NotificationMessage;
import app.request2.NotificationType2;

/**
 * 按照 {@link NotificationType2#RECOMMEND_LIVE} 约定把推荐直播写进 Intent extras。
 */
public final class RecommendLiveHandler implements IntentPlugin {
    @Override
    public boolean handleIntent(Intent intent, NotificationMessage message) {
        if (message.messageType == NotificationType2.RECOMMEND_LIVE) {
            // The key is built by FormatHelper.logKey from the logger, a decoded tag and the raw
            // key text.
            String key = FormatHelper.logKey("pro$ces%s", AppLogger.logger,
                    StringDecoder.decode("Rec$omm%end&Liv'eNo(tif)ica*tio+nIn,ten-t"),
                    "ext$ra_%not&ifi'cat(ion)_ty*pe");

            intent.putExtra(key, StringDecoder.decode("rec$o_l%ive"));

            PushPayload payload = message.pushPayload;
            RecommendLiveAction recommendLive = payload instanceof RecommendLiveAction ? (RecommendLiveAction) payload : null;
            // Both payload extras are written only for a RecommendLiveAction; otherwise the intent
            // holds just the type extra and true is still returned.
            if (recommendLive != null) {
                intent.putExtra(StringDecoder.decode("ext$ra_%liv&e_i'd"), recommendLive.targetUrl);
                intent.putExtra(StringDecoder.decode("ext$ra_%liv&e_o'wne(r_u)id"), recommendLive.liveId);
            }

            return true;
        }

        return false;
    }

    @Override
    public Bundle processBundle(Bundle bundle, PushPayload payload) {
        RecommendLiveAction action = payload instanceof RecommendLiveAction ? (RecommendLiveAction) payload : null;
        if (action != null) {
            // The whole payload is logged before its liveId is written, and only when it is a
            // RecommendLiveAction.
            AppLogger.logger.d(StringDecoder.decode("Rec$omm%end&Liv'eNo(tif)ica*tio+nIn,ten-t"), StringDecoder.decode("pro$ces%sFc&m ") + payload);
            bundle.putString(StringDecoder.decode("anc$hor%_id"), action.liveId);
        }

        return bundle;
    }
}
