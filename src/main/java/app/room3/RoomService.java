package app.room3;

import com.squareup.wire.Service;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import kotlinx.coroutines.flow.Flow;

public interface RoomService extends Service {
    /**
     * The request type is AfterCallAction, and responses stream back as PremiumEntrance.
     */
    Flow<ApiResponse<PremiumEntrance>> subscribeRoomUpdates(AfterCallAction afterCallAction, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str);

    /** {@link #subscribeRoomUpdates} under the name the me page's entrance request calls. */
    default Flow<ApiResponse<PremiumEntrance>> fetchEntrance(AfterCallAction afterCallAction, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str) {
        return subscribeRoomUpdates(afterCallAction, num, cacheMode, cacheMaxAge, fakeCallOptions, str);
    }
}
