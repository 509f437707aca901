/*
 * WebView client for AuthCallback. It forwards page start, finish and error events to the owner's
 * PageLoadTimer, obtained through getValue, and tells the owner when the render process crashed.
 * Each override calls its SafeWebViewClient super method first, except onRenderProcessGone, which
 * calls it last and returns its value.
 */
package app.dialog5;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.callstats.PageLoadTimer;
import text.StringDecoder;
import app.ui2.SafeWebViewClient;
import web.WebFeatures;

public final class WebClient extends SafeWebViewClient {
    public final AuthCallback owner;

    public WebClient(AuthCallback authCallback) {
        super(0);
        this.owner = authCallback;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        int i = AuthCallback.STATE;
        this.owner.pageLoadTimer.getValue().onLoadFinish(url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        int i = AuthCallback.STATE;
        this.owner.pageLoadTimer.getValue().onLoadStart(url);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        int i = AuthCallback.STATE;
        AuthCallback authCallback = this.owner;
        authCallback.getClass();
        // Error details are passed on only when both WebFeatures checks succeed; otherwise the
        // error reaches only the super call. A request without a URL is reported with a null URL.
        if (WebFeatures.isSupported(StringDecoder.stripNoiseChars("WEB$_RE%SOU&RCE'_ER(ROR)_GE*T_C+ODE")) && WebFeatures.isSupported(StringDecoder.stripNoiseChars("WEB$_RE%SOU&RCE'_ER(ROR)_GE*T_D+ESC,RIP-TIO.N"))) {
            PageLoadTimer pageLoadTimer = authCallback.pageLoadTimer.getValue();
            Uri url = request.getUrl();
            pageLoadTimer.onLoadError(error.getErrorCode(), url != null ? url.toString() : null, error.getDescription().toString());
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // The crash callback fires only on API 26 and above with a non-null detail that reports a
        // crash. A renderer that was killed without crashing does not notify the owner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && detail != null && detail.didCrash()) {
            int i = AuthCallback.STATE;
            this.owner.onRenderProcessCrashed();
        }
        // The super result is returned unchanged in every case. For WebViewClient, true means the
        // app has dealt with the lost renderer.
        return super.onRenderProcessGone(view, detail);
    }
}
