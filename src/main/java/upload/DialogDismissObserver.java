/*
 * Lifecycle observer holding one dialog; of its callbacks only onDestroy does any work, and the
 * others are empty.
 */
package upload;

import android.app.Dialog;

import androidx.lifecycle.LifecycleOwner;

import app.ui2.LifecycleCallbacks;
import app.ui2.LtrDialog;

/**
 * Dismisses the dialog when its owner is destroyed.
 */
public final class DialogDismissObserver implements LifecycleCallbacks {
    /**
     * The dialog to close, set once in the constructor.
     */
    public final LtrDialog dialog;

    public DialogDismissObserver(LtrDialog ltrDialog) {
        this.dialog = ltrDialog;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        Dialog dialog = this.dialog;
        // Dismisses only while the dialog is still showing, so an already closed dialog is left
        // alone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
