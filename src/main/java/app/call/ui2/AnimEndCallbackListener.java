/*
 * Animator listener that reacts only to the end of an animation on a CallAnimLayout; start, repeat
 * and cancel are ignored. On end it logs, makes the loading background transparent and runs the
 * supplied callback. It then sets the layout's unusedFlag, which HangupClickListener reads to
 * decide whether to run the layout's dismiss callback.
 */
package app.call.ui2;

import android.animation.Animator;
import android.view.View;

import app.util3.AppLogger;

import app.text.StringDecoder.AppUtils;

import chat.beltevik.videocall.internal.widget.CallAnimLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AnimEndCallbackListener implements Animator.AnimatorListener {

    public final CallAnimLayout layout;
    public final Function0<Unit> onEnd;

    public AnimEndCallbackListener(CallAnimLayout callAnimLayout, Function0<Unit> function0) {
        this.layout = callAnimLayout;
        this.onEnd = function0;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("Cal$lAn%imL&ayo'ut"), AppUtils.stripNoiseChars("ani$mat%orS&et 'end( ca)ll *bac+k"));
        CallAnimLayout callAnimLayout = this.layout;
        // The loading view is faded to zero alpha, not hidden, so it keeps its place in the
        // layout.
        View view = callAnimLayout.bgLoadingView;
        if (view != null) {
            view.setAlpha(0.0f);
        }
        // onEnd runs before unusedFlag is set, so code inside the callback still sees the flag's
        // previous value.
        this.onEnd.invoke();
        callAnimLayout.unusedFlag = true;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }
}
