/*
 * Declares a Wire service with one call that turns a PhotoWallRequest into a Flow of
 * ApiResponse-wrapped PhotoPage results.
 */
package app.rpc.config;

import com.squareup.wire.Service;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import kotlinx.coroutines.flow.Flow;

public interface ConfigService extends Service {
    Flow<ApiResponse<PhotoPage>> fetchConfig(PhotoWallRequest afterCallActionData, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);
}
