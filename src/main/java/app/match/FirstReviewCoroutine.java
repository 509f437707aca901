/*
 * Coroutine bound to a MeetMatchFragment that calls markReviewed(true) on it and sets
 * FragmentHelper.enabled, but only after a positive check. It first reads a flag from MmkvStore
 * without suspending. Only if that flag is false does it suspend on host.isReviewRequired, passing
 * itself as the continuation, and finish on resume.
 */
package app.match;

import app.diagnostics.MmkvStore;
import app.text.AppUtils;
import upload.FragmentHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FirstReviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public int state;
  public final MeetMatchFragment host;

  public FirstReviewCoroutine(MeetMatchFragment host, Continuation<? super FirstReviewCoroutine> completion) {
    super(2, (Continuation) completion);
    this.host = host;
  }

  @Override
  public Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new FirstReviewCoroutine(host, (Continuation) completion);
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    return ((FirstReviewCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  // Marks the review as done when the stored flag is set, otherwise when the host reports it.
  @Override
  public Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (this.state) {
    case 0:
      ResultKt.throwOnFailure(result);
      MmkvStore mmkvStore = MmkvStore.INSTANCE;
      Boolean bool = true;
      if (MmkvStore.getBoolean2(AppUtils.stripNoiseChars("fir$st_%rev&iew'_si(nce)_3_*0_1"), bool)) {
        host.markReviewed(true);
        FragmentHelper.enabled = true;
        // This fast path returns before state changes, so isReviewRequired is never called.
        return Unit.INSTANCE;
      }
      // State is set before the call, so a suspended isReviewRequired resumes into case 1 with its
      // answer in result.
      this.state = 1;
      result = host.isReviewRequired(this);
      if (result == coroutineSingletons)
        return coroutineSingletons;
      break;
    case 1:
      ResultKt.throwOnFailure(result);
      break;
    default:
      throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
    }
    // Here result holds the Boolean from isReviewRequired, whether returned directly or delivered
    // on resume; false leaves both the host and the flag unchanged.
    if (((Boolean) result).booleanValue()) {
      host.markReviewed(true);
      FragmentHelper.enabled = true;
    }
    return Unit.INSTANCE;
  }
}
