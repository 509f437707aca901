package app.balance

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One RPC of the wallet service through the launcher, under the parameter names its caller gives:
 * the encoded request [body] goes to [service] of [appId] and [callback] gets the wire response.
 * The data format is protobuf (mask bit 128 of [Launcher.LauncherDefaults]).
 */
internal fun Launcher.request(
    accountId: String?,
    clientId: String?,
    credential: CacheMode,
    appId: String?,
    service: String?,
    priority: Int,
    body: ByteArray,
    timeout: Long?,
    options: FakeCallOptions?,
    parentTraceId: String?,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, accountId, clientId, credential, appId, service, priority, body, null, timeout,
    options, parentTraceId, callback, 128
)
