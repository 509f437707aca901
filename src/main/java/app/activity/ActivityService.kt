package app.activity

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import com.squareup.wire.Service
import kotlinx.coroutines.flow.Flow

/**
 * The activity service's RPCs (ActivityRepository calls them through the launcher): each is a
 * cold flow that sends one request per collection and emits its response, or fails with the
 * server's NetException.
 */
interface ActivityService : Service {
    fun listActivityRedirect(
        request: ListRedirectRequest, retryCount: Int, cacheMode: CacheMode?, timeoutMs: Long?,
        options: FakeCallOptions?, seqId: String?
    ): Flow<ApiResponse<ListRedirectResponse>>

    fun getHomePage(
        request: HomePageRequest, retryCount: Int, cacheMode: CacheMode?, timeoutMs: Long?,
        options: FakeCallOptions?, seqId: String?
    ): Flow<ApiResponse<HomePageResponse>>

    fun refreshLowPriceFirstCharge(
        request: EmptyLpfrActivity, retryCount: Int, cacheMode: CacheMode?, timeoutMs: Long?,
        options: FakeCallOptions?, seqId: String?
    ): Flow<ApiResponse<LpfrActivityInfo>>
}
