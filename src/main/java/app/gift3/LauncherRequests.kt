package app.gift3

import app.network8.CacheMode
import app.network8.DataFormat
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Deferred

/**
 * One gift RPC through the launcher, under the names [GiftSpecieRepo] passes: [method] and
 * [priority] are the launcher's key and path, [serviceId] its extras, [service] the method name,
 * [streamPriority] the RPC reason, [request] the encoded request, [callDuration] the duration and
 * [retryPolicy] the accept-encoding. The format is protobuf; [callback] gets the wire response.
 */
internal fun Launcher.request(
    serviceId: String?,
    service: String?,
    streamPriority: Int,
    method: String?,
    priority: String?,
    region: CacheMode,
    callDuration: Long?,
    request: ByteArray,
    networkOptions: FakeCallOptions?,
    retryPolicy: String?,
    callback: (Response2) -> Unit,
): Deferred<*> = this.request(
    method, priority, region, serviceId, service, streamPriority, request, DataFormat.PROTOBUF,
    callDuration, networkOptions, retryPolicy, callback
)
