/*
 * Filters every edit of the amount field so that it reads as the stripNoiseChars prefix followed
 * only by digits. It then copies the field's final text into the preset account of the adapter's
 * selected pay method. It relies on the adapter's selectedIndex and payMethods being current when
 * the user types.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.text.AppUtils;
import strings.TextHelpers;
import app.ui.binding.PaymentHalfBaseBinding;

import chat.beltevik.videocall.lib_commons.model.pay.PayMethod;
import chat.beltevik.videocall.lib_commons.model.pay.PresetAccountModel;

// Rewrites the input to the prefix plus at most nine digits,
// and mirrors the field's text into the selected pay method's preset account.
public final class PhoneNumberWatcher implements TextWatcher {
    public final PaymentHalfBaseBinding binding;
    public final PayMethodAdapter adapter;

    public PhoneNumberWatcher(PaymentHalfBaseBinding binding, PayMethodAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // An empty field is left empty: the prefix is not restored and the account is not updated.
        if (s == null || s.length() == 0) return;

        // setText below re-enters this watcher. The rewritten text is already clean, so the nested
        // call does not set it again and only mirrors the account.
        String current = s.toString();
        String prefix = AppUtils.stripNoiseChars("03");
        {
            TextView amountField = binding.amountField;
            StringBuilder sb = new StringBuilder(prefix);
            // Text that lacks the prefix is filtered whole, so its first digits become the number.
            String digits = current.startsWith(prefix) ? current.substring(prefix.length()) : current;
            int limit = 9;
            StringBuilder stripped = new StringBuilder();
            int length = digits.length();
            for (int i = 0; i < length; i++) {
                char c = digits.charAt(i);
                if (Character.isDigit(c)) {
                    stripped.append(c);
                }
            }
            // Example with prefix P: typing gives P12a34, so the digits 1234 remain and the field
            // becomes P1234; since that differs from the current text, setText is called.
            String rewritten = sb.append(TextHelpers.StringUtils2.takeFirst(limit, stripped.toString())).toString();
            if (!rewritten.equals(current)) {
                amountField.setText(rewritten);
                EditText amountField2 = binding.amountField;
                // Moves the caret to the end, since setText would otherwise reset it.
                amountField2.setSelection(amountField2.getText().length());
            }
        }

        PayMethod selected = Lists.ListJoiner.getOrNull(adapter.selectedIndex, adapter.payMethods);
        PresetAccountModel presetAccountModel = selected == null ? null : selected.getPresetAccountModel();
        if (presetAccountModel != null) {
            // Reads the field rather than the local text, so both the nested and the outer call
            // store the rewritten value.
            presetAccountModel.setAccount(binding.amountField.getText().toString());
        }
    }
}
