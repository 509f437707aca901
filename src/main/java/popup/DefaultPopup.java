/*
 * A PopupBase that wraps its content in both dimensions, allows outside touches and starts with no
 * pending or automatic relayout.
 */
package popup;

import android.view.ViewGroup;

public final class DefaultPopup extends PopupBase<DefaultPopup> {
    public DefaultPopup() {
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.outsideTouchable = true;
        this.layoutPending = false;
        this.updateOnLayout = false;
    }
}
