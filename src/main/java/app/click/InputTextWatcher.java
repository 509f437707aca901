/*
 * Shows the host screen's textActionView only while the edited text contains something other than
 * whitespace.
 */
package app.click;

import app.call.preview.UserQueryActivity;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class InputTextWatcher implements TextWatcher {
    public final UserQueryActivity host;

    public InputTextWatcher(UserQueryActivity userQueryActivity) {
        this.host = userQueryActivity;
    }

    /**
     * Only the final text matters, so the per-change callbacks are left empty.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A null Editable leaves the visibility as it is.
        if (s != null) {
            boolean empty = true;
            // Trimming first means input such as "   " counts as empty and hides the view, while "
            // a " shows it.
            if (StringsKt.trim((CharSequence) s).toString().length() != 0) {
                empty = false;
            }
            if (empty) {
                // The view is INVISIBLE, so it keeps its layout space and nothing shifts.
                this.host.getBinding().textActionView.setVisibility(android.view.View.INVISIBLE);
            } else {
                this.host.getBinding().textActionView.setVisibility(android.view.View.VISIBLE);
            }
        }
    }
}
