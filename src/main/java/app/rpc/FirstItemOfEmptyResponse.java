/*
 * Turns the first ApiResponse of a flow into a SuccessResult carrying its EmptyResponse body,
 * sequenceId and headers. invoke builds a new instance through create and starts invokeSuspend
 * with Unit, and invokeSuspend uses label to resume at the right branch if FlowKt.first suspends.
 * An empty flow makes FlowKt.first throw NoSuchElementException, which, like other exceptions
 * inside the try blocks, is returned through StringFormatter.formatError.
 */
package app.rpc;

import format.StringFormatter;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.call6.EmptyResponse;
import app.paging2.SuccessResult;
import app.proto2.ApiResponse;
import app.text.StringDecoder;

// Takes the first response of the flow and wraps its body as a success; any exception becomes an error result.
public final class FirstItemOfEmptyResponse extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow flow;

    /**
     * RpcGateway passes null here; create supplies the real continuation when it makes a new
     * instance.
     */
    public FirstItemOfEmptyResponse(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object that, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FirstItemOfEmptyResponse(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object that, Object continuation) {
        return ((FirstItemOfEmptyResponse) (Object) create((CoroutineScope) that, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Entered with label 0 on the first call and with label 1 when FlowKt.first resumes it with
     * the awaited value or a failure.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    label = 1;
                    Object first = FlowKt.first(flow, this);
                    // COROUTINE_SUSPENDED means there is no value yet; returning it lets the
                    // caller suspend until the flow emits.
                    if (first == suspended) {
                        return suspended;
                    }
                    result = first;
                } catch (Exception e) {
                    return StringFormatter.formatError("err$or=", new StringBuilder(), e, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e);
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    return StringFormatter.formatError("err$or=", new StringBuilder(), e, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e);
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            // Only Exception subclasses are caught, so a ClassCastException from either cast
            // yields an error result.
            ApiResponse apiResponse = (ApiResponse) result;
            EmptyResponse tR = (EmptyResponse) apiResponse.body;
            return new SuccessResult<>(tR, apiResponse.sequenceId, apiResponse.headers);
        } catch (Exception e2) {
            return StringFormatter.formatError("err$or=", new StringBuilder(), e2, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e2);
        }
    }
}
