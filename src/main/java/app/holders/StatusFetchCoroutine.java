/*
 * Suspendable task that awaits the first ApiResponse from a flow and condenses its
 * LpfrActivityInfo body into a RefKey. The RefKey is built from the body's type, active and
 * effective-seconds values and returned in a Success with the response's sequence id and headers.
 * The stage field carries state between the first call, which starts collection, and the resume
 * call that receives the response if collection suspended. Exceptions while reading come back as
 * StringFormatter.format's result instead of a Success, including a body of another type.
 */
package app.holders;

import format.StringFormatter;

import app.activity.LpfrActivityInfo;
import kotlin.ResultKt;
import kotlin.Unit;

import app.model.RefKey;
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

public final class StatusFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public int stage;
    
    public StatusFetchCoroutine(Flow flow, Continuation cont) {
        super(2, cont);
        this.flow = flow;
    }
    
    /**
     * Builds a fresh instance over the same flow, bound to the given continuation; the first
     * argument plays no part.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        StatusFetchCoroutine statusFetchCoroutine = new StatusFetchCoroutine(flow, cont);
        return (Continuation<Unit>) (Continuation) statusFetchCoroutine;
    }
    
    /**
     * Creates a new instance and runs it from stage 0, so each invocation collects the flow
     * afresh.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((StatusFetchCoroutine) (Object) create((CoroutineScope) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineCollector = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int stageValue = stage;
        ApiResponse apiResponse;
        String stage2NoiseChars;
        Object errorMsg;
        Object result;
        switch (stageValue) {
            case 0:
                // Outside the try, so a failed value arriving at stage 0 is rethrown rather than
                // formatted.
                ResultKt.throwOnFailure(obj);
                try {
                    Flow flow = this.flow;
                    // Set before calling first so a suspension resumes at case 1, where obj is the
                    // response.
                    stage = 1;
                    obj = FlowKt.first(flow, this);
                    if (obj == coroutineCollector) {
                        return coroutineCollector;
                    }
                    apiResponse = (ApiResponse) obj;
                    final Object body = apiResponse.body;
                    LpfrActivityInfo info = (LpfrActivityInfo) body;
                    // The three getters feed RefKey's constructor positionally in this order;
                    // swapping them would put values in the wrong slots.
                    RefKey refKey = new RefKey(info.getLpfrActType(), info.getLpfrActActive(), info.getLpfrActEffectiveSec());
                    result = refKey;
                    return new Success<>(result, apiResponse.sequenceId, apiResponse.headers);
                } catch (Exception stage1Exception) {
                    stage2NoiseChars = StringDecoder.stripNoiseChars("zyl$-su%spe&nd");
                    errorMsg = StringFormatter.format("err$or=", new StringBuilder(), stage1Exception, stage2NoiseChars, stage1Exception);
                    return errorMsg;
                }
            case 1:
                try {
                    // Inside the try: a failure the flow delivered on resume is caught and
                    // formatted like any other exception.
                    ResultKt.throwOnFailure(obj);
                    apiResponse = (ApiResponse) obj;
                    final Object body = apiResponse.body;
                    LpfrActivityInfo info = (LpfrActivityInfo) body;
                    RefKey refKey = new RefKey(info.getLpfrActType(), info.getLpfrActActive(), info.getLpfrActEffectiveSec());
                    result = refKey;
                    return new Success<>(result, apiResponse.sequenceId, apiResponse.headers);
                } catch (Exception stage2Exception) {
                    stage2NoiseChars = StringDecoder.stripNoiseChars("zyl$-su%spe&nd");
                    errorMsg = StringFormatter.format("err$or=", new StringBuilder(), stage2Exception, stage2NoiseChars, stage2Exception);
                    return errorMsg;
                }
        }
        // Reached only for a stage value other than 0 or 1.
        String illegalStateMsg = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
        throw new IllegalStateException(illegalStateMsg);
    }
}
