/*
 * Suspending flow body that enqueues one Retrofit call, waits for ResponseCallback to resume it,
 * and emits the result to the collector once. create stores the collector in saved. invokeSuspend
 * then works as a state machine: state 0 starts the call, state 1 resumes after the callback, and
 * state 2 resumes after emit.
 */
package app.flow4;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import api2.ApiResponse;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import retrofit2.Call;

import kotlinx.coroutines.flow.FlowCollector;

import app.text.StringDecoder.AppUtils;

public final class ResponseFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the flow collector until the call starts, then the call itself while suspended.
    private Object saved;
    public int state;
    public FlowCollector collector;
    public final Call<ApiResponse<Object>> source;

    public ResponseFlow(Call<ApiResponse<Object>> call, kotlin.coroutines.Continuation<? super ResponseFlow> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.source = call;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        ResponseFlow responseFlow = new ResponseFlow(this.source, (kotlin.coroutines.Continuation) continuation);
        responseFlow.saved = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) responseFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResponseFlow) (Object) create((FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowCollector flowCollector;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            flowCollector = (FlowCollector) this.saved;
            Call<ApiResponse<Object>> call = this.source;
            // The call and collector are moved into fields so that state 1 can find the collector
            // again after suspension.
            this.saved = call;
            this.collector = flowCollector;
            this.state = 1;
            // The continuation wraps the intercepted coroutine, so a resume from Retrofit's
            // callback thread goes through the coroutine's dispatcher. initCancellability lets
            // cancelling the collector end this wait.
            CancellableContinuationImpl<Object> cancellableContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
            cancellableContinuation.initCancellability();
            call.enqueue(new ResponseCallback(cancellableContinuation));
            // getResult returns COROUTINE_SUSPENDED unless the callback has already resumed. If it
            // has, the value goes straight on to emit.
            Object result = cancellableContinuation.getResult();
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = result;
        } else {
            if (i != 1) {
                if (i != 2) {
                    // Any state other than 0, 1 or 2 means the body was resumed without having
                    // been started.
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            flowCollector = this.collector;
            ResultKt.throwOnFailure(obj);
        }
        // The fields are cleared before emitting, so the call and collector are not held while the
        // downstream collector runs.
        this.saved = null;
        this.collector = null;
        this.state = 2;
        if (flowCollector.emit(obj, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
