package app.accessors

import app.feature.AbTestRequest
import app.feature.AbTestResponse
import app.feature.DeviceSceneReport
import app.feature.EmptyMessageB
import app.feature.FeatureRequests
import app.feature.GetAnchorIntroducePopInfoRequest
import app.feature.GiftPlay
import app.feature.PopupSchedule
import app.feature.PopupTypeMessage2
import app.labels.AnchorPopInfo
import app.network8.FakeCallOptions
import app.paging2.Failure
import app.paging2.Result2
import app.paging2.Success
import app.popup.PopupType
import app.proto2.ApiResponse
import com.beltevik.lib.scommon.RPCReason
import com.squareup.wire.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * [StateStore] over the app-feature service: each call sends one request as a user action and
 * answers the first response of its flow, collected on the IO dispatcher.
 */
class StateStoreImpl(private val client: FeatureRequests) : StateStore {
    private val reason = RPCReason.RPC_REASON_USER_ACTION.value

    override suspend fun fetchPopup(type: PopupType): Result2<PopupSchedule> =
        firstResult(client.popupPush(PopupTypeMessage2(type), reason, null, null, FakeCallOptions.MIDDLE, ""))

    override suspend fun fetch(request: AbTestRequest): Result2<AbTestResponse> =
        firstResult(client.abTest(request, reason, null, null, FakeCallOptions.MIDDLE, ""))

    override suspend fun report(deviceId: String, scene: GiftPlay): Result2<EmptyMessageB> =
        firstResult(client.reportBussVerc(DeviceSceneReport(deviceId, scene), reason, null, null, FakeCallOptions.MIDDLE, ""))

    /** The GetAnchorIntroducePopInfo call; its show flag and content are the pop-up's flag and hint. */
    override suspend fun fetchAnchorPopInfo(): Result2<AnchorPopInfo> =
        when (val result = firstResult(client.getAnchorIntroducePopInfo(GetAnchorIntroducePopInfoRequest(), reason, null, null, FakeCallOptions.MIDDLE, ""))) {
            is Success -> Success(AnchorPopInfo(result.value.show, result.value.content), result.timestamp, result.headers)
            else -> Failure((result as Failure<*>).error)
        }

    /** A failed call, including a NetException, answers Failure; cancellation is passed on. */
    private suspend fun <T : Message<*, *>?> firstResult(flow: Flow<ApiResponse<T>>): Result2<T> = withContext(Dispatchers.IO) {
        try {
            val response = flow.first()
            Success(response.body, response.sequenceId, response.headers)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure<T>(e)
        }
    }
}
