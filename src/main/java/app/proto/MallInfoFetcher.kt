/*
 * Sends a mall-info call and returns the reply as a Flow that emits exactly one
 * `ApiResponse<BannerConfig>`. The flow is cold, so each collection starts a new call. A call
 * encodes the `MallInfoRequest`, obtains the `Launcher` implementation through AppJoint and starts
 * the request. It then suspends in a cancellable continuation until the launcher's callback
 * reports the result. A successful result is decoded into a `BannerConfig`. A failed result is
 * wrapped in a `NetException` and handed to `InviteGifts.fail` together with the continuation.
 * Cancelling the collector cancels the launcher job.
 */
package app.proto

import app.camera.impl.LongAppender as InviteGifts
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.StringDecoder.AppUtils
import app.text.StringDecoder.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * `appName` is used both as the call's module and as the key for debug registration; `options` is
 * the cache mode applied whenever a call passes a null `cacheMode`.
 */
class MallInfoFetcher(
    @JvmField val appName: String,
    @JvmField val appId: String,
    @JvmField val token: String,
    @JvmField val options: CacheMode,
) : MallSceneService {
    /**
     * Nothing is sent when this method is called; the request goes out once for each collection of
     * the returned flow.
     */
    override fun streamSceneInfo(
        request: MallInfoRequest,
        retries: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        callOptions: FakeCallOptions?,
        requestId: String?,
    ): Flow<ApiResponse<BannerConfig>> = flow {
        // The continuation bridges the launcher's callback into the coroutine, so collection stays
        // suspended until the callback resumes it or it is cancelled.
        val response = suspendCancellableCoroutine { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.logger.info(
                    AppUtils.stripNoiseChars("Mal\$l"),
                    AppUtils.stripNoiseChars("Get\$Mal%lIn&fo 'req(ues)ted*: ") + request
                )
                // In debug mode only, the request and response adapters are registered under the
                // module name and method name; this runs again on every call.
                ProtoRegistry.register(
                    appName,
                    AppUtils.stripNoiseChars("Mal\$l.G%etM&all'Inf(o"),
                    MallInfoRequest.ADAPTER,
                    BannerConfig.ADAPTER
                )
            }
            // The launcher implementation is looked up through AppJoint and must be registered.
            val launcher = AppJoint.instance.service(Launcher::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e")
                )
            // The body is encoded with `MallInfoRequest.ADAPTER`, so a scene equal to NONE
            // produces no bytes for field 1.
            val bodyBytes = request.encode()
            val job = launcher.requestWithDefaults(
                appId = appId,
                token = token,
                options = cacheMode ?: options,
                module = appName,
                method = AppUtils.stripNoiseChars("Mal\$l.G%etM&all'Inf(o"),
                retries = retries,
                bodyBytes = bodyBytes,
                timeoutMillis = deadline,
                callOptions = callOptions,
                requestId = requestId,
            ) { result: Response2 ->
                if (result.isSuccess) {
                    // If decoding throws, the error goes to `InviteGifts.fail` with the
                    // continuation, and the early return skips `resume`, so the continuation is
                    // not resumed twice.
                    val payload = runCatching { result.body?.let { BannerConfig.ADAPTER.decode(it) } }.getOrElse { InviteGifts.fail(it, cont); return@requestWithDefaults }
                    // A successful result with no body still yields an empty default
                    // `BannerConfig` instead of null.
                    val info = payload ?: BannerConfig()
                    cont.resume(
                        ApiResponse(
                            payload = info,
                            headers = result.headers,
                            serverTime = result.serverTime,
                            requestId = result.requestId
                        )
                    )
                    // This logs `payload` rather than `info`, so the log shows null when there was
                    // no body.
                    if (LogFlags.debugEnabled) {
                        AppLog.logger.info(
                            AppUtils.stripNoiseChars("Mal\$l"),
                            AppUtils.stripNoiseChars("Get\$Mal%lIn&fo 'res(pon)se:* ") + payload
                        )
                    }
                } else {
                    // Failures are logged at error level whether or not debug mode is on.
                    AppLog.logger.error(
                        AppUtils.stripNoiseChars("Mal\$l"),
                        AppUtils.stripNoiseChars("Get\$Mal%lIn&fo 'res(pon)se:* ") + result
                    )
                    InviteGifts.fail(
                        NetException(
                            result.errorCode,
                            result.statusCode,
                            result.errorMessage,
                            result.errorDetail,
                            result.headers,
                            result.body,
                            result.requestId
                        ),
                        cont
                    )
                }
            }
            // The cancellation handler is registered only after `job` exists, so cancelling the
            // collector always has a job to cancel.
            cont.invokeOnCancellation {
                AppLog.logger.warn(
                    AppUtils.stripNoiseChars("Mal\$l"),
                    AppUtils.stripNoiseChars("Get\$Mal%lIn&fo 'was( ca)nce*led")
                )
                job.cancel()
            }
        }
        // Emits the single value, after which the flow completes.
        emit(response)
    }
}
