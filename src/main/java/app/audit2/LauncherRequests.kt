package app.audit2

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One RPC of the admin audit service through the launcher, under the parameter names this package
 * gives: the encoded [body] goes to [rpcName] and [callback] gets the wire response. The data
 * format is protobuf, the launcher's default (mask bit 128 of [Launcher.LauncherDefaults]).
 */
internal fun Launcher.requestWithDefaults(
    serviceName: String?,
    methodName: String?,
    cachePolicy: CacheMode,
    channelId: String?,
    rpcName: String?,
    priority: Int,
    body: ByteArray,
    requestId: Long?,
    fakeOptions: FakeCallOptions?,
    mergeCacheKey: String?,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, serviceName, methodName, cachePolicy, channelId, rpcName, priority, body, null, requestId,
    fakeOptions, mergeCacheKey, callback, 128
)
