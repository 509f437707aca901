package app.room3

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One RPC of the premium-entrance client through the launcher: the encoded [requestBytes] go to
 * [method] of [service] and [callback] gets the wire response. The data format is protobuf, the
 * launcher's default (mask bit 128 of [Launcher.LauncherDefaults]).
 */
internal fun Launcher.requestWithDefaults(
    appId: String?,
    secret: String?,
    cacheMode: CacheMode,
    service: String?,
    method: String?,
    flags: Int,
    requestBytes: ByteArray,
    timeoutMs: Long?,
    fakeCallOptions: FakeCallOptions?,
    extraOptions: String?,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, appId, secret, cacheMode, service, method, flags, requestBytes, null, timeoutMs,
    fakeCallOptions, extraOptions, callback, 128
)
