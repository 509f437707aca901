package app.call6

import app.camera.impl.LongAppender
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Each method returns a cold Flow, so every collection sends a new request. All requests share
 * this client's sessionKey, serviceName and methodName. A non-null cacheMode argument overrides
 * defaultOptions for that call only.
 */
class GameFlowClient(
    val sessionKey: String,
    val serviceName: String,
    val methodName: String,
    val defaultOptions: CacheMode
) : GameApi {

    override fun getRecommendTitles(
        request: RoomThemeRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ): Flow<ApiResponse<TitleListResponse>> = flow {
        // The callback from Launcher is turned into a suspension here, so the flow emits once,
        // after the response arrives. If the collector is cancelled, the registered handler
        // cancels the pending job.
        val result = suspendCancellableCoroutine<ApiResponse<TitleListResponse>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.logger.info(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                    AppUtils.stripNoiseChars("Get\$Rec%omm&end'Tit(leL)ist* re+que-ste.d: ") + request)
                ProtoRegistry.register(sessionKey,
                    AppUtils.stripNoiseChars("Pri\$vat%eRo&om.'Get\$Rec%omm&end'Tit(leL)ist*"),
                    RoomThemeRequest.ADAPTER, TitleListResponse.ADAPTER)
            }
            // Launcher is looked up on each call. If no implementation is bound, the
            // IllegalStateException is thrown inside the suspend block and reaches the collector
            // before any request is sent.
            val launcher = AppJoint.instance.lookup(Launcher::class.java)
                ?: throw IllegalStateException("Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e")
            // The request is encoded before dispatch, so later changes to the request object do
            // not affect what is sent.
            val aesKey = request.encode()
            // The argument order must match requestWithDefaults. The method path string is the
            // same one used for ProtoRegistry registration above.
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
                    // A successful response with a null body is not an error. The caller receives
                    // a default TitleListResponse instead of null.
                    val decoded = it.body?.let { body -> TitleListResponse.ADAPTER.decode(body) }
                    val resp = ApiResponse(
                        body = decoded ?: TitleListResponse(),
                        it.headers,
                        serverTime = it.serverTime,
                        it.seqId
                    )
                    // The caller is resumed before the debug log runs. The log prints decoded,
                    // which is null when the body was missing, even though the caller got a
                    // default object.
                    continuation.resume(resp)
                    if (LogFlags.debugEnabled) {
                        AppLog.logger.info(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                            AppUtils.stripNoiseChars("Get\$Rec%omm&end'Tit(leL)ist* re+spo,nse-: ") + decoded)
                    }
                } else {
                    AppLog.logger.error(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                        AppUtils.stripNoiseChars("Get\$Rec%omm&end'Tit(leL)ist* re+spo,nse-: ") + it)
                    // A non-success Response2 is copied field by field into NetException,
                    // including body and seqId, so the collector can inspect the server's status
                    // and error codes.
                    LongAppender.fail(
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
            // This is registered after the request has started, so cancelling the collecting
            // coroutine also cancels the launcher job.
            continuation.invokeOnCancellation {
                AppLog.logger.warn(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                    AppUtils.stripNoiseChars("Get\$Rec%omm&end'Tit(leL)ist* wa+s c,anc-ele.d"))
                job.cancel(null)
            }
        }
        // emit runs outside the suspend block, so the value is delivered in the collector's
        // context, not on the thread that ran the callback.
        emit(result)
    }

    /**
     * The delegate takes its arguments in the order request, client, cacheMode, priority. That is
     * not the order of this method's parameters, where priority comes before cacheMode, so keep
     * them aligned when editing.
     */
    override fun getGameList(
        request: HeartbeatReq,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(HeartbeatFlow(request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    override fun getGameDetail(
        request: AuditScene,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(AgoraReportFlow(
        request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    override fun getPlayerStats(
        request: FunGameResultRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(HandleFunGameResultFlow(request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    override fun getLeaderboard(
        request: FunGameReq,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(InitiateGameFlow(request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    override fun getFriends(
        request: UpdateRoomInfoReq,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(UpdateRoomInfoFlow(request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    override fun getMatchHistory(
        request: ReportRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(ReportFlow(
        request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    override fun getAchievements(
        request: RoomInfoRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(RoomInfoFlow(request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    override fun getStoreItems(
        request: InitiateCallRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(InitiatePrivateRoomFlow(
        request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    override fun getNotifications(
        request: CalleeRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(PriceSettingFlow(request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    override fun getAuxiliaryTopics(
        request: CallViewModel,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ): Flow<ApiResponse<AuxiliaryTopicsResponse>> = flow {
        // This follows the same request pattern as getRecommendTitles, with CallViewModel encoded
        // as the request and AuxiliaryTopicsResponse decoded as the result.
        val result = suspendCancellableCoroutine<ApiResponse<AuxiliaryTopicsResponse>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.logger.info(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                    AppUtils.stripNoiseChars("Get\$Aux%ili&ary'Top(ics) re*que+ste,d: ") + request)
                ProtoRegistry.register(sessionKey,
                    AppUtils.stripNoiseChars("Pri\$vat%eRo&om.'Get(Aux)ili*ary+Top,ics"),
                    CallViewModel.ADAPTER, AuxiliaryTopicsResponse.ADAPTER)
            }
            val launcher = AppJoint.instance.lookup(Launcher::class.java)
                ?: throw IllegalStateException("Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e")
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
                    // A missing body produces an empty AuxiliaryTopicsResponse rather than a
                    // failure.
                    val decoded = it.body?.let { body -> AuxiliaryTopicsResponse.ADAPTER.decode(body) }
                    val resp = ApiResponse(
                        body = decoded ?: AuxiliaryTopicsResponse(),
                        it.headers,
                        serverTime = it.serverTime,
                        it.seqId
                    )
                    // The caller is resumed first, and the debug log follows. The logged value can
                    // be null when the body was absent.
                    continuation.resume(resp)
                    if (LogFlags.debugEnabled) {
                        AppLog.logger.info(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                            AppUtils.stripNoiseChars("Get\$Aux%ili&ary'Top(ics) re*spo+nse,: ") + decoded)
                    }
                } else {
                    AppLog.logger.error(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                        AppUtils.stripNoiseChars("Get\$Aux%ili&ary'Top(ics) re*spo+nse,: ") + it)
                    // Failure handling is the same as the other inline calls: every field of
                    // Response2 is carried into NetException.
                    LongAppender.fail(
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
            continuation.invokeOnCancellation {
                AppLog.logger.warn(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                    AppUtils.stripNoiseChars("Get\$Aux%ili&ary'Top(ics) wa*s c+anc,ele-d"))
                job.cancel(null)
            }
        }
        emit(result)
    }

    override fun acceptGame(
        request: AudioProfile,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ): Flow<ApiResponse<EmptyResponse>> = flow {
        // This is the same pattern with an EmptyResponse result. Success is decided only by
        // isSuccess(), not by body content.
        val result = suspendCancellableCoroutine<ApiResponse<EmptyResponse>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.logger.info(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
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
                    // Whether the body is null or decodes to an empty message, the caller always
                    // gets an EmptyResponse instance on success.
                    val decoded = it.body?.let { body -> EmptyResponse.ADAPTER.decode(body) }
                    val resp = ApiResponse(
                        body = decoded ?: EmptyResponse(),
                        it.headers,
                        serverTime = it.serverTime,
                        it.seqId
                    )
                    continuation.resume(resp)
                    if (LogFlags.debugEnabled) {
                        AppLog.logger.info(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                            AppUtils.stripNoiseChars("Acc\$ept%Fun&Gam'e r(esp)ons*e: ") + decoded)
                    }
                } else {
                    AppLog.logger.error(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                        AppUtils.stripNoiseChars("Acc\$ept%Fun&Gam'e r(esp)ons*e: ") + it)
                    // A non-success status still fails the flow with NetException, even though no
                    // response payload is expected.
                    LongAppender.fail(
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
            // Cancelling after the request has been sent cancels the launcher job. The warning is
            // logged regardless of LogFlags.debugEnabled.
            continuation.invokeOnCancellation {
                AppLog.logger.warn(AppUtils.stripNoiseChars("Pri\$vat%eRo&om"),
                    AppUtils.stripNoiseChars("Acc\$ept%Fun&Gam'e w(as )can*cel+ed"))
                job.cancel(null)
            }
        }
        emit(result)
    }

    override fun getReplays(
        request: EntryRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(ReplaysFlow(request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    override fun getTournaments(
        request: PrivateRoomListRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(ListFlow(request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))

    override fun getProfile(
        request: UsedQuestionIdsRequest,
        priority: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions?,
        tag: String?
    ) = flow(ListenerQuestionGroupFlow(
        request, this@GameFlowClient, cacheMode, priority, deadline, options, tag))
}
