package app.anim;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.view.View;
import android.view.animation.TranslateAnimation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ViewAnimations {
    /**
     * Starts translateAnimation on view and suspends until it ends, returning the suspended marker
     * while waiting.
     */
    public static final Object awaitAnimation(View view, TranslateAnimation translateAnimation, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // Any earlier animation is cleared and the view made visible before the new one starts.
        view.clearAnimation();
        view.setVisibility(View.VISIBLE);
        // The listener is set before startAnimation, so the end callback cannot be missed.
        translateAnimation.setAnimationListener(new AnimationEndResumer(cancellableContinuationImpl));
        view.startAnimation(translateAnimation);
        // If the animation already ended, the result is not the suspended marker and kV.b5 is
        // returned directly.
        Object result = cancellableContinuationImpl.getResult();
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    /** {@link #awaitLayout} under the name the room's float banner animation waits for layout by. */
    public static final Object suspendUntilLayoutLaidOut(View view, Continuation<? super Unit> continuation) {
        return awaitLayout(view, continuation);
    }

    /**
     * Returns at once when the view is laid out with no layout pending; otherwise suspends until
     * the next layout pass.
     */
    public static final Object awaitLayout(View view, Continuation<? super Unit> continuation) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            return Unit.INSTANCE;
        } else {
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuationImpl.initCancellability();
            // Checked again after the continuation is created; the else branch resumes at once if
            // layout finished in between.
            if (!(view.isLaidOut() && !view.isLayoutRequested())) {
                // Resume once the next layout pass has happened.
                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom,
                            int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Removed on its first call, so it resumes at most once; if the wait is
                        // cancelled it stays attached until the next layout.
                        changedView.removeOnLayoutChangeListener(this);
                        if (cancellableContinuationImpl.isActive()) {
                            cancellableContinuationImpl.resumeWith(Unit.INSTANCE);
                        }
                    }
                });
            } else if (cancellableContinuationImpl.isActive()) {
                cancellableContinuationImpl.resumeWith(Unit.INSTANCE);
            }

            // Same return rule as awaitAnimation: the suspended marker while waiting, otherwise
            // kV.b5.
            Object result = cancellableContinuationImpl.getResult();
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result == suspended) {
                return result;
            } else {
                return Unit.INSTANCE;
            }
        }
    }

}
