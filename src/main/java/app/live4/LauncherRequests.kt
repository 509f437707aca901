package app.live4

import app.network8.CacheMode
import app.network8.DataFormat
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One RPC of this package's request flows through the launcher: the encoded request [body] goes to
 * [endpoint] under [sessionKey] and [observer] gets the wire response. The data format is protobuf,
 * the launcher's default (mask bit 128 of [Launcher.LauncherDefaults]).
 */
fun Launcher.requestWithDefaults(
    baseUrl: String?,
    appVersion: String?,
    defaults: CacheMode,
    sessionKey: String?,
    endpoint: String?,
    method: Int,
    body: ByteArray,
    correlationId: Long?,
    options: FakeCallOptions?,
    traceId: String?,
    observer: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, baseUrl, appVersion, defaults, sessionKey, endpoint, method, body, null, correlationId,
    options, traceId, observer, 128
)

/**
 * The same request with the arguments in the order the launcher takes them; a null [format] is
 * protobuf.
 */
fun Launcher.requestWithDefaults(
    baseUrl: String?,
    appVersion: String?,
    cacheMode: CacheMode,
    sessionKey: String?,
    path: String?,
    flags: Int,
    body: ByteArray,
    format: DataFormat? = null,
    appUid: Long? = null,
    m: FakeCallOptions? = null,
    traceTag: String? = null,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, baseUrl, appVersion, cacheMode, sessionKey, path, flags, body, format, appUid, m,
    traceTag, callback, if (format == null) 128 else 0
)
