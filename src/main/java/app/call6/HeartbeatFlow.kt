/*
 * Sends a heartbeat request as a cold Flow. Each collection starts one new call through the
 * Launcher and suspends until HeartbeatResponseHandler completes the continuation. It then emits
 * that single response and finishes. A null cacheMode falls back to defaultOptions, and the
 * deadline is passed as networkKey. Cancelling the collector cancels the network job through
 * HeartbeatCancelHandler.
 */
package app.call6

import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.StringDecoder
import text.Messages as StringTemplate
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

fun PrivateRoomImpl.heartbeat(
    request: HeartbeatReq,
    cacheMode: CacheMode?,
    flags: Int,
    deadline: Long?,
    callOptions: FakeCallOptions?,
    tag: String?,
): Flow<ApiResponse<RoomHeartbeatResponse>> = flow {
    // The collector waits here until the callback handed to the launcher completes this
    // continuation.
    val response = suspendCancellableCoroutine<ApiResponse<RoomHeartbeatResponse>> { continuation ->
        if (LogFlags.debugEnabled) {
            AppLog.d(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Hea\$rtb%eat& re'que(ste)d: ") + request)
            // Only in debug mode, the request and response adapters are registered under
            // sessionKey, with the same method label that is passed to the launcher.
            ProtoRegistry.register(
                sessionKey,
                StringDecoder.decode("Pri\$vat%eRo&om.'Hea(rtb)eat"),
                HeartbeatReq.ADAPTER,
                RoomHeartbeatResponse.ADAPTER
            )
        }
        // With no Launcher, this throws inside the suspend block and fails the flow before any
        // request is encoded or sent.
        val launcher = AppJoint.b5.b5(Launcher::class.java)
            ?: throw IllegalStateException(
                StringTemplate.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString()
            )
        // The unnamed optional parameter of the launcher call keeps its default.
        val job = launcher.requestWithDefaults(
            serviceName,
            methodName,
            cacheMode ?: defaultOptions,
            sessionKey,
            StringDecoder.decode("Pri\$vat%eRo&om.'Hea(rtb)eat"),
            flags,
            request.encode(),
            networkKey = deadline,
            options = callOptions,
            localTag = tag,
            callback = HeartbeatResponseHandler(continuation),
        )
        // This must follow the call, because the handler needs the returned job in order to cancel
        // it.
        continuation.invokeOnCancellation(HeartbeatCancelHandler(job))
    }
    emit(response)
}
