/*
 * Builds a cold Flow that, on each collection, encodes a GiftActionRequest2 and sends it through
 * the Launcher provided by AppJoint. It then emits the one ApiResponse of GiftActionList (imported
 * as Navigator) that UpdateGiftActionResponse resumes the suspended collector with. Cancelling the
 * collector runs UpdateGiftActionCancel, which cancels the request handle. If the continuation is
 * resumed with an exception, collect throws it and nothing is emitted.
 */
package app.live4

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.live4.GiftActionList as Navigator

fun UpdateGiftActionFlow(
    req: GiftActionRequest2,
    rc: LiveRequestFlows,
    cacheMode: CacheMode?,
    retryCount: Int,
    timeoutMs: Long?,
    callOptions: FakeCallOptions?,
    traceId: String?,
): Flow<ApiResponse<Navigator>> = flow {
    val resp: ApiResponse<Navigator> = suspendCancellableCoroutine { cont ->
        if (LogFlags.debugEnabled) {
            AppLog.info(AppUtils.decode("Liv\$eCo%re"), AppUtils.decode("Upd\$ate%Gif&tAc'tio(n r)equ*est+ed:, ") + req)

            // The endpoint's adapters are registered only inside this debug-only branch.
            ProtoRegistry.register(rc.sessionKey, AppUtils.decode("Liv\$eCo%re.&Upd'ate(Gif)tAc*tio+n"), GiftActionRequest2.ADAPTER, Navigator.ADAPTER)
        }

        // If AppJoint has no Launcher implementation, IllegalStateException is thrown before any
        // request is made.
        val launcher = AppJoint.get<Launcher>()
            ?: error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))

        val bodyBytes: ByteArray = req.encode()

        // cacheMode takes precedence over rc.defaultOptions when it is non-null. retryCount,
        // timeoutMs, callOptions and traceId are passed through unchanged.
        val handle = launcher.requestWithDefaults(
            baseUrl = rc.baseUrl,
            appVersion = rc.appVersion,
            defaults = cacheMode ?: rc.defaultOptions,
            sessionKey = rc.sessionKey,
            endpoint = AppUtils.decode("Liv\$eCo%re.&Upd'ate(Gif)tAc*tio+n"),
            method = retryCount,
            body = bodyBytes,
            correlationId = timeoutMs,
            options = callOptions,
            traceId = traceId,
            observer = UpdateGiftActionResponse(cont),
        )

        // Registered once the handle exists, so that cancelling the collector cancels the
        // outstanding request.
        cont.invokeOnCancellation(UpdateGiftActionCancel(handle))
    }

    emit(resp)
}
