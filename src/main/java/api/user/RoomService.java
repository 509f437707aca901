/*
 * Declares a Wire service with three calls. Each call takes its own request message plus the same
 * int, CacheMode, Long, FakeCallOptions and String arguments, and returns a Kotlin Flow of
 * ApiResponse-wrapped results.
 */
package api.user;

import com.squareup.wire.Service;

import app.proto2.ApiResponse;
import app.network8.CacheMode;
import app.network8.FakeCallOptions;

import kotlinx.coroutines.flow.Flow;

public interface RoomService extends Service {
    Flow<ApiResponse<ReportAction>> streamPlatforms(UserActionReport dnsProviderEntry, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);

    Flow<ApiResponse<UserLiveInfo>> streamRooms(PlatformUidRequest platformUidRequest, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);

    Flow<ApiResponse<RebateConfig>> streamUserActions(RebateRequest rebateRequest, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);
}
