package app.melrara

import app.network8.CacheMode
import app.network8.DataFormat
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One PickMe RPC through the launcher, in [Launcher.request]'s order as [MelraRaSource] passes it;
 * a null [format] is protobuf (mask bit 128 of LauncherDefaults).
 */
internal fun Launcher.requestWithDefaults(
    key: String?,
    path: String?,
    cacheMode: CacheMode,
    clientId: String?,
    method: String?,
    code: Int,
    bytes: ByteArray,
    format: DataFormat?,
    timeout: Long?,
    options: FakeCallOptions?,
    tag: String?,
    callback: (Response2) -> Unit,
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, key, path, cacheMode, clientId, method, code, bytes, format, timeout, options, tag,
    callback, if (format == null) 128 else 0
)
