/*
 * Animator listener that reacts only to the end of the enter animation on a CallAnimLayout. On end
 * it logs, hides the video background image and runs the layout's onCallEndCallback if one is set.
 * It then records startTimeMillis, the timestamp HangupClickListener subtracts from the current
 * time to report how long the call screen was shown.
 */
package app.call.ui2;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import app.text.StringDecoder.AppUtils;

import app.util3.AppLogger;

import chat.beltevik.videocall.internal.widget.CallAnimLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EnterAnimListener implements Animator.AnimatorListener {

    public final CallAnimLayout layout;

    public EnterAnimListener(CallAnimLayout callAnimLayout) {
        this.layout = callAnimLayout;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("Cal$lAn%imL&ayo'ut"), AppUtils.stripNoiseChars("tra$nsl%ati&onA'nim(ato)rSe*t e+nd ,cal-l b.ack"));
        CallAnimLayout callAnimLayout = this.layout;
        ImageView imageView = callAnimLayout.bgCallVideoView;
        if (imageView != null) {
            // GONE removes the image from layout entirely, unlike the alpha fade used for the
            // loading view when the other animation ends.
            imageView.setVisibility(View.GONE);
        }
        Function0<? extends Unit> function0 = callAnimLayout.onCallEndCallback;
        if (function0 != null) {
            ((Function0) function0).invoke();
        }
        // The timestamp is taken after the callback has run, so time spent inside the callback is
        // not counted in the hang-up duration.
        callAnimLayout.startTimeMillis = System.currentTimeMillis();
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }
}
