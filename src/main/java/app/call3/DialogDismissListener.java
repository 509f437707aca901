/*
 * Dismiss listener whose action depends on kind: 0 clears the permissionDialog field of a
 * BaseCallActivity target, and any other value calls onBackPressed on a BaseTranActivity target.
 */
package app.call3;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import app.ui9.BaseTranActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Chooses the branch in onDismiss. The target must be of the class that this branch casts to,
     * or the cast throws ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity target;

    public DialogDismissListener(AppCompatActivity obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        AppCompatActivity obj = this.target;
        switch (i) {
            case 0:
                ((BaseCallActivity) obj).permissionDialog = null;
                break;
            default:
                BaseTranActivity activity = (BaseTranActivity) obj;
                int i2 = BaseTranActivity.DEFAULT_FLAG;
                activity.onBackPressed();
                break;
        }
    }
}
