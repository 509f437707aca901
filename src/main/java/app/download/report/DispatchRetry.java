/*
 * Coroutine body that reports the source callback as complete to the decoding listener of the
 * other callback's parent. It completes in one pass without suspending.
 */
package app.download.report;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DispatchRetry extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FlowCallback outer;
    public final FlowCallback inner;

    public DispatchRetry(FlowCallback callback, FlowCallback source, Continuation completion) {
        super(2, completion);
        outer = callback;
        inner = source;
    }

    public final Object invoke(Object param, Object continuation) {
        // Each call runs a fresh copy that holds the same two callbacks, so repeated launches
        // behave the same way.
        return ((DispatchRetry) (Object) this.create(param, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object param1, Continuation completion) {
        completion = new DispatchRetry(outer, inner, completion);
        return completion;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure in the result first; only on success does the listener's complete
        // run.
        ResultKt.throwOnFailure(result);
        DecodingState decodingState = outer.parent.listener;
        decodingState.complete(inner);

        return Unit.INSTANCE;
    }
}
