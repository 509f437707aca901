package app.follow4

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One RPC of the follow-guide client through the launcher, as the other wire clients send theirs:
 * the encoded [payload] goes to [procedure] with the [timeoutMs] flags, and [callback] gets the
 * wire response. The data format is protobuf, the launcher's default (mask bit 128 of
 * [Launcher.LauncherDefaults]).
 */
internal fun Launcher.launchWithDefaults(
    baseUrl: String?,
    token: String?,
    client: CacheMode,
    appKey: String?,
    procedure: String?,
    timeoutMs: Int,
    payload: ByteArray,
    payloadId: Long?,
    metrics: FakeCallOptions?,
    traceId: String?,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, baseUrl, token, client, appKey, procedure, timeoutMs, payload, null,
    payloadId, metrics, traceId, callback, 128
)
