/*
 * Takes the first ApiResponse from a room message send flow and returns a SuccessResult holding
 * the message id from its RoomMessageResponse body plus the response's sequence id and meta.
 * Exceptions from reading the flow, from a failed resume or from unpacking are caught and replaced
 * by the value StringFormatter.buildFailure builds from them. MessageSenderImpl.send creates one
 * instance per message.
 */
package app.store;

import app.call6.RoomMessageResponse;
import app.paging2.SuccessResult;
import app.proto2.ApiResponse;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import format.StringFormatter;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Waits for the first response of the send call and wraps the returned message id as a result.
 */
public final class MessageSenderImpl$SendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on first entry, 1 after FlowKt.first suspended; other values throw IllegalStateException.
     */
    public int label;
    public final Flow $flow;

    public MessageSenderImpl$SendLambda(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Fresh copy at label 0 sharing the same flow.
        return (Continuation<Unit>) (Continuation) new MessageSenderImpl$SendLambda($flow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageSenderImpl$SendLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Exception error;
        attempt: {
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                    break attempt;
                }
            } else {
                // Only the first-entry failure check sits outside the try, so such a failure
                // propagates rather than reaching buildFailure.
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.$flow;
                    this.label = 1;
                    // Label becomes 1 before first is called so a resume goes straight to
                    // unpacking; an empty flow throws NoSuchElementException, caught below.
                    result = FlowKt.first(flow, this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break attempt;
                }
            }
            try {
                ApiResponse apiResponse = (ApiResponse) result;
                // A body of another type throws ClassCastException and a null body
                // NullPointerException; both are caught below.
                String messageId = ((RoomMessageResponse) apiResponse.body).getMessageId();
                return new SuccessResult<>(messageId, apiResponse.sequenceId, apiResponse.meta);
            } catch (Exception e) {
                error = e;
            }
        }
        String str = AppUtils.stripNoiseChars("zyl$-su%spe&nd");
        return StringFormatter.buildFailure("err$or=", new StringBuilder(), error, str, error);
    }
}
