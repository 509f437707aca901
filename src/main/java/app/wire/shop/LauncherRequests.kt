package app.wire.shop

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One IM config RPC through the launcher, under the names [AppConfigRepository] passes: [appId]
 * and [channel] are the launcher's key and path, [tag] its extras, [svcName] the method, [reqBuf]
 * the encoded request, [deadline] the duration and [remark] the accept-encoding. The format is
 * protobuf (mask bit 128 of LauncherDefaults); [respHandler] gets the wire response.
 */
internal fun Launcher.requestWithDefaults(
    appId: String?,
    channel: String?,
    cacheMode: CacheMode,
    tag: String?,
    svcName: String?,
    protocolVersion: Int,
    reqBuf: ByteArray,
    respHandler: (Response2) -> Unit,
    options: FakeCallOptions?,
    deadline: Long?,
    remark: String?,
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, appId, channel, cacheMode, tag, svcName, protocolVersion, reqBuf, null, deadline, options,
    remark, respHandler, 128
)
