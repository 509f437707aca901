/*
 * Text watcher that enables a view only while the watched text is non-empty, rechecking after
 * every edit.
 */
package app.ui.listeners;

import android.text.Editable;
import android.view.View;

public final class EnableOnTextWatcher implements android.text.TextWatcher {
    public final View view;

    public EnableOnTextWatcher(View view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable counts as length 0, so clearing the field disables the view and typing
        // one character enables it again.
        boolean enabled = (s != null ? s.length() : 0) > 0;
        view.setEnabled(enabled);
    }
}
