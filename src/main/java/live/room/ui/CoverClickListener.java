/*
 * Click handler for the room cover image that opens the image picker, reports the click and
 * throttles further clicks on the view.
 */
package live.room.ui;

import android.view.View;
import app.text.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

public final class CoverClickListener implements View.OnClickListener {
    public final RoomCoverController roomCoverController;
    public final View throttledView;

    @Override
    public final void onClick(View view) {
        // Clicking is turned off before anything else, so further taps on this view do nothing
        // until it is made clickable again; the runnable posted 600 ms later is handed the same
        // view.
        this.throttledView.setClickable(false);
        RoomCoverController.openImagePicker(this.roomCoverController);
        RoomCoverController.reportEvent(this.roomCoverController, AppUtils.stripNoiseChars("cov$er"), AppUtils.stripNoiseChars("cli$ck"));
        this.throttledView.postDelayed(new CoverClickResetRunnable(this.throttledView), 600L);
    }

    public CoverClickListener(ShapeableImageView view, RoomCoverController roomCoverController) {
        this.throttledView = view;
        this.roomCoverController = roomCoverController;
    }
}
