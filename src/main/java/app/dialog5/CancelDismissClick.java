/*
 * Handles a click by dismissing the dialog and then invoking the callback, without the click lock
 * and delayed re-enable that the other dismiss handlers use.
 */
package app.dialog5;

import android.view.View;

import app.ui2.LtrDialog;

import kotlin.jvm.functions.Function0;

public final class CancelDismissClick implements View.OnClickListener {

    public final LtrDialog dialog;

    public final Function0 callback;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        callback.invoke();
    }

    public CancelDismissClick(LtrDialog ltrDialog, Function0 function0) {
        this.dialog = ltrDialog;
        this.callback = function0;
    }
}
