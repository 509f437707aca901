/*
 * Sends one room message request through a Launcher looked up at runtime and exposes the callback
 * reply as a cold Flow that emits a single ApiResponse. Each collection starts a new request.
 * suspendCancellableCoroutine bridges the launcher callback, resuming either with the decoded
 * reply or with a NetException, and cancelling the collector cancels the launcher job. The
 * constructor values supply the client, session and room for every call.
 */
package app.call6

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RoomMessageSender(
    val roomId: String,
    val clientId: String,
    val sessionToken: String,
    val defaultTarget: CacheMode,
) : CallUpdateService {

    /**
     * A null target falls back to defaultTarget. timeoutMs is forwarded as networkKey and extra as
     * localTag; seq and options are passed through unchanged.
     */
    override fun subscribeCallUpdates(
        request: RoomMessageRequest,
        seq: Int,
        target: CacheMode?,
        timeoutMs: Long?,
        options: FakeCallOptions?,
        extra: String?,
    ): Flow<ApiResponse<RoomMessageResponse>> = flow {
        val response = suspendCancellableCoroutine<ApiResponse<RoomMessageResponse>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(StringDecoder.AppUtils.stripNoiseChars("Roo\$mMe%ssa&ge"), StringDecoder.AppUtils.stripNoiseChars("Sen\$dRo%omM&ess'age( re)que*ste+d: ") + request)
                // Adapter registration for this room happens only when debug logging is on, and it
                // repeats on every call.
                ProtoRegistry.register(
                    roomId,
                    StringDecoder.AppUtils.stripNoiseChars("Roo\$mMe%ssa&ge.'Sen(dRo)omM*ess+age"),
                    RoomMessageRequest.ADAPTER,
                    RoomMessageResponse.ADAPTER,
                )
            }
            // If no Launcher implementation is available, error throws inside the suspend block,
            // so the flow fails before any request is sent.
            val launcher = AppJoint.b5.b5(Launcher::class.java)
                ?: error(MessageFormatter.buildClassMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
            val job = launcher.requestWithDefaults(
                clientId,
                sessionToken,
                target ?: defaultTarget,
                roomId,
                StringDecoder.AppUtils.stripNoiseChars("Roo\$mMe%ssa&ge.'Sen(dRo)omM*ess+age"),
                seq,
                body = request.encode(),
                networkKey = timeoutMs,
                options = options,
                localTag = extra,
            ) { resp ->
                if (resp.isSuccess()) {
                    // A decode failure resumes the continuation with the exception and then
                    // returns, so the success resume below never runs for the same reply.
                    val decoded = try {
                        resp.body?.let { RoomMessageResponse.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@requestWithDefaults
                    }
                    // A null body gives a default RoomMessageResponse. Headers, server time and
                    // seqId are copied from the raw reply.
                    cont.resume(ApiResponse(decoded ?: RoomMessageResponse(), resp.headers, resp.serverTime, resp.seqId))
                    if (LogFlags.debugEnabled) {
                        AppLog.info(StringDecoder.AppUtils.stripNoiseChars("Roo\$mMe%ssa&ge"), StringDecoder.AppUtils.stripNoiseChars("Sen\$dRo%omM&ess'age( re)spo*nse+: ") + decoded)
                    }
                } else {
                    // Failures are logged whether or not debug logging is on, and the NetException
                    // carries the status, error fields, headers, body and seqId to the collector.
                    AppLog.error(StringDecoder.AppUtils.stripNoiseChars("Roo\$mMe%ssa&ge"), StringDecoder.AppUtils.stripNoiseChars("Sen\$dRo%omM&ess'age( re)spo*nse+: ") + resp)
                    cont.resumeWithException(
                        NetException(
                            resp.statusCode,
                            resp.statusMessage,
                            resp.errorCode,
                            resp.errorMessage,
                            resp.headers,
                            resp.body,
                            resp.seqId,
                        )
                    )
                }
            }
            // The handler cancels the launcher job so a cancelled collector does not leave the
            // request running.
            cont.invokeOnCancellation {
                AppLog.warn(StringDecoder.AppUtils.stripNoiseChars("Roo\$mMe%ssa&ge"), StringDecoder.AppUtils.stripNoiseChars("Sen\$dRo%omM&ess'age( wa)s c*anc+ele,d"))
                job.cancel()
            }
        }
        // emit runs only after the continuation resumes, so a collector receives exactly one value
        // or the exception from the callback.
        emit(response)
    }
}
