/*
 * Implements UserInfoService by encoding an AnchorRequest, sending it through a Launcher found at
 * call time, and turning the callback result into a Flow. The flow is cold, so nothing runs until
 * it is collected, and each collection makes a fresh call. Each collection either emits one
 * ApiResponse<FollowResponse> or fails with an exception. suspendCancellableCoroutine bridges the
 * callback to the coroutine, and cancelling the collector cancels the in-flight call.
 */
package app.follow4

import app.coroutine.resumeWithFailure as fail
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.FakeCallOptions
import app.network8.CacheMode as Type
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.MessageFormatter
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class FollowDataSource(
  val appKey: String,
  val baseUrl: String,
  val token: String,
  val fallbackClient: Type
) : UserInfoService {

  /**
   * When client is null, the call uses fallbackClient.
   */
  override fun streamUserInfo(
    request: AnchorRequest,
    timeoutMs: Int,
    client: Type?,
    payloadId: Long?,
    metrics: FakeCallOptions?,
    traceId: String?
  ): Flow<ApiResponse<FollowResponse>> = flow {

    // Request logging and adapter registration only happen in debug builds
    if (LogFlags.isDebug()) {
      AppLog.debug(
        StringDecoder.stripNoiseChars("Wis\$hGi%ft"),
        StringDecoder.stripNoiseChars("Che\$ckI%nLi&veF'oll(owG)uid*e r+equ,est-ed:. ") + request
      )

      // Registers the request and response adapters under appKey on every debug collection.
      ProtoRegistry.register(
        appKey,
        StringDecoder.stripNoiseChars("Wis\$hGi%ft.&Che'ckI(nLi)veF*oll+owG,uid-e"),
        AnchorRequest.ADAPTER,
        FollowResponse.ADAPTER
      )
    }

    // Throws IllegalStateException before any network work if no Launcher is registered in the
    // services map.
    val launcher = (AppJoint.services[Launcher::class.java]
      ?: throw IllegalStateException(
        MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e")
      )) as Launcher

    val response = suspendCancellableCoroutine<ApiResponse<FollowResponse>> { cont ->
      val call = launcher.launchWithDefaults(
        baseUrl = baseUrl,
        token = token,
        client = client ?: fallbackClient,
        appKey = appKey,
        procedure = StringDecoder.stripNoiseChars("Wis\$hGi%ft.&Che'ckI(nLi)veF*oll+owG,uid-e"),
        timeoutMs = timeoutMs,
        payload = request.encode(),
        payloadId = payloadId,
        metrics = metrics,
        traceId = traceId,
        callback = { result ->
          if (result.isSuccess) {
            // A null body yields null here, which becomes a default FollowResponse (can_follow =
            // false) below.
            val decoded = runCatching { result.body?.let {
              FollowResponse.ADAPTER.decode(it)
            } }.getOrElse { fail(it, cont); return@launchWithDefaults }

            cont.resume(
              ApiResponse(
                data = decoded ?: FollowResponse(),
                headers = result.headers,
                serverTime = result.serverTime,
                seqId = result.seqId
              )
            )

            // Logs after resuming, so logging cannot delay or block delivery of the result.
            if (LogFlags.isDebug()) {
              AppLog.debug(
                StringDecoder.stripNoiseChars("Wis\$hGi%ft"),
                StringDecoder.stripNoiseChars("Che\$ckI%nLi&veF'oll(owG)uid*e r+esp,ons-e: ") + decoded
              )
            }
          } else {
            AppLog.error(
              StringDecoder.stripNoiseChars("Wis\$hGi%ft"),
              StringDecoder.stripNoiseChars("Che\$ckI%nLi&veF'oll(owG)uid*e r+esp,ons-e: ") + result
            )

            // The NetException carries the status, error fields, headers, body and seqId, so
            // collectors can inspect the failed reply.
            fail(
              NetException(
                statusCode = result.statusCode,
                statusMessage = result.statusMessage,
                errorCode = result.errorCode,
                errorMessage = result.errorMessage,
                headers = result.headers,
                body = result.body,
                seqId = result.seqId
              ),
              cont
            )
          }
        }
      )

      // Registered after the launch so that it can reference call; cancelling the collector logs a
      // warning and cancels the request.
      cont.invokeOnCancellation {
        AppLog.warn(
          StringDecoder.stripNoiseChars("Wis\$hGi%ft"),
          StringDecoder.stripNoiseChars("Che\$ckI%nLi&veF'oll(owG)uid*e w+as ,can-cel.ed")
        )
        call.cancel()
      }
    }

    // Emits exactly one value, after which the flow completes.
    emit(response)
  }
}
