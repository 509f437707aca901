/*
 * Implements RoomService by sending three protobuf-encoded requests through a Launcher looked up
 * from AppJoint and exposing each reply as a single-value Flow. Every method follows the same
 * path: optional debug logging and adapter registration with ProtoRegistry, then encoding of the
 * request. After that, a callback-based launcher call is bridged into a suspending one with
 * suspendCancellableCoroutine, and the decoded ApiResponse is emitted. The constructor values are
 * shared by all three calls and are the only state the class holds. A failed response reaches the
 * collector as a NetException, and cancelling the collecting coroutine cancels the launcher call.
 */
package api.user

import api.user.RebateRequest as AudioProfile
import api.user.UserActionReport as DnsProviderEntry
import api.user.PlatformUidRequest as AfterCallAction
import api.user.UserLiveInfo as AfterCallActionData
import api.user.RebateConfig as BaseDialogFragment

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
 * Holds the connection settings used by every request; defaultSource is the cache mode applied
 * whenever a caller passes null for cacheMode.
 */
class UserActionRepository(
    val endpoint: String,
    val clientId: String,
    val appVersion: String,
    val defaultSource: CacheMode
) : RoomService {

    /**
     * Returns a cold Flow, so nothing is sent until it is collected. Each collection repeats the
     * lookup, encoding and request, then either emits exactly one ApiResponse<ReportAction> or
     * throws. priority, timeout and options go straight to the launcher, and tag is passed as its
     * routingKey.
     */
    override fun streamPlatforms(request: DnsProviderEntry, priority: Int, cacheMode: CacheMode?, timeout: Long?, options: FakeCallOptions?, tag: String?): Flow<ApiResponse<ReportAction>> =
        flow {
        // In debug mode only, the request is logged and ProtoRegistry is given
        // DnsProviderEntry.ADAPTER and ReportAction.ADAPTER under this endpoint and the same
        // service name used for the call below.
        if (LogFlags.debugEnabled) {
            AppLog.info(AppUtils.stripNoiseChars("MUs\$er"), AppUtils.stripNoiseChars("Rep\$ort%Use&rAc'tio(n r)equ*est+ed:, ") + (request))
            ProtoRegistry.register(endpoint, AppUtils.stripNoiseChars("MUs\$er.%Rep&ort'Use(rAc)tio*n"), DnsProviderEntry.ADAPTER, ReportAction.ADAPTER)
        }

        // The launcher implementation is provided through AppJoint
        val launcher = AppJoint.instance.service(Launcher::class.java)
            ?: throw IllegalStateException(AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + Launcher::class.java + AppUtils.stripNoiseChars(" in\$ter%fac&e"))
        
        // Encoding happens before suspension, so an encoding failure throws out of the flow before
        // any call is started.
        val requestBytes = request.encode()
        // The coroutine stays suspended here until the launcher's callback resumes the
        // continuation with a value or an exception; a resumed exception is rethrown at this
        // point.
        val result = suspendCancellableCoroutine<ApiResponse<ReportAction>> { continuation ->
            
            val call = launcher.requestWithDefaults(
                clientId = clientId,
                appVersion = appVersion,
                cacheMode = cacheMode ?: defaultSource,
                baseUrl = endpoint,
                serviceName = AppUtils.stripNoiseChars("MUs\$er.%Rep&ort'Use(rAc)tio*n"),
                priority = priority,
                requestBytes = requestBytes,
                timeout = timeout,
                options = options,
                routingKey = tag
            ) { response ->
                if (response.isSuccess) {
                    // A null body gives null here, and so a default ReportAction() below. A decode
                    // failure resumes with that exception and returns from the callback, which
                    // keeps the continuation from being resumed a second time.
                    val decoded = runCatching { response.body?.let { ReportAction.ADAPTER.decode(it) } }.getOrElse { continuation.resumeWithException(it); return@requestWithDefaults }
                    continuation.resume(
                        ApiResponse(
                            data = decoded ?: ReportAction(),
                            headers = response.headers,
                            serverTime = response.serverTime,
                            seqId = response.seqId
                        )
                    )
                    // Logs the decoded value, or null for an empty body, only in debug mode; this
                    // runs after the continuation has already been resumed.
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("MUs\$er"), AppUtils.stripNoiseChars("Rep\$ort%Use&rAc'tio(n r)esp*ons+e: ") + (decoded))
                    }
                } else {
                    // Failures are logged whatever the debug flag says. The status, error code and
                    // message, headers, body and seqId are then carried in the NetException for
                    // the collector to inspect.
                    AppLog.error(AppUtils.stripNoiseChars("MUs\$er"), AppUtils.stripNoiseChars("Rep\$ort%Use&rAc'tio(n r)esp*ons+e: ") + (response))
                    continuation.resumeWithException(
                        NetException(
                            response.statusCode, response.statusMessage, 
                            response.errorCode, response.errorMessage,
                            response.headers, response.body, 
                            response.seqId
                        )
                    )
                }
            }
            
            // Registered after the call object exists so the handler can cancel it; if the
            // collector is cancelled while waiting, a warning is logged and the launcher call is
            // cancelled.
            continuation.invokeOnCancellation { 
                AppLog.warn(AppUtils.stripNoiseChars("MUs\$er"), AppUtils.stripNoiseChars("Rep\$ort%Use&rAc'tio(n w)as *can+cel,ed"))
                call.cancel() 
            }
        }
        // Reached only after a successful resume, so the flow emits once and completes; on failure
        // it ends with the exception and no emission.
        emit(result)
    }

    /**
     * The same single-emission cold flow as streamPlatforms, sending an AfterCallAction request
     * and decoding an AfterCallActionData reply.
     */
    override fun streamRooms(request: AfterCallAction, priority: Int, cacheMode: CacheMode?, timeout: Long?, options: FakeCallOptions?, tag: String?): Flow<ApiResponse<AfterCallActionData>> =
        flow {
        if (LogFlags.debugEnabled) {
            AppLog.info(AppUtils.stripNoiseChars("MUs\$er"), AppUtils.stripNoiseChars("Get\$Use%rIn&foB'yPl(atf)orm*Uid+ re,que-ste.d: ") + (request))
            ProtoRegistry.register(endpoint, AppUtils.stripNoiseChars("MUs\$er.%Get&Use'rIn(foB)yPl*atf+orm,Uid"), AfterCallAction.ADAPTER, AfterCallActionData.ADAPTER)
        }

        // The launcher implementation is provided through AppJoint
        val launcher = AppJoint.instance.service(Launcher::class.java)
            ?: throw IllegalStateException(AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + Launcher::class.java + AppUtils.stripNoiseChars(" in\$ter%fac&e"))
        
        // Encoded before the call starts, so encoding errors surface without any network activity.
        val requestBytes = request.encode()
        val result = suspendCancellableCoroutine<ApiResponse<AfterCallActionData>> { continuation ->
            
            val call = launcher.requestWithDefaults(
                clientId = clientId,
                appVersion = appVersion,
                cacheMode = cacheMode ?: defaultSource,
                baseUrl = endpoint,
                serviceName = AppUtils.stripNoiseChars("MUs\$er.%Get&Use'rIn(foB)yPl*atf+orm,Uid"),
                priority = priority,
                requestBytes = requestBytes,
                timeout = timeout,
                options = options,
                routingKey = tag
            ) { response ->
                if (response.isSuccess) {
                    // An empty body becomes AfterCallActionData() rather than an error; a decode
                    // failure resumes with the exception and returns early, so resume below is
                    // skipped.
                    val decoded = runCatching { response.body?.let { AfterCallActionData.ADAPTER.decode(it) } }.getOrElse { continuation.resumeWithException(it); return@requestWithDefaults }
                    continuation.resume(
                        ApiResponse(
                            data = decoded ?: AfterCallActionData(),
                            headers = response.headers,
                            serverTime = response.serverTime,
                            seqId = response.seqId
                        )
                    )
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("MUs\$er"), AppUtils.stripNoiseChars("Get\$Use%rIn&foB'yPl(atf)orm*Uid+ re,spo-nse.: ") + (decoded))
                    }
                } else {
                    // Any response with isSuccess false, whatever its status code, ends this flow
                    // with a NetException built from the response.
                    AppLog.error(AppUtils.stripNoiseChars("MUs\$er"), AppUtils.stripNoiseChars("Get\$Use%rIn&foB'yPl(atf)orm*Uid+ re,spo-nse.: ") + (response))
                    continuation.resumeWithException(
                        NetException(
                            response.statusCode, response.statusMessage, 
                            response.errorCode, response.errorMessage,
                            response.headers, response.body, 
                            response.seqId
                        )
                    )
                }
            }
            
            // Cancelling the collecting coroutine also cancels this launcher call after logging a
            // warning.
            continuation.invokeOnCancellation { 
                AppLog.warn(AppUtils.stripNoiseChars("MUs\$er"), AppUtils.stripNoiseChars("Get\$Use%rIn&foB'yPl(atf)orm*Uid+ wa,s c-anc.ele/d"))
                call.cancel() 
            }
        }
        // Emitted only when the continuation resumed with a value.
        emit(result)
    }

    /**
     * The same pattern again, sending an AudioProfile request and decoding a BaseDialogFragment
     * reply; cacheMode falls back to defaultSource when null.
     */
    override fun streamUserActions(request: AudioProfile, priority: Int, cacheMode: CacheMode?, timeout: Long?, options: FakeCallOptions?, tag: String?): Flow<ApiResponse<BaseDialogFragment>> =
        flow {
        if (LogFlags.debugEnabled) {
            AppLog.info(AppUtils.stripNoiseChars("MUs\$er"), AppUtils.stripNoiseChars("Get\$Use%rAc&tio'nCo(nfi)g r*equ+est,ed:- ") + (request))
            ProtoRegistry.register(endpoint, AppUtils.stripNoiseChars("MUs\$er.%Get&Use'rAc(tio)nCo*nfi+g"), AudioProfile.ADAPTER, BaseDialogFragment.ADAPTER)
        }

        // The launcher implementation is provided through AppJoint
        val launcher = AppJoint.instance.service(Launcher::class.java)
            ?: throw IllegalStateException(AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + Launcher::class.java + AppUtils.stripNoiseChars(" in\$ter%fac&e"))
        
        // As in the other methods, encoding precedes suspension, so its failure never starts a
        // call.
        val requestBytes = request.encode()
        val result = suspendCancellableCoroutine<ApiResponse<BaseDialogFragment>> { continuation ->
            
            val call = launcher.requestWithDefaults(
                clientId = clientId,
                appVersion = appVersion,
                cacheMode = cacheMode ?: defaultSource,
                baseUrl = endpoint,
                serviceName = AppUtils.stripNoiseChars("MUs\$er.%Get&Use'rAc(tio)nCo*nfi+g"),
                priority = priority,
                requestBytes = requestBytes,
                timeout = timeout,
                options = options,
                routingKey = tag
            ) { response ->
                if (response.isSuccess) {
                    // A null body yields a default BaseDialogFragment(), and a decode exception
                    // resumes the continuation exceptionally and leaves the callback at once.
                    val decoded = runCatching { response.body?.let { BaseDialogFragment.ADAPTER.decode(it) } }.getOrElse { continuation.resumeWithException(it); return@requestWithDefaults }
                    continuation.resume(
                        ApiResponse(
                            data = decoded ?: BaseDialogFragment(),
                            headers = response.headers,
                            serverTime = response.serverTime,
                            seqId = response.seqId
                        )
                    )
                    if (LogFlags.debugEnabled) {
                        AppLog.info(AppUtils.stripNoiseChars("MUs\$er"), AppUtils.stripNoiseChars("Get\$Use%rAc&tio'nCo(nfi)g r*esp+ons,e: ") + (decoded))
                    }
                } else {
                    AppLog.error(AppUtils.stripNoiseChars("MUs\$er"), AppUtils.stripNoiseChars("Get\$Use%rAc&tio'nCo(nfi)g r*esp+ons,e: ") + (response))
                    // The raw response fields are passed to NetException unchanged, so callers see
                    // the server's own error code and message.
                    continuation.resumeWithException(
                        NetException(
                            response.statusCode, response.statusMessage, 
                            response.errorCode, response.errorMessage,
                            response.headers, response.body, 
                            response.seqId
                        )
                    )
                }
            }
            
            // The handler runs at most once, logging the cancellation and cancelling the pending
            // call.
            continuation.invokeOnCancellation { 
                AppLog.warn(AppUtils.stripNoiseChars("MUs\$er"), AppUtils.stripNoiseChars("Get\$Use%rAc&tio'nCo(nfi)g w*as +can,cel-ed"))
                call.cancel() 
            }
        }
        // Only one value is ever emitted per collection; collecting again sends a fresh request.
        emit(result)
    }

}
