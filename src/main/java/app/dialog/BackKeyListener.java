/*
 * Serves two dialogs with one key listener, picked by kind. Kind 0 makes the back key step back
 * through a WebPageHolder's web history. Any other kind logs a pay-window close event for a
 * CoinPayFragment and asks it to show its guide. In both cases only a back-key release is
 * consumed, and every other key returns false so the dialog handles it as usual.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import app.analytics2.AnalyticsReporter;
import app.pellenia.CoinPayFragment;
import app.text.AppUtils;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    /**
     * 0 selects the web-page branch, and target must then be a WebPageHolder; any other value
     * selects the pay branch, and target must be a CoinPayFragment, or the cast throws.
     */
    public final int kind;
    public final Object target;

    public BackKeyListener(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i2, KeyEvent keyEvent) {
        EventScene eventScene;
        switch (this.kind) {
            case 0:
                WebPageHolder webPageHolder = (WebPageHolder) this.target;
                // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so the key-down event
                // always passes through unhandled.
                if (i2 == 4 && keyEvent.getAction() == 1) {
                    View view = webPageHolder.webView;
                    if (view != null && view.isAttachedToWindow()) {
                        WebView webView = webPageHolder.webView;
                        // A page with no history, or a detached view, returns false so the
                        // dialog's own back handling runs.
                        if (webView != null && webView.canGoBack()) {
                            WebView webView2 = webPageHolder.webView;
                            if (webView2 != null) {
                                webView2.goBack();
                            }
                            return true;
                        }
                    }
                }
                return false;
            default:
                CoinPayFragment fragment = (CoinPayFragment) this.target;
                int i3 = CoinPayFragment.openCount;
                if (i2 == 4 && keyEvent.getAction() == 1) {
                    EventScene eventScene2 = fragment.scene;
                    if (eventScene2 == null) {
                        eventScene = null;
                    } else {
                        eventScene = eventScene2;
                    }
                    String name = eventScene.name();
                    String str = fragment.sessionId;
                    String stripNoiseChars = AppUtils.stripNoiseChars("pay$_wi%ndo&w");
                    // The event carries the fragment's scene name and session id along with fixed
                    // page tags.
                    AnalyticsReporter.reportEvent(stripNoiseChars, AppUtils.stripNoiseChars("pay$_wi%ndo&w_c'los(e"), name, null, null, null, null, null, null, AppUtils.stripNoiseChars("typ$e_c%oin"), null, null, str, null, null, AppUtils.stripNoiseChars("coi$n_p%age"), null, null, null, null, null, null, null, null, 16739832);
                    fragment.tryShowSevenPayGuide();
                    // Returning true consumes the back press, so the dialog is not cancelled by it
                    // and the guide is shown instead.
                    return true;
                }
                return false;
        }
    }
}
