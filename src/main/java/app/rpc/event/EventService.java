/*
 * Declares a Wire service with one call returning a Flow of ApiResponse-wrapped EventResponse
 * values for an EventRequest.
 */
package app.rpc.event;

import com.squareup.wire.Service;

import app.network8.FakeCallOptions;
import app.network8.CacheMode;
import app.proto2.ApiResponse;

import kotlinx.coroutines.flow.Flow;

public interface EventService extends Service {
    Flow<ApiResponse<EventResponse>> streamEvents(EventRequest eventRequest, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);
}
