/*
 * Turns a splash-screen request into a one-shot Flow. fetchSplash encodes the request and hands it
 * to a Launcher service looked up through AppJoint, then suspends until the launcher's callback
 * resumes the coroutine. A successful reply is decoded with GetSplashScreenResponse.ADAPTER and
 * emitted wrapped in ApiResponse, together with the reply's headers, server time and sequence id.
 * A failed reply or a decode error reaches the collector as an exception. Cancelling the collector
 * cancels the launcher job.
 */
package app.banner2

import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.StringDecoder
import app.text.StringFormatter
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The constructor values are fixed per instance and are sent with every call; config is the cache
 * mode used when a call passes none.
 */
class SplashScreenFetcher(val appId: String, val baseUrl: String, val token: String, val config: CacheMode) :
        SplashService {

    /**
     * The flow is cold, so nothing is sent until it is collected, and each collection makes a
     * fresh request. timeoutMillis, expireTime, options and extra are passed to the launcher
     * unchecked.
     */
    override fun fetchSplash(
        req: GetSplashScreenReq,
        timeoutMillis: Int,
        cacheMode: CacheMode?,
        expireTime: Long?,
        options: FakeCallOptions?,
        extra: String?,
    ): Flow<ApiResponse<GetSplashScreenResponse>> = flow {
        // The request/response adapters are registered with ProtoRegistry only while debug logging
        // is on.
        if (LogFlags.debugEnabled) {
            AppLog.info(StringDecoder.decode("Ban\$ner"), StringDecoder.decode("Get\$Spl%ash&Scr'een( re)que*ste+d: ") + req)
            ProtoRegistry.register(
                appId,
                StringDecoder.decode("Ban\$ner%.Ge&tSp'las(hSc)ree*n"),
                GetSplashScreenReq.ADAPTER,
                GetSplashScreenResponse.ADAPTER,
            )
        }
        // If no Launcher is registered, the IllegalStateException aborts the collection before any
        // request goes out. Each path through onComplete resumes the continuation once.
        val response = suspendCancellableCoroutine<ApiResponse<GetSplashScreenResponse>> { continuation ->
            val launcher = AppJoint.instance.service(Launcher::class.java)
                ?: throw IllegalStateException(
                    StringFormatter.withClass("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString()
                )
            // When cacheMode is null, the mode falls back to the instance's config.
            val job = launcher.request(
                baseUrl = baseUrl,
                token = token,
                mode = cacheMode ?: config,
                appId = appId,
                method = StringDecoder.decode("Ban\$ner%.Ge&tSp'las(hSc)ree*n"),
                timeoutMillis = timeoutMillis,
                payload = req.encode(),
                expireTime = expireTime,
                callOptions = options,
                extra = extra,
                onComplete = { response2 ->
                    if (response2.isSuccess()) {
                        val respBytes = response2.body
                        val resp = try {
                            // A null body is not treated as an error; it yields an empty default
                            // GetSplashScreenResponse below.
                            if (respBytes != null) GetSplashScreenResponse.ADAPTER.decode(respBytes) else null
                        } catch (e: Exception) {
                            // A body that fails to decode resumes with the decode exception. The
                            // labelled return then skips the normal resume, so the continuation is
                            // not resumed twice.
                            continuation.resumeWithException(e)
                            return@request
                        }
                        continuation.resume(
                            ApiResponse(
                                resp ?: GetSplashScreenResponse(),
                                response2.headers,
                                response2.serverTime,
                                response2.seqId,
                            )
                        )
                        // This runs after resume and logs resp, which is null when the body was
                        // null, rather than the default object that was emitted.
                        if (LogFlags.debugEnabled)
                            AppLog.info(StringDecoder.decode("Ban\$ner"), StringDecoder.decode("Get\$Spl%ash&Scr'een( re)spo*nse+: ") + resp)
                    } else {
                        AppLog.error(StringDecoder.decode("Ban\$ner"), StringDecoder.decode("Get\$Spl%ash&Scr'een( re)spo*nse+: ") + response2)
                        // A non-success reply passes all of its status and error fields, plus the
                        // raw body and headers, to the collector inside NetException.
                        continuation.resumeWithException(
                            NetException(
                                statusCode = response2.statusCode,
                                statusMessage = response2.statusMessage,
                                errorCode = response2.errorCode,
                                errorMessage = response2.errorMessage,
                                headers = response2.headers,
                                body = response2.body,
                                seqId = response2.seqId,
                            )
                        )
                    }
                },
            )
            // Because this is registered after the request starts, cancelling the coroutine also
            // cancels the launcher job.
            continuation.invokeOnCancellation {
                AppLog.warn(StringDecoder.decode("Ban\$ner"), StringDecoder.decode("Get\$Spl%ash&Scr'een( wa)s c*anc+ele,d"))
                job.cancel()
            }
        }
        // Exactly one value is emitted, and then the flow completes.
        emit(response)
    }
}
