/*
 * Takes the first ApiResponse from a splash screen flow and returns a SuccessResult holding its
 * body, sequence id and meta. Exceptions from FlowKt.first, from a failed resume or from unpacking
 * the response are caught and replaced by the value StringFormatter.buildFailure builds from them.
 * ProfileLoader creates one instance per fetch and hands it to CoroutineLauncher.withContext.
 */
package app.account4;

import app.banner2.GetSplashScreenResponse;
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
 * Waits for the first response of the splash screen flow and wraps it as a result.
 */
public final class ProfileLoader$FetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the flow is read, 1 once FlowKt.first has suspended; any other value
     * throws IllegalStateException.
     */
    public int label;
    public final Flow $flow;

    public ProfileLoader$FetchLambda(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The copy starts at label 0 over the same flow.
        return (Continuation<Unit>) (Continuation) new ProfileLoader$FetchLambda($flow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProfileLoader$FetchLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                // A failure passed in on first entry is rethrown outside the try, so it propagates
                // instead of reaching buildFailure.
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.$flow;
                    this.label = 1;
                    // Label is set before the call so a later resume takes the label 1 branch; an
                    // empty flow makes first throw NoSuchElementException, which is caught below.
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
                // A body of another type throws ClassCastException, caught below; a null body is
                // passed through unchanged.
                GetSplashScreenResponse body = (GetSplashScreenResponse) apiResponse.body;
                return new SuccessResult<>(body, apiResponse.sequenceId, apiResponse.meta);
            } catch (Exception e) {
                error = e;
            }
        }
        String str = AppUtils.stripNoiseChars("zyl$-su%spe&nd");
        return StringFormatter.buildFailure("err$or=", new StringBuilder(), error, str, error);
    }
}
