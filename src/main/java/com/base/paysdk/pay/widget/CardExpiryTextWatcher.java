/*
 * Reformats a card expiry field as the user types, keeping state between callbacks in the view's
 * formattedText and cursorPosition. onTextChanged picks the caret target and handles a backspace
 * over a separator. afterTextChanged rebuilds the text through convertString and writes it back
 * only when it differs, then clamps the caret. Each setText calls both callbacks again, and the
 * equality check in afterTextChanged ends that recursion once the text is already formatted.
 */
package com.base.paysdk.pay.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.text.AppUtils;

public final class CardExpiryTextWatcher implements TextWatcher {
    public final CardExpiryEditView editView;

    public CardExpiryTextWatcher(CardExpiryEditView editText) {
        this.editView = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A multi-character change that starts at index 0 with the caret at 0 leaves
        // cursorPosition as it was.
        if (start == CardExpiryEditView.ZERO && count > 1 && editView.getSelectionStart() == CardExpiryEditView.ZERO) {
            return;
        }
        final String value = editView.getTextInterval();
        if (TextUtils.isEmpty(value)) return;
        if (before > CardExpiryEditView.ZERO && count == CardExpiryEditView.ZERO) {
            editView.cursorPosition = start;
            if (TextUtils.isEmpty(editView.formattedText)) return;

            // Only a separator was deleted: also remove the digit in front of it
            final String temp = editView.formattedText.replaceAll(AppUtils.stripNoiseChars("/"),
                    AppUtils.stripNoiseChars(""));
            // Equal digit strings mean only a separator was removed. For "12/" backspaced to "12",
            // start is 2, so index 1 is deleted and the text becomes "1" with the caret at 1.
            if (value.equals(temp)) {
                StringBuilder stringBuilder = new StringBuilder(editView.formattedText);
                stringBuilder.deleteCharAt(start - 1);
                editView.cursorPosition = start - 1;
                editView.setText(stringBuilder.toString());
            }
        } else if ((start + count) % 2 == CardExpiryEditView.ZERO) {
            editView.cursorPosition = (start + count) + 1;
        } else {
            editView.cursorPosition = (start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String text = editView.getText() != null ? editView.getText().toString() : null;
        if (TextUtils.isEmpty(text)) return;

        final String value = convertString(text);
        editView.formattedText = value;
        if (!value.equals(text)) {
            editView.setText(value);
            editView.setSelection(Math.min(editView.cursorPosition, value.length()));
        }

    }

    // Formats digits as MM/YY, at most five characters
    private String convertString(String text) {
        String result;
        if (TextUtils.isEmpty(text)) {
            result = AppUtils.stripNoiseChars("");
        } else {
            final String formatText = text.replaceAll(AppUtils.stripNoiseChars("/"),
                    AppUtils.stripNoiseChars(""));
            if (TextUtils.isEmpty(formatText)) {
                result = AppUtils.stripNoiseChars("");
            } else {
                StringBuilder formattedTextBuilder = new StringBuilder();
                for (int i = 1; i <= formatText.length(); i++) {
                    if (i % 2 == CardExpiryEditView.ZERO) {
                        formattedTextBuilder.append(formatText.charAt(i - 1));
                        formattedTextBuilder.append(AppUtils.stripNoiseChars("/"));
                    } else {
                        formattedTextBuilder.append(formatText.charAt(i - 1));
                    }
                }
                // Each even position gets a trailing separator, so "1225" builds "12/25/". Cutting
                // it to five characters gives "12/25" and drops any further digits.
                if (formattedTextBuilder.length() > 5) {
                    result = formattedTextBuilder.substring(CardExpiryEditView.ZERO, 5);
                } else {
                    result = formattedTextBuilder.toString();
                }
            }
        }
        return result;
    }
}
