/*
 * Closes the profile activity when an ImageView is tapped. It makes the view unclickable before
 * calling finish and posts ReenableFinishClickRunnable with the view to run 600 ms later, so a
 * second tap during the close does not call finish again.
 */
package app.click;

import app.call.preview.UserInfoVideoActivity;

import android.view.View;
import android.widget.ImageView;

public final class FinishOnClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoVideoActivity profile;

    public FinishOnClickListener(ImageView view, UserInfoVideoActivity profile) {
        this.view = view;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        profile.finish();
        view2.postDelayed(new ReenableFinishClickRunnable(view2), 600);
    }
}
