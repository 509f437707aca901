package rpc

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One PrivateRoom RPC through the launcher, under the names [ServiceClient] passes: the encoded
 * [body] goes to [rpcName], protobuf as the data format (mask bit 128 of
 * [Launcher.LauncherDefaults]), and [callback] gets the wire response.
 */
internal fun Launcher.requestWithDefaults(
    serviceName: String?,
    methodName: String?,
    cacheMode: CacheMode,
    sessionKey: String?,
    rpcName: String?,
    sequence: Int,
    body: ByteArray,
    timeout: Long?,
    headers: FakeCallOptions?,
    userData: String?,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, serviceName, methodName, cacheMode, sessionKey, rpcName, sequence, body, null, timeout,
    headers, userData, callback, 128
)
