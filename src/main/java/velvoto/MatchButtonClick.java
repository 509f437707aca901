/*
 * Click handler for the match button: it disables the view, logs an event carrying the current
 * user's role, cancels the fragment's loadingAnimator when it is running, and sets tabState to 1.
 * A MatchButtonReenable for the view is posted 600 ms later.
 */
package velvoto;

import app.account3.AccountRepository;

import app.analytics.EventLogger;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import params.FormatHelper;

import analytics.sender.ShowOptions;

import text.StringDecoder;

public final class MatchButtonClick implements View.OnClickListener {
    public final View view;
    public final VelvoToScrollFragment fragment;

    public MatchButtonClick(TextView textView, VelvoToScrollFragment velvoToScrollFragment) {
        this.view = textView;
        this.fragment = velvoToScrollFragment;
    }

    @Override
    public final void onClick(View view) {
        // The stored view is disabled at once, so repeat taps within the 600 ms do not log a
        // second event or set the state again.
        this.view.setClickable(false);
        String stripNoiseChars = StringDecoder.stripNoiseChars("mat$ch_%bt");
        AccountRepository.INSTANCE.getClass();
        UserInfo userInfoCurrentUserInfo = AccountRepository.getCurrentUserInfo();
        String str;
        // With no current user or a null role, a fallback role string is used, so the event always
        // carries a role.
        if (userInfoCurrentUserInfo == null || (str = userInfoCurrentUserInfo.getRole()) == null) {
            str = StringDecoder.stripNoiseChars("use$r");
        }
        EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("fak$e_m%atc&h_p'age"));
        FormatHelper.formatKeyValueEscaped("eve$nt_%act&ion", eventLogger, stripNoiseChars, "rol$e", str);
        // ShowOptions receives the filled logger along with false and 3, passed unchanged.
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        VelvoToScrollFragment velvoToScrollFragment = this.fragment;
        ValueAnimator valueAnimator = velvoToScrollFragment.loadingAnimator;
        // Only a started animator is cancelled. Android's cancel also fires onAnimationEnd, so an
        // attached HintAnimListener, as MatchStateCallback adds in state 1, still gets to start
        // its HintHideJob.
        if (valueAnimator != null && valueAnimator.isStarted()) {
            ValueAnimator valueAnimator2 = velvoToScrollFragment.loadingAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.cancel();
            }
        }
        // The animator is cancelled before this, so the old counter stops before a7 builds a new
        // one for state 1.
        velvoToScrollFragment.tabState.set(1);
        this.view.postDelayed(new MatchButtonReenable(this.view), 600L);
    }
}
