/*
 * Keeps the amount field's first two characters from being deleted by claiming delete key events
 * near the start of the text.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.PaymentHalfBaseBinding;

// Consumes backspace while the cursor is inside the two-character prefix.
public final class BackspaceGuardListener implements View.OnKeyListener {
    public final PaymentHalfBaseBinding binding;

    public BackspaceGuardListener(PaymentHalfBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key action is not checked, so both press and release are consumed; a cursor at 3 returns
        // false.
        return keyCode == KeyEvent.KEYCODE_DEL && binding.amountField.getSelectionStart() <= 2;
    }
}
