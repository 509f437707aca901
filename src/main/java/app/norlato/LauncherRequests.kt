package app.norlato

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.startup2.Launcher
import com.beltevik.lib.wire.publish.NetException
import com.squareup.wire.Message
import kotlinx.coroutines.Job

/**
 * One claim-info RPC through the launcher, under the names [PelleNiaClaimInfoApi] passes:
 * [app_id] and [app_version] are the launcher's key and path, [cache_key] its extras, [type_url]
 * the method, [encoded_data] the encoded request and [sequence_number] the duration. The format is
 * protobuf (mask bit 128 of LauncherDefaults); [callback] gets the wire response.
 */
internal fun Launcher.requestWithDefaults(
    app_id: String?,
    app_version: String?,
    cache_mode: CacheMode,
    cache_key: String?,
    type_url: String?,
    timeout_ms: Int,
    encoded_data: ByteArray,
    sequence_number: Long?,
    options: FakeCallOptions?,
    caller: String?,
    callback: (Response2) -> Unit,
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, app_id, app_version, cache_mode, cache_key, type_url, timeout_ms, encoded_data, null,
    sequence_number, options, caller, callback, 128
)

/** [ApiResponse] under the names the claim-info client gives its fields. */
internal fun <T : Message<*, *>?> ApiResponse(
    message_to_deliver: T,
    response_headers: Map<String, String>?,
    server_timestamp: Long,
    sequence_number: Long,
): ApiResponse<T> = ApiResponse(message_to_deliver, response_headers, server_timestamp, sequence_number)

/** [NetException] under the names the claim-info client gives a failed response's parts. */
internal fun NetException(
    status_code: Int,
    status_message: String?,
    error_code: Long,
    error_message: String?,
    headers: Map<String, String>?,
    error_body: ByteArray?,
    seq_id: Long,
): NetException = NetException(status_code, status_message, error_code, error_message, headers, error_body, seq_id)
