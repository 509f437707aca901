/*
 * Receives one value and logs it under the owning BalanceWebBridge's tag; nothing else is done
 * with it.
 */
package app.game.bridge;

import android.webkit.ValueCallback;

import app.camera.impl.LongAppender;
import app.util3.AppLogger;

public final class FolderOpenCallback implements ValueCallback {
    public final BalanceWebBridge owner;

    public FolderOpenCallback(BalanceWebBridge giftPlay) {
        this.owner = giftPlay;
    }

    @Override
    public final void onReceiveValue(Object object) {
        // A value that is not a String fails here with a ClassCastException; null passes the cast.
        String result = (String) object;
        AppLogger logger = AppLogger.instance;
        String message = LongAppender.concat("cal$l o%pen&Fol'dGa(me )rsp* ", new StringBuilder(), result);
        logger.d(owner.tag, message);
    }
}
