/*
 * Three cold flows each send one remote request through a Launcher looked up from AppJoint and
 * emit a single ApiResponse. Each one turns the Launcher's callback into a suspend call with
 * suspendCancellableCoroutine. The constructor fields appKey, sessionId and tag are passed
 * unchanged to every request. defaultRequest is used whenever a caller's cache argument is null.
 * When LogFlags.debugEnabled is set, each flow also logs its request and response and registers
 * its request and response adapters with ProtoRegistry before sending.
 */
package app.coupon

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

/**
 * Holds no mutable state, so one instance can serve concurrent collectors; each collection of any
 * flow sends its own new request.
 */
internal class RemoteFetchSource(
    private val tag: String,
    private val appKey: String,
    private val sessionId: String,
    private val defaultRequest: CacheMode,
) : RemoteSource {

    /**
     * Emits exactly one value and then completes; a failed call reaches the collector as a thrown
     * NetException, or as the decoder's exception when a successful body cannot be decoded.
     */
    override fun streamBagCoupons(req: CouponBagRequest, flags: Int, cache: CacheMode?, deadline: Long?, options: FakeCallOptions?, fingerprint: String): Flow<ApiResponse<CouponBagResponse>> = flow {
        if (LogFlags.debugEnabled) {
            AppLog.i(StringDecoder.decode("Cou${'$'}pon"), StringDecoder.decode("Get${'$'}Use%rCo&upo'nIn(Bag) re*que+ste,d: ") + req)
            // Registration uses the same method string passed to requestWithDefaults below, so
            // request and response adapters are tied to the name actually sent.
            ProtoRegistry.register(tag, StringDecoder.decode("Cou${'$'}pon%.Ge&tUs'erC(oup)onI*nBa+g"), CouponBagRequest.ADAPTER, CouponBagResponse.ADAPTER)
        }
        // The lookup runs on every collection; if no Launcher is bound, error() throws
        // IllegalStateException before any request is made.
        val launcher = AppJoint.b5.b5(Launcher::class.java) ?: error("Nee${'$'}d i%mpl& ${Launcher::class.java} in${'$'}ter%fac&e")
        // The collector stays suspended until the callback resumes it; the returned job is kept
        // only so the cancellation handler can stop the call.
        val resp = suspendCancellableCoroutine { cont ->
            val job = launcher.requestWithDefaults(
                appKey, sessionId, cache ?: defaultRequest, tag,
                StringDecoder.decode("Cou${'$'}pon%.Ge&tUs'erC(oup)onI*nBa+g"),
                flags, req.encode(), deadline = deadline, options = options, fingerprint = fingerprint,
            ) { r ->
                if (r.isSuccess) {
                    // A decode failure resumes with that exception, and return@requestWithDefaults
                    // leaves the callback so resume below is not also called. A null body yields
                    // null rather than an error.
                    val decoded = runCatching { r.body?.let { CouponBagResponse.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    // A missing body becomes an empty CouponBagResponse(), so a success never
                    // carries a null payload; headers, serverTime and seqId are copied from the
                    // raw result either way.
                    cont.resume(ApiResponse(decoded ?: CouponBagResponse(), r.headers, r.serverTime, r.seqId))
                    if (LogFlags.debugEnabled) AppLog.i(StringDecoder.decode("Cou${'$'}pon"), StringDecoder.decode("Get${'$'}Use%rCo&upo'nIn(Bag) re*spo+nse,: ") + decoded)
                } else {
                    // Failures are logged at error level regardless of the debug flag, unlike the
                    // success path.
                    AppLog.e(StringDecoder.decode("Cou${'$'}pon"), StringDecoder.decode("Get${'$'}Use%rCo&upo'nIn(Bag) re*spo+nse,: ") + r)
                    // Status, error fields, headers, raw body and seqId are all passed into the
                    // exception, so callers can inspect the server's reply.
                    cont.resumeWithException(NetException(r.statusCode, r.statusMessage, r.errorCode, r.errorMessage, r.headers, r.body, r.seqId))
                }
            }
            // Cancelling the collecting coroutine logs a warning and cancels the underlying
            // request job, so a dropped collector does not leave the call running.
            cont.invokeOnCancellation { AppLog.w(StringDecoder.decode("Cou${'$'}pon"), StringDecoder.decode("Get${'$'}Use%rCo&upo'nIn(Bag) wa*s c+anc,ele-d")); job.cancel() }
        }
        // Runs only after the suspension above returns normally, so exactly one value is emitted
        // per collection.
        emit(resp)
    }

    /**
     * Same flow as streamBagCoupons, except it uses CouponRequest and CouponListResponse adapters
     * and a different method string; an absent body becomes an empty CouponListResponse().
     */
    override fun streamUserCoupon(req: CouponRequest, flags: Int, cache: CacheMode?, deadline: Long?, options: FakeCallOptions?, fingerprint: String): Flow<ApiResponse<CouponListResponse>> = flow {
        if (LogFlags.debugEnabled) {
            AppLog.i(StringDecoder.decode("Cou${'$'}pon"), StringDecoder.decode("Get${'$'}Use%rCo&upo'n r(equ)est*ed:+ ") + req)
            ProtoRegistry.register(tag, StringDecoder.decode("Cou${'$'}pon%.Ge&tUs'erC(oup)on"), CouponRequest.ADAPTER, CouponListResponse.ADAPTER)
        }
        val launcher = AppJoint.b5.b5(Launcher::class.java) ?: error("Nee${'$'}d i%mpl& ${Launcher::class.java} in${'$'}ter%fac&e")
        val resp = suspendCancellableCoroutine { cont ->
            val job = launcher.requestWithDefaults(
                appKey, sessionId, cache ?: defaultRequest, tag,
                StringDecoder.decode("Cou${'$'}pon%.Ge&tUs'erC(oup)on"),
                flags, req.encode(), deadline = deadline, options = options, fingerprint = fingerprint,
            ) { r ->
                if (r.isSuccess) {
                    val decoded = runCatching { r.body?.let { CouponListResponse.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    cont.resume(ApiResponse(decoded ?: CouponListResponse(), r.headers, r.serverTime, r.seqId))
                    if (LogFlags.debugEnabled) AppLog.i(StringDecoder.decode("Cou${'$'}pon"), StringDecoder.decode("Get${'$'}Use%rCo&upo'n r(esp)ons*e: ") + decoded)
                } else {
                    AppLog.e(StringDecoder.decode("Cou${'$'}pon"), StringDecoder.decode("Get${'$'}Use%rCo&upo'n r(esp)ons*e: ") + r)
                    cont.resumeWithException(NetException(r.statusCode, r.statusMessage, r.errorCode, r.errorMessage, r.headers, r.body, r.seqId))
                }
            }
            cont.invokeOnCancellation { AppLog.w(StringDecoder.decode("Cou${'$'}pon"), StringDecoder.decode("Get${'$'}Use%rCo&upo'n w(as )can*cel+ed")); job.cancel() }
        }
        emit(resp)
    }

    /**
     * Same flow again, with ObtainableRequest and CouponDetailListMessage; an absent body becomes
     * an empty CouponDetailListMessage().
     */
    override fun streamObtainableCoupons(req: ObtainableRequest, flags: Int, cache: CacheMode?, deadline: Long?, options: FakeCallOptions?, fingerprint: String): Flow<ApiResponse<CouponDetailListMessage>> = flow {
        if (LogFlags.debugEnabled) {
            AppLog.i(StringDecoder.decode("Cou${'$'}pon"), StringDecoder.decode("Get${'$'}Obt%ain&abl'eCo(upo)n r*equ+est,ed:- ") + req)
            ProtoRegistry.register(tag, StringDecoder.decode("Cou${'$'}pon%.Ge&tOb'tai(nab)leC*oup+on"), ObtainableRequest.ADAPTER, CouponDetailListMessage.ADAPTER)
        }
        val launcher = AppJoint.b5.b5(Launcher::class.java) ?: error("Nee${'$'}d i%mpl& ${Launcher::class.java} in${'$'}ter%fac&e")
        val resp = suspendCancellableCoroutine { cont ->
            val job = launcher.requestWithDefaults(
                appKey, sessionId, cache ?: defaultRequest, tag,
                StringDecoder.decode("Cou${'$'}pon%.Ge&tOb'tai(nab)leC*oup+on"),
                flags, req.encode(), deadline = deadline, options = options, fingerprint = fingerprint,
            ) { r ->
                if (r.isSuccess) {
                    // As in the other flows, returning from the callback after resumeWithException
                    // keeps the continuation from being resumed twice.
                    val decoded = runCatching { r.body?.let { CouponDetailListMessage.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    cont.resume(ApiResponse(decoded ?: CouponDetailListMessage(), r.headers, r.serverTime, r.seqId))
                    if (LogFlags.debugEnabled) AppLog.i(StringDecoder.decode("Cou${'$'}pon"), StringDecoder.decode("Get${'$'}Obt%ain&abl'eCo(upo)n r*esp+ons,e: ") + decoded)
                } else {
                    AppLog.e(StringDecoder.decode("Cou${'$'}pon"), StringDecoder.decode("Get${'$'}Obt%ain&abl'eCo(upo)n r*esp+ons,e: ") + r)
                    cont.resumeWithException(NetException(r.statusCode, r.statusMessage, r.errorCode, r.errorMessage, r.headers, r.body, r.seqId))
                }
            }
            cont.invokeOnCancellation { AppLog.w(StringDecoder.decode("Cou${'$'}pon"), StringDecoder.decode("Get${'$'}Obt%ain&abl'eCo(upo)n w*as +can,cel-ed")); job.cancel() }
        }
        emit(resp)
    }
}
