/*
 * Reports page start, finish and errors for a WebPageHolder page to a PageLoadTimer, and rebuilds
 * the page when the renderer crashes. It keeps the context and URL it was built with. A crash
 * recovery therefore reloads that same URL through WebPageHolder.loadPage, which creates a new web
 * view and a new client of this class.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.features.FeatureChecker;
import app.callstats.PageLoadTimer;
import app.text.AppUtils;
import app.ui2.SafeWebViewClient;

public final class PageWebViewClient extends SafeWebViewClient {
    public final PageLoadTimer callback;
    public final WebPageHolder holder;
    public final Context context;
    public final String url;

    public PageWebViewClient(PageLoadTimer pageLoadTimer, WebPageHolder webPageHolder, Context context, String str) {
        super(0);
        this.callback = pageLoadTimer;
        this.holder = webPageHolder;
        this.context = context;
        this.url = str;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.callback.onLoadFinish(str);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.callback.onLoadStart(str);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Errors go to the timer only when both feature flags are set; otherwise only the base
        // class sees them.
        String stripNoiseChars = AppUtils.stripNoiseChars("WEB$_RE%SOU&RCE'_ER(ROR)_GE*T_C+ODE");
        if (FeatureChecker.hasFlag(stripNoiseChars) && FeatureChecker.hasFlag(AppUtils.stripNoiseChars("WEB$_RE%SOU&RCE'_ER(ROR)_GE*T_D+ESC,RIP-TIO.N"))) {
            Uri url = webResourceRequest.getUrl();
            // getUrl may return null, in which case the timer receives a null URL.
            String url2 = url != null ? url.toString() : null;
            int errorCode = webResourceError.getErrorCode();
            String obj = webResourceError.getDescription().toString();
            PageLoadTimer pageLoadTimer = this.callback;
            pageLoadTimer.onLoadError(errorCode, url2, obj);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // RenderProcessGoneDetail exists from API 26, and the didCrash check limits the rebuild to
        // real renderer crashes, not renderers the system killed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && renderProcessGoneDetail != null && renderProcessGoneDetail.didCrash()) {
            WebPageHolder webPageHolder = this.holder;
            // The holder's own dialog field is passed back in, so the rebuilt page keeps the same
            // dialog and back-key handling.
            webPageHolder.loadPage(this.context, this.url, webPageHolder.dialog);
        }
        // The base class's result is returned whether or not a rebuild happened.
        return super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }
}
