/*
 * Runs as the suspending block of a Kotlin flow. It enqueues a Retrofit call, suspends until
 * ResponseCallback resumes it, then emits the single result to the flow's collector and completes.
 * invokeSuspend is a label-driven state machine, so the collector is kept in fields across each
 * suspension point.
 */
package app.network;

import app.network.form.Response2;
import app.text.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class CallFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the collector passed to create until the first step runs, then holds the call during
     * the wait, and is cleared before emitting.
     */
    private Object L$0;
    public int label;
    public FlowCollector collector;
    public final retrofit2.Call<Response2<Object>> flow;

    public CallFlowCollector(retrofit2.Call<Response2<Object>> call, kotlin.coroutines.Continuation<? super CallFlowCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.flow = call;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each collection of the flow gets a fresh instance through create, and every instance
        // shares the same call object.
        CallFlowCollector callFlowCollector = new CallFlowCollector(this.flow, (kotlin.coroutines.Continuation) continuation);
        callFlowCollector.L$0 = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) callFlowCollector;
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((CallFlowCollector) (Object) create((FlowCollector) flowCollector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowCollector flowCollector;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                flowCollector = (FlowCollector) L$0;
                retrofit2.Call<Response2<Object>> call = this.flow;
                L$0 = call;
                this.collector = flowCollector;
                this.label = 1;
                // The continuation wraps the intercepted coroutine, so the callback's resume is
                // dispatched back onto the coroutine's dispatcher.
                kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation = new kotlinx.coroutines.CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(this), 1);
                cancellableContinuation.initCancellability();
                call.enqueue(new ResponseCallback(cancellableContinuation));
                // getResult normally reports COROUTINE_SUSPENDED because the callback has not run
                // yet. The method then returns and is entered again with label 1 once the callback
                // resumes.
                obj = cancellableContinuation.getResult();
                if (obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                flowCollector = this.collector;
                // A failure from ResponseCallback, such as a NetException, is rethrown here, so
                // the flow completes exceptionally without emitting.
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        L$0 = null;
        this.collector = null;
        // Label 2 is set before emit, so that if emit suspends, resumption only checks for failure
        // and finishes.
        this.label = 2;
        if (flowCollector.emit(obj, this) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
