package app.session2

import app.call6.CallProfileMessage
import app.call6.CallSignalService
import app.call6.CancelOutboundCallRsp
import app.call6.FileUtils as TryOutboundCallReq
import app.call6.GameStateRequest as MissedOutboundCallReq
import app.call6.LastCallTimeReq
import app.call6.LastCallTimeRsp
import app.call6.TryOutboundCallRsp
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
 * [SessionSource] over the Call service client ([app.call6.CallClient]): each call sends its
 * request as a user action with the MIDDLE options and turns the first answer into a Success, or
 * the error into a Failure, on the IO dispatcher.
 */
class SessionClientImpl(private val api: CallSignalService) : SessionSource {

    private val reason: Int = RPCReason.RPC_REASON_USER_ACTION.value

    override suspend fun tryOutboundCall(): Result2<TryOutboundCallRsp> =
        collect(api.subscribeSceneEvents(TryOutboundCallReq(), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

    /**
     * The cancel request's message (app.call6.ChatRoomView) holds no fields in the tree, so the
     * match id and reason cannot be sent; rather than cancel with an empty request, this answers a
     * Failure and sends nothing.
     */
    override suspend fun cancelCall(matchId: String, reason: String): Result2<CancelOutboundCallRsp> =
        Failure(UnsupportedOperationException("Call.CancelOutboundCall: the request's fields are not in the tree"))

    override suspend fun getLastCallTime(uid: String, anchorUid: String): Result2<LastCallTimeRsp> =
        collect(api.subscribeMatchResult(LastCallTimeReq(uid, anchorUid), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

    override suspend fun showMissedCall(): Result2<CallProfileMessage> =
        collect(api.subscribeGameState(MissedOutboundCallReq(), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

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
