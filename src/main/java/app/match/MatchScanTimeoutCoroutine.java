/*
 * Shows timed toasts for a MatchScanFragment from one coroutine whose state field walks from 0 to
 * 3. Each case after the first shows a toast. Every case except the last advances state and
 * delays. When a delay does not suspend, control falls through into the next case instead of
 * returning.
 */
package app.match;

import app.text.AppUtils;
import app.util3.ToastUtils;

import chat.beltevik.videocall.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class MatchScanTimeoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public int state;
  public final MatchScanFragment fragment;

  public MatchScanTimeoutCoroutine(MatchScanFragment fragment,
                                   Continuation<? super MatchScanTimeoutCoroutine> completion) {
    super(2, (Continuation) completion);
    this.fragment = fragment;
  }

  @Override
  public Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new MatchScanTimeoutCoroutine(fragment, (Continuation) completion);
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    return ((MatchScanTimeoutCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  // Shows a wait toast after 15 s and 60 s, then a no-more-data toast after 120 s.
  @Override
  public Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (this.state) {
    case 0:
      ResultKt.throwOnFailure(result);
      this.state = 1;
      // Delays are relative: 15 000, then 45 000, then 60 000 ms add up to 15, 60 and 120 seconds
      // from the start.
      if (DelayKt.delay(15000L, this) == coroutineSingletons)
        return coroutineSingletons;
      // Fall through
    case 1: {
      // A cancelled scope resumes with a failure, and throwOnFailure rethrows it, so the remaining
      // toasts are never shown.
      ResultKt.throwOnFailure(result);
      // Fragment.getString needs the fragment to be attached to a context and throws
      // IllegalStateException otherwise.
      String string = fragment.getString(R.string.toast_match_scan_wait);
      ToastUtils.showShortText(string);
      this.state = 2;
      if (DelayKt.delay(45000L, this) == coroutineSingletons)
        return coroutineSingletons;
      // Fall through
    }
    case 2: {
      ResultKt.throwOnFailure(result);
      String string2 = fragment.getString(R.string.toast_match_scan_wait);
      ToastUtils.showShortText(string2);
      this.state = 3;
      if (DelayKt.delay(60000L, this) == coroutineSingletons)
        return coroutineSingletons;
      // Fall through
    }
    // Final stage: there is no further delay, so the coroutine completes after this toast.
    case 3: {
      ResultKt.throwOnFailure(result);
      String string3 = fragment.getString(R.string.no_more_data);
      ToastUtils.showShortText(string3);
      return Unit.INSTANCE;
    }
    default:
      // Unknown state values throw IllegalStateException.
      throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
    }
  }
}
