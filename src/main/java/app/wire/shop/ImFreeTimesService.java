/*
 * Wire service contract with two calls sharing the same encoding, cache, delay, fake-call and
 * net-code arguments: one turns a TargetUid into a Flow of TopCopywriterResponse results, the
 * other a ChatDetailConfigRequest into FreeTimesExhausted results, both wrapped in ApiResponse.
 */
package app.wire.shop;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface ImFreeTimesService extends Service {
    Flow<ApiResponse<TopCopywriterResponse>> watchFreeTimes(TargetUid request, int encoding, CacheMode cacheMode, Long followDelayMs, FakeCallOptions fakeCallOptions, String netCode);

    Flow<ApiResponse<FreeTimesExhausted>> watchRecharge(ChatDetailConfigRequest request, int encoding, CacheMode cacheMode, Long followDelayMs, FakeCallOptions fakeCallOptions, String netCode);
}
