/*
 * Connects an LtrDialog to a lifecycle through LifecycleCallbacks. The only event that does
 * anything is onDestroy, which closes the dialog if it is still on screen, so the dialog does not
 * outlive its owner. The other five callbacks are empty.
 */
package app.dialog4;

import android.app.Dialog;

import app.ui2.LifecycleCallbacks;
import app.ui2.LtrDialog;

public final class DialogLifecycleObserver implements LifecycleCallbacks {
    public final LtrDialog dialog;

    public DialogLifecycleObserver(LtrDialog dialog) {
        this.dialog = dialog;
    }

    @Override // app.ui2.LifecycleCallbacks
    public final void onCreate() {
    }

    @Override // app.ui2.LifecycleCallbacks
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        Dialog dialog = this.dialog;
        // The dialog is dismissed only if it is still showing, so one the user already closed is
        // left alone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override // app.ui2.LifecycleCallbacks
    public final void onPause() {
    }

    @Override // app.ui2.LifecycleCallbacks
    public final void onResume() {
    }

    @Override // app.ui2.LifecycleCallbacks
    public final void onStart() {
    }

    @Override // app.ui2.LifecycleCallbacks
    public final void onStop() {
    }
}
