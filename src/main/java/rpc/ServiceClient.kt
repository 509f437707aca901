/*
 * Exposes three RPC calls as cold Flows, each emitting a single ApiResponse on success. Every
 * collection suspends in suspendCancellableCoroutine and looks up the Launcher service through
 * AppJoint. It then sends the encoded request through requestWithDefaults, using the constructor's
 * serviceName, methodName and sessionKey, and waits for the callback to resume it with the decoded
 * reply or a NetException. Cancelling the collector cancels the handle that requestWithDefaults
 * returns. detailFlow and queryFlow handle responses inline, while auditSceneFlow hands the
 * continuation and handle to separate handler classes.
 */
package rpc

import app.call6.AgoraReportRequest as AuditScene
import app.call6.EmptyReply
import app.call6.GetRoomInfoResponse as PurchaseTicketRequest
import app.call6.PrivateRoomListRequest as QueryRequest
import app.call6.PrivateRoomListResponse as QueryResponse
import app.call6.RoomInfoRequest as DetailRequest

import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import unnamed.LogText as MessageBuilder
import text.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/** Flow-based calls sent through the [Launcher] service resolved from [AppJoint]. */
class ServiceClient(val serviceName: String, val methodName: String, val sessionKey: String, val defaultOptions: CacheMode) {

    /**
     * Each collection sends a new request. If no Launcher is registered, the IllegalStateException
     * is thrown inside the suspend block and fails the collection before anything is sent.
     */
    fun auditSceneFlow(request: AuditScene, cacheMode: CacheMode?, sequence:Int, timeoutMs:Long?, callOptions: FakeCallOptions?, extra: String?): Flow<ApiResponse<EmptyReply>> = flow {
        val result = suspendCancellableCoroutine<ApiResponse<EmptyReply>> { cont ->
            if(LogFlags.debugEnabled){
                AppLog.info(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Ago\$raR%epo&rt 'req(ues)ted*: ") + request)
                // Logging the request and registering the adapter pair under sessionKey happen
                // only when debug logging is enabled.
                ProtoRegistry.register(sessionKey, StringDecoder.decode("Pri\$vat%eRo&om.'Ago(raR)epo*rt"), AuditScene.ADAPTER, EmptyReply.ADAPTER)
            }
            (AppJoint.instance.service(Launcher::class.java) ?: throw IllegalStateException(MessageBuilder.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))).requestWithDefaults(serviceName, methodName, cacheMode ?: defaultOptions, sessionKey, StringDecoder.decode("Pri\$vat%eRo&om.'Ago(raR)epo*rt"), sequence, request.encode(), timeout=timeoutMs, headers = callOptions,  userData = extra, callback = EmptyReplyResponseHandler(cont)).let{ cancelableFlow ->
                    cont.invokeOnCancellation(EmptyReplyCancelHandler(cancelableFlow))
                }
        }
        // Reached only after a normal resume. A resumeWithException rethrows at the suspension
        // point instead, so the flow emits nothing and fails.
        emit(result)
    }

