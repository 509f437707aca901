/*
 * Turns two remote calls into cold Flows that each emit one ApiResponse. On each collection, the
 * request is encoded and sent through the Launcher that AppJoint provides, using this source's
 * token, appKey and deviceId. The collector then suspends until the Launcher callback either
 * resumes with the decoded body or fails with a NetException. Both methods take the same path:
 * debug-only logging and ProtoRegistry adapter registration, then the request, then decoding with
 * the response type's ADAPTER. The constructor values are shared by every call; a per-call
 * cacheConfig replaces defaultConfig only when it is non-null.
 */
package app.audio.net

import app.audio.net.AudioTemplateSaveRequest as CodecResult
import app.audio.net.AudioListResponse as AfterCallActionData
import app.audio.net.AudioTemplateListRequest as AfterCallAction
import app.coroutine.Continuations as ContinuationErrors
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.StringDecoder
import app.text.TextConcat
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the credentials and default cache mode used by both calls. token is passed both to
 * ProtoRegistry.register and to each request, so both sides see the same value.
 */
class AudioRemoteSource(
    @JvmField val token: String,
    @JvmField val appKey: String,
    @JvmField val deviceId: String,
    @JvmField val defaultConfig: CacheMode,
) : AudioRemoteClient {

    /**
     * Because flow {} is cold, every collect sends a fresh request and emits exactly one value
     * before completing. Network or decode failures are thrown from collect rather than emitted.
     */
    override fun streamImStatus(
        request: CodecResult,
        flags: Int,
        cacheConfig: CacheMode?,
        timeoutMillis: Long?,
        options: FakeCallOptions?,
        tag: String?
    ): Flow<ApiResponse<DnsProviderEntry>> = flow {
        // Bridges the callback API into a suspension. Every branch of the callback ends in exactly
        // one resume path, either cont.resume or ContinuationErrors.resumeFailure.
        val response = suspendCancellableCoroutine<ApiResponse<DnsProviderEntry>> { cont ->
            if (LogFlags.debugEnabled){
                AppLog.d(StringDecoder.convertToTxt("ImT\$emp%lat&e"), StringDecoder.convertToTxt("Sub\$mit%Aud&io 'req(ues)ted*: ") + request)
                // Registration happens only in debug builds and reuses the same requestType string
                // that the request below sends, so both refer to one method name.
                ProtoRegistry.register(
                    token,
                    StringDecoder.convertToTxt("ImT\$emp%lat&e.S'ubm(itA)udi*o"),
                    CodecResult.ADAPTER,
                    DnsProviderEntry.ADAPTER
                )
            }
            // If no Launcher is bound, error throws IllegalStateException inside the suspend
            // block. It reaches the collector and no request is sent.
            val launcher = AppJoint.appJoint.get(Launcher::class.java)
                ?: error(TextConcat.join("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))

            // For example, with cacheConfig = null the request uses defaultConfig. The flags
            // argument is forwarded unchanged as methodToken.
            val requestJob = launcher.requestWithDefaults(
                appKey = appKey,
                deviceId = deviceId,
                defaultCache = cacheConfig ?: defaultConfig,
                token = token,
                requestType = StringDecoder.convertToTxt("ImT\$emp%lat&e.S'ubm(itA)udi*o"),
                methodToken = flags,
                requestMessage = request.encode(),
                callback = { socketResponse ->
                if (socketResponse.isSuccess) {
                    // A null body yields data = null, which becomes an empty DnsProviderEntry()
                    // below instead of a failure. A decode exception goes to resumeFailure, and
                    // the labelled return leaves the callback before cont.resume is reached.
                    val data = runCatching { socketResponse.body?.let {
                        DnsProviderEntry.ADAPTER.decode(it)
                    } }.getOrElse { ContinuationErrors.resumeFailure(it, cont); return@requestWithDefaults }
                    cont.resume(
                        ApiResponse(
                            data ?: DnsProviderEntry(),
                            socketResponse.headers,
                            socketResponse.serverTime,
                            socketResponse.seqId,
                        )
                    )
                    // This logging runs after resume and shows the raw data, which can be null
                    // even though a default instance was emitted.
                    if (LogFlags.debugEnabled){
                        AppLog.d(StringDecoder.convertToTxt("ImT\$emp%lat&e"), StringDecoder.convertToTxt("Sub\$mit%Aud&io 'res(pon)se:* ") + data)
                    }
                } else {
                    // Any non-success response, whatever its status, is turned into a NetException
                    // that carries the status, error fields, headers, body and seqId, so the
                    // collector can inspect them.
                    AppLog.e(StringDecoder.convertToTxt("ImT\$emp%lat&e"), StringDecoder.convertToTxt("Sub\$mit%Aud&io 'res(pon)se:* ") + socketResponse)
                    ContinuationErrors.resumeFailure(
                        NetException(
                            socketResponse.statusCode,
                            socketResponse.statusMessage,
                            socketResponse.errorCode,
                            socketResponse.errorMessage,
                            socketResponse.headers,
                            socketResponse.body,
                            socketResponse.seqId,
                        ),
                        cont
                    )
                }
            }, timeoutMillis = timeoutMillis, options = options, tag = tag)

            // Cancelling the collector also cancels the pending request.
            cont.invokeOnCancellation {
                // Runs only if the coroutine is cancelled while the request is still pending.
                AppLog.w(StringDecoder.convertToTxt("ImT\$emp%lat&e"), StringDecoder.convertToTxt("Sub\$mit%Aud&io 'was( ca)nce*led"))
                // Stops the in-flight request so its callback does not try to resume a cancelled
                // continuation.
                requestJob.cancel()
            }
        }
        // The emit happens outside the suspend block, in the collector's context, once the
        // continuation has resumed successfully.
        emit(response)
    }

    /**
     * Mirrors streamImStatus step for step; only the request and response types and the
     * requestType and log strings differ, so a change to the flow of one usually belongs in both.
     */
    override fun streamMallInfo(
        request: AfterCallAction,
        flags: Int,
        cacheConfig: CacheMode?,
        timeoutMillis: Long?,
        options: FakeCallOptions?,
        tag: String?
    ): Flow<ApiResponse<AfterCallActionData>> = flow {
        // The same single-resume rule applies: success resumes once, while decode errors and
        // non-success responses go to resumeFailure.
        val response = suspendCancellableCoroutine<ApiResponse<AfterCallActionData>> { cont ->
            if (LogFlags.debugEnabled){
                AppLog.d(StringDecoder.convertToTxt("ImT\$emp%lat&e"), StringDecoder.convertToTxt("Get\$Aud%ioT&emp'lat(eCo)nfi*g r+equ,est-ed:. ") + request)
                ProtoRegistry.register(
                    token,
                    StringDecoder.convertToTxt("ImT\$emp%lat&e.G'etA(udi)oTe*mpl+ate,Con-fig"),
                    AfterCallAction.ADAPTER,
                    AfterCallActionData.ADAPTER
                )
            }
            val launcher = AppJoint.appJoint.get(Launcher::class.java)
                ?: error(TextConcat.join("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))

            // The requestType sent here is the same string registered with ProtoRegistry above.
            val requestJob = launcher.requestWithDefaults(
                appKey = appKey,
                deviceId = deviceId,
                defaultCache = cacheConfig ?: defaultConfig,
                token = token,
                requestType = StringDecoder.convertToTxt("ImT\$emp%lat&e.G'etA(udi)oTe*mpl+ate,Con-fig"),
                methodToken = flags,
                requestMessage = request.encode(),
                callback = { socketResponse ->
                if (socketResponse.isSuccess) {
                    // A null body falls back to an empty AfterCallActionData(), while a decode
                    // exception fails the collect.
                    val data = runCatching { socketResponse.body?.let {
                        AfterCallActionData.ADAPTER.decode(it)
                    } }.getOrElse { ContinuationErrors.resumeFailure(it, cont); return@requestWithDefaults }
                    cont.resume(
                        ApiResponse(
                            data ?: AfterCallActionData(),
                            socketResponse.headers,
                            socketResponse.serverTime,
                            socketResponse.seqId,
                        )
                    )
                    if (LogFlags.debugEnabled){
                        AppLog.d(StringDecoder.convertToTxt("ImT\$emp%lat&e"), StringDecoder.convertToTxt("Get\$Aud%ioT&emp'lat(eCo)nfi*g r+esp,ons-e: ") + data)
                    }
                } else {
                    // Failure responses are logged whether or not debug is enabled, unlike the
                    // success log above.
                    AppLog.e(StringDecoder.convertToTxt("ImT\$emp%lat&e"), StringDecoder.convertToTxt("Get\$Aud%ioT&emp'lat(eCo)nfi*g r+esp,ons-e: ") + socketResponse)
                    ContinuationErrors.resumeFailure(
                        NetException(
                            socketResponse.statusCode,
                            socketResponse.statusMessage,
                            socketResponse.errorCode,
                            socketResponse.errorMessage,
                            socketResponse.headers,
                            socketResponse.body,
                            socketResponse.seqId,
                        ),
                        cont
                    )
                }
            }, timeoutMillis = timeoutMillis, options = options, tag = tag)

            // Cancelling the collector also cancels the pending request.
            cont.invokeOnCancellation {
                AppLog.w(StringDecoder.convertToTxt("ImT\$emp%lat&e"), StringDecoder.convertToTxt("Get\$Aud%ioT&emp'lat(eCo)nfi*g w+as ,can-cel.ed"))
                // Cancelling the collector cancels the job returned by requestWithDefaults.
                requestJob.cancel()
            }
        }
        emit(response)
    }
}
