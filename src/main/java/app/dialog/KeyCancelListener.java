/*
 * Invokes the held Kotlin callback each time the attached dialog is cancelled, in the same way as
 * CancelCallbackListener.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class KeyCancelListener implements DialogInterface.OnCancelListener {
    public final Function0 some_callback;

    public KeyCancelListener(Function0 function0) {
        this.some_callback = function0;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.some_callback.invoke();
    }
}
