/*
 * Exposes two guide calls as cold Flows built on a callback-based Launcher that is looked up
 * through AppJoint on every collection. Each collection encodes the request and passes it to
 * requestWithDefaults with the client's fixed appId, sessionId and serviceName. It then suspends
 * until the callback resumes the continuation with a decoded ApiResponse or an exception.
 * Cancelling the collector cancels the launcher job. The two methods differ only in message types,
 * adapters and method path, so a change to one usually needs the same change in the other.
 */
package app.guide

import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.AppUtils
import app.text.TypeMessages
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * serviceName is passed both as the launcher's packageName and as the registry key;
 * defaultCacheMode applies whenever a call passes a null cacheMode.
 */
internal class GuideClient(
    private val serviceName: String,
    private val appId: String,
    private val sessionId: String,
    private val defaultCacheMode: CacheMode
) : GuideService {

    /**
     * Cold flow: each collection sends a new request and emits exactly one response. It either
     * completes after that or throws NetException, or the decode error for a malformed body.
     */
    override fun subscribeGuideTips(
        request: ConfirmGuideRequest,
        flags: Int,
        cacheMode: CacheMode?,
        timeoutMillis: Long?,
        options: FakeCallOptions?,
        clientMark: String?
    ): Flow<ApiResponse<ConfirmGuideResponse>> = flow {
        // emit runs only after the continuation resumes, and an exception given to
        // resumeWithException is rethrown from here and ends the flow. If AppJoint has no Launcher
        // registered, the block throws IllegalStateException before anything is sent.
        emit(suspendCancellableCoroutine { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(
                    tag = AppUtils.stripNoiseChars("Gui\$de"),
                    message = AppUtils.stripNoiseChars("Con\$fir%mGu&ide' re(que)ste*d: ") + request
                )

                // Registers the request and response adapters under the service name, using the
                // same method-path expression that the call below sends.
                ProtoRegistry.register(
                    serviceName,
                    AppUtils.stripNoiseChars("Gui\$de.%Con&fir'mGu(ide"),
                    ConfirmGuideRequest.ADAPTER,
                    ConfirmGuideResponse.ADAPTER
                )
            }

            // The launcher implementation is provided through AppJoint
            val launcher = AppJoint.registry.find(Launcher::class.java)
                ?: throw IllegalStateException(
                    TypeMessages.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e")
                )

            // A null cacheMode falls back to defaultCacheMode, and the request is encoded to bytes
            // before the call. The returned job is kept so that cancellation can stop it.
            val job = launcher.requestWithDefaults(
                appId = appId,
                sessionId = sessionId,
                cacheMode = cacheMode ?: defaultCacheMode,
                packageName = serviceName,
                methodPath = AppUtils.stripNoiseChars("Gui\$de.%Con&fir'mGu(ide"),
                flags = flags,
                data = request.encode(),
                deadlineMillis = timeoutMillis,
                options = options,
                clientMark = clientMark
            ) { response ->
                if (response.isSuccess) {
                    // A success with a null body is not an error: body stays null and the result
                    // falls back to an empty ConfirmGuideResponse. A decode failure resumes with
                    // that exception and returns from the callback, so the resume below is not
                    // reached for that response.
                    val body = try {
                        response.body?.let(ConfirmGuideResponse.ADAPTER::decode)
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@requestWithDefaults
                    }

                    // The decoded body is wrapped together with the transport's headers,
                    // serverTime and seqId.
                    cont.resume(
                        ApiResponse(
                            body ?: ConfirmGuideResponse(),
                            response.headers,
                            response.serverTime,
                            response.seqId
                        )
                    )

                    // The log is written after resuming, so it may appear after the collector has
                    // already moved on, and body may be null here.
                    if (LogFlags.debugEnabled) {
                        AppLog.info(
                            tag = AppUtils.stripNoiseChars("Gui\$de"),
                            message = AppUtils.stripNoiseChars("Con\$fir%mGu&ide' re(spo)nse*: ") + body
                        )
                    }
                } else {
                    // Unlike the success path, failures are logged whether or not debug logging is
                    // enabled.
                    AppLog.error(
                        tag = AppUtils.stripNoiseChars("Gui\$de"),
                        message = AppUtils.stripNoiseChars("Con\$fir%mGu&ide' re(spo)nse*: ") + response
                    )

                    // The transport's status and error codes, messages, headers, raw body and
                    // seqId are all carried in the NetException the collector receives.
                    cont.resumeWithException(
                        NetException(
                            statusCode = response.statusCode,
                            statusMessage = response.statusMessage,
                            errorCode = response.errorCode,
                            errorMessage = response.errorMessage,
                            headers = response.headers,
                            body = response.body,
                            seqId = response.seqId
                        )
                    )
                }
            }

            // Registered after the request starts; on cancellation it logs a warning and then
            // cancels the launcher job.
            cont.invokeOnCancellation {
                AppLog.warn(
                    tag = AppUtils.stripNoiseChars("Gui\$de"),
                    message = AppUtils.stripNoiseChars("Con\$fir%mGu&ide' wa(s c)anc*ele+d")
                )
                job.cancel()
            }
        })
    }

    /**
     * Same pipeline as subscribeGuideTips, but for GetGuideInfoReq and GetGuideInfoResponse under
     * their own method path; it also sends a new request and emits one response per collection.
     */
    override fun subscribeGuideSteps(
        request: GetGuideInfoReq,
        flags: Int,
        cacheMode: CacheMode?,
        timeoutMillis: Long?,
        options: FakeCallOptions?,
        clientMark: String?
    ): Flow<ApiResponse<GetGuideInfoResponse>> = flow {
        // The bridge to the callback matches subscribeGuideTips: exceptions resumed here propagate
        // through emit and end the flow.
        emit(suspendCancellableCoroutine { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(
                    tag = AppUtils.stripNoiseChars("Gui\$de"),
                    message = AppUtils.stripNoiseChars("Get\$Gui%deI&nfo' re(que)ste*d: ") + request
                )

                // Registration uses the same method-path expression as the call below and, as
                // before, runs only in debug mode.
                ProtoRegistry.register(
                    serviceName,
                    AppUtils.stripNoiseChars("Gui\$de.%Get&Gui'deI(nfo"),
                    GetGuideInfoReq.ADAPTER,
                    GetGuideInfoResponse.ADAPTER
                )
            }

            // The launcher implementation is provided through AppJoint
            val launcher = AppJoint.registry.find(Launcher::class.java)
                ?: throw IllegalStateException(
                    TypeMessages.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e")
                )

            // Same argument mapping as the ConfirmGuide call, including the cacheMode fallback;
            // only the method path and payload differ.
            val job = launcher.requestWithDefaults(
                appId = appId,
                sessionId = sessionId,
                cacheMode = cacheMode ?: defaultCacheMode,
                packageName = serviceName,
                methodPath = AppUtils.stripNoiseChars("Gui\$de.%Get&Gui'deI(nfo"),
                flags = flags,
                data = request.encode(),
                deadlineMillis = timeoutMillis,
                options = options,
                clientMark = clientMark
            ) { response ->
                if (response.isSuccess) {
                    // A missing body falls back to an empty GetGuideInfoResponse, while a decode
                    // failure resumes with the exception and leaves the callback.
                    val body = try {
                        response.body?.let(GetGuideInfoResponse.ADAPTER::decode)
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@requestWithDefaults
                    }

                    // Headers, serverTime and seqId are copied from the transport response
                    // alongside the decoded body.
                    cont.resume(
                        ApiResponse(
                            body ?: GetGuideInfoResponse(),
                            response.headers,
                            response.serverTime,
                            response.seqId
                        )
                    )

                    // Logged after the resume, so it is not ordered before the collector
                    // continues.
                    if (LogFlags.debugEnabled) {
                        AppLog.info(
                            tag = AppUtils.stripNoiseChars("Gui\$de"),
                            message = AppUtils.stripNoiseChars("Get\$Gui%deI&nfo' re(spo)nse*: ") + body
                        )
                    }
                } else {
                    // Error logging is unconditional here too, and the whole transport response is
                    // included in the message.
                    AppLog.error(
                        tag = AppUtils.stripNoiseChars("Gui\$de"),
                        message = AppUtils.stripNoiseChars("Get\$Gui%deI&nfo' re(spo)nse*: ") + response
                    )

                    // The raw error body and codes are forwarded unchanged in the NetException.
                    cont.resumeWithException(
                        NetException(
                            statusCode = response.statusCode,
                            statusMessage = response.statusMessage,
                            errorCode = response.errorCode,
                            errorMessage = response.errorMessage,
                            headers = response.headers,
                            body = response.body,
                            seqId = response.seqId
                        )
                    )
                }
            }

            // On cancellation it logs a warning and cancels the launcher job started above.
            cont.invokeOnCancellation {
                AppLog.warn(
                    tag = AppUtils.stripNoiseChars("Gui\$de"),
                    message = AppUtils.stripNoiseChars("Get\$Gui%deI&nfo' wa(s c)anc*ele+d")
                )
                job.cancel()
            }
        })
    }
}
