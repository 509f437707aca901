/*
 * Exposes three remote calls as cold Flows, each turning one callback-based request through a
 * Launcher looked up from AppJoint into a single emitted ApiResponse. Each call follows the same
 * path: when debug logging is on, log the request and register the adapters; then look up the
 * launcher, encode the request, send it, and either decode the body or fail with NetException. The
 * constructor values are shared read-only by all three methods. Nothing is sent until the Flow is
 * collected, and each collection sends a fresh request.
 */
package app.popup

import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.activation2.ActivationGiftbagReq as StatusRequest
import app.activation2.ActivationGiftbagResp as StatusResponse
import app.activation2.CheckShowGuideRequest as EligibilityRequest
import app.activation2.CheckShowGuideResponse as EligibilityResponse
import app.activation2.GiftPopupResponse
import app.activation2.LivePopupRequest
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
 * Fixed endpoint settings used by every call; defaultCacheMode applies whenever a caller passes a
 * null cacheMode.
 */
class PopupServiceClient(
    val serviceName: String,
    val host: String,
    val path: String,
    val defaultCacheMode: CacheMode
) : PopupService {

    /**
     * Emits exactly one ApiResponse and then completes, or throws into the collector on a
     * transport, decode or launcher-lookup failure.
     */
    override fun requestLivePopup(
        req: LivePopupRequest,
        priority: Int,
        cacheMode: CacheMode?,
        timeoutMillis: Long?,
        fakeCallOptions: FakeCallOptions?,
        traceId: String?
    ): Flow<ApiResponse<GiftPopupResponse>> = flow {
        // Suspends the flow until the launcher callback resumes the continuation, turning the
        // callback API into a suspending value; each branch of the callback resumes it at most
        // once.
        val response = suspendCancellableCoroutine<ApiResponse<GiftPopupResponse>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.debug(AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag"),
                    "${AppUtils.stripNoiseChars("Gui\$deS%end&Act'iva(tio)nGi*ftb+ag ,req-ues.ted/: ")}$req")
                // Registration runs only when debug logging is enabled, and it repeats on every
                // call; the method string must match the one passed to launcher.request below.
                ProtoRegistry.register(
                    serviceName,
                    AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag.)Gui*deS+end,Act-iva.tio/nGi0ftb1ag"),
                    LivePopupRequest.ADAPTER,
                    GiftPopupResponse.ADAPTER
                )
            }

            // The launcher implementation has to be registered with AppJoint
            val launcher = AppJoint.instance.getService(Launcher::class.java) as Launcher?
                ?: throw IllegalStateException("Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e")

            // The encoded request becomes the request body; an encoding error throws inside the
            // suspend block and reaches the collector before anything is sent.
            val bytes = req.encode()
            // The trailing lambda is the result callback, and the returned call handle is kept for
            // cancellation. For example, a null cacheMode sends defaultCacheMode.
            val call = launcher.request(
                    host,
                    path,
                    cacheMode ?: defaultCacheMode,
                    serviceName,
                    AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag.)Gui*deS+end,Act-iva.tio/nGi0ftb1ag"),
                    priority,
                    bytes,
                    timeoutMillis = timeoutMillis,
                    fakeCallOptions = fakeCallOptions,
                    traceId = traceId
                ) { result ->
                if (result.isSuccess()) {
                    // A null body gives null data rather than an error. If decoding throws, the
                    // continuation resumes with that exception and return@request skips the normal
                    // resume below, so the continuation is never resumed twice.
                    val data = runCatching { result.body?.let { GiftPopupResponse.ADAPTER.decode(it) } }.getOrElse { continuation.resumeWithException(it); return@request }
                    // When the body was null, the caller receives a default-constructed response
                    // together with the real headers, cache flag and extra.
                    continuation.resume(
                        ApiResponse(
                            data = data ?: GiftPopupResponse(),
                            headers = result.headers,
                            fromCache = result.fromCache,
                            extra = result.extra,
                        ),
                    )
                    // Logs after resuming, so the logged data can be null even though the caller
                    // was given an empty response object.
                    if (LogFlags.debugEnabled) {
                        AppLog.debug(AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag"),
                            "${AppUtils.stripNoiseChars("Gui\$deS%end&Act'iva(tio)nGi*ftb+ag ,res-pon.se:/ ")}$data")
                    }
                } else {
                    // Failures are logged at error level whether or not debug logging is enabled.
                    AppLog.error(AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag"),
                        "${AppUtils.stripNoiseChars("Gui\$deS%end&Act'iva(tio)nGi*ftb+ag ,res-pon.se:/ ")}$result")
                    // All result fields, including the raw body and headers, are copied into the
                    // exception so the collector can inspect the server's code and subCode.
                    continuation.resumeWithException(
                        NetException(result.code, result.message, result.subCode, result.reason, result.headers, result.body, result.extra)
                    )
                }
            }

            // Registered only after launcher.request has returned so that the handler can reach
            // call. Cancelling the collecting coroutine aborts the underlying network call as well
            // as the suspension.
            continuation.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag"),
                    AppUtils.stripNoiseChars("Gui\$deS%end&Act'iva(tio)nGi*ftb+ag ,was- ca.nce/led"))
                call.cancel()
            }
        }
        // Emitting happens outside the suspend block, on the collector's context, once the
        // callback has produced a value.
        emit(response)
    }

    /**
     * Same request pipeline as requestLivePopup, but with the status request and response types
     * and their own method string.
     */
    override fun queryStatus(
        req: StatusRequest,
        priority: Int,
        cacheMode: CacheMode?,
        timeoutMillis: Long?,
        fakeCallOptions: FakeCallOptions?,
        traceId: String?
    ): Flow<ApiResponse<StatusResponse>> = flow {
        // Resumed from the launcher callback; cancellation of the collector ends this suspension
        // with a cancellation exception.
        val response = suspendCancellableCoroutine<ApiResponse<StatusResponse>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.debug(AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag"),
                    "${AppUtils.stripNoiseChars("Get\$Act%iva&tio'nGi(ftb)ag *req+ues,ted-: ")}$req")
                ProtoRegistry.register(
                    serviceName,
                    AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag.)Get*Act+iva,tio-nGi.ftb/ag"),
                    StatusRequest.ADAPTER,
                    StatusResponse.ADAPTER
                )
            }

            // The launcher implementation has to be registered with AppJoint
            val launcher = AppJoint.instance.getService(Launcher::class.java) as Launcher?
                ?: throw IllegalStateException("Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e")

            // Encoding happens after the launcher lookup, so a missing launcher fails before any
            // bytes are produced.
            val bytes = req.encode()
            // The method string here must stay identical to the one registered above for the debug
            // registry to match this call.
            val call = launcher.request(
                    host,
                    path,
                    cacheMode ?: defaultCacheMode,
                    serviceName,
                    AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag.)Get*Act+iva,tio-nGi.ftb/ag"),
                    priority,
                    bytes,
                    timeoutMillis = timeoutMillis,
                    fakeCallOptions = fakeCallOptions,
                    traceId = traceId
                ) { result ->
                if (result.isSuccess()) {
                    // A missing body falls back to an empty StatusResponse below; a decode failure
                    // resumes exceptionally and returns early.
                    val data = runCatching { result.body?.let { StatusResponse.ADAPTER.decode(it) } }.getOrElse { continuation.resumeWithException(it); return@request }
                    continuation.resume(
                        ApiResponse(
                            data = data ?: StatusResponse(),
                            headers = result.headers,
                            fromCache = result.fromCache,
                            extra = result.extra,
                        ),
                    )
                    // Response logging happens after the continuation has already been resumed.
                    if (LogFlags.debugEnabled) {
                        AppLog.debug(AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag"),
                            "${AppUtils.stripNoiseChars("Get\$Act%iva&tio'nGi(ftb)ag *res+pon,se:- ")}$data")
                    }
                } else {
                    // Logs the whole result object, not just its code.
                    AppLog.error(AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag"),
                        "${AppUtils.stripNoiseChars("Get\$Act%iva&tio'nGi(ftb)ag *res+pon,se:- ")}$result")
                    // The collector sees this NetException thrown out of collect.
                    continuation.resumeWithException(
                        NetException(result.code, result.message, result.subCode, result.reason, result.headers, result.body, result.extra)
                    )
                }
            }

            // Cancels the launcher call when the coroutine is cancelled before the callback
            // arrives.
            continuation.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag"),
                    AppUtils.stripNoiseChars("Get\$Act%iva&tio'nGi(ftb)ag *was+ ca,nce-led"))
                call.cancel()
            }
        }
        // Exactly one value is emitted per collection.
        emit(response)
    }

    /**
     * Same pipeline again, for the eligibility request and response types.
     */
    override fun queryEligibility(
        req: EligibilityRequest,
        priority: Int,
        cacheMode: CacheMode?,
        timeoutMillis: Long?,
        fakeCallOptions: FakeCallOptions?,
        traceId: String?
    ): Flow<ApiResponse<EligibilityResponse>> = flow {
        // Suspends until the callback resumes the continuation with a value or an exception.
        val response = suspendCancellableCoroutine<ApiResponse<EligibilityResponse>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.debug(AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag"),
                    "${AppUtils.stripNoiseChars("Che\$ckS%how&Gui'deT(ip )req*ues+ted,: ")}$req")
                ProtoRegistry.register(
                    serviceName,
                    AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag.)Che*ckS+how,Gui-deT.ip"),
                    EligibilityRequest.ADAPTER,
                    EligibilityResponse.ADAPTER
                )
            }

            // The launcher implementation has to be registered with AppJoint
            val launcher = AppJoint.instance.getService(Launcher::class.java) as Launcher?
                ?: throw IllegalStateException("Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e")

            // Encodes the eligibility request into the body bytes.
            val bytes = req.encode()
            // Uses the same host, path and serviceName as the other two methods; only the method
            // string and payload differ.
            val call = launcher.request(
                    host,
                    path,
                    cacheMode ?: defaultCacheMode,
                    serviceName,
                    AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag.)Che*ckS+how,Gui-deT.ip"),
                    priority,
                    bytes,
                    timeoutMillis = timeoutMillis,
                    fakeCallOptions = fakeCallOptions,
                    traceId = traceId
                ) { result ->
                if (result.isSuccess()) {
                    // Decode errors are delivered as exceptions; a null body becomes an empty
                    // EligibilityResponse.
                    val data = runCatching { result.body?.let { EligibilityResponse.ADAPTER.decode(it) } }.getOrElse { continuation.resumeWithException(it); return@request }
                    continuation.resume(
                        ApiResponse(
                            data = data ?: EligibilityResponse(),
                            headers = result.headers,
                            fromCache = result.fromCache,
                            extra = result.extra,
                        ),
                    )
                    // Debug-only logging of the decoded data, which may be null.
                    if (LogFlags.debugEnabled) {
                        AppLog.debug(AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag"),
                            "${AppUtils.stripNoiseChars("Che\$ckS%how&Gui'deT(ip )res*pon+se:, ")}$data")
                    }
                } else {
                    // Error-level log written on every failed result.
                    AppLog.error(AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag"),
                        "${AppUtils.stripNoiseChars("Che\$ckS%how&Gui'deT(ip )res*pon+se:, ")}$result")
                    // Wraps the failed result so callers can read code, message, subCode and
                    // reason.
                    continuation.resumeWithException(
                        NetException(result.code, result.message, result.subCode, result.reason, result.headers, result.body, result.extra)
                    )
                }
            }

            // Ties coroutine cancellation to cancelling the in-flight call.
            continuation.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Act\$iva%tio&nGi'ftb(ag"),
                    AppUtils.stripNoiseChars("Che\$ckS%how&Gui'deT(ip )was* ca+nce,led"))
                call.cancel()
            }
        }
        // Emits the single response, after which the flow completes.
        emit(response)
    }
}
