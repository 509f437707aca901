package app.guide;

import com.squareup.wire.Service;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import kotlinx.coroutines.flow.Flow;

/**
 * Both methods stream ApiResponse results as a Flow, and each request type determines which guide
 * data comes back.
 */
public interface GuideService extends Service {
    Flow<ApiResponse<ConfirmGuideResponse>> subscribeGuideTips(ConfirmGuideRequest confirmGuideRequest, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str);

    Flow<ApiResponse<GetGuideInfoResponse>> subscribeGuideSteps(GetGuideInfoReq getGuideInfoReq, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str);

    /**
     * The guide confirm as a suspending call, the form the entrance guide's step sends by: the
     * guide repository's confirmGuide over this service (a Result2 of the response).
     */
    default Object confirmGuide(ConfirmGuideRequest request, kotlin.coroutines.Continuation<? super app.paging2.Result2<ConfirmGuideResponse>> continuation) {
        return new app.live3.LiveRepositoryImpl(this).confirmGuide(request, continuation);
    }
}
