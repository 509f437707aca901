/*
 * Callback whose a7 updates the fragment's match screen according to tabState, the state that
 * MatchButtonClick sets to 1 and HintHideJob sets to 2. State 1 starts a 3 s counter animator
 * whose end leads to HintHideJob; state 2 shows or hides the footer animation by a stored flag and
 * logs a list-page event; state 0 strips the existing animator's listeners and calls
 * startLoadingAnimation. Nothing is done while the fragment's binding is null, and any other state
 * value is ignored.
 */
package velvoto;

import app.account3.AccountRepository;

import app.analytics.EventLogger;

import android.animation.ValueAnimator;

import app.ui.binding.MatchSearchBindingBase;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.opensource.svgaplayer.SVGAImageView;

import params.FormatHelper;

import app.prefs.AppPreferences;

import analytics.sender.ShowOptions;

import text.StringDecoder;

public final class MatchStateCallback extends androidx.databinding.fP_2.b5 {
    public final VelvoToScrollFragment fragment;

    public MatchStateCallback(VelvoToScrollFragment velvoToScrollFragment) {
        this.fragment = velvoToScrollFragment;
    }

    @Override
    public final void a7(int i, androidx.databinding.fP_2 fp_2) {
        VelvoToScrollFragment velvoToScrollFragment = this.fragment;
        MatchSearchBindingBase binding = velvoToScrollFragment.binding;
        // A null binding means there are no views to update, so the call does nothing.
        if (binding != null) {
            int state = velvoToScrollFragment.tabState.get();
            if (state != 0) {
                if (state == 1) {
                    binding.headerSvga.fn();
                    // The counter runs from 10 to a random end between 431 and 612 inclusive, for
                    // example 10 to 500, and AnimUpdateListener type 0 writes each value into
                    // titleText.
                    ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(10, kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(431, 612), kotlin.random.Random.Default));
                    // The new animator replaces the fragment's loadingAnimator, which
                    // MatchButtonClick and the state-0 branch later act on.
                    velvoToScrollFragment.loadingAnimator = valueAnimatorOfInt;
                    if (valueAnimatorOfInt != null) {
                        valueAnimatorOfInt.addUpdateListener(new AnimUpdateListener(binding, 0));
                    }
                    ValueAnimator valueAnimator = velvoToScrollFragment.loadingAnimator;
                    if (valueAnimator != null) {
                        valueAnimator.addListener(new HintAnimListener(velvoToScrollFragment, binding));
                    }
                    ValueAnimator valueAnimator2 = velvoToScrollFragment.loadingAnimator;
                    if (valueAnimator2 != null) {
                        // After these 3000 ms the HintAnimListener hands a HintHideJob to aM, and
                        // that job sets tabState to 2 after a further 2 s.
                        valueAnimator2.setDuration(3000L);
                    }
                    ValueAnimator valueAnimator3 = velvoToScrollFragment.loadingAnimator;
                    if (valueAnimator3 != null) {
                        valueAnimator3.start();
                    }
                } else if (state == 2) {
                    kotlin.Lazy prefsInstance = AppPreferences.INSTANCE;
                    boolean firstEnterMatch = AppPreferences.isFirstEnterMatch();
                    SVGAImageView sVGAImageView = binding.footerSvga;
                    // With the flag set, the footer is made visible and fn is called on it;
                    // FirstEnterClick later hides it and writes false.
                    if (firstEnterMatch) {
                        sVGAImageView.setVisibility(android.view.View.VISIBLE);
                        sVGAImageView.fn();
                    } else {
                        sVGAImageView.setVisibility(android.view.View.GONE);
                    }
                    String stripNoiseChars = StringDecoder.stripNoiseChars("sho$w");
                    AccountRepository.INSTANCE.getClass();
                    UserInfo userInfoCurrentUserInfo = AccountRepository.getCurrentUserInfo();
                    String str;
                    if (userInfoCurrentUserInfo == null || (str = userInfoCurrentUserInfo.getRole()) == null) {
                        str = StringDecoder.stripNoiseChars("use$r");
                    }
                    // The logging follows the same shape as MatchButtonClick, but with a different
                    // page name and action value.
                    EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("fak$e_m%atc&h_l'ist(_pa)ge"));
                    FormatHelper.formatKeyValueEscaped("eve$nt_%act&ion", eventLogger, stripNoiseChars, "rol$e", str);
                    ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
                }
            } else {
                // State 0 acts only when an animator already exists; while loadingAnimator is
                // still null, startLoadingAnimation is not called from here.
                ValueAnimator valueAnimator4 = velvoToScrollFragment.loadingAnimator;
                if (valueAnimator4 != null) {
                    // Removing both kinds of listener first means that if the old animator later
                    // ends, it neither updates the title nor starts another HintHideJob.
                    valueAnimator4.removeAllListeners();
                    valueAnimator4.removeAllUpdateListeners();
                    velvoToScrollFragment.startLoadingAnimation();
                }
            }
        }
    }
}
