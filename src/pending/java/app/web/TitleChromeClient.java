package app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import common.kV;

import keN.e8_2;

import app.text.AppUtils;

/**
 * Passes every received page title to the supplied callback, replacing a null title first so the
 * callback never receives null.
 */
public final class TitleChromeClient extends WebChromeClient {

    public final e8_2<String, kV> callback;

    public TitleChromeClient(e8_2<String, kV> function1) {
        this.callback = function1;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        this.callback.invoke(str == null ? AppUtils.stripNoiseChars("") : str);
    }
}
