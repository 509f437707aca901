package app.ui4;

import app.account.UserInfoChangeActivity;

import android.view.View;
import android.widget.ImageView;

/**
 * Click listener that runs the activity's action and ignores further
 * clicks on the view for 600 ms.
 */
public final class HandleFunGameParam implements View.OnClickListener {
    public final View view;
    public final UserInfoChangeActivity clickStats;

    public HandleFunGameParam(ImageView view,
                              UserInfoChangeActivity clickStats) {
        this.view = view;
        this.clickStats = clickStats;
    }

    /**
     * Touch clicks do not reach this listener while the view is unclickable, so normally only one
     * Reenable is pending at a time.
     */
    @Override public final void onClick(View v) {
        // Disable clicks, run the action, then re-enable clicks after 600 ms.
        view.setClickable(false);
        UserInfoChangeActivity.openImagePicker(clickStats);
        view.postDelayed(new Reenable(view), 600L);
    }
}
