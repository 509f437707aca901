package userlookup

import app.call6.CallEventService
import app.call6.ClaimRebateReq
import app.call6.ClaimRebateResp
import app.call6.EmptyRequest
import app.call6.QueryRebateResponse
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
 * [UserLookup] over the call rebate client ([app.call6.CallEventServiceImpl]): each call sends its
 * request as a user action with the MIDDLE options and turns the first answer into a Success, or
 * the error into a Failure, on the IO dispatcher.
 */
class UserLookupImpl(private val api: CallEventService) : UserLookup {

    private val reason: Int = RPCReason.RPC_REASON_USER_ACTION.value

    override suspend fun fetchUser(): Result2<QueryRebateResponse> =
        collect(api.subscribeCallMessages(EmptyRequest(), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

    override suspend fun execute(request: ClaimRebateReq): Result2<ClaimRebateResp> =
        collect(api.subscribeCallEvents(request, reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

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
