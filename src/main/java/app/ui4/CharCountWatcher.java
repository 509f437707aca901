/*
 * Keeps a chat screen's title showing a live character count as the watched text changes; only
 * onTextChanged acts, and the other two callbacks are empty.
 */
package app.ui4;

import android.text.Editable;
import android.text.TextWatcher;

import app.text.AppUtils;
import app.ui.binding.ChatScreenBinding;

public final class CharCountWatcher implements TextWatcher {
    public final ChatScreenBinding owner;
    public CharCountWatcher(ChatScreenBinding self) {
        this.owner = self;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence symbols, int start, int count, int after) {
    }

    /**
     * The count comes from the full current text rather than from start or count, so deletions
     * lower it as well.
     */
    public final void onTextChanged(CharSequence symbols, int start, int before, int count) {
        // The counter shows the whole text length. Example: pasting 3 characters into 2 existing ones
        // shows 5.
        this.owner.titleText.setText("(" + symbols.length() + AppUtils.stripNoiseChars("/10$0)"));
    }
}
