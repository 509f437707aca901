/*
 * Suspend block used by fetchRooms that awaits the first live pop-up ApiResponse and rebuilds its
 * body as a GuideSendGift from the show-popup flag, an optional gift, the wait seconds and the
 * guide content. The gift is copied field by field from the response's Gift2 into the app's Gift
 * model. The result is wrapped in a Success with the response's sequence id and headers. Like the
 * other collectors, it runs a two-state resume cycle and returns exceptions as an error result.
 */
package catalog;

import util.StringFormatter;

import chat.beltevik.videocall.data.model.gift.Gift;

import app.activation2.GiftPopupResponse;
import app.gift.resource.GuideSendGift;
import app.gift3.Gift2;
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

public final class RoomDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Flow flow;
    public int state;

    public RoomDetailCollector(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RoomDetailCollector(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomDetailCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        ApiResponse apiResponse;
        if (i == 0) {
            // A failure delivered before the first call is rethrown here, outside the try, so the
            // caller's continuation sees the exception itself.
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
            apiResponse = (ApiResponse) obj;
            GiftPopupResponse giftPopupResponse = (GiftPopupResponse) apiResponse.body;
            Gift2 gift2;
            // The gift is copied in the order id, name, icon, type, display coins, amount; a
            // response without a gift gives a GuideSendGift whose gift is null, not an error.
            GuideSendGift guideSendGift = new GuideSendGift(giftPopupResponse.getShowPopup(),
                    (gift2 = giftPopupResponse.getGift()) != null
                            ? new Gift(gift2.getGiftId(), gift2.getGiftName(), gift2.getGiftIcon(), gift2.getGiftType(), gift2.getDisplayCoins(), gift2.getAmount())
                            : null,
                    giftPopupResponse.getWaitSeconds(), giftPopupResponse.getGuideContent());
            Success success = new Success(guideSendGift, apiResponse.sequenceId, apiResponse.headers);
            return success;
        } catch (Exception e) {
            // A null body, for example, fails at the getShowPopup call with a NullPointerException
            // and ends up here as an error result.
            return StringFormatter.errorResult("err$or=", new StringBuilder(), e, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e);
        }
    }
}
