package app.cyratia

import app.network8.CacheMode
import app.network8.DataFormat
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job
import java.nio.charset.Charset

/**
 * One crash-service RPC through the launcher, under the parameter names this package gives: the
 * encoded [content] goes to [serviceName]/[rpcName] for [key] and [callback] gets the wire
 * response. The persistent address, timeout, options and accept-encoding take the launcher's
 * defaults (mask bits 2, 256, 512 and 1024 of [Launcher.LauncherDefaults]).
 */
internal fun Launcher.request(
    key: String?,
    cacheMode: CacheMode,
    serviceName: String,
    rpcName: String,
    reason: Int,
    content: ByteArray,
    format: DataFormat,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, key, null, cacheMode, serviceName, rpcName, reason, content, format, null, null, null,
    callback, 2 or 256 or 512 or 1024
)

/** Kotlin's UTF-8, under the name the plug-in encodes its extra data by. */
internal val Charsets.defaultCharset: Charset
    get() = Charsets.UTF_8
