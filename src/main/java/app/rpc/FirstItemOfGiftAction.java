/*
 * Wraps the first GiftActionResponse delivered by an ApiResponse flow in a SuccessResult with the
 * response's sequenceId and headers. invoke obtains a fresh instance from create and calls
 * invokeSuspend, whose switch on label either starts FlowKt.first or picks up the value it resumes
 * with. Exceptions inside the try blocks, whether from the flow, a failed resume or a cast, return
 * StringFormatter.formatError output.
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

import app.live4.GiftActionResponse;
import app.paging2.SuccessResult;
import app.proto2.ApiResponse;
import app.text.StringDecoder;

// Takes the first response of the flow and wraps its body as a success; any exception becomes an error result.
public final class FirstItemOfGiftAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read by the switch to choose between starting the query (0) and handling its resumed result
     * (1).
     */
    public int label;
    public final Flow flow;

    public FirstItemOfGiftAction(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per start keeps label state from leaking between runs of the same lambda.
        return (Continuation<Unit>) (Continuation) new FirstItemOfGiftAction(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstItemOfGiftAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    final Flow flow2 = flow;
                    label = 1;
                    // When the flow emits without suspending the value comes back directly, and
                    // execution falls through to the unwrapping below.
                    final Object asTR = FlowKt.first(flow2, this);
                    if (asTR == suspended) {
                        return suspended;
                    }
                    result = asTR;
                } catch (Exception exception2) {
                    return StringFormatter.formatError("err$or=", new StringBuilder(), exception2, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), exception2);
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception exception2) {
                    return StringFormatter.formatError("err$or=", new StringBuilder(), exception2, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), exception2);
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            final ApiResponse it = (ApiResponse) result;
            final GiftActionResponse tR = (GiftActionResponse) it.body;
            // sequenceId and headers are copied from the response itself, not from the body.
            return new SuccessResult<>(tR, it.sequenceId, it.headers);
        } catch (Exception exception3) {
            return StringFormatter.formatError("err$or=", new StringBuilder(), exception3, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), exception3);
        }
    }
}
