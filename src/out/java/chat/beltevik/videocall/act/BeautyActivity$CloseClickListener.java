/*
 * Click listener for the beauty screen's close button: it makes the button unclickable, finishes
 * the activity, then posts a CloseRunnable that makes the button clickable again after 600 ms, so
 * further taps in that window are ignored.
 */
package chat.beltevik.videocall.act;

import android.view.View;

public final class BeautyActivity$CloseClickListener implements View.OnClickListener {
    public final View button;
    public final BeautyActivity activity;

    public BeautyActivity$CloseClickListener(View button, BeautyActivity activity) {
        this.button = button;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View clickedButton = this.button;
        clickedButton.setClickable(false);
        this.activity.finish();
        clickedButton.postDelayed(new BeautyActivity$CloseClickListener$CloseRunnable(clickedButton), 600L);
    }
}
