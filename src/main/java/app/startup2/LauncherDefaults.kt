package app.startup2

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import kotlinx.coroutines.Job

/**
 * [Launcher.LauncherDefaults] under the parameter names its Kotlin callers give: one RPC through
 * [launcher] with the encoded [requestBody], protobuf as the data format (mask bit 128), and the
 * wire response handed to [callback].
 */
object LauncherDefaults {
    fun requestWithDefaults(
        launcher: Launcher,
        netConfig: String?,
        protocolVersion: String?,
        cacheMode: CacheMode,
        netFacade: String?,
        signalName: String?,
        requestToken: Int,
        requestBody: ByteArray,
        cacheTtlMs: Long?,
        mteeConfig: FakeCallOptions?,
        packageName: String?,
        callback: (Response2) -> Unit
    ): Job = Launcher.LauncherDefaults.requestWithDefaults(
        launcher, netConfig, protocolVersion, cacheMode, netFacade, signalName, requestToken,
        requestBody, null, cacheTtlMs, mteeConfig, packageName, callback, 128
    )
}
