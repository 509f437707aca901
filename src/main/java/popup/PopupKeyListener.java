/*
 * Key listener for popups without outside touch: Back dismisses the owner's window and is
 * consumed, and other keys pass on.
 */
package popup;

import android.view.KeyEvent;
import android.view.View;

public final class PopupKeyListener implements View.OnKeyListener {
    public final PopupBase owner;

    public PopupKeyListener(PopupBase popup) {
        this.owner = popup;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            owner.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
