/*
 * Receives the value produced by the balance JavaScript call and logs it under the bridge's tag.
 * The cast to String relies on evaluateJavascript delivering its result as a string.
 */
package app.game.bridge;

import android.webkit.ValueCallback;

import app.camera.impl.LongAppender;
import app.util3.AppLogger;

public final class JsResultCallback implements ValueCallback {
    public final BalanceWebBridge bridge;

    public JsResultCallback(BalanceWebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onReceiveValue(Object result) {
        AppLogger.INSTANCE.debug(bridge.tag, LongAppender.concat("cal$l w%all&etU'pda(te )rsp* ", new StringBuilder(), (String) result));
    }
}
