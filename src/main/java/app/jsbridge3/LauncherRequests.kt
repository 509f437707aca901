package app.jsbridge3

import app.network8.CacheMode
import app.network8.DataFormat
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One RPC that a page asks for, through the launcher under the parameter names the page request
 * handler gives: no duration, the default fake-call options and no accept-encoding (mask bits
 * 256, 512 and 1024 of [Launcher.LauncherDefaults]); [cb] gets the wire response.
 */
internal fun Launcher.request(
    url: String?,
    persistentUrl: String?,
    cacheMode: CacheMode,
    serviceName: String?,
    methodName: String?,
    reason: Int,
    parameters: ByteArray,
    dataFormat: DataFormat,
    cb: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, url, persistentUrl, cacheMode, serviceName, methodName, reason, parameters, dataFormat,
    null, null, null, cb, 1792
)
