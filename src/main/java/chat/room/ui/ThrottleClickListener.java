/*
 * Click handler that shows the RoomSettingFragment's settings chrome and blocks clicks on its own
 * view meanwhile.
 */
package chat.room.ui;

import android.view.View;
import android.widget.ImageView;

public final class ThrottleClickListener implements View.OnClickListener {
    public final View view;
    public final RoomSettingFragment presenter;

    public ThrottleClickListener(ImageView imageView, RoomSettingFragment roomSettingFragment) {
        this.view = imageView;
        this.presenter = roomSettingFragment;
    }

    @Override
    public final void onClick(View view2) {
        View view3 = this.view;
        // The view is made unclickable before showSettingsChrome and is posted to ClickReenabler
        // after 600 ms, so taps on it in between are not delivered as clicks.
        view3.setClickable(false);
        this.presenter.showSettingsChrome();
        view3.postDelayed(new ClickReenabler(view3), 600);
    }
}
