/*
 * Handles a tap on the reward popup's close icon. It makes the icon non-clickable, dismisses the
 * popup and posts a CloseReenableRunnable built with the icon to run 600 ms later.
 */
package app.gift;

import android.view.View;
import android.widget.ImageView;

public final class CloseClickListener implements View.OnClickListener {
    public final View view;
    public final PromoteGiftPopup dialog;

    public CloseClickListener(ImageView view, PromoteGiftPopup dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clickedView) {
        View target = this.view;
        target.setClickable(false);
        this.dialog.dismiss();
        target.postDelayed(new CloseReenableRunnable(target), 600L);
    }
}
