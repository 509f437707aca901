/*
 * Handles taps on an ImageView on the profile screen. It turns off the view's clickability, calls
 * onGreetClick, and posts ReenableImageClickRunnable with the view to run 600 ms later, so rapid
 * repeat taps in between do not reach the greet handler.
 */
package app.click;

import app.call.preview.UserInfoVideoActivity;

import android.view.View;
import android.widget.ImageView;

public final class DebounceClickImageListener implements View.OnClickListener {
    public final View view;
    public final UserInfoVideoActivity profile;

    public DebounceClickImageListener(ImageView view, UserInfoVideoActivity profile) {
        this.view = view;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        UserInfoVideoActivity.onGreetClick(profile);
        view2.postDelayed(new ReenableImageClickRunnable(view2), 600);
    }
}
