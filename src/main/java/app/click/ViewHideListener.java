/*
 * When its SvgLifecycle onDestroy callback fires, resets the profile's greet icons with
 * updateGreetIcons(false) and then hides the sayHiSvga view. The pause, resume and stop callbacks
 * do nothing.
 */
package app.click;

import android.view.View;

import app.call.preview.UserInfoVideoActivity;

import app.svg.SvgLifecycle;

public final class ViewHideListener implements SvgLifecycle {
    public final UserInfoVideoActivity profile;

    public ViewHideListener(UserInfoVideoActivity profile) {
        this.profile = profile;
    }

    @Override
    public final void onDestroy() {
        int i = UserInfoVideoActivity.placeholder;
        UserInfoVideoActivity profile = this.profile;
        // The icons are updated first, so they are already in their reset state when the animation
        // view disappears.
        profile.updateGreetIcons(false);
        View sayHiSvga = profile.sayHiSvga;
        if (sayHiSvga == null) {
            sayHiSvga = null;
        }
        // The view is GONE, so it also gives up its layout space.
        sayHiSvga.setVisibility(View.GONE);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
    }
}
