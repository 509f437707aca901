/*
 * Click handler for an image view that dismisses a dialog and then runs a callback. Clicks on the
 * view are blocked until a runnable posted 600 ms later turns them back on.
 */
package app.dialog5;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import app.ui2.LtrDialog;

public final class DismissDialogOnClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;
    public final Function0 onConfirm;

    public DismissDialogOnClickListener(ImageView imageView, LtrDialog ltrDialog, Function0 function0) {
        this.view = imageView;
        this.dialog = ltrDialog;
        this.onConfirm = function0;
    }

    @Override
    public final void onClick(View it) {
        // The view is disabled before dismiss and the callback, so a second tap that arrives while
        // they run is not treated as a click.
        this.view.setClickable(false);
        this.dialog.dismiss();
        this.onConfirm.invoke();
        this.view.postDelayed(new ReenableDialogViewRunnable(this.view), 600L);
    }
}
