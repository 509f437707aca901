/*
 * Implements RpcService by turning each call into one request on the LiveService stub and reducing
 * the returned flow to a single result. Every method builds or forwards a request object and calls
 * the matching stub method with the user-action RPC reason value, two null arguments,
 * FakeCallOptions.MIDDLE and a stripNoiseChars value. It then gives CoroutineLauncher.withContext
 * Dispatchers.IO, a flow-reducing lambda built with a null continuation, and the caller's
 * continuation. The FirstItemOf lambdas return either a SuccessResult or a formatError value, so
 * their failures come back as results. The stub is the only state and is final.
 */
package app.rpc;

import com.beltevik.lib.scommon.RPCReason;

import app.live4.GameLiveScene;
import app.live4.CallBizInfo;
import app.live4.EmptyMessage;
import app.call6.EmptyResponse;
import app.live4.EnterTicketInfoResponse;
import app.live4.GameType;
import app.live4.GetEnterTicketInfoRequest;
import app.live4.GetGiftActionScene;
import app.live4.GiftActionRequest;
import app.live4.GiftActionRequest2;
import app.live4.GiftActionResponse;
import app.live4.GiftName;
import app.live4.HeartbeatRequest;
import app.live4.LiveGiftRequest;
import app.live4.LiveId;
import app.live4.LiveIdMessage;
import app.live4.LiveIdRequest;
import app.live4.LiveRequestFlows;
import app.live4.LiveRoomPagingRequest;
import app.live4.LiveRoomPagingResponse;
import app.live4.LiveService;
import app.live4.LiveSideInfo;
import app.live4.LiveSidebarRequest;
import app.live4.LiveSidebarUseType;
import app.live4.LiveToolboxSwitchList;
import app.live4.GiftActionList;
import app.live4.PopContinueRequest;
import app.live4.PopContinueResponse;
import app.live4.PurchaseTicketResponse;
import app.live4.RoomType;
import app.live4.TargetRoomRequest;

import app.network8.FakeCallOptions;

import app.paging2.Result2;

import app.proto2.ApiResponse;

import app.text.StringDecoder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;

public final class RpcGateway implements RpcService {
    /**
     * Final; holds the LiveRequestFlows passed in and serves as the LiveService for every method.
     */
    public final LiveService rpcStub;

    public RpcGateway(LiveRequestFlows service) {
        this.rpcStub = service;
    }

    /**
     * Builds a LiveRoomPagingRequest with the lobby scene and reduces the flow with InfoFetch
     * rather than a FirstItemOf lambda; the continuation parameter is untyped here.
     */
    @Override
    public final Object fetchVersion(Continuation continuation) {
        final Flow<ApiResponse<LiveRoomPagingResponse>> flow = this.rpcStub.getLiveRoomPaging(
                new LiveRoomPagingRequest(1, GameLiveScene.GAME_LIVE_SCENE_LOBBY, 4),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null,
                FakeCallOptions.MIDDLE,
                StringDecoder.stripNoiseChars(""));
        // The lambda's own continuation is null; the caller's continuation is passed to
        // withContext separately.
        return CoroutineLauncher.withContext(Dispatchers.IO, new InfoFetch(flow, null), continuation);
    }

    /**
     * Queries the gift action for the id and scene; the success value is the GiftActionResponse
     * body.
     */
    @Override
    public final Object updateItem(String id, GetGiftActionScene scene, Continuation<? super Result2<GiftActionResponse>> continuation) {
        final Flow<ApiResponse<GiftActionResponse>> flow = this.rpcStub.getGiftAction(new GiftActionRequest(id, scene, 4), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new FirstItemOfGiftAction(flow, null), continuation);
    }

    /**
     * Sends popContinue for the id, but the declared result is Result2<Unit> because
     * FirstItemOfPopContinue drops the PopContinueResponse body.
     */
    @Override
    public final Object deleteItem(String id, Continuation<? super Result2<Unit>> continuation) {
        final Flow<ApiResponse<PopContinueResponse>> flow = this.rpcStub.popContinue(new PopContinueRequest(id, 2), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new FirstItemOfPopContinue(flow, null), continuation);
    }

    /**
     * Forwards the caller's HeartbeatRequest unchanged, unlike most methods here, which build
     * their own request.
     */
    @Override
    public final Object queryList(HeartbeatRequest request, Continuation<? super Result2<EmptyMessage>> continuation) {
        final Flow<ApiResponse<EmptyMessage>> flow = this.rpcStub.heartbeat(request, RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new FirstItemOfEmptyMessage(flow, null), continuation);
    }

