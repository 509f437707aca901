/*
 * Sends an update-room-info request as a cold Flow. Each collection starts one new call through
 * the Launcher and suspends until UpdateRoomInfoResponseHandler completes the continuation. It
 * then emits that single UpdateRoomInfo response and finishes. A null cacheMode falls back to
 * defaultOptions, and the deadline is passed as networkKey. Cancelling the collector cancels the
 * network job via UpdateRoomInfoCancelHandler.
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

fun PrivateRoomImpl.updateRoomInfo(
    request: UpdateRoomInfoReq,
    cacheMode: CacheMode?,
    flags: Int,
    deadline: Long?,
    callOptions: FakeCallOptions?,
    tag: String?,
): Flow<ApiResponse<UpdateRoomInfo>> = flow {
    // Collection pauses here until the callback passed to the launcher completes this
    // continuation.
    val response = suspendCancellableCoroutine<ApiResponse<UpdateRoomInfo>> { continuation ->
        if (LogFlags.debugEnabled) {
            AppLog.d(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Upd\$ate%Roo&mIn'fo (req)ues*ted+: ") + request)
            // Only when debug logging is on, the request and response adapters are registered
            // under sessionKey with the method label also given to the launcher.
            ProtoRegistry.register(
                sessionKey,
                StringDecoder.decode("Pri\$vat%eRo&om.'Upd(ate)Roo*mIn+fo"),
                UpdateRoomInfoReq.ADAPTER,
                UpdateRoomInfo.ADAPTER
            )
        }
        // If no Launcher is found, the IllegalStateException thrown here fails the flow before
        // anything is sent.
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
            StringDecoder.decode("Pri\$vat%eRo&om.'Upd(ate)Roo*mIn+fo"),
            flags,
            request.encode(),
            networkKey = deadline,
            options = callOptions,
            localTag = tag,
            callback = UpdateRoomInfoResponseHandler(continuation),
        )
        // This has to come after the call, since the cancel handler needs the job the launcher
        // returned.
        continuation.invokeOnCancellation(UpdateRoomInfoCancelHandler(job))
    }
    emit(response)
}
