package app.fakecall.wire

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job

/**
 * One fake-call RPC through the launcher, under the names [TriggerFakeCallSource] passes:
 * [accessKey] and [endpoint] are the launcher's key and path, [token] its extras, [iface] the
 * service method name, [method] the request id, [payload] the encoded request, [sign] the
 * duration, [device] the options and [time] the accept-encoding. The format is protobuf (mask
 * bit 128 of LauncherDefaults); [callback] gets the wire response.
 */
internal fun Launcher.request(
    accessKey: String?,
    endpoint: String?,
    appRequestConfig: CacheMode,
    token: String?,
    iface: String?,
    method: Int,
    payload: ByteArray,
    sign: Long?,
    device: FakeCallOptions?,
    time: String?,
    callback: (Response2) -> Unit,
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, accessKey, endpoint, appRequestConfig, token, iface, method, payload, null, sign, device,
    time, callback, 128
)
