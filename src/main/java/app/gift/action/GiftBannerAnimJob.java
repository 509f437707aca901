/*
 * Coroutine state machine that works on RoomFloatAnimController fields. It fills the gift view
 * with the banner data and makes it visible, then waits for layout. It slides the view in and
 * waits, waits a delay read from preferences, then slides it out with a duration read from
 * preferences and waits again. Each suspension point stores the next state before suspending, and
 * the nested labelled blocks let a resume jump to the step after the one that suspended.
 */
package app.gift.action;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.live.model2.GiftBannerData;
import app.text.AppUtils;
import anim.ViewAwaitsKt;
import app.ui.animation.AnimatorAwait;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Shows a gift banner: slides it in, keeps it for the stored stop time,
 * then slides it out.
 */
public final class GiftBannerAnimJob extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * 0 at start; 1 to 4 mark suspension after the layout wait, the slide-in, the delay and the
   * slide-out.
   */
  public int state;

  public final Object data;

  public final RoomFloatAnimController controller;
  public GiftBannerAnimJob(Object data, RoomFloatAnimController controller, Continuation<? super GiftBannerAnimJob> continuation) {
    super(2, (Continuation) continuation);
    this.data = data;
    this.controller = controller;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    GiftBannerAnimJob job = new GiftBannerAnimJob(this.data, this.controller, (Continuation) continuation);
    Continuation<Unit> result = (Continuation<Unit>) (Continuation) job;
    return result;
  }

  @Override
  public final Object invoke(Object value, Object value2) {
    CoroutineScope coroutineScope = (CoroutineScope) value;
    Continuation continuation = (Continuation) value2;
    GiftBannerAnimJob job = (GiftBannerAnimJob) (Object) create((CoroutineScope) value, continuation);
    Unit result = Unit.INSTANCE;
    Object invoked = job.invokeSuspend(result);
    Object cast = invoked;
    return cast;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons receiver = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = this.state;
    RoomFloatAnimController controller = this.controller;
    afterDelay: {
      afterSlideIn: {
        // On resume, state 1 falls through to the slide-in, 2 breaks to the delay, 3 breaks to the
        // slide-out and 4 finishes; a resume with state 3, for example, skips both inner blocks
        // and starts the slide-out.
        if (state != 0) {
          if (state != 1) {
            if (state != 2) {
              if (state != 3) {
                if (state != 4) {
                  throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
              }
              ResultKt.throwOnFailure(result);
              break afterDelay;
            }
            ResultKt.throwOnFailure(result);
            break afterSlideIn;
          }
          ResultKt.throwOnFailure(result);
        } else {
          ResultKt.throwOnFailure(result);
          AppLogger logger = AppLogger.INSTANCE;
          String tag = AppUtils.stripNoiseChars("Roo$mFl%oat&Ani'mCo(ntr)oll*er");
          String prefix = AppUtils.stripNoiseChars("pla$y g%ift& ba'nne(r ");
          Object data = this.data;
          logger.debug(tag, prefix + data);
          // The data must be a GiftBannerData, or this cast throws before anything is shown.
          controller.giftAnimView.setData((GiftBannerData) data);
          View view = controller.giftAnimView;
          // Layout is awaited next, so the slide-in starts from a view that has
          // been laid out.
          view.setVisibility(View.VISIBLE);
          this.state = 1;
          if (ViewAwaitsKt.awaitLayout(view, this) == receiver) {
            return receiver;
          }
        }
        // The enter duration comes from the controller's settings, and the job resumes only when
        // the animator reports its end.
        ViewPropertyAnimator animSet = controller.screenWidth.slideIn(controller.settings.getEnterDuration(), controller.giftAnimView);
        this.state = 2;
        if (AnimatorAwait.awaitAnimationEnd(animSet, this) == receiver) {
          return receiver;
        }
      }
      // The stored int is widened to long and used as milliseconds; with the default 0 the delay
      // does not suspend, so the slide-out follows at once.
      long stopTime = controller.settings.getPrefs().getInt(AppUtils.stripNoiseChars("sto$p_t%ime"), 0);
      this.state = 3;
      if (DelayKt.delay(stopTime, this) == receiver) {
        return receiver;
      }
    }
    // The slide-out duration is a second int preference, which is also 0 when unset.
    ViewPropertyAnimator animSet = controller.screenWidth.slideOut(controller.settings.getPrefs().getInt(AppUtils.stripNoiseChars("exi$t_t%ime"), 0), controller.giftAnimView);
    // State is set before awaiting, so a resume after the slide-out ends the job with Unit.
    this.state = 4;
    if (AnimatorAwait.awaitAnimationEnd(animSet, this) == receiver) {
      return receiver;
    }
    return Unit.INSTANCE;
  }
}
