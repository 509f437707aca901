/*
 * Adapts Android's unhandled-key callback to a Callback, ignoring the view and key event and
 * letting the callback's boolean decide whether the event counts as consumed.
 */
package app.view;

import android.view.KeyEvent;
import android.view.View;

import app.viewcompat.Callback;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final Callback callback;

    public UnhandledKeyListener(Callback callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnUnhandledKeyEventListener
    public boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        return this.callback.onUnhandled();
    }
}
