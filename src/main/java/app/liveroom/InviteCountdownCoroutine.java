/*
 * Suspend lambda run for an InviteCountdownViewModel. It fixes its loop count from
 * remainingSeconds at the start. Then, once per second, it decrements the view model's counter and
 * publishes the pk_room_invite_reject string, formatted with the new count, to countdownText. When
 * the counter reaches zero it sets finished to true. State 1 marks a resume after delay, with
 * controller, index and remaining restored from the fields.
 */
package app.liveroom;

import app.util3.ResourceUtils;
import chat.beltevik.videocall.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;

// Counts the invite countdown down once per second.
public final class InviteCountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public InviteCountdownViewModel controller;
  public int index;
  public int state;
  public final InviteCountdownViewModel owner;
  /**
   * Loop bound copied from remainingSeconds at the start; later changes to the counter do not
   * alter it.
   */
  public int remaining;

  public InviteCountdownCoroutine(InviteCountdownViewModel viewModel, Continuation<? super InviteCountdownCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.owner = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new InviteCountdownCoroutine(this.owner, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    return ((InviteCountdownCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = this.state;
    int index;
    int remaining;
    InviteCountdownViewModel controller;
    if (state != 0) {
      if (state != 1) {
        throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }
      index = this.index;
      remaining = this.remaining;
      controller = this.controller;
      ResultKt.throwOnFailure(result);
    } else {
      ResultKt.throwOnFailure(result);
      controller = owner;
      remaining = controller.remainingSeconds;
      index = 0;
      // A starting value of zero or less returns at once, so countdownText and finished are never
      // touched.
      if (index >= remaining) {
        return Unit.INSTANCE;
      }
      // Saved before each delay because invokeSuspend starts again from the top on every resume.
      this.controller = controller;
      this.remaining = remaining;
      this.index = index;
      this.state = 1;
      if (DelayHelper.delay(1000L, this) == suspended) {
        return suspended;
      }
    }
    do {
      // Pre-decrement: with 5 seconds left, the first tick shows 4 and the last shows 0.
      String text = ResourceUtils.getStringWithArgs(R.string.pk_room_invite_reject, --controller.remainingSeconds);
      controller.countdownText.setValue(text);
      if (controller.remainingSeconds == 0) {
        Boolean done = Boolean.TRUE;
        controller.finished.setValue(done);
      }
      // index counts ticks against the starting value, so the loop ends after exactly that many
      // seconds.
      if (++index >= remaining) {
        return Unit.INSTANCE;
      }
      this.controller = controller;
      this.remaining = remaining;
      this.index = index;
      this.state = 1;
    } while (DelayHelper.delay(1000L, this) != suspended);
    return suspended;
  }
}
