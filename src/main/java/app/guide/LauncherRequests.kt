package app.guide

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One guide RPC through the launcher, under the names [GuideClient] passes: [methodPath] is the
 * method, [data] the encoded request, and the format is protobuf (mask bit 128 of
 * LauncherDefaults). [callback] gets the wire response.
 */
internal fun Launcher.requestWithDefaults(
    appId: String?,
    sessionId: String?,
    cacheMode: CacheMode,
    packageName: String?,
    methodPath: String?,
    flags: Int,
    data: ByteArray,
    deadlineMillis: Long?,
    options: FakeCallOptions?,
    clientMark: String?,
    callback: (Response2) -> Unit,
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, appId, sessionId, cacheMode, packageName, methodPath, flags, data, null, deadlineMillis, options,
    clientMark, callback, 128
)

