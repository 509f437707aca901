package lordeto

import app.fakecall.rpc.FakeCallRpcService
import app.fakecall.rpc.FollowPageResponse
import app.fakecall.rpc.PageRequest
import app.network8.FakeCallOptions
import app.paging2.Failure
import app.paging2.PageInfo2
import app.paging2.Result2
import app.paging2.Success
import app.text.StringDecoder
import com.beltevik.lib.scommon.Page
import com.beltevik.lib.scommon.RPCReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * [LordeTo] over the follow page client ([app.fakecall.rpc.FollowPageFetcher]): the pager goes out
 * as the request's page, sent as a user action with the MIDDLE options; the first answer becomes a
 * Success, an error a Failure, on the IO dispatcher.
 */
class LordeToImpl(private val api: FakeCallRpcService) : LordeTo {

    private val reason: Int = RPCReason.RPC_REASON_USER_ACTION.value

    override suspend fun fetchFollowPage(pager: PageInfo2): Result2<FollowPageResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.streamEvents(
                    PageRequest(pager.toPage()), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")
                ).first()
                Success(response.body, response.sequenceId, response.headers)
            } catch (e: Exception) {
                Failure(e)
            }
        }

    /**
     * The pager as the wire page. PageInfo2's own text form names its fields total, offset, limit,
     * has_more and session in declaration order, so they are read that way here.
     */
    private fun PageInfo2.toPage(): Page =
        Page(offset = limit, limit = total, total = offset, has_more = expired, session = sessionId)
}
