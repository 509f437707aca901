/*
 * Coroutine body that, when run, tells the decoding listener reached through the first callback's
 * parent that the second callback is complete. It finishes in a single step and never suspends.
 */
package app.download.report;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DispatchAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FlowCallback outer;
    public final FlowCallback inner;

    public DispatchAction(FlowCallback owner, FlowCallback owner2, Continuation completion) {
        super(2, completion);
        outer = owner;
        inner = owner2;
    }

    public final Object invoke(Object param, Object continuation) {
        // Each invocation builds a fresh copy bound to the same two callbacks and runs it at once,
        // so one instance can be launched repeatedly.
        return ((DispatchAction) (Object) this.create(param, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object param1, Continuation completion) {
        completion = new DispatchAction(outer, inner, completion);
        return completion;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the result before the listener is notified.
        ResultKt.throwOnFailure(result);
        DecodingState decodingState = outer.parent.listener;
        decodingState.complete(inner);

        return Unit.INSTANCE;
    }
}
