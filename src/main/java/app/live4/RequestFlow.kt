/*
 * Builds a cold flow that sends one encoded request through the Launcher service from AppJoint and
 * emits the single reply typed as the aliased response message. Each collection starts a new call.
 * The coroutine suspends in suspendCancellableCoroutine. VisibleEntryResponseHandler, nested in
 * LiveRequestFlows, is handed cont as the call's callback. VisibleEntryCancelHandler is handed the
 * call job for cancellation. Settings come from the parameter m rather than the receiver.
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
import app.live4.LiveRequestFlows.VisibleEntryResponseHandler
import app.live4.LiveRequestFlows.VisibleEntryCancelHandler
import app.live4.LiveToolboxSwitchList as BannerFragment
import app.live4.LiveId as CallComponent

fun LiveRequestFlows.RequestFlow(message: CallComponent, m: LiveRequestFlows, fA: CacheMode? = null, i: Int = 0, l: Long? = null, j: FakeCallOptions? = null, s: String? = null) = flow<ApiResponse<BannerFragment>> {
    val response = suspendCancellableCoroutine<ApiResponse<BannerFragment>> { cont ->
        if (LogFlags.debugEnabled) {
            AppLog.info((StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re")), (StringDecoder.AppUtils.stripNoiseChars("Get\$Liv%eTo&olb'oxV(isi)ble*Ent+ry ,req-ues.ted/: ") + message))
            // Only when debug logging is on, this registers this method's request and response
            // adapters under m.sessionKey, before the call is sent.
            ProtoRegistry.register(m.sessionKey, StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re.&Get'Liv(eTo)olb*oxV+isi,ble-Ent.ry"), CallComponent.ADAPTER, BannerFragment.ADAPTER)
        }
        // The request service has to be registered with AppJoint
        val service = AppJoint.b5.b5(Launcher::class.java)
            ?: error("Nee\$d i%mpl& " + Launcher::class.java + " in\$ter%fac&e")
        // A null fA falls back to m.defaultOptions. With only message given, i is 0 and appUid, m
        // and traceTag are null.
        val call = service.requestWithDefaults(
            m.baseUrl,
            m.appVersion,
            fA ?: m.defaultOptions,
            m.sessionKey,
            StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re.&Get'Liv(eTo)olb*oxV+isi,ble-Ent.ry"),
            i,
            message.encode(),
            appUid = l,
            m = j,
            traceTag = s,
            callback = VisibleEntryResponseHandler(cont)
        )
        // The hook is registered once the call job exists, so the call is reachable if the
        // collector is cancelled.
        cont.invokeOnCancellation(VisibleEntryCancelHandler(call))
    }
    // The flow emits one value at most, after the continuation is resumed.
    emit(response)
}
