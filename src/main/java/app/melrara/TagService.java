package app.melrara;

import com.squareup.wire.Service;

import app.proto2.ApiResponse;
import app.network8.CacheMode;
import app.network8.FakeCallOptions;

import kotlinx.coroutines.flow.Flow;

/**
 * Single call returning a Flow of responses for a MelraRaRequest.
 */
public interface TagService extends Service {
    Flow<ApiResponse<ActionResponse>> fetchTags(MelraRaRequest melraRaRequest, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);
}
