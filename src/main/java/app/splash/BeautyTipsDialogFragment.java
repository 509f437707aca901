package app.splash;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.ui2.BaseLifecycleObserver;

/**
 * Owns the beauty tips AlertDialog. It does no view setup of its own.
 */
public final class BeautyTipsDialogFragment extends BaseLifecycleObserver {
    public boolean visible;
    public AlertDialog dialog;

    @Override
    public final void initView(View view) {
    }

    @Override
    public final void releaseObserver() {
        // The dialog is dismissed on release, then nulled so a repeated release does nothing.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    /** visible and dialog under the names the me page's beauty guide reads and sets them by. */
    public final boolean getHasShown() {
        return visible;
    }

    public final void setHasShown(boolean hasShown) {
        this.visible = hasShown;
    }

    public final AlertDialog getGuideDialog() {
        return dialog;
    }

    public final void setGuideDialog(AlertDialog guideDialog) {
        this.dialog = guideDialog;
    }

    /** The host lifecycle owner, under the name the me page launches the guide's layout step in. */
    public final LifecycleOwner getOwner() {
        return getLifecycleOwner();
    }

    public BeautyTipsDialogFragment(View view, LifecycleOwner lifecycleOwner, boolean z) {
        super(view, lifecycleOwner, z);
    }
}
