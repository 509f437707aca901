/*
 * Handles a click like the other throttled dismiss handlers, but invokes the callback before
 * dismissing the dialog, and then restores clickability after 600 ms through
 * DismissInvokeReenableTask.
 */
package app.dialog5;

import android.view.View;
import android.widget.TextView;

import app.ui2.LtrDialog;

import kotlin.jvm.functions.Function0;

public final class DismissInvokeClick implements View.OnClickListener {

    public final Function0 callback;

    public final LtrDialog dialog;

    public final View view;

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        // The callback runs while the dialog is still showing; dismissal comes after it.
        callback.invoke();
        dialog.dismiss();
        view2.postDelayed(new DismissInvokeReenableTask(view2), 600L);
    }

    public DismissInvokeClick(TextView view, LtrDialog ltrDialog, Function0 function0) {
        this.view = view;
        this.callback = function0;
        this.dialog = ltrDialog;
    }
}
