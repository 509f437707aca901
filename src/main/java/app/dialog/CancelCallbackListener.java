/*
 * Runs a stored Kotlin callback each time the attached dialog is cancelled, for example by back
 * press or an outside touch.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final Function0 some_callback;

    public CancelCallbackListener(Function0 function0) {
        this.some_callback = function0;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.some_callback.invoke();
    }
}
