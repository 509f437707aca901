/*
 * Wire service contract whose one call sends a MallInfoRequest with the same kind of option
 * arguments and returns a Flow of ApiResponse-wrapped BannerConfig values.
 */
package app.proto;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface MallSceneService extends Service {
    Flow<ApiResponse<BannerConfig>> streamSceneInfo(MallInfoRequest slaveScore, int encoding, CacheMode cacheMode, Long followDelayMs, FakeCallOptions fakeCallOptions, String netCode);
}
