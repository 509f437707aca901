package app.resource3;

import com.squareup.wire.Service;

import app.proto2.ApiResponse;
import app.network8.CacheMode;
import app.network8.FakeCallOptions;

import kotlinx.coroutines.flow.Flow;

/**
 * Single call returning a Flow of ApiResponse wrapping ListResourceRsp.
 */
public interface ProfileService extends Service {
    Flow<ApiResponse<ListResourceRsp>> fetchProfiles(EmptyMessage emptyMessage, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);
}
