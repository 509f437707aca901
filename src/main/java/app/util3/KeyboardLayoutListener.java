/*
 * Checks keyboard visibility on every layout pass of the observed activity and calls
 * KeyboardObserver's listener only when the visibility changes.
 */
package app.util3;

import android.view.ViewTreeObserver;

import app.layout3.SoftInputUtils;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardObserver owner;
    public boolean wasVisible;

    public KeyboardLayoutListener(KeyboardObserver keyboardObserver) {
        this.owner = keyboardObserver;
        // Starts from the state at construction, so the first layout pass reports nothing unless
        // visibility has changed since then.
        this.wasVisible = keyboardObserver.activity != null && SoftInputUtils.isKeyboardShown(this.owner.activity);
    }

    @Override
    public final void onGlobalLayout() {
        // A null activity counts as keyboard hidden.
        boolean currentVisible = this.owner.activity != null && SoftInputUtils.isKeyboardShown(this.owner.activity);
        if (currentVisible == this.wasVisible) {
            return;
        }
        if (currentVisible) {
            this.owner.listener.invoke(true);
        } else if (!currentVisible) {
            this.owner.listener.invoke(false);
        }
        this.wasVisible = currentVisible;
    }
}
