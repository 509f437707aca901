/*
 * Coroutine body that, once started, collects the layout's refresh flow and hands each emission to
 * a BlurFlowCollector until the flow ends or the scope is cancelled. The flow is conflated, so
 * refreshes that arrive while one is being handled are merged into the latest. The state field
 * records where the body suspended, so invokeSuspend can resume there instead of starting over.
 */
package app.gift.action;

import app.text.AppUtils;
import chat.beltevik.videocall.live.view.BlurFrameLayout;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Collects blur refresh events on the action scope. */
public final class BlurFlowCollectJob extends SuspendLambda implements Function2<Object, Object, Object> { 
  /**
   * 0 before the first run and 1 once collect has been entered; any other value on resume throws
   * IllegalStateException.
   */
  public int state;

  public final BlurFrameLayout layout;
  public BlurFlowCollectJob(BlurFrameLayout layout, Continuation<? super BlurFlowCollectJob> continuation) {
    super(2, (Continuation) continuation);
    this.layout = layout;
  }

  /**
   * Builds a new job with the same layout for each launch, so every launch starts from state 0.
   */
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    BlurFlowCollectJob job = new BlurFlowCollectJob(this.layout, (Continuation) continuation);
    Continuation<Unit> result = (Continuation<Unit>) (Continuation) job;
    return result;
  }

  @Override
  public final Object invoke(Object value, Object value2) {
    CoroutineScope coroutineScope = (CoroutineScope) value;
    Continuation continuation = (Continuation) value2;
    BlurFlowCollectJob job = (BlurFlowCollectJob) (Object) create((CoroutineScope) value, continuation);
    Unit result = Unit.INSTANCE;
    Object invoked = job.invokeSuspend(result);
    Object cast = invoked;
    return cast;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons resultModel = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = this.state;
    if (state != 0) {
      if (state != 1) {
        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }
      ResultKt.throwOnFailure(result);
    } else {
      ResultKt.throwOnFailure(result);
      BlurFrameLayout layout = this.layout;
      // With conflate, if three refreshes arrive during one slow status fetch, only the last of
      // them is delivered afterwards.
      Flow flow = FlowKt.conflate(layout.refreshFlow);
      BlurFlowCollector collector = new BlurFlowCollector<>(layout);
      // Set before collecting so that a resume after suspension takes the state-1 path instead of
      // starting a second collection.
      this.state = 1;
      if (flow.collect(collector, this) == resultModel) {
        return resultModel;
      }
    }
    return Unit.INSTANCE;
  }
}
