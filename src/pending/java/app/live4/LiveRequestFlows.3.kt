package app.live4

import app.coroutine.failWith
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.decodeString
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implements LiveService. Each call sends one request for a fixed method under sessionKey, and a
 * null options argument falls back to defaultOptions.
 */
internal class LiveRequestFlows(
    private val sessionKey: String,
    private val baseUrl: String,
    private val appVersion: String,
    private val defaultOptions: CacheMode,
) : LiveService {

    /**
     * Cold flow: every collection sends a new request and emits exactly one ApiResponse, or throws
     * the NetException from a failed response.
     */
    override fun sendLiveIdRequest(
        request: LiveIdRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<EmptyResponse>> = flow r@{
        // Turns the callback-based launcher call into a suspension. The callback resumes it once
        // on success or fails it on error.
        val resp: ApiResponse<EmptyResponse> = suspendCancellableCoroutine r@{ cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(decodeString("Liv\$eCo%re"), decodeString("Cla\$imN%ewU&ser'Tas(kRe)war*d r+equ,est-ed:. ") + (request))
                // The request and response adapters are registered only when debug logging is on,
                // so this registration is skipped otherwise.
                ProtoRegistry.register(sessionKey, decodeString("Liv\$eCo%re.&Cla'imN(ewU)ser*Tas+kRe,war-d"), LiveIdRequest.ADAPTER, EmptyResponse.ADAPTER)
            }
            // Throws IllegalStateException before anything is sent if no Launcher implementation
            // is registered with AppJoint.
            val launcher = checkNotNull(AppJoint.Services.find(Launcher::class.java)) {
                "Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e"
            }
            val bytes = request.encode()
            // The parameter following the encoded body keeps its default value.
            val handle = launcher.requestWithDefaults(baseUrl, appVersion, options ?: defaultOptions, sessionKey, decodeString("Liv\$eCo%re.&Cla'imN(ewU)ser*Tas+kRe,war-d"), callTag, bytes, deadlineMs = deadlineMs, overrides = overrides, traceId = traceId) handler@{ res ->
                if (res.isSuccess) {
                    // A successful response with a null body decodes to null, so the caller
                    // receives a default-constructed EmptyResponse instead.
                    val decoded = res.body?.let { EmptyResponse.ADAPTER.decode(it) }
                    cont.resume(ApiResponse(decoded ?: EmptyResponse(), res.headers, res.serverTime, res.seqId))
                    if (LogFlags.debugEnabled) {
                        AppLog.info(decodeString("Liv\$eCo%re"), decodeString("Cla\$imN%ewU&ser'Tas(kRe)war*d r+esp,ons-e: ") + (decoded))
                    }
                    return@handler
                }
                AppLog.error(decodeString("Liv\$eCo%re"), decodeString("Cla\$imN%ewU&ser'Tas(kRe)war*d r+esp,ons-e: ") + (res))
                // On failure the exception carries the status, error code and message, headers,
                // raw body and seqId, so the caller can inspect the server's answer.
                failWith(NetException(res.statusCode, res.statusMessage, res.errorCode, res.errorMessage, res.headers, res.body, res.seqId), cont)
            }
            // Cancelling the collector also cancels the in-flight launcher call through its
            // handle, so no callback is left for a cancelled request.
            cont.invokeOnCancellation {
                AppLog.warn(decodeString("Liv\$eCo%re"), decodeString("Cla\$imN%ewU&ser'Tas(kRe)war*d w+as ,can-cel.ed"))
                handle.cancel(null)
            }
        }
        // Emits outside the suspension, so downstream collectors run only after the response has
        // been received.
        emit(resp)
    }

    /**
     * Unlike the inline requests above, the request is built by a separate flow class that
     * receives this service and all call arguments.
     */
    override fun sendHeartbeat(
        request: HeartbeatRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<EmptyMessage>> = flow(SwitchRequestFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    override fun fetchGiftName(
        request: TargetRoomRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<GiftName>> = flow(LivingInfoByUidFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    override fun fetchLiveSideInfo(
        request: LiveSidebarRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<LiveSideInfo>> = flow(FetchRequestFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    override fun getEnterTicketInfo(
        request: GetEnterTicketInfoRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<EnterTicketInfoResponse>> = flow(EnterTicketInfoFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    override fun fetchLiveRoomPage(
        request: LiveRoomPagingRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<LiveRoomPagingResponse>> = flow(LiveGamingFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    override fun purchaseTicket(
        request: LiveIdMessage,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<PurchaseTicketResponse>> = flow(PurchaseTicketFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    override fun fetchNavigator(
        request: GiftActionRequest2,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<Navigator>> = flow(UpdateGiftActionFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    override fun fetchToolboxSwitchList(
        request: LiveId,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<LiveToolboxSwitchList>> = flow(RequestFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    override fun requestGiftAction(
        request: GiftActionRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<GiftActionResponse>> = flow r@{
        // Same pattern as sendLiveIdRequest: one request and one emission per collection, or a
        // NetException on failure.
        val resp: ApiResponse<GiftActionResponse> = suspendCancellableCoroutine r@{ cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(decodeString("Liv\$eCo%re"), decodeString("Get\$Gif%tAc&tio'n r(equ)est*ed:+ ") + (request))
                ProtoRegistry.register(sessionKey, decodeString("Liv\$eCo%re.&Get'Gif(tAc)tio*n"), GiftActionRequest.ADAPTER, GiftActionResponse.ADAPTER)
            }
            val launcher = checkNotNull(AppJoint.Services.find(Launcher::class.java)) {
                "Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e"
            }
            val bytes = request.encode()
            // The parameter following the encoded body keeps its default value.
            val handle = launcher.requestWithDefaults(baseUrl, appVersion, options ?: defaultOptions, sessionKey, decodeString("Liv\$eCo%re.&Get'Gif(tAc)tio*n"), callTag, bytes, deadlineMs = deadlineMs, overrides = overrides, traceId = traceId) handler@{ res ->
                if (res.isSuccess) {
                    // A null body on success yields a default-constructed GiftActionResponse
                    // rather than null.
                    val decoded = res.body?.let { GiftActionResponse.ADAPTER.decode(it) }
                    cont.resume(ApiResponse(decoded ?: GiftActionResponse(), res.headers, res.serverTime, res.seqId))
                    if (LogFlags.debugEnabled) {
                        AppLog.info(decodeString("Liv\$eCo%re"), decodeString("Get\$Gif%tAc&tio'n r(esp)ons*e: ") + (decoded))
                    }
                    return@handler
                }
                AppLog.error(decodeString("Liv\$eCo%re"), decodeString("Get\$Gif%tAc&tio'n r(esp)ons*e: ") + (res))
                failWith(NetException(res.statusCode, res.statusMessage, res.errorCode, res.errorMessage, res.headers, res.body, res.seqId), cont)
            }
            // Cancellation propagates to the launcher handle so the request does not outlive its
            // collector.
            cont.invokeOnCancellation {
                AppLog.warn(decodeString("Liv\$eCo%re"), decodeString("Get\$Gif%tAc&tio'n w(as )can*cel+ed"))
                handle.cancel(null)
            }
        }
        emit(resp)
    }

    override fun fetchGameType(
        request: LiveGiftRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<GameType>> = flow(InviteAudienceFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    override fun popContinue(
        request: PopContinueRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<PopContinueResponse>> = flow(PopContinueFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    /**
     * Class form of the response callback for LiveToolboxSwitchList. It resumes the continuation
     * once with the decoded result or fails it with a NetException.
     */
    class VisibleEntryResponseHandler(
        private val cont: CancellableContinuation<ApiResponse<LiveToolboxSwitchList>>,
    ) : (Response2) -> Unit {
        override fun invoke(res: Response2) {
            if (res.isSuccess) {
                // A null body on success becomes a default-constructed LiveToolboxSwitchList.
                val decoded = res.body?.let { LiveToolboxSwitchList.ADAPTER.decode(it) }
                cont.resume(ApiResponse(decoded ?: LiveToolboxSwitchList(), res.headers, res.serverTime, res.seqId))
                if (LogFlags.debugEnabled) {
                    AppLog.info(decodeString("Liv\$eCo%re"), decodeString("Get\$Liv%eTo&olb'oxV(isi)ble*Ent+ry ,res-pon.se:/ ") + (decoded))
                }
                return
            }
            AppLog.error(decodeString("Liv\$eCo%re"), decodeString("Get\$Liv%eTo&olb'oxV(isi)ble*Ent+ry ,res-pon.se:/ ") + (res))
            failWith(NetException(res.statusCode, res.statusMessage, res.errorCode, res.errorMessage, res.headers, res.body, res.seqId), cont)
        }
    }

    /**
     * Class form of the cancellation callback. It cancels the given job whatever the cancellation
     * cause, and the exception argument is only received, not used.
     */
    class VisibleEntryCancelHandler(private val job: Job) : (Throwable?) -> Unit {
        override fun invoke(exception: Throwable?) {
            AppLog.warn(decodeString("Liv\$eCo%re"), decodeString("Get\$Liv%eTo&olb'oxV(isi)ble*Ent+ry ,was- ca.nce/led"))
            job.cancel(null)
        }
    }
}
