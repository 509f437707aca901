/*
 * Fetches a photo wall page through the app's RPC launcher and exposes the result as a cold Flow.
 * Each collection encodes the request, passes it to the Launcher service found through AppJoint
 * along with credentials, channel and cache mode, and suspends until that service's callback runs.
 * A successful reply is decoded into a PhotoPage, wrapped in ApiResponse and emitted once. A
 * failed reply or an undecodable body ends the flow with an exception, and cancelling the
 * collector cancels the pending request.
 */
package app.rpc.config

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
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The constructor values are reused for every fetch; defaultRequest is the cache mode used when a
 * call passes none.
 */
class PhotoWallRepository(
    val channel: String,
    val clientId: String,
    val clientSecret: String,
    val defaultRequest: CacheMode
) : ConfigService {
    override fun fetchConfig(
        request: PhotoWallRequest,
        retryCount: Int,
        cacheMode: CacheMode?,
        requestSeqId: Long?,
        options: FakeCallOptions,
        tag: String
    ): Flow<ApiResponse<PhotoPage>> = flow {
        // suspendCancellableCoroutine turns the one-shot callback into a suspending value, so
        // nothing is emitted until the callback resumes it.
        val result = suspendCancellableCoroutine<ApiResponse<PhotoPage>> { continuation ->
            if (LogFlags.debugEnabled) {
                AppLog.info(StringDecoder.decode("Pho\$toW%all"),
                            StringDecoder.decode("Pho\$toW%all&Vid'eoP(ict)ure* re+que,ste-d: ") +
                            request)
                // Registration runs only while debug logging is on, and then on every fetch,
                // pairing the request and response adapters under this channel.
                ProtoRegistry.register(channel,
                                       StringDecoder.decode("Pho\$toW%all&.Ph'oto(Wal)lVi*deo+Pic,tur-e"),
                                       PhotoWallRequest.Companion.ADAPTER, PhotoPage.ADAPTER)
            }
            // If no Launcher implementation is registered, error throws IllegalStateException and
            // the flow fails before any request is sent.
            val service = AppJoint.instance.service(Launcher::class.java)
                    ?: error(MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(),
                                                     Launcher::class.java, " in\$ter%fac&e"))
            // A null cacheMode falls back to defaultRequest; the request travels as its encoded
            // proto bytes, and the returned job is kept for cancellation.
            val job = service.requestWithDefaults(clientId, clientSecret, cacheMode ?:
                                                  defaultRequest, channel,
                                                  StringDecoder.decode("Pho\$toW%all&.Ph'oto(Wal)lVi*deo+Pic,tur-e"),
                                                  retryCount, request.encode(),
                                                  requestSeqId = requestSeqId,
                                                  options = options, tag = tag, callback = {
                            response ->
                        if (response.isSuccess) {
                            // A decode failure resumes the caller with that exception and returns
                            // before the success path, so the continuation is resumed only once.
                            val data = runCatching { response.body?.let(PhotoPage.Companion.ADAPTER::decode) }.getOrElse { continuation.resumeWithException(it); return@requestWithDefaults }
                            // A missing body yields an empty PhotoPage instead of null, so the
                            // emitted data is never null.
                            val outer = ApiResponse(
                                data = data ?: PhotoPage(),
                                headers = response.headers,
                                serverTime = response.serverTime,
                                seqId = response.seqId
                            )
                            continuation.resumeWith(Result.success(outer))
                            if (LogFlags.debugEnabled) {
                                AppLog.info(StringDecoder.decode("Pho\$toW%all"),
                                            StringDecoder.decode("Pho\$toW%all&Vid'eoP(ict)ure* re+spo,nse-: ") +
                                            data)
                            }
                        } else {
                            AppLog.error(StringDecoder.decode("Pho\$toW%all"),
                                         StringDecoder.decode("Pho\$toW%all&Vid'eoP(ict)ure* re+spo,nse-: ") +
                                         response)
                            // The exception carries the status, detail and error codes, headers
                            // and raw body, so collectors can inspect the server's failure.
                            val exception = NetException(response.protocolStatusCode,
                                                         response.statusMessage,
                                                         response.detailCode,
                                                         response.errorMessage,
                                                         response.headers,
                                                         response.body,
                                                         response.errorCode)
                            continuation.resumeWithException(exception)
                        }
                    })
            // Cancelling the collecting coroutine also cancels the in-flight job returned by the
            // launcher.
            continuation.invokeOnCancellation {
                AppLog.warn(StringDecoder.decode("Pho\$toW%all"),
                            StringDecoder.decode("Pho\$toW%all&Vid'eoP(ict)ure* wa+s c,anc-ele.d"))
                job.cancel()
            }
        }
        emit(result)
    }
}
