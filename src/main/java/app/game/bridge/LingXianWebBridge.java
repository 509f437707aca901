/*
 * WebBridge for another game key, with all its work posted to the WebView queue. It replaces the
 * base sendControlState with its own RunnableTask and ignores the arguments of updateUserInfo.
 * sendResult and runRequest are empty, so results and requests sent to this bridge are dropped.
 */
package app.game.bridge;

import app.camera2.RunnableTask;
import app.handlers.RunnableDispatcher;
import app.runtime.DispatchRunnable;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.base.BaseWebView;

public final class LingXianWebBridge extends BaseWebBridge {
    public final String gameKey;

    public LingXianWebBridge(BaseWebView baseWebView) {
        super(baseWebView);
        this.gameKey = StringDecoder.stripNoiseChars("LIN$GXI%AN_&GAM'E");
    }

    @Override
    public final void reload() {
        this.webView.post(new DispatchRunnable(this, 10));
    }

    @Override
    public final String getGameKey() {
        return this.gameKey;
    }

    /**
     * Replaces the base behaviour entirely; the base CallbackRunnable is not posted.
     */
    @Override
    public final void sendControlState() {
        this.webView.post(new RunnableTask(this, 6));
    }

    @Override
    public final void sendResult(int i, String str) {
    }

    @Override
    public final void runRequest(GemType afterCallActionData) {
    }

    @Override
    public final void updateUserInfo(int i, String str) {
        this.webView.post(new RunnableDispatcher(this, 7));
    }
}
