/*
 * Click handler for a text view that dismisses the dialog and then runs the confirm callback.
 * DialogFactory uses it for the bottom party room confirm button.
 */
package app.dialog5;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import app.ui2.LtrDialog;

public final class DismissOnClickListener2 implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;
    public final Function0 onConfirm;

    public DismissOnClickListener2(TextView view, LtrDialog ltrDialog, Function0 function0) {
        this.view = view;
        this.dialog = ltrDialog;
        this.onConfirm = function0;
    }

    @Override
    public final void onClick(View view) {
        // The view is disabled before any other step. The dialog is therefore already closed, and
        // the button inert, when the callback runs.
        this.view.setClickable(false);
        this.dialog.dismiss();
        this.onConfirm.invoke();
        // clicks stay blocked for 600 ms to swallow repeated taps
        this.view.postDelayed(new ReenableClickRunnable(this.view), 600L);
    }
}
