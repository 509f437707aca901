/*
 * Chrome client that passes each received page title to the callback, replacing a null title with
 * the stripNoiseChars result so the callback never receives null.
 */
package app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.text.AppUtils;

public final class TitleChromeClient extends WebChromeClient {

    public final Function1<String, Unit> callback;

    public TitleChromeClient(Function1<String, Unit> function1) {
        this.callback = function1;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        this.callback.invoke(str == null ? AppUtils.stripNoiseChars("") : str);
    }
}
