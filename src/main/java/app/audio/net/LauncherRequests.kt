package app.audio.net

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One RPC of the audio template client through the launcher: the encoded [requestMessage] goes to
 * [requestType] with [methodToken], and [callback] gets the wire response. The data format is
 * protobuf, the launcher's default (mask bit 128 of [Launcher.LauncherDefaults]).
 */
internal fun Launcher.requestWithDefaults(
    appKey: String?,
    deviceId: String?,
    defaultCache: CacheMode,
    token: String?,
    requestType: String?,
    methodToken: Int,
    requestMessage: ByteArray,
    callback: (Response2) -> Unit,
    timeoutMillis: Long?,
    options: FakeCallOptions?,
    tag: String?
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, appKey, deviceId, defaultCache, token, requestType, methodToken, requestMessage, null,
    timeoutMillis, options, tag, callback, 128
)
