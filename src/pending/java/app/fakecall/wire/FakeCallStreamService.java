package app.fakecall.wire;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

/**
 * Wire service streaming AuditScene values, each wrapped in ApiResponse, for a given Anchor.
 */
public interface FakeCallStreamService extends Service {
    Flow<ApiResponse<AuditScene>> openStream(Anchor anchor, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);
}
