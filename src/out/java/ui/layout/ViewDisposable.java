/*
 * Disposal result tied to a view and a shared attach state: each dispose lowers the state's attach
 * count, and the one that brings it to zero clears the view's listener and callback and removes
 * the attach listener.
 */
package ui.layout;

import android.view.View;

import app.view.ViewCompatRegistry;

public final class ViewDisposable implements androidx.compose.runtime.DisposableEffectResult {

    /**
     * Shared with other holders; its attachCount must equal the number of live holders so the
     * final dispose reaches exactly zero.
     */
    public final ShowShortTextRunnable state;
    public final View view;

    public ViewDisposable(ShowShortTextRunnable state, View view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public void dispose() {
        // Detach from the view once the last holder is disposed.
        if (--this.state.attachCount == 0) {
            View this$dispose = this.view;
            ViewCompatRegistry.Compat.setListener(this$dispose, null);
            ViewCompatRegistry.setCallback(this$dispose, null);
            this$dispose.removeOnAttachStateChangeListener(this.state.attachListener);
        }
    }
}
