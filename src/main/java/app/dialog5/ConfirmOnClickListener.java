/*
 * Click handler for a text view that runs a confirm callback, then dismisses the dialog and blocks
 * further clicks on the view for 600 ms.
 */
package app.dialog5;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import app.ui2.LtrDialog;

public final class ConfirmOnClickListener implements View.OnClickListener {
    public final View view;
    public final Function0 onConfirm;
    public final LtrDialog dialog;

    public ConfirmOnClickListener(TextView textView, LtrDialog ltrDialog, Function0 function0) {
        this.view = textView;
        this.onConfirm = function0;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View it) {
        this.view.setClickable(false);
        // Unlike the close listeners, the callback runs while the dialog is still showing. If it
        // throws, dismiss and the re-enable are both skipped, and the view stays unclickable.
        this.onConfirm.invoke();
        this.dialog.dismiss();
        this.view.postDelayed(new ReenableViewRunnable(this.view), 600L);
    }
}
