/*
 * Runs one claim-info call as a cold Flow. Each collection encodes the request and passes it to
 * the Launcher service obtained from AppJoint. It then suspends until the callback fires and emits
 * a single ApiResponse wrapping the decoded message. Transport errors and decode errors are thrown
 * from the flow, and cancelling the collector cancels the pending task. The constructor values
 * supply the app identity, cache key and default cache mode for every call.
 */
package app.norlato

import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

public class PelleNiaClaimInfoApi(
  private val cacheKey: String,
  private val appId: String,
  private val appVersion: String,
  private val fallbackSource: CacheMode,
) : MessageService<GetPelleNiaClaimInfoRequest>, app.pellenia.MessageServiceClient {

  /**
   * A null cacheMode falls back to fallbackSource. The other call options pass through to the
   * Launcher unchanged.
   */
  override fun streamMessages(
    request: GetPelleNiaClaimInfoRequest,
    timeoutMs: Int,
    cacheMode: CacheMode?,
    sequenceNumber: Long?,
    options: FakeCallOptions?,
    tag: String?,
  ): Flow<ApiResponse<GetPelleNiaClaimInfoResponse>> = flow { val resp =
      suspendCancellableCoroutine<ApiResponse<GetPelleNiaClaimInfoResponse>> { cont ->
    if (LogFlags.debugEnabled) {
      AppLog.info(StringDecoder.AppUtils.stripNoiseChars("Vip"),
          StringDecoder.AppUtils.stripNoiseChars("Get${'$'}Mon%thl&yCa'rdC(lai)mIn*fo +req,ues-ted.: ")
            + request
          )
      // Registers the request and response adapters under cacheKey, and only when debug logging is
      // enabled.
      ProtoRegistry.register(cacheKey,
          StringDecoder.AppUtils.stripNoiseChars("Vip${'$'}.Ge%tMo&nth'lyC(ard)Cla*imI+nfo"),
          GetPelleNiaClaimInfoRequest.ADAPTER,
          GetPelleNiaClaimInfoResponse.ADAPTER)
    }
    val task = AppJoint.getService(Launcher::class.java).requestWithDefaults(
      app_id = appId,
      app_version = appVersion,
      cache_mode = cacheMode ?: fallbackSource,
      cache_key = cacheKey,
      type_url = StringDecoder.AppUtils.stripNoiseChars("Vip${'$'}.Ge%tMo&nth'lyC(ard)Cla*imI+nfo"),
      timeout_ms = timeoutMs,
      encoded_data = request.encode(),
      sequence_number = sequenceNumber,
      options = options,
      caller = tag,
    ) { resp ->
      if (resp.isSuccess) {
        // A missing body gives null here, and the resume below substitutes a default response for
        // it. If decoding throws, the exception resumes the continuation and the early return
        // keeps it from being resumed a second time.
        val responseData = try {
          resp.body?.let { body ->
            GetPelleNiaClaimInfoResponse.ADAPTER.decode(body) }
        } catch (e: Exception) {
          cont.resumeWithException(e)
          return@requestWithDefaults
        }
        cont.resume(ApiResponse(message_to_deliver = responseData ?: GetPelleNiaClaimInfoResponse(),
            response_headers = resp.headers, server_timestamp = resp.serverTime, sequence_number =
            resp.seqId))
        // Logs after resuming, and may log null when the body was absent.
        if (LogFlags.debugEnabled) {
          AppLog.info(StringDecoder.AppUtils.stripNoiseChars("Vip"),
              StringDecoder.AppUtils.stripNoiseChars("Get${'$'}Mon%thl&yCa'rdC(lai)mIn*fo +res,pon-se:. ")
                + responseData
              )
        }
      } else {
        AppLog.error(StringDecoder.AppUtils.stripNoiseChars("Vip"),
            StringDecoder.AppUtils.stripNoiseChars("Get${'$'}Mon%thl&yCa'rdC(lai)mIn*fo +res,pon-se:. ")
              + resp
            )
        // Copies every status and error field of the failed response, including its body and
        // sequence id, into the thrown NetException.
        cont.resumeWithException(NetException(status_code = resp.statusCode, status_message = resp.statusMessage,
            error_code = resp.errorCode, error_message = resp.errorMessage, headers = resp.headers,
            error_body = resp.body, seq_id = resp.seqId))
      }
    }
    // Hooked up after the task exists, so cancelling the coroutine can cancel the in-flight
    // request.
    cont.invokeOnCancellation {
      AppLog.warn(StringDecoder.AppUtils.stripNoiseChars("Vip"),
          StringDecoder.AppUtils.stripNoiseChars("Get${'$'}Mon%thl&yCa'rdC(lai)mIn*fo +was, ca-nce.led")
        )
      task.cancel()
    }
  }

  // Emits exactly one value, and the flow then completes.
  emit(resp) }
}
