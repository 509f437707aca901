/*
 * Coroutine body that, when launched, calls the stored callback once with the ChoiceOptionOne
 * singleton and completes with Unit. It never suspends, so it keeps no state field, and create
 * only copies the callback into a new instance.
 */
package app.gift.action;

import app.live.model2.ChoiceOptionOne;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackInvokeJob extends SuspendLambda implements Function2<Object, Object, Object> { 
  /**
   * Receives ChoiceOptionOne.instance as its only argument each time a created job runs.
   */
  public final Function1<Object, Unit> callback;
  public CallbackInvokeJob(Function1<Object, Unit> callback, Continuation<? super CallbackInvokeJob> continuation) {
    super(2, (Continuation) continuation);
    this.callback = callback;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    CallbackInvokeJob job = new CallbackInvokeJob(this.callback, (Continuation) continuation);
    Continuation<Unit> result = (Continuation<Unit>) (Continuation) job;
    return result;
  }

  /**
   * Creates a new job for the given continuation and runs it at once with Unit as the resume
   * value; the scope argument is only cast.
   */
  @Override
  public final Object invoke(Object value, Object value2) {
    CoroutineScope coroutineScope = (CoroutineScope) value;
    Continuation continuation = (Continuation) value2;
    CallbackInvokeJob job = (CallbackInvokeJob) (Object) create((CoroutineScope) value, continuation);
    Unit result = Unit.INSTANCE;
    Object invoked = job.invokeSuspend(result);
    Object cast = invoked;
    return cast;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons resultModel = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineSingletons receiver = resultModel;
    // Rethrows if the coroutine was resumed with a failure, so the callback is not called in that
    // case.
    ResultKt.throwOnFailure(result);
    Function1 function = this.callback;
    Object receiver2 = function;
    ChoiceOptionOne receiver3 = ChoiceOptionOne.instance;
    ((Function1) receiver2).invoke(receiver3);
    Unit receiver4 = Unit.INSTANCE;
    return receiver4;
  }
}
