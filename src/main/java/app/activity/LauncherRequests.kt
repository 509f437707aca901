package app.activity

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One RPC of the activity service through the launcher, under the parameter names this package
 * gives: the encoded [body] goes to [operation] and [callback] gets the wire response. The data
 * format is protobuf, the launcher's default (mask bit 128 of [Launcher.LauncherDefaults]).
 */
internal fun Launcher.requestWithDefaults(
    userId: String?,
    sessionToken: String?,
    cacheMode: CacheMode,
    tag: String?,
    operation: String?,
    retryCount: Int,
    body: ByteArray,
    timeoutMs: Long?,
    options: FakeCallOptions?,
    seqId: String?,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, userId, sessionToken, cacheMode, tag, operation, retryCount, body, null, timeoutMs,
    options, seqId, callback, 128
)
