/*
 * Coroutine body that starts a countdown on a FakeCallVideoFragment. It reads the elapsed seconds
 * from the fragment's call state, logs them and waits three seconds. It then replaces the
 * fragment's animator with one counting from that value minus three down to zero, one second per
 * step. Label 0 runs up to the delay and label 1 resumes after it, with the seconds kept in
 * var_saved_seconds across the suspension.
 */
package app.lorrirel;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.text.AppUtils;
import app.util3.AppLogger;
import app.callstate.CallState;

import velvoto.MultiAnimatorUpdateListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class CountdownAnimator extends SuspendLambda implements Function2<Object, Object, Object> {

	public final FakeCallVideoFragment ownerClass;

	public int var_saved_seconds;

	public int label;

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new CountdownAnimator(this.ownerClass, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((CountdownAnimator) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons invoke = CoroutineSingletons.COROUTINE_SUSPENDED;
		FakeCallVideoFragment owner = this.ownerClass;
		int elapsedSeconds;
		switch (this.label) {
			case 0:
				ResultKt.throwOnFailure(result);
				CallState callState = owner.callState;
				if (callState != null) {
					elapsedSeconds = callState.elapsedSeconds;
				} else {
					elapsedSeconds = 0;
				}
				String message = AppUtils.stripNoiseChars(" vi$deo% du&rat'ion( : ") + elapsedSeconds;
				AppLogger.info(owner.logTag10, message);
				// The result is clamped at zero: 10 elapsed seconds give a 7-second countdown, and
				// 2 give 0, so the animator runs with zero duration.
				elapsedSeconds -= 3;
				if (elapsedSeconds < 0) {
					elapsedSeconds = 0;
				}
				this.var_saved_seconds = elapsedSeconds;
				this.label = 1;
				if (DelayKt.delay(3000L, this) == invoke) {
					return invoke;
				}
				break;
			case 1:
				elapsedSeconds = this.var_saved_seconds;
				ResultKt.throwOnFailure(result);
				break;
			default:
				throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
		}
		// Any earlier animator is cancelled before the new one replaces it in the fragment's
		// field.
		ValueAnimator currentAnimator = owner.animator;
		if (currentAnimator != null) {
			currentAnimator.cancel();
		}
		ValueAnimator newAnimator = ValueAnimator.ofInt(elapsedSeconds, 0);
		owner.animator = newAnimator;
		// Each setup step rereads owner.animator rather than a local, so every listener and
		// setting goes to whatever that field holds at that moment.
		if (newAnimator != null) {
			newAnimator.addUpdateListener(new MultiAnimatorUpdateListener(owner, 2));
		}
		Animator listenedAnimator = owner.animator;
		if (listenedAnimator != null) {
			listenedAnimator.addListener(new BlurTipAnimListener(owner));
		}
		ValueAnimator interpolatedAnimator = owner.animator;
		if (interpolatedAnimator != null) {
			interpolatedAnimator.setInterpolator(new LinearInterpolator());
		}
		ValueAnimator timedAnimator = owner.animator;
		if (timedAnimator != null) {
			// With a linear interpolator and one second per value, the count drops by one each
			// second; for example, 7 gives 7000 ms.
			timedAnimator.setDuration(elapsedSeconds * 1000L);
		}
		ValueAnimator startedAnimator = owner.animator;
		if (startedAnimator != null) {
			startedAnimator.start();
		}
		return Unit.INSTANCE;
	}


	public CountdownAnimator(FakeCallVideoFragment owner, Continuation<? super CountdownAnimator> completion) {
		super(2, (Continuation) completion);
		this.ownerClass = owner;
	}
}
