package app.popup

import app.activation2.ActivationGiftbagReq
import app.activation2.ActivationGiftbagResp
import app.activation2.CheckShowGuideRequest
import app.activation2.CheckShowGuideResponse
import app.activation2.GiftPopupResponse
import app.activation2.LivePopupRequest
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import com.squareup.wire.Service
import kotlinx.coroutines.flow.Flow

/**
 * The activation gift bag service: the guide that sends a gift bag, the gift bag itself and
 * whether to show the guide tip. Each call gives one response or throws.
 */
interface PopupService : Service {
    fun requestLivePopup(
        req: LivePopupRequest,
        priority: Int,
        cacheMode: CacheMode?,
        timeoutMillis: Long?,
        fakeCallOptions: FakeCallOptions?,
        traceId: String?
    ): Flow<ApiResponse<GiftPopupResponse>>

    fun queryStatus(
        req: ActivationGiftbagReq,
        priority: Int,
        cacheMode: CacheMode?,
        timeoutMillis: Long?,
        fakeCallOptions: FakeCallOptions?,
        traceId: String?
    ): Flow<ApiResponse<ActivationGiftbagResp>>

    fun queryEligibility(
        req: CheckShowGuideRequest,
        priority: Int,
        cacheMode: CacheMode?,
        timeoutMillis: Long?,
        fakeCallOptions: FakeCallOptions?,
        traceId: String?
    ): Flow<ApiResponse<CheckShowGuideResponse>>

    /** [requestLivePopup] under the name the gift catalog calls. */
    fun getLivePopup(
        req: LivePopupRequest,
        priority: Int,
        cacheMode: CacheMode?,
        timeoutMillis: Long?,
        fakeCallOptions: FakeCallOptions?,
        traceId: String?
    ): Flow<ApiResponse<GiftPopupResponse>> = requestLivePopup(req, priority, cacheMode, timeoutMillis, fakeCallOptions, traceId)

    /** [queryStatus] under the name the gift catalog calls. */
    fun getActivationGiftbag(
        req: ActivationGiftbagReq,
        priority: Int,
        cacheMode: CacheMode?,
        timeoutMillis: Long?,
        fakeCallOptions: FakeCallOptions?,
        traceId: String?
    ): Flow<ApiResponse<ActivationGiftbagResp>> = queryStatus(req, priority, cacheMode, timeoutMillis, fakeCallOptions, traceId)

    /** [queryEligibility] under the name the gift catalog calls. */
    fun checkShowGuide(
        req: CheckShowGuideRequest,
        priority: Int,
        cacheMode: CacheMode?,
        timeoutMillis: Long?,
        fakeCallOptions: FakeCallOptions?,
        traceId: String?
    ): Flow<ApiResponse<CheckShowGuideResponse>> = queryEligibility(req, priority, cacheMode, timeoutMillis, fakeCallOptions, traceId)
}
