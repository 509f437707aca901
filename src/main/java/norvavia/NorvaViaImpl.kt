package norvavia

import app.audit2.AfterCallAction
import app.audit2.AuditLiveRequest
import app.audit2.AuditStats
import app.audit2.CallBizInfo
import app.audit2.DnsProviderEntry
import app.audit2.EmptyRequestMessage
import app.audit2.PushAuditService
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
 * [NorvaVia] over the admin audit client ([app.audit2.AuditClient]): each call sends its request as
 * a user action with the MIDDLE options and turns the first answer into a Success, or the error
 * into a Failure, on the IO dispatcher.
 */
class NorvaViaImpl(private val api: PushAuditService) : NorvaVia {

    private val reason: Int = RPCReason.RPC_REASON_USER_ACTION.value

    override suspend fun load(): Result2<AuditStats> =
        collect(api.streamQueryAuditData(EmptyRequestMessage(), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

    override suspend fun getAuditReasons(): Result2<CallBizInfo> =
        collect(api.streamAuditReasons(DnsProviderEntry(), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

    override suspend fun submitAudit(request: AuditLiveRequest): Result2<AfterCallAction> =
        collect(api.streamLiveAudit(request, reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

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
