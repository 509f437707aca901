/*
 * Declares a Wire service with two calls; each takes a request plus shared cache and fake-call
 * options and returns a Flow of ApiResponse-wrapped replies.
 */
package app.call6;

import com.squareup.wire.Service;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import kotlinx.coroutines.flow.Flow;

public interface CallEventService extends Service {
    /**
     * Sends a ClaimRebateReq and streams back ClaimRebateResp replies.
     */
    Flow<ApiResponse<ClaimRebateResp>> subscribeCallEvents(ClaimRebateReq claimRebateReq, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str);

    Flow<ApiResponse<QueryRebateResponse>> subscribeCallMessages(EmptyRequest emptyRequest, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str);
}
