/*
 * Sends a fake-call trigger through a Launcher service and delivers the decoded reply as a
 * one-element Flow. Each collection of the flow looks up Launcher, encodes the request, and
 * suspends until the request callback resumes it with an ApiResponse or an exception. A success
 * whose body is missing decodes to a default response, while a body that fails to decode, or a
 * failed call, ends the flow with an exception. Cancelling the collector cancels the pending
 * Launcher request.
 */
package app.fakecall.wire

import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2 as RawResponse
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implementation of [FakeCallStreamService] that sends its requests through [Launcher].
 */
class TriggerFakeCallSource(
    val appId: String,
    val accessKey: String,
    val endpoint: String,
    val defaultConfig: CacheMode
) : FakeCallStreamService {
    
    /**
     * i is passed unchanged as the method id, and a null appRequestConfig falls back to
     * defaultConfig.
     */
    override fun triggerFakeCall(
        request: TriggerFakeCallRequest,
        i: Int,
        appRequestConfig: CacheMode?,
        sign: Long?,
        device: FakeCallOptions?,
        time: String?
    ): Flow<ApiResponse<TriggerFakeCallResponse>> {
        val actualRequestId = i
        
        // The flow is cold: nothing is sent until it is collected, and each collection sends a new
        // request.
        return flow<ApiResponse<TriggerFakeCallResponse>> {
            val response = suspendCancellableCoroutine<ApiResponse<TriggerFakeCallResponse>> { cont ->
                if (LogFlags.debugEnabled) {
                    AppLog.info(
                        tag = AppUtils.stripNoiseChars("Fak\$eCa%llS&erv'ice"),
                        message = AppUtils.stripNoiseChars("Tri\$gge%rFa&keC'all( re)que*ste+d: ") + request
                    )
                    
                    // Registers the request and response adapters under appId only when debug
                    // logging is on.
                    ProtoRegistry.register(
                        appId,
                        AppUtils.stripNoiseChars("Fak\$eCa%llS&erv'ice(.Tr)igg*erF+ake,Cal-l"),
                        TriggerFakeCallRequest.ADAPTER,
                        TriggerFakeCallResponse.ADAPTER
                    )
                }
                
                // Throws IllegalStateException if no Launcher is registered, which ends the flow
                // with that exception before anything is sent.
                val service = AppJoint.instance.service(Launcher::class.java)
                    ?: throw IllegalStateException(
                        AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + Launcher::class.java +
                            AppUtils.stripNoiseChars(" in\$ter%fac&e")
                    )
                val launcher = service as Launcher
                // appId is sent as the token, and the encoded request bytes form the payload.
                val cancelable = launcher.request(
                    accessKey = accessKey,
                    endpoint = endpoint,
                    appRequestConfig = appRequestConfig ?: defaultConfig,
                    token = appId,
                    iface = AppUtils.stripNoiseChars("Fak\$eCa%llS&erv'ice(.Tr)igg*erF+ake,Cal-l"),
                    method = actualRequestId,
                    payload = request.encode(),
                    sign = sign,
                    device = device,
                    time = time
                ) { raw: RawResponse ->
                    val body = raw.body
                    if (raw.isSuccess) {
                        val res = try {
                            // Any decode exception resumes the caller with that exception and
                            // returns from the callback without building a response.
                            if (body != null) TriggerFakeCallResponse.ADAPTER.decode(body) else null
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            return@request
                        }
                        // A null body yields a response whose status is the NONE default.
                        val finalRes = res ?: TriggerFakeCallResponse()
                        val resp = ApiResponse(finalRes, raw.headers, raw.serverTime, raw.seqId)
                        
                        // The caller is resumed before the debug log runs, and that log prints
                        // res, which is null when the body was missing.
                        cont.resume(resp)
                        
                        if (LogFlags.debugEnabled) {
                            AppLog.info(
                                tag = AppUtils.stripNoiseChars("Fak\$eCa%llS&erv'ice"),
                                message = AppUtils.stripNoiseChars("Tri\$gge%rFa&keC'all( re)spo*nse+: ") + res
                            )
                        }
                    } else {
                        AppLog.error(
                            tag = AppUtils.stripNoiseChars("Fak\$eCa%llS&erv'ice"),
                            message = AppUtils.stripNoiseChars("Tri\$gge%rFa&keC'all( re)spo*nse+: ") + raw
                        )
                        // Copies the status, error codes, headers, body and seqId of the raw
                        // response into the exception raised to the collector.
                        val ex = NetException(
                            raw.statusCode, raw.statusMessage, raw.errorCode, raw.errorMessage, raw.headers,
                            raw.body, raw.seqId
                        )
                        cont.resumeWithException(ex)
                    }
                }
                // Registered after the request starts, so a cancelled collector cancels the
                // returned request handle.
                cont.invokeOnCancellation {
                    AppLog.warn(
                        tag = AppUtils.stripNoiseChars("Fak\$eCa%llS&erv'ice"),
                        message = AppUtils.stripNoiseChars("Tri\$gge%rFa&keC'all( wa)s c*anc+ele,d")
                    )
                    cancelable.cancel()
                }
            }
            emit(response)
        }
    }
}
