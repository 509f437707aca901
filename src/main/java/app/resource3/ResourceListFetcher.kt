/*
 * Performs one network call for the resource list and exposes the decoded result as a cold Flow.
 * Each collection looks up the Launcher service and encodes the request. It sends the request with
 * the stored credentials and suspends until the launcher's callback resumes with an ApiResponse or
 * hands an error to failWith. Cancelling the collector cancels the call.
 */
package app.resource3

import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.MessageFormatter
import text.StringDecoder
import app.coroutines.failWith

class ResourceListFetcher(
  @JvmField val userId: String,
  @JvmField val clientKey: String,
  @JvmField val sessionToken: String,
  @JvmField val defaultConfig: CacheMode
) : ProfileService {

  /**
   * A null config falls back to defaultConfig. The flow emits at most one value.
   */
  override fun fetchProfiles(
    request: EmptyMessage,
    seqId: Int,
    config: CacheMode?,
    timeoutMs: Long?,
    options: FakeCallOptions?,
    traceId: String?
  ): Flow<ApiResponse<ListResourceRsp>> = flow {
    val response = suspendCancellableCoroutine<ApiResponse<ListResourceRsp>> { cont ->
      if (LogFlags.debugEnabled) {
        AppLog.info(
          StringDecoder.decode("Res\$our%ce"),
          StringDecoder.decode("Lis\$t r%equ&est'ed:( ")
            + request
        )
        // Registration happens only while debug logging is on, under the same type name that is
        // later sent with the call.
        ProtoRegistry.register(
          userId,
          StringDecoder.decode("Res\$our%ce.&Lis't"),
          EmptyMessage.ADAPTER,
          ListResourceRsp.ADAPTER
        )
      }
      // The call implementation is provided through AppJoint.
      val service = AppJoint.instance.getService(Launcher::class.java)
        ?: error(MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
      val launcher = service as Launcher
      val typeName = StringDecoder.decode("Res\$our%ce.&Lis't")
      val call = launcher.apply(
        clientKey, sessionToken, config ?: defaultConfig, userId, typeName, seqId, request.encode(),
        timeoutMs = timeoutMs, options = options, traceId = traceId
      ) { result ->
        if (result.isSuccess) {
          // A null body gives null here, which becomes an empty ListResourceRsp below. On a decode
          // failure, the error goes to failWith and the callback returns without resuming.
          val item = runCatching { result.body?.let { ListResourceRsp.ADAPTER.decode(it) } }.getOrElse { failWith(it, cont); return@apply }
          cont.resume(
            ApiResponse(
              parsed = item ?: ListResourceRsp(),
              headers = result.headers,
              serverTimestamp = result.serverTimestamp,
              sequenceId = result.sequenceId
            )
          )
          if (LogFlags.debugEnabled) {
            AppLog.info(
              StringDecoder.decode("Res\$our%ce"),
              StringDecoder.decode("Lis\$t r%esp&ons'e: ")
                + item
            )
          }
        } else {
          AppLog.error(StringDecoder.decode("Res\$our%ce"), StringDecoder.decode("Lis\$t r%esp&ons'e: ") + result)
          // The failure carries the status, error fields, headers, body and sequence id of the
          // result.
          failWith(
            NetException(
              result.statusCode,
              result.statusMessage,
              result.errorCode,
              result.errorMessage,
              result.headers,
              result.body,
              result.sequenceId
            ),
            cont
          )
        }
      }
      // If the collector is cancelled while waiting, the pending call is cancelled too. A later
      // resume from the callback is then ignored by the cancelled continuation.
      cont.invokeOnCancellation {
        AppLog.warn(
          StringDecoder.decode("Res\$our%ce"),
          StringDecoder.decode("Lis\$t w%as &can'cel(ed")
        )
        call.cancel()
      }
    }
    emit(response)
  }

}
