package app.bridge2

import app.network8.CacheMode
import app.network8.DataFormat
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * The page's netRequest RPC through the launcher, under the parameter names this package gives:
 * [body] encoded as [bodyFormat] goes to [service]/[method] over the instant and persistent
 * addresses, and [handler] gets the wire response. Timeout, options and accept-encoding take the
 * launcher's defaults (mask bits 256, 512 and 1024 of [Launcher.LauncherDefaults]).
 */
internal fun Launcher.request(
    netUrl: String?,
    persistentUrl: String?,
    rpcType: CacheMode,
    service: String,
    method: String,
    reason: Int,
    body: ByteArray,
    bodyFormat: DataFormat,
    handler: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, netUrl, persistentUrl, rpcType, service, method, reason, body, bodyFormat, null, null,
    null, handler, 256 or 512 or 1024
)
