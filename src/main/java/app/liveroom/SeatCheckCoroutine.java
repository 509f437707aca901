/*
 * Checks the seat list held in roomStateFlow. If containsEntries is true for the list, it emits
 * ChoiceActionSecond to effects and resolves to false. Otherwise it turns each DataAction with a
 * numeric giftId into a GiftAction and sends them with the room's live id through loadRoom. Any
 * Success list is applied through applyMemberList, and the coroutine resolves to whether the call
 * succeeded.
 */
package app.liveroom;

import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import java.util.ArrayList;
import java.util.List;

import app.live.model2.Action;
import app.live.model2.ChoiceAction;
import app.live4.GiftAction;
import app.live4.GiftActionList;
import app.live4.GiftActionRequest2;
import app.paging2.Result2;
import app.paging2.Success;
import app.rpc.RoomServiceHolder;
import app.rpc.RpcService;
import app.text.StringDecoder;
import app.util.AppUtils;
import Lists.ListJoiner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

public final class SeatCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final LiveRoomViewModel2 owner;

    public SeatCheckCoroutine(LiveRoomViewModel2 liveRoomViewModel, Continuation<? super SeatCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = liveRoomViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SeatCheckCoroutine(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SeatCheckCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        LiveRoomViewModel2 owner = this.owner;
        // Step 1 resumes after the effect is emitted and resolves to false. Step 2 resumes after
        // loadRoom and falls through to result handling.
        if (step != 0) {
            if (step == 1) {
                ResultKt.throwOnFailure(obj);
                return Boolean.FALSE;
            }
            if (step != 2) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            List list = ListJoiner.toList((Iterable) owner.roomStateFlow.getValue().info);
            // When this check passes, no request is sent at all.
            if (LiveRoomViewModel2.containsEntries(list)) {
                ChoiceAction.ChoiceActionSecond event = ChoiceAction.ChoiceActionSecond.INSTANCE;
                this.step = 1;
                if (owner.effects.emit(event, this) == suspended) {
                    return suspended;
                }
                return Boolean.FALSE;
            }
            RpcService rpcService = RoomServiceHolder.getProvider();
            LiveRoomInfo roomInfo = owner.roomInfo;
            String liveId;
            // Without room info or a live id, nothing is sent and the result is false.
            if (roomInfo == null || (liveId = roomInfo.getLiveId()) == null) {
                return Boolean.FALSE;
            }
            Iterable iterable = (Iterable) list;
            ArrayList<Action.DataAction> dataActions = new ArrayList<>();
            // Items that are not DataAction are skipped.
            for (Object item : iterable) {
                if (item instanceof Action.DataAction) {
                    dataActions.add((Action.DataAction) item);
                }
            }
            ArrayList<GiftAction> giftActions = new ArrayList<>();
            for (Action.DataAction dataAction : dataActions) {
                // A giftId that is not a whole number fitting a long, such as "12a", yields null.
                // That action is dropped rather than failing the whole request.
                Long giftId = StringsKt.toLongOrNull(dataAction.giftId);
                GiftAction giftAction;
                if (giftId != null) {
                    long longValue = giftId;
                    giftAction = new GiftAction(dataAction.getAction(), longValue, 124);
                } else {
                    giftAction = null;
                }
                if (giftAction != null) {
                    giftActions.add(giftAction);
                }
            }
            // The request is sent even when the list is empty, for example when no DataAction had
            // a numeric id.
            GiftActionRequest2 request = new GiftActionRequest2(4, liveId, giftActions);
            this.step = 2;
            obj = rpcService.loadRoom(request, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        Result2 result = (Result2) obj;
        if (result instanceof Success) {
            // false and no rule URL are passed here, where GiftActionCoroutine passes true and a
            // URL.
            LiveRoomViewModel2.applyMemberList(owner, ((GiftActionList) ((Success) result).value).getList(), false, null);
        }
        // reportNetError runs for every result that reaches this point, Success included.
        AppUtils.reportNetError(result);
        return result instanceof Success;
    }
}
