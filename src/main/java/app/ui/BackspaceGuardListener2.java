/*
 * Key listener for a payment row's input field that swallows backspace while the cursor sits near
 * the start of the text, so a fixed leading prefix cannot be erased.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.PaymentLayoutBaseBinding;

public final class BackspaceGuardListener2 implements View.OnKeyListener {
    public final PaymentLayoutBaseBinding holder;

    public BackspaceGuardListener2(PaymentLayoutBaseBinding holder) {
        this.holder = holder;
    }

    // Consumes backspace (keycode 67) while the cursor is within the first two characters
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Returning true consumes the event; with the selection start at 2 the press is eaten, at
        // 3 it passes through to the field.
        if (keyCode == 67 && this.holder.inputField.getSelectionStart() <= 2) {
            return true;
        }
        return false;
    }
}
