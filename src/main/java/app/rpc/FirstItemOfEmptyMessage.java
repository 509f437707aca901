/*
 * Reduces a response flow to a single result inside a coroutine: invoke makes a fresh copy through
 * create and runs invokeSuspend, which waits for the first ApiResponse via FlowKt.first. The label
 * field lets invokeSuspend serve both the first entry and the resumption after first suspends. The
 * EmptyMessage body, sequenceId and headers become a SuccessResult, and exceptions caught in the
 * try blocks are handed to StringFormatter.formatError and returned rather than thrown.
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

import app.live4.EmptyMessage;
import app.paging2.SuccessResult;
import app.proto2.ApiResponse;
import app.text.StringDecoder;

// Takes the first response of the flow and wraps its body as a success; any exception becomes an error result.
public final class FirstItemOfEmptyMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the flow is queried and 1 once FlowKt.first has been called; any other value
     * reaches the default branch.
     */
    public int label;
    public final Flow flow;

    public FirstItemOfEmptyMessage(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    /**
     * The scope argument is ignored and only the flow is carried over, so every start begins with
     * label 0.
     */
    @Override
    public final Continuation<Unit> create(Object that, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FirstItemOfEmptyMessage(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstItemOfEmptyMessage) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    final Flow flow2 = flow;
                    // Set before the call so that a resume after suspension enters case 1 instead
                    // of querying the flow a second time.
                    label = 1;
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
                    // A failure delivered on resume is rethrown here so it becomes an error result
                    // in the same way as a direct exception.
                    ResultKt.throwOnFailure(result);
                } catch (Exception exception2) {
                    return StringFormatter.formatError("err$or=", new StringBuilder(), exception2, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), exception2);
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {

            ApiResponse it = (ApiResponse) result;

            EmptyMessage tR = (EmptyMessage) it.body;

            return new SuccessResult<>(tR, it.sequenceId, it.headers);
        } catch (Exception exception3) {
            return StringFormatter.formatError("err$or=", new StringBuilder(), exception3, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), exception3);
        }
    }
}
