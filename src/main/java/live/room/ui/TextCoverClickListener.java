/*
 * Click handler for the room cover text that reports the click, opens the image picker and
 * throttles further clicks; it reports before opening, the reverse of the image listener's order.
 */
package live.room.ui;

import android.view.View;
import android.widget.TextView;
import app.text.AppUtils;

public final class TextCoverClickListener implements View.OnClickListener {
    public final RoomCoverController roomCoverController;
    public final View throttledView;

    @Override
    public final void onClick(View view) {
        // Clicking is turned off first, so repeated taps do not reach this listener until the view
        // is made clickable again; the runnable posted 600 ms later is handed the same view.
        this.throttledView.setClickable(false);
        RoomCoverController.reportEvent(this.roomCoverController, AppUtils.stripNoiseChars("cov$er"), AppUtils.stripNoiseChars("cli$ck"));
        RoomCoverController.openImagePicker(this.roomCoverController);
        this.throttledView.postDelayed(new TextCoverClickResetRunnable(this.throttledView), 600L);
    }

    public TextCoverClickListener(TextView view, RoomCoverController roomCoverController) {
        this.throttledView = view;
        this.roomCoverController = roomCoverController;
    }
}
