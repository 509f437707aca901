/*
 * Listens for changes on an observable and drives the match screen from the integer read through
 * the fragment's tabState.b5(). Value 0 strips the listeners from an existing scan animator and
 * calls startScoreAnimation. Value 1 calls fn() on the avatar view and builds a new 3000 ms
 * integer animator from 10 to a random target, wired to TextAnimatorUpdateListener and
 * MatchAnimatorListener. Value 2 shows the effect view, calls fn() on it and logs a show event
 * with the user's role. Other values, and a missing binding, do nothing.
 */
package velvoto;

import android.animation.ValueAnimator;
import android.view.View;

import app.account3.AccountRepository;
import app.analytics.EventLogger;
import app.ui.binding.VelvoToBaseBinding;
import analytics.params.SizeUtils;
import analytics.sender.ShowOptions;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.opensource.svgaplayer.SVGAImageView;

public final class MatchPageStateCallback extends androidx.databinding.fP_2.b5 {

    public final VelvoToFragment fragment;

    public MatchPageStateCallback(VelvoToFragment velvoToFragment) {
        this.fragment = velvoToFragment;
    }

    @Override
    public final void a7(int i, androidx.databinding.fP_2 observable) {
        String role;

        VelvoToFragment velvoToFragment = this.fragment;

        VelvoToBaseBinding velvoToBaseBinding = velvoToFragment.binding;
        if (velvoToBaseBinding == null) {
            return;
        }

        int state = velvoToFragment.tabState.b5();

        switch (state) {
            case 0:
                // With no scan animator yet, state 0 does nothing, and startScoreAnimation is not
                // called.
                ValueAnimator scanAnimator = velvoToFragment.scanAnimator;
                if (scanAnimator != null) {
                    // Listeners are removed before startScoreAnimation, so the old animator's end
                    // no longer launches MatchHideHintCoroutine and its updates no longer write to
                    // ageView.
                    scanAnimator.removeAllListeners();
                    scanAnimator.removeAllUpdateListeners();
                    velvoToFragment.startScoreAnimation();
                    return;
                } else {
                    return;
                }
            case 1:
                velvoToBaseBinding.avatarView.fn();

                int[] src = new int[]{10, 0};
                kotlin.ranges.IntRange intRange = new kotlin.ranges.IntRange(431, 612);
                // The target is drawn from 431 to 612 inclusive. For example, 500 makes the
                // animator count from 10 to 500 over 3000 ms, with each step written to ageView.
                src[1] = kotlin.ranges.RangesKt.random(intRange, kotlin.random.Random.Default);

                ValueAnimator ofInt = ValueAnimator.ofInt(src);
                // The field is replaced before listeners are added, so MatchClickListener cancels
                // this new animator.
                velvoToFragment.scanAnimator = ofInt;

                if (ofInt != null) {
                    TextAnimatorUpdateListener textAnimatorUpdateListener = new TextAnimatorUpdateListener(
                            velvoToBaseBinding);
                    ofInt.addUpdateListener(textAnimatorUpdateListener);
                    ValueAnimator valueAnimator = velvoToFragment.scanAnimator;
                    // When this animator ends or is cancelled, MatchAnimatorListener starts
                    // MatchHideHintCoroutine, which later passes 2 to tabState.aM.
                    MatchAnimatorListener animatorListener = new MatchAnimatorListener(velvoToFragment, velvoToBaseBinding);
                    if (valueAnimator != null) {
                        valueAnimator.addListener(animatorListener);
                        ValueAnimator valueAnimator2 = velvoToFragment.scanAnimator;
                        if (valueAnimator2 != null) {
                            valueAnimator2.setDuration(3000L);
                        }
                        ValueAnimator valueAnimator3 = velvoToFragment.scanAnimator;
                        if (valueAnimator3 != null) {
                            valueAnimator3.start();
                            return;
                        }
                        return;
                    }
                }
                return;
            case 2:
                SVGAImageView sVGAImageView = velvoToBaseBinding.effectView;
                sVGAImageView.setVisibility(View.VISIBLE);
                sVGAImageView.fn();

                AccountRepository instance = AccountRepository.INSTANCE;
                instance.getClass();
                UserInfo userInfo = AccountRepository.getCurrentUserInfo();
                // A missing user and a null role both fall back to the same default role string.
                if (userInfo == null || (role = userInfo.getRole()) == null) {
                    role = AppUtils.stripNoiseChars("use$r");
                }

                String show = AppUtils.stripNoiseChars("sho$w");
                String event = AppUtils.stripNoiseChars("fak$e_m%atc&h_l'ist(_pa)ge");
                EventLogger evtLog = new EventLogger(event);
                SizeUtils.putTwoTranslated("eve$nt_%act&ion", evtLog, show, "rol$e", role);
                ShowOptions.Defaults.invokeWithDefaults(evtLog, false, 3);
                return;
        }
    }
}
