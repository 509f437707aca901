/*
 * Dismiss listener whose action depends on kind. Kind 0 clears the loading-dialog field of an
 * InfoWebPageActivity target. Any other kind treats the target as a Function0 and invokes it.
 */
package app.flow2;

import android.content.DialogInterface;

import app.profile.avatar.InfoWebPageActivity;

import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                InfoWebPageActivity this$0 = (InfoWebPageActivity) obj;
                // Dropping the field lets the activity tell that no loading dialog is currently
                // held.
                this$0.loadingDialog = null;
                return;
            default:
                Function0 onDismissListener = (Function0) obj;
                onDismissListener.invoke();
                return;
        }
    }
}
