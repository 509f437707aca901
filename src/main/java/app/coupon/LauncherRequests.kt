package app.coupon

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One RPC of the coupon service through the launcher, under the parameter names its callers give:
 * the encoded request [body] goes to [method] of [serviceName] and [callback] gets the wire
 * response. The data format is protobuf (mask bit 128 of [Launcher.LauncherDefaults]).
 */
internal fun Launcher.requestWithDefaults(
    appKey: String?,
    sessionId: String?,
    cacheMode: CacheMode,
    serviceName: String?,
    method: String?,
    flags: Int,
    body: ByteArray,
    deadline: Long?,
    options: FakeCallOptions?,
    fingerprint: String?,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, appKey, sessionId, cacheMode, serviceName, method, flags, body, null, deadline,
    options, fingerprint, callback, 128
)
