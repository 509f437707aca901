/*
 * Exposes one remote call that sends an encoded request, waits for the reply through a callback
 * and emits it as an ApiResponse of ExchangeBalance. report builds a cold flow that, on each
 * collection, asks the Launcher service to start the call and suspends until ResponseCallback
 * resumes it with a decoded body or an exception. Cancelling the collector runs CancelHandler,
 * which cancels the Job that start returned.
 */
package app.exchange

import app.exchange.ConfigRequest as AfterCallAction
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * appId, apiKey and clientId are passed to every call; defaultConfig is used whenever a call gives
 * no cache mode.
 */
class ExchangeConfigClient(
  val appId: String,
  val apiKey: String,
  val clientId: String,
  val defaultConfig: CacheMode,
) : ReportService {
  override fun report(
    request: AfterCallAction,
    priority: Int,
    config: CacheMode?,
    cacheKey: Long?,
    prefix: FakeCallOptions,
    streamId: String
  ): Flow<ApiResponse<ExchangeBalance>> = flow {
    // Suspends until the callback resumes cont; the flow then emits that one response and
    // completes.
    val response = suspendCancellableCoroutine<ApiResponse<ExchangeBalance>> { cont ->
      if (LogFlags.debugEnabled) {
        AppLog.info(
            StringDecoder.decode("Exc${'$'}han%ge"),
            StringDecoder.decode("Get${'$'}Exc%han&geC'onf(ig )req*ues+ted,: ") + request)
        ProtoRegistry.register(appId,
            StringDecoder.decode("Exc${'$'}han%ge.&Get'Exc(han)geC*onf+ig"), AfterCallAction.ADAPTER,
            ExchangeBalance.ADAPTER)
      }
      // A failed lookup throws inside the suspend block, so the collector gets
      // IllegalStateException and no call starts.
      val launcher = AppJoint.instance.service(Launcher::class.java)
          ?: throw IllegalStateException(
              StringDecoder.decode("Nee${'$'}d i%mpl& ") + Launcher::class.java +
                  StringDecoder.decode(" in${'$'}ter%fac&e"))
      // A null config falls back to defaultConfig; the request goes as its encoded bytes and the
      // callback holds cont.
      val delegate = launcher.start(apiKey, clientId, config ?: defaultConfig, appId,
          StringDecoder.decode("Exc${'$'}han%ge.&Get'Exc(han)geC*onf+ig"), priority, request.encode(),
          null, cacheKey, prefix, streamId, ResponseCallback(cont))
      // Registered after start so the handler has the returned Job to cancel.
      cont.invokeOnCancellation(CancelHandler(delegate))
    }
    emit(response)
  }

  private class CancelHandler(private val delegate: Job) : (Throwable?) -> kotlin.Unit {
    /**
     * Logs a warning and cancels the in-flight call; reason is not used.
     */
    override fun invoke(reason: Throwable?): kotlin.Unit {
      AppLog.warn(StringDecoder.decode("Exc${'$'}han%ge"),
          StringDecoder.decode("Get${'$'}Exc%han&geC'onf(ig )was* ca+nce,led"))
      delegate.cancel(null)
    }
  }

  private class ResponseCallback(
    private val cont: CancellableContinuation<ApiResponse<ExchangeBalance>>
  ) : (Response2) -> kotlin.Unit {
    override fun invoke(response: Response2): kotlin.Unit {
      if (response.isSuccess()) {
        // A null body becomes an empty ExchangeBalance below; a decode failure resumes cont with
        // that exception and returns before any response is built.
        val duplicationGuard =
            runCatching { response.body?.let { ExchangeBalance.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return }
        val apiResponse = ApiResponse(
            body = duplicationGuard ?: ExchangeBalance(),
            headers = response.headers,
            timestampMs = response.serverTime,
            streamId = response.seqId
        )
        cont.resume(apiResponse)
        if (LogFlags.debugEnabled) {
          AppLog.info(StringDecoder.decode("Exc${'$'}han%ge"),
              StringDecoder.decode("Get${'$'}Exc%han&geC'onf(ig )res*pon+se:, ") + duplicationGuard)
        }
      } else {
        // An unsuccessful response is logged and turned into a NetException carrying status, error
        // fields, headers, raw body and seqId, which the flow collector receives.
        AppLog.error(StringDecoder.decode("Exc${'$'}han%ge"),
            StringDecoder.decode("Get${'$'}Exc%han&geC'onf(ig )res*pon+se:, ") + response)
        cont.resumeWithException(
            NetException(
                code = response.statusCode,
                message = response.statusMessage,
                errorCode = response.errorCode,
                errorMessage = response.errorMessage,
                headers = response.headers,
                errorBody = response.body,
                streamId = response.seqId,
            )
        )
      }
    }
  }
}
