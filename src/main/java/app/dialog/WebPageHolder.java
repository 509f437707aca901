package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import app.drabevan.OfflineWebViewClient;
import app.callstats.PageLoadTimer;
import app.ui2.LtrDialog;
import app.util3.OverlayPermissionChecker;
import chat.beltevik.videocall.internal.activity.login.ComInfoJsImp;
import chat.beltevik.videocall.lib_commons.base.BaseWebView;
import chat.beltevik.videocall.lib_commons.web.JsHelper;
import app.text.AppUtils;

/**
 * Owns the web view in a dialog container and rebuilds it on demand. loadPage drops any earlier
 * web view and adds a new full-size one with JavaScript and DOM storage turned on. It then
 * installs a PageWebViewClient wrapped in OfflineWebViewClient, registers a JS bridge, loads the
 * URL with headers and sets a back-key listener. PageWebViewClient calls loadPage again after a
 * renderer crash, and BackKeyListener reads webView to step back through history.
 */
public final class WebPageHolder {
    public LtrDialog dialog;
    public ComInfoJsImp jsBridge;
    public BaseWebView webView;
    public ViewGroup container;

    public final void loadPage(Context context, String str, Dialog dialog) {
        BaseWebView baseWebView = this.webView;
        if (baseWebView != null) {
            ViewGroup viewGroup = this.container;
            if (viewGroup != null) {
                // The old view is detached so that a reload after a crash does not leave two web
                // views stacked in the container.
                viewGroup.removeView(baseWebView);
            }
        }
        BaseWebView baseWebView2 = new BaseWebView(context, null);
        // -1 is MATCH_PARENT for both width and height.
        baseWebView2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        ViewGroup viewGroup2 = this.container;
        if (viewGroup2 != null) {
            viewGroup2.addView(baseWebView2);
        }
        WebSettings settings = baseWebView2.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        OverlayPermissionChecker.overlayInitLazy.invoke();
        PageLoadTimer pageLoadTimer = new PageLoadTimer();
        baseWebView2.setWebViewClient(new OfflineWebViewClient(new PageWebViewClient(pageLoadTimer, this, context, str)));
        // The cast means context must be an AppCompatActivity, or a ClassCastException is thrown
        // here.
        this.jsBridge = new ComInfoJsImp((androidx.appcompat.app.AppCompatActivity) context, baseWebView2, dialog);
        baseWebView2.addJavascriptInterface(this.jsBridge, AppUtils.stripNoiseChars("Dat$ing%Js"));
        baseWebView2.loadUrl(str, JsHelper.buildHeaderParams());
        // Stored after loading starts; BackKeyListener reads this field on each back press.
        this.webView = baseWebView2;
        // A null dialog gets no back-key handling, so back presses then skip the web history.
        if (dialog != null) {
            dialog.setOnKeyListener(new BackKeyListener(this, 0));
        }
    }
}
