package app.banner2

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One banner RPC through the launcher, under the parameter names this package gives: the encoded
 * [payload] goes to [method] and [onComplete] gets the wire response. The data format is protobuf,
 * the launcher's default (mask bit 128 of [Launcher.LauncherDefaults]).
 */
internal fun Launcher.request(
    baseUrl: String?,
    token: String?,
    mode: CacheMode,
    appId: String?,
    method: String,
    timeoutMillis: Int,
    payload: ByteArray,
    expireTime: Long?,
    callOptions: FakeCallOptions?,
    extra: String?,
    onComplete: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, baseUrl, token, mode, appId, method, timeoutMillis, payload, null, expireTime, callOptions,
    extra, onComplete, 128
)
