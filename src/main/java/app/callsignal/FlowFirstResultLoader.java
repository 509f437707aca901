/*
 * Coroutine body that waits for the first value of a flow with FlowKt.first and wraps it in a
 * Success. The Success holds the ApiResponse body cast to PhotoPage, plus the response's
 * sequenceId and headers. An exception inside the try is returned as the value of
 * StringFormatter.format instead of being thrown. That covers first failing on an empty flow, a
 * failed resume and a wrong cast. The caller therefore gets either a Success or that formatted
 * value.
 */
package app.callsignal;

import app.paging2.Success;
import app.proto2.ApiResponse;
import app.rpc.config.PhotoPage;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import format.StringFormatter;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowFirstResultLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final Flow flow;

    public FlowFirstResultLoader(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new FlowFirstResultLoader(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlowFirstResultLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String message;
        // Only labels 0 and 1 are valid; any other label means the body was resumed out of order.
        if (i != 0 && i != 1) {
            message = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
            throw new IllegalStateException(message);
        }
        // A failure in the start value is rethrown outside the try, so it propagates, while a
        // resume failure is caught below.
        if (i == 0) {
            ResultKt.throwOnFailure(result);
        }
        try {
            if (i == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                Flow flow = this.flow;
                // The label is set before first so that a suspended collection resumes through the
                // label-1 branch.
                this.label = 1;
                result = FlowKt.first(flow, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Whether it comes straight from first or from a resume, the value lands here; a
            // non-ApiResponse value or a non-PhotoPage body throws ClassCastException into the
            // catch.
            ApiResponse it = (ApiResponse) result;
            PhotoPage data = (PhotoPage) it.body;
            return new Success(data, it.sequenceId, it.headers);
        } catch (Exception error) {
            message = StringDecoder.stripNoiseChars("zyl$-su%spe&nd");
            // The error is passed twice alongside the tag, and whatever format returns becomes the
            // coroutine's result in place of a Success.
            return StringFormatter.format("err$or=", new StringBuilder(), error, message, error);
        }
    }
}
