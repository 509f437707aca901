/*
 * Keeps a payment account field in one fixed form, a decoded prefix followed by at most nine
 * digits. It then copies the field's text into the preset account of the selected pay method. Only
 * afterTextChanged acts; the other two callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.text.StringDecoder;
import app.ui.binding.PaymentLayoutBaseBinding;
import collections.ListsHelper;
import strings.StringUtils2;

import chat.beltevik.videocall.lib_commons.model.pay.PayMethod;
import chat.beltevik.videocall.lib_commons.model.pay.PresetAccountModel;

public final class PhoneInputWatcher implements TextWatcher {
    public final PaymentLayoutBaseBinding binding;
    public final PaymentMethodAdapter payState;

    public PhoneInputWatcher(PaymentLayoutBaseBinding paymentLayoutBaseBinding, PaymentMethodAdapter payMethodAdapter) {
        this.binding = paymentLayoutBaseBinding;
        this.payState = payMethodAdapter;
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {


        // An emptied field is left as it is, and the preset account is not updated.
        if (editable != null && editable.length() != 0) {
            // Text that already has the rewritten form is kept as typed. So the afterTextChanged
            // call caused by setText below stops here.
            String text = editable.toString();
            // The prefix is removed first so that only the user's part is filtered and the prefix
            // is not added in front twice.
            if (text.startsWith(StringDecoder.decode("03"))) {
                text = text.substring(StringDecoder.decode("03").length());
            }
            String formatted = null;
            {
                // Keep only the digits, at most nine, behind the fixed prefix.
                StringBuilder digits = new StringBuilder();
                int length = text.length();
                for (int i = 0; i < length; i++) {
                    char charAt = text.charAt(i);
                    if (Character.isDigit(charAt)) {
                        digits.append(charAt);
                    }
                }
                formatted = StringDecoder.decode("03") + StringUtils2.limitTo(9, digits.toString());
            }
            if (!editable.toString().equals(formatted)) {
                // setText fires this watcher again; in that nested call the text already equals
                // the formatted form, so it only updates the preset account.
                this.binding.inputField.setText(formatted);
                // The cursor is moved to the end after the replacement so typing continues after
                // the last digit.
                this.binding.inputField.setSelection(this.binding.inputField.getText().length());
            }
            // A selected index with no pay method, or a method without a preset account, stores
            // nothing.
            final PayMethod payMethod = ListsHelper.getOrNull(this.payState.selectedIndex, this.payState.payMethods);
            final PresetAccountModel presetAccountModel = (payMethod != null) ? payMethod.getPresetAccountModel() : null;
            if (presetAccountModel != null) {
                presetAccountModel.setAccount(this.binding.inputField.getText().toString());
            }
        }
    }
}
