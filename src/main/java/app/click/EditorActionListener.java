/*
 * Runs the activity's search when the keyboard reports the search action, and returns false for
 * every action, so the event is never reported as consumed and the keyboard's default handling
 * still applies.
 */
package app.click;

import app.call.preview.UserQueryActivity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final UserQueryActivity activity;

    public EditorActionListener(UserQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int offset = UserQueryActivity.INITIAL_OFFSET;
        if (i == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch();
        }
        return false;
    }
}
