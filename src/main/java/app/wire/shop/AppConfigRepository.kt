/*
 * Turns the two callback-based calls of ImFreeTimesService into cold Flows, each emitting one
 * ApiResponse per collection. Each method builds a service name and encodes the request. When
 * debug logging is on, it also logs the request and registers the request and response adapters.
 * It then gets Launcher through AppJoint and suspends until the response handler resumes the
 * continuation with either the decoded body or a NetException. If the collector is cancelled, the
 * launcher job is cancelled too. Both calls share the constructor values tag, appId and channel,
 * and they use defaultOptions whenever the caller passes a null cacheMode.
 */
package app.wire.shop

import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.MessageFormatter as ClassMessages
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * ImFreeTimesService 的 [ImFreeTimesService] 接口实现类
 *
 */
internal class AppConfigRepository(
    private val tag: String,
    private val appId: String,
    private val channel: String,
    private val defaultOptions: CacheMode
) : ImFreeTimesService {
    /**
     * Sends a TargetUid and yields a TopCopywriterResponse. Nothing is sent until the flow is
     * collected, and every new collection sends a new request.
     */
    override fun watchFreeTimes(
        request: TargetUid,
        protocolVersion: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions,
        extra: String
    ): Flow<ApiResponse<TopCopywriterResponse>> = flow {
        // The coroutine stays suspended here until respHandler calls resume or
        // resumeWithException, or until the coroutine is cancelled.
        val result = suspendCancellableCoroutine<ApiResponse<TopCopywriterResponse>> { continuation ->
            val svcName = StringDecoder.decode("Im.\$Get%Top&Cop'ywr(ite)r")
            // Logging and adapter registration happen only when the debug flag is on. Otherwise
            // the request goes out without either.
            if (LogFlags.debugEnabled) {
                AppLog.info(
                    StringDecoder.decode("Im"),
                    StringDecoder.decode("Get\$Top%Cop&ywr'ite(r r)equ*est+ed:, ") + request
                )
                ProtoRegistry.registerInAllScope(
                    tag, svcName, TargetUid.ADAPTER, TopCopywriterResponse.ADAPTER
                )
            }
            // If no Launcher is registered, the IllegalStateException is thrown inside the suspend
            // block, so it reaches the collector and no request is sent.
            val launcher = AppJoint.service(Launcher::class.java)
                ?: throw IllegalStateException(
                    ClassMessages.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString()
                )
            // The returned job is kept so that the cancellation hook below can stop the request. A
            // null cacheMode falls back to the constructor's defaultOptions.
            val job = launcher.requestWithDefaults(
                appId = appId,
                channel = channel,
                cacheMode = cacheMode ?: defaultOptions,
                tag = tag,
                svcName = svcName,
                protocolVersion = protocolVersion,
                reqBuf = request.encode(),
                respHandler = { response ->
                    if (response.isSuccess) {
                        // A null body gives a null resp, not an error. A decode failure resumes
                        // with that exception, and the labelled return skips the normal resume
                        // below so the continuation is not resumed a second time.
                        val resp = runCatching { response.body?.let { TopCopywriterResponse.ADAPTER.decode(it) } }.getOrElse { continuation.resumeWithException(it); return@requestWithDefaults }
                        // A missing body is replaced by an empty TopCopywriterResponse, so a
                        // successful call always delivers a non-null message. Headers, server time
                        // and sequence id are copied from the raw response.
                        continuation.resume(
                            ApiResponse(
                                resp ?: TopCopywriterResponse(),
                                response.headers,
                                response.serverTime,
                                response.seqId
                            )
                        )
                        // This log is written after resuming, so it never delays the result
                        // reaching the collector.
                        if (LogFlags.debugEnabled) {
                            AppLog.info(
                                StringDecoder.decode("Im"),
                                StringDecoder.decode("Get\$Top%Cop&ywr'ite(r r)esp*ons+e: ") + resp
                            )
                        }
                    } else {
                        // Any response whose isSuccess is false is logged as an error and then
                        // raised to the collector.
                        AppLog.error(
                            StringDecoder.decode("Im"),
                            StringDecoder.decode("Get\$Top%Cop&ywr'ite(r r)esp*ons+e: ") + response
                        )
                        // The NetException carries both the status and error fields, plus the
                        // headers, body and seqId, so callers can inspect the failed reply in
                        // full.
                        continuation.resumeWithException(
                            NetException(
                                response.statusCode,
                                response.statusMessage,
                                response.errorCode,
                                response.errorMessage,
                                response.headers,
                                response.body,
                                response.seqId
                            )
                        )
                    }
                },
                options = options,
                deadline = deadline,
                remark = extra
            )
            // Runs only if the coroutine is cancelled before it is resumed. It cancels the
            // launcher job so that a late response does not arrive for an abandoned call.
            continuation.invokeOnCancellation {
                AppLog.warn(
                    StringDecoder.decode("Im"),
                    StringDecoder.decode("Get\$Top%Cop&ywr'ite(r w)as *can+cel,ed")
                )
                job.cancel()
            }
        }
        // Emission happens only after a successful resume. A failure raises from
        // suspendCancellableCoroutine, and the flow ends without emitting anything.
        emit(result)
    }

    /**
     * Works the same way as watchFreeTimes, but sends a ChatDetailConfigRequest, decodes a
     * FreeTimesExhausted, and falls back to an empty FreeTimesExhausted when the body is null.
     */
    override fun watchRecharge(
        request: ChatDetailConfigRequest,
        protocolVersion: Int,
        cacheMode: CacheMode?,
        deadline: Long?,
        options: FakeCallOptions,
        extra: String
    ): Flow<ApiResponse<FreeTimesExhausted>> = flow {
        val result = suspendCancellableCoroutine<ApiResponse<FreeTimesExhausted>> { continuation ->
            val svcName = StringDecoder.decode("Im.\$Get%Cha&tDe'tai(lCo)nfi*g")
            if (LogFlags.debugEnabled) {
                AppLog.info(
                    StringDecoder.decode("Im"),
                    StringDecoder.decode("Get\$Cha%tDe&tai'lCo(nfi)g r*equ+est,ed:- ") + request
                )
                ProtoRegistry.registerInAllScope(
                    tag, svcName, ChatDetailConfigRequest.ADAPTER, FreeTimesExhausted.ADAPTER
                )
            }
            val launcher = AppJoint.service(Launcher::class.java)
                ?: throw IllegalStateException(
                    ClassMessages.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString()
                )
            val job = launcher.requestWithDefaults(
                appId = appId,
                channel = channel,
                cacheMode = cacheMode ?: defaultOptions,
                tag = tag,
                svcName = svcName,
                protocolVersion = protocolVersion,
                reqBuf = request.encode(),
                respHandler = { response ->
                    if (response.isSuccess) {
                        // If decoding fails, the call resumes with that exception and returns from
                        // the handler before the resume below can run.
                        val resp = runCatching { response.body?.let { FreeTimesExhausted.ADAPTER.decode(it) } }.getOrElse { continuation.resumeWithException(it); return@requestWithDefaults }
                        continuation.resume(
                            ApiResponse(
                                resp ?: FreeTimesExhausted(),
                                response.headers,
                                response.serverTime,
                                response.seqId
                            )
                        )
                        if (LogFlags.debugEnabled) {
                            AppLog.info(
                                StringDecoder.decode("Im"),
                                StringDecoder.decode("Get\$Cha%tDe&tai'lCo(nfi)g r*esp+ons,e: ") + resp
                            )
                        }
                    } else {
                        AppLog.error(
                            StringDecoder.decode("Im"),
                            StringDecoder.decode("Get\$Cha%tDe&tai'lCo(nfi)g r*esp+ons,e: ") + response
                        )
                        continuation.resumeWithException(
                            NetException(
                                response.statusCode,
                                response.statusMessage,
                                response.errorCode,
                                response.errorMessage,
                                response.headers,
                                response.body,
                                response.seqId
                            )
                        )
                    }
                },
                options = options,
                deadline = deadline,
                remark = extra
            )
            // Cancelling the collector cancels this call's launcher job.
            continuation.invokeOnCancellation {
                AppLog.warn(
                    StringDecoder.decode("Im"),
                    StringDecoder.decode("Get\$Cha%tDe&tai'lCo(nfi)g w*as +can,cel-ed")
                )
                job.cancel()
            }
        }
        emit(result)
    }
}
