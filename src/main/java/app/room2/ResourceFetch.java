/*
 * Waits for the first response on the trigger-call flow built by ResourceFetcher. It returns the
 * body, cast to TriggerFakeCallResponse and otherwise unchanged, as a Success with the response's
 * sequence id and headers. It runs as a suspend lambda whose label marks the resume point: 0 on
 * the first run, 1 after the wait on the flow has started. Exceptions from collecting, including a
 * failure delivered on resume, become an error result from StringFormatter.
 */
package app.room2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.paging2.Success;
import app.proto2.ApiResponse;
import app.text.AppUtils;
import app.util.StringFormatter;

import app.fakecall.wire.TriggerFakeCallResponse;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ResourceFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow $flow;
    public int label;

    public ResourceFetch(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResourceFetch(this.$flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a fresh copy from create, so its label starts at 0.
        return ((ResourceFetch) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            if (i == 0) {
                Flow flow = this.$flow;
                this.label = 1;
                // An empty flow makes first throw NoSuchElementException, which the catch below
                // turns into an error result.
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
            ApiResponse apiResponse = (ApiResponse) obj;
            return new Success<>((TriggerFakeCallResponse) apiResponse.body, apiResponse.sequenceId, apiResponse.headers);
        } catch (Exception exc) {
            String tag = AppUtils.decode("zyl$-su%spe&nd");
            return StringFormatter.errorResult("err$or=", new StringBuilder(), exc, tag, exc);
        }
    }
}