    /**
     * Follows the same request path as auditSceneFlow. A null cacheMode falls back to
     * defaultOptions, so detailFlow(req, null, 0, null, null, null) sends defaultOptions with no
     * timeout, headers or userData.
     */
    fun detailFlow(request: DetailRequest, cacheMode: CacheMode?, sequence:Int, timeoutMs:Long?, callOptions: FakeCallOptions?, extra: String?): Flow<ApiResponse<PurchaseTicketRequest>> = flow {
        val result = suspendCancellableCoroutine<ApiResponse<PurchaseTicketRequest>> { cont ->
            if(LogFlags.debugEnabled){
                AppLog.info(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Get\$Roo%mIn&fo 'req(ues)ted*: ") + request)
                ProtoRegistry.register(sessionKey, StringDecoder.decode("Pri\$vat%eRo&om.'Get(Roo)mIn*fo"), DetailRequest.ADAPTER, PurchaseTicketRequest.ADAPTER)
            }
            (AppJoint.instance.service(Launcher::class.java) ?: throw IllegalStateException(MessageBuilder.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))).requestWithDefaults(serviceName, methodName, cacheMode ?: defaultOptions, sessionKey, StringDecoder.decode("Pri\$vat%eRo&om.'Get(Roo)mIn*fo"), sequence, request.encode(), timeout=timeoutMs, headers = callOptions,  userData = extra) { response ->
                if(response.isSuccess()){
                    // On a decode error the continuation resumes with that exception.
                    // return@requestWithDefaults leaves only the callback lambda, so the resume
                    // below is never called as well.
                    val responseBody = runCatching { response.body?.let { PurchaseTicketRequest.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    // A missing body produces a default PurchaseTicketRequest, so a successful
                    // result never carries a null payload.
                    cont.resume(ApiResponse(responseBody ?: PurchaseTicketRequest(), response.headers, response.serverTime, response.seqId))
                    if(LogFlags.debugEnabled){
                        AppLog.info(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Get\$Roo%mIn&fo 'res(pon)se:* ") + responseBody)
                    }
                }else{
                    AppLog.error(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Get\$Roo%mIn&fo 'res(pon)se:* ") + response)
                    // The status, error code and message, headers, body and seqId of the failed
                    // Response2 all go into the NetException the collector receives.
                    cont.resumeWithException(with(response){ NetException(statusCode, statusMessage, errorCode, errorMessage, headers, body, seqId)})
                }
            }.let{ cancelableFlow ->
                cont.invokeOnCancellation{
                    // Runs if the collecting coroutine is cancelled while suspended. It logs, then
                    // cancels the request handle with a null cause.
                    AppLog.warn(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Get\$Roo%mIn&fo 'was( ca)nce*led"))
                    cancelableFlow.cancel(null)
                }
            }
        }
        // Emits once, after which the flow completes.
        emit(result)
    }

    /**
     * Has the same structure as detailFlow, but decodes with QueryResponse.ADAPTER and registers a
     * different name with ProtoRegistry.
     */
    fun queryFlow(request: QueryRequest, cacheMode: CacheMode?, sequence:Int, timeoutMs:Long?, callOptions: FakeCallOptions?, extra: String?): Flow<ApiResponse<QueryResponse>> = flow {
        val result = suspendCancellableCoroutine<ApiResponse<QueryResponse>> { cont ->
            if(LogFlags.debugEnabled){
                AppLog.info(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Lis\$t r%equ&est'ed:( ") + request)
                ProtoRegistry.register(sessionKey, StringDecoder.decode("Pri\$vat%eRo&om.'Lis(t"), QueryRequest.ADAPTER, QueryResponse.ADAPTER)
            }
            (AppJoint.instance.service(Launcher::class.java) ?: throw IllegalStateException(MessageBuilder.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))).requestWithDefaults(serviceName, methodName, cacheMode ?: defaultOptions, sessionKey, StringDecoder.decode("Pri\$vat%eRo&om.'Lis(t"), sequence, request.encode(), timeout=timeoutMs, headers = callOptions,  userData = extra) { response ->
                if(response.isSuccess()){
                    // Decode failures end the callback early after resuming with the exception,
                    // which keeps the continuation from being resumed twice.
                    val responseBody = runCatching { response.body?.let { QueryResponse.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    // An absent body becomes an empty QueryResponse.
                    cont.resume(ApiResponse(responseBody ?: QueryResponse(), response.headers, response.serverTime, response.seqId))
                    if(LogFlags.debugEnabled){
                        AppLog.info(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Lis\$t r%esp&ons'e: ") + responseBody)
                    }
                }else{
                    AppLog.error(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Lis\$t r%esp&ons'e: ") + response)
                    // Non-success responses fail the collection with a NetException after being
                    // logged as errors.
                    cont.resumeWithException(with(response){ NetException(statusCode, statusMessage, errorCode, errorMessage, headers, body, seqId)})
                }
            }.let{ cancelableFlow ->
                cont.invokeOnCancellation{
                    // Cancellation before a reply arrives cancels the outstanding request instead
                    // of leaving its callback to resume a dead continuation.
                    AppLog.warn(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Lis\$t w%as &can'cel(ed"))
                    cancelableFlow.cancel(null)
                }
            }
        }
        // Only a successful resume reaches this single emission.
        emit(result)
    }
}
