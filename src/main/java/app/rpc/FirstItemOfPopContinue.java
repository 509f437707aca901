/*
 * Waits for one ApiResponse from the flow and builds a SuccessResult that keeps only the
 * response's sequenceId and headers; the body is never read. invoke builds a fresh copy via create
 * and runs invokeSuspend, which uses label to resume after FlowKt.first suspends. Exceptions
 * caught in its try blocks come back as StringFormatter.formatError output.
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

import app.paging2.SuccessResult;
import app.proto2.ApiResponse;
import app.text.StringDecoder;

// Waits for the first response of the flow and reports success with Unit; any exception becomes an error result.
public final class FirstItemOfPopContinue extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 on entry and 1 after FlowKt.first has been requested; the switch accepts no other
     * values.
     */
    public int label;
    public final Flow flow;

    public FirstItemOfPopContinue(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope parameter is unused; only the flow reference moves to the new instance.
        return (Continuation<Unit>) (Continuation) new FirstItemOfPopContinue(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstItemOfPopContinue) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    final Flow flow2 = this.flow;
                    label = 1;
                    // An empty flow makes FlowKt.first throw NoSuchElementException, which the
                    // catch below converts into an error result.
                    final Object asTR = FlowKt.first(flow2, this);
                    if (asTR == suspended) {
                        return suspended;
                    }
                    result = asTR;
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
            // The cast still checks the value's type even though the body is ignored, and a null
            // value makes it.sequenceId throw NullPointerException, which is caught below.
            final ApiResponse it = (ApiResponse) result;
            return new SuccessResult<Unit>(Unit.INSTANCE, it.sequenceId, it.headers);
        } catch (Exception exception3) {
            return StringFormatter.formatError("err$or=", new StringBuilder(), exception3, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), exception3);
        }
    }
}
