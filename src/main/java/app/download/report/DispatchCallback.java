/*
 * Coroutine body that marks the second callback complete on the decoding listener held by the
 * first callback's parent. It runs in one step and never suspends.
 */
package app.download.report;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DispatchCallback extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FlowCallback outer;
    public final FlowCallback inner;

    public DispatchCallback(FlowCallback owner, FlowCallback owner2, Continuation completion) {
        super(2, completion);
        outer = owner;
        inner = owner2;
    }

    public final Object invoke(Object param, Object continuation) {
        // Invoking creates a new copy with the same callbacks and runs it immediately, so the
        // lambda can be reused for several launches.
        return ((DispatchCallback) (Object) this.create(param, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object param1, Continuation completion) {
        completion = new DispatchCallback(outer, inner, completion);
        return completion;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the listener is then never told of completion.
        ResultKt.throwOnFailure(result);
        DecodingState decodingState = outer.parent.listener;
        decodingState.complete(inner);

        return Unit.INSTANCE;
    }
}
