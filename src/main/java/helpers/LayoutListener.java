package helpers;

import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import app.layout3.SoftInputUtils;

import chat.beltevik.videocall.lib_commons.utils.KeyboardEventListener;

/**
 * The content view's layout listener of a {@link KeyboardEventListener}: on each layout pass it
 * checks whether the soft keyboard shows and tells the listener's callback when that changed.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardEventListener owner;
    /** The state last reported; the owner reports the first one itself when it is built. */
    public boolean keyboardShown;

    public LayoutListener(KeyboardEventListener owner) {
        this.owner = owner;
        ComponentActivity activity = owner.activity;
        this.keyboardShown = activity != null && SoftInputUtils.isKeyboardShown(activity);
    }

    @Override
    public void onGlobalLayout() {
        ComponentActivity activity = owner.activity;
        if (activity == null) {
            return;
        }
        boolean shown = SoftInputUtils.isKeyboardShown(activity);
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        owner.keyboardCallback.invoke(shown);
    }
}
