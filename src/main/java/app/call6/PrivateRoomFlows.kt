package app.call6

import app.coroutine.Continuations
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The AgoraReport call as the flow block GameFlowClient.getGameDetail emits from: the request and
 * its texts are the ones rpc.ServiceClient sends the same call with.
 */
fun AgoraReportFlow(
    request: AgoraReportRequest,
    client: GameFlowClient,
    cacheMode: CacheMode?,
    priority: Int,
    deadline: Long?,
    options: FakeCallOptions?,
    tag: String?
): suspend FlowCollector<ApiResponse<EmptyReply>>.() -> Unit = {
    emit(
        client.privateRoomCall(
            StringDecoder.decode("Pri\$vat%eRo&om.'Ago(raR)epo*rt"),
            StringDecoder.decode("Ago\$raR%epo&rt 'req(ues)ted*: "),
            StringDecoder.decode("Ago\$raR%epo&rt 'res(pon)se:* "),
            StringDecoder.decode("Ago\$raR%epo&rt 'was( ca)nce*led"),
            request, AgoraReportRequest.ADAPTER, EmptyReply.ADAPTER, { EmptyReply() },
            cacheMode, priority, deadline, options, tag
        )
    )
}

/** The GetRoomInfo call as the flow block GameFlowClient.getAchievements emits from. */
fun RoomInfoFlow(
    request: RoomInfoRequest,
    client: GameFlowClient,
    cacheMode: CacheMode?,
    priority: Int,
    deadline: Long?,
    options: FakeCallOptions?,
    tag: String?
): suspend FlowCollector<ApiResponse<GetRoomInfoResponse>>.() -> Unit = {
    emit(
        client.privateRoomCall(
            StringDecoder.decode("Pri\$vat%eRo&om.'Get(Roo)mIn*fo"),
            StringDecoder.decode("Get\$Roo%mIn&fo 'req(ues)ted*: "),
            StringDecoder.decode("Get\$Roo%mIn&fo 'res(pon)se:* "),
            StringDecoder.decode("Get\$Roo%mIn&fo 'was( ca)nce*led"),
            request, RoomInfoRequest.ADAPTER, GetRoomInfoResponse.ADAPTER, { GetRoomInfoResponse() },
            cacheMode, priority, deadline, options, tag
        )
    )
}

/** The List call as the flow block GameFlowClient.getTournaments emits from. */
fun ListFlow(
    request: PrivateRoomListRequest,
    client: GameFlowClient,
    cacheMode: CacheMode?,
    priority: Int,
    deadline: Long?,
    options: FakeCallOptions?,
    tag: String?
): suspend FlowCollector<ApiResponse<PrivateRoomListResponse>>.() -> Unit = {
    emit(
        client.privateRoomCall(
            StringDecoder.decode("Pri\$vat%eRo&om.'Lis(t"),
            StringDecoder.decode("Lis\$t r%equ&est'ed:( "),
            StringDecoder.decode("Lis\$t r%esp&ons'e: "),
            StringDecoder.decode("Lis\$t w%as &can'cel(ed"),
            request, PrivateRoomListRequest.ADAPTER, PrivateRoomListResponse.ADAPTER, { PrivateRoomListResponse() },
            cacheMode, priority, deadline, options, tag
        )
    )
}

/**
 * The fun-game call as the flow block GameFlowClient.getLeaderboard emits from: a FunGameReq (the
 * play type and the room call) sent on the PrivateRoom service. GUESS: the tree shows neither its
 * method nor its reply; the method is taken as InitiateFunGame (after the block's name and the
 * service's AcceptFunGame/HandleFunGameResult) and the reply as the empty one.
 */
