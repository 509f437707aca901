/*
 * Handles a click on the match button. It disables the button, logs an analytics event with an
 * action and the user's role, cancels a started scan animator, passes 1 to the fragment's
 * tabState.aM, and posts MatchClickEnableRunnable for the button 600 ms later.
 * MatchPageStateCallback branches on the value read back from tabState, and 1 is the case that
 * builds and starts a new scan animator.
 */
package velvoto;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import app.account3.AccountRepository;
import app.analytics.EventLogger;
import analytics.params.SizeUtils;
import analytics.sender.ShowOptions;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class MatchClickListener implements View.OnClickListener {

    public final View clickView;
    public final VelvoToFragment fragment;

    public MatchClickListener(TextView view, VelvoToFragment velvoToFragment) {
        this.clickView = view;
        this.fragment = velvoToFragment;
    }

    @Override
    public final void onClick(View view) {
        View button = this.clickView;
        button.setClickable(false);

        String clickAction = AppUtils.stripNoiseChars("mat$ch_%bt");

        AccountRepository instance = AccountRepository.INSTANCE;
        instance.getClass();
        UserInfo userInfo = AccountRepository.getCurrentUserInfo();

        // The role falls back to a default string when there is no current user or the user has no
        // role.
        String role;
        if (userInfo != null) {
            role = userInfo.getRole();
            if (role == null) {
                role = AppUtils.stripNoiseChars("use$r");
            }
        } else {
            role = AppUtils.stripNoiseChars("use$r");
        }

        String event = AppUtils.stripNoiseChars("fak$e_m%atc&h_p'age");
        EventLogger logger = new EventLogger(event);
        SizeUtils.putTwoTranslated("eve$nt_%act&ion", logger, clickAction, "rol$e", role);
        ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);

        ValueAnimator scanAnimator = this.fragment.scanAnimator;
        // isStarted is also true during a start delay. Cancelling makes Android call
        // onAnimationEnd on the animator's listeners, which includes MatchAnimatorListener when it
        // is attached.
        if (scanAnimator != null && scanAnimator.isStarted()) {
            scanAnimator.cancel();
        }

        this.fragment.tabState.aM(1);

        button.postDelayed(new MatchClickEnableRunnable(button), 600L);
    }
}
