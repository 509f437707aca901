/*
 * Two calls go out through a Launcher service looked up at call time, and each result comes back
 * as a cold Flow that emits one ApiResponse. Each fetch encodes its request and sends it with this
 * repository's host, path and tag. It suspends in suspendCancellableCoroutine until the Launcher
 * callback fires. A success is decoded with the matching Wire adapter and wrapped. A failure or a
 * decode error fails the flow instead. fallbackPolicy applies whenever a caller passes no cache
 * mode, and cancelling the collector cancels the Launcher job.
 */
package app.freecard2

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * tag serves as the owner of every request, and in debug mode also as the key under which request
 * and response adapters are registered.
 */
class FreeCardRepository(
    val tag: String,
    val host: String,
    val path: String,
    val fallbackPolicy: CacheMode,
) : StreamService {

    /**
     * Nothing is sent until the flow is collected, and each collection sends a new request. type
     * becomes apiId, timeout becomes requestIdSuffix, options becomes fakeCall and cursor becomes
     * restKey.
     */
    override fun fetchFeed(afterCall: EmptyRequest, type: Int, cacheMode: CacheMode?, timeout: Long?, options: FakeCallOptions?, cursor: String?): Flow<ApiResponse<FreeCardInfoList>> = flow {
        // Collection stays suspended until the callback resumes this continuation or the collector
        // is cancelled.
        val response = suspendCancellableCoroutine<ApiResponse<FreeCardInfoList>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.info(
                    StringDecoder.decode("Fre\$eCa%rd"),
                    StringDecoder.decode("Get\$Fre%eCa&rdI'nfo( re)que*ste+d: ") + afterCall,
                )
                // Registration runs only with debug logging on, and it repeats on every call.
                ProtoRegistry.register(
                    tag,
                    StringDecoder.decode("Fre\$eCa%rd.&Get'Fre(eCa)rdI*nfo"),
                    EmptyRequest.ADAPTER,
                    FreeCardInfoList.ADAPTER,
                )
            }
            // Resolve the registered Launcher implementation, failing if none is bound
            val launcher = (
                AppJoint.services.find(Launcher::class.java)
                    ?: throw IllegalStateException(
                        TextConcat.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString(),
                    )
                ) as Launcher
            val payload = afterCall.encode()
            // A null cacheMode falls back to fallbackPolicy; for example, passing null with a
            // fallbackPolicy of some mode sends that mode.
            val job = launcher.requestWithDefaults(
                host = host,
                path = path,
                cacheMode = cacheMode ?: fallbackPolicy,
                owner = tag,
                serviceName = StringDecoder.decode("Fre\$eCa%rd.&Get'Fre(eCa)rdI*nfo"),
                apiId = type,
                payload = payload,
                requestIdSuffix = timeout,
                fakeCall = options,
                restKey = cursor,
            ) { networkResponse ->
                if (networkResponse.isSuccess) {
                    val body = networkResponse.body
                    val decoded = try {
                        // A successful response with no body yields null here, and an empty
                        // FreeCardInfoList is used below, so the emitted body is never null.
                        if (body != null) FreeCardInfoList.ADAPTER.decode(body) else null
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                        // Returning right after resuming with the decode error keeps the code
                        // below from resuming the same continuation a second time.
                        return@requestWithDefaults
                    }
                    val wrapped = ApiResponse(
                        body = decoded ?: FreeCardInfoList(),
                        headers = networkResponse.headers,
                        serverTime = networkResponse.serverTime,
                        sequenceId = networkResponse.seqId,
                    )
                    // Resume comes before the debug log, so the collector may already be running
                    // when the response is logged.
                    continuation.resume(wrapped)
                    if (LogFlags.debugEnabled) {
                        AppLog.info(
                            StringDecoder.decode("Fre\$eCa%rd"),
                            StringDecoder.decode("Get\$Fre%eCa&rdI'nfo( re)spo*nse+: ") + decoded,
                        )
                    }
                } else {
                    // Failures are logged at error level even when debug logging is off.
                    AppLog.error(
                        StringDecoder.decode("Fre\$eCa%rd"),
                        StringDecoder.decode("Get\$Fre%eCa&rdI'nfo( re)spo*nse+: ") + networkResponse,
                    )
                    // Every status and error detail, headers, raw body and sequence id are carried
                    // in the NetException thrown to the collector.
                    continuation.resumeWithException(
                        NetException(
                            networkResponse.statusCode,
                            networkResponse.statusMessage,
                            networkResponse.errorCode,
                            networkResponse.errorMessage,
                            networkResponse.headers,
                            networkResponse.body,
                            networkResponse.seqId,
                        ),
                    )
                }
            }
            // Cancellation is forwarded to the Launcher job returned by requestWithDefaults.
            continuation.invokeOnCancellation {
                AppLog.warn(
                    StringDecoder.decode("Fre\$eCa%rd"),
                    StringDecoder.decode("Get\$Fre%eCa&rdI'nfo( wa)s c*anc+ele,d"),
                )
                job.cancel(null)
            }
        }
        // The single emit happens after the suspension returns, so the flow emits exactly one
        // value or throws.
        emit(response)
    }

    /**
     * Same flow as fetchFeed, but the operator request goes under its own service name and the
     * reply is decoded as EmptyMessage.
     */
    override fun fetchStatus(request: FreeCardOperatorRequest, type: Int, cacheMode: CacheMode?, timeout: Long?, options: FakeCallOptions?, cursor: String?): Flow<ApiResponse<EmptyMessage>> = flow {
        val response = suspendCancellableCoroutine<ApiResponse<EmptyMessage>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.info(
                    StringDecoder.decode("Fre\$eCa%rd"),
                    StringDecoder.decode("Rep\$ort%Fre&eCa'rdO(per)ato*r r+equ,est-ed:. ") + request,
                )
                ProtoRegistry.register(
                    tag,
                    StringDecoder.decode("Fre\$eCa%rd.&Rep'ort(Fre)eCa*rdO+per,ato-r"),
                    FreeCardOperatorRequest.ADAPTER,
                    EmptyMessage.ADAPTER,
                )
            }
            // Resolve the registered Launcher implementation, failing if none is bound
            val launcher = (
                AppJoint.services.find(Launcher::class.java)
                    ?: throw IllegalStateException(
                        TextConcat.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString(),
                    )
                ) as Launcher
            val payload = request.encode()
            val job = launcher.requestWithDefaults(
                host = host,
                path = path,
                cacheMode = cacheMode ?: fallbackPolicy,
                owner = tag,
                serviceName = StringDecoder.decode("Fre\$eCa%rd.&Rep'ort(Fre)eCa*rdO+per,ato-r"),
                apiId = type,
                payload = payload,
                requestIdSuffix = timeout,
                fakeCall = options,
                restKey = cursor,
            ) { networkResponse ->
                if (networkResponse.isSuccess) {
                    val body = networkResponse.body
                    val decoded = try {
                        // A successful reply without a body becomes EmptyMessage() below.
                        if (body != null) EmptyMessage.ADAPTER.decode(body) else null
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                        // Leaves the callback after the decode failure so the continuation is
                        // resumed only once.
                        return@requestWithDefaults
                    }
                    val wrapped = ApiResponse(
                        body = decoded ?: EmptyMessage(),
                        headers = networkResponse.headers,
                        serverTime = networkResponse.serverTime,
                        sequenceId = networkResponse.seqId,
                    )
                    continuation.resume(wrapped)
                    if (LogFlags.debugEnabled) {
                        AppLog.info(
                            StringDecoder.decode("Fre\$eCa%rd"),
                            StringDecoder.decode("Rep\$ort%Fre&eCa'rdO(per)ato*r r+esp,ons-e: ") + decoded,
                        )
                    }
                } else {
                    // Non-success replies are logged in every build and then surface as a
                    // NetException.
                    AppLog.error(
                        StringDecoder.decode("Fre\$eCa%rd"),
                        StringDecoder.decode("Rep\$ort%Fre&eCa'rdO(per)ato*r r+esp,ons-e: ") + networkResponse,
                    )
                    continuation.resumeWithException(
                        NetException(
                            networkResponse.statusCode,
                            networkResponse.statusMessage,
                            networkResponse.errorCode,
                            networkResponse.errorMessage,
                            networkResponse.headers,
                            networkResponse.body,
                            networkResponse.seqId,
                        ),
                    )
                }
            }
            continuation.invokeOnCancellation {
                AppLog.warn(
                    StringDecoder.decode("Fre\$eCa%rd"),
                    StringDecoder.decode("Rep\$ort%Fre&eCa'rdO(per)ato*r w+as ,can-cel.ed"),
                )
                // Stops the Launcher job when the collecting coroutine is cancelled.
                job.cancel(null)
            }
        }
        // Emits the one response; a failure never reaches this line because the suspension throws
        // instead.
        emit(response)
    }
}
