package api.user

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One MUser RPC through the launcher, under the names [UserActionRepository] passes: the encoded
 * [requestBytes] go to [serviceName], protobuf as the data format (mask bit 128 of
 * [Launcher.LauncherDefaults]), and [callback] gets the wire response.
 */
internal fun Launcher.requestWithDefaults(
    clientId: String?,
    appVersion: String?,
    cacheMode: CacheMode,
    baseUrl: String?,
    serviceName: String?,
    priority: Int,
    requestBytes: ByteArray,
    timeout: Long?,
    options: FakeCallOptions?,
    routingKey: String?,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, clientId, appVersion, cacheMode, baseUrl, serviceName, priority, requestBytes, null,
    timeout, options, routingKey, callback, 128
)
