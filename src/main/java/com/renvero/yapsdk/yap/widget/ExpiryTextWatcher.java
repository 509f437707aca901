/*
 * Reformats the expiry field as the user types, putting a separator after each pair of characters
 * and capping the text at five characters. For each edit, onTextChanged runs first and either
 * records where the cursor should go or repairs a deletion that removed only a separator.
 * afterTextChanged then rebuilds the formatted text, stores it on the view and rewrites the field
 * if it changed. setText re-enters this watcher, so the equality check before rewriting is what
 * ends the loop.
 */
package com.renvero.yapsdk.yap.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.text.AppUtils;

public final class ExpiryTextWatcher implements TextWatcher {

    public final CardExpiryEditView editView;

    public ExpiryTextWatcher(final CardExpiryEditView editView) {
        this.editView = editView;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // A multi-character insertion at index 0 with the selection also at 0, as when the whole
        // text is set at once, keeps the previous cursorPosition.
        if (start == CardExpiryEditView.ZERO && count > 1 && editView.getSelectionStart() == CardExpiryEditView.ZERO) {
            return;
        }
        String value = editView.getTextInterval();
        if (TextUtils.isEmpty(value)) {
            return;
        }

        // Pure deletion. If the remaining digits equal the last formatted text with separators
        // removed, the removed character was a separator, so the character before it is deleted
        // too. Example: "12" plus separator, deleting the separator gives start 2; the digits
        // still read "12", so index 1 is removed and the cursor goes to 1.
        if (before > 0 && count == 0) {
            editView.cursorPosition = start;
            if (TextUtils.isEmpty(editView.formattedText)) {
                return;
            }
            String flatTxt = editView.formattedText.replaceAll(AppUtils.stripNoiseChars("/"), AppUtils.stripNoiseChars(""));
            if (value.equals(flatTxt)) {
                StringBuilder sb = new StringBuilder(editView.formattedText);

                sb.deleteCharAt(start - 1);
                editView.cursorPosition = start - 1;
                editView.setText(sb.toString());
            }
        } else {
            // An edit ending on an even index finishes a pair, where a separator will follow, so
            // the cursor moves one further. Typing the second digit at start 1 gives 2, so the
            // cursor goes to 3.
            if ((start + count) % 2 == 0) {
                editView.cursorPosition = (start + count) + 1;
            } else {
                editView.cursorPosition = start + count;
            }
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        String currentTxt = editView.getText() != null ? editView.getText().toString() : null;
        if (TextUtils.isEmpty(currentTxt)) {
            return;
        }
        String inputText = currentTxt;
        if (TextUtils.isEmpty(inputText)) {
            inputText = AppUtils.stripNoiseChars("");
        } else {
            inputText = inputText.replaceAll(AppUtils.stripNoiseChars("/"), AppUtils.stripNoiseChars(""));
            if (TextUtils.isEmpty(inputText)) {
                inputText = AppUtils.stripNoiseChars("");
            } else {
                StringBuilder sb = new StringBuilder();
                // i counts from 1 so that every second character is followed by a separator. The
                // five-character cap keeps two pairs and one separator and drops anything beyond.
                for (int i = 1; i <= inputText.length(); ++i) {
                    if (i % 2 == 0) {
                        sb.append(inputText.charAt(i - 1));
                        sb.append(AppUtils.stripNoiseChars("/"));
                    } else {
                        sb.append(inputText.charAt(i - 1));
                    }
                }
                inputText = sb.length() > 5 ? sb.substring(0, 5) : sb.toString();
            }
        }

        editView.formattedText = inputText;

        // Writing only when the text differs stops the recursion caused by setText calling this
        // watcher again.
        if (!inputText.equals(currentTxt)) {
            editView.setText(inputText);
            editView.setSelection(Math.min(editView.cursorPosition, inputText.length()));
        }
    }
}
