/*
 * Handles the confirm tap of an input dialog. It blocks further clicks on the target view and
 * hides the soft keyboard when it is showing. It then hands the field's text to the callback,
 * dismisses the dialog and schedules the view to become clickable again.
 */
package app.inputdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.animation.MediaUtils;
import app.text.StringDecoder;
import app.ui2.LtrDialog;

public final class ConfirmClickListener implements View.OnClickListener {
    public final View targetView;
    public final Context context;
    public final EditText inputField;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final Dialog dialog;

    public ConfirmClickListener(View targetView, Context context, EditText inputField,
                         InputCallback onConfirm, LtrDialog dialog) {
        this.targetView = targetView;
        this.context = context;
        this.inputField = inputField;
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Turned off before anything else so a second tap cannot confirm twice; the runnable
        // posted at the end turns clicking back on 600 ms later.
        targetView.setClickable(false);

        Context ctx = context;
        Activity activity = (ctx instanceof Activity) ? (Activity) ctx : null;
        EditText field = inputField;
        // Keyboard hiding only runs when there is a field whose window token can be used and the
        // keyboard is reported visible.
        if (field != null && MediaUtils.isKeyboardVisible(activity)) {
            ((InputMethodManager) activity.getSystemService(StringDecoder.stripNoiseChars("inp$ut_%met&hod")))
                    .hideSoftInputFromWindow(field.getWindowToken(), 2);
        }

        EditText inputField = this.inputField;
        Editable text = inputField != null ? inputField.getText() : null;
        // A missing field or a null Editable falls back to the stripped literal instead of passing
        // null on to toString and the callback.
        CharSequence value = text != null ? text : StringDecoder.stripNoiseChars("");

        onConfirm.invoke(value.toString());
        // Dismissed only after the callback has received the text.
        dialog.dismiss();
        targetView.postDelayed(new ClickReenableRunnable(targetView), 600L);
    }
}
