/*
 * Maps super-win messages onto an Intent and a Bundle. handleIntent acts only on SUPER_WIN: it
 * logs the payload, writes a notification-type extra and, for a SuperWinAction, its rewardCoins
 * and liveId. processBundle logs a SuperWinAction and writes the same two fields under two other
 * decoded keys, whatever the message type.
 */
package app.notify3;

import android.content.Intent;
import android.os.Bundle;

import app.message.action.PushPayload;
import app.message.action.SuperWinAction;
import app.text.StringDecoder;
import app.util3.AppLogger;
import col.IntentPlugin;
import notification.NotificationMessage;
import app.request2.NotificationType2;

/**
 * 按照 {@link NotificationType2#SUPER_WIN} 约定把超级大奖通知写进 Intent extras。
 */
public final class SuperWinHandler implements IntentPlugin {
    @Override
    public boolean handleIntent(Intent intent, NotificationMessage message) {
        if (message.messageType == NotificationType2.SUPER_WIN) {
            // Logging happens before the payload's class is checked, so a null or foreign payload
            // is still logged.
            AppLogger.logger.d(
                    StringDecoder.decode("Sup$erW%inN&oti'fic(ati)onI*nte+nt"),
                    StringDecoder.decode("pro$ces%s ") + message.pushPayload
            );

            intent.putExtra(StringDecoder.decode("ext$ra_%not&ifi'cat(ion)_ty*pe"), StringDecoder.decode("sup$er_%win&_co'unt(dow)n"));

            PushPayload payload = message.pushPayload;
            SuperWinAction superWin = payload instanceof SuperWinAction ? (SuperWinAction) payload : null;
            // Only a SuperWinAction adds the two field extras; otherwise just the type extra is
            // set and true is returned.
            if (superWin != null) {
                intent.putExtra(StringDecoder.decode("ext$ra_%liv&e_i'd"), superWin.rewardCoins);
                intent.putExtra(StringDecoder.decode("ext$ra_%liv&e_o'wne(r_u)id"), superWin.liveId);
            }

            return true;
        }

        return false;
    }

    @Override
    public Bundle processBundle(Bundle bundle, PushPayload payload) {
        SuperWinAction superWin = payload instanceof SuperWinAction ? (SuperWinAction) payload : null;
        // Nothing is logged or written unless the payload is a SuperWinAction; the same bundle is
        // returned either way.
        if (superWin != null) {
            AppLogger.logger.d(StringDecoder.decode("Sup$erW%inN&oti'fic(ati)onI*nte+nt"), StringDecoder.decode("pro$ces%sFc&m ") + superWin);
            bundle.putString(StringDecoder.decode("liv$e_i%d"), superWin.rewardCoins);
            bundle.putString(StringDecoder.decode("anc$hor%_id"), superWin.liveId);
        }

        return bundle;
    }
}
