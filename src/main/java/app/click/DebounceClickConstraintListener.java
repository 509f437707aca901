/*
 * Handles taps on a ConstraintLayout on the profile screen. It turns off the view's clickability,
 * calls onVideoCallClick, and posts ReenableConstraintClickRunnable with the same view to run 600
 * ms later.
 */
package app.click;

import app.call.preview.UserInfoVideoActivity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DebounceClickConstraintListener implements View.OnClickListener {
    public final View view;
    public final UserInfoVideoActivity profile;

    public DebounceClickConstraintListener(ConstraintLayout view, UserInfoVideoActivity profile) {
        this.view = view;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        // Turning clickability off first keeps a second quick tap from reaching onVideoCallClick
        // before the delayed runnable runs.
        view2.setClickable(false);
        UserInfoVideoActivity.onVideoCallClick(profile);
        view2.postDelayed(new ReenableConstraintClickRunnable(view2), 600);
    }
}
