/*
 * Sends one balance request through a Launcher fetched at run time and turns its callback into a
 * cold Flow that emits a single ApiResponse. streamNotices suspends inside
 * suspendCancellableCoroutine and sends the encoded request. It then resumes with either the
 * decoded body and the response metadata, or an exception. Cancelling the collecting coroutine
 * cancels the launcher job. The constructor values identify the account, client and app on every
 * call, and the stored CacheMode is used whenever a call passes none.
 */
package app.balance

import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Keeps no mutable state between calls; every value here is fixed at construction.
 */
class BalanceRepository(
        val appId: String,
        val accountId: String,
        val clientId: String,
        val credentials: CacheMode
) : NotifyService2 {
    /**
     * Each collection of the returned flow starts a new request, and the flow either emits once
     * and completes or fails with the exception the continuation was resumed with.
     */
    override fun streamNotices(
            request: CurrencyTypeRequest,
            priority: Int,
            cacheMode: CacheMode?,
            timeout: Long?,
            options: FakeCallOptions,
            parentTraceId: String
    ): Flow<ApiResponse<BalanceResponse>> = flow {
        emit(suspendCancellableCoroutine<ApiResponse<BalanceResponse>> { c ->
            if (LogFlags.debugEnabled) AppLog.info(AppUtils.stripNoiseChars("Wal\$let"), AppUtils.stripNoiseChars("Get\$Bal%anc&e r'equ(est)ed:* ") + request)
            if (LogFlags.debugEnabled) ProtoRegistry.register(appId, AppUtils.stripNoiseChars("Wal\$let%.Ge&tBa'lan(ce"), CurrencyTypeRequest.ADAPTER, BalanceResponse.ADAPTER)
            // The Launcher implementation is provided through AppJoint
            val service = AppJoint.instance.get(Launcher::class.java)
                    ?: throw IllegalStateException(AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + Launcher::class.java + AppUtils.stripNoiseChars(" in\$ter%fac&e"))
            // A missing Launcher implementation has already thrown IllegalStateException above, so
            // the flow fails before any request is sent.
            val launcher = service as Launcher
            // A non-null cacheMode argument takes precedence over the stored credentials. The
            // callback resumes the continuation from exactly one of its two branches.
            val job = launcher.request(
                    accountId = accountId, clientId = clientId,
                    credential = cacheMode ?: credentials,
                    appId = appId,
                    service = AppUtils.stripNoiseChars("Wal\$let%.Ge&tBa'lan(ce"),
                    priority = priority, body = request.encode(), timeout = timeout, options = options, parentTraceId = parentTraceId
            ) { response ->
                if (response.isSuccess) {
                    // A null body gives null here, which the next line replaces with an empty
                    // BalanceResponse. A decode failure resumes with that exception and returns
                    // from the callback, so resume below is not reached.
                    val callback = runCatching { response.body?.let { BalanceResponse.ADAPTER.decode(it) } }.getOrElse { c.resumeWithException(it); return@request }
                    c.resume(ApiResponse(callback ?: BalanceResponse(), response.headers, response.serverTime, response.seqId))
                    if (LogFlags.debugEnabled) AppLog.info(AppUtils.stripNoiseChars("Wal\$let"), AppUtils.stripNoiseChars("Get\$Bal%anc&e r'esp(ons)e: ") + callback)
                } else {
                    // Failures are logged whatever the debug flag says. Every field of the failed
                    // response is carried into NetException so collectors can read its code, trace
                    // id and body.
                    AppLog.error(AppUtils.stripNoiseChars("Wal\$let"), AppUtils.stripNoiseChars("Get\$Bal%anc&e r'esp(ons)e: ") + response)
                    c.resumeWithException(
                            NetException(
                                    response.code,
                                    response.message,
                                    response.method,
                                    response.traceId,
                                    response.headers,
                                    response.body,
                                    response.seqId
                            )
                    )
                }
            }
            // Registered after the request starts so that the job handle exists to cancel.
            c.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Wal\$let"), AppUtils.stripNoiseChars("Get\$Bal%anc&e w'as (can)cel*ed"))
                job.cancel()
            }
        })
    }
}
