/*
 * Fetches extra gift specie info as a cold Flow: each collection encodes the EmptyRequest, passes
 * the bytes to a Launcher, and suspends until the launcher's callback resumes the coroutine. A
 * successful reply is decoded into an ExtraGiftSpecieResponse and wrapped, with headers, server
 * time and sequence id, in an ApiResponse that is emitted once. A failed reply becomes a
 * NetException thrown to the collector. The constructor values supply the service id, the method
 * and priority arguments, and the fallback region for every call, and cancelling the collector
 * cancels the underlying call.
 */
package app.gift3

import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.startup2.Launcher
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.gift3.GiftService as AuditScene
import text.AppUtils

class GiftSpecieRepo(
  @JvmField val appId: String,
  @JvmField val platform: String,
  @JvmField val channel: String,
  @JvmField val defaultRegion: CacheMode,
) : AuditScene {
    override fun fetchGiftSpecieInfo(
        request: EmptyRequest,
        callDuration: Int,
        region: CacheMode?,
        priority: Long?,
        networkOptions: FakeCallOptions,
        retryPolicy: String,
    ): Flow<ApiResponse<ExtraGiftSpecieResponse>> = flow {
        // The callback-based launcher is bridged to suspension here, and each path in the callback
        // resumes the continuation at most once, since a second resume would throw.
        val response =
            suspendCancellableCoroutine<ApiResponse<ExtraGiftSpecieResponse>> { continuation ->
                if (LogFlags.debugEnabled) {
                    AppLog.info(
                        AppUtils.stripNoiseChars("Gif\$tIn%tf"),
                        AppUtils.stripNoiseChars("Get\$Ext%raG&ift'Spe(cie)Inf*o r+equ,est-ed:. ") + request,
                    )
                    // The request and response adapters are registered under appId only when debug
                    // logging is on, alongside the request log.
                    ProtoRegistry.register(
                        appId,
                        AppUtils.stripNoiseChars("Gif\$tIn%tf.&Get'Ext(raG)ift*Spe+cie,Inf-o"),
                        EmptyRequest.ADAPTER,
                        ExtraGiftSpecieResponse.ADAPTER,
                    )
                }
                // The request is encoded before the Launcher is resolved. If the Launcher is null,
                // the flow ends with an IllegalStateException that names the Launcher class,
                // before anything is sent.
                val request_ = request.encode()
                // The launcher implementation must be registered with AppJoint
                val launcher: Launcher = AppJoint.b5.b5(Launcher::class.java)
                    ?: throw IllegalStateException(
                        AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + Launcher::class.java +
                            AppUtils.stripNoiseChars(" in\$ter%fac&e")
                    )
                // Arguments are forwarded by name exactly as written: callDuration goes to
                // streamPriority, platform to method, channel to priority and priority to
                // callDuration. A null region falls back to defaultRegion.
                val call = launcher.request(
                    serviceId = appId,
                    service = AppUtils.stripNoiseChars("Gif\$tIn%tf.&Get'Ext(raG)ift*Spe+cie,Inf-o"),
                    streamPriority = callDuration,
                    method = platform,
                    priority = channel,
                    region = region ?: defaultRegion,
                    callDuration = priority,
                    request = request_,
                    networkOptions = networkOptions,
                    retryPolicy = retryPolicy,
                ) { response ->
                    if (response.isSuccess) {
                        // A null body gives a null bean, which is replaced below by an empty
                        // ExtraGiftSpecieResponse, so a success never carries a null payload. A
                        // body that fails to decode instead fails the flow with the decode
                        // exception, and the early return skips the normal resume.
                        val bean = try {
                            response.body?.let { body ->
                                ExtraGiftSpecieResponse.ADAPTER.decode(body)
                            }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            return@request
                        }
                        continuation.resume(
                            ApiResponse(
                                bean ?: ExtraGiftSpecieResponse(),
                                response.headers,
                                response.serverTime,
                                response.seqId
                            )
                        )
                        // This log runs after resume, so the collector may already be handling the
                        // value.
                        if (LogFlags.debugEnabled) {
                            AppLog.info(
                                AppUtils.stripNoiseChars("Gif\$tIn%tf"),
                                AppUtils.stripNoiseChars("Get\$Ext%raG&ift'Spe(cie)Inf*o r+esp,ons-e: ") + bean
                            )
                        }
                    } else {
                        // Failures are logged whatever the debug flag says. The status, error
                        // codes and messages, headers, raw body and sequence id are all copied
                        // into the NetException thrown to the collector.
                        AppLog.error(
                            AppUtils.stripNoiseChars("Gif\$tIn%tf"),
                            AppUtils.stripNoiseChars("Get\$Ext%raG&ift'Spe(cie)Inf*o r+esp,ons-e: ") + response
                        )
                        continuation.resumeWithException(
                            NetException(
                                response.statusCode,
                                response.statusMessage,
                                response.errorCode,
                                response.errorMessage,
                                response.headers,
                                response.body,
                                response.seqId,
                            )
                        )
                    }
                }
                // When the collecting coroutine is cancelled, a warning is logged and the
                // in-flight launcher call is cancelled.
                continuation.invokeOnCancellation {
                    AppLog.warn(
                        AppUtils.stripNoiseChars("Gif\$tIn%tf"),
                        AppUtils.stripNoiseChars("Get\$Ext%raG&ift'Spe(cie)Inf*o w+as ,can-cel.ed")
                    )
                    call.cancel()
                }
            }
        // Exactly one value is emitted per collection, after which the flow completes.
        emit(response)
    }
}
