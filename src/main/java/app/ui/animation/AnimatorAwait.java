/*
 * Lets a coroutine wait on a ViewPropertyAnimator. It installs a listener, starts the animator,
 * and suspends the caller until the animation ends or is cancelled, resuming with Unit in both
 * cases.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import app.hooks.anim.events.AnimatorEventHooks;
import app.text.StringDecoder;
import kotlin.Unit;

public final class AnimatorAwait {
    // Starts the animator and suspends until it ends or is cancelled.
    public static final Object awaitAnimationEnd(ViewPropertyAnimator animator, kotlin.coroutines.Continuation<? super Unit> completion) {
        kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion), 1);
        // The cancellable continuation must be set up this way before it is resumed or its result
        // is read.
        cancellable.initCancellability();
        // This replaces any listener already on the animator, so a caller's own listener is lost
        // once the animator is awaited.
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationCancel(Animator animation) {
                kotlinx.coroutines.CancellableContinuation<Unit> cont = (kotlinx.coroutines.CancellableContinuation) cancellable;
                // Android calls onAnimationEnd after onAnimationCancel, so without this check a
                // cancelled animation would resume the continuation twice and throw.
                if (cont.isActive()) {
                    cont.resumeWith(Unit.INSTANCE);
                }
                AnimatorEventHooks.afterCancel(0.22344697F, StringDecoder.stripNoiseChars("OhJ"), 0.9078909F,
                        3388095782393855127L, -2193704999882836959L);
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                kotlinx.coroutines.CancellableContinuation<Unit> cont = (kotlinx.coroutines.CancellableContinuation) cancellable;
                if (cont.isActive()) {
                    cont.resumeWith(Unit.INSTANCE);
                }
                AnimatorEventHooks.afterEnd(0.4993340816418639, 0.9015021F, true, 6462362107770663121L);
            }
        });
        // The animator starts only after the listener is set, so a very short animation can't
        // finish unobserved.
        animator.start();
        // If a callback already resumed the continuation, the result is available at once and Unit
        // is returned without suspending.
        Object result = cancellable.getResult();
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
