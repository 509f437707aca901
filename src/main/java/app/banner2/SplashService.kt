package app.banner2

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import com.squareup.wire.Service
import kotlinx.coroutines.flow.Flow

/**
 * The splash screen service's RPC (ProfileLoader calls it through [SplashScreenFetcher]): a cold
 * flow that sends one request per collection and emits its response, or fails with the server's
 * NetException.
 */
interface SplashService : Service {
    fun fetchSplash(
        req: GetSplashScreenReq,
        timeoutMillis: Int,
        cacheMode: CacheMode?,
        expireTime: Long?,
        options: FakeCallOptions?,
        extra: String?,
    ): Flow<ApiResponse<GetSplashScreenResponse>>
}
