/*
 * Sends one event request per flow collection and emits its single reply. streamEvents builds a
 * cold Flow that suspends in suspendCancellableCoroutine, fetches a Launcher from AppJoint, passes
 * it the encoded EventRequest with the stored credentials, and waits for the callback. The
 * callback resumes with either an ApiResponse holding the decoded EventResponse or a NetException.
 * Cancelling the collector cancels the Launcher's job.
 */
package app.rpc.event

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
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [EventService] 的默认实现，内部调用 [Launcher.requestWithDefaults] 发送请求。
 *
 * @param appKey app key
 * @param userId 用户ID
 * @param token 用户Token
 * @param endpoint 服务端点
 */
class EventRepository(
    private val appKey: String,
    private val userId: String,
    private val token: String,
    private val endpoint: CacheMode
) : EventService, EventServiceClient {
    /**
     * 流式接收指定事件的操作结果。
     *
     * @param request 请求体
     * @param seqId 请求序列ID
     * @param endpoint 服务端点，可选
     * @param timeoutMs 超时时间（毫秒），可选
     * @param callOptions 自定义选项， 可选
     * @param tag 标签
     * @return [Flow<ApiResponse<EventResponse>>] 流式接收指定事件操作结果的响应结果
     */
    override fun streamEvents(
        request: EventRequest,
        seqId: Int,
        endpoint: CacheMode?,
        timeoutMs: Long?,
        callOptions: FakeCallOptions?,
        tag: String?
    ): Flow<ApiResponse<EventResponse>> = flow {
        // Each path through the callback resumes this continuation once, and the flow emits
        // nothing until then.
        val response = suspendCancellableCoroutine { continuation ->
            if (LogFlags.isDebug()) {
                AppLog.i(AppUtils.stripNoiseChars("Yun\$xin"), AppUtils.stripNoiseChars("Eve\$nt %req&ues'ted(: ") + request)

                // In debug mode only, and again on every collection, the request and response
                // adapters are registered with ProtoRegistry under appKey.
                ProtoRegistry.register(appKey, AppUtils.stripNoiseChars("Yun\$xin%.Ev&ent"), EventRequest.ADAPTER, EventResponse.ADAPTER)
            }

            // Without a Launcher, error() throws IllegalStateException and no request is sent.
            val launcher = AppJoint.service<Launcher>()
                ?: error("Nee\$d i%mpl& ${Launcher::class.java} in\$ter%fac&e")

            // A null per-call endpoint falls back to the constructor's endpoint, and the returned
            // job is kept for cancellation.
            val job = launcher.requestWithDefaults(
                userId = userId,
                token = token,
                endpoint = endpoint ?: this@EventRepository.endpoint,
                appKey = appKey,
                fullName = AppUtils.stripNoiseChars("Yun\$xin%.Ev&ent"),
                seqId = seqId,
                bodyBytes = request.encode(),
                timeoutMs = timeoutMs,
                callOptions = callOptions,
                tag = tag,
            ) { response ->
                if (response.isSuccess) {
                    val body = response.body?.let {
                        // An undecodable body resumes with the decode exception and returns, so no
                        // ApiResponse is built and the success log is skipped.
                        runCatching { EventResponse.ADAPTER.decode(it) }.getOrElse { continuation.resumeWithException(it); return@requestWithDefaults }
                    }
                    // A success without a body still yields an ApiResponse, carrying an empty
                    // EventResponse.
                    val apiResponse = ApiResponse(
                        body ?: EventResponse(),
                        response.headers,
                        response.serverTime,
                        response.seqId
                    )
                    continuation.resume(apiResponse)

                    if (LogFlags.isDebug()) {
                        AppLog.i(AppUtils.stripNoiseChars("Yun\$xin"), AppUtils.stripNoiseChars("Eve\$nt %res&pon'se:( ") + body)
                    }
                } else {
                    AppLog.e(AppUtils.stripNoiseChars("Yun\$xin"), AppUtils.stripNoiseChars("Eve\$nt %res&pon'se:( ") + response)
                    // Any non-success reply reaches the collector as a thrown NetException, with
                    // its raw body kept as errorBody.
                    continuation.resumeWithException(
                        NetException(
                            statusCode = response.statusCode,
                            statusMessage = response.statusMessage,
                            code = response.errorCode,
                            errorMessage = response.errorMessage,
                            headers = response.headers,
                            errorBody = response.body,
                            seqId = response.seqId
                        )
                    )
                }
            }

            continuation.invokeOnCancellation {
                AppLog.w(AppUtils.stripNoiseChars("Yun\$xin"), AppUtils.stripNoiseChars("Eve\$nt %was& ca'nce(led"))

                // Cancelling the collector while it waits stops the in-flight request through its
                // job.
                job.cancel()
            }
        }

        // Emits exactly one item, then the flow completes.
        emit(response)
    }
}
