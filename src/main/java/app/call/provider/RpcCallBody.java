/*
 * Awaits the first item of a response flow inside a coroutine and turns it into a paging result.
 * RpcClient.fetch hands it the flow from ProfileService.fetchProfiles and runs it with
 * withContext. invokeSuspend is a two-state machine: label 0 starts FlowKt.first, and label 1
 * resumes with the emitted ApiResponse. Both paths end by wrapping the response body, sequence id
 * and headers in a Success. Any exception from fetching, resuming or casting becomes a
 * StringFormatter.formatError result instead of propagating.
 */
package app.call.provider;

import app.format.StringFormatter;
import app.paging2.Success;
import app.proto2.ApiResponse;
import app.resource3.ListResourceRsp;
import app.text.AppUtils;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RpcCallBody extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Resume state: 0 before the flow is awaited, 1 once FlowKt.first has been started; any other
     * value throws IllegalStateException.
     */
    public int label;
    public final Flow flow;

    public RpcCallBody(Flow flow, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.flow = flow;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> parent) {
        // Each run gets a fresh instance with label 0 that shares the same flow.
        RpcCallBody rpcCallBody = new RpcCallBody(this.flow, parent);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) rpcCallBody;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RpcCallBody) (Object) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Exception error;
        // Any exception thrown while fetching or mapping the response ends up below the block
        failure: {
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    kotlin.ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
            } else {
                kotlin.ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    this.label = 1;
                    // The label is set first so that a resumption lands in the label-1 branch. An
                    // empty flow makes first throw NoSuchElementException, which is caught and
                    // becomes the error result.
                    result = FlowKt.first(flow, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
            }
            try {
                ApiResponse apiResponse = (ApiResponse) result;
                ListResourceRsp body = (ListResourceRsp) apiResponse.body;
                return new Success<>(body, apiResponse.sequenceId, apiResponse.headers);
            } catch (Exception e) {
                error = e;
            }
        }
        String tag = AppUtils.stripNoiseChars("zyl$-su%spe&nd");
        return StringFormatter.formatError("err$or=", new StringBuilder(), error, tag, error);
    }
}
