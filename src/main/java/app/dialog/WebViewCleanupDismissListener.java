/*
 * Dismiss listener whose behaviour depends on the action code given at construction. Action 0
 * treats the target as a BaseWebView and removes a JavaScript interface from it. Any other code
 * treats the target as a coroutine Job and cancels it. The target's type must match the action, or
 * the cast throws on dismiss.
 */
package app.dialog;

import android.content.DialogInterface;
import android.webkit.WebView;

import app.text.StringDecoder;
import app.util3.AppLogger;
import chat.beltevik.videocall.lib_commons.base.BaseWebView;

public final class WebViewCleanupDismissListener implements DialogInterface.OnDismissListener {
    public final int action;
    public final Object target;

    public WebViewCleanupDismissListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0: {
                WebView webView = (BaseWebView) target;
                // A null web view is skipped, so dismissing the dialog still succeeds.
                if (webView != null) {
                    try {
                        webView.removeJavascriptInterface(StringDecoder.stripNoiseChars("Dat$ing%Js"));
                    } catch (Exception e) {
                        // A failed removal is only logged at debug level, so dismissal still
                        // completes.
                        AppLogger.instance.debug(StringDecoder.stripNoiseChars("xhs$-lo%g"), StringDecoder.stripNoiseChars("rem$ove% js& in'ter(fac)e ") + e);
                    }
                }
                return;
            }
            default:
                ((kotlinx.coroutines.Job) target).cancel(null);
                return;
        }
    }
}
