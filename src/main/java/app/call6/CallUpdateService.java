/*
 * Declares a Wire service with one call that sends a RoomMessageRequest and returns a Flow of
 * RoomMessageResponse replies wrapped in ApiResponse.
 */
package app.call6;

import com.squareup.wire.Service;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import kotlinx.coroutines.flow.Flow;

public interface CallUpdateService extends Service {
    Flow<ApiResponse<RoomMessageResponse>> subscribeCallUpdates(RoomMessageRequest roomMessageRequest, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str);
}
