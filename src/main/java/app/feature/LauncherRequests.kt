package app.feature

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One RPC of the app-feature service through the launcher: the encoded request [body] goes to the
 * [method] of [serviceName] and [callback] gets the wire response. The data format is protobuf,
 * the launcher's default (mask bit 128 of [Launcher.LauncherDefaults]).
 */
internal fun Launcher.requestWithDefaults(
    baseUrl: String?,
    platform: String?,
    cacheMode: CacheMode,
    serviceName: String?,
    method: String?,
    cmd: Int,
    body: ByteArray,
    timeout: Long?,
    callOptions: FakeCallOptions?,
    traceId: String?,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, baseUrl, platform, cacheMode, serviceName, method, cmd, body, null, timeout,
    callOptions, traceId, callback, 128
)
