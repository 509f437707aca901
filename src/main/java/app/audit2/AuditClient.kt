/*
 * Bridges a callback-based request dispatcher to Kotlin Flow for three audit calls. Each call
 * encodes a request message, sends it through a Launcher looked up at call time, and decodes the
 * reply with the matching ADAPTER. Each method builds a cold flow that suspends in
 * suspendCancellableCoroutine until the dispatcher's callback fires, then emits one ApiResponse.
 * The constructor values are shared by all three calls; only the request type, the reply type and
 * the decoded method string differ. Cancelling the collector cancels the dispatched request.
 */
package app.audit2

import app.audit2.EmptyRequestMessage as AuthCallback
import app.audit2.PushAuditService as AudioProfile

import app.camera.impl.LongAppender
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the routing values that every call reuses; defaultPolicy is used whenever a caller passes
 * a null cachePolicy.
 */
class AuditClient(
    @JvmField val channelId: String,
    @JvmField val serviceName: String,
    @JvmField val methodName: String,
    @JvmField val defaultPolicy: CacheMode,
) : AudioProfile {
    /**
     * Because flow builds a cold flow, each collection sends a fresh request; the body has a
     * single emit, so the flow yields at most one value.
     */
    override fun streamLiveAudit(
        request: AuditLiveRequest, timeoutMs: Int, cachePolicy: CacheMode?, requestId: Long?, fakeOptions: FakeCallOptions?, mergeCacheKey: String?
    ): Flow<ApiResponse<AfterCallAction>> = flow {
        // The flow body waits here until the callback resumes the continuation, and emit runs only
        // after a value arrives.
        val response = suspendCancellableCoroutine<ApiResponse<AfterCallAction>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.decode("Adm\$in"), AppUtils.decode("Aud\$itL%ive& re'que(ste)d: ") + request)
                // Adapters are registered under channelId only when debug logging is on, and this
                // happens again on every call.
                ProtoRegistry.register(channelId, AppUtils.decode("Adm\$in.%Aud&itL'ive"), AuditLiveRequest.ADAPTER, AfterCallAction.ADAPTER)
            };
            // The Launcher is looked up per call, not cached. A null result throws
            // IllegalStateException inside this block, so the collector sees it as the flow's
            // failure.
            val dispatcher = (AppJoint.b5.b5(Launcher::class.java)
                ?: throw IllegalStateException(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))) as Launcher;
            // A null cachePolicy falls back to defaultPolicy, so passing null sends whatever
            // policy the client was built with. The returned handle is kept only for cancellation.
            val cancel2 = dispatcher.requestWithDefaults(serviceName, methodName, cachePolicy ?: defaultPolicy, channelId, AppUtils.decode("Adm\$in.%Aud&itL'ive"), timeoutMs,
                request.encode(), requestId = requestId, fakeOptions = fakeOptions, mergeCacheKey = mergeCacheKey) {
                if (it.isSuccess) {
                    // A decode error goes to failWith, and the labelled return leaves the callback
                    // so resume below is skipped. A null body decodes to null without error.
                    val result : AfterCallAction? = runCatching { it.body?.let { item -> AfterCallAction.ADAPTER.decode(item) } }.getOrElse { e -> LongAppender.failWith(e, continuation); return@requestWithDefaults }
                    // A null result becomes a default-built AfterCallAction. A success with no
                    // body therefore still resumes, with an empty message plus the headers,
                    // serverTime and seqId.
                    continuation.resume(ApiResponse(result ?: AfterCallAction(), it.headers, it.serverTime, it.seqId))
                    if (LogFlags.debugEnabled) { AppLog.info(AppUtils.decode("Adm\$in"), AppUtils.decode("Aud\$itL%ive& re'spo(nse): ") + result) }
                }else {
                    AppLog.error(AppUtils.decode("Adm\$in"), AppUtils.decode("Aud\$itL%ive& re'spo(nse): ") + it);
                    // Failure replies are wrapped in a NetException that carries every status,
                    // error and header field plus the raw body.
                    LongAppender.failWith(NetException(it.statusCode, it.statusMessage, it.errorCode, it.errorMessage, it.headers, it.body, it.seqId), continuation)
                }
            };
            // This is registered after the request is issued so that cancel2 exists. A cancelled
            // collector logs a warning and cancels the request through its handle.
            continuation.invokeOnCancellation { AppLog.warn(AppUtils.decode("Adm\$in"), AppUtils.decode("Aud\$itL%ive& wa's c(anc)ele*d")); cancel2.cancel(null) }
        }; emit(response)
    }

    /**
     * Follows streamLiveAudit step for step, but encodes an AuthCallback and decodes AuditStats.
     * It falls back to AuditStats() when the body is null.
     */
    override fun streamQueryAuditData(request: AuthCallback, timeoutMs: Int, cachePolicy: CacheMode?, requestId: Long?,
          fakeOptions: FakeCallOptions?, mergeCacheKey: String?): Flow<ApiResponse<AuditStats>> = flow {
        val response = suspendCancellableCoroutine<ApiResponse<AuditStats>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.decode("Adm\$in"), AppUtils.decode("Que\$ryD%ail&yAu'dit(Dat)a r*equ+est,ed:- ") + request)
                ProtoRegistry.register(channelId,
                    AppUtils.decode("Adm\$in.%Que&ryD'ail(yAu)dit*Dat+a"), AuthCallback.ADAPTER, AuditStats.ADAPTER)
            };
            val dispatcher = (AppJoint.b5.b5(Launcher::class.java)
                ?: throw IllegalStateException(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))) as Launcher;
            val cancel2 = dispatcher.requestWithDefaults(serviceName, methodName, cachePolicy ?: defaultPolicy, channelId, AppUtils.decode("Adm\$in.%Que&ryD'ail(yAu)dit*Dat+a"), timeoutMs,
                request.encode(), requestId = requestId, fakeOptions = fakeOptions, mergeCacheKey = mergeCacheKey) {
                if (it.isSuccess) {
                    val result : AuditStats? = runCatching { it.body?.let { r -> AuditStats.ADAPTER.decode(r) } }.getOrElse { e -> LongAppender.failWith(e, continuation); return@requestWithDefaults };
                    // The result is resumed before the debug log, so logging never delays the
                    // waiting flow.
                    continuation.resume(ApiResponse(result ?: AuditStats(), it.headers, it.serverTime, it.seqId))
                    if (LogFlags.debugEnabled) { AppLog.info(AppUtils.decode("Adm\$in"), AppUtils.decode("Que\$ryD%ail&yAu'dit(Dat)a r*esp+ons,e: ") + result) }
                }else {
                    AppLog.error(AppUtils.decode("Adm\$in"), AppUtils.decode("Que\$ryD%ail&yAu'dit(Dat)a r*esp+ons,e: ") + it)
                    LongAppender.failWith(NetException(it.statusCode, it.statusMessage, it.errorCode, it.errorMessage, it.headers, it.body, it.seqId), continuation)
                }
            };
            continuation.invokeOnCancellation { AppLog.warn(AppUtils.decode("Adm\$in"), AppUtils.decode("Que\$ryD%ail&yAu'dit(Dat)a w*as +can,cel-ed")); cancel2.cancel(null) }
        }; emit(response)
    }

    /**
     * Same pattern for DnsProviderEntry requests and CallBizInfo replies. The constructor's
     * serviceName and methodName are sent again; only the decoded method string changes.
     */
    override fun streamAuditReasons(request: DnsProviderEntry, timeoutMs: Int, cachePolicy: CacheMode?, requestId: Long?,
        fakeOptions: FakeCallOptions?, mergeCacheKey: String?): Flow<ApiResponse<CallBizInfo>> = flow {
        val response = suspendCancellableCoroutine<ApiResponse<CallBizInfo>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.decode("Adm\$in"), AppUtils.decode("Lis\$tAu%dit&Rea'son( re)que*ste+d: ") + request)
                ProtoRegistry.register(channelId,
                    AppUtils.decode("Adm\$in.%Lis&tAu'dit(Rea)son"), DnsProviderEntry.ADAPTER, CallBizInfo.ADAPTER)
            };
            val dispatcher = (AppJoint.b5.b5(Launcher::class.java)
                ?: throw IllegalStateException(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))) as Launcher;
            val cancel2 = dispatcher.requestWithDefaults(serviceName, methodName, cachePolicy ?: defaultPolicy, channelId, AppUtils.decode("Adm\$in.%Lis&tAu'dit(Rea)son"), timeoutMs,
                request.encode(), requestId = requestId, fakeOptions = fakeOptions, mergeCacheKey = mergeCacheKey) {
                if (it.isSuccess) {
                    val result : CallBizInfo? = runCatching { it.body?.let { r -> CallBizInfo.ADAPTER.decode(r) } }.getOrElse { e -> LongAppender.failWith(e, continuation); return@requestWithDefaults };
                    continuation.resume(ApiResponse(result ?: CallBizInfo(), it.headers, it.serverTime, it.seqId))
                    if (LogFlags.debugEnabled) { AppLog.info(AppUtils.decode("Adm\$in"), AppUtils.decode("Lis\$tAu%dit&Rea'son( re)spo*nse+: ") + result) }
                } else {
                    AppLog.error(AppUtils.decode("Adm\$in"), AppUtils.decode("Lis\$tAu%dit&Rea'son( re)spo*nse+: ") + it)
                    LongAppender.failWith(NetException(it.statusCode, it.statusMessage, it.errorCode, it.errorMessage, it.headers, it.body, it.seqId), continuation)
                }
            };
            // As in the other methods, cancellation logs a warning and calls cancel2.cancel(null)
            // on the pending request.
            continuation.invokeOnCancellation { AppLog.warn(AppUtils.decode("Adm\$in"), AppUtils.decode("Lis\$tAu%dit&Rea'son( wa)s c*anc+ele,d")); cancel2.cancel(null) }
        }; emit(response)
    }
}
