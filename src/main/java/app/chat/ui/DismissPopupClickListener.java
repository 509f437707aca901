/*
 * Tap handler for the refresh icon. It dismisses the filter controller's popup window when one
 * exists and blocks repeat taps for 600 ms by toggling the icon's clickable state.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class DismissPopupClickListener implements View.OnClickListener {
    public final View refreshIcon;
    public final FilterPopupController controller;

    public DismissPopupClickListener(ImageView view, FilterPopupController filterPopupController) {
        this.refreshIcon = view;
        this.controller = filterPopupController;
    }

    @Override
    public final void onClick(View p0) {
        View view = this.refreshIcon;
        // Ignore further taps until the delayed re-enable runs.
        view.setClickable(false);
        PopupWindow popupWindow = this.controller.popupWindow;
        // The popup may not exist yet, and then the tap only toggles clickability.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        view.postDelayed(new DismissClickEnableRunnable(view), 600L);
    }
}
