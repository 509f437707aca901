/*
 * A game bridge for one WebView. Balance updates and control-state messages are each wrapped in a
 * Runnable and posted to the WebView. That keeps evaluateJavascript calls on the view's own
 * thread.
 */
package app.game.bridge;

import purchase.CallComponent;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.base.BaseWebView;

public final class BalanceWebBridge extends BaseWebBridge {

    /**
     * Serves as both the log tag for its helper classes and the key returned by getGameKey.
     */
    public final String tag = AppUtils.stripNoiseChars("YOM$I_G%AME");

    public BalanceWebBridge(BaseWebView webView) {
        super(webView);
    }

    @Override
    public final void sendControlState() {
        // The CallComponent receives this bridge and the constant 2. It runs later on the
        // WebView's thread rather than inside this call.
        webView.post(new CallComponent(this,2));
    }
    @Override
    public final void updateUserInfo(int balance, String data) {
        // Only the balance is forwarded. The data argument is not passed on.
        webView.post(new BalanceUpdateTask(balance,this));
    }

    @Override
    public final void reload() {
    }
    @Override
    public final void sendResult(int result, String err) {
    }
    @Override
    public final void runRequest(GemType response1) {
    }
    @Override
    public final String getGameKey() {
        return tag;
    }
}
