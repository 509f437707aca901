package app.anchor

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One RPC of the anchor service through the launcher: the encoded request [body] goes to [path]
 * and [callback] gets the wire response. The data format is protobuf, the launcher's default
 * (mask bit 128 of [Launcher.LauncherDefaults]).
 */
internal fun Launcher.requestWithDefaults(
    appId: String?,
    accessKey: String?,
    routeMode: CacheMode,
    packageName: String?,
    path: String?,
    priority: Int,
    body: ByteArray,
    timeoutMills: Long?,
    options: FakeCallOptions?,
    callKey: String?,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, appId, accessKey, routeMode, packageName, path, priority, body, null, timeoutMills,
    options, callKey, callback, 128
)
