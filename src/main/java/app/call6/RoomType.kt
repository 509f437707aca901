/*
 * Adds a cold flow to PrivateRoomImpl that, on each collection, issues one entry call through a
 * Launcher and emits the ApiResponse it gets back. A suspending bridge waits for
 * EntryResponseHandler to resume it. If the collector is cancelled, the returned call is handed to
 * EntryCancelHandler.
 */
package app.call6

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

// ── Entry Calls (a piece of the private room client, PrivateRoomImpl) ──────

/**
 * Sends a private room entry request through [Launcher] and emits its response.
 */
fun PrivateRoomImpl.enterRoomFlow(
    request: EntryRequest,
    cacheVariant: CacheMode? = null,
    requestKind: Int,
    timeoutMillis: Long?,
    options: FakeCallOptions? = null,
    extra: String?,
): Flow<ApiResponse<EntryResponse>> = flow {
    // The flow suspends here until EntryResponseHandler resumes cont, so emit runs only after the
    // callback has delivered a result.
    val result = suspendCancellableCoroutine<ApiResponse<EntryResponse>> { cont ->
        if (LogFlags.debugEnabled) {
            val entryPayload = AppUtils.stripNoiseChars("Ent\$ry %req&ues'ted(: ") + request
            AppLog.d(tag = AppUtils.stripNoiseChars("Pri\$vat%eRo&om"), msg = entryPayload)
            // Only when debug logging is on, the request is logged and the entry request and
            // response adapters are registered under sessionKey.
            ProtoRegistry.register(
                sessionKey,
                AppUtils.stripNoiseChars("Pri\$vat%eRo&om.'Ent(ry"),
                EntryRequest.ADAPTER,
                EntryResponse.ADAPTER,
            )
        }
        // When no Launcher is found, the IllegalStateException propagates out of collection and
        // nothing is emitted.
        val launcher: Launcher = AppJoint.b5.b5(Launcher::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e")
            )
        val payloadBytes = request.encode()
        // A null cacheVariant falls back to defaultOptions, and timeoutMillis is passed on as
        // networkKey.
        val call = launcher.requestWithDefaults(
            serviceName,
            methodName,
            cacheVariant ?: defaultOptions,
            sessionKey,
            AppUtils.stripNoiseChars("Pri\$vat%eRo&om.'Ent(ry"),
            requestKind,
            payloadBytes,
            networkKey = timeoutMillis,
            options = options,
            localTag = extra,
            callback = EntryResponseHandler(cont),
        )
        // The cancel handler is registered only after the call object exists, because
        // EntryCancelHandler is built from it.
        cont.invokeOnCancellation(EntryCancelHandler(call))
    }
    emit(result)
}
