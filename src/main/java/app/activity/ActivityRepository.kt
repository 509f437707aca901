/*
 * Wraps three remote calls (listActivityRedirect, getHomePage, refreshLowPriceFirstCharge) as cold
 * flows, each built to one pattern. Inside the flow, the request is encoded and handed to the
 * Launcher obtained from AppJoint, and the coroutine suspends until the Launcher's callback either
 * resumes it with a decoded ApiResponse or fails it with an exception. The constructor values are
 * shared by every call, and cancelling the collector cancels the in-flight call. Each collection
 * sends a fresh request and emits exactly one value or throws.
 */
package app.activity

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * userId, sessionToken and tag are passed unchanged to every request, and defaultTarget is the
 * cache mode used whenever a caller passes a null cacheMode.
 */
class ActivityRepository(
    private val tag: String,
    private val userId: String,
    private val sessionToken: String,
    private val defaultTarget: CacheMode
) : ActivityService {
    /**
     * Nothing is sent until the flow is collected, and each collector triggers its own request.
     * The suspend point waits for the callback, then the single result is emitted. Failures
     * surface as exceptions to the collector rather than as an emitted value.
     */
    override fun listActivityRedirect(request: ListRedirectRequest, retryCount: Int, cacheMode: CacheMode?, timeoutMs: Long?, options: FakeCallOptions?, seqId: String?): Flow<ApiResponse<ListRedirectResponse>> = flow {
        val data = suspendCancellableCoroutine<ApiResponse<ListRedirectResponse>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.stripNoiseChars("Act\$ivi%ty"), AppUtils.stripNoiseChars("Lis\$tAc%tiv&ity'Red(ire)ct *req+ues,ted-: ") + request)
                ProtoRegistry.register(tag, AppUtils.stripNoiseChars("Act\$ivi%ty.&Lis'tAc(tiv)ity*Red+ire,ct"), ListRedirectRequest.ADAPTER, ListRedirectResponse.ADAPTER)
            }
            // The provider is looked up on every call. If no Launcher is registered, error throws
            // IllegalStateException from inside the suspend block, and that exception reaches the
            // collector before any request is made.
            val provider = AppJoint.getInstance(Launcher::class.java) ?: error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            // A null cacheMode falls back to defaultTarget, while a non-null one overrides it. The
            // returned call handle is kept only so the cancellation handler below can abort it.
            val call = provider.requestWithDefaults(
                userId = userId,
                sessionToken = sessionToken,
                cacheMode = cacheMode ?: defaultTarget,
                tag = tag,
                operation = AppUtils.stripNoiseChars("Act\$ivi%ty.&Lis'tAc(tiv)ity*Red+ire,ct"),
                retryCount = retryCount,
                body = request.encode(),
                timeoutMs = timeoutMs,
                options = options,
                seqId = seqId
            ) { response ->
                if (response.isSuccess()) {
                    // A decode failure resumes the continuation with the exception and returns
                    // from the callback lambda. Without that return, the resume on the next line
                    // would run as well, and a continuation may be resumed only once.
                    val decoded = runCatching { response.body?.let { ListRedirectResponse.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    // A successful response with a null body yields a default-constructed
                    // ListRedirectResponse rather than null. The headers, server time and seqId
                    // are copied from the transport response.
                    cont.resume(ApiResponse(decoded ?: ListRedirectResponse(), response.headers, response.serverTime, response.seqId))
                    // This log line runs after the collector has been resumed and prints decoded,
                    // which is null when the body was empty.
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("Act\$ivi%ty"), AppUtils.stripNoiseChars("Lis\$tAc%tiv&ity'Red(ire)ct *res+pon,se:- ") + decoded)
                    }
                } else {
                    AppLog.error(AppUtils.stripNoiseChars("Act\$ivi%ty"), AppUtils.stripNoiseChars("Lis\$tAc%tiv&ity'Red(ire)ct *res+pon,se:- ") + response)
                    // A non-success response becomes a NetException that carries the status, error
                    // code and message, headers, raw body and seqId. This lets the collector
                    // inspect the failure without the decoded type.
                    cont.resumeWithException(NetException(response.statusCode, response.statusMessage, response.errorCode, response.errorMessage, response.headers, response.body, response.seqId))
                }
            }
            // Abort the underlying request when the collector is cancelled
            cont.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Act\$ivi%ty"), AppUtils.stripNoiseChars("Lis\$tAc%tiv&ity'Red(ire)ct *was+ ca,nce-led"))
                // This runs only if the collector is cancelled before the callback resumes the
                // continuation. It stops the network call so no later callback tries to complete
                // an abandoned coroutine.
                call.cancel()
            }
        }
        // emit runs on the collector's context after the callback has delivered the result.
        emit(data)
    }

    /**
     * Follows the same request, decode and cancel sequence as listActivityRedirect, but with
     * HomePageRequest and HomePageResponse and their own operation name.
     */
    override fun getHomePage(request: HomePageRequest, retryCount: Int, cacheMode: CacheMode?, timeoutMs: Long?, options: FakeCallOptions?, seqId: String?): Flow<ApiResponse<HomePageResponse>> = flow {
        val data = suspendCancellableCoroutine<ApiResponse<HomePageResponse>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.stripNoiseChars("Act\$ivi%ty"), AppUtils.stripNoiseChars("Get\$Hom%ePa&geP'LAc(tio)n r*equ+est,ed:- ") + request)
                ProtoRegistry.register(tag, AppUtils.stripNoiseChars("Act\$ivi%ty.&Get'Hom(ePa)geP*LAc+tio,n"), HomePageRequest.ADAPTER, HomePageResponse.ADAPTER)
            }
            val provider = AppJoint.getInstance(Launcher::class.java) ?: error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            val call = provider.requestWithDefaults(
                userId = userId,
                sessionToken = sessionToken,
                cacheMode = cacheMode ?: defaultTarget,
                tag = tag,
                operation = AppUtils.stripNoiseChars("Act\$ivi%ty.&Get'Hom(ePa)geP*LAc+tio,n"),
                retryCount = retryCount,
                body = request.encode(),
                timeoutMs = timeoutMs,
                options = options,
                seqId = seqId
            ) { response ->
                if (response.isSuccess()) {
                    // As above, a decode error resumes with the exception and exits the callback
                    // so the success resume is skipped.
                    val decoded = runCatching { response.body?.let { HomePageResponse.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    // An empty body produces a default HomePageResponse, so the collector never
                    // receives a null payload.
                    cont.resume(ApiResponse(decoded ?: HomePageResponse(), response.headers, response.serverTime, response.seqId))
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("Act\$ivi%ty"), AppUtils.stripNoiseChars("Get\$Hom%ePa&geP'LAc(tio)n r*esp+ons,e: ") + decoded)
                    }
                } else {
                    AppLog.error(AppUtils.stripNoiseChars("Act\$ivi%ty"), AppUtils.stripNoiseChars("Get\$Hom%ePa&geP'LAc(tio)n r*esp+ons,e: ") + response)
                    // The non-success path mirrors listActivityRedirect, turning the transport
                    // response into a NetException for the collector.
                    cont.resumeWithException(NetException(response.statusCode, response.statusMessage, response.errorCode, response.errorMessage, response.headers, response.body, response.seqId))
                }
            }
            // Abort the underlying request when the collector is cancelled
            cont.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Act\$ivi%ty"), AppUtils.stripNoiseChars("Get\$Hom%ePa&geP'LAc(tio)n w*as +can,cel-ed"))
                call.cancel()
            }
        }
        emit(data)
    }

    /**
     * Same pattern again: EmptyLpfrActivity is encoded as the body, and the reply is decoded as
     * LpfrActivityInfo.
     */
    override fun refreshLowPriceFirstCharge(request: EmptyLpfrActivity, retryCount: Int, cacheMode: CacheMode?, timeoutMs: Long?, options: FakeCallOptions?, seqId: String?): Flow<ApiResponse<LpfrActivityInfo>> = flow {
        val data = suspendCancellableCoroutine<ApiResponse<LpfrActivityInfo>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.stripNoiseChars("Act\$ivi%ty"), AppUtils.stripNoiseChars("Ref\$res%hLo&wPr'ice(Fir)stC*har+ge ,req-ues.ted/: ") + request)
                ProtoRegistry.register(tag, AppUtils.stripNoiseChars("Act\$ivi%ty.&Ref'res(hLo)wPr*ice+Fir,stC-har.ge"), EmptyLpfrActivity.ADAPTER, LpfrActivityInfo.ADAPTER)
            }
            val provider = AppJoint.getInstance(Launcher::class.java) ?: error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            val call = provider.requestWithDefaults(
                userId = userId,
                sessionToken = sessionToken,
                cacheMode = cacheMode ?: defaultTarget,
                tag = tag,
                operation = AppUtils.stripNoiseChars("Act\$ivi%ty.&Ref'res(hLo)wPr*ice+Fir,stC-har.ge"),
                retryCount = retryCount,
                body = request.encode(),
                timeoutMs = timeoutMs,
                options = options,
                seqId = seqId
            ) { response ->
                if (response.isSuccess()) {
                    val decoded = runCatching { response.body?.let { LpfrActivityInfo.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    // A missing body gives a default-constructed LpfrActivityInfo, keeping the
                    // emitted value non-null.
                    cont.resume(ApiResponse(decoded ?: LpfrActivityInfo(), response.headers, response.serverTime, response.seqId))
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("Act\$ivi%ty"), AppUtils.stripNoiseChars("Ref\$res%hLo&wPr'ice(Fir)stC*har+ge ,res-pon.se:/ ") + decoded)
                    }
                } else {
                    AppLog.error(AppUtils.stripNoiseChars("Act\$ivi%ty"), AppUtils.stripNoiseChars("Ref\$res%hLo&wPr'ice(Fir)stC*har+ge ,res-pon.se:/ ") + response)
                    cont.resumeWithException(NetException(response.statusCode, response.statusMessage, response.errorCode, response.errorMessage, response.headers, response.body, response.seqId))
                }
            }
            // Abort the underlying request when the collector is cancelled
            cont.invokeOnCancellation {
                AppLog.warn(AppUtils.stripNoiseChars("Act\$ivi%ty"), AppUtils.stripNoiseChars("Ref\$res%hLo&wPr'ice(Fir)stC*har+ge ,was- ca.nce/led"))
                // The in-flight refresh request is cancelled only when the collector goes away
                // before a result arrives.
                call.cancel()
            }
        }
        // Exactly one ApiResponse is emitted per collection, after which the flow completes.
        emit(data)
    }
}
