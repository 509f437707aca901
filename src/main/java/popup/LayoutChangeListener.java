/*
 * One-shot global layout listener. After the first layout it copies the content view's real size
 * into the popup and clears layoutPending. If the window is showing and updateOnLayout is set, it
 * also repositions the window against its anchor at that size.
 */
package popup;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PopupBase owner;

    public LayoutChangeListener(PopupBase popup) {
        this.owner = popup;
    }

    @Override
    public final void onGlobalLayout() {
        PopupBase popup = owner;
        
        // Remove this listener
        popup.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        popup.width = popup.getContentView().getWidth();
        popup.height = popup.getContentView().getHeight();
        popup.layoutPending = false;
        
        if (popup.popupWindow != null && popup.popupWindow.isShowing() && popup.updateOnLayout) {
            int width = popup.width;
            int height = popup.height;
            View anchorView = popup.anchorView;
            
            if (popup.popupWindow != null) {
                // The x offset is minus the width, so a 200-pixel-wide popup is shifted 200 pixels
                // left of the anchor.
                popup.popupWindow.update(anchorView, 0 - width, 0, width, height);
            }
        }
    }
}
