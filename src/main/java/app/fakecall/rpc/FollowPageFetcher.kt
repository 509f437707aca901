/*
 * Fetches one page of follow entries as a single-element Flow. The PageRequest is encoded and
 * handed to a Launcher looked up from AppJoint, and suspendCancellableCoroutine turns the
 * Launcher's onComplete callback into a suspending result. A successful body is decoded with
 * FollowPageResponse.ADAPTER and wrapped in an ApiResponse with the result's headers, server time
 * and seqId. A failed result becomes a NetException thrown into the flow, and cancelling the
 * collector cancels the underlying request job.
 */
package app.fakecall.rpc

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
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

class FollowPageFetcher(
    val appId: String,
    val endpoint: String,
    val accessToken: String,
    val defaultCacheMode: CacheMode
) : FakeCallRpcService {
/**
 * The flow builder is cold, so each collect sends a new request. A null cacheMode falls back to
 * the instance's defaultCacheMode.
 */
override fun streamEvents(
    request: PageRequest,
    requestReason: Int,
    cacheMode: CacheMode?,
    timeoutMs: Long?,
    options: FakeCallOptions?,
    correlationId: String?
): Flow<ApiResponse<FollowPageResponse>> = flow {
    // The coroutine stays suspended until onComplete resumes it. Each branch of the callback
    // resumes it exactly once, either with a value or with an exception.
    val response = suspendCancellableCoroutine<ApiResponse<FollowPageResponse>> { contx ->
        if (LogFlags.debugEnabled) {
            AppLog.debug(AppUtils.stripNoiseChars("Fol\$low"), AppUtils.stripNoiseChars("Lis\$tFo%llo&wPa'ge (req)ues*ted+: ") + request)
            // Adapter registration with ProtoRegistry happens only while debug logging is enabled,
            // and it runs again on every call.
            ProtoRegistry.register(
                appId,
                AppUtils.stripNoiseChars("Fol\$low%.Li&stF'oll(owP)age"),
                PageRequest.ADAPTER,
                FollowPageResponse.ADAPTER
            )
        }
        
        // A missing Launcher makes error() throw inside the suspend block, so the flow fails
        // before any request is sent.
        val launcher: Launcher = AppJoint.defaultBusinessPolicy[Launcher::class.java]
            ?: error(
                MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e")
            )
        
        val job = launcher.requestWithDefaults(
            endpoint = endpoint,
            authToken = accessToken,
            cacheMode = cacheMode ?: defaultCacheMode,
            appId = appId,
            method = AppUtils.stripNoiseChars("Fol\$low%.Li&stF'oll(owP)age"),
            reason = requestReason,
            data = request.encode(),
            timeoutMs = timeoutMs,
            options = options,
            correlationId = correlationId,
            onComplete = { result: Response2 ->
                if (result.isSuccess) {
                    // A decode failure resumes with the exception and returns from the callback,
                    // which skips the normal resume below. A null body yields null here, and the
                    // code then substitutes an empty FollowPageResponse.
                    val decoded = runCatching { result.body?.let { FollowPageResponse.ADAPTER.decode(it) } }.getOrElse { contx.resumeWithException(it); return@requestWithDefaults }
                    contx.resume(
                        ApiResponse(
                            decoded ?: FollowPageResponse(),
                            result.headers,
                            result.serverTime,
                            result.seqId
                        )
                    )
                    // The response is logged only after the caller has been resumed.
                    if (LogFlags.debugEnabled) {
                        AppLog.debug(AppUtils.stripNoiseChars("Fol\$low"), AppUtils.stripNoiseChars("Lis\$tFo%llo&wPa'ge (res)pon*se:+ ") + decoded)
                    }
                } else {
                    AppLog.warn(AppUtils.stripNoiseChars("Fol\$low"), AppUtils.stripNoiseChars("Lis\$tFo%llo&wPa'ge (res)pon*se:+ ") + result)
                    // Every status and error field of the failed result, including its body and
                    // seqId, is carried in the NetException for the collector.
                    contx.resumeWithException(
                        NetException(
                            result.statusCode,
                            result.statusMessage,
                            result.errorCode,
                            result.errorMessage,
                            result.headers,
                            result.body,
                            result.seqId
                        )
                    )
                }
            }
        )
        
        // The cancellation handler is registered after the request job exists, so cancelling the
        // collector also cancels that job.
        contx.invokeOnCancellation {
            AppLog.info(AppUtils.stripNoiseChars("Fol\$low"), AppUtils.stripNoiseChars("Lis\$tFo%llo&wPa'ge (was) ca*nce+led"))
            job.cancel(null)
        }
    }
    // Exactly one ApiResponse is emitted, after which the flow completes.
    emit(response)
}
}
