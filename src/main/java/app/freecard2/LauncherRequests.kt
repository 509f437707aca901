package app.freecard2

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One RPC of the free-card service through the launcher: the encoded [payload] goes to the
 * [serviceName] method and [callback] gets the wire response. The data format is protobuf, the
 * launcher's default (mask bit 128 of [Launcher.LauncherDefaults]).
 */
internal fun Launcher.requestWithDefaults(
    host: String?,
    path: String?,
    cacheMode: CacheMode,
    owner: String?,
    serviceName: String?,
    apiId: Int,
    payload: ByteArray,
    requestIdSuffix: Long?,
    fakeCall: FakeCallOptions?,
    restKey: String?,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, host, path, cacheMode, owner, serviceName, apiId, payload, null, requestIdSuffix,
    fakeCall, restKey, callback, 128
)
