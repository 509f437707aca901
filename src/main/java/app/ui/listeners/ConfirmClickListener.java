/*
 * Click listener for a dialog choice that reports a fixed boolean to a callback, closes the dialog
 * and ignores taps on the stored view for 600 ms.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui2.LtrDialog;


public final class ConfirmClickListener implements View.OnClickListener {
    public final View view;
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean value;
    public final Dialog dialog;

    public ConfirmClickListener(View view, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback, boolean value, LtrDialog dialog) {
        this.view = view;
        this.callback = callback;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The stored view is made unclickable first, not the clicked one, so repeated taps during
        // the delay do nothing until ConfirmClickReenableRunnable restores it.
        view.setClickable(false);
        // The callback gets the boolean fixed at construction and runs before the dialog is
        // dismissed.
        callback.invoke(Boolean.valueOf(value));
        dialog.dismiss();
        view.postDelayed(new ConfirmClickReenableRunnable(view), 600L);
    }
}
