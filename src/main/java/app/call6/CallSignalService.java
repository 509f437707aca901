/*
 * Declares a Wire service with four calls, each pairing one request type with one reply type and
 * sharing the same trailing cache, cache-age and fake-call parameters.
 */
package app.call6;

import com.squareup.wire.Service;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import kotlinx.coroutines.flow.Flow;

public interface CallSignalService extends Service {
    /**
     * A ChatRoomView goes in and CancelOutboundCallRsp replies stream back.
     */
    Flow<ApiResponse<CancelOutboundCallRsp>> subscribeRoomState(ChatRoomView chatRoomView, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str);

    /**
     * Takes a FileUtils value as its request and yields TryOutboundCallRsp replies.
     */
    Flow<ApiResponse<TryOutboundCallRsp>> subscribeSceneEvents(FileUtils fileUtils, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str);

    Flow<ApiResponse<CallProfileMessage>> subscribeGameState(GameStateRequest gameStateRequest, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str);

    Flow<ApiResponse<LastCallTimeRsp>> subscribeMatchResult(LastCallTimeReq lastCallTimeReq, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str);
}
