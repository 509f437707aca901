package app.rpc.config

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One photo wall RPC through the launcher, as [PhotoWallRepository] passes it: the client id and
 * secret are the launcher's key and path, the channel its extras, then the method, the retry count
 * and the encoded request; [requestSeqId] is the duration. The format is protobuf (mask bit 128
 * of LauncherDefaults); [callback] gets the wire response.
 */
internal fun Launcher.requestWithDefaults(
    clientId: String?,
    clientSecret: String?,
    cacheMode: CacheMode,
    channel: String?,
    method: String?,
    retryCount: Int,
    body: ByteArray,
    requestSeqId: Long?,
    options: FakeCallOptions?,
    tag: String?,
    callback: (Response2) -> Unit,
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, clientId, clientSecret, cacheMode, channel, method, retryCount, body, null, requestSeqId,
    options, tag, callback, 128
)

/** The response's status code, under the name the photo wall client reads. */
internal val Response2.protocolStatusCode: Int get() = statusCode

/** The response's error code, under the name the photo wall client reads. */
internal val Response2.detailCode: Long get() = errorCode
