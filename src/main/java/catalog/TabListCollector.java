/*
 * Suspend block used by fetchTabs: it awaits the first activation gift bag ApiResponse, converts
 * the body with RoomMapper.toRoomInfo, and returns the ActivityGiftBag in a Success with the
 * response's sequence id and headers. The state field moves from 0 to 1 before the flow call, so a
 * resume maps the delivered response without calling the flow again. Errors from the flow or the
 * mapping come back as an error result built by StringFormatter.
 */
package catalog;

import util.StringFormatter;

import app.activation2.ActivationGiftbagResp;
import app.gift.resource.ActivityGiftBag;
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

public final class TabListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Flow flow;
    public int state;

    public TabListCollector(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TabListCollector(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts the first argument to CoroutineScope, builds a fresh instance through
        // create and starts it with Unit, so each invocation begins in state 0.
        return ((TabListCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ApiResponse apiResponse = (ApiResponse) obj;
            // A null body, or any exception inside toRoomInfo, is caught below and returned as an
            // error result.
            ActivityGiftBag activityGiftBag = RoomMapper.toRoomInfo((ActivationGiftbagResp) apiResponse.body);
            Success success = new Success(activityGiftBag, apiResponse.sequenceId, apiResponse.headers);
            return success;
        } catch (Exception e) {
            return StringFormatter.errorResult("err$or=", new StringBuilder(), e, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e);
        }
    }
}
