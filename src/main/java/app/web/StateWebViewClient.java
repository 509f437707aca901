package app.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import app.util3.AppLogger;

import androidx.webkit.WebViewFeature;

import app.text.AppUtils;

import analytics.params.StringLayoutUtils;

import app.analytics.EventLogger;

import analytics.sender.EventSender;

import app.callstats.PageLoadTimer;

import androidx.webkit.WebResourceErrorCompat;

import java.util.Locale;

/**
 * WebView client that mirrors page progress into the controller's LoadState and the load timer.
 * URLs failing the prefix check, and pages of another origin than the controller's url, are
 * handed to openExternal instead of loading.
 */
public final class StateWebViewClient extends WebViewClientCompat {

    public final WebViewController viewState;

    public final PageLoadTimer pageListener;

    public StateWebViewClient(WebViewController viewState, PageLoadTimer pageListener) {
        this.viewState = viewState;
        this.pageListener = pageListener;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceErrorCompat error) {
        super.onReceivedError(webView, webResourceRequest, error);
        // Error is set before the checks below, so the state changes even when the timer is not
        // told.
        this.viewState.mutableState.setValue(LoadState.Error);
        // The timer gets the error only when both WebViewFeature.isFeatureSupported checks pass; otherwise the error is
        // recorded in the state alone.
        if (WebViewFeature.isFeatureSupported(AppUtils.stripNoiseChars("WEB$_RE%SOU&RCE'_ER(ROR)_GE*T_C+ODE"))) {
            if(WebViewFeature.isFeatureSupported(AppUtils.stripNoiseChars("WEB$_RE%SOU&RCE'_ER(ROR)_GE*T_D+ESC,RIP-TIO.N"))) {
                String str = null;
                if (webResourceRequest.getUrl() != null) {
                    str = webResourceRequest.getUrl().toString();
                }
                int errorCode = error.getErrorCode();
                String description = error.getDescription().toString();
                pageListener.onLoadError(errorCode, str, description);
            }
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Web$Con%tro&lle'r");
        StringLayoutUtils.logTranslated("dq-$web% on&Pag'eFi(nis)hed* ur+l=", new StringBuilder(), str, logger, tag);
        WebViewController webViewState = this.viewState;
        // Success never overwrites Error, so a page that finishes after a failed resource still
        // reads as Error. onPageStarted resets the state to Loading for the next navigation.
        if (webViewState.mutableState.getValue() != LoadState.Error) {
            webViewState.mutableState.setValue(LoadState.Success);
        }
        pageListener.onLoadFinish(str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // Each new page start clears any earlier Error or Success.
        viewState.mutableState.setValue(LoadState.Loading);
        pageListener.onLoadStart(str);
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Web$Con%tro&lle'r");
        StringLayoutUtils.logTranslated("dq-$web% on&Pag'eSt(art)ed *url+=", new StringBuilder(), str, logger, tag);
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Returning true tells the WebView the render-process loss was handled here, so the app
        // process is not terminated. The loss is logged and sent as an event with the controller's
        // url.
        AppLogger.instance.error(AppUtils.stripNoiseChars("Web$Con%tro&lle'r"), AppUtils.stripNoiseChars("dq-$web% on&Ren'der(Pro)ces*sGo+ne ,url-=") + viewState.url + AppUtils.stripNoiseChars(",vi$ew=") + webView);
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("web$_vi%ew_&gon'e"));
        event.putParam(AppUtils.stripNoiseChars("url"), viewState.url);
        EventSender.instance.send(event, false, 3);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String str = null;
        String lowerCase = (webResourceRequest.getUrl() == null || webResourceRequest.getUrl().toString() == null)
            ? null
            : webResourceRequest.getUrl().toString().toLowerCase(Locale.getDefault());
        // Matching URLs go to the String overload using their original case; the lowercased copy
        // is only used for the check. A page of another origin than the controller's url (scheme,
        // host and port) opens outside instead, so the bridge never reaches it.
        if (lowerCase != null && lowerCase.startsWith(AppUtils.stripNoiseChars("htt$p"))) {
            str = webResourceRequest.getUrl().toString();
            Uri own = Uri.parse(viewState.url);
            if (!webResourceRequest.isForMainFrame() || (own.getScheme() + "://" + own.getAuthority()).equalsIgnoreCase(
                    webResourceRequest.getUrl().getScheme() + "://" + webResourceRequest.getUrl().getAuthority())) {
                return shouldOverrideUrlLoading(webView, str);
            }
        }
        WebViewController webViewState = this.viewState;
        if (lowerCase != null) {
            str = webResourceRequest.getUrl().toString();
        }
        // Any other URL, in its original case, goes to openExternal, and true blocks the WebView from
        // loading it.
        webViewState.openExternal(str == null ? AppUtils.stripNoiseChars("") : str);
        return true;
    }
}
