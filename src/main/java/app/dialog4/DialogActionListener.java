/*
 * Callbacks a dialog reports to: a generic action, a cancel, and primary and secondary choices
 * that receive the dialog.
 */
package app.dialog4;

import android.app.Dialog;

public interface DialogActionListener {
    void onAction();

    void onCancel();

    void onPrimary(Dialog dialog);

    void onSecondary(Dialog dialog);
}
