/*
 * Handles key code 4 on the pay window's dialog: on its release it reports a window-close action
 * to analytics with the window's scene name and session id, then calls showSevenPayGuide on the
 * window and consumes the event.
 */
package app.pellenia;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.analytics2.AnalyticsReporter;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import text.StringDecoder;

public final class PayWindowKeyListener implements DialogInterface.OnKeyListener {
    public final PayFragment window;

    public PayWindowKeyListener(PayFragment window) {
        this.window = window;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int key, KeyEvent keyEvent) {
        int i = PayFragment.resumeCount;
        // Only the release is handled, so one press gives one report; the press itself, and all
        // other keys, return false.
        if (key == 4 && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            EventScene eventScene = this.window.scene;
            if (eventScene == null) {
                eventScene = null;
            }
            // scene must be set before the key arrives, since name() is called on it directly.
            String name = eventScene.name();
            String str = this.window.sessionId;
            AnalyticsReporter.reportPayAction(StringDecoder.stripNoiseChars("pay$_wi%ndo&w"), StringDecoder.stripNoiseChars("pay$_wi%ndo&w_c'los(e"), name, null, null, null, null, null, null, StringDecoder.stripNoiseChars("typ$e_c%oin"), null, null, str, null, null, StringDecoder.stripNoiseChars("coi$n_p%age"), null, null, null, null, null, null, null, null, 16739832);
            this.window.showSevenPayGuide();
            return true;
        }
        return false;
    }
}
