package app.fakecall.rpc;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

/**
 * Wire service whose call yields a Flow of Anchor values, each wrapped in ApiResponse.
 */
public interface FakeCallRpcService extends Service {
    Flow<ApiResponse<Anchor>> streamEvents(AfterCallActionData afterCallActionData, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);
}
