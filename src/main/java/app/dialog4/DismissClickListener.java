/*
 * Click handler that closes a dialog and then runs a stored Kotlin action. CommonAlertDialog uses
 * it for its confirm button with classId 0.
 */
package app.dialog4;

import android.app.Dialog;
import android.view.View;

import app.ui2.LtrDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int classId;
    public final LtrDialog dialog;
    public final kotlin.jvm.functions.Function0 action;

    public DismissClickListener(LtrDialog dialog, kotlin.jvm.functions.Function0 action, int classId) {
        this.classId = classId;
        this.dialog = dialog;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches do the same steps in the same order. The dialog is dismissed first and the
        // action runs after it, so the action always sees a closed dialog. classId only decides
        // which branch is taken.
        switch (this.classId) {
            case 0:
                Dialog tmpDialog = this.dialog;
                kotlin.jvm.functions.Function0 onCancel = this.action;
                tmpDialog.dismiss();
                onCancel.invoke();
                return;
            default:
                Dialog tmpDialog2 = this.dialog;
                kotlin.jvm.functions.Function0 onPrimary = this.action;
                tmpDialog2.dismiss();
                onPrimary.invoke();
                return;
        }
    }
}
