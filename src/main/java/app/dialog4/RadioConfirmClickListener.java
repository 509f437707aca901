/*
 * Confirms a choice in a radio-group dialog by reading the checked button's label and handing it,
 * with the dialog, to a ReportOptionListener. The two constructors differ only in the declared
 * type of the listener and fill the same four fields. The dialog is not dismissed here, which
 * leaves that to the listener.
 */
package app.dialog4;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.dialog.ReportOptionHandler;
import app.text.AppUtils;
import app.ui2.LtrDialog;

public final class RadioConfirmClickListener implements View.OnClickListener {
    public final View container;
    public final Dialog dialog;
    public final ReportOptionListener listener;
    public final RadioGroup radioGroup;

    public RadioConfirmClickListener(ReportOptionHandler reportOptionHandler, LtrDialog ltrDialog, RadioGroup radioGroup, View view) {
        this.listener = reportOptionHandler;
        this.dialog = ltrDialog;
        this.radioGroup = radioGroup;
        this.container = view;
    }

    /** The form the report flow builds it by, with its plain ReportOptionListener. */
    public RadioConfirmClickListener(ReportOptionListener listener, LtrDialog ltrDialog, RadioGroup radioGroup, View view) {
        this.listener = listener;
        this.dialog = ltrDialog;
        this.radioGroup = radioGroup;
        this.container = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CharSequence text;
        int checkedRadioButtonId = this.radioGroup.getCheckedRadioButtonId();
        // With nothing checked the id is -1 (View.NO_ID), so findViewById finds no view and the
        // label falls back below.
        RadioButton radioButton = (RadioButton) this.container.findViewById(checkedRadioButtonId);
        String str = (radioButton == null || (text = radioButton.getText()) == null) ? null : text.toString();
        if (str == null) {
            // Instead of null, the listener then receives whatever AppUtils.stripNoiseChars
            // returns for an empty input.
            str = AppUtils.stripNoiseChars("");
        }
        this.listener.onOptionSelected(this.dialog, str);
    }
}
