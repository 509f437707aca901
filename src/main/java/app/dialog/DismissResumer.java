/*
 * Turns a dialog dismissal into a coroutine resumption: the continuation given at construction is
 * resumed with true whenever onDismiss fires, which wakes the suspended caller.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.coroutines.Continuation;

public final class DismissResumer implements DialogInterface.OnDismissListener {

    public final Continuation<Boolean> continuation;

    public DismissResumer(Continuation<? super Boolean> continuation) {
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Continuation<Boolean> continuation2 = this.continuation;
        continuation2.resumeWith(true);
    }

}
