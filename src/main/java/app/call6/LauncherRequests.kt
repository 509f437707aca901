package app.call6

import app.network8.CacheMode
import app.network8.DataFormat
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One RPC through the launcher, as the clients of this package send it: the encoded request [body]
 * goes to [method] and [callback] gets the wire response. A null [format] is protobuf, the
 * launcher's default (mask bit 128 of LauncherDefaults).
 */
internal fun Launcher.requestWithDefaults(
    appId: String?,
    sessionKey: String?,
    cacheMode: CacheMode,
    endpoint: String?,
    method: String?,
    flags: Int,
    body: ByteArray,
    format: DataFormat? = null,
    networkKey: Long? = null,
    options: FakeCallOptions? = null,
    localTag: String? = null,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, appId, sessionKey, cacheMode, endpoint, method, flags, body, format, networkKey, options,
    localTag, callback, if (format == null) 128 else 0
)
