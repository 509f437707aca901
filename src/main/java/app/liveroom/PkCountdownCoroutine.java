/*
 * Suspend lambda launched by PkCountdownViewModel.startCountdown. For the number of seconds the
 * view model held at the start, it ticks once per second. Each tick decrements remainingSeconds,
 * logs, publishes the new count to secondsEvent and the formatted time to countdownText. When the
 * counter reaches zero it sets endEvent to the isEnd flag. isEndInitial chooses between the
 * end-countdown and PK-countdown strings. Once the loop is left normally and isEndInitial is
 * false, it reports a PK_GOING event with startedFlag.
 */
package app.liveroom;

import app.analytics4.AnalyticsEvent;
import app.analytics4.RoomReporter;
import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.util3.TimerFlowKt;
import chat.beltevik.videocall.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import analytics.params.LogHelper;
import strings.StringDecoder;

// Counts the PK countdown down once per second and reports PK_GOING when a PK countdown ends.
public final class PkCountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public PkCountdownViewModel controller;
  public int index;
  /**
   * Copy of isEndInitial kept in a field so it survives suspension; the loop never changes it.
   */
  public boolean isEnd;
  public int state;
  public int remaining;
  public final PkCountdownViewModel owner;
  /**
   * When true, pk_room_end_countdown is used and the closing PK_GOING report is skipped; when
   * false, pk_room_pk_countdown is used and the report is sent.
   */
  public final boolean isEndInitial;
  /**
   * Used only as the first argument of the PK_GOING report.
   */
  public final boolean startedFlag;

  public PkCountdownCoroutine(PkCountdownViewModel owner, boolean isEndInitial, boolean startedFlag, Continuation<? super PkCountdownCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.owner = owner;
    this.isEndInitial = isEndInitial;
    this.startedFlag = startedFlag;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new PkCountdownCoroutine(this.owner, this.isEndInitial, this.startedFlag, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    return ((PkCountdownCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = this.state;
    countdown: {
      int index;
      boolean isEnd;
      int remaining;
      PkCountdownViewModel controller;
      if (state != 0) {
        if (state != 1) {
          throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        index = this.index;
        isEnd = this.isEnd;
        remaining = this.remaining;
        controller = this.controller;
        ResultKt.throwOnFailure(result);
      } else {
        ResultKt.throwOnFailure(result);
        controller = owner;
        remaining = controller.remainingSeconds;
        isEnd = isEndInitial;
        index = 0;
        // A starting count of zero or less skips the loop but still reaches the report below.
        if (index >= remaining) {
          break countdown;
        }
        this.controller = controller;
        this.remaining = remaining;
        this.isEnd = isEnd;
        this.index = index;
        this.state = 1;
        if (DelayHelper.delay(1000L, this) == suspended) {
          return suspended;
        }
      }
      do {
        // The new count is turned into milliseconds for formatDuration; for example, 90 becomes
        // 90000.
        String timeText = TimerFlowKt.formatDuration(--controller.remainingSeconds * 1000L);
        AppLogger logger = AppLogger.instance;
        logger.debug(StringDecoder.decode("PKR$oom%Sco&reP'rog(res)sVi*ewM+ode,l"),
            StringDecoder.decode("onT$ick% ti&meS'tr=") + timeText + StringDecoder.decode(" is$End%Tim&e=") + isEnd);
        int seconds = controller.remainingSeconds;
        Integer boxedSeconds = new Integer(seconds);
        // secondsEvent receives the count after the decrement, so the last value published is 0.
        controller.secondsEvent.setValue(boxedSeconds);
        Object[] args = new Object[1];
        String text;
        // Same string choice as in startCountdown, so the first text and every later tick share
        // one format.
        if (isEnd) {
          args[0] = timeText;
          text = ResourceUtils.getStringWithArgs(R.string.pk_room_end_countdown, args);
        } else {
          args[0] = timeText;
          text = ResourceUtils.getStringWithArgs(R.string.pk_room_pk_countdown, args);
        }
        controller.countdownText.setValue(text);
        if (controller.remainingSeconds == 0) {
          String tag = StringDecoder.decode("PKR$oom%Sco&reP'rog(res)sVi*ewM+ode,l");
          LogHelper.appendAndLog("onF$ini%sh &isE'ndT(ime)=", new StringBuilder(), isEnd, logger, tag);
          Boolean ended = isEnd;
          // endEvent carries isEnd rather than a plain true, so observers can tell which kind of
          // countdown ended.
          controller.endEvent.setValue(ended);
        }
        // Leaves the loop after the starting number of ticks and falls through to the report.
        if (++index >= remaining) {
          break countdown;
        }
        this.controller = controller;
        this.remaining = remaining;
        this.isEnd = isEnd;
        this.index = index;
        this.state = 1;
      } while (DelayHelper.delay(1000L, this) != suspended);
      return suspended;
    }
    // Reached only when the loop ends normally. A job cancelled during delay resumes with a
    // failure that throwOnFailure rethrows, so no report is sent.
    if (!isEndInitial) {
      RoomReporter.reportPushRoom$default(startedFlag, AnalyticsEvent.PK_GOING, 1, null, null, null, 56);
    }
    return Unit.INSTANCE;
  }
}
