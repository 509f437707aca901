/*
 * Click handler for an image view that closes a dialog and then runs a callback. The view stays
 * unclickable for 600 ms, so a quick burst of taps closes the dialog and fires the callback only
 * once.
 */
package app.dialog5;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import app.ui2.LtrDialog;

public final class CloseDialogOnClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;
    public final Function0 onConfirmClick;

    public CloseDialogOnClickListener(ImageView imageView, LtrDialog ltrDialog, Function0 function0) {
        this.view = imageView;
        this.dialog = ltrDialog;
        this.onConfirmClick = function0;
    }

    @Override
    public final void onClick(View view) {
        this.view.setClickable(false);
        this.dialog.dismiss();
        // The callback runs after dismiss, so it always sees the dialog already closed.
        this.onConfirmClick.invoke();
        this.view.postDelayed(new ReenableCloseViewRunnable(this.view), 600L);
    }
}
