/*
 * Abstract WebBridge that keeps the WebView each game bridge posts work to. By default
 * sendControlState posts a CallbackRunnable on the view's queue. notifyLiveStatus and sendCallback
 * do nothing and are final, and each subclass must supply getGameKey.
 */
package app.game.bridge;

import android.webkit.WebView;

import app.runtime.CallbackRunnable;

import chat.beltevik.videocall.lib_commons.base.BaseWebView;

public abstract class BaseWebBridge implements WebBridge {
    public final WebView webView;
    
    public BaseWebBridge(BaseWebView webView) {
        this.webView = webView;
    }

    @Override
    public void sendControlState() {
        this.webView.post(new CallbackRunnable(this, 10));
    }

    @Override
    public final void notifyLiveStatus(String str, String str2, String str3, boolean z) {
    }

    @Override
    public final void sendCallback(String str, String str2) {
    }

    public abstract String getGameKey();
}
