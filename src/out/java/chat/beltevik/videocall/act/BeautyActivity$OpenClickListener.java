/*
 * Click listener for the beauty screen's open button: it locks the button, asks PanelLauncher to
 * open a panel for the host activity using panelView's id, and unlocks the button 600 ms later
 * through ReenableClickRunnable.
 */
package chat.beltevik.videocall.act;

import android.view.View;

import decoder.StringDecoder;

import guide.PanelLauncher;

public final class BeautyActivity$OpenClickListener implements View.OnClickListener {
    public final View button;
    public final BeautyActivity activity;

    public BeautyActivity$OpenClickListener(View button, BeautyActivity activity) {
        this.button = button;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View clickedButton = this.button;
        clickedButton.setClickable(false);
        int stability = BeautyActivity.STABILITY;
        BeautyActivity host = this.activity;
        View panelView = host.panelView;
        // panelView is the same view as this button, assigned in BeautyActivity.initView; when it
        // is null, only the lock and unlock happen.
        if (panelView != null) {
            PanelLauncher.open(host, panelView.getId(), StringDecoder.decode("bea$uty%_se&tti'ngs"));
        }
        clickedButton.postDelayed(new BeautyActivity$OpenClickListener$ReenableClickRunnable(clickedButton), 600L);
    }
}
