/*
 * Groups a card number into blocks of four digits as the user types, sharing formattedText and
 * cursorPosition with its CardNumberEditView. onTextChanged picks the caret index and turns a
 * backspace over a separator into deletion of the digit before it. afterTextChanged rebuilds the
 * grouped text and writes it back only when it changed, and that check stops the recursion that
 * setText starts by calling both callbacks again.
 */
package com.base.paysdk.pay.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.text.AppUtils;

public final class CardNumberTextWatcher implements TextWatcher {
    public final CardNumberEditView editView;

    public CardNumberTextWatcher(CardNumberEditView editText) {
        this.editView = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A multi-character change from index 0 with the caret at 0 keeps the earlier
        // cursorPosition.
        if (start == CardNumberEditView.ZERO && count > 1 && editView.getSelectionStart() == CardNumberEditView.ZERO) {
            return;
        }
        final String value = editView.getTextTrim();
        if (TextUtils.isEmpty(value)) return;
        if (before > CardNumberEditView.ZERO && count == CardNumberEditView.ZERO) {
            editView.cursorPosition = start;
            if (TextUtils.isEmpty(editView.formattedText)) return;

            // Only a separator was deleted: also remove the digit in front of it
            final String temp = editView.formattedText.replaceAll(AppUtils.stripNoiseChars("-"),
                    AppUtils.stripNoiseChars(""));
            // Unchanged digits mean only a '-' was removed. Deleting index 4 of "1234-5" gives
            // start 4, so index 3 is removed, and the nested afterTextChanged regroups the
            // remaining digits.
            if (value.equals(temp)) {
                StringBuilder stringBuilder = new StringBuilder(editView.formattedText);
                stringBuilder.deleteCharAt(start - 1);
                editView.cursorPosition = start - 1;
                editView.setText(stringBuilder.toString());
            }
        } else if ((start + count) % 5 == CardNumberEditView.ZERO) {
            editView.cursorPosition = (start + count) + 1;
        } else {
            editView.cursorPosition = (start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String text = editView.getText() != null ? editView.getText().toString() : null;
        if (!TextUtils.isEmpty(text)) {
            String value;
            if (TextUtils.isEmpty(text)) {
                value = AppUtils.stripNoiseChars("");
            } else {
                final String formatText = text.replaceAll(AppUtils.stripNoiseChars("-"),
                        AppUtils.stripNoiseChars(""));
                if (TextUtils.isEmpty(formatText)) {
                    value = AppUtils.stripNoiseChars("");
                } else {
                    // Groups digits by four, separated by '-'
                    StringBuilder formattedTextBuilder = new StringBuilder();
                    for (int i = 1; i <= formatText.length(); i++) {
                        // No separator follows the last digit, so "12345678" becomes "1234-5678"
                        // and "12345" becomes "1234-5". The length has no cap.
                        if (i % 4 == CardNumberEditView.ZERO && i != formatText.length()) {
                            formattedTextBuilder.append(formatText.charAt(i - 1));
                            formattedTextBuilder.append(AppUtils.stripNoiseChars("-"));
                        } else {
                            formattedTextBuilder.append(formatText.charAt(i - 1));
                        }
                    }
                    value = formattedTextBuilder.toString();
                }
            }
            editView.formattedText = value;
            if (!value.equals(text)) {
                editView.setText(value);
                editView.setSelection(Math.min(editView.cursorPosition, value.length()));
            }
        }

    }

}
