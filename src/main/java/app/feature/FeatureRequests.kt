/*
 * Turns each LiveService call into a one-shot network request exposed as a cold Flow that emits a
 * single ApiResponse. Each of the seven methods follows the same path. It optionally logs and
 * registers types, encodes the request, and sends it through the Launcher resolved from AppJoint,
 * using the class's service name, base URL, platform and cache mode. It then decodes the body with
 * the response type's ADAPTER, or fails with NetException. The constructor properties are the only
 * shared state and are read-only, so the methods can be called in any order.
 */
package app.feature

import app.feature.PopupTypeMessage2 as BannerFragment

import app.feature.EmptyMessageA as AuthCallback
import app.feature.EmptyMessageC as CallComponent
import app.feature.ShowContentMessage as DnsProviderEntry
import app.feature.EmptyMessageB as BillingListener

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
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the connection settings that every call reuses. fallbackSource is the cache mode applied
 * whenever a caller passes null for cacheMode, so callers only need to supply one when overriding
 * it for a single request.
 */
class FeatureRequests(
    override val serviceName: String,
    override val baseUrl: String,
    override val platform: String,
    val fallbackSource: CacheMode,
) : LiveService {

    /**
     * Sends request under the given cmd and emits one ApiResponse holding a decoded PopupSchedule.
     * Because the work sits inside flow { }, nothing is sent until the Flow is collected, and each
     * collection sends a fresh request: collecting the same Flow twice sends two requests.
     * Failures reach the collector as thrown exceptions, never as emitted values.
     */
    override fun popupPush(
        request: BannerFragment,
        cmd: Int,
        cacheMode: CacheMode?,
        timeout: Long?,
        callOptions: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<PopupSchedule>> = flow {
        // suspendCancellableCoroutine bridges the Launcher callback to the flow. The flow emits
        // when the callback calls resume and throws when it calls resumeWithException, so the
        // collector sees either exactly one value or one exception.
        emit(suspendCancellableCoroutine { cont ->
            if (LogFlags.debugEnabled) {
                // Request logging and type registration run only when LogFlags.debugEnabled is
                // set. The request itself is sent the same way either way.
                AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Pop\$upP%ush& re'que(ste)d: ") + request)
                // Registration pairs the request and response adapters under serviceName and the
                // same tag string later passed to requestWithDefaults. It runs on every
                // debug-enabled call, before the request is sent.
                ProtoRegistry.registerTypes(serviceName,
                    AppUtils.tag("App\$Fea%tur&e.P'opu(pPu)sh"),
                    BannerFragment.ADAPTER,
                    PopupSchedule.ADAPTER
                )
            }
            // If no Launcher implementation is found, IllegalStateException is thrown from inside
            // the suspend block, so the collector receives it and no request goes out. A null
            // cacheMode falls back to fallbackSource, and the request is encoded to bytes before
            // being handed over.
            val job = (AppJoint[Launcher::class.java]
                ?: throw IllegalStateException(MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString())
            ).requestWithDefaults(
                baseUrl, platform, cacheMode ?: fallbackSource,
                serviceName, AppUtils.tag("App\$Fea%tur&e.P'opu(pPu)sh"),
                cmd, request.encode(), timeout = timeout, callOptions = callOptions, traceId = traceId,
            ) { response ->
                if (response.isSuccess) {
                    // When the body fails to decode, the continuation resumes with the decoder's
                    // exception. return@requestWithDefaults then leaves the callback so the
                    // continuation is not resumed a second time below.
                    val d = runCatching { response.body?.let { PopupSchedule.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    // A successful response with a null body leaves d null, so the caller receives
                    // a default PopupSchedule() instead of an error, together with the response's
                    // headers, server time and seqId.
                    cont.resume(ApiResponse(d ?: PopupSchedule(), response.headers, response.serverTime, response.seqId))
                    // The response is logged only after resume, so logging does not delay the
                    // waiting collector.
                    if (LogFlags.debugEnabled) AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Pop\$upP%ush& re'spo(nse): ") + d)
                } else {
                    // Failure logging runs regardless of debugEnabled, unlike the request and
                    // success logs.
                    AppLog.e(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Pop\$upP%ush& re'spo(nse): ") + response)
                    // NetException carries the status code and message, error code and message,
                    // headers, raw undecoded body and seqId, so callers can inspect a failed
                    // response in full.
                    cont.resumeWithException(NetException(response.statusCode, response.statusMessage, response.errorCode, response.errorMessage, response.headers, response.body, response.seqId))
                }
            }
            // The cancellation handler is registered after requestWithDefaults returns, because it
            // needs the returned job. Cancelling the collecting coroutine while it is suspended
            // logs a warning and cancels that job. A later resume from the callback on the
            // cancelled continuation is ignored by kotlinx.coroutines.
            cont.invokeOnCancellation { AppLog.w(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Pop\$upP%ush& wa's c(anc)ele*d")); job.cancel() }
        })
    }

    /**
     * Follows the same request path as popupPush, sending a TranslationSceneSwitch and decoding a
     * TranslationSceneInfo. An empty successful body yields TranslationSceneInfo().
     */
    override fun operateTranslation(
        request: TranslationSceneSwitch,
        cmd: Int,
        cacheMode: CacheMode?,
        timeout: Long?,
        callOptions: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<TranslationSceneInfo>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Ope\$rat%eTr&ans'lat(ion)Fun*cti+on ,req-ues.ted/: ") + request)
                ProtoRegistry.registerTypes(serviceName,
                    AppUtils.tag("App\$Fea%tur&e.O'per(ate)Tra*nsl+ati,onF-unc.tio/n"),
                    TranslationSceneSwitch.ADAPTER,
                    TranslationSceneInfo.ADAPTER
                )
            }
            val job = (AppJoint[Launcher::class.java]
                ?: throw IllegalStateException(MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString())
            ).requestWithDefaults(
                baseUrl, platform, cacheMode ?: fallbackSource,
                serviceName, AppUtils.tag("App\$Fea%tur&e.O'per(ate)Tra*nsl+ati,onF-unc.tio/n"),
                cmd, request.encode(), timeout = timeout, callOptions = callOptions, traceId = traceId,
            ) { response ->
                if (response.isSuccess) {
                    // Only decoding is wrapped in runCatching. For example, a successful response
                    // whose bytes TranslationSceneInfo.ADAPTER cannot parse ends the flow with
                    // that parse exception, not with NetException.
                    val d = runCatching { response.body?.let { TranslationSceneInfo.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    cont.resume(ApiResponse(d ?: TranslationSceneInfo(), response.headers, response.serverTime, response.seqId))
                    if (LogFlags.debugEnabled) AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Ope\$rat%eTr&ans'lat(ion)Fun*cti+on ,res-pon.se:/ ") + d)
                } else {
                    AppLog.e(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Ope\$rat%eTr&ans'lat(ion)Fun*cti+on ,res-pon.se:/ ") + response)
                    // Any response where isSuccess is false ends the flow with NetException, even
                    // when its body is present and could be decoded.
                    cont.resumeWithException(NetException(response.statusCode, response.statusMessage, response.errorCode, response.errorMessage, response.headers, response.body, response.seqId))
                }
            }
            // This handler fires only while the coroutine is still suspended. Once the callback
            // has resumed, the flow has already emitted or failed, and cancellation no longer
            // reaches the job.
            cont.invokeOnCancellation { AppLog.w(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Ope\$rat%eTr&ans'lat(ion)Fun*cti+on ,was- ca.nce/led")); job.cancel() }
        })
    }

    /**
     * Sends an AbTestRequest and emits an AbTestResponse. As in the other calls, timeout,
     * callOptions and traceId may be null and are passed through unchanged to requestWithDefaults.
     */
    override fun abTest(
        request: AbTestRequest,
        cmd: Int,
        cacheMode: CacheMode?,
        timeout: Long?,
        callOptions: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<AbTestResponse>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("AbT\$est% re&que'ste(d: ") + request)
                ProtoRegistry.registerTypes(serviceName,
                    AppUtils.tag("App\$Fea%tur&e.A'bTe(st"),
                    AbTestRequest.ADAPTER,
                    AbTestResponse.ADAPTER
                )
            }
            // The Launcher is looked up from AppJoint on every call rather than kept in a field,
            // so each collection resolves it again.
            val job = (AppJoint[Launcher::class.java]
                ?: throw IllegalStateException(MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString())
            ).requestWithDefaults(
                baseUrl, platform, cacheMode ?: fallbackSource,
                serviceName, AppUtils.tag("App\$Fea%tur&e.A'bTe(st"),
                cmd, request.encode(), timeout = timeout, callOptions = callOptions, traceId = traceId,
            ) { response ->
                if (response.isSuccess) {
                    val d = runCatching { response.body?.let { AbTestResponse.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    // A missing body on success yields AbTestResponse(). Callers therefore cannot
                    // tell an empty reply from a reply that decodes to default field values.
                    cont.resume(ApiResponse(d ?: AbTestResponse(), response.headers, response.serverTime, response.seqId))
                    if (LogFlags.debugEnabled) AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("AbT\$est% re&spo'nse(: ") + d)
                } else {
                    AppLog.e(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("AbT\$est% re&spo'nse(: ") + response)
                    // The same NetException construction is used in every method here, so error
                    // handling in callers can treat all seven calls alike.
                    cont.resumeWithException(NetException(response.statusCode, response.statusMessage, response.errorCode, response.errorMessage, response.headers, response.body, response.seqId))
                }
            }
            cont.invokeOnCancellation { AppLog.w(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("AbT\$est% wa&s c'anc(ele)d")); job.cancel() }
        })
    }

    /**
     * Sends a PopupTypeMessage and decodes the reply with the CallComponent adapter. A missing
     * body yields CallComponent().
     */
    override fun popupOpt(
        request: PopupTypeMessage,
        cmd: Int,
        cacheMode: CacheMode?,
        timeout: Long?,
        callOptions: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<CallComponent>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Pop\$upO%pt &req'ues(ted): ") + request)
                ProtoRegistry.registerTypes(serviceName,
                    AppUtils.tag("App\$Fea%tur&e.P'opu(pOp)t"),
                    PopupTypeMessage.ADAPTER,
                    CallComponent.ADAPTER
                )
            }
            // Request bytes come from PopupTypeMessage.encode() before the Launcher call, so an
            // encoding failure throws before any network job exists and before a cancellation
            // handler is attached.
            val job = (AppJoint[Launcher::class.java]
                ?: throw IllegalStateException(MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString())
            ).requestWithDefaults(
                baseUrl, platform, cacheMode ?: fallbackSource,
                serviceName, AppUtils.tag("App\$Fea%tur&e.P'opu(pOp)t"),
                cmd, request.encode(), timeout = timeout, callOptions = callOptions, traceId = traceId,
            ) { response ->
                if (response.isSuccess) {
                    // As elsewhere, the adapter used for decoding here is the same one registered
                    // above as the response type, so debug registration and decoding agree on the
                    // reply format.
                    val d = runCatching { response.body?.let { CallComponent.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    cont.resume(ApiResponse(d ?: CallComponent(), response.headers, response.serverTime, response.seqId))
                    if (LogFlags.debugEnabled) AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Pop\$upO%pt &res'pon(se:) ") + d)
                } else {
                    AppLog.e(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Pop\$upO%pt &res'pon(se:) ") + response)
                    cont.resumeWithException(NetException(response.statusCode, response.statusMessage, response.errorCode, response.errorMessage, response.headers, response.body, response.seqId))
                }
            }
            cont.invokeOnCancellation { AppLog.w(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Pop\$upO%pt &was' ca(nce)led")); job.cancel() }
        })
    }

    /**
     * Sends a GetAnchorIntroducePopInfoRequest and decodes the reply with
     * DnsProviderEntry.ADAPTER. A missing body on success yields DnsProviderEntry().
     */
    override fun getAnchorIntroducePopInfo(
        request: GetAnchorIntroducePopInfoRequest,
        cmd: Int,
        cacheMode: CacheMode?,
        timeout: Long?,
        callOptions: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<DnsProviderEntry>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Get\$Anc%hor&Int'rod(uce)Pop*Inf+o r,equ-est.ed:/ ") + request)
                ProtoRegistry.registerTypes(serviceName,
                    AppUtils.tag("App\$Fea%tur&e.G'etA(nch)orI*ntr+odu,ceP-opI.nfo"),
                    GetAnchorIntroducePopInfoRequest.ADAPTER,
                    DnsProviderEntry.ADAPTER
                )
            }
            // The same tag string is passed both to ProtoRegistry.registerTypes and to
            // requestWithDefaults, so registration and request refer to the same call.
            val job = (AppJoint[Launcher::class.java]
                ?: throw IllegalStateException(MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString())
            ).requestWithDefaults(
                baseUrl, platform, cacheMode ?: fallbackSource,
                serviceName, AppUtils.tag("App\$Fea%tur&e.G'etA(nch)orI*ntr+odu,ceP-opI.nfo"),
                cmd, request.encode(), timeout = timeout, callOptions = callOptions, traceId = traceId,
            ) { response ->
                if (response.isSuccess) {
                    val d = runCatching { response.body?.let { DnsProviderEntry.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    cont.resume(ApiResponse(d ?: DnsProviderEntry(), response.headers, response.serverTime, response.seqId))
                    if (LogFlags.debugEnabled) AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Get\$Anc%hor&Int'rod(uce)Pop*Inf+o r,esp-ons.e: ") + d)
                } else {
                    AppLog.e(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Get\$Anc%hor&Int'rod(uce)Pop*Inf+o r,esp-ons.e: ") + response)
                    // Once this exception is resumed, the flow terminates without emitting, so a
                    // collector's catch operator or try block sees it directly.
                    cont.resumeWithException(NetException(response.statusCode, response.statusMessage, response.errorCode, response.errorMessage, response.headers, response.body, response.seqId))
                }
            }
            cont.invokeOnCancellation { AppLog.w(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Get\$Anc%hor&Int'rod(uce)Pop*Inf+o w,as -can.cel/ed")); job.cancel() }
        })
    }

    /**
     * Sends a DeviceSceneReport and emits the reply decoded with BillingListener.ADAPTER. A null
     * body yields BillingListener().
     */
    override fun reportBussVerc(
        request: DeviceSceneReport,
        cmd: Int,
        cacheMode: CacheMode?,
        timeout: Long?,
        callOptions: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<BillingListener>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Rep\$ort%Bus&sVe'rc (req)ues*ted+: ") + request)
                ProtoRegistry.registerTypes(serviceName,
                    AppUtils.tag("App\$Fea%tur&e.R'epo(rtB)uss*Ver+c"),
                    DeviceSceneReport.ADAPTER,
                    BillingListener.ADAPTER
                )
            }
            // The cacheMode passed by the caller takes precedence over fallbackSource. For
            // example, a null cacheMode sends the request with the constructor's fallbackSource,
            // and a non-null cacheMode sends it unchanged.
            val job = (AppJoint[Launcher::class.java]
                ?: throw IllegalStateException(MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString())
            ).requestWithDefaults(
                baseUrl, platform, cacheMode ?: fallbackSource,
                serviceName, AppUtils.tag("App\$Fea%tur&e.R'epo(rtB)uss*Ver+c"),
                cmd, request.encode(), timeout = timeout, callOptions = callOptions, traceId = traceId,
            ) { response ->
                if (response.isSuccess) {
                    val d = runCatching { response.body?.let { BillingListener.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    cont.resume(ApiResponse(d ?: BillingListener(), response.headers, response.serverTime, response.seqId))
                    if (LogFlags.debugEnabled) AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Rep\$ort%Bus&sVe'rc (res)pon*se:+ ") + d)
                } else {
                    AppLog.e(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Rep\$ort%Bus&sVe'rc (res)pon*se:+ ") + response)
                    cont.resumeWithException(NetException(response.statusCode, response.statusMessage, response.errorCode, response.errorMessage, response.headers, response.body, response.seqId))
                }
            }
            cont.invokeOnCancellation { AppLog.w(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Rep\$ort%Bus&sVe'rc (was) ca*nce+led")); job.cancel() }
        })
    }

    /**
     * Sends an AuthCallback request and emits a HaveTranslationResponse, which defaults to
     * HaveTranslationResponse() when a successful reply has no body.
     */
    override fun haveTranslation(
        request: AuthCallback,
        cmd: Int,
        cacheMode: CacheMode?,
        timeout: Long?,
        callOptions: FakeCallOptions?,
        traceId: String?,
    ): Flow<ApiResponse<HaveTranslationResponse>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Hav\$eTr%ans&lat'ion(Fun)cti*on +req,ues-ted.: ") + request)
                ProtoRegistry.registerTypes(serviceName,
                    AppUtils.tag("App\$Fea%tur&e.H'ave(Tra)nsl*ati+onF,unc-tio.n"),
                    AuthCallback.ADAPTER,
                    HaveTranslationResponse.ADAPTER
                )
            }
            val job = (AppJoint[Launcher::class.java]
                ?: throw IllegalStateException(MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString())
            ).requestWithDefaults(
                baseUrl, platform, cacheMode ?: fallbackSource,
                serviceName, AppUtils.tag("App\$Fea%tur&e.H'ave(Tra)nsl*ati+onF,unc-tio.n"),
                cmd, request.encode(), timeout = timeout, callOptions = callOptions, traceId = traceId,
            ) { response ->
                if (response.isSuccess) {
                    // A decode exception is handed straight to the collector through
                    // resumeWithException. The callback returns early, so neither the success
                    // resume nor the response log runs for that response.
                    val d = runCatching { response.body?.let { HaveTranslationResponse.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                    cont.resume(ApiResponse(d ?: HaveTranslationResponse(), response.headers, response.serverTime, response.seqId))
                    if (LogFlags.debugEnabled) AppLog.i(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Hav\$eTr%ans&lat'ion(Fun)cti*on +res,pon-se:. ") + d)
                } else {
                    AppLog.e(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Hav\$eTr%ans&lat'ion(Fun)cti*on +res,pon-se:. ") + response)
                    cont.resumeWithException(NetException(response.statusCode, response.statusMessage, response.errorCode, response.errorMessage, response.headers, response.body, response.seqId))
                }
            }
            // Cancellation logs a warning and cancels the job returned for this single request.
            // Because each collection creates its own job, other collections of this Flow are
            // unaffected.
            cont.invokeOnCancellation { AppLog.w(AppUtils.tag("App\$Fea%tur&e"), AppUtils.tag("Hav\$eTr%ans&lat'ion(Fun)cti*on +was, ca-nce.led")); job.cancel() }
        })
    }
}
