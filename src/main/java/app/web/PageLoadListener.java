/*
 * Web view client used by BaseWebFragment. It feeds page start, finish and error events into a
 * PageLoadTimer and logs them under the fragment's tag. Navigations whose lowercased URL passes
 * the prefix check go to the base class; any other navigation is blocked and reported to the
 * fragment's listener.
 */
package app.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.ixrevio.MessageListener;

import app.util3.AppLogger;

import app.ui2.SafeWebViewClient;

import java.util.Locale;

import app.callstats.PageLoadTimer;

import app.text.AppUtils;

import analytics.params.StringLayoutUtils;

public final class PageLoadListener extends SafeWebViewClient {

    public final PageLoadTimer pageLoadTimer;

    /**
     * Read only for its listener when a navigation is rejected.
     */
    public final BaseWebFragment fragment;

    public PageLoadListener(BaseWebFragment fragment, PageLoadTimer pageLoadTimer) {
        super(AppUtils.stripNoiseChars("Bas$eWe%bFr&agm'ent"));
        this.fragment = fragment;
        this.pageLoadTimer = pageLoadTimer;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Bas$eWe%bFr&agm'ent");
        StringLayoutUtils.logTranslated("dq-$web% on&Pag'eFi(nis)hed* ur+l=", new StringBuilder(), str, logger, tag);
        // The timer receives the same URL that was logged, after the base class handles the event.
        pageLoadTimer.onLoadFinish(str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // The timer is started before logging, right after the base class handles the event.
        pageLoadTimer.onLoadStart(str);
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Bas$eWe%bFr&agm'ent");
        StringLayoutUtils.logTranslated("dq-$web% on&Pag'eSt(art)ed *url+=", new StringBuilder(), str, logger, tag);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        AppLogger.instance.debug(AppUtils.stripNoiseChars("Bas$eWe%bFr&agm'ent"), AppUtils.stripNoiseChars("dq-$web% on&Rec'eiv(edE)rro*r"));
        // The URL stays null when the request has none; the timer receives it as is.
        String uri = (webResourceRequest.getUrl() != null) ? webResourceRequest.getUrl().toString() : null;
        int errorCode = webResourceError.getErrorCode();
        String description = webResourceError.getDescription().toString();
        pageLoadTimer.onLoadError(errorCode, uri, description);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Lowercased with the default locale only for the check, so an uppercase prefix still
        // passes.
        String lowerCase = (webResourceRequest.getUrl() == null || webResourceRequest.getUrl().toString() == null)
            ? null
            : webResourceRequest.getUrl().toString().toLowerCase(Locale.getDefault());
        if (lowerCase != null && lowerCase.startsWith(AppUtils.stripNoiseChars("htt$p"))) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        // Returning true stops the WebView from loading this URL. The rejected URL goes to the
        // fragment's listener instead, in its original case and never null.
        MessageListener listener = this.fragment.listener;
        if (listener != null) {
            listener.onError(lowerCase == null ? AppUtils.stripNoiseChars("") : webResourceRequest.getUrl().toString());
        }
        return true;
    }
}
