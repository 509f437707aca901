/*
 * Wraps a set of remote calls as cold Kotlin flows, each emitting one decoded reply. Every method
 * follows the same path: it logs the request and registers its adapters in debug runs, looks up
 * the Launcher through AppJoint, encodes the Wire request, and sends it with requestWithDefaults.
 * It then suspends until the callback resumes the coroutine with an ApiResponse or hands an error
 * to resumeWithError. Cancelling the collecting coroutine cancels the in-flight job. The four
 * constructor values are shared by every call; only routeMode can be overridden per call, and it
 * falls back to defaultRoute.
 */
package app.anchor

import app.coroutine.resumeWithFailure as resumeWithError
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

class AnchorServiceImpl(
    @JvmField val appName: String,
    @JvmField val appId: String,
    @JvmField val accessKey: String,
    @JvmField val defaultRoute: CacheMode
) : AnchorService {
    /**
     * flow {} runs its block again for each collector, so every collection sends a fresh request.
     * It emits exactly one ApiResponse and completes, or throws the error the callback reported.
     * Passing null for routeMode sends defaultRoute, so an instance built with mode X and called
     * with null uses X.
     */
    override fun listLiveAudience(
        request: ListLiveAudienceRequest,
        priority: Int,
        routeMode: CacheMode?,
        timeoutMills: Long?,
        options: FakeCallOptions,
        callKey: String
    ): Flow<ApiResponse<ListLiveAudienceResponse>> = flow {
        // Bridges the callback-style requestWithDefaults into a suspension. The coroutine stays
        // suspended until the callback either resumes it or passes it to resumeWithError, and a
        // normal resume value becomes result.
        val result = suspendCancellableCoroutine<ApiResponse<ListLiveAudienceResponse>> { continuation ->
            if (LogFlags.debugEnabled) {
                // Logging and adapter registration run only while LogFlags.debugEnabled is set, so
                // other runs skip both. Registration uses appName and the same stripped path
                // string that is later sent as the request path.
                AppLog.info(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Lis\$tLi%veA&udi'enc(e r)equ*est+ed:, ") + request)
                ProtoRegistry.register(appName, AppUtils.stripNoiseChars("Anc\$hor%.Li&stL'ive(Aud)ien*ce"), ListLiveAudienceRequest.ADAPTER, ListLiveAudienceResponse.ADAPTER)
            }
            // If no Launcher is bound, error() throws IllegalStateException inside the suspend
            // block. The exception reaches whoever collects the flow, and no request is sent.
            val implClass = AppJoint.get(Launcher::class.java) ?: error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            // The request is serialized before the call, so the Launcher receives raw bytes rather
            // than the message object.
            val bytes = request.encode()
            // The returned job is kept only so the cancellation handler below can stop this
            // request.
            val job = implClass.requestWithDefaults(
                appId = appId,
                accessKey = accessKey,
                routeMode = routeMode ?: defaultRoute,
                packageName = appName,
                path = AppUtils.stripNoiseChars("Anc\$hor%.Li&stL'ive(Aud)ien*ce"),
                priority = priority,
                body = bytes,
                timeoutMills = timeoutMills,
                options = options,
                callKey = callKey
            ) { response ->
                if (response.isSuccess()) {
                    // This bytes shadows the encoded request above; here it is the response body,
                    // which may be null.
                    val bytes = response.body
                    // A null body skips decoding and yields null. A decoding exception is caught
                    // and passed to resumeWithError with the continuation, and the early return
                    // keeps resume below from also running.
                    val result = runCatching { bytes?.let { ListLiveAudienceResponse.ADAPTER.decode(it) } }.getOrElse { resumeWithError(it, continuation); return@requestWithDefaults }
                    // A null result becomes a no-argument ListLiveAudienceResponse, so a success
                    // with no body still emits a non-null payload. Headers, serverTime and seqId
                    // are copied from the raw response. If the coroutine was already cancelled,
                    // the continuation ignores this resume.
                    continuation.resume(ApiResponse(result ?: ListLiveAudienceResponse(), response.headers, response.serverTime, response.seqId))
                    // The reply is logged after resuming, so the collector may already be handling
                    // it when this line runs.
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Lis\$tLi%veA&udi'enc(e r)esp*ons+e: ") + result)
                    }
                } else {
                    // Failures are logged at error level whether or not debug logging is on,
                    // unlike the success path.
                    AppLog.error(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Lis\$tLi%veA&udi'enc(e r)esp*ons+e: ") + response)
                    // All status, error, header, body and seqId fields of the failed response go
                    // into the NetException, so the collector can inspect what the server
                    // returned.
                    resumeWithError(
                        NetException(
                            response.statusCode,
                            response.statusMessage,
                            response.errorCode,
                            response.errorMessage,
                            response.headers,
                            response.body,
                            response.seqId
                        ),
                        continuation
                    )
                }
            }
            // Runs if the collecting coroutine is cancelled while waiting for the reply, for
            // example when its scope is cancelled. It logs a warning and cancels the request job
            // with a null cause.
            continuation.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Lis\$tLi%veA&udi'enc(e w)as *can+cel,ed"))
                job.cancel(null)
            }
        }
        // Runs only after the continuation has been resumed with a value. If it was resumed with
        // an exception, suspendCancellableCoroutine rethrows it and nothing is emitted.
        emit(result)
    }

    /**
     * Follows the same pipeline as listLiveAudience, but the reply is decoded as
     * SpecieSettleResult. The adapter registered for debug, the decoder and the empty fallback
     * must therefore all name that type.
     */
    override fun getSpecieSettleInfo(
        request: GetSpecieSettleInfoRequest,
        priority: Int,
        routeMode: CacheMode?,
        timeoutMills: Long?,
        options: FakeCallOptions,
        callKey: String
    ): Flow<ApiResponse<SpecieSettleResult>> = flow {
        // Suspends until the requestWithDefaults callback settles the continuation; a success
        // yields an ApiResponse wrapping a SpecieSettleResult.
        val result = suspendCancellableCoroutine<ApiResponse<SpecieSettleResult>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Get\$Spe%cie&Set'tle(Inf)o r*equ+est,ed:- ") + request)
                ProtoRegistry.register(appName, AppUtils.stripNoiseChars("Anc\$hor%.Ge&tSp'eci(eSe)ttl*eIn+fo"), GetSpecieSettleInfoRequest.ADAPTER, SpecieSettleResult.ADAPTER)
            }
            // The Launcher is looked up on every call rather than cached, so a binding registered
            // after this object was built is still found.
            val implClass = AppJoint.get(Launcher::class.java) ?: error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            val bytes = request.encode()
            val job = implClass.requestWithDefaults(
                appId = appId,
                accessKey = accessKey,
                routeMode = routeMode ?: defaultRoute,
                packageName = appName,
                path = AppUtils.stripNoiseChars("Anc\$hor%.Ge&tSp'eci(eSe)ttl*eIn+fo"),
                priority = priority,
                body = bytes,
                timeoutMills = timeoutMills,
                options = options,
                callKey = callKey
            ) { response ->
                if (response.isSuccess()) {
                    val bytes = response.body
                    // Example: if body is null, bytes?.let returns null, result is null and the
                    // next line resumes with SpecieSettleResult(). A decode exception instead goes
                    // to resumeWithError and returns before resume.
                    val result = runCatching { bytes?.let { SpecieSettleResult.ADAPTER.decode(it) } }.getOrElse { resumeWithError(it, continuation); return@requestWithDefaults }
                    continuation.resume(ApiResponse(result ?: SpecieSettleResult(), response.headers, response.serverTime, response.seqId))
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Get\$Spe%cie&Set'tle(Inf)o r*esp+ons,e: ") + result)
                    }
                } else {
                    AppLog.error(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Get\$Spe%cie&Set'tle(Inf)o r*esp+ons,e: ") + response)
                    // Any non-success response becomes a NetException, including one whose body is
                    // present, so callers never receive a decoded payload for a failed call.
                    resumeWithError(
                        NetException(
                            response.statusCode,
                            response.statusMessage,
                            response.errorCode,
                            response.errorMessage,
                            response.headers,
                            response.body,
                            response.seqId
                        ),
                        continuation
                    )
                }
            }
            // This handler is registered after the request has started, so it covers cancellation
            // during the wait for the reply.
            continuation.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Get\$Spe%cie&Set'tle(Inf)o w*as +can,cel-ed"))
                job.cancel(null)
            }
        }
        emit(result)
    }

    /**
     * The same pipeline, with CheckAnchorPictureRequest sent and the reply decoded as
     * ShowContentMessage.
     */
    override fun checkAnchorPicture(
        request: CheckAnchorPictureRequest,
        priority: Int,
        routeMode: CacheMode?,
        timeoutMills: Long?,
        options: FakeCallOptions,
        callKey: String
    ): Flow<ApiResponse<ShowContentMessage>> = flow {
        // Suspends until the callback resumes with an ApiResponse<ShowContentMessage> or routes an
        // error through resumeWithError.
        val result = suspendCancellableCoroutine<ApiResponse<ShowContentMessage>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Che\$ckA%nch&orP'ict(ure) re*que+ste,d: ") + request)
                // Registers CheckAnchorPictureRequest.ADAPTER paired with
                // ShowContentMessage.ADAPTER, the same decoder used in the success branch below.
                ProtoRegistry.register(appName, AppUtils.stripNoiseChars("Anc\$hor%.Ch&eck'Anc(hor)Pic*tur+e"), CheckAnchorPictureRequest.ADAPTER, ShowContentMessage.ADAPTER)
            }
            val implClass = AppJoint.get(Launcher::class.java) ?: error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            val bytes = request.encode()
            val job = implClass.requestWithDefaults(
                appId = appId,
                accessKey = accessKey,
                routeMode = routeMode ?: defaultRoute,
                packageName = appName,
                path = AppUtils.stripNoiseChars("Anc\$hor%.Ch&eck'Anc(hor)Pic*tur+e"),
                priority = priority,
                body = bytes,
                timeoutMills = timeoutMills,
                options = options,
                callKey = callKey
            ) { response ->
                if (response.isSuccess()) {
                    val bytes = response.body
                    // The response bytes shadow the encoded request. A null body gives null, and a
                    // decode failure ends the callback after resumeWithError.
                    val result = runCatching { bytes?.let { ShowContentMessage.ADAPTER.decode(it) } }.getOrElse { resumeWithError(it, continuation); return@requestWithDefaults }
                    // Falls back to a no-argument ShowContentMessage when the body was null,
                    // keeping the emitted payload non-null.
                    continuation.resume(ApiResponse(result ?: ShowContentMessage(), response.headers, response.serverTime, response.seqId))
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Che\$ckA%nch&orP'ict(ure) re*spo+nse,: ") + result)
                    }
                } else {
                    AppLog.error(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Che\$ckA%nch&orP'ict(ure) re*spo+nse,: ") + response)
                    // The raw response body is carried inside the NetException undecoded, because
                    // no adapter is applied on the failure path.
                    resumeWithError(
                        NetException(
                            response.statusCode,
                            response.statusMessage,
                            response.errorCode,
                            response.errorMessage,
                            response.headers,
                            response.body,
                            response.seqId
                        ),
                        continuation
                    )
                }
            }
            // Cancellation stops the pending request job so it is not left running after the
            // collector stops waiting.
            continuation.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Che\$ckA%nch&orP'ict(ure) wa*s c+anc,ele-d"))
                job.cancel(null)
            }
        }
        emit(result)
    }

    /**
     * Takes an EmptyMessage as its request, so callers supply no fields. The body sent is whatever
     * EmptyMessage.encode() produces.
     */
    override fun listAnchorRecall(
        request: EmptyMessage,
        priority: Int,
        routeMode: CacheMode?,
        timeoutMills: Long?,
        options: FakeCallOptions,
        callKey: String
    ): Flow<ApiResponse<ListAnchorRecallResponse>> = flow {
        // Suspends until the callback resumes with a ListAnchorRecallResponse wrapped in
        // ApiResponse, or routes an error through resumeWithError.
        val result = suspendCancellableCoroutine<ApiResponse<ListAnchorRecallResponse>> { continuation ->
            if (LogFlags.debugEnabled) {
                // The request log prints the EmptyMessage instance, which carries no call-specific
                // data.
                AppLog.info(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Lis\$tAn%cho&rRe'cal(lBe)ll *req+ues,ted-: ") + request)
                ProtoRegistry.register(appName, AppUtils.stripNoiseChars("Anc\$hor%.Li&stA'nch(orR)eca*llB+ell"), EmptyMessage.ADAPTER, ListAnchorRecallResponse.ADAPTER)
            }
            val implClass = AppJoint.get(Launcher::class.java) ?: error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            val bytes = request.encode()
            val job = implClass.requestWithDefaults(
                appId = appId,
                accessKey = accessKey,
                routeMode = routeMode ?: defaultRoute,
                packageName = appName,
                path = AppUtils.stripNoiseChars("Anc\$hor%.Li&stA'nch(orR)eca*llB+ell"),
                priority = priority,
                body = bytes,
                timeoutMills = timeoutMills,
                options = options,
                callKey = callKey
            ) { response ->
                if (response.isSuccess()) {
                    val bytes = response.body
                    // A null body yields null, and a decode exception goes to resumeWithError
                    // followed by an early return from the callback.
                    val result = runCatching { bytes?.let { ListAnchorRecallResponse.ADAPTER.decode(it) } }.getOrElse { resumeWithError(it, continuation); return@requestWithDefaults }
                    // With a null body, the collector receives a no-argument
                    // ListAnchorRecallResponse plus the response headers, serverTime and seqId.
                    continuation.resume(ApiResponse(result ?: ListAnchorRecallResponse(), response.headers, response.serverTime, response.seqId))
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Lis\$tAn%cho&rRe'cal(lBe)ll *res+pon,se:- ") + result)
                    }
                } else {
                    AppLog.error(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Lis\$tAn%cho&rRe'cal(lBe)ll *res+pon,se:- ") + response)
                    // Wraps every failure field in a NetException, so the collector sees the
                    // server status and error codes.
                    resumeWithError(
                        NetException(
                            response.statusCode,
                            response.statusMessage,
                            response.errorCode,
                            response.errorMessage,
                            response.headers,
                            response.body,
                            response.seqId
                        ),
                        continuation
                    )
                }
            }
            // Handles cancellation while the recall request is still pending by logging a warning
            // and cancelling the job.
            continuation.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Lis\$tAn%cho&rRe'cal(lBe)ll *was+ ca,nce-led"))
                job.cancel(null)
            }
        }
        emit(result)
    }

    /**
     * Fetches statuses as one batched request. It keeps the same rules: one emission per
     * collection, routeMode falling back to defaultRoute, and errors raised through the flow.
     */
    override fun batchGetAnchorStatus(
        request: BatchGetAnchorStatusRequest,
        priority: Int,
        routeMode: CacheMode?,
        timeoutMills: Long?,
        options: FakeCallOptions,
        callKey: String
    ): Flow<ApiResponse<BatchGetAnchorStatusResponse>> = flow {
        // Suspends until the callback resumes with a BatchGetAnchorStatusResponse wrapped in
        // ApiResponse, or routes an error through resumeWithError.
        val result = suspendCancellableCoroutine<ApiResponse<BatchGetAnchorStatusResponse>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Bat\$chG%etA&nch'orS(tat)us *req+ues,ted-: ") + request)
                // Registration pairs BatchGetAnchorStatusRequest.ADAPTER with
                // BatchGetAnchorStatusResponse.ADAPTER and happens only in debug runs.
                ProtoRegistry.register(appName, AppUtils.stripNoiseChars("Anc\$hor%.Ba&tch'Get(Anc)hor*Sta+tus"), BatchGetAnchorStatusRequest.ADAPTER, BatchGetAnchorStatusResponse.ADAPTER)
            }
            val implClass = AppJoint.get(Launcher::class.java) ?: error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            val bytes = request.encode()
            val job = implClass.requestWithDefaults(
                appId = appId,
                accessKey = accessKey,
                routeMode = routeMode ?: defaultRoute,
                packageName = appName,
                path = AppUtils.stripNoiseChars("Anc\$hor%.Ba&tch'Get(Anc)hor*Sta+tus"),
                priority = priority,
                body = bytes,
                timeoutMills = timeoutMills,
                options = options,
                callKey = callKey
            ) { response ->
                if (response.isSuccess()) {
                    val bytes = response.body
                    // A decode failure is reported once through resumeWithError; the labelled
                    // return skips the resume below.
                    val result = runCatching { bytes?.let { BatchGetAnchorStatusResponse.ADAPTER.decode(it) } }.getOrElse { resumeWithError(it, continuation); return@requestWithDefaults }
                    // A null body becomes a no-argument BatchGetAnchorStatusResponse rather than
                    // an error.
                    continuation.resume(ApiResponse(result ?: BatchGetAnchorStatusResponse(), response.headers, response.serverTime, response.seqId))
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Bat\$chG%etA&nch'orS(tat)us *res+pon,se:- ") + result)
                    }
                } else {
                    AppLog.error(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Bat\$chG%etA&nch'orS(tat)us *res+pon,se:- ") + response)
                    // Non-success responses are raised as NetException carrying the status, error
                    // codes, headers, body and seqId.
                    resumeWithError(
                        NetException(
                            response.statusCode,
                            response.statusMessage,
                            response.errorCode,
                            response.errorMessage,
                            response.headers,
                            response.body,
                            response.seqId
                        ),
                        continuation
                    )
                }
            }
            // Logs and cancels the batch request job if the collector is cancelled before the
            // reply arrives.
            continuation.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Anc\$hor"), AppUtils.stripNoiseChars("Bat\$chG%etA&nch'orS(tat)us *was+ ca,nce-led"))
                job.cancel(null)
            }
        }
        // Emits the single result; the flow then completes, and a later collection sends a new
        // batch request.
        emit(result)
    }

}
