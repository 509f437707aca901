/*
 * Save handler for the profile edit dialog. It blocks repeat taps, closes the dialog, hands the
 * type and the field's current text to the callback, then posts SaveReenableRunnable on the view
 * after 600 ms.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.ui2.LtrDialog;


public final class SaveClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;
    public final kotlin.jvm.functions.Function2 callback;
    public final LiveProfileEditType viewModel;
    public final EditText editText;

    public SaveClickListener(View view, LtrDialog dialog, kotlin.jvm.functions.Function2 callback, LiveProfileEditType viewModel, EditText editText) {
        this.view = view;
        this.dialog = dialog;
        this.callback = callback;
        this.viewModel = viewModel;
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        dialog.dismiss();
        
        // The text is read after dismiss, but the EditText still holds it, so this order loses no
        // input.
        String text = editText.getText().toString();

        kotlin.jvm.functions.Function2 func = callback;
        LiveProfileEditType model = viewModel;
        
        func.invoke(model, text);

        view.postDelayed(new SaveReenableRunnable(view), 600L);
    }
}
