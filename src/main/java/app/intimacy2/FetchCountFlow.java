/*
 * Awaits the first ApiResponse from a request flow and reports only that it arrived: a Success
 * carrying Unit with the response's sequenceId and headers, or a failure result when awaiting or
 * reading throws. RemoteDataSource.fetchRoomStatus passes an instance to
 * CoroutineLauncher.withContext. Its invoke clones it through create and runs invokeSuspend, which
 * uses label to resume at the right step.
 */
package app.intimacy2;

import app.paging2.Success;
import app.proto2.ApiResponse;
import backend.BackendApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import format.StringFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchCountFlow extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the flow is awaited, 1 after first() has been started; other values throw.
     */
    public int label;
    public final Flow flow;

    public FetchCountFlow(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is unused. A fresh instance shares the flow, so the one built with a
        // null continuation acts only as a template.
        return (Continuation<Unit>) (Continuation) new FetchCountFlow(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchCountFlow) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception exc;
        attempt: {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    try {
                        Flow flow = this.flow;
                        // Set before first() so that, if it suspends, the resumed call takes case
                        // 1 with the outcome in obj.
                        this.label = 1;
                        obj = FlowKt.first(flow, this);
                        if (obj == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception e) {
                        exc = e;
                        break attempt;
                    }
                    break;
                case 1:
                    try {
                        // A failed outcome, such as first() on a flow that completes without
                        // emitting, is rethrown here and becomes the failure result.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        exc = e;
                        break attempt;
                    }
                    break;
                default:
                    throw new IllegalStateException(BackendApi.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                ApiResponse it = (ApiResponse) obj;
                Unit unit = Unit.INSTANCE;
                // The body is never read; only sequenceId and headers pass through.
                return new Success<>(unit, it.sequenceId, it.headers);
            } catch (Exception e) {
                exc = e;
            }
        }
        // Failures while fetching or mapping the response become an error result
        String message = BackendApi.stripNoiseChars("zyl$-su%spe&nd");
        return StringFormatter.toFailure("err$or=", new StringBuilder(), exc, message, exc);
    }
}
