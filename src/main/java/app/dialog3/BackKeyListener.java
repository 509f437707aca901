/*
 * Key listener that closes the contribute fragment's screen on back: when the back key is released
 * it pops the host activity's support fragment back stack and consumes the event, and leaves any
 * other key or action to other handlers.
 */
package app.dialog3;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class BackKeyListener implements View.OnKeyListener {

    public final AudienceContributeFragment host;

    public BackKeyListener(AudienceContributeFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = AudienceContributeFragment.unusedFlag;

        // Acts only when the back key is released. Other keys
        // and the down event pass through unconsumed.
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        FragmentActivity activity = host.getActivity();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        supportFragmentManager.popBackStack();
        // Returning true marks the release as handled.
        return true;
    }
}
