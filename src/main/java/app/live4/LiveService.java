/*
 * Declares the live-room RPC calls as a Wire Service. Each method takes a request message plus a
 * timeout, a cache mode, an optional max-stale value, FakeCallOptions and an nType string, and
 * returns a Flow of ApiResponse wrapping the reply type. Twelve abstract methods carry the calls.
 * Six default methods forward to them unchanged under other names, so an implementation only has
 * to provide the abstract ones, and both names behave the same way.
 */
package app.live4;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;
import app.call6.EmptyResponse;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface LiveService extends Service {
    /**
     * maxStale is the only boxed numeric parameter, so unlike the int timeout it can be passed as
     * null.
     */
    Flow<ApiResponse<EmptyResponse>> sendLiveIdRequest(LiveIdRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType);

    Flow<ApiResponse<EmptyMessage>> sendHeartbeat(HeartbeatRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType);

    Flow<ApiResponse<GiftName>> getGiftName(TargetRoomRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType);

    /**
     * getLiveSideInfo, getEnterTicketInfo, purchaseTicket, getNavigator, getGiftAction and
     * popContinue have no forwarding alias below, so they can be called only under these names.
     */
    Flow<ApiResponse<LiveSideInfo>> getLiveSideInfo(LiveSidebarRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType);

    Flow<ApiResponse<EnterTicketInfoResponse>> getEnterTicketInfo(GetEnterTicketInfoRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType);

    Flow<ApiResponse<LiveRoomPagingResponse>> getLiveRoomPage(LiveRoomPagingRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType);

    /**
     * Takes a LiveIdMessage, not the LiveIdRequest used by sendLiveIdRequest or the LiveId used by
     * getToolboxSwitchList.
     */
    Flow<ApiResponse<PurchaseTicketResponse>> purchaseTicket(LiveIdMessage request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType);

    Flow<ApiResponse<GiftActionList>> getNavigator(GiftActionRequest2 request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType);

    Flow<ApiResponse<LiveToolboxSwitchList>> getToolboxSwitchList(LiveId request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType);

    Flow<ApiResponse<GiftActionResponse>> getGiftAction(GiftActionRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType);

    Flow<ApiResponse<GameType>> getGameType(LiveGiftRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType);

    Flow<ApiResponse<PopContinueResponse>> popContinue(PopContinueRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType);

    // The calls under the names the live RPC gateway (app.rpc.RpcGateway) makes them by.

    default Flow<ApiResponse<EmptyResponse>> sendLiveId(LiveIdRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType) {
        // Passes every argument through untouched, so the timeout, cache mode and other options
        // act exactly as they do on sendLiveIdRequest.
        return sendLiveIdRequest(request, timeout, cacheMode, maxStale, forceType, nType);
    }

    default Flow<ApiResponse<EmptyMessage>> heartbeat(HeartbeatRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType) {
        return sendHeartbeat(request, timeout, cacheMode, maxStale, forceType, nType);
    }

    default Flow<ApiResponse<GiftName>> targetRoom(TargetRoomRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType) {
        // The alias takes its name from the request type, TargetRoomRequest, while the abstract
        // method it forwards to returns a GiftName.
        return getGiftName(request, timeout, cacheMode, maxStale, forceType, nType);
    }

    default Flow<ApiResponse<LiveRoomPagingResponse>> getLiveRoomPaging(LiveRoomPagingRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType) {
        return getLiveRoomPage(request, timeout, cacheMode, maxStale, forceType, nType);
    }

    default Flow<ApiResponse<LiveToolboxSwitchList>> getLiveToolboxSwitchList(LiveId request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType) {
        return getToolboxSwitchList(request, timeout, cacheMode, maxStale, forceType, nType);
    }

    default Flow<ApiResponse<GameType>> liveGift(LiveGiftRequest request, int timeout, CacheMode cacheMode, Long maxStale, FakeCallOptions forceType, String nType) {
        // Forwards a LiveGiftRequest to getGameType and returns its GameType reply unchanged.
        return getGameType(request, timeout, cacheMode, maxStale, forceType, nType);
    }
}