    /**
     * Fetches enter-ticket information for the id and bizInfo; the result wraps the
     * EnterTicketInfoResponse.
     */
    @Override
    public final Object submitOrder(String id, CallBizInfo bizInfo, Continuation<? super Result2<EnterTicketInfoResponse>> continuation) {
        final Flow<ApiResponse<EnterTicketInfoResponse>> flow = this.rpcStub.getEnterTicketInfo(new GetEnterTicketInfoRequest(id, bizInfo, 4), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new FirstItemOfEnterTicketInfo(flow, null), continuation);
    }

    /**
     * Calls purchaseTicket with the roomId wrapped in a LiveIdMessage; the PurchaseTicketResponse
     * body becomes the success value.
     */
    @Override
    public final Object fetchDetail(String roomId, Continuation<? super Result2<PurchaseTicketResponse>> continuation) {
        final Flow<ApiResponse<PurchaseTicketResponse>> flow = this.rpcStub.purchaseTicket(new LiveIdMessage(roomId, 2), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new FirstItemOfPurchaseTicket(flow, null), continuation);
    }

    /**
     * Note the argument order: value goes first into LiveGiftRequest and id second, and the result
     * type is GameType.
     */
    @Override
    public final Object fetchPage(String id, long value, Continuation<? super Result2<GameType>> continuation) {
        final Flow<ApiResponse<GameType>> flow = this.rpcStub.liveGift(new LiveGiftRequest(value, id, 4), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new FirstItemOfGameType(flow, null), continuation);
    }

    /**
     * Sends the id through sendLiveId; a success carries the EmptyResponse body.
     */
    @Override
    public final Object fetchStatus(String id, Continuation<? super Result2<EmptyResponse>> continuation) {
        final Flow<ApiResponse<EmptyResponse>> flow = this.rpcStub.sendLiveId(new LiveIdRequest(id, 2), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new FirstItemOfEmptyResponse(flow, null), continuation);
    }

    /**
     * Fetches the toolbox switch list for the id wrapped in LiveId.
     */
    @Override
    public final Object fetchConfig(String id, Continuation<? super Result2<LiveToolboxSwitchList>> continuation) {
        final Flow<ApiResponse<LiveToolboxSwitchList>> flow = this.rpcStub.getLiveToolboxSwitchList(new LiveId(id, 2), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new FirstItemOfToolboxSwitchList(flow, null), continuation);
    }

    /**
     * Maps the int type to a LiveSidebarUseType before asking for live side info, then reduces the
     * flow with MapperFetch.
     */
    @Override
    public final Object fetchByType(int type, String id, Continuation continuation) {
        Object requestCompanion = LiveSidebarRequest.Companion;
        LiveSidebarUseType.Companion companion = LiveSidebarUseType.Companion;
        LiveSidebarUseType fromValue = companion.fromValue(type);
        // When fromValue finds no constant for the int it gives null, and the request falls back
        // to LIVE_SIDEBAR_USE_TYPE_NONE, so an unmatched type still produces a request instead of
        // failing.
        if (fromValue == null) {
            fromValue = LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE;
        }
        final Flow<ApiResponse<LiveSideInfo>> flow = this.rpcStub.getLiveSideInfo(new LiveSidebarRequest(id, fromValue, 4), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new MapperFetch(flow, null), continuation);
    }

    /**
     * Sends targetRoom with the id and roomType; the GiftName body becomes the success value.
     */
    @Override
    public final Object sendRequest(String id, RoomType roomType, Continuation<? super Result2<GiftName>> continuation) {
        final Flow<ApiResponse<GiftName>> flow = this.rpcStub.targetRoom(new TargetRoomRequest(id, roomType, 4), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new FirstItemOfGiftName(flow, null), continuation);
    }

    /**
     * Passes the caller's GiftActionRequest2 straight to getNavigator; a success carries a
     * GiftActionList.
     */
    @Override
    public final Object loadRoom(GiftActionRequest2 request, Continuation<? super Result2<GiftActionList>> continuation) {
        final Flow<ApiResponse<GiftActionList>> flow = this.rpcStub.getNavigator(request, RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new FirstItemOfNavigator(flow, null), continuation);
    }
}
