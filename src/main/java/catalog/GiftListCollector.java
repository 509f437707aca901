/*
 * Suspend block used by fetchGiftDetail: it awaits the first ApiResponse of the guide-check flow
 * and returns its CheckShowGuideResponse body unchanged inside a Success that also carries the
 * response's sequence id and headers. State 0 makes the flow call and stores 1 before suspending,
 * so a resume enters with state 1 and only checks the delivered value for failure. Any exception
 * inside the try, including one rethrown on resume, comes back as an error result.
 */
package catalog;

import util.StringFormatter;

import app.activation2.CheckShowGuideResponse;
import app.paging2.Success;
import app.proto2.ApiResponse;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class GiftListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Flow flow;
    public int state;

    public GiftListCollector(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies only the flow into a new instance bound to the given continuation, so the
        // state of the instance built with a null continuation is never advanced.
        return (Continuation<Unit>) (Continuation) new GiftListCollector(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GiftListCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            if (i != 0) {
                ResultKt.throwOnFailure(obj);
            } else {
                final Flow flow = this.flow;
                this.state = 1;
                // If first suspends, the suspended marker is passed back up and the block resumes
                // later with the response in obj; an empty flow makes first throw
                // NoSuchElementException, which is also returned as an error result.
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ApiResponse apiResponse = (ApiResponse) obj;
            CheckShowGuideResponse checkShowGuideResponse = (CheckShowGuideResponse) apiResponse.body;
            Success success = new Success(checkShowGuideResponse, apiResponse.sequenceId, apiResponse.headers);
            return success;
        } catch (Exception e) {
            return StringFormatter.errorResult("err$or=", new StringBuilder(), e, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e);
        }
    }
}
