/*
 * WebBridge for one web game, with its key fixed at construction. Each action is posted to the
 * WebView's queue as a runnable. updateUserInfo ignores its arguments and always posts the same
 * script through SwitchRunnable, and sendResult does nothing.
 */
package app.game.bridge;

import app.camera.impl.RequestRunnable;
import app.dispatch2.SwitchRunnable;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.base.BaseWebView;

public final class GameWebBridge extends BaseWebBridge {
    public final String gameKey;
    public GameWebBridge(BaseWebView webView) {
        super(webView);
        this.gameKey = StringDecoder.stripNoiseChars("JGG$AME");
    }

    @Override
    public final void reload() {
        this.webView.post(new androidx.appcompat.widget.wO(this, 8));
    }

    @Override
    public final String getGameKey() {
        return this.gameKey;
    }

    /** The game key, the tag the wallet-update step logs under. */
    public final String getTag() {
        return this.gameKey;
    }

    @Override
    public final void runRequest(GemType afterCallActionData) {
        // The GemType is handed to RequestRunnable, so the request runs later on the view's
        // thread, not during this call.
        this.webView.post(new RequestRunnable(1, this, afterCallActionData));
    }

    @Override
    public final void updateUserInfo(int i, String str) {
        // Both arguments are unused; the script is the same on every call.
        String script = StringDecoder.stripNoiseChars("jav$asc%rip&t:H'ttp(Too)l.N*ati+veT,oJs-('r.ech/arg0e')");
        webView.post(new SwitchRunnable(3, this, script));
    }

    @Override
    public final void sendResult(int i, String str) {
    }
}
