/*
 * Wire service with two calls that each return a Flow of ApiResponse. fetchFeed takes an
 * EmptyRequest and yields a FreeCardInfoList. fetchStatus takes a FreeCardOperatorRequest and
 * yields an EmptyMessage.
 */
package app.freecard2;

import com.squareup.wire.Service;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import kotlinx.coroutines.flow.Flow;

public interface StreamService extends Service {
    Flow<ApiResponse<FreeCardInfoList>> fetchFeed(EmptyRequest emptyRequest, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);

    Flow<ApiResponse<EmptyMessage>> fetchStatus(FreeCardOperatorRequest freeCardOperatorRequest, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);
}
