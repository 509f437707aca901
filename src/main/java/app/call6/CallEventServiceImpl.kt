/*
 * Turns two request types into one-shot flows by bridging the callback-based Launcher request into
 * a suspending coroutine. On collection, each method logs and registers its adapters with
 * ProtoRegistry when debug logging is on. It then looks up Launcher through AppJoint's service
 * registry, sends the encoded request, and suspends until the callback resumes with a decoded
 * ApiResponse or an exception. Cancelling the collecting coroutine cancels the job that the
 * launcher returned. The constructor values are passed into every request, and fallbackRoute is
 * used whenever a caller gives no cacheMode.
 */
package app.call6

import app.call6.ClaimRebateReq as CallEventsRequest
import app.call6.ClaimRebateResp as CallEventsResponse
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.MessageFormatter
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

open class CallEventServiceImpl(
    val appId: String,
    val userId: String,
    val sessionToken: String,
    val fallbackRoute: CacheMode,
) : CallEventService {

    /**
     * The flow is cold, so nothing is sent until it is collected. Each collection sends a fresh
     * request and then either emits exactly one value or throws, so collecting again is the way to
     * retry.
     */
    override fun subscribeCallEvents(
        request: CallEventsRequest,
        idempotencyGroup: Int,
        cacheMode: CacheMode?,
        cachePolicy: Long?,
        fakeCallOptions: FakeCallOptions?,
        requestTag: String?,
    ): Flow<ApiResponse<CallEventsResponse>> = flow {
        // The block only starts the request; the flow body stays suspended until the completion
        // callback calls resume or resumeWithException. Each callback branch resumes the
        // continuation only once.
        val response = suspendCancellableCoroutine<ApiResponse<CallEventsResponse>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(
                    StringDecoder.stripNoiseChars("Cal\$lRe%bat&e"),
                    StringDecoder.stripNoiseChars("Cla\$imR%eba&te 'req(ues)ted*: ") + request,
                )
                // Registration happens only when debug logging is on, so the request does not
                // depend on it. The path given here matches the one sent to requestWithDefaults,
                // which ties the logged traffic to these adapters.
                ProtoRegistry.register(
                    appId,
                    StringDecoder.stripNoiseChars("Cal\$lRe%bat&e.C'lai(mRe)bat*e"),
                    CallEventsRequest.ADAPTER,
                    CallEventsResponse.ADAPTER,
                )
            }
            // If no Launcher is registered, the exception thrown here fails the flow before any
            // request is sent, and no cancellation handler has been attached yet.
            val service = AppJoint.ServiceRegistry.getService(Launcher::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString(),
                )
            val launcher = service as Launcher
            // A null cacheMode falls back to fallbackRoute. cachePolicy, fakeCallOptions and
            // requestTag are passed through as networkKey, options and localTag. The trailing
            // lambda is the completion callback, and the returned job is kept so cancellation can
            // stop it.
            val job = launcher.requestWithDefaults(
                userId,
                sessionToken,
                cacheMode ?: fallbackRoute,
                appId,
                StringDecoder.stripNoiseChars("Cal\$lRe%bat&e.C'lai(mRe)bat*e"),
                idempotencyGroup,
                request.encode(),
                networkKey = cachePolicy,
                options = fakeCallOptions,
                localTag = requestTag,
            ) { response ->
                if (response.isSuccess()) {
                    // If decoding throws, getOrElse resumes the continuation with that exception
                    // and returns from the callback. The success resume below is then skipped, so
                    // the continuation is still resumed only once.
                    val body = response.body
                    // A successful response with no body still resolves. It yields
                    // CallEventsResponse(), so the emitted body is never null.
                    val data = runCatching { if (body != null) CallEventsResponse.ADAPTER.decode(body) else null }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    // Only the body is replaced by the decoded message; headers, serverTime and
                    // seqId are copied from the raw response.
                    cont.resume(
                        ApiResponse(
                            body = data ?: CallEventsResponse(),
                            response.headers,
                            serverTime = response.serverTime,
                            response.seqId,
                        ),
                    )
                    // This logs the decoded value, which is null rather than the empty default
                    // when the response had no body.
                    if (LogFlags.debugEnabled) {
                        AppLog.info(
                            StringDecoder.stripNoiseChars("Cal\$lRe%bat&e"),
                            StringDecoder.stripNoiseChars("Cla\$imR%eba&te 'res(pon)se:* ") + data,
                        )
                    }
                } else {
                    // Failures are logged at error level whether or not debug logging is on.
                    AppLog.error(
                        StringDecoder.stripNoiseChars("Cal\$lRe%bat&e"),
                        StringDecoder.stripNoiseChars("Cla\$imR%eba&te 'res(pon)se:* ") + response,
                    )
                    // The exception carries the status, the error fields, headers, raw body and
                    // seqId so the collector can inspect the failure. It is thrown out of the flow
                    // in place of an emission.
                    cont.resumeWithException(
                        NetException(
                            response.statusCode,
                            response.statusMessage,
                            response.errorCode,
                            response.errorMessage,
                            response.headers,
                            response.body,
                            response.seqId,
                        ),
                    )
                }
            }
            // If the collecting coroutine is cancelled while waiting, the warning is logged and
            // the in-flight launcher job is cancelled.
            cont.invokeOnCancellation {
                AppLog.warn(
                    StringDecoder.stripNoiseChars("Cal\$lRe%bat&e"),
                    StringDecoder.stripNoiseChars("Cla\$imR%eba&te 'was( ca)nce*led"),
                )
                job.cancel()
            }
        }
        // This is reached only when the continuation was resumed with a value; an exception skips
        // the emit and fails the flow.
        emit(response)
    }

    /**
     * This has the same flow as subscribeCallEvents: a single emission, a fallback route, an empty
     * QueryRebateResponse() on a null body, and NetException on failure.
     */
    override fun subscribeCallMessages(
        request: EmptyRequest,
        idempotencyGroup: Int,
        cacheMode: CacheMode?,
        cachePolicy: Long?,
        fakeCallOptions: FakeCallOptions?,
        requestTag: String?,
    ): Flow<ApiResponse<QueryRebateResponse>> = flow {
        // The continuation handling matches subscribeCallEvents: the callback resumes it exactly
        // once, either with a value or with an exception.
        val response = suspendCancellableCoroutine<ApiResponse<QueryRebateResponse>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(
                    StringDecoder.stripNoiseChars("Cal\$lRe%bat&e"),
                    StringDecoder.stripNoiseChars("Que\$ryR%eba&te 'req(ues)ted*: ") + request,
                )
                // Here the request adapter is EmptyRequest's, since this call sends no payload
                // fields of its own.
                ProtoRegistry.register(
                    appId,
                    StringDecoder.stripNoiseChars("Cal\$lRe%bat&e.Q'uer(yRe)bat*e"),
                    EmptyRequest.ADAPTER,
                    QueryRebateResponse.ADAPTER,
                )
            }
            val service = AppJoint.ServiceRegistry.getService(Launcher::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString(),
                )
            val launcher = service as Launcher
            // The path must stay equal to the one registered above for the EmptyRequest and
            // QueryRebateResponse adapters.
            val job = launcher.requestWithDefaults(
                userId,
                sessionToken,
                cacheMode ?: fallbackRoute,
                appId,
                StringDecoder.stripNoiseChars("Cal\$lRe%bat&e.Q'uer(yRe)bat*e"),
                idempotencyGroup,
                request.encode(),
                networkKey = cachePolicy,
                options = fakeCallOptions,
                localTag = requestTag,
            ) { response ->
                if (response.isSuccess()) {
                    val body = response.body
                    // As in subscribeCallEvents, a decode failure resumes with the exception and
                    // returns, so the resume below cannot run a second time.
                    val data = runCatching { if (body != null) QueryRebateResponse.ADAPTER.decode(body) else null }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    cont.resume(
                        ApiResponse(
                            body = data ?: QueryRebateResponse(),
                            response.headers,
                            serverTime = response.serverTime,
                            response.seqId,
                        ),
                    )
                    if (LogFlags.debugEnabled) {
                        AppLog.info(
                            StringDecoder.stripNoiseChars("Cal\$lRe%bat&e"),
                            StringDecoder.stripNoiseChars("Que\$ryR%eba&te 'res(pon)se:* ") + data,
                        )
                    }
                } else {
                    AppLog.error(
                        StringDecoder.stripNoiseChars("Cal\$lRe%bat&e"),
                        StringDecoder.stripNoiseChars("Que\$ryR%eba&te 'res(pon)se:* ") + response,
                    )
                    cont.resumeWithException(
                        NetException(
                            response.statusCode,
                            response.statusMessage,
                            response.errorCode,
                            response.errorMessage,
                            response.headers,
                            response.body,
                            response.seqId,
                        ),
                    )
                }
            }
            // Cancelling the collector while the request is pending logs a warning and cancels the
            // launcher job.
            cont.invokeOnCancellation {
                AppLog.warn(
                    StringDecoder.stripNoiseChars("Cal\$lRe%bat&e"),
                    StringDecoder.stripNoiseChars("Que\$ryR%eba&te 'was( ca)nce*led"),
                )
                job.cancel()
            }
        }
        // A single value is emitted per collection; failures surface as exceptions instead.
        emit(response)
    }
}
