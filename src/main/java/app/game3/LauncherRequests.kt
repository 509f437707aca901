package app.game3

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One Game RPC through the launcher, under the names [GameClient] passes: [appId] and [appSecret]
 * are the launcher's key and path, [userId] its extras, [apiName] the method, [requestBody] the
 * encoded request, [retries] the duration and [debugInfo] the accept-encoding. The format is
 * protobuf (mask bit 128 of LauncherDefaults); [callback] gets the wire response.
 */
internal fun Launcher.requestWithDefaults(
    appId: String?,
    appSecret: String?,
    cacheMode: CacheMode,
    userId: String?,
    apiName: String?,
    timeoutSec: Int,
    requestBody: ByteArray,
    retries: Long?,
    offset: FakeCallOptions?,
    debugInfo: String?,
    callback: (Response2) -> Unit,
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, appId, appSecret, cacheMode, userId, apiName, timeoutSec, requestBody, null, retries, offset,
    debugInfo, callback, 128
)
