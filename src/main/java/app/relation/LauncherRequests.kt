package app.relation

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One relation RPC through the launcher, under the names [RelationClient] passes: [rpcName] is the
 * method, [payload] the encoded request, and the format is protobuf (mask bit 128 of
 * LauncherDefaults). [callback] gets the wire response.
 */
internal fun Launcher.request(
    host: String?,
    path: String?,
    route: CacheMode,
    clientId: String?,
    rpcName: String?,
    retryCount: Int,
    payload: ByteArray,
    timeoutMs: Long?,
    options: FakeCallOptions?,
    callerTag: String?,
    callback: (Response2) -> Unit,
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, host, path, route, clientId, rpcName, retryCount, payload, null, timeoutMs, options,
    callerTag, callback, 128
)

/** [Response2.isSuccess] as the property the relation client reads. */
internal val Response2.isSuccess: Boolean
    get() = isSuccess()
