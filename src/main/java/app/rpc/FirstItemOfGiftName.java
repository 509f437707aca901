/*
 * Collects one ApiResponse from a flow and returns a SuccessResult holding its GiftName body
 * together with the response's sequenceId and headers. It follows the coroutine state-machine
 * shape: create yields a fresh copy, invoke starts it with Unit, and invokeSuspend uses label to
 * continue after FlowKt.first suspends. Exceptions raised inside the try blocks are not rethrown
 * but turned into a return value by StringFormatter.formatError.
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

import app.live4.GiftName;
import app.paging2.SuccessResult;
import app.proto2.ApiResponse;
import app.text.StringDecoder;

// Takes the first response of the flow and wraps its body as a success; any exception becomes an error result.
public final class FirstItemOfGiftName extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow flow;

    public FirstItemOfGiftName(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object that, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FirstItemOfGiftName(this.flow, continuation);
    }

    /**
     * Starts the run on a new instance from create rather than on this one, so this instance's
     * label stays 0.
     */
    @Override
    public final Object invoke(Object that, Object continuation) {
        return ((FirstItemOfGiftName) (Object) create((CoroutineScope) that, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                // This is outside the try, so a failure passed in on the first entry propagates as
                // an exception rather than an error result.
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    label = 1;
                    Object first = FlowKt.first(flow, this);

                    if (first == suspended) {
                        return suspended;
                    }
                    // Reached only when FlowKt.first already had a value; the suspended path
                    // returns earlier and comes back through case 1.
                    result = first;

                } catch (Exception e) {
                    return StringFormatter.formatError("err$or=", new StringBuilder(), e, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e);
                }
                break;
            }
            case 1: {
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    return StringFormatter.formatError("err$or=", new StringBuilder(), e, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e);
                }
                break;
            }
            default:
                // Thrown outside any try, so an invalid label is never converted into an error
                // result.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            ApiResponse apiResponse = (ApiResponse) result;
            GiftName tR = (GiftName) apiResponse.body;
            return new SuccessResult<>(tR, apiResponse.sequenceId, apiResponse.headers);
        } catch (Exception e2) {
            return StringFormatter.formatError("err$or=", new StringBuilder(), e2, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e2);
        }
    }
}
