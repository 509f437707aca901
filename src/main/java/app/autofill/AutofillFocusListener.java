package app.autofill;

import android.view.View;

import java.util.HashMap;

/**
 * Gives the text fields registered for autofill their hints when they take focus: each view id
 * registered maps to its autofill hint.
 */
public final class AutofillFocusListener {
    public static final HashMap<Integer, String> registeredViews = new HashMap<>();

    /** Sets the view's autofill hint, when its id is registered. */
    public void updateHints(View view) {
        String hint = registeredViews.get(view.getId());
        if (hint != null) {
            view.setAutofillHints(hint);
        }
    }
}
