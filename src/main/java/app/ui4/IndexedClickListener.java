package app.ui4;

import android.view.View;

import app.dialog.BackgroundPermissionDialog;
import app.ui2.LtrDialog;

/**
 * The close icon's click of the background-permission dialog (app.ui.ActionClickListener2 builds it
 * with kind 4): dismisses that dialog, whose dismiss listener then drops its views.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        BackgroundPermissionDialog permissionDialog = (BackgroundPermissionDialog) target;
        LtrDialog dialog = permissionDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
