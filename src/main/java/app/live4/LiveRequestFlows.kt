/*
 * Implements LiveService by returning cold Flows that, when collected, encode a protobuf request,
 * send it through a Launcher obtained from AppJoint, and emit one ApiResponse built from the
 * reply. Some overrides build that flow inline, and others pass their arguments through private
 * builders to the public flow functions further down. The flows shown here share one sequence:
 * optional debug logging and adapter registration, Launcher lookup, the request, and a callback
 * that either resumes the suspended continuation with the decoded body or fails it with a
 * NetException. Cancelling the collecting coroutine cancels the request's Job through
 * invokeOnCancellation. A null cache mode falls back to defaultOptions, and a successful reply
 * with no body yields a default-constructed message.
 */
package app.live4

import app.camera.impl.LongAppender
import app.call6.EmptyResponse
import app.coroutines.failWith
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.FakeCallOptions as MTeeOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.startup2.LauncherDefaults
import app.live4.EnterTicketInfoResponse
import app.live4.EnterTicketInfoResponse as LiveApiResponse
import app.live4.GameType
import app.live4.GameType as InviteAudienceResponse
import app.live4.GetEnterTicketInfoRequest
import app.live4.GetEnterTicketInfoRequest as LiveApiRequest
import app.live4.GiftActionList as Navigator
import app.live4.LiveRequestFlows
import app.live4.LiveRequestFlows as LiveWireRequest
import app.text.StringConcat
import app.text.StringDecoder
import app.text.decodeString
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import strings.AppUtils
import app.text.MessageFormatter

/**
 * Holds the values that every request built in this class sends: the session key, base URL, app
 * version and the fallback cache mode. defaultOptions is used whenever a caller passes null for
 * its CacheMode, so a null argument never reaches the Launcher.
 */
