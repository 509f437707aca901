/*
 * Maps recommend-game messages onto an Intent and a Bundle. handleIntent acts only on
 * RECOMMEND_GAME: it writes a notification-type extra under a key obtained from
 * FormatHelper.logKey and, when the payload is a RecommendGameAction, that action's anchorUid.
 * processBundle writes anchorUid, endImageUrl and title from a RecommendGameAction into the bundle
 * and returns the bundle it was given.
 */
package app.notify3;

import android.content.Intent;
import android.os.Bundle;

import analytics.params.FormatHelper;
import app.message.action.PushPayload;
import app.message.action.RecommendGameAction;
import app.text.StringDecoder;
import app.util3.AppLogger;
import col.IntentPlugin;
import notification.NotificationMessage;
import app.request2.NotificationType2;

/**
 * 按照 {@link NotificationType2#RECOMMEND_GAME} 约定把推荐游戏写进 Intent extras。
 */
public final class RecommendGameHandler2 implements IntentPlugin {
    @Override
    public boolean handleIntent(Intent intent, NotificationMessage message) {
        if (message.messageType == NotificationType2.RECOMMEND_GAME) {
            // The extra key is produced by FormatHelper.logKey from the logger, a decoded tag and
            // the raw key text, not by StringDecoder directly.
            intent.putExtra(
                    FormatHelper.logKey("pro$ces%s", AppLogger.logger,
                            StringDecoder.decode("Rec$omm%end&Gam'eNo(tif)ica*tio+nIn,ten-t"),
                            "ext$ra_%not&ifi'cat(ion)_ty*pe"),
                    StringDecoder.decode("rec$o_g%ame")
            );

            PushPayload payload = message.pushPayload;
            RecommendGameAction action = payload instanceof RecommendGameAction
                    ? (RecommendGameAction) payload : null;

            // Without a RecommendGameAction payload only the type extra is written, yet the method
            // still returns true.
            if (action != null)
                intent.putExtra(StringDecoder.decode("gam$e_i%d"), action.anchorUid);

            return true;
        }

        return false;
    }

    @Override
    public Bundle processBundle(Bundle bundle, PushPayload payload) {
        // No message-type check here; any payload that is a RecommendGameAction is copied.
        RecommendGameAction action = payload instanceof RecommendGameAction ? (RecommendGameAction) payload : null;

        if (action != null) {
            bundle.putString(
                    FormatHelper.logKey("pro$ces%sFc&m", AppLogger.logger,
                            StringDecoder.decode("Rec$omm%end&Gam'eNo(tif)ica*tio+nIn,ten-t"),
                            "gam$e_i%d"),
                    action.anchorUid
            );

            // Bundle.putString accepts null, so a null endImageUrl or title is stored as a null
            // entry rather than skipped.
            bundle.putString(StringDecoder.decode("gam$e_d%ial&og_'con(ten)t"), action.endImageUrl);
            bundle.putString(StringDecoder.decode("gam$e_c%ove&r_u'rl"), action.title);
        }

        return bundle;
    }
}
