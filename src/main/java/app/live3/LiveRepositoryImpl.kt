package app.live3

import app.guide.ConfirmGuideRequest
import app.guide.ConfirmGuideResponse
import app.guide.GetGuideInfoReq
import app.guide.GetGuideInfoResponse
import app.guide.GuideService
import app.network8.FakeCallOptions
import app.paging2.Failure
import app.paging2.Result2
import app.paging2.Success
import app.proto2.ApiResponse
import app.text.StringDecoder
import com.beltevik.lib.scommon.RPCReason
import com.squareup.wire.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * [LiveRepository] over the guide client ([app.guide.GuideClient]): each call sends its request as
 * a user action with the MIDDLE options and turns the first answer into a Success, or the error
 * into a Failure, on the IO dispatcher.
 */
class LiveRepositoryImpl(private val api: GuideService) : LiveRepository {

    private val reason: Int = RPCReason.RPC_REASON_USER_ACTION.value

    override suspend fun getGuideInfo(request: GetGuideInfoReq): Result2<GetGuideInfoResponse> =
        collect(api.subscribeGuideSteps(request, reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

    override suspend fun confirmGuide(request: ConfirmGuideRequest): Result2<ConfirmGuideResponse> =
        collect(api.subscribeGuideTips(request, reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

    private suspend fun <T : Message<*, *>> collect(flow: Flow<ApiResponse<T>>): Result2<T> =
        withContext(Dispatchers.IO) {
            try {
                val response = flow.first()
                Success(response.body, response.sequenceId, response.headers)
            } catch (e: Exception) {
                Failure(e)
            }
        }
}
