/*
 * Lifecycle observer bound to a DefaultPopup: every callback except onDestroy does nothing, and
 * onDestroy dismisses the host's popup window when it is showing, so the window is closed when its
 * owner is destroyed.
 */
package ui.popup;

import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;

import app.ui2.LifecycleCallbacks;

import popup.DefaultPopup;

/** Dismisses the host's popup window when the lifecycle owner is destroyed. */
public final class PopupDismissObserver implements LifecycleCallbacks {

    public final DefaultPopup host;

    public PopupDismissObserver(final DefaultPopup host) {
        this.host = host;
    }

    @Override
    public void onResume() {
        // no-op
    }

    @Override
    public void onPause() {
        // no-op
    }

    @Override
    public void onStart() {
        // no-op
    }

    @Override
    public void onStop() {
        // no-op
    }

    @Override
    public void onCreate() {
        // no-op
    }

    @Override
    public void onDestroy(final LifecycleOwner owner) {
        // Read at destroy time, so a window the host created after this observer was attached is
        // still found.
        final PopupWindow popupWindow = host.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            final PopupWindow popup = host.popupWindow;
            if (popup != null) {
                popup.dismiss();
            }
        }
    }
}
