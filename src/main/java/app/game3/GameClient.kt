/*
 * Wraps six remote calls as Kotlin Flows that all follow one path. On collection, each call can
 * log and register its request and response adapters with ProtoRegistry, then looks up the
 * Launcher service through AppJoint, encodes the request and sends it with requestWithDefaults
 * using this client's user and app values. The callback decodes a successful body with the
 * response ADAPTER and resumes the suspended coroutine with an ApiResponse; a failed response or
 * decode error goes to ContinuationErrors.resumeWithError instead. Cancelling the collector
 * cancels the underlying call, and the only shared state is the four constructor values.
 */
package app.game3

import app.game3.GameLobbyHome as CallComponent
import app.game3.GameSpecieGuide as BillingListener
import app.game3.GameGuide as AdsHandler
import app.game3.GameSuperLuckyRankGuideReq as CallStateTransition
import app.game3.DeeplinkConfig as ChatRoomView
import app.game3.BlankMessage as GiftSponsorInfo
import app.game3.EmptyMessage as AvatarCallback
import app.game3.GroupPage as DnsProviderEntry
import app.game3.LobbyListResponse as CallBizInfo
import app.game3.EmptyMessage2 as GiftLevel
import app.game3.CurrencyRateChange as GiftPlay
import app.camera.impl.LongAppender as ContinuationErrors
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.ClassMessage
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GameClient(
    @JvmField val userId: String,
    @JvmField val appId: String,
    @JvmField val appSecret: String,
    @JvmField val defaultCacheMode: CacheMode
) : GiftName {
    /**
     * Returns a cold flow: nothing is sent until it is collected, and each collection sends a
     * fresh request. A successful collection emits exactly one ApiResponse, and failures surface
     * as exceptions from collect. timeoutSec, retries, offset and debugInfo are passed through to
     * requestWithDefaults unchanged.
     */
    override fun fetchLobbyGuide(request: AvatarCallback, timeoutSec: Int, cacheMode: CacheMode?, retries: Long?, offset: FakeCallOptions?, debugInfo: String?): Flow<ApiResponse<AdsHandler>> = flow {
        // Bridges the callback-based requestWithDefaults into one suspended result: the flow body
        // waits here until the network callback resumes cont.
        val result = suspendCancellableCoroutine<ApiResponse<AdsHandler>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eLo%bby&Gui'de (req)ues*ted+: ") + request)
                // Registration happens only when debug logging is on. It uses the same decoded API
                // name that is sent below, so the two strings must be changed together.
                ProtoRegistry.register(
                    userId,
                    StringDecoder.decode("Gam\$e.G%ame&Lob'byG(uid)e"),
                    AvatarCallback.ADAPTER,
                    AdsHandler.ADAPTER
                )
            }
            
            // Service lookup fails loudly when no implementation is registered
            val client = AppJoint.instance.findService(Launcher::class.java)
                ?: throw IllegalStateException(ClassMessage.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            // A missing Launcher throws before the request is encoded, and that exception
            // propagates out of suspendCancellableCoroutine to the collector.
            val bodyBytes = request.encode()
            
            // The returned call handle is kept only so that the cancellation handler below can
            // stop the in-flight request.
            val call = client.requestWithDefaults(
                appId = appId,
                appSecret = appSecret,
                cacheMode = cacheMode ?: defaultCacheMode,
                userId = userId,
                apiName = StringDecoder.decode("Gam\$e.G%ame&Lob'byG(uid)e"),
                timeoutSec = timeoutSec,
                requestBody = bodyBytes,
                retries = retries,
                offset = offset,
                debugInfo = debugInfo,
                callback = { resp ->
                    if (resp.isSuccess) {
                        // If decoding throws, the throwable is routed to the error path and the
                        // callback returns early without reaching the resume below, so cont is
                        // completed once. A null body skips decoding entirely and yields null.
                        val parsed = runCatching { resp.body?.let { AdsHandler.ADAPTER.decode(it) } }.getOrElse { ContinuationErrors.resumeWithError(it, cont); return@requestWithDefaults }
                        // A success with no body becomes a default-constructed message, so
                        // collectors always get a non-null value. For example, an empty-body
                        // success emits ApiResponse(AdsHandler(), headers, serverTime, seqId).
                        cont.resume(ApiResponse(parsed ?: AdsHandler(), resp.headers, resp.serverTime, resp.seqId))
                        // The parsed value is logged only after resume, so this log line can
                        // appear after the collector already holds the result.
                        if (LogFlags.debugEnabled) {
                            AppLog.info(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eLo%bby&Gui'de (res)pon*se:+ ") + parsed)
                        }
                    } else {
                        AppLog.error(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eLo%bby&Gui'de (res)pon*se:+ ") + resp)
                        // A non-success response becomes a NetException that carries the status
                        // and error fields, the headers, the raw body and the seqId, so callers
                        // can inspect the server's reply without another request.
                        ContinuationErrors.resumeWithError(NetException(resp.statusCode, resp.statusMessage, resp.errorCode, resp.errorMessage, resp.headers, resp.body, resp.seqId), cont)
                    }
                }
            )
            // Registered after the request has started. If the collector is cancelled while
            // waiting, the warning is logged and the in-flight call is cancelled through the
            // handle kept above.
            cont.invokeOnCancellation {
                AppLog.warn(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eLo%bby&Gui'de (was) ca*nce+led"))
                call.cancel()
            }
        }
        // Reached only when cont was resumed with a value. When it is resumed with an exception,
        // that exception is thrown here and nothing is emitted.
        emit(result)
    }

    /**
     * Same request cycle as fetchLobbyGuide, with a DnsProviderEntry request and a CallBizInfo
     * response. A null body, a decode failure, an error response and cancellation are each handled
     * the same way.
     */
    override fun fetchListByGroup(request: DnsProviderEntry, timeoutSec: Int, cacheMode: CacheMode?, retries: Long?, offset: FakeCallOptions?, debugInfo: String?): Flow<ApiResponse<CallBizInfo>> = flow {
        val result = suspendCancellableCoroutine<ApiResponse<CallBizInfo>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eLi%stB&yGr'oup( re)que*ste+d: ") + request)
                ProtoRegistry.register(
                    userId,
                    StringDecoder.decode("Gam\$e.G%ame&Lis'tBy(Gro)up"),
                    DnsProviderEntry.ADAPTER,
                    CallBizInfo.ADAPTER
                )
            }
            
            // The service is looked up on every collection rather than cached, so a Launcher
            // registered later is picked up by the next request.
            val client = AppJoint.instance.findService(Launcher::class.java)
                ?: throw IllegalStateException(ClassMessage.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            val bodyBytes = request.encode()
            
            // A null cacheMode falls back to defaultCacheMode; a non-null argument overrides the
            // instance default for this request only.
            val call = client.requestWithDefaults(
                appId = appId,
                appSecret = appSecret,
                cacheMode = cacheMode ?: defaultCacheMode,
                userId = userId,
                apiName = StringDecoder.decode("Gam\$e.G%ame&Lis'tBy(Gro)up"),
                timeoutSec = timeoutSec,
                requestBody = bodyBytes,
                retries = retries,
                offset = offset,
                debugInfo = debugInfo,
                callback = { resp ->
                    if (resp.isSuccess) {
                        // Decoding uses CallBizInfo.ADAPTER, the same adapter registered above, so
                        // the registered response type must match the type decoded here.
                        val parsed = runCatching { resp.body?.let { CallBizInfo.ADAPTER.decode(it) } }.getOrElse { ContinuationErrors.resumeWithError(it, cont); return@requestWithDefaults }
                        // An empty successful body yields CallBizInfo() rather than null. Headers,
                        // serverTime and seqId are copied from the transport response into the
                        // wrapper.
                        cont.resume(ApiResponse(parsed ?: CallBizInfo(), resp.headers, resp.serverTime, resp.seqId))
                        if (LogFlags.debugEnabled) {
                            AppLog.info(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eLi%stB&yGr'oup( re)spo*nse+: ") + parsed)
                        }
                    } else {
                        AppLog.error(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eLi%stB&yGr'oup( re)spo*nse+: ") + resp)
                        // The error path never calls resume directly; the NetException and cont
                        // are handed to ContinuationErrors.resumeWithError.
                        ContinuationErrors.resumeWithError(NetException(resp.statusCode, resp.statusMessage, resp.errorCode, resp.errorMessage, resp.headers, resp.body, resp.seqId), cont)
                    }
                }
            )
            // Without this handler, cancelling the collector would leave the network call running,
            // and its late callback would target a cancelled continuation.
            cont.invokeOnCancellation {
                AppLog.warn(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eLi%stB&yGr'oup( wa)s c*anc+ele,d"))
                call.cancel()
            }
        }
        emit(result)
    }

    /**
     * Same request cycle with a GiftLevel request and a CallComponent response; everything except
     * the types, API name and log text matches the methods above.
     */
    override fun fetchLobby(request: GiftLevel, timeoutSec: Int, cacheMode: CacheMode?, retries: Long?, offset: FakeCallOptions?, debugInfo: String?): Flow<ApiResponse<CallComponent>> = flow {
        val result = suspendCancellableCoroutine<ApiResponse<CallComponent>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eLo%bby& re'que(ste)d: ") + request)
                ProtoRegistry.register(
                    userId,
                    StringDecoder.decode("Gam\$e.G%ame&Lob'by"),
                    GiftLevel.ADAPTER,
                    CallComponent.ADAPTER
                )
            }
            
            val client = AppJoint.instance.findService(Launcher::class.java)
                ?: throw IllegalStateException(ClassMessage.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            // Only the encoded bytes are sent, so changes to the request after this line do not
            // affect this call.
            val bodyBytes = request.encode()
            
            val call = client.requestWithDefaults(
                appId = appId,
                appSecret = appSecret,
                cacheMode = cacheMode ?: defaultCacheMode,
                userId = userId,
                apiName = StringDecoder.decode("Gam\$e.G%ame&Lob'by"),
                timeoutSec = timeoutSec,
                requestBody = bodyBytes,
                retries = retries,
                offset = offset,
                debugInfo = debugInfo,
                callback = { resp ->
                    if (resp.isSuccess) {
                        // runCatching also catches exceptions thrown by the adapter on a malformed
                        // body, so bad server data ends in the error path instead of escaping from
                        // the callback.
                        val parsed = runCatching { resp.body?.let { CallComponent.ADAPTER.decode(it) } }.getOrElse { ContinuationErrors.resumeWithError(it, cont); return@requestWithDefaults }
                        // Falls back to CallComponent() when the body is null, keeping the emitted
                        // value non-null.
                        cont.resume(ApiResponse(parsed ?: CallComponent(), resp.headers, resp.serverTime, resp.seqId))
                        if (LogFlags.debugEnabled) {
                            AppLog.info(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eLo%bby& re'spo(nse): ") + parsed)
                        }
                    } else {
                        AppLog.error(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eLo%bby& re'spo(nse): ") + resp)
                        // Uses the same NetException shape as the other methods, so one error
                        // handler can serve every call in this client.
                        ContinuationErrors.resumeWithError(NetException(resp.statusCode, resp.statusMessage, resp.errorCode, resp.errorMessage, resp.headers, resp.body, resp.seqId), cont)
                    }
                }
            )
            // Cancellation only logs and cancels the call; it does not resume cont, because the
            // cancelled coroutine is already completing.
            cont.invokeOnCancellation {
                AppLog.warn(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eLo%bby& wa's c(anc)ele*d"))
                call.cancel()
            }
        }
        emit(result)
    }

    /**
     * Same request cycle with a CallStateTransition request and a ChatRoomView response.
     */
    override fun fetchSuperLuckyRankGuide(request: CallStateTransition, timeoutSec: Int, cacheMode: CacheMode?, retries: Long?, offset: FakeCallOptions?, debugInfo: String?): Flow<ApiResponse<ChatRoomView>> = flow {
        val result = suspendCancellableCoroutine<ApiResponse<ChatRoomView>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eSu%per&Luc'kyR(ank)Gui*de +req,ues-ted.: ") + request)
                // Pairs CallStateTransition.ADAPTER with ChatRoomView.ADAPTER under this call's
                // API name. The adapters must match the types encoded and decoded below, or debug
                // tooling will misread the payloads.
                ProtoRegistry.register(
                    userId,
                    StringDecoder.decode("Gam\$e.G%ame&Sup'erL(uck)yRa*nkG+uid,e"),
                    CallStateTransition.ADAPTER,
                    ChatRoomView.ADAPTER
                )
            }
            
            val client = AppJoint.instance.findService(Launcher::class.java)
                ?: throw IllegalStateException(ClassMessage.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            val bodyBytes = request.encode()
            
            val call = client.requestWithDefaults(
                appId = appId,
                appSecret = appSecret,
                cacheMode = cacheMode ?: defaultCacheMode,
                userId = userId,
                apiName = StringDecoder.decode("Gam\$e.G%ame&Sup'erL(uck)yRa*nkG+uid,e"),
                timeoutSec = timeoutSec,
                requestBody = bodyBytes,
                retries = retries,
                offset = offset,
                debugInfo = debugInfo,
                callback = { resp ->
                    if (resp.isSuccess) {
                        // Decode failures are forwarded together with cont before the early
                        // return, so a parse error never produces an empty ChatRoomView.
                        val parsed = runCatching { resp.body?.let { ChatRoomView.ADAPTER.decode(it) } }.getOrElse { ContinuationErrors.resumeWithError(it, cont); return@requestWithDefaults }
                        cont.resume(ApiResponse(parsed ?: ChatRoomView(), resp.headers, resp.serverTime, resp.seqId))
                        if (LogFlags.debugEnabled) {
                            AppLog.info(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eSu%per&Luc'kyR(ank)Gui*de +res,pon-se:. ") + parsed)
                        }
                    } else {
                        AppLog.error(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eSu%per&Luc'kyR(ank)Gui*de +res,pon-se:. ") + resp)
                        // The error response is logged at error level unconditionally, unlike the
                        // success log, which depends on LogFlags.debugEnabled.
                        ContinuationErrors.resumeWithError(NetException(resp.statusCode, resp.statusMessage, resp.errorCode, resp.errorMessage, resp.headers, resp.body, resp.seqId), cont)
                    }
                }
            )
            cont.invokeOnCancellation {
                AppLog.warn(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eSu%per&Luc'kyR(ank)Gui*de +was, ca-nce.led"))
                call.cancel()
            }
        }
        // One emission per collection; collecting this flow again sends a new request.
        emit(result)
    }

    /**
     * Same request cycle with a GiftSponsorInfo request and an EntryResponse response.
     * EntryResponse is used by its own name, not through an import alias.
     */
    override fun fetchPopBlueDiamondWindow(request: GiftSponsorInfo, timeoutSec: Int, cacheMode: CacheMode?, retries: Long?, offset: FakeCallOptions?, debugInfo: String?): Flow<ApiResponse<EntryResponse>> = flow {
        val result = suspendCancellableCoroutine<ApiResponse<EntryResponse>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Pop\$Blu%eDi&amo'ndW(ind)ow *req+ues,ted-: ") + request)
                ProtoRegistry.register(
                    userId,
                    StringDecoder.decode("Gam\$e.P%opB&lue'Dia(mon)dWi*ndo+w"),
                    GiftSponsorInfo.ADAPTER,
                    EntryResponse.ADAPTER
                )
            }
            
            val client = AppJoint.instance.findService(Launcher::class.java)
                ?: throw IllegalStateException(ClassMessage.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            // Encoding happens on the collecting coroutine before the request is issued, so a
            // failure here propagates directly to the collector.
            val bodyBytes = request.encode()
            
            val call = client.requestWithDefaults(
                appId = appId,
                appSecret = appSecret,
                cacheMode = cacheMode ?: defaultCacheMode,
                userId = userId,
                apiName = StringDecoder.decode("Gam\$e.P%opB&lue'Dia(mon)dWi*ndo+w"),
                timeoutSec = timeoutSec,
                requestBody = bodyBytes,
                retries = retries,
                offset = offset,
                debugInfo = debugInfo,
                callback = { resp ->
                    if (resp.isSuccess) {
                        val parsed = runCatching { resp.body?.let { EntryResponse.ADAPTER.decode(it) } }.getOrElse { ContinuationErrors.resumeWithError(it, cont); return@requestWithDefaults }
                        // An empty successful body becomes EntryResponse(), so callers cannot tell
                        // it apart from a body that decodes to default values.
                        cont.resume(ApiResponse(parsed ?: EntryResponse(), resp.headers, resp.serverTime, resp.seqId))
                        if (LogFlags.debugEnabled) {
                            AppLog.info(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Pop\$Blu%eDi&amo'ndW(ind)ow *res+pon,se:- ") + parsed)
                        }
                    } else {
                        AppLog.error(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Pop\$Blu%eDi&amo'ndW(ind)ow *res+pon,se:- ") + resp)
                        // Both the status pair and the error pair from the transport response are
                        // preserved in the exception, so callers can distinguish transport status
                        // from server error codes.
                        ContinuationErrors.resumeWithError(NetException(resp.statusCode, resp.statusMessage, resp.errorCode, resp.errorMessage, resp.headers, resp.body, resp.seqId), cont)
                    }
                }
            )
            cont.invokeOnCancellation {
                AppLog.warn(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Pop\$Blu%eDi&amo'ndW(ind)ow *was+ ca,nce-led"))
                // Cancels the request through the handle returned by requestWithDefaults. Any
                // later callback still runs, but it acts on an already-cancelled continuation.
                call.cancel()
            }
        }
        emit(result)
    }

    /**
     * Same request cycle with a BillingListener request and a GiftPlay response, the last of the
     * six calls built the same way.
     */
    override fun fetchSpecialGuide(request: BillingListener, timeoutSec: Int, cacheMode: CacheMode?, retries: Long?, offset: FakeCallOptions?, debugInfo: String?): Flow<ApiResponse<GiftPlay>> = flow {
        val result = suspendCancellableCoroutine<ApiResponse<GiftPlay>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eSp%eci&eGu'ide( re)que*ste+d: ") + request)
                ProtoRegistry.register(
                    userId,
                    StringDecoder.decode("Gam\$e.G%ame&Spe'cie(Gui)de"),
                    BillingListener.ADAPTER,
                    GiftPlay.ADAPTER
                )
            }
            
            val client = AppJoint.instance.findService(Launcher::class.java)
                ?: throw IllegalStateException(ClassMessage.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            val bodyBytes = request.encode()
            
            // All six methods pass appId, appSecret and userId from the constructor, so one
            // GameClient instance always issues requests for a single user and app.
            val call = client.requestWithDefaults(
                appId = appId,
                appSecret = appSecret,
                cacheMode = cacheMode ?: defaultCacheMode,
                userId = userId,
                apiName = StringDecoder.decode("Gam\$e.G%ame&Spe'cie(Gui)de"),
                timeoutSec = timeoutSec,
                requestBody = bodyBytes,
                retries = retries,
                offset = offset,
                debugInfo = debugInfo,
                callback = { resp ->
                    if (resp.isSuccess) {
                        // The body is decoded inside the callback, so decoding runs on whatever
                        // thread requestWithDefaults uses to deliver responses.
                        val parsed = runCatching { resp.body?.let { GiftPlay.ADAPTER.decode(it) } }.getOrElse { ContinuationErrors.resumeWithError(it, cont); return@requestWithDefaults }
                        // Falls back to GiftPlay() on a null body, matching the non-null result
                        // the other methods give.
                        cont.resume(ApiResponse(parsed ?: GiftPlay(), resp.headers, resp.serverTime, resp.seqId))
                        if (LogFlags.debugEnabled) {
                            AppLog.info(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eSp%eci&eGu'ide( re)spo*nse+: ") + parsed)
                        }
                    } else {
                        AppLog.error(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eSp%eci&eGu'ide( re)spo*nse+: ") + resp)
                        ContinuationErrors.resumeWithError(NetException(resp.statusCode, resp.statusMessage, resp.errorCode, resp.errorMessage, resp.headers, resp.body, resp.seqId), cont)
                    }
                }
            )
            cont.invokeOnCancellation {
                AppLog.warn(StringDecoder.decode("Gam\$e"), StringDecoder.decode("Gam\$eSp%eci&eGu'ide( wa)s c*anc+ele,d"))
                // The handle used here is the call value from requestWithDefaults, captured when
                // the handler was registered.
                call.cancel()
            }
        }
        // Emission happens on the collector's coroutine after resumption, not inside the network
        // callback.
        emit(result)
    }
}
