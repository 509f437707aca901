package app.gift3

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import com.squareup.wire.Service
import kotlinx.coroutines.flow.Flow

/**
 * The gift service call that [GiftSpecieRepo] makes through the launcher: the extra gift currency
 * info, as a one-value flow of the decoded answer.
 */
interface GiftService : Service {
    fun fetchGiftSpecieInfo(
        request: EmptyRequest,
        callDuration: Int,
        region: CacheMode?,
        priority: Long?,
        networkOptions: FakeCallOptions,
        retryPolicy: String,
    ): Flow<ApiResponse<ExtraGiftSpecieResponse>>

    /** [fetchGiftSpecieInfo] under the name the catalog calls it by. */
    fun getExtraGiftSpecie(
        request: EmptyRequest,
        callDuration: Int,
        region: CacheMode?,
        priority: Long?,
        networkOptions: FakeCallOptions,
        retryPolicy: String,
    ): Flow<ApiResponse<ExtraGiftSpecieResponse>> =
        fetchGiftSpecieInfo(request, callDuration, region, priority, networkOptions, retryPolicy)
}
