/*
 * Each call to the remote service is wrapped as a cold Flow that emits exactly one ApiResponse or
 * fails. The inline methods encode the request, look up a Launcher through AppJoint and suspend
 * until the launcher's callback resumes them. A successful callback decodes the body into the
 * response type and falls back to an empty message when there is no body; a failed callback
 * becomes a NetException. The other public methods pass their arguments on to flows or flow bodies
 * defined elsewhere, giving them this client. Every request reuses the four constructor values,
 * and no network work starts until the returned flow is collected.
 */
package app.call6

import app.call6.AgoraReportRequest as AuditScene
import app.call6.FunGameRoomRequest as AudioProfile
import app.call6.PageMessage as CallViewModel

import app.coroutine.Continuations
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.proto2.ReportRequest
import app.startup2.Launcher
import app.text.AppUtils
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The client's other name, which the flows of this package extend. */
typealias PrivateRoomImpl = GameFlowClient

/**
 * Holds the four values that every request built here passes to the launcher: service name, method
 * name, session key and the cache mode used when a caller passes none. The class keeps no other
 * state, so one instance can serve any number of concurrent collections.
 */
class GameFlowClient(
    val sessionKey: String,
    val serviceName: String,
    val methodName: String,
    val defaultOptions: CacheMode
) {

    /**
     * Every collection of the returned flow sends a new request, because the flow body runs again
     * on each collect. The flow emits a single ApiResponse<TitleListResponse> and then completes,
     * or it fails with the decode error or a NetException.
     */
    fun getRecommendTitles(
        request: RoomThemeRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ): Flow<ApiResponse<TitleListResponse>> = flow {
        // The whole exchange runs inside suspendCancellableCoroutine, so the collector stays
        // suspended until the launcher's callback resumes the continuation or the collector is
        // cancelled.
        val result = suspendCancellableCoroutine<ApiResponse<TitleListResponse>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                    AppUtils.stripNoiseChars("Get\$Rec%omm&end'Tit(leL)ist* re+que-ste.d: ") + request)
                // The request and response adapters are registered under the session key only
                // while debug logging is on, so release runs skip this step entirely. The route
                // string passed here is the same one passed to requestWithDefaults below.
                ProtoRegistry.register(sessionKey,
                    AppUtils.stripNoiseChars("Pri\$vat%eRo&om.'Get\$Rec%omm&end'Tit(leL)ist*"),
                    RoomThemeRequest.ADAPTER, TitleListResponse.ADAPTER)
            }
            // If no Launcher is bound, the exception is thrown inside the suspend block, and the
            // collector sees an IllegalStateException before any request is sent.
            val launcher = AppJoint.instance.lookup(Launcher::class.java)
                ?: throw IllegalStateException("Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e")
            // The value named aesKey is the encoded request message; it is passed as the seventh
            // argument of requestWithDefaults.
            val aesKey = request.encode()
            // A null cacheMode falls back to the constructor's defaultOptions. For example,
            // getRecommendTitles(req, 1, null, ...) sends defaultOptions, while a non-null mode
            // overrides it for this call only. The returned handle is kept so the cancellation
            // handler can stop the request.
            val job = launcher.requestWithDefaults(
                serviceName,
                methodName,
                cacheMode ?: defaultOptions,
                sessionKey,
                AppUtils.stripNoiseChars("Pri\$vat%eRo&om.'Get\$Rec%omm&end'Tit(leL)ist*"),
                priority,
                aesKey,
                null,
                deadline,
                options,
                tag
            ) { it: Response2 ->
                if (it.isSuccess()) {
                    // A decode failure resumes the continuation with that exception and returns
                    // from the callback at once. Without the early return, the code below would
                    // resume a second time, and a CancellableContinuation rejects a second resume.
                    val decoded = runCatching { it.body?.let { body -> TitleListResponse.ADAPTER.decode(body) } }.getOrElse { e -> Continuations.resumeWithFailure(e, continuation); return@requestWithDefaults }
                    // A success with a null body still yields a usable response, because the body
                    // becomes a default-constructed TitleListResponse. Headers, server time and
                    // sequence id are copied from the transport response unchanged.
                    val resp = ApiResponse(
                        body = decoded ?: TitleListResponse(),
                        it.headers,
                        serverTime = it.serverTime,
                        it.seqId
                    )
                    // The collector is resumed before the debug log is written, so logging never
                    // delays delivery.
                    continuation.resume(resp)
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                            AppUtils.stripNoiseChars("Get\$Rec%omm&end'Tit(leL)ist* re+spo,nse-: ") + decoded)
                    }
                } else {
                    // Failures are logged whether or not debug logging is on, unlike the request
                    // and response logs.
                    AppLog.error(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                        AppUtils.stripNoiseChars("Get\$Rec%omm&end'Tit(leL)ist* re+spo,nse-: ") + it)
                    // All transport details (status, error code and message, headers, raw body and
                    // sequence id) go into the NetException, so a caller catching it can inspect
                    // what the server returned.
                    Continuations.resumeWithFailure(
                        NetException(
                            it.statusCode,
                            it.statusMessage,
                            it.errorCode,
                            it.errorMessage,
                            it.headers,
                            it.body,
                            it.seqId
                        ),
                        continuation
                    )
                }
            }
            // The handler is registered after requestWithDefaults returns, so the job handle it
            // cancels already exists.
            continuation.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                    AppUtils.stripNoiseChars("Get\$Rec%omm&end'Tit(leL)ist* wa+s c,anc-ele.d"))
                job.cancel(null)
            }
        }
        // Emission happens outside the suspend block, after the continuation has been resumed with
        // a value; a failure resumes with an exception instead and never reaches this line.
        emit(result)
    }

    /**
     * The flow takes its arguments in the order request, cacheMode, priority. That is not the
     * order of this method's parameters, where priority comes before cacheMode, so keep them
     * aligned when editing.
     */
    fun getGameList(
        request: HeartbeatReq,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = heartbeat(request, cacheMode, priority, deadline, options, tag)

    /**
     * Builds the flow from an AgoraReportFlow given the request, this client and the call
     * settings. Note the argument order there: request, client, cacheMode, then priority.
     */
    fun getGameDetail(
        request: AuditScene,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(AgoraReportFlow(
        request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    /**
     * Delegates to __privateHandleFunGameResult below. This method's priority lands in that
     * method's parameter named timeout, and deadline lands in connectTimeout.
     */
    fun getPlayerStats(
        request: FunGameResultRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = __privateHandleFunGameResult(request, cacheMode, priority, deadline, options, tag)

    /**
     * Builds the flow from an InitiateGameFlow, passing cacheMode before priority, as the other
     * flow objects here do.
     */
    fun getLeaderboard(
        request: FunGameReq,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(InitiateGameFlow(request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    /**
     * Delegates to updateRoomInfo, swapping priority and cacheMode into the callee's order.
     */
    fun getFriends(
        request: UpdateRoomInfoReq,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = updateRoomInfo(request, cacheMode, priority, deadline, options, tag)

    /**
     * Delegates to __privateReport below, whose response type is CallInfoResponse2. The priority
     * is passed into that method's timeout parameter.
     */
    fun getMatchHistory(
        request: ReportRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = __privateReport(request, cacheMode, priority, deadline, options, tag)

    /**
     * Builds the flow from a RoomInfoFlow with this client and the call settings in the order
     * request, client, cacheMode, priority.
     */
    fun getAchievements(
        request: RoomInfoRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(RoomInfoFlow(request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    /**
     * Delegates to initiate, swapping priority and cacheMode into the callee's order.
     */
    fun getStoreItems(
        request: InitiateCallRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = initiate(request, cacheMode, priority, deadline, options, tag)

    /**
     * Builds the flow from a PriceSettingFlow using the same argument order as the other flow
     * objects.
     */
    fun getNotifications(
        request: CalleeRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(PriceSettingFlow(request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    /**
     * Follows the same steps as getRecommendTitles, with a request message here called
     * CallViewModel and an AuxiliaryTopicsResponse result. Each collection sends one request and
     * emits one response.
     */
    fun getAuxiliaryTopics(
        request: CallViewModel,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ): Flow<ApiResponse<AuxiliaryTopicsResponse>> = flow {
        // The collector suspends here until the callback or a cancellation settles the
        // continuation.
        val result = suspendCancellableCoroutine<ApiResponse<AuxiliaryTopicsResponse>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                    AppUtils.stripNoiseChars("Get\$Aux%ili&ary'Top(ics) re*que+ste,d: ") + request)
                // Debug-only registration; the route string must stay identical to the one passed
                // to requestWithDefaults so both refer to the same entry.
                ProtoRegistry.register(sessionKey,
                    AppUtils.stripNoiseChars("Pri\$vat%eRo&om.'Get(Aux)ili*ary+Top,ics"),
                    CallViewModel.ADAPTER, AuxiliaryTopicsResponse.ADAPTER)
            }
            val launcher = AppJoint.instance.lookup(Launcher::class.java)
                ?: throw IllegalStateException("Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e")
            // The encoded request is built inside the suspend block, so an encoding failure also
            // surfaces to the collector before anything is sent.
            val aesKey = request.encode()
            val job = launcher.requestWithDefaults(
                serviceName,
                methodName,
                cacheMode ?: defaultOptions,
                sessionKey,
                AppUtils.stripNoiseChars("Pri\$vat%eRo&om.'Get(Aux)ili*ary+Top,ics"),
                priority,
                aesKey,
                null,
                deadline,
                options,
                tag
            ) { it: Response2 ->
                if (it.isSuccess()) {
                    // On a decode error, the continuation is resumed with the exception and the
                    // callback returns, so the response below is never built and no second resume
                    // happens.
                    val decoded = runCatching { it.body?.let { body -> AuxiliaryTopicsResponse.ADAPTER.decode(body) } }.getOrElse { e -> Continuations.resumeWithFailure(e, continuation); return@requestWithDefaults }
                    val resp = ApiResponse(
                        body = decoded ?: AuxiliaryTopicsResponse(),
                        it.headers,
                        serverTime = it.serverTime,
                        it.seqId
                    )
                    // Resumes with an AuxiliaryTopicsResponse that is default-constructed when the
                    // server sent no body.
                    continuation.resume(resp)
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                            AppUtils.stripNoiseChars("Get\$Aux%ili&ary'Top(ics) re*spo+nse,: ") + decoded)
                    }
                } else {
                    AppLog.error(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                        AppUtils.stripNoiseChars("Get\$Aux%ili&ary'Top(ics) re*spo+nse,: ") + it)
                    // A non-success response always ends the flow with a NetException that carries
                    // the full transport response.
                    Continuations.resumeWithFailure(
                        NetException(
                            it.statusCode,
                            it.statusMessage,
                            it.errorCode,
                            it.errorMessage,
                            it.headers,
                            it.body,
                            it.seqId
                        ),
                        continuation
                    )
                }
            }
            // Cancelling the collector logs a warning and cancels the launcher job, so the
            // callback is not left pending for a flow that is no longer collected.
            continuation.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                    AppUtils.stripNoiseChars("Get\$Aux%ili&ary'Top(ics) wa*s c+anc,ele-d"))
                job.cancel(null)
            }
        }
        emit(result)
    }

    /**
     * Sends the request message here called AudioProfile and expects no payload back. The emitted
     * ApiResponse still carries the headers, server time and sequence id, with an EmptyResponse
     * body.
     */
    fun acceptGame(
        request: AudioProfile,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ): Flow<ApiResponse<EmptyResponse>> = flow {
        // The same suspend-and-callback pattern as the two methods above, typed for EmptyResponse.
        val result = suspendCancellableCoroutine<ApiResponse<EmptyResponse>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                    AppUtils.stripNoiseChars("Acc\$ept%Fun&Gam'e r(equ)est*ed:+ ") + request)
                ProtoRegistry.register(sessionKey,
                    AppUtils.stripNoiseChars("Pri\$vat%eRo&om.'Acc(ept)Fun*Gam+e"),
                    AudioProfile.ADAPTER, EmptyResponse.ADAPTER)
            }
            val launcher = AppJoint.instance.lookup(Launcher::class.java)
                ?: throw IllegalStateException("Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e")
            val aesKey = request.encode()
            val job = launcher.requestWithDefaults(
                serviceName,
                methodName,
                cacheMode ?: defaultOptions,
                sessionKey,
                AppUtils.stripNoiseChars("Pri\$vat%eRo&om.'Acc(ept)Fun*Gam+e"),
                priority,
                aesKey,
                null,
                deadline,
                options,
                tag
            ) { it: Response2 ->
                if (it.isSuccess()) {
                    // Even an empty message is decoded when a body is present, so malformed bytes
                    // still fail the flow instead of being ignored.
                    val decoded = runCatching { it.body?.let { body -> EmptyResponse.ADAPTER.decode(body) } }.getOrElse { e -> Continuations.resumeWithFailure(e, continuation); return@requestWithDefaults }
                    val resp = ApiResponse(
                        body = decoded ?: EmptyResponse(),
                        it.headers,
                        serverTime = it.serverTime,
                        it.seqId
                    )
                    continuation.resume(resp)
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                            AppUtils.stripNoiseChars("Acc\$ept%Fun&Gam'e r(esp)ons*e: ") + decoded)
                    }
                } else {
                    AppLog.error(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                        AppUtils.stripNoiseChars("Acc\$ept%Fun&Gam'e r(esp)ons*e: ") + it)
                    // Errors are delivered through Continuations.resumeWithFailure, the same
                    // helper used for decode errors, so both kinds of failure reach the collector
                    // as exceptions.
                    Continuations.resumeWithFailure(
                        NetException(
                            it.statusCode,
                            it.statusMessage,
                            it.errorCode,
                            it.errorMessage,
                            it.headers,
                            it.body,
                            it.seqId
                        ),
                        continuation
                    )
                }
            }
            // The handler only logs and cancels the job; it does not resume the continuation,
            // because cancellation already completes it.
            continuation.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                    AppUtils.stripNoiseChars("Acc\$ept%Fun&Gam'e w(as )can*cel+ed"))
                job.cancel(null)
            }
        }
        emit(result)
    }

    /**
     * Delegates to enterRoomFlow, swapping priority and cacheMode into the callee's order.
     */
    fun getReplays(
        request: EntryRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = enterRoomFlow(request, cacheMode, priority, deadline, options, tag)

    /**
     * Builds the flow from a ListFlow given this client and the call settings.
     */
    fun getTournaments(
        request: PrivateRoomListRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(ListFlow(request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    /**
     * Delegates to __privateListenerQuestionGroup below, whose timeout parameter receives this
     * method's priority.
     */
    fun getProfile(
        request: UsedQuestionIdsRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = __privateListenerQuestionGroup(request, cacheMode, priority, deadline, options, tag)

    /**
     * Unlike the inline methods above, this one logs, registers and looks up the launcher before
     * suspending. The cache, timeout and connectTimeout parameters are forwarded in the same
     * positions where the inline methods pass cacheMode, priority and deadline.
     */
    fun __privateReport(
        request: app.proto2.ReportRequest,
        cache: CacheMode?,
        timeout: Int,
        connectTimeout: Long?,
        callOptions: FakeCallOptions?,
        tag: String?
    ): Flow<ApiResponse<app.call6.CallInfoResponse2>> = flow {
        val req = request
        // Logging and adapter registration run in the flow body itself, once per collection and
        // only when debug logging is on.
        if (LogFlags.debugEnabled) {
            AppLog.info(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Rep\$ort% re&que'ste(d: ") + req)
            ProtoRegistry.register(
                sessionKey,
                StringDecoder.stripNoiseChars("Pri\$vat%eRo&om.'Rep(ort"),
                app.proto2.ReportRequest.ADAPTER,
                app.call6.CallInfoResponse2.ADAPTER
            )
        }
        // The launcher comes from AppJoint.Registry.find rather than AppJoint.instance.lookup.
        // When nothing is found, error() throws IllegalStateException before any request starts.
        val launcherImpl = AppJoint.Registry.find(Launcher::class.java)
            ?: error(StringDecoder.stripNoiseChars("Nee\$d i%mpl& ") + Launcher::class.java + StringDecoder.stripNoiseChars(" in\$ter%fac&e"))
        // The found instance is cast to Launcher, and a value of another type would fail here with
        // a ClassCastException.
        val launcher = launcherImpl as Launcher
        // The suspension covers only the network round trip; everything before it has already run.
        val result = suspendCancellableCoroutine<ApiResponse<app.call6.CallInfoResponse2>> { cont ->
            val ch = cont
            // The returned handle is stored as disposition so the cancellation handler below can
            // stop the request.
            val disposition = launcher.requestWithDefaults(
                serviceName,
                methodName,
                cache ?: defaultOptions,
                sessionKey,
                StringDecoder.stripNoiseChars("Pri\$vat%eRo&om.'Rep(ort"),
                timeout,
                req.encode(),
                null,
                connectTimeout,
                callOptions,
                tag
            ) { resp: Response2 ->
                    if (resp.isSuccess()) {
                        val body = resp.body
                        // A null body decodes to null and is replaced below with a default
                        // CallInfoResponse2. A decode exception fails the flow and returns before
                        // the resume.
                        val decoded = runCatching { if (body != null) app.call6.CallInfoResponse2.ADAPTER.decode(body) else null }.getOrElse { e -> Continuations.resumeWithFailure(e, ch); return@requestWithDefaults }
                        // The response is constructed with positional arguments: body, headers,
                        // server time, sequence id.
                        ch.resume(
                            app.proto2.ApiResponse(
                                decoded ?: app.call6.CallInfoResponse2(),
                                resp.headers,
                                resp.serverTime,
                                resp.seqId
                            )
                        )
                        // Logged after resuming, so the debug output may appear after the
                        // collector has already received the value.
                        if (LogFlags.debugEnabled) {
                            AppLog.info(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Rep\$ort% r&esp'ons(e:) ") + decoded)
                        }
                    } else {
                        AppLog.error(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Rep\$ort% r&esp'ons(e:) ") + resp)
                        // The exception is built before the resume call, but its contents match
                        // those of the inline methods.
                        val errEx = NetException(
                            resp.statusCode,
                            resp.statusMessage,
                            resp.errorCode,
                            resp.errorMessage,
                            resp.headers,
                            resp.body,
                            resp.seqId
                        )
                        Continuations.resumeWithFailure(errEx, ch)
                    }
                }
            // Cancelling the collecting coroutine cancels the in-flight request through the handle
            // returned by requestWithDefaults, so no response is delivered after cancellation.
            ch.invokeOnCancellation { cause ->
                AppLog.warn(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Rep\$ort% w+as ,can-cel.ed"))
                disposition.cancel(null)
            }
        }
        // The result is emitted only after a value arrives; on failure, the exception propagates
        // from the suspension point and nothing is emitted.
        emit(result)
    }

    /**
     * Same structure as __privateReport, typed for UsedQuestionIdsRequest and
     * QuestionGroupListResponse. It is reached through getProfile.
     */
    fun __privateListenerQuestionGroup(
        request: app.call6.UsedQuestionIdsRequest,
        cache: CacheMode?,
        timeout: Int,
        connectTimeout: Long?,
        callOptions: FakeCallOptions?,
        tag: String?
    ): Flow<ApiResponse<app.call6.QuestionGroupListResponse>> = flow {
        val req = request
        if (LogFlags.debugEnabled) {
            AppLog.info(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Lis\$tWi%ner&Que'sti(onG)rou*p r+equ,est-ed:. ") + req)
            ProtoRegistry.register(
                sessionKey,
                StringDecoder.stripNoiseChars("Pri\$vat%eRo&om.'Lis(tWi)ner*Que+sti,onG-rou.p"),
                app.call6.UsedQuestionIdsRequest.ADAPTER,
                app.call6.QuestionGroupListResponse.ADAPTER
            )
        }
        // The launcher is resolved before suspending, so a missing binding fails the collection
        // before any request is sent.
        val launcherImpl = AppJoint.Registry.find(Launcher::class.java)
            ?: error(StringDecoder.stripNoiseChars("Nee\$d i%mpl& ") + Launcher::class.java + StringDecoder.stripNoiseChars(" in\$ter%fac&e"))
        val launcher = launcherImpl as Launcher
        val result = suspendCancellableCoroutine<ApiResponse<app.call6.QuestionGroupListResponse>> { cont ->
            val ch = cont
            // A null cache is replaced with defaultOptions; the timeout value goes in the position
            // where the inline methods pass priority.
            val disposition = launcher.requestWithDefaults(
                serviceName,
                methodName,
                cache ?: defaultOptions,
                sessionKey,
                StringDecoder.stripNoiseChars("Pri\$vat%eRo&om.'Lis(tWi)ner*Que+sti,onG-rou.p"),
                timeout,
                req.encode(),
                null,
                connectTimeout,
                callOptions,
                tag
            ) { resp: Response2 ->
                    if (resp.isSuccess()) {
                        val body = resp.body
                        // A missing body gives null, which the next step replaces with a default
                        // QuestionGroupListResponse; decode exceptions end the callback after
                        // failing the continuation.
                        val decoded = runCatching { if (body != null) app.call6.QuestionGroupListResponse.ADAPTER.decode(body) else null }.getOrElse { e -> Continuations.resumeWithFailure(e, ch); return@requestWithDefaults }
                        ch.resume(
                            app.proto2.ApiResponse(
                                decoded ?: app.call6.QuestionGroupListResponse(),
                                resp.headers,
                                resp.serverTime,
                                resp.seqId
                            )
                        )
                        if (LogFlags.debugEnabled) {
                            AppLog.info(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Lis\$tWi%ner&Que'sti(onG)rou*p r+esp,ons-e: ") + decoded)
                        }
                    } else {
                        AppLog.error(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Lis\$tWi%ner&Que'sti(onG)rou*p r+esp,ons-e: ") + resp)
                        val errEx = NetException(
                            resp.statusCode,
                            resp.statusMessage,
                            resp.errorCode,
                            resp.errorMessage,
                            resp.headers,
                            resp.body,
                            resp.seqId
                        )
                        // Every non-success response fails the flow; callers tell error cases
                        // apart by the NetException fields, not by the emitted value.
                        Continuations.resumeWithFailure(errEx, ch)
                    }
                }
            // The handler cancels the request through the stored handle and does not touch the
            // continuation itself.
            ch.invokeOnCancellation {
                AppLog.warn(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Lis\$tWi%ner&Que'sti(onG)rou*p w+as ,can-cel.ed"))
                disposition.cancel(null)
            }
        }
        emit(result)
    }

    /**
     * Same structure as __privateReport, typed for FunGameResultRequest and
     * HandleFunGameResultRsp. It is reached through getPlayerStats.
     */
    fun __privateHandleFunGameResult(
        request: app.call6.FunGameResultRequest,
        cache: CacheMode?,
        timeout: Int,
        connectTimeout: Long?,
        callOptions: FakeCallOptions?,
        tag: String?
    ): Flow<ApiResponse<app.call6.HandleFunGameResultRsp>> = flow {
        val req = request
        if (LogFlags.debugEnabled) {
            AppLog.info(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Han\$dle%Fun&Gam'eRe(sul)t r*equ+est,ed:- ") + req)
            ProtoRegistry.register(
                sessionKey,
                StringDecoder.stripNoiseChars("Pri\$vat%eRo&om.'Han(dle)Fun*Gam+eRe,sul-t"),
                app.call6.FunGameResultRequest.ADAPTER,
                app.call6.HandleFunGameResultRsp.ADAPTER
            )
        }
        val launcherImpl = AppJoint.Registry.find(Launcher::class.java)
            ?: error(StringDecoder.stripNoiseChars("Nee\$d i%mpl& ") + Launcher::class.java + StringDecoder.stripNoiseChars(" in\$ter%fac&e"))
        val launcher = launcherImpl as Launcher
        // Suspends until the launcher's callback settles the result or the collector is cancelled.
        val result = suspendCancellableCoroutine<ApiResponse<app.call6.HandleFunGameResultRsp>> { cont ->
            val ch = cont
            val disposition = launcher.requestWithDefaults(
                serviceName,
                methodName,
                cache ?: defaultOptions,
                sessionKey,
                StringDecoder.stripNoiseChars("Pri\$vat%eRo&om.'Han(dle)Fun*Gam+eRe,sul-t"),
                timeout,
                req.encode(),
                null,
                connectTimeout,
                callOptions,
                tag
            ) { resp: Response2 ->
                    if (resp.isSuccess()) {
                        val body = resp.body
                        // A decode failure resumes the continuation with the exception and returns
                        // early, so a second resume is never attempted.
                        val decoded = runCatching { if (body != null) app.call6.HandleFunGameResultRsp.ADAPTER.decode(body) else null }.getOrElse { e -> Continuations.resumeWithFailure(e, ch); return@requestWithDefaults }
                        ch.resume(
                            app.proto2.ApiResponse(
                                decoded ?: app.call6.HandleFunGameResultRsp(),
                                resp.headers,
                                resp.serverTime,
                                resp.seqId
                            )
                        )
                        if (LogFlags.debugEnabled) {
                            AppLog.info(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Han\$dle%Fun&Gam'eRe(sul)t r*esp+ons,e: ") + decoded)
                        }
                    } else {
                        AppLog.error(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Han\$dle%Fun&Gam'eRe(sul)t r*esp+ons,e: ") + resp)
                        val errEx = NetException(
                            resp.statusCode,
                            resp.statusMessage,
                            resp.errorCode,
                            resp.errorMessage,
                            resp.headers,
                            resp.body,
                            resp.seqId
                        )
                        // The server's error details reach the collector only through this
                        // exception.
                        Continuations.resumeWithFailure(errEx, ch)
                    }
                }
            ch.invokeOnCancellation {
                AppLog.warn(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Han\$dle%Fun&Gam'eRe(sul)t w*as +can,cel-ed"))
                // Stops the in-flight request once the collector is cancelled.
                disposition.cancel(null)
            }
        }
        // One collection emits exactly one value, after which the flow completes.
        emit(result)
    }
}
