/*
 * Wire service contract with one call that sends an AnchorRequest plus encoding, cache, delay,
 * fake-call and net-code arguments and returns a Flow of ApiResponse-wrapped FollowResponse
 * values.
 */
package app.follow4;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface UserInfoService extends Service {
    Flow<ApiResponse<FollowResponse>> streamUserInfo(AnchorRequest anchorRequest, int encoding, CacheMode cacheMode, Long followDelayMs, FakeCallOptions fakeCallOptions, String netCode);
}
