/*
 * Suspendable task that awaits the first ApiResponse from a flow and returns the item list of its
 * ListRedirectResponse body. The list goes out in a Success together with the response's sequence
 * id and headers. Stage 0 starts collecting; if that suspends, the coroutine is resumed with the
 * response and stage 1 does the same unwrapping. Any exception while collecting or unwrapping
 * becomes StringFormatter.format's value instead of a Success. That covers a body of another type,
 * which fails the cast, and a null body, which fails the getItems call.
 */
package app.holders;

import format.StringFormatter;

import app.activity.ListRedirectResponse;
import kotlin.ResultKt;
import kotlin.Unit;

import app.paging2.Success;
import app.proto2.ApiResponse;
import text.StringDecoder;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ItemsFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public int stage;
    
    public ItemsFetchCoroutine(Flow flow, Continuation cont) {
        super(2, cont);
        this.flow = flow;
    }
    
    /**
     * Builds a fresh instance over the same flow, bound to the given continuation; the first
     * argument is not used.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        ItemsFetchCoroutine itemsFetchCoroutine = new ItemsFetchCoroutine(flow, cont);
        return (Continuation<Unit>) (Continuation) itemsFetchCoroutine;
    }
    
    /**
     * Creates a new instance and starts it at stage 0, so every invocation collects the flow anew.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((ItemsFetchCoroutine) (Object) create((CoroutineScope) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineCollector = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int stageValue = stage;
        ApiResponse apiResponse;
        String stage2NoiseChars;
        Object errorMsg;
        switch (stageValue) {
            case 0:
                // Outside the try: a failed value handed in at stage 0 is rethrown to the caller
                // rather than converted.
                ResultKt.throwOnFailure(obj);
                try {
                    Flow flow = this.flow;
                    // Must precede the call: if first suspends, the next invokeSuspend sees stage
                    // 1 and takes the response from obj.
                    stage = 1;
                    obj = FlowKt.first(flow, this);
                    if (obj == coroutineCollector) {
                        return coroutineCollector;
                    }
                    apiResponse = (ApiResponse) obj;
                    final Object body = (ListRedirectResponse) apiResponse.body;
                    // Only the item list is kept; the rest of the response body is dropped, while
                    // the sequence id and headers travel with the Success.
                    final List items = ((ListRedirectResponse) body).getItems();
                    return new Success<>(items, apiResponse.sequenceId, apiResponse.headers);
                } catch (Exception stage1Exception) {
                    stage2NoiseChars = StringDecoder.stripNoiseChars("zyl$-su%spe&nd");
                    errorMsg = StringFormatter.format("err$or=", new StringBuilder(), stage1Exception, stage2NoiseChars, stage1Exception);
                    return errorMsg;
                }
            case 1:
                try {
                    // Inside the try here, so an exception delivered by the flow is turned into
                    // the formatted error value.
                    ResultKt.throwOnFailure(obj);
                    apiResponse = (ApiResponse) obj;
                    final Object body = (ListRedirectResponse) apiResponse.body;
                    final List items = ((ListRedirectResponse) body).getItems();
                    return new Success<>(items, apiResponse.sequenceId, apiResponse.headers);
                } catch (Exception stage2Exception) {
                    stage2NoiseChars = StringDecoder.stripNoiseChars("zyl$-su%spe&nd");
                    errorMsg = StringFormatter.format("err$or=", new StringBuilder(), stage2Exception, stage2NoiseChars, stage2Exception);
                    return errorMsg;
                }
        }
        // Only a stage other than 0 or 1 gets here.
        String illegalStateMsg = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
        throw new IllegalStateException(illegalStateMsg);
    }
}