class LiveRequestFlows(
    val sessionKey: String,
    val baseUrl: String,
    val appVersion: String,
    val defaultOptions: CacheMode,
) : LiveService {

    /** The session key under the name the request flows below give it. */
    private val netFacade: String get() = sessionKey

    /** The package's request flows are Flow values already; this hands one on as it is. */
    private fun <T> flow(upstream: Flow<T>): Flow<T> = upstream

    /** The builders the overrides name, each handing on to the flow written for its method. */
    private fun EnterTicketInfoFlow(request: GetEnterTicketInfoRequest, service: LiveRequestFlows, cacheMode: CacheMode?, callTag: Int, deadlineMs: Long?, overrides: FakeCallOptions?, traceId: String?) =
        flow<ApiResponse<EnterTicketInfoResponse>> { liveGiftInfoFlow(request, service, cacheMode, callTag, deadlineMs, overrides, traceId) }

    /**
     * Passes the arguments on to purchaseTicketFlow, which takes callTag before cacheMode, the
     * reverse of this builder's parameter order. For example, purchaseTicket(req, 7, null, …)
     * reaches purchaseTicketFlow with token 7 and cacheMode null, and defaultOptions replaces the
     * null later.
     */
    private fun PurchaseTicketFlow(request: LiveIdMessage, service: LiveRequestFlows, cacheMode: CacheMode?, callTag: Int, deadlineMs: Long?, overrides: FakeCallOptions?, traceId: String?) =
        service.purchaseTicketFlow(request, callTag, cacheMode, deadlineMs, overrides, traceId)

    /**
     * Reorders the arguments for inviteAudienceFlow in the same way, with callTag moving ahead of
     * cacheMode. The flow's result type, GameType, is the type that inviteAudienceFlow refers to
     * as InviteAudienceResponse through the import alias.
     */
    private fun InviteAudienceFlow(request: LiveGiftRequest, service: LiveRequestFlows, cacheMode: CacheMode?, callTag: Int, deadlineMs: Long?, overrides: FakeCallOptions?, traceId: String?) =
        service.inviteAudienceFlow(request, callTag, cacheMode, deadlineMs, overrides, traceId)

    /**
     * Reorders the arguments for popContinueFlow in the same way, putting callTag ahead of
     * cacheMode.
     */
    private fun PopContinueFlow(request: PopContinueRequest, service: LiveRequestFlows, cacheMode: CacheMode?, callTag: Int, deadlineMs: Long?, overrides: FakeCallOptions?, traceId: String?) =
        service.popContinueFlow(request, callTag, cacheMode, deadlineMs, overrides, traceId)

    /**
     * One RPC through the launcher with the encoded [body]; the data format after it keeps its
     * default, protobuf (mask bit 128 of [Launcher.LauncherDefaults]).
     */
    private fun Launcher.requestWithDefaults(baseUrl: String?, appVersion: String?, cacheMode: CacheMode, sessionKey: String?, path: String?, callTag: Int, body: ByteArray, deadlineMs: Long? = null, overrides: FakeCallOptions? = null, traceId: String? = null, callback: (Response2) -> Unit): Job =
        Launcher.LauncherDefaults.requestWithDefaults(this, baseUrl, appVersion, cacheMode, sessionKey, path, callTag, body, null, deadlineMs, overrides, traceId, callback, 128)

    /** The same request under the names the enter-ticket flow gives its arguments. */
    private fun Launcher.request(baseUrl: String?, appVersion: String?, cacheMode: CacheMode, sessionKey: String?, methodPath: String?, priority: Int, payload: ByteArray, timeoutMs: Long?, options: FakeCallOptions?, fakeMethod: String?, callback: (Response2) -> Unit): Job =
        Launcher.LauncherDefaults.requestWithDefaults(this, baseUrl, appVersion, cacheMode, sessionKey, methodPath, priority, payload, null, timeoutMs, options, fakeMethod, callback, 128)

    /**
     * Nothing is sent when this is called. Each collection of the returned flow suspends, sends
     * one request, waits for its callback and emits a single ApiResponse, so collecting twice
     * sends two requests.
     */
    override fun sendLiveIdRequest(
        request: LiveIdRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<EmptyResponse>> = flow r@{
        // Suspends the collector until the Launcher callback resumes the continuation or hands it
        // to failWith. Cancelling the collector also reaches this continuation.
        val resp: ApiResponse<EmptyResponse> = suspendCancellableCoroutine r@{ cont ->
            if (LogFlags.debugEnabled) {
                // Logs the request object at info level before anything is sent. This runs only
                // when debug logging is on.
                AppLog.info(decodeString("Liv\$eCo%re"), decodeString("Cla\$imN%ewU&ser'Tas(kRe)war*d r+equ,est-ed:. ") + (request))
                // Registers the request and response adapters with ProtoRegistry under the session
                // key and the same method path that is sent below. Registration happens only in
                // debug mode and always before the request goes out.
                ProtoRegistry.register(sessionKey, decodeString("Liv\$eCo%re.&Cla'imN(ewU)ser*Tas+kRe,war-d"), LiveIdRequest.ADAPTER, EmptyResponse.ADAPTER)
            }
            // If the lookup returns null, checkNotNull throws IllegalStateException inside the
            // suspend block, so no request is made and the flow fails.
            val launcher = checkNotNull(AppJoint.Services.find(Launcher::class.java)) {
                "Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e"
            }
            // Encodes the request to bytes once, before the call. The Launcher sends these bytes
            // as the body.
            val bytes = request.encode()
            // The parameter following the encoded body keeps its default value.
            val handle = launcher.requestWithDefaults(baseUrl, appVersion, options ?: defaultOptions, sessionKey, decodeString("Liv\$eCo%re.&Cla'imN(ewU)ser*Tas+kRe,war-d"), callTag, bytes, deadlineMs = deadlineMs, overrides = overrides, traceId = traceId) handler@{ res ->
                if (res.isSuccess) {
                    // runCatching turns an exception from the adapter's decode into a call to
                    // failWith. The labelled return then leaves the handler, so resume is never
                    // reached for a body that fails to parse. A null body skips decoding and gives
                    // null.
                    val decoded = runCatching { res.body?.let { EmptyResponse.ADAPTER.decode(it) } }.getOrElse { failWith(it, cont); return@handler }
                    // Resumes with the decoded body, or with a new EmptyResponse when the body was
                    // null. For example, a successful reply with no body resumes with
                    // ApiResponse(EmptyResponse(), headers, serverTime, seqId).
                    cont.resume(ApiResponse(decoded ?: EmptyResponse(), res.headers, res.serverTime, res.seqId))
                    // The response is logged only after the continuation has been resumed, and
                    // only in debug mode.
                    if (LogFlags.debugEnabled) {
                        AppLog.info(decodeString("Liv\$eCo%re"), decodeString("Cla\$imN%ewU&ser'Tas(kRe)war*d r+esp,ons-e: ") + (decoded))
                    }
                    // Returning here keeps a successful reply from reaching the error logging and
                    // failWith below.
                    return@handler
                }
                // Any reply whose isSuccess is false is logged at error level together with the
                // whole Response2.
                AppLog.error(decodeString("Liv\$eCo%re"), decodeString("Cla\$imN%ewU&ser'Tas(kRe)war*d r+esp,ons-e: ") + (res))
                // Copies the status, error fields, headers, raw body and seqId of the failed reply
                // into a NetException, then passes it to failWith with the continuation.
                failWith(NetException(res.statusCode, res.statusMessage, res.errorCode, res.errorMessage, res.headers, res.body, res.seqId), cont)
            }
            // Registered after the request has started, so cancelling the collector while it waits
            // logs a warning and cancels the Launcher's Job.
            cont.invokeOnCancellation {
                AppLog.warn(decodeString("Liv\$eCo%re"), decodeString("Cla\$imN%ewU&ser'Tas(kRe)war*d w+as ,can-cel.ed"))
                // Cancels the Job with a null cause, which stops the pending request.
                handle.cancel(null)
            }
        }
        // Emits the one response that the continuation was resumed with. The flow then completes.
        emit(resp)
    }

    /**
     * Returns the flow built by SwitchRequestFlow without changing it. The private flow(upstream)
     * overload is chosen because its argument is a Flow and not a lambda.
     */
    override fun sendHeartbeat(
        request: HeartbeatRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<EmptyMessage>> = flow(SwitchRequestFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    /**
     * Hands the TargetRoomRequest and the call settings to LivingInfoByUidFlow and returns the
     * resulting flow as it is.
     */
    override fun getGiftName(
        request: TargetRoomRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<GiftName>> = flow(LivingInfoByUidFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    /**
     * Hands the sidebar request and call settings to FetchRequestFlow and returns that flow
     * unchanged.
     */
    override fun getLiveSideInfo(
        request: LiveSidebarRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<LiveSideInfo>> = flow(FetchRequestFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    /**
     * Goes through EnterTicketInfoFlow, whose flow body runs the liveGiftInfoFlow extension at the
     * end of this class on the collector.
     */
    override fun getEnterTicketInfo(
        request: GetEnterTicketInfoRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<EnterTicketInfoResponse>> = flow(EnterTicketInfoFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    /**
     * Hands the paging request to LiveGamingFlow and returns the resulting flow unchanged.
     */
    override fun getLiveRoomPage(
        request: LiveRoomPagingRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<LiveRoomPagingResponse>> = flow(LiveGamingFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    /**
     * Goes through the private PurchaseTicketFlow builder, which calls purchaseTicketFlow on this
     * instance.
     */
    override fun purchaseTicket(
        request: LiveIdMessage,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<PurchaseTicketResponse>> = flow(PurchaseTicketFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    /**
     * Hands the GiftActionRequest2 to UpdateGiftActionFlow. The emitted body type is
     * GiftActionList, which this class refers to as Navigator through an import alias.
     */
    override fun getNavigator(
        request: GiftActionRequest2,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<Navigator>> = flow(UpdateGiftActionFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    /**
     * Hands the LiveId to RequestFlow and returns the resulting flow unchanged.
     */
    override fun getToolboxSwitchList(
        request: LiveId,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<LiveToolboxSwitchList>> = flow(RequestFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    /**
     * Builds its flow inline, following the same steps as sendLiveIdRequest but with the
     * GiftAction adapters and method path. The reply is decoded into GiftActionResponse.
     */
    override fun getGiftAction(
        request: GiftActionRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<GiftActionResponse>> = flow r@{
        // Suspends until the Launcher callback either resumes the continuation or hands it to
        // failWith.
        val resp: ApiResponse<GiftActionResponse> = suspendCancellableCoroutine r@{ cont ->
            if (LogFlags.debugEnabled) {
                // Logs the gift-action request in debug mode only.
                AppLog.info(decodeString("Liv\$eCo%re"), decodeString("Get\$Gif%tAc&tio'n r(equ)est*ed:+ ") + (request))
                // Registers GiftActionRequest and GiftActionResponse adapters under the method
                // path used below. This happens in debug mode only.
                ProtoRegistry.register(sessionKey, decodeString("Liv\$eCo%re.&Get'Gif(tAc)tio*n"), GiftActionRequest.ADAPTER, GiftActionResponse.ADAPTER)
            }
            // A null lookup result throws IllegalStateException before anything is sent.
            val launcher = checkNotNull(AppJoint.Services.find(Launcher::class.java)) {
                "Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e"
            }
            // Encodes the request once. The resulting bytes are the request body.
            val bytes = request.encode()
            // The parameter following the encoded body keeps its default value.
            val handle = launcher.requestWithDefaults(baseUrl, appVersion, options ?: defaultOptions, sessionKey, decodeString("Liv\$eCo%re.&Get'Gif(tAc)tio*n"), callTag, bytes, deadlineMs = deadlineMs, overrides = overrides, traceId = traceId) handler@{ res ->
                if (res.isSuccess) {
                    // A decode exception goes to failWith, and the labelled return skips resume. A
                    // null body gives null without decoding.
                    val decoded = runCatching { res.body?.let { GiftActionResponse.ADAPTER.decode(it) } }.getOrElse { failWith(it, cont); return@handler }
                    // A null decoded body is replaced by a default GiftActionResponse(), so a
                    // successful call never emits a null body.
                    cont.resume(ApiResponse(decoded ?: GiftActionResponse(), res.headers, res.serverTime, res.seqId))
                    // The decoded response is logged only after resume, and only in debug mode.
                    if (LogFlags.debugEnabled) {
                        AppLog.info(decodeString("Liv\$eCo%re"), decodeString("Get\$Gif%tAc&tio'n r(esp)ons*e: ") + (decoded))
                    }
                    // Ends the handler so that a successful reply is not also treated as a
                    // failure.
                    return@handler
                }
                // Logs the whole failed Response2 at error level.
                AppLog.error(decodeString("Liv\$eCo%re"), decodeString("Get\$Gif%tAc&tio'n r(esp)ons*e: ") + (res))
                // Wraps the status and error fields, headers, body and seqId in a NetException and
                // passes it to failWith.
                failWith(NetException(res.statusCode, res.statusMessage, res.errorCode, res.errorMessage, res.headers, res.body, res.seqId), cont)
            }
            // Ties cancellation of the collector to the request's Job.
            cont.invokeOnCancellation {
                AppLog.warn(decodeString("Liv\$eCo%re"), decodeString("Get\$Gif%tAc&tio'n w(as )can*cel+ed"))
                // Cancels the Launcher Job with a null cause.
                handle.cancel(null)
            }
        }
        // Emits the single resumed response, after which the flow completes.
        emit(resp)
    }

    /**
     * Goes through InviteAudienceFlow to inviteAudienceFlow. Inside that function, GameType is
     * written as InviteAudienceResponse because of the import alias.
     */
    override fun getGameType(
        request: LiveGiftRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<GameType>> = flow(InviteAudienceFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    /**
     * Goes through PopContinueFlow to popContinueFlow, which sends the request when the flow is
     * collected.
     */
    override fun popContinue(
        request: PopContinueRequest,
        callTag: Int,
        options: CacheMode?,
        deadlineMs: Long?,
        overrides: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<PopContinueResponse>> = flow(PopContinueFlow(request, this, options, callTag, deadlineMs, overrides, traceId))

    /**
     * A callback object for LiveToolboxSwitchList replies. It holds the continuation and applies
     * the same decode-or-fail steps as the inline handlers, so it can be passed wherever a
     * (Response2) -> Unit is expected.
     */
    class VisibleEntryResponseHandler(
        private val cont: CancellableContinuation<ApiResponse<LiveToolboxSwitchList>>,
    ) : (Response2) -> Unit {
        // Runs once for each reply it is handed, and either resumes cont or passes a failure to
        // failWith.
        override fun invoke(res: Response2) {
            if (res.isSuccess) {
                // A decode exception goes to failWith, and the plain return skips resume. A null
                // body yields null.
                val decoded = runCatching { res.body?.let { LiveToolboxSwitchList.ADAPTER.decode(it) } }.getOrElse { failWith(it, cont); return }
                // Falls back to an empty LiveToolboxSwitchList when the body was absent. Headers,
                // serverTime and seqId are copied from the reply.
                cont.resume(ApiResponse(decoded ?: LiveToolboxSwitchList(), res.headers, res.serverTime, res.seqId))
                if (LogFlags.debugEnabled) {
                    AppLog.info(decodeString("Liv\$eCo%re"), decodeString("Get\$Liv%eTo&olb'oxV(isi)ble*Ent+ry ,res-pon.se:/ ") + (decoded))
                }
                return
            }
            // A reply that is not successful is logged in full at error level, and then turned
            // into a NetException below.
            AppLog.error(decodeString("Liv\$eCo%re"), decodeString("Get\$Liv%eTo&olb'oxV(isi)ble*Ent+ry ,res-pon.se:/ ") + (res))
            failWith(NetException(res.statusCode, res.statusMessage, res.errorCode, res.errorMessage, res.headers, res.body, res.seqId), cont)
        }
    }

    /**
     * A cancellation callback that ignores the Throwable it receives. It logs a warning and
     * cancels the given Job.
     */
    class VisibleEntryCancelHandler(private val job: Job) : (Throwable?) -> Unit {
        override fun invoke(exception: Throwable?) {
            AppLog.warn(decodeString("Liv\$eCo%re"), decodeString("Get\$Liv%eTo&olb'oxV(isi)ble*Ent+ry ,was- ca.nce/led"))
            // Cancels the held Job with a null cause.
            job.cancel(null)
        }
    }


    /**
     * Public flow for the request whose reply is decoded as InviteAudienceResponse, the local
     * alias of GameType. token, ttl, mTEE and packageName map to the Launcher's requestToken,
     * cacheTtlMs, mteeConfig and packageName. mTEE has the type MTeeOptions, an alias of
     * FakeCallOptions.
     */
    fun inviteAudienceFlow(
        request: LiveGiftRequest,
        token: Int,
        cacheMode: CacheMode?,
        ttl: Long?,
        mTEE: MTeeOptions?,
        packageName: String?
    ): Flow<ApiResponse<InviteAudienceResponse>> = flow {
        // Suspends the collector until the callback below resumes the continuation or passes it to
        // LongAppender.fail.
        val inviteResponse = suspendCancellableCoroutine<ApiResponse<InviteAudienceResponse>> { continuation ->

            if (LogFlags.debugEnabled)
            {
                // Logs the request at info level in debug mode, with the message text run through
                // StringDecoder.decode.
                AppLog.info(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Inv\$ite%Aud&ien'ceG(ive)Sup*erL+uck,yGi-ft .req/ues0ted1: ")
                            + request
                )

                // netFacade simply returns sessionKey, so the adapters are registered under the
                // session key. This registration happens in debug mode only.
                ProtoRegistry.register(
                    netFacade,
                    StringDecoder.decode("Liv\$eCo%re.&Inv'ite(Aud)ien*ceG+ive,Sup-erL.uck/yGi0ft"),
                    LiveGiftRequest.ADAPTER,
                    InviteAudienceResponse.ADAPTER
                )
            }

            // If the lookup result is null, this throws IllegalStateException with a message
            // joined by StringConcat.concat. No request is made in that case.
            val launcher = AppJoint
                .b5
                .b5(Launcher::class.java)
                ?: throw IllegalStateException(
                    StringConcat.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e")
                        .toString()
                )

            // Encodes the request into the bytes that are sent as requestBody.
            val payload = request
                .encode()

            // Request headers are left to the launcher's default.
            val job = LauncherDefaults.requestWithDefaults(
                launcher = launcher,
                netConfig = baseUrl,
                protocolVersion = appVersion,
                cacheMode = cacheMode ?: defaultOptions,
                netFacade = netFacade,
                signalName = StringDecoder.decode("Liv\$eCo%re.&Inv'ite(Aud)ien*ceG+ive,Sup-erL.uck/yGi0ft"),
                requestToken = token,
                requestBody = payload,
                cacheTtlMs = ttl,
                mteeConfig = mTEE,
                packageName = packageName,
                callback = InviteAudienceResponse@{ res ->

                    if (res.isSuccess)
                    {
                        // Reads the body once. It may be null on a successful reply.
                        val body = res.body
                        // Decodes through a function reference to the adapter. An exception goes
                        // to LongAppender.fail, and the labelled return skips resume.
                        val decoded = runCatching { body?.let(InviteAudienceResponse.ADAPTER::decode) }
                            .getOrElse { LongAppender.fail(it, continuation); return@InviteAudienceResponse }

                        // Resumes with the decoded message, or with InviteAudienceResponse() when
                        // the body was null, together with the reply's headers, server time and
                        // sequence id.
                        continuation.resume(
                            value = ApiResponse<InviteAudienceResponse>(
                                body = decoded ?: InviteAudienceResponse(),
                                headers = res.headers,
                                serverTime = res.serverTime,
                                sequenceId = res.seqId
                            )
                        )

                        // Logs the result only after resuming, and only when debug logging is on.
                        if (LogFlags.debugEnabled)
                        {
                            // Unlike the other logs in this function, this message is a plain
                            // literal with the decoded value appended after a colon.
                            AppLog.info(
                                tag = StringDecoder.decode("Liv\$eCo%re"),
                                message = "LiveCore: Invite Audience Superlucky Gift response."
                                        + ":"
                                        + " $decoded"
                            )
                        }

                        // Keeps a successful reply out of the failure path below.
                        return@InviteAudienceResponse
                    }

                    // Logs a failed reply in full at error level, using the same plain literal
                    // text.
                    AppLog.error(
                        tag = StringDecoder.decode("Liv\$eCo%re"),
                        message = "LiveCore: Invite Audience Superlucky Gift response."
                                + ":"
                                + " $res"
                    )

                    // Carries the status code and message, error code and message, headers, raw
                    // body and sequence id of the failed reply.
                    val error = NetException(
                        res.statusCode,
                        res.statusMessage,
                        res.errorCode,
                        res.errorMessage,
                        res.headers,
                        res.body,
                        res.seqId
                    )

                    // Passes the error and the continuation to LongAppender.fail. This is the only
                    // path taken for a reply whose isSuccess is false.
                    LongAppender.fail(
                        error,
                        continuation
                    )
                }
            )

            // Registered once the Job exists, so cancelling the collector stops the request it
            // started.
            continuation.invokeOnCancellation {
                AppLog.warn(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = "LiveCore: Invite Audience Superlucky Gift was cancelled"
                )

                // Cancels the Job with no cause.
                job
                    .cancel()
            }
        }

        // Emits the single response once the continuation has resumed.
        emit(
            value = inviteResponse
        )
    }


    /**
     * Public flow for the ticket purchase. It follows the same steps as inviteAudienceFlow, but
     * uses the LiveIdMessage and PurchaseTicketResponse adapters and its own method path, passed
     * to the Launcher as signalName.
     */
    fun purchaseTicketFlow(
        request: LiveIdMessage,
        token: Int,
        cacheMode: CacheMode?,
        ttl: Long?,
        mTEE: MTeeOptions?,
        packageName: String?
    ): Flow<ApiResponse<PurchaseTicketResponse>> = flow {
        // The continuation is typed with the fully qualified PurchaseTicketResponse, which is the
        // same class used unqualified below.
        val ticketResponse = suspendCancellableCoroutine<ApiResponse<app.live4.PurchaseTicketResponse>> { cont ->

            if (LogFlags.debugEnabled)
            {
                // Logs the request at info level in debug mode.
                AppLog.info(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Pur\$cha%seT&ick'et (req)ues*ted+: ")
                            + request
                )

                // Registers the LiveIdMessage and PurchaseTicketResponse adapters under the
                // session key, in debug mode only.
                ProtoRegistry.register(
                    netFacade,
                    StringDecoder.decode("Liv\$eCo%re.&Pur'cha(seT)ick*et"),
                    LiveIdMessage.ADAPTER,
                    app.live4.PurchaseTicketResponse.ADAPTER
                )
            }

            // A null lookup result throws IllegalStateException, so the flow fails before anything
            // is sent.
            val launcher = AppJoint
                .b5
                .b5(app.startup2.Launcher::class.java)
                ?: throw IllegalStateException(
                    StringConcat.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e")
                        .toString()
                )

            // Encodes the request once. cacheMode falls back to defaultOptions in the call below.
            val payload = request.encode()
            // Request headers are left to the launcher's default.
            val job = LauncherDefaults.requestWithDefaults(
                launcher = launcher,
                netConfig = baseUrl,
                protocolVersion = appVersion,
                cacheMode = cacheMode ?: defaultOptions,
                netFacade = netFacade,
                signalName = StringDecoder.decode("Liv\$eCo%re.&Pur'cha(seT)ick*et"),
                requestToken = token,
                requestBody = payload,
                cacheTtlMs = ttl,
                mteeConfig = mTEE,
                packageName = packageName
            ) Response@{ response ->

                if (response.isSuccess)
                {
                    // Reads the body once. It can be null.
                    val body = response.body
                    // A decode exception goes to LongAppender.fail, and the labelled return skips
                    // resume.
                    val decoded = runCatching { body?.let(PurchaseTicketResponse.ADAPTER::decode) }
                        .getOrElse { LongAppender.fail(it, cont); return@Response }

                    // Resumes with PurchaseTicketResponse() in place of a missing body.
                    cont.resume(
                        value = ApiResponse<PurchaseTicketResponse>(
                            body = decoded ?: PurchaseTicketResponse(),
                            headers = response.headers,
                            serverTime = response.serverTime,
                            sequenceId = response.seqId
                        )
                    )

                    // Logs the decoded response only after the resume, and only in debug mode.
                    if (LogFlags.debugEnabled)
                    {
                        AppLog.info(
                            tag = StringDecoder.decode("Liv\$eCo%re"),
                            message = StringDecoder.decode("Pur\$cha%seT&ick'et (res)pon*se:+ ")
                                    + decoded
                        )
                    }

                    // Ends the callback so that a successful reply does not also fail the
                    // continuation.
                    return@Response
                }

                // Logs the whole failed response at error level.
                AppLog.error(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Pur\$cha%seT&ick'et (res)pon*se:+ ")
                            + response
                )

                // Builds the NetException from the fields of the failed reply.
                val error = NetException(
                    response.statusCode,
                    response.statusMessage,
                    response.errorCode,
                    response.errorMessage,
                    response.headers,
                    response.body,
                    response.seqId
                )
                // Hands the error and continuation to LongAppender.fail.
                LongAppender.fail(
                    error,
                    cont
                )
            }

            // Cancelling the collector logs a warning and cancels the purchase Job.
            cont.invokeOnCancellation {
                AppLog.warn(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Pur\$cha%seT&ick'et (was) ca*nce+led")
                )

                // Cancels the Job with no cause.
                job.cancel()
            }
        }

        // Emits the one purchase response.
        emit(
            value = ticketResponse
        )
    }


    /**
     * Public flow for PopContinueRequest. It follows the same request, decode and cancel steps as
     * the two functions above, with the PopContinue adapters and method path.
     */
    fun popContinueFlow(
        request: app.live4.PopContinueRequest,
        token: Int,
        cacheMode: CacheMode?,
        ttl: Long?,
        mTEE: MTeeOptions?,
        packageName: String?
    ): Flow<ApiResponse<PopContinueResponse>> = flow {
        // Suspends until the callback resumes the continuation or hands it to LongAppender.fail.
        val result: ApiResponse<PopContinueResponse> = suspendCancellableCoroutine { continuation ->

            if (LogFlags.debugEnabled)
            {
                // Logs the request at info level in debug mode.
                AppLog.info(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Pop\$Con%tin&ue 'req(ues)ted*: ")
                            + request
                )

                // Registers the PopContinue request and response adapters under the session key,
                // in debug mode only.
                ProtoRegistry.register(
                    netFacade,
                    StringDecoder.decode("Liv\$eCo%re.&Pop'Con(tin)ue"),
                    app.live4.PopContinueRequest.ADAPTER,
                    app.live4.PopContinueResponse.ADAPTER
                )
            }

            // A null lookup result throws IllegalStateException before any request is sent.
            val launcher = AppJoint
                .b5
                .b5(app.startup2.Launcher::class.java)
                ?: throw IllegalStateException(
                    StringConcat.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e")
                        .toString()
                )

            // Encodes the request body once.
            val payload = request
                .encode()

            // Request headers are left to the launcher's default.
            val job = LauncherDefaults.requestWithDefaults(
                launcher = launcher,
                netConfig = baseUrl,
                protocolVersion = appVersion,
                cacheMode = cacheMode ?: defaultOptions,
                netFacade = netFacade,
                signalName = StringDecoder.decode("Liv\$eCo%re.&Pop'Con(tin)ue"),
                requestToken = token,
                requestBody = payload,
                cacheTtlMs = ttl,
                mteeConfig = mTEE,
                packageName = packageName
            ) Response@{ response ->

                if (response.isSuccess)
                {
                    // Reads the possibly null body once.
                    val body = response.body
                    // A decode exception goes to LongAppender.fail, and the labelled return
                    // prevents resume.
                    val decoded = runCatching { body?.let(PopContinueResponse.ADAPTER::decode) }
                        .getOrElse { LongAppender.fail(it, continuation); return@Response }

                    // Resumes with PopContinueResponse() in place of a missing body.
                    continuation.resume(
                        value = ApiResponse<PopContinueResponse>(
                            body = decoded ?: PopContinueResponse(),
                            headers = response.headers,
                            serverTime = response.serverTime,
                            sequenceId = response.seqId
                        )
                    )

                    // Logs the decoded response after the resume, only in debug mode.
                    if (LogFlags.debugEnabled)
                    {
                        AppLog.info(
                            tag = StringDecoder.decode("Liv\$eCo%re"),
                            message = StringDecoder.decode("Pop\$Con%tin&ue 'res(pon)se:* ")
                                    + decoded
                        )
                    }

                    // Ends the callback so that a successful reply does not fall into the error
                    // path.
                    return@Response
                }

                // Logs the full failed response at error level.
                AppLog.error(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Pop\$Con%tin&ue 'res(pon)se:* ")
                            + response
                )

                // Builds the NetException from the failed reply's status, error fields, headers,
                // body and sequence id.
                val error = NetException(
                    response.statusCode,
                    response.statusMessage,
                    response.errorCode,
                    response.errorMessage,
                    response.headers,
                    response.body,
                    response.seqId
                )

                // Passes the error and the continuation to LongAppender.fail.
                LongAppender.fail(
                    error,
                    continuation
                )
            }

            // Cancelling the collector logs a warning and cancels the request Job.
            continuation.invokeOnCancellation {
                AppLog.warn(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Pop\$Con%tin&ue 'was( ca)nce*led")
                )

                // Cancels the Job with no cause.
                job.cancel()
            }
        }

        // Emits the single result, after which the flow completes.
        emit(result)
    }


    /**
     * The callback for liveGiftInfoFlow. It holds the continuation and decodes
     * EnterTicketInfoResponse on success, or builds a NetException on failure.
     */
    private class GetEnterTicketInfoResponseHandler(
        private val cont: CancellableContinuation<ApiResponse<app.live4.EnterTicketInfoResponse>>
    ) : (
        Response2
    ) -> Unit
    {
        // Runs once for each reply it is handed, and either resumes cont or passes a failure to
        // LongAppender.fail.
        override fun invoke(response: Response2)
        {
            // Only a reply whose isSuccess is true is decoded. Any other reply becomes a
            // NetException.
            if (response.isSuccess)
            {
                // Reads the body once. It may be null.
                val body = response.body
                // A decode exception goes to LongAppender.fail, and the plain return leaves invoke
                // before resume.
                val decoded = runCatching { body?.let(EnterTicketInfoResponse.ADAPTER::decode) }
                    .getOrElse { LongAppender.fail(it, cont); return }

                // Resumes with EnterTicketInfoResponse() in place of a missing body.
                cont.resume(
                    value = ApiResponse<EnterTicketInfoResponse>(
                        body = decoded ?: EnterTicketInfoResponse(),
                        headers = response.headers,
                        serverTime = response.serverTime,
                        sequenceId = response.seqId
                    )
                )

                // Logs the decoded response after the resume, only in debug mode.
                if (LogFlags.debugEnabled)
                {
                    AppLog.info(
                        tag = StringDecoder.decode("Liv\$eCo%re"),
                        message = StringDecoder.decode("Get\$Ent%erT&ick'etI(nfo) re*spo+nse,: ")
                                + decoded
                    )
                }

                // Ends invoke so that a successful reply is not also failed.
                return
            }

            // Logs the whole failed response at error level.
            AppLog.error(
                tag = StringDecoder.decode("Liv\$eCo%re"),
                message = StringDecoder.decode("Get\$Ent%erT&ick'etI(nfo) re*spo+nse,: ")
                        + response
            )

            // Builds the NetException from the reply's status, error fields, headers, body and
            // sequence id.
            val error = NetException(
                response.statusCode,
                response.statusMessage,
                response.errorCode,
                response.errorMessage,
                response.headers,
                response.body,
                response.seqId
            )

            // Hands the error and the held continuation to LongAppender.fail.
            LongAppender.fail(
                error,
                cont
            )
        }
    }

    /**
     * Cancellation callback for liveGiftInfoFlow. It ignores the Throwable, logs a warning and
     * cancels the Job it holds.
     */
    private class GetEnterTicketInfoCancelHandler(
        private val job: Job
    ) : (
        Throwable?
    ) -> Unit
    {
        // Called with the cancellation cause, which it does not use.
        override fun invoke(throwable: Throwable?)
        {
            AppLog.warn(
                tag = StringDecoder.decode("Liv\$eCo%re"),
                message = StringDecoder.decode("Get\$Ent%erT&ick'etI(nfo) wa*s c+anc,ele-d")
            )

            // Cancels the Job with no cause.
            job
                .cancel()
        }
    }

  // Sends the encoded request through the Launcher service and emits the response handed to the callback.
  suspend fun FlowCollector<ApiResponse<LiveApiResponse>>.liveGiftInfoFlow(
    message: LiveApiRequest,
    service: LiveWireRequest,
    cacheMode: CacheMode?,
    priority: Int,
    timeoutMs: Long?,
    options: FakeCallOptions?,
    fakeMethod: String?,
  ) {
    // Suspends the collector until GetEnterTicketInfoResponseHandler resumes the continuation or
    // passes it to LongAppender.fail.
    val response = suspendCancellableCoroutine { cont: CancellableContinuation<ApiResponse<LiveApiResponse>> ->
      if (LogFlags.debugEnabled) {
        // Unlike the other flows, which log at info level, this logs the request at debug level.
        // It runs only when debug logging is on.
        AppLog.debug(
          AppUtils.stripNoiseChars("Liv\$eCo%re"),
          AppUtils.stripNoiseChars("Get\$Ent%erT&ick'etI(nfo) re*que+ste,d: ") + message,
        )
        // Uses the sessionKey, baseUrl, appVersion and defaultOptions of the service passed in,
        // not of the receiver class. The adapters are registered under that service's session key.
        ProtoRegistry.register(
          service.sessionKey,
          AppUtils.stripNoiseChars("Liv\$eCo%re.&Get'Ent(erT)ick*etI+nfo"),
          LiveApiRequest.ADAPTER,
          LiveApiResponse.ADAPTER,
        )
      }
      // A null lookup result throws IllegalStateException, with the message built by
      // MessageFormatter.build.
      val launcher = AppJoint.b5.b5(Launcher::class.java)
        ?: throw IllegalStateException(
          MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString()
        )
      // Calls the private Launcher.request extension, which forwards to
      // LauncherDefaults.requestWithDefaults with the data-format mask 128. A null cacheMode falls
      // back to the service's defaultOptions.
      val handle = launcher.request(
        baseUrl = service.baseUrl,
        appVersion = service.appVersion,
        cacheMode = cacheMode ?: service.defaultOptions,
        sessionKey = service.sessionKey,
        methodPath = AppUtils.stripNoiseChars("Liv\$eCo%re.&Get'Ent(erT)ick*etI+nfo"),
        priority = priority,
        payload = message.encode(),
        timeoutMs = timeoutMs,
        options = options,
        fakeMethod = fakeMethod,
        callback = GetEnterTicketInfoResponseHandler(cont),
      )
      // Registered after the request has started. It creates a GetEnterTicketInfoCancelHandler for
      // the Job and passes the cancellation cause on to it.
      cont.invokeOnCancellation { GetEnterTicketInfoCancelHandler(handle).invoke(it) }
    }
    // Emits the single response into the collector that this extension runs on.
    emit(response)
  }
}
