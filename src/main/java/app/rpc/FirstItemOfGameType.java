/*
 * Converts the first ApiResponse emitted by a flow into a SuccessResult whose value is the
 * GameType body, keeping the response's sequenceId and headers. create and invoke set up a fresh
 * instance per call, and invokeSuspend moves label from 0 to 1 around its single suspension point,
 * FlowKt.first. Exceptions from querying the flow, from a failed resume or from unwrapping the
 * body are caught and returned as the value built by StringFormatter.formatError.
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

import app.live4.GameType;
import app.paging2.SuccessResult;
import app.proto2.ApiResponse;
import app.text.StringDecoder;

// Takes the first response of the flow and wraps its body as a success; any exception becomes an error result.
public final class FirstItemOfGameType extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The same flow reference goes to every instance that create produces; only label differs
     * between them.
     */
    public final Flow flow;

    public FirstItemOfGameType(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FirstItemOfGameType(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstItemOfGameType) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // This check sits outside the try, so a failure passed in at the start propagates
                // instead of becoming an error result.
                ResultKt.throwOnFailure(obj);
                try {
                    final Flow flow2 = this.flow;
                    label = 1;
                    Object first = FlowKt.first(flow2, this);

                    // Returning the marker hands control back to the caller; the resumed call
                    // arrives later with label 1.
                    if (first == suspended) {
                        return suspended;
                    }

                    obj = first;

                } catch (Exception throwable2) {
                    return StringFormatter.formatError("err$or=", new StringBuilder(), throwable2,
                            StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), throwable2);
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception throwable2) {
                    return StringFormatter.formatError("err$or=", new StringBuilder(), throwable2,
                            StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), throwable2);
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            final ApiResponse it = (ApiResponse) obj;

            // A body of another type fails this cast and is caught below.
            GameType tR = (GameType) it.body;

            return new SuccessResult<>(tR, it.sequenceId, it.headers);
        } catch (Exception throwable3) {
            return StringFormatter.formatError("err$or=", new StringBuilder(), throwable3,
                    StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), throwable3);
        }
    }
}
