/*
 * Declares two Wire service calls, each returning a Flow of ApiResponse. One maps
 * ConfirmGuideRequest to ConfirmGuideResponse, and the other maps GetGuideInfoReq to
 * GetGuideInfoResponse.
 */
package app.guide;

import com.squareup.wire.Service;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import kotlinx.coroutines.flow.Flow;

public interface GuideService extends Service {
    Flow<ApiResponse<ConfirmGuideResponse>> subscribeGuideTips(ConfirmGuideRequest confirmGuideRequest, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str);

    Flow<ApiResponse<GetGuideInfoResponse>> subscribeGuideSteps(GetGuideInfoReq getGuideInfoReq, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str);
}