fun InitiateGameFlow(
    request: FunGameReq,
    client: GameFlowClient,
    cacheMode: CacheMode?,
    priority: Int,
    deadline: Long?,
    options: FakeCallOptions?,
    tag: String?
): suspend FlowCollector<ApiResponse<EmptyReply>>.() -> Unit = {
    // GUESS: method name, see above.
    val method = "InitiateFunGame"
    emit(
        client.privateRoomCall(
            StringDecoder.decode("Pri\$vat%eRo&om") + "." + method,
            "$method requested: ",
            "$method response: ",
            "$method was canceled",
            request, FunGameReq.ADAPTER, EmptyReply.ADAPTER, { EmptyReply() },
            cacheMode, priority, deadline, options, tag
        )
    )
}

/**
 * The price-setting call as the flow block GameFlowClient.getNotifications emits from: the
 * callee's uid (CalleeRequest) answered by that user's room price setting (RoomPriceSettingRsp,
 * the uid and its price setting). GUESS: the tree shows no method name; taken as GetPriceSetting.
 */
fun PriceSettingFlow(
    request: CalleeRequest,
    client: GameFlowClient,
    cacheMode: CacheMode?,
    priority: Int,
    deadline: Long?,
    options: FakeCallOptions?,
    tag: String?
): suspend FlowCollector<ApiResponse<RoomPriceSettingRsp>>.() -> Unit = {
    // GUESS: method name, see above.
    val method = "GetPriceSetting"
    emit(
        client.privateRoomCall(
            StringDecoder.decode("Pri\$vat%eRo&om") + "." + method,
            "$method requested: ",
            "$method response: ",
            "$method was canceled",
            request, CalleeRequest.ADAPTER, RoomPriceSettingRsp.ADAPTER, { RoomPriceSettingRsp() },
            cacheMode, priority, deadline, options, tag
        )
    )
}

/**
 * Sends one PrivateRoom call through the launcher and suspends until its response: a success
 * resumes with the decoded body (the empty message when there is none), any other response fails
 * with a NetException carrying its fields; cancelling the caller cancels the launcher's job.
 */
private suspend fun <Req : Message<Req, *>, Rsp : Message<Rsp, *>> GameFlowClient.privateRoomCall(
    rpcName: String,
    requestedText: String,
    responseText: String,
    canceledText: String,
    request: Req,
    requestAdapter: ProtoAdapter<Req>,
    responseAdapter: ProtoAdapter<Rsp>,
    empty: () -> Rsp,
    cacheMode: CacheMode?,
    priority: Int,
    deadline: Long?,
    options: FakeCallOptions?,
    tag: String?
): ApiResponse<Rsp> = suspendCancellableCoroutine { continuation ->
    val logTag = StringDecoder.decode("Pri\$vat%eRo&om")
    if (LogFlags.debugEnabled) {
        AppLog.info(logTag, requestedText + request)
        ProtoRegistry.register(sessionKey, rpcName, requestAdapter, responseAdapter)
    }
    val launcher = AppJoint.instance.lookup(Launcher::class.java)
        ?: throw IllegalStateException("Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e")
    val job = launcher.requestWithDefaults(
        serviceName,
        methodName,
        cacheMode ?: defaultOptions,
        sessionKey,
        rpcName,
        priority,
        request.encode(),
        null,
        deadline,
        options,
        tag
    ) { it: Response2 ->
        if (it.isSuccess()) {
            val decoded = runCatching { it.body?.let { body -> responseAdapter.decode(body) } }.getOrElse { e -> Continuations.resumeWithFailure(e, continuation); return@requestWithDefaults }
            continuation.resume(ApiResponse(decoded ?: empty(), it.headers, it.serverTime, it.seqId))
            if (LogFlags.debugEnabled) {
                AppLog.info(logTag, responseText + decoded)
            }
        } else {
            AppLog.error(logTag, responseText + it)
            Continuations.resumeWithFailure(
                NetException(it.statusCode, it.statusMessage, it.errorCode, it.errorMessage, it.headers, it.body, it.seqId),
                continuation
            )
        }
    }
    continuation.invokeOnCancellation {
        AppLog.warn(logTag, canceledText)
        job.cancel(null)
    }
}
