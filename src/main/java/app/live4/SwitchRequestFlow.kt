/*
 * Builds a cold flow that sends one encoded HeartbeatRequest through the Launcher service from
 * AppJoint and emits the reply, whose type is the aliased empty message. Each collection starts a
 * new call. The coroutine suspends until SwitchResponseHandler resumes it with an ApiResponse or a
 * NetException. SwitchCancelHandler cancels the call job if the collector is cancelled first. All
 * settings come from the parameter m.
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
import app.live4.EmptyMessage as HeartbeatResponse

fun LiveRequestFlows.SwitchRequestFlow(message: HeartbeatRequest, m: LiveRequestFlows, fA: CacheMode? = null, i: Int = 0, l: Long? = null, j: FakeCallOptions? = null, s: String? = null) = flow<ApiResponse<HeartbeatResponse>> {
    val response = suspendCancellableCoroutine<ApiResponse<HeartbeatResponse>> { cont ->
        if (LogFlags.debugEnabled) {
            AppLog.info((StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re")), (StringDecoder.AppUtils.stripNoiseChars("Swi\$tch%Liv&eTo'olb(oxV)isi*ble+Ent,ry -req.ues/ted0: ") + message))
            // Only when debug logging is on, this registers the HeartbeatRequest and response
            // adapters for this method name under m.sessionKey.
            ProtoRegistry.register(m.sessionKey, StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re.&Swi'tch(Liv)eTo*olb+oxV,isi-ble.Ent/ry"), HeartbeatRequest.ADAPTER, HeartbeatResponse.ADAPTER)
        }
        // The request service has to be registered with AppJoint
        val service = AppJoint.b5.b5(Launcher::class.java)
            ?: error("Nee\$d i%mpl& " + Launcher::class.java + " in\$ter%fac&e")
        // fA null selects m.defaultOptions. The remaining arguments go through unchanged, with i
        // defaulting to 0.
        val call = service.requestWithDefaults(
            m.baseUrl,
            m.appVersion,
            fA ?: m.defaultOptions,
            m.sessionKey,
            StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re.&Swi'tch(Liv)eTo*olb+oxV,isi-ble.Ent/ry"),
            i,
            message.encode(),
            appUid = l,
            m = j,
            traceTag = s,
            callback = SwitchResponseHandler(cont)
        )
        // Registered after the call exists, so cancelling the collector also cancels the job.
        cont.invokeOnCancellation(SwitchCancelHandler(call))
    }
    // The flow emits exactly one value. Errors resumed by the handler are thrown to the collector.
    emit(response)
}
