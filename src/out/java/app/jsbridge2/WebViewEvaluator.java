/*
 * ScriptLoader backed by a WebView. Without a callback, the string is loaded as a URL after domain
 * mapping. With a callback, it is evaluated as JavaScript and the result string is passed back.
 */
package app.jsbridge2;

import android.webkit.WebView;

import app.mime.DomainMapperHelper;

import app.bridge3.ScriptLoader;

import app.util.ErrorHelpers.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class WebViewEvaluator implements ScriptLoader {
    public final WebView webView;

    public WebViewEvaluator(WebView webView) {
        this.webView = webView;
    }

    @Override // app.bridge3.ScriptLoader
    public final void load(String str, Function1<? super String, Unit> function1) {
        WebView webView = this.webView;
        // A null callback selects navigation rather than evaluation, and DomainMapperHelper is
        // attached before loadUrl.
        if (function1 == null) {
            DomainMapperHelper.attach(webView);
            webView.loadUrl(AppUtils.mapDomainUrl(str));
            return;
        }
        webView.evaluateJavascript(str, value -> function1.invoke(value));
    }
}
