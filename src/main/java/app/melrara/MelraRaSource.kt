/*
 * Turns one MelraRaRequest into a cold Flow. When collected, the Flow sends the encoded request
 * through the Launcher service found via AppJoint and emits a single ApiResponse wrapping the
 * decoded ActionResponse, used here under the alias DnsProviderEntry. suspendCancellableCoroutine
 * bridges the callback-based launcher call into the collecting coroutine. Success resumes with the
 * response; a failed response or an undecodable body resumes with an exception; and cancelling the
 * collector cancels the launcher job. The constructor values supply the key, path and id for every
 * call, plus the cache mode used when a call passes none.
 */
package app.melrara

import app.filter3.AppLog
import app.melrara.ActionResponse as DnsProviderEntry
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sends a [MelraRaRequest] through the [Launcher] service and emits the decoded response.
 */
public class MelraRaSource(
    public val clientId: String,
    public val clientKey: String,
    public val clientPath: String,
    public val clientSecret: CacheMode
) : TagService {
    /**
     * Nothing is sent until the flow is collected, and each collection sends a new request. Errors
     * from the call reach the collector as exceptions thrown by the flow, not as emitted values.
     */
    public override fun fetchTags(
        request: MelraRaRequest,
        code: Int,
        cacheMode: CacheMode?,
        timeout: Long?,
        options: FakeCallOptions?,
        tag: String?
    ): Flow<ApiResponse<DnsProviderEntry>> = flow melraRa@ {
        // Logging the request and registering both adapters with ProtoRegistry under clientId
        // happen only when debug logging is on.
        if (LogFlags.debugEnabled) {
            AppLog.info(
                    StringDecoder.decode("Pic\$kMe"),
                    StringDecoder.decode("Pic\$kMe%Act&ion' re(que)ste*d: ") + request
            )
            ProtoRegistry.register(
                    clientId,
                    StringDecoder.decode("Pic\$kMe%.Pi&ckM'eAc(tio)n"),
                    MelraRaRequest.ADAPTER,
                    DnsProviderEntry.ADAPTER
            )
        }
        val response: ApiResponse<DnsProviderEntry> =
                suspendCancellableCoroutine { cont ->
                    val service = AppJoint.getService(Launcher::class.java)
                    // With no Launcher registered, this exception is thrown inside the suspend
                    // block, so the flow fails before any request is sent.
                    if (service == null) {
                        throw IllegalStateException(
                                StringDecoder.decode("Nee\$d i%mpl& ") + Launcher::class.java +
                                        StringDecoder.decode(" in\$ter%fac&e")
                        )
                    }
                    val launcher = service as Launcher
                    val key: String = clientKey
                    val path: String = clientPath
                    val id: String = clientId
                    // The request is encoded afresh on each collection, so the bytes always match
                    // the request passed in.
                    val bytes: ByteArray = request.encode()
                    // A null cacheMode argument falls back to the CacheMode given to the
                    // constructor (clientSecret).
                    val job = launcher.requestWithDefaults(
                            key,
                            path,
                            cacheMode ?: clientSecret,
                            id,
                            StringDecoder.decode("Pic\$kMe%.Pi&ckM'eAc(tio)n"),
                            code,
                            bytes,
                            null,
                            timeout,
                            options,
                            tag,
                            { r: Response2 ->
                                if (r.isSuccess()) {
                                    // A decode failure is delivered to the waiting coroutine as an
                                    // exception. The callback then returns at once, so the
                                    // continuation is never resumed a second time.
                                    val body = r.body
                                    // A missing body is not an error; it yields an empty
                                    // DnsProviderEntry below.
                                    val entry = runCatching { body?.let { DnsProviderEntry.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return@requestWithDefaults }
                                    // The response is resumed before the debug log runs, so the
                                    // log line may appear after the collector has already received
                                    // the value.
                                    cont.resume(
                                            ApiResponse(
                                                    entry ?: DnsProviderEntry(),
                                                    r.headers,
                                                    r.serverTime,
                                                    r.seqId
                                            )
                                    )
                                    if (LogFlags.debugEnabled) {
                                        AppLog.info(
                                                StringDecoder.decode("Pic\$kMe"),
                                                StringDecoder.decode("Pic\$kMe%Act&ion' re(spo)nse*: ") + entry
                                        )
                                    }
                                } else {
                                    // Non-success responses are logged as errors even when debug
                                    // logging is off. They then surface as a NetException carrying
                                    // the status, the error fields, the headers, the raw body and
                                    // seqId.
                                    AppLog.error(
                                            StringDecoder.decode("Pic\$kMe"),
                                            StringDecoder.decode("Pic\$kMe%Act&ion' re(spo)nse*: ") + r
                                    )
                                    cont.resumeWithException(
                                            NetException(
                                                    r.statusCode,
                                                    r.statusMessage,
                                                    r.errorCode,
                                                    r.errorMessage,
                                                    r.headers,
                                                    r.body,
                                                    r.seqId
                                            )
                                    )
                                }
                            }
                    )
                    // Registered after the request has started. Cancelling the collecting
                    // coroutine logs a warning and cancels the launcher job returned by
                    // requestWithDefaults.
                    cont.invokeOnCancellation {
                        AppLog.warn(
                                StringDecoder.decode("Pic\$kMe"),
                                StringDecoder.decode("Pic\$kMe%Act&ion' wa(s c)anc*ele+d")
                        )
                        job.cancel(null)
                    }
                }
        // Emits exactly one value, after which the flow completes.
        emit(response)
    }
}
