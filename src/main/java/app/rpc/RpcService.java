package app.rpc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.paging2.Result2;
import app.party.reward.PartyRewardState;

import app.live4.GiftActionList;
import app.live4.HeartbeatRequest;
import app.live4.GiftActionRequest2;
import app.live4.LiveRoomPagingResponse;
import app.live4.PurchaseTicketResponse;
import app.live4.EmptyMessage;
import app.live4.LiveToolboxSwitchList;
import app.call6.EmptyResponse;
import app.live4.RoomType;
import app.live4.GiftName;
import app.live4.GameType;
import app.live4.UserInfo2;
import app.live4.GetGiftActionScene;
import app.live4.CallBizInfo;
import app.live4.GiftActionResponse;
import app.live4.NewUserPartyRoomTask2;
import app.live4.EnterTicketInfoResponse;

/**
 * Suspending RPC operations. Each one completes through its continuation, mostly with a Result2 of
 * the response type.
 */
public interface RpcService {
    /**
     * fetchVersion takes an untyped continuation, so its result type is not fixed by this
     * interface. fetchByType completes with the sidebar's PartyRewardState (its gateway maps the
     * LiveSideInfo answer to it).
     */
    Object fetchVersion(Continuation continuation);

    /** {@link #fetchVersion} (the lobby's game lives page) under the name the game tab calls. */
    default Object fetchGameLives(Continuation<? super Result2<LiveRoomPagingResponse>> continuation) {
        return fetchVersion(continuation);
    }

    Object updateItem(String str, GetGiftActionScene userInfo2, Continuation<? super Result2<GiftActionResponse>> continuation);

    Object deleteItem(String str, Continuation<? super Result2<Unit>> continuation);

    Object queryList(HeartbeatRequest heartbeatRequest, Continuation<? super Result2<EmptyMessage>> continuation);

    /**
     * {@link #queryList} (sets a live toolbox switch) under the name the tool panel's host-mode
     * toggle calls; its answer is the empty message the gateway's queryList completes with.
     */
    @SuppressWarnings("unchecked")
    default Object setWelcomeModeBillboardLiveToolboxSwitch(HeartbeatRequest request,
            Continuation<? super Result2<app.live4.EmptyMessage>> continuation) {
        return queryList(request, (Continuation) continuation);
    }

    Object submitOrder(String str, CallBizInfo callBizInfo, Continuation<? super Result2<EnterTicketInfoResponse>> continuation);

    Object fetchDetail(String str, Continuation<? super Result2<PurchaseTicketResponse>> continuation);

    Object fetchPage(String str, long j, Continuation<? super Result2<GameType>> continuation);

    Object fetchStatus(String str, Continuation<? super Result2<EmptyResponse>> continuation);

    Object fetchConfig(String str, Continuation<? super Result2<LiveToolboxSwitchList>> continuation);

    Object fetchByType(int i, String str, Continuation<? super Result2<PartyRewardState>> continuation);

    Object sendRequest(String str, RoomType roomType, Continuation<? super Result2<GiftName>> continuation);

    Object loadRoom(GiftActionRequest2 giftActionRequest2, Continuation<? super Result2<GiftActionList>> continuation);
}
