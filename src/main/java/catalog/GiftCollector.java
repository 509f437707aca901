/*
 * Suspend block that awaits the first ApiResponse from the extra-gift-species flow, converts its
 * extra gift specie info through TabMapper, and wraps it in a Success together with the response's
 * sequence id and headers. CatalogService.fetchCategories hands it to withContext, which starts it
 * through create and invoke. The state field records whether the flow call has already been made,
 * so a resumed call skips straight to mapping. Exceptions raised while awaiting or mapping are
 * returned as an error result rather than thrown.
 */
package catalog;

import util.StringFormatter;

import app.gift.resource.ExtraSpecieInfo;
import app.gift3.ExtraGiftSpecieInfo2;
import app.gift3.ExtraGiftSpecieResponse;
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

public final class GiftCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Flow flow;
    public int state;

    public GiftCollector(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GiftCollector(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GiftCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            // Any state other than 0 or 1 is thrown outside the try, so it is never turned into an
            // error result.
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
            ExtraGiftSpecieInfo2 info = ((ExtraGiftSpecieResponse) apiResponse.body).getExtra_gift_specie();
            // A response without extra gift specie info yields a Success with null data instead of
            // an error.
            ExtraSpecieInfo tab = info != null ? TabMapper.toTab(info) : null;
            Success success = new Success(tab, apiResponse.sequenceId, apiResponse.headers);
            return success;
        } catch (Exception e) {
            return StringFormatter.errorResult("err$or=", new StringBuilder(), e, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e);
        }
    }
}
