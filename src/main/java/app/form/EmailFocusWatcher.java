/*
 * Validates the KYC email field when it loses focus. The trimmed text is tested against
 * Patterns.EMAIL_ADDRESS and the result goes to KycActivity.setEmailError; gaining focus changes
 * nothing.
 */
package app.form;

import app.kyc.ui.KycActivity;

import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.support.Logger;

import kotlin.text.StringsKt;

public final class EmailFocusWatcher implements View.OnFocusChangeListener {
    public final KycActivity activity;

    public EmailFocusWatcher(KycActivity kycActivity) {
        this.activity = kycActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Validation runs only on focus loss, so typing into the field never triggers it through
        // this listener.
        if (!hasFocus) {
            KycActivity kycActivity = this.activity;
            TextInputLayout emailInput = kycActivity.emailLayout;
            Editable text;
            EditText editText;
            if (emailInput != null && (editText = emailInput.getEditText()) != null) {
                text = editText.getText();
            } else {
                text = null;
            }
            String email = StringsKt.trim(String.valueOf(text)).toString();
            // An empty field shows no error; only non-empty invalid addresses are flagged.
            if (email.length() == 0) {
                kycActivity.setEmailError(false);
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                kycActivity.setEmailError(true);
            } else {
                kycActivity.setEmailError(false);
            }
        } else {
            Logger.LogTag tag = KycActivity.TAG;
        }
    }
}
