/*
 * A coroutine body for FloatScreenController that uses result as its step counter. Each suspending
 * call stores the next step first, so on resumption the switch enters that case and falls through
 * the remaining ones. Durations come from the controller: the enter delay from its limiter, and
 * the stop and exit times from integer preferences that default to 0 when unset.
 */
package app.liveroom.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.anim.ViewAnimations;
import app.text.StringDecoder;
import app.ui.animation.AnimatorAwait;
import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows the view, waits for its layout, plays the enter animation, waits for the
 * configured stop time and then plays the exit animation.
 */
public final class FloatAnimationSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * Step index: 0 at start, 1 after layout, 2 after the enter animation, 3 after the pause, 4
   * after the exit animation.
   */
  public int result;

  @NotNull
  public final View view;

  public final Function0<Unit> onCancel;

  @NotNull
  public final FloatScreenController controller;

  public FloatAnimationSuspend(
      @NotNull View view,
      @NotNull Function0<Unit> onCancel,
      @NotNull FloatScreenController controller,
      Continuation<? super FloatAnimationSuspend> completion) {
    super(2, (Continuation) completion);
    this.view = view;
    this.onCancel = onCancel;
    this.controller = controller;
  }

  @NotNull
  @Override
  public final Continuation create(@Nullable Object scope, @NotNull Continuation completion) {
    Function0<Unit> onCancel = this.onCancel;
    FloatScreenController controller = this.controller;
    return new FloatAnimationSuspend(view, onCancel, controller, completion);
  }

  @Nullable
  @Override
  public final Object invoke(Object scope, Object completion) {
    // Each launch builds a new instance that starts at step 0 with Unit as its result.
    return ((FloatAnimationSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object outcome) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ViewPropertyAnimator animator;

    switch (result) {
      case 0:
        ResultKt.throwOnFailure(outcome);
        AppLogger.INSTANCE.d(
            StringDecoder.stripNoiseChars("Roo$mFl%oat&Scr'een(Con)tro*lle+r"),
            StringDecoder.stripNoiseChars("sta$rt %ani&mat'ing( ").concat(view.getClass().getSimpleName()));
        // onCancel runs once per launch, before the view is made visible.
        onCancel.invoke();
        view.setVisibility(View.VISIBLE);
        result = 1;
        // If the view is already laid out and this returns without suspending, control falls
        // straight into case 1.
        if (ViewAnimations.suspendUntilLayoutLaidOut(view, this) == coroutineSuspended) {
          return coroutineSuspended;
        }
        // fall through

      case 1:
        ResultKt.throwOnFailure(outcome);
        animator = controller.offsetProvider.createEnterAnimator(controller.limiter.getEnterDelay(), view);
        result = 2;
        if (AnimatorAwait.awaitAnimationEnd(animator, this) == coroutineSuspended) {
          return coroutineSuspended;
        }
        // fall through

      case 2:
        ResultKt.throwOnFailure(outcome);
        // A missing preference gives 0, and delay(0) returns at once, so the pause between enter
        // and exit is skipped.
        long stopTime = controller.limiter.preferences().getInt(StringDecoder.stripNoiseChars("sto$p_t%ime"), 0);
        result = 3;
        if (DelayKt.delay(stopTime, this) == coroutineSuspended) {
          return coroutineSuspended;
        }
        // fall through

      case 3:
        ResultKt.throwOnFailure(outcome);
        animator = controller.offsetProvider.createExitAnimator(
            controller.limiter.preferences().getInt(StringDecoder.stripNoiseChars("exi$t_t%ime"), 0), view);
        result = 4;
        if (AnimatorAwait.awaitAnimationEnd(animator, this) == coroutineSuspended) {
          return coroutineSuspended;
        }
        // Reached when the exit animation ended without suspending; case 4 returns the same result
        // after a suspended exit.
        return Unit.INSTANCE;

      case 4:
        ResultKt.throwOnFailure(outcome);
        return Unit.INSTANCE;

      default:
        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
    }
  }
}
