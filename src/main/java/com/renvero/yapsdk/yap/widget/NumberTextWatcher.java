/*
 * Groups the card number into blocks of four characters as the user types, in two steps like the
 * expiry watcher. onTextChanged records the target cursor or repairs a deletion that removed only
 * a separator, and afterTextChanged regroups the digits, stores the result on the view and
 * rewrites the field when it differs. Unlike the expiry watcher there is no length cap.
 */
package com.renvero.yapsdk.yap.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.text.AppUtils;

public final class NumberTextWatcher implements TextWatcher {

    public final CardNumberEditView editView;

    public NumberTextWatcher(final CardNumberEditView editView) {
        this.editView = editView;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // A multi-character insertion at index 0 with the selection at 0, such as setting the
        // whole text at once, leaves cursorPosition as it was.
        if (start == CardNumberEditView.ZERO && count > 1 && editView.getSelectionStart() == CardNumberEditView.ZERO) {
            return;
        }
        String value = editView.getTextTrim();
        if (TextUtils.isEmpty(value)) {
            return;
        }

        // Pure deletion. If the digits left still equal the stored formatted text with separators
        // removed, only a separator went, so the character before it is deleted as well. Example:
        // backspacing the separator after "1234" with "5" following gives start 4; the digits
        // still match, so index 3 is removed and the regrouped result is "1235".
        if (before > 0 && count == 0) {
            editView.cursorPosition = start;
            if (TextUtils.isEmpty(editView.formattedText)) {
                return;
            }
            String flatTxt = editView.formattedText.replaceAll(AppUtils.stripNoiseChars("-"), AppUtils.stripNoiseChars(""));
            if (value.equals(flatTxt)) {
                StringBuilder sb = new StringBuilder(editView.formattedText);

                sb.deleteCharAt(start - 1);
                editView.cursorPosition = start - 1;
                editView.setText(sb.toString());
            }
        } else {
            // Each block plus its separator spans five characters, so an edit ending at index 5,
            // 10 or 15 falls where a separator goes, and the cursor moves one past it. Typing the
            // fifth digit at start 4 gives 5, so the cursor goes to 6.
            if ((start + count) % 5 == 0) {
                editView.cursorPosition = (start + count) + 1;
            } else {
                editView.cursorPosition = start + count;
            }
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        Editable editable = editView.getText();
        if (editable != null) {
            final String currentTxt = editable.toString();
            if (TextUtils.isEmpty(currentTxt)) {
                return;
            }
            String inputText;
            if (TextUtils.isEmpty(currentTxt)) {
                inputText = AppUtils.stripNoiseChars("");
            } else {
                inputText = currentTxt.replaceAll(AppUtils.stripNoiseChars("-"), AppUtils.stripNoiseChars(""));
                if (TextUtils.isEmpty(inputText)) {
                    inputText = AppUtils.stripNoiseChars("");
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 1; i <= inputText.length(); ++i) {
                        // A separator follows every fourth character except the last one, so a
                        // full final group gets no trailing separator.
                        if (i % 4 == 0 && i != inputText.length()) {
                            sb.append(inputText.charAt(i - 1));
                            sb.append(AppUtils.stripNoiseChars("-"));
                        } else {
                            sb.append(inputText.charAt(i - 1));
                        }
                    }
                    inputText = sb.toString();
                }
            }

            editView.formattedText = inputText;

            // The text is rewritten only when it changed, which ends the re-entry that setText
            // triggers.
            if (!inputText.equals(currentTxt)) {
                editView.setText(inputText);
                editView.setSelection(Math.min(editView.cursorPosition, inputText.length()));
            }
        }
    }
}
