/*
 * Fetches the PremiumEntrance flags from a remote service as a cold Flow that emits one
 * ApiResponse each time it is collected. On each collection it encodes the EmptyRequest and passes
 * it to the Launcher obtained from AppJoint, together with this client's app id, secret, host and
 * cache mode. It then suspends until the call's callback resumes the coroutine. A successful
 * response is decoded, or replaced by a default PremiumEntrance when it has no body; a failed one
 * becomes a NetException thrown into the flow. Cancelling the collector cancels the underlying
 * call.
 */
package app.room3

import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.MessageFormatter as ClassNameText
import app.room3.AfterCallAction as EmptyRequest
import app.text.StringDecoder.stripNoiseChars
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Settings reused on every call; defaultCacheMode applies whenever a call passes a null cacheMode.
 */
class PremiumEntranceClient(
    @JvmField val host: String,
    @JvmField val appId: String,
    @JvmField val secret: String,
    @JvmField val defaultCacheMode: CacheMode
) : RoomService {
    /**
     * Nothing runs until the flow is collected, and each collection makes its own fresh call.
     */
    override fun subscribeRoomUpdates(
        request: EmptyRequest,
        flags: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        fakeCallOptions: FakeCallOptions?,
        extraOptions: String
    ): Flow<ApiResponse<PremiumEntrance>> = flow {
        // Anything thrown inside this block, such as the IllegalStateException raised when no
        // Launcher is found, reaches the collector before any call is made.
        val response = suspendCancellableCoroutine<ApiResponse<PremiumEntrance>> { continuation ->
            if (LogFlags.debugEnabled) {
                // Only with debug logging on is the request logged and the method registered with
                // ProtoRegistry for this host and both adapters.
                AppLog.info(stripNoiseChars("Pre\$miu%mEn&tra'nce"), stripNoiseChars("Sho\$wEn%tra&nce' re(que)ste*d: ") + request)
                ProtoRegistry.register(host, stripNoiseChars("Pre\$miu%mEn&tra'nce(.Sh)owE*ntr+anc,e"), EmptyRequest.ADAPTER, PremiumEntrance.ADAPTER)
            }
            // Launcher implementation registered with AppJoint
            val launcher = (AppJoint.b5.b5(Launcher::class.java)
                ?: throw IllegalStateException(ClassNameText.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))) as Launcher
            // The request travels as its encoded bytes, and a null cacheMode falls back to
            // defaultCacheMode.
            val call = launcher.requestWithDefaults(
                appId = appId,
                secret = secret,
                cacheMode = cacheMode ?: defaultCacheMode,
                service = host,
                method = stripNoiseChars("Pre\$miu%mEn&tra'nce(.Sh)owE*ntr+anc,e"),
                flags = flags,
                requestBytes = request.encode(),
                timeoutMs = timeoutMs,
                fakeCallOptions = fakeCallOptions,
                extraOptions = extraOptions
            ) { response ->
                if (response.isSuccess) {
                    // A body that fails to decode resumes the coroutine with that exception and
                    // returns from the callback, so the resume below is not reached; a null body
                    // leaves decoded as null.
                    val decoded = runCatching { response.body?.let { PremiumEntrance.ADAPTER.decode(it) } }.getOrElse { continuation.resumeWithException(it); return@requestWithDefaults }
                    // An absent body yields a default PremiumEntrance, with both flags false,
                    // rather than an error.
                    continuation.resume(
                        ApiResponse(
                            body = decoded ?: PremiumEntrance(),
                            headers = response.headers,
                            serverTime = response.serverTime,
                            sequenceId = response.seqId
                        )
                    )
                    // The logged value is the decoded body, which is null when the response had
                    // none.
                    if (LogFlags.debugEnabled) {
                        AppLog.info(stripNoiseChars("Pre\$miu%mEn&tra'nce"), stripNoiseChars("Sho\$wEn%tra&nce' re(spo)nse*: ") + decoded)
                    }
                } else {
                    // Failures are logged whether or not debug logging is on.
                    AppLog.error(stripNoiseChars("Pre\$miu%mEn&tra'nce"), stripNoiseChars("Sho\$wEn%tra&nce' re(spo)nse*: ") + response)
                    // The status, error fields, headers, raw body and seqId all go into the
                    // NetException, so the collector can inspect the failure.
                    continuation.resumeWithException(
                        NetException(
                            netCode = response.statusCode,
                            netMessage = response.statusMessage,
                            code = response.errorCode,
                            bizMessage = response.errorMessage,
                            toast = response.headers,
                            extraData = response.body,
                            seqId = response.seqId
                        )
                    )
                }
            }
            // Cancellation is hooked to the call object started above, so cancelling the collector
            // stops that same call.
            continuation.invokeOnCancellation {
                AppLog.warn(stripNoiseChars("Pre\$miu%mEn&tra'nce"), stripNoiseChars("Sho\$wEn%tra&nce' wa(s c)anc*ele+d"))
                call.cancel(null)
            }
        }
        // A single emit, so the flow completes after its one value.
        emit(response)
    }
}
