/*
 * Handles taps on a LinearLayout on the profile screen with the same greet action as the image
 * listener. It stops the view being clickable, calls onGreetClick, and posts
 * ReenableLinearClickRunnable with that view for 600 ms later.
 */
package app.click;

import app.call.preview.UserInfoVideoActivity;

import android.view.View;
import android.widget.LinearLayout;

public final class DebounceClickLinearListener implements View.OnClickListener {
    public final View view;
    public final UserInfoVideoActivity profile;

    public DebounceClickLinearListener(LinearLayout view, UserInfoVideoActivity profile) {
        this.view = view;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        UserInfoVideoActivity.onGreetClick(profile);
        view2.postDelayed(new ReenableLinearClickRunnable(view2), 600);
    }
}
