/*
 * Suspendable task that takes the first ApiResponse from a flow and wraps its body, read as an
 * ActivityAction, in a Success carrying the response's sequence id and headers. It runs as a
 * two-stage state machine, with the stage field linking the calls. Stage 0 starts collecting the
 * flow, and stage 1 receives the response when collection had to suspend. An exception met while
 * reading the response is not rethrown; the method returns the value StringFormatter.format builds
 * from it.
 */
package app.holders;

import format.StringFormatter;

import activity.ActivityAction;
import kotlin.ResultKt;
import kotlin.Unit;

import app.paging2.Success;
import app.proto2.ApiResponse;
import text.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class InfoFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public int stage;
    
    public InfoFetchCoroutine(Flow flow, Continuation cont) {
        super(2, cont);
        this.flow = flow;
    }
    
    /**
     * Builds a fresh instance over the same flow, bound to the given continuation; the first
     * argument is ignored.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        InfoFetchCoroutine infoFetchCoroutine = new InfoFetchCoroutine(flow, cont);
        return (Continuation<Unit>) (Continuation) infoFetchCoroutine;
    }
    
    /**
     * Creates a new instance and runs it from stage 0, so each call collects the flow afresh.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((InfoFetchCoroutine) (Object) create((CoroutineScope) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                // This check sits outside the try, so a failed value passed in at stage 0
                // propagates instead of becoming an error value.
                ResultKt.throwOnFailure(obj);
                try {
                    Flow flow = this.flow;
                    // Set before calling first so that, if it suspends, the resume call re-enters
                    // at case 1 with the response as obj.
                    stage = 1;
                    obj = FlowKt.first(flow, this);
                    if (obj == coroutineCollector) {
                        return coroutineCollector;
                    }
                    // No suspension happened, so obj already holds the response and it is
                    // unwrapped right here.
                    apiResponse = (ApiResponse) obj;
                    final ActivityAction body = (ActivityAction) apiResponse.body;
                    return new Success<>(body, apiResponse.sequenceId, apiResponse.headers);
                } catch (Exception stage1Exception) {
                    stage2NoiseChars = StringDecoder.stripNoiseChars("zyl$-su%spe&nd");
                    errorMsg = StringFormatter.format("err$or=", new StringBuilder(), stage1Exception, stage2NoiseChars, stage1Exception);
                    return errorMsg;
                }
            case 1:
                try {
                    // Here the check is inside the try, so a failure delivered by the flow is
                    // caught and converted like any other exception.
                    ResultKt.throwOnFailure(obj);
                    apiResponse = (ApiResponse) obj;
                    final ActivityAction body = (ActivityAction) apiResponse.body;
                    return new Success<>(body, apiResponse.sequenceId, apiResponse.headers);
                } catch (Exception stage2Exception) {
                    stage2NoiseChars = StringDecoder.stripNoiseChars("zyl$-su%spe&nd");
                    errorMsg = StringFormatter.format("err$or=", new StringBuilder(), stage2Exception, stage2NoiseChars, stage2Exception);
                    return errorMsg;
                }
        }
        // Reached only when stage holds a value other than 0 or 1.
        String illegalStateMsg = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
        throw new IllegalStateException(illegalStateMsg);
    }
}
