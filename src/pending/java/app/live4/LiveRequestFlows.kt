package app.live4

import app.camera.impl.LongAppender
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.MTeeOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.startup2.LauncherDefaults
import app.text.StringConcat
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LiveRequestFlows {

    /**
     * This is a cold flow. Each collection sends one new request, emits exactly one value, then
     * completes. Null ttl, mTEE and packageName are passed through unchanged, and a null cacheMode
     * falls back to defaultOptions.
     */
    fun inviteAudienceFlow(
        request: LiveGiftRequest,
        token: Int,
        cacheMode: CacheMode?,
        ttl: Long?,
        mTEE: MTeeOptions?,
        packageName: String?
    ): Flow<ApiResponse<*>> = flow {
        val inviteResponse = suspendCancellableCoroutine<ApiResponse<InviteAudienceResponse>> { continuation ->

            if (LogFlags.debugEnabled)
            {
                AppLog.info(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Inv\$ite%Aud&ien'ceG(ive)Sup*erL+uck,yGi-ft .req/ues0ted1: ")
                            + request
                )

                // Registration happens only when debug logging is on, so release builds never
                // reach this call. The signal name passed here must stay identical to the one
                // given to the request below.
                ProtoRegistry.register(
                    sessionKey = netFacade,
                    signalName = StringDecoder.decode("Liv\$eCo%re.&Inv'ite(Aud)ien*ceG+ive,Sup-erL.uck/yGi0ft"),
                    requestType = LiveGiftRequest.ADAPTER,
                    responseType = InviteAudienceResponse.ADAPTER
                )
            }

            // If no Launcher can be obtained, the exception thrown inside the
            // suspendCancellableCoroutine block propagates to the flow's collector. In that case
            // no request is sent and no cancel handler is installed.
            val launcher = AppJoint
                .b5
                .b5(Launcher::class.java)
                ?: throw IllegalStateException(
                    StringConcat.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e")
                        .toString()
                )

            val payload = request
                .encode()

            // Request headers are left to the launcher's default.
            val job = LauncherDefaults.requestWithDefaults(
                launcher = launcher,
                netConfig = baseUrl,
                protocolVersion = appVersion,
                cacheMode = cacheMode ?: defaultOptions,
                netFacade = netFacade,
                signalName = StringDecoder.decode("Liv\$eCo%re.&Inv'ite(Aud)ien*ceG+ive,Sup-erL.uck/yGi0ft"),
                requestToken = token,
                requestBody = payload,
                cacheTtlMs = ttl,
                mteeConfig = mTEE,
                packageName = packageName,
                callback = InviteAudienceResponse@{ res ->

                    if (res.isSuccess)
                    {
                        val body = res.body
                        // A successful response with a null body is not an error. It decodes to a
                        // default-constructed message instead, so the collector always gets a
                        // non-null value.
                        val decoded = body
                            ?.let(InviteAudienceResponse.ADAPTER::decode)

                        // Resume comes before the debug log, and the return below keeps the
                        // failure branch from running afterwards. A CancellableContinuation that
                        // is resumed twice throws IllegalStateException.
                        continuation.resume(
                            value = ApiResponse<InviteAudienceResponse>(
                                value = decoded ?: InviteAudienceResponse(),
                                headers = res.headers,
                                serverTime = res.serverTime,
                                seqId = res.seqId
                            )
                        )

                        if (LogFlags.debugEnabled)
                        {
                            AppLog.info(
                                tag = StringDecoder.decode("Liv\$eCo%re"),
                                message = "LiveCore: Invite Audience Superlucky Gift response."
                                        + ":"
                                        + " $decoded"
                            )
                        }

                        return@InviteAudienceResponse
                    }

                    // Failures are logged whatever the debug flag says, while success is logged
                    // only in debug.
                    AppLog.error(
                        tag = StringDecoder.decode("Liv\$eCo%re"),
                        message = "LiveCore: Invite Audience Superlucky Gift response."
                                + ":"
                                + " $res"
                    )

                    // The exception keeps the HTTP status, the server error code and message, the
                    // headers, the raw body and seqId, so a caller can inspect the failure without
                    // the decoded message.
                    val error = NetException(
                        res.statusCode,
                        res.statusMessage,
                        res.errorCode,
                        res.errorMessage,
                        res.headers,
                        res.body,
                        res.seqId
                    )

                    // This branch never calls resume itself. Completing the continuation on
                    // failure is left entirely to this call.
                    LongAppender.fail(
                        error,
                        continuation
                    )
                }
            )

            // This is registered after the request is started, so cancelling the collecting
            // coroutine also cancels the in-flight job. Only one handler may be registered per
            // continuation; registering a second one throws.
            continuation.invokeOnCancellation {
                AppLog.warn(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = "LiveCore: Invite Audience Superlucky Gift was cancelled"
                )

                job
                    .cancel()
            }
        }

        // This runs only after the continuation has resumed. A failure completion or a
        // cancellation skips the emit and surfaces in the collector instead.
        emit(
            value = inviteResponse
        )
    }


    /**
     * This follows the same single-request pattern as inviteAudienceFlow. Each collection suspends
     * until the launcher callback completes the continuation, then emits once.
     */
    fun purchaseTicketFlow(
        request: LiveIdMessage,
        token: Int,
        cacheMode: CacheMode?,
        ttl: Long?,
        mTEE: MTeeOptions?,
        packageName: String?
    ): Flow<ApiResponse<*>> = flow {
        val ticketResponse = suspendCancellableCoroutine<ApiResponse<app.live4.PurchaseTicketResponse>> { cont ->

            if (LogFlags.debugEnabled)
            {
                AppLog.info(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Pur\$cha%seT&ick'et (req)ues*ted+: ")
                            + request
                )

                ProtoRegistry.register(
                    sessionKey = netFacade,
                    signalName = StringDecoder.decode("Liv\$eCo%re.&Pur'cha(seT)ick*et"),
                    requestType = LiveIdMessage.ADAPTER,
                    responseType = app.live4.PurchaseTicketResponse.ADAPTER
                )
            }

            val launcher = AppJoint
                .b5
                .b5(app.startup2.Launcher::class.java)
                ?: throw IllegalStateException(
                    StringConcat.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e")
                        .toString()
                )

            val payload = request.encode()
            // Request headers are left to the launcher's default.
            val job = LauncherDefaults.requestWithDefaults(
                launcher = launcher,
                netConfig = baseUrl,
                protocolVersion = appVersion,
                cacheMode = cacheMode ?: defaultOptions,
                netFacade = netFacade,
                signalName = StringDecoder.decode("Liv\$eCo%re.&Pur'cha(seT)ick*et"),
                requestToken = token,
                requestBody = payload,
                cacheTtlMs = ttl,
                mteeConfig = mTEE,
                packageName = packageName
            ) Response@{ response ->

                if (response.isSuccess)
                {
                    val body = response.body
                    val decoded = body
                        ?.let(PurchaseTicketResponse.ADAPTER::decode)

                    // Resume happens before logging, and return@Response keeps the error path from
                    // also completing this continuation.
                    cont.resume(
                        value = ApiResponse<PurchaseTicketResponse>(
                            value = decoded ?: PurchaseTicketResponse(),
                            headers = response.headers,
                            serverTime = response.serverTime,
                            seqId = response.seqId
                        )
                    )

                    if (LogFlags.debugEnabled)
                    {
                        AppLog.info(
                            tag = StringDecoder.decode("Liv\$eCo%re"),
                            message = StringDecoder.decode("Pur\$cha%seT&ick'et (res)pon*se:+ ")
                                    + decoded
                        )
                    }

                    return@Response
                }

                AppLog.error(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Pur\$cha%seT&ick'et (res)pon*se:+ ")
                            + response
                )

                val error = NetException(
                    response.statusCode,
                    response.statusMessage,
                    response.errorCode,
                    response.errorMessage,
                    response.headers,
                    response.body,
                    response.seqId
                )
                LongAppender.fail(
                    error,
                    cont
                )
            }

            // Cancelling the collector cancels the launcher job, so the callback should not
            // deliver a result to an abandoned collector.
            cont.invokeOnCancellation {
                AppLog.warn(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Pur\$cha%seT&ick'et (was) ca*nce+led")
                )

                job.cancel()
            }
        }

        emit(
            value = ticketResponse
        )
    }


    /**
     * This is the same one-shot request flow. The signal name used for registration and for the
     * request must match.
     */
    fun popContinueFlow(
        request: app.live4.PopContinueRequest,
        token: Int,
        cacheMode: CacheMode?,
        ttl: Long?,
        mTEE: MTeeOptions?,
        packageName: String?
    ): Flow<ApiResponse<*>> = flow {
        val result: ApiResponse<PopContinueResponse> = suspendCancellableCoroutine { continuation ->

            if (LogFlags.debugEnabled)
            {
                AppLog.info(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Pop\$Con%tin&ue 'req(ues)ted*: ")
                            + request
                )

                ProtoRegistry.register(
                    sessionKey = netFacade,
                    signalName = StringDecoder.decode("Liv\$eCo%re.&Pop'Con(tin)ue"),
                    requestType = app.live4.PopContinueRequest.ADAPTER,
                    responseType = app.live4.PopContinueResponse.ADAPTER
                )
            }

            val launcher = AppJoint
                .b5
                .b5(app.startup2.Launcher::class.java)
                ?: throw IllegalStateException(
                    StringConcat.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e")
                        .toString()
                )

            val payload = request
                .encode()

            // Request headers are left to the launcher's default.
            val job = LauncherDefaults.requestWithDefaults(
                launcher = launcher,
                netConfig = baseUrl,
                protocolVersion = appVersion,
                cacheMode = cacheMode ?: defaultOptions,
                netFacade = netFacade,
                signalName = StringDecoder.decode("Liv\$eCo%re.&Pop'Con(tin)ue"),
                requestToken = token,
                requestBody = payload,
                cacheTtlMs = ttl,
                mteeConfig = mTEE,
                packageName = packageName
            ) Response@{ response ->

                if (response.isSuccess)
                {
                    val body = response.body
                    val decoded = body
                        ?.let(PopContinueResponse.ADAPTER::decode)

                    // Resume happens first, and the return that follows stops a second completion
                    // through the failure branch.
                    continuation.resume(
                        value = ApiResponse<PopContinueResponse>(
                            value = decoded ?: PopContinueResponse(),
                            headers = response.headers,
                            serverTime = response.serverTime,
                            seqId = response.seqId
                        )
                    )

                    if (LogFlags.debugEnabled)
                    {
                        AppLog.info(
                            tag = StringDecoder.decode("Liv\$eCo%re"),
                            message = StringDecoder.decode("Pop\$Con%tin&ue 'res(pon)se:* ")
                                    + decoded
                        )
                    }

                    return@Response
                }

                AppLog.error(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Pop\$Con%tin&ue 'res(pon)se:* ")
                            + response
                )

                val error = NetException(
                    response.statusCode,
                    response.statusMessage,
                    response.errorCode,
                    response.errorMessage,
                    response.headers,
                    response.body,
                    response.seqId
                )

                LongAppender.fail(
                    error,
                    continuation
                )
            }

            // Cancellation here stops the underlying request job.
            continuation.invokeOnCancellation {
                AppLog.warn(
                    tag = StringDecoder.decode("Liv\$eCo%re"),
                    message = StringDecoder.decode("Pop\$Con%tin&ue 'was( ca)nce*led")
                )

                job.cancel()
            }
        }

        emit(result)
    }


    /**
     * This is the response callback as a named class rather than a lambda. It follows the same
     * rule as the lambdas above: on success, resume once and return; otherwise pass a NetException
     * to LongAppender.fail.
     */
    private class GetEnterTicketInfoResponseHandler(
        private val cont: CancellableContinuation<ApiResponse<app.live4.EnterTicketInfoResponse>>
    ) : (
        Response2
    ) -> Unit
    {
        override fun invoke(response: Response2)
        {
            if (response.isSuccess)
            {
                val body = response.body
                // A missing body becomes a default EnterTicketInfoResponse, not an error.
                val decoded = body
                    ?.let(EnterTicketInfoResponse.ADAPTER::decode)

                // The return below is what stops the failure branch from completing the same
                // continuation a second time.
                cont.resume(
                    value = ApiResponse<EnterTicketInfoResponse>(
                        value = decoded ?: EnterTicketInfoResponse(),
                        headers = response.headers,
                        serverTime = response.serverTime,
                        seqId = response.seqId
                    )
                )

                if (LogFlags.debugEnabled)
                {
                    AppLog.info(
                        tag = StringDecoder.decode("Liv\$eCo%re"),
                        message = StringDecoder.decode("Get\$Ent%erT&ick'etI(nfo) re*spo+nse,: ")
                                + decoded
                    )
                }

                return
            }

            AppLog.error(
                tag = StringDecoder.decode("Liv\$eCo%re"),
                message = StringDecoder.decode("Get\$Ent%erT&ick'etI(nfo) re*spo+nse,: ")
                        + response
            )

            val error = NetException(
                response.statusCode,
                response.statusMessage,
                response.errorCode,
                response.errorMessage,
                response.headers,
                response.body,
                response.seqId
            )

            LongAppender.fail(
                error,
                cont
            )
        }
    }

    /**
     * This is the cancellation callback as a named class. The cause is ignored, and any
     * cancellation simply logs and cancels the job.
     */
    private class GetEnterTicketInfoCancelHandler(
        private val job: Job
    ) : (
        Throwable?
    ) -> Unit
    {
        override fun invoke(throwable: Throwable?)
        {
            AppLog.warn(
                tag = StringDecoder.decode("Liv\$eCo%re"),
                message = StringDecoder.decode("Get\$Ent%erT&ick'etI(nfo) wa*s c+anc,ele-d")
            )

            // Cancelling the job is what stops the request started for this continuation.
            job
                .cancel()
        }
    }

}
