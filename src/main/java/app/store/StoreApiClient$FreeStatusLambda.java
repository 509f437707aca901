/*
 * Reads the first ApiResponse from a free-times flow and turns its FreeTimesExhausted body into a
 * FreeTimesState, wrapped in a SuccessResult with the response's sequence id and meta. The label
 * field marks whether the flow has been read yet: 0 on first entry, 1 after FlowKt.first
 * suspended. Exceptions from reading, resuming or mapping are caught and passed to
 * StringFormatter.buildFailure, whose value is returned instead. StoreApiClient.fetchFreeStatus
 * creates one instance per call.
 */
package app.store;

import app.message.FreeTimesState;
import app.message.ImFreeTimesExhaustedState;
import app.paging2.SuccessResult;
import app.proto2.ApiResponse;
import app.text.AppUtils;
import app.wire.shop.FreeTimesExhausted;
import app.wire.shop.ImFreeTimesExhausted;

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

import java.util.Map;

/**
 * Waits for the first free-times response and maps its status to the exhausted state.
 */
public final class StoreApiClient$FreeStatusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point; any value other than 0 or 1 is rejected with IllegalStateException.
     */
    public int label;
    public final Flow $flow;

    public StoreApiClient$FreeStatusLambda(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance starts at label 0 over the same flow.
        return (Continuation<Unit>) (Continuation) new StoreApiClient$FreeStatusLambda($flow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StoreApiClient$FreeStatusLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Exception error;
        attempt: {
            if (label != 0) {
                if (label != 1) {
                    String str = AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                    throw new IllegalStateException(str);
                }
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                    break attempt;
                }
            } else {
                // Only on first entry is a failed result rethrown outside the try, so it is not
                // converted by buildFailure.
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.$flow;
                    this.label = 1;
                    // Setting label before the call makes a later resume skip straight to the
                    // mapping; an empty flow makes first throw NoSuchElementException, which is
                    // caught.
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
                // A body of another type or a null status throws here and is caught below.
                ImFreeTimesExhausted status = ((FreeTimesExhausted) apiResponse.body).getFree_times_exhausted();
                int value = status.getValue();
                ImFreeTimesExhaustedState state;
                // Status values map 0 to NONE, 1 to LOCK and 2 to RECHARGE_POPUP; for example a
                // status value of 5 leaves state null.
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            state = null;
                        } else {
                            state = ImFreeTimesExhaustedState.IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP;
                        }
                    } else {
                        state = ImFreeTimesExhaustedState.IM_FREE_TIMES_EXHAUSTED_LOCK;
                    }
                } else {
                    state = ImFreeTimesExhaustedState.IM_FREE_TIMES_EXHAUSTED_NONE;
                }
                // An unmatched status value falls back to the first declared
                // ImFreeTimesExhaustedState constant.
                ImFreeTimesExhaustedState freeTimesExhaustedState = state == null ? ImFreeTimesExhaustedState.values()[0] : state;
                FreeTimesState freeTimesState = new FreeTimesState(freeTimesExhaustedState);
                long sequenceId = apiResponse.sequenceId;
                Map meta = apiResponse.meta;
                return new SuccessResult<>(freeTimesState, sequenceId, meta);
            } catch (Exception e) {
                error = e;
            }
        }
        String str = AppUtils.stripNoiseChars("zyl$-su%spe&nd");
        return StringFormatter.buildFailure("err$or=", new StringBuilder(), error, str, error);
    }
}
