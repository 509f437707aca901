/*
 * Coroutine body that, when launched, sends one paid-live-page analytics report under a fixed
 * event name and completes with Unit without suspending. Each launch goes through create, which
 * builds a new two-argument instance. It then goes through invoke, which runs that instance at
 * once with Unit.
 */
package app.live.audience;

import app.analytics2.AnalyticsReporter;
import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Reports the ticket show event. */
public final class ShowTicketJob extends SuspendLambda implements Function2<Object, Object, Object> { 

  /**
   * Passes the lambda arity and the parent continuation straight to SuspendLambda.
   */
  public ShowTicketJob(int arity, Continuation continuation) {
    super(arity, continuation);
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    // The value argument is ignored, and the arity is always 2, matching the scope and
    // continuation that invoke takes.
    ShowTicketJob job = new ShowTicketJob(2, continuation);
    Continuation<Unit> result = (Continuation<Unit>) (Continuation) job;
    return result;
  }

  @Override
  public final Object invoke(Object value, Object value2) {
    CoroutineScope coroutineScope = (CoroutineScope) value;
    Continuation continuation = (Continuation) value2;
    ShowTicketJob job = (ShowTicketJob) (Object) create((CoroutineScope) value, continuation);
    Unit result = Unit.INSTANCE;
    Object invoked = job.invokeSuspend(result);
    Object cast = invoked;
    return cast;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons resultModel = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineSingletons receiver = resultModel;
    // A failed resume value is rethrown here, so no report is sent in that case.
    ResultKt.throwOnFailure(result);
    String receiver2 = AppUtils.stripNoiseChars("tic$ket%_sh&ow");
    // The two null arguments and 30 are passed as they are; the event name is the only value built
    // here.
    AnalyticsReporter.reportPaidLivePage(receiver2, null, null, 30);
    Unit receiver3 = Unit.INSTANCE;
    return receiver3;
  }

  /** Not meant to be called; always throws. */
  public ShowTicketJob() {
    super(0);
    throw null;
  }
}
