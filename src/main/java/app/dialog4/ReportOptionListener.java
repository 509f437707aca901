/*
 * Callbacks from a report dialog: the dialog was dismissed, or an option's text was chosen.
 */
package app.dialog4;

import android.app.Dialog;

public interface ReportOptionListener {
    void onDismissed(Dialog dialog);

    void onOptionSelected(Dialog dialog, String option);
}
