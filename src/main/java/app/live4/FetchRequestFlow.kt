/*
 * Builds a cold flow that sends one encoded request through the Launcher service from AppJoint,
 * then emits the single decoded reply. Each collection starts a new call. The call suspends inside
 * suspendCancellableCoroutine until FetchResponseHandler resumes it with an ApiResponse or a
 * NetException. FetchCancelHandler ties the coroutine's cancellation to the call job. All
 * connection settings come from the parameter m, not from the receiver.
 */
package app.live4

import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.live4.LiveSidebarRequest as CallHangupCallback
import app.live4.LiveSideInfo as GiftLevel

fun LiveRequestFlows.FetchRequestFlow(message: CallHangupCallback, m: LiveRequestFlows, fA: CacheMode? = null, i: Int = 0, l: Long? = null, j: FakeCallOptions? = null, s: String? = null) = flow<ApiResponse<GiftLevel>> {
    val response = suspendCancellableCoroutine<ApiResponse<GiftLevel>> { cont ->
        if (LogFlags.debugEnabled) {
            AppLog.info((StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re")), (StringDecoder.AppUtils.stripNoiseChars("Get\$Liv%eSi&deb'arU(se )req*ues+ted,: ") + message))
            // Only when debug logging is on, this registers the request and response adapters for
            // this method name under m.sessionKey, before the call is sent.
            ProtoRegistry.register(m.sessionKey, StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re.&Get'Liv(eSi)deb*arU+se"), CallHangupCallback.ADAPTER, GiftLevel.ADAPTER)
        }
        // The request service has to be registered with AppJoint
        val service = AppJoint.b5.b5(Launcher::class.java)
            ?: error("Nee\$d i%mpl& " + Launcher::class.java + " in\$ter%fac&e")
        // When fA is null, m.defaultOptions is used. i, l, j and s pass straight through, so a
        // caller that gives only message sends i = 0 and null for the rest.
        val call = service.requestWithDefaults(
            m.baseUrl,
            m.appVersion,
            fA ?: m.defaultOptions,
            m.sessionKey,
            StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re.&Get'Liv(eSi)deb*arU+se"),
            i,
            message.encode(),
            appUid = l,
            m = j,
            traceTag = s,
            callback = FetchResponseHandler(cont)
        )
        // The hook is registered only after the call job exists, so cancelling the collector also
        // cancels that job.
        cont.invokeOnCancellation(FetchCancelHandler(call))
    }
    // The flow emits exactly one value. A NetException or decode error from the handler is thrown
    // to the collector instead.
    emit(response)
}
