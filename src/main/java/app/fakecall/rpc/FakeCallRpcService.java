package app.fakecall.rpc;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

/**
 * Wire service Follow: ListFollowPage, one FollowPageResponse for a PageRequest, as a cold flow.
 */
public interface FakeCallRpcService extends Service {
    Flow<ApiResponse<FollowPageResponse>> streamEvents(PageRequest request, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);
}
