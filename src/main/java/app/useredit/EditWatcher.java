/*
 * Calls the owner's updateCounter after each change to the watched text; the other two callbacks
 * do nothing, so the refresh sees the text with the edit applied.
 */
package app.useredit;

import android.text.Editable;
import android.text.TextWatcher;

public final class EditWatcher implements TextWatcher {
    public final EditTextActivity owner;

    public EditWatcher(EditTextActivity editTextActivity) {
        this.owner = editTextActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.owner.updateCounter();
    }
}
