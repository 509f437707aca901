package app.anim;

import android.view.animation.Animation;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AnimationEndResumer implements Animation.AnimationListener {
    public final CancellableContinuation<Unit> continuation;

    public AnimationEndResumer(CancellableContinuationImpl continuation2) {
        this.continuation = continuation2;
    }

    /**
     * Start and repeat are ignored, so a repeating animation resumes the wait only when it finally
     * ends.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        CancellableContinuation<Unit> continuation2 = this.continuation;
        // Resumes only while the continuation reports active, so nothing is resumed after it has
        // ended.
        if (continuation2.isActive()) {
            continuation2.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
