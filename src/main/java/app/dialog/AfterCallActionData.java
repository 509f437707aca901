package app.dialog;

import android.view.View;

import app.ui2.LtrDialog;

/**
 * The permission dialog's close button (PermissionDialogs2 builds it with kind 1): a tap cancels
 * the dialog, as the sibling permission dialogs' close buttons do (ActionClickDispatcher kind 1,
 * MenuClickDispatcher kind 2).
 */
public final class AfterCallActionData implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AfterCallActionData(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ((LtrDialog) target).cancel();
        }
    }
}
