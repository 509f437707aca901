package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dismiss listener of a pay screen's error dialog: once the dialog goes away the screen acts as if
 * back were pressed (kind 1, as the pay screens pass it; the transaction screens' listener does the
 * same for their kind 1).
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final Activity target;
    public final int kind;

    public DialogDismissListener(Activity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        target.onBackPressed();
    }
}
