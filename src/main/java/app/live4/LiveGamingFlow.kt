/*
 * Builds a cold Flow that, on each collection, sends one LiveRoomPagingRequest (imported as
 * AfterCallActionData) and emits one ApiResponse of LiveRoomPagingResponse (imported as Anchor).
 * The request goes through the Launcher obtained from AppJoint. The request is encoded to bytes
 * and passed to requestWithDefaults together with the connection settings from rc. The collector
 * stays suspended until the inline observer resumes it with a decoded body or passes an error on.
 * Cancelling the collecting coroutine cancels the request handle that requestWithDefaults
 * returned.
 */
package app.live4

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
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.live4.LiveRoomPagingResponse as Anchor
import app.live4.LiveRoomPagingRequest as AfterCallActionData

fun LiveGamingFlow(
    req: AfterCallActionData,
    rc: LiveRequestFlows,
    cacheMode: CacheMode?,
    retryCount: Int,
    timeoutMs: Long?,
    callOptions: FakeCallOptions?,
    traceId: String?,
): Flow<ApiResponse<Anchor>> = flow {
    // If cont is resumed with an exception, that exception is thrown here and emit is never
    // reached.
    val resp: ApiResponse<Anchor> = suspendCancellableCoroutine { cont ->
        if (LogFlags.debugEnabled) {
            AppLog.info(AppUtils.decode("Liv\$eCo%re"), AppUtils.decode("Gam\$eLi%veP&agi'ng (req)ues*ted+: ") + req)

            // The request and response adapters for this endpoint are registered under the session
            // key only inside this debug-only block.
            ProtoRegistry.register(rc.sessionKey, AppUtils.decode("Liv\$eCo%re.&Gam'eLi(veP)agi*ng"), AfterCallActionData.ADAPTER, Anchor.ADAPTER)
        }

        // When no Launcher implementation is available from AppJoint, error throws
        // IllegalStateException before anything is encoded or sent.
        val launcher = AppJoint.get<Launcher>()
            ?: error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))

        val bodyBytes: ByteArray = req.encode()

        // A non-null cacheMode replaces rc.defaultOptions. retryCount and timeoutMs are passed
        // unchanged as the method and correlationId arguments.
        val handle = launcher.requestWithDefaults(
            baseUrl = rc.baseUrl,
            appVersion = rc.appVersion,
            defaults = cacheMode ?: rc.defaultOptions,
            sessionKey = rc.sessionKey,
            endpoint = AppUtils.decode("Liv\$eCo%re.&Gam'eLi(veP)agi*ng"),
            method = retryCount,
            body = bodyBytes,
            correlationId = timeoutMs,
            options = callOptions,
            traceId = traceId,
            observer = { res: Response2 ->
                @Suppress("UNCHECKED_CAST")
                val rawResponse = res as Response2
                if (rawResponse.isSuccess()) {
                    // The labelled return exits only the observer lambda after the decode failure
                    // has gone to resumeWithError, so cont.resume below is skipped.
                    val decoded = runCatching { rawResponse.body?.let { Anchor.ADAPTER.decode(it) } }.getOrElse { LongAppender.resumeWithError(it, cont); return@requestWithDefaults }
                    // An absent body gives an empty Anchor rather than an error.
                    val ap = ApiResponse(
                        body = decoded ?: Anchor(),
                        headers = rawResponse.headers,
                        serverTime = rawResponse.serverTime,
                        sequenceId = rawResponse.seqId,
                    )
                    cont.resume(ap)

                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.decode("Liv\$eCo%re"), AppUtils.decode("Gam\$eLi%veP&agi'ng (req)ues*ted+: ") + decoded)
                    }
                } else {
                    AppLog.error(AppUtils.decode("Liv\$eCo%re"), AppUtils.decode("Gam\$eLi%veP&agi'ng (req)ues*ted+: ") + res)

                    LongAppender.resumeWithError(
                        NetException(
                            res.statusCode,
                            res.statusMessage,
                            res.errorCode,
                            res.errorMessage,
                            res.headers,
                            res.body,
                            res.seqId,
                        ),
                        cont,
                    )
                }
            },
        )

        // Registered after the request has started, so that cancelling the collector cancels the
        // in-flight handle.
        cont.invokeOnCancellation { handle.cancel() }
    }

    // Reached only after a successful resumption. The flow then completes, so each collection
    // yields exactly one element.
    emit(resp)
}
