package app.fakecall.rpc

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One Follow RPC through the launcher, under the names [FollowPageFetcher] passes: [endpoint] and
 * [authToken] are the launcher's key and path, [appId] its extras, [method] the service method
 * name, [reason] the RPC reason, [data] the encoded request, [timeoutMs] the duration and
 * [correlationId] the accept-encoding. The format is protobuf (mask bit 128 of LauncherDefaults);
 * [onComplete] gets the wire response.
 */
internal fun Launcher.requestWithDefaults(
    endpoint: String?,
    authToken: String?,
    cacheMode: CacheMode,
    appId: String?,
    method: String?,
    reason: Int,
    data: ByteArray,
    timeoutMs: Long?,
    options: FakeCallOptions?,
    correlationId: String?,
    onComplete: (Response2) -> Unit,
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, endpoint, authToken, cacheMode, appId, method, reason, data, null, timeoutMs, options,
    correlationId, onComplete, 128
)
