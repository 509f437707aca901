/*
 * Produces a SuccessResult from the PurchaseTicketResponse body, sequenceId and headers of the
 * first ApiResponse the flow emits. create gives each run its own instance, invoke starts it with
 * Unit as the initial result, and the switch on label in invokeSuspend separates the first pass
 * from the resumption after FlowKt.first suspends. Inside the try blocks every Exception is turned
 * into the return value of StringFormatter.formatError.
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

import app.live4.PurchaseTicketResponse;
import app.paging2.SuccessResult;
import app.proto2.ApiResponse;
import app.text.StringDecoder;

// Takes the first response of the flow and wraps its body as a success; any exception becomes an error result.
public final class FirstItemOfPurchaseTicket extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow flow;

    /**
     * super(2, ...) declares two parameters, matching the Function2 signature that invoke
     * implements.
     */
    public FirstItemOfPurchaseTicket(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    /**
     * Each call allocates a new object, so repeated runs through invoke do not share label.
     */
    @Override
    public final Continuation<Unit> create(Object that, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FirstItemOfPurchaseTicket(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object that, Object continuation) {
        return ((FirstItemOfPurchaseTicket) (Object) create((CoroutineScope) that, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    // Updated first so that the resumed call, which re-enters invokeSuspend, skips
                    // straight to case 1.
                    label = 1;
                    Object first = FlowKt.first(flow, this);

                    if (first == suspended) {
                        return suspended;
                    }

                    result = first;

                } catch (Exception e) {
                    return StringFormatter.formatError("err$or=", new StringBuilder(), e, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e);
                }
                break;
            }
            case 1: {
                try {
                    // The resumed value is either what first produced or a failure; a failure is
                    // rethrown here and caught.
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    return StringFormatter.formatError("err$or=", new StringBuilder(), e, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e);
                }
                break;
            }
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            ApiResponse apiResponse = (ApiResponse) result;
            PurchaseTicketResponse tR = (PurchaseTicketResponse) apiResponse.body;
            // The body keeps its own type, while sequenceId and headers come from the enclosing
            // response.
            return new SuccessResult<>(tR, apiResponse.sequenceId, apiResponse.headers);
        } catch (Exception e2) {
            return StringFormatter.formatError("err$or=", new StringBuilder(), e2, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e2);
        }
    }
}
