/*
 * Sends an initiate request as a cold Flow. Each collection starts one new call through the
 * Launcher and suspends until InitiateResponseHandler completes the continuation. It then emits
 * that single CallInfoResponse and finishes. A null cacheMode falls back to defaultOptions, and
 * the deadline travels as networkKey. Cancelling the collector cancels the network job through
 * InitiateCancelHandler.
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

fun PrivateRoomImpl.initiate(
    request: InitiateCallRequest,
    cacheMode: CacheMode?,
    flags: Int,
    deadline: Long?,
    callOptions: FakeCallOptions?,
    tag: String?,
): Flow<ApiResponse<CallInfoResponse>> = flow {
    // The collector suspends here until the callback given to the launcher completes the
    // continuation.
    val response = suspendCancellableCoroutine<ApiResponse<CallInfoResponse>> { continuation ->
        if (LogFlags.debugEnabled) {
            AppLog.d(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Ini\$tia%te &req'ues(ted): ") + request)
            // In debug mode only, the request and response adapters are registered under
            // sessionKey with the same method label the launcher receives.
            ProtoRegistry.register(
                sessionKey,
                StringDecoder.decode("Pri\$vat%eRo&om.'Ini(tia)te"),
                InitiateCallRequest.ADAPTER,
                CallInfoResponse.ADAPTER
            )
        }
        // A missing Launcher throws IllegalStateException inside the suspend block, failing the
        // flow before the request is encoded.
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
            StringDecoder.decode("Pri\$vat%eRo&om.'Ini(tia)te"),
            flags,
            request.encode(),
            networkKey = deadline,
            options = callOptions,
            localTag = tag,
            callback = InitiateResponseHandler(continuation),
        )
        // This is registered after the call starts, because cancelling needs the job the launcher
        // returned.
        continuation.invokeOnCancellation(InitiateCancelHandler(job))
    }
    emit(response)
}
