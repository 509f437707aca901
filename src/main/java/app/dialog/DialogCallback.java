/*
 * Callbacks for a shown dialog, one of which also passes a source string.
 */
package app.dialog;

import android.app.Dialog;

public interface DialogCallback {
    void onDialogShown(Dialog dialog);
    void onDialogShownWithTag(Dialog dialog, String source);
}
