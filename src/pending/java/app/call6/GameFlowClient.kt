package app.call6

import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.MessageBuilder
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each method wraps one launcher call in a single-value Flow. The three methods share the same
 * flow and differ only in request and response types.
 */
class GameFlowClient : app.grpc4.SdkClient {

    /**
     * This sends a ReportRequest and emits one CallInfoResponse2 wrapped with the response's
     * headers, server time and seqId.
     */
    fun __privateReport(
        request: app.proto2.ReportRequest,
        cache: CacheMode?,
        timeout: Int,
        connectTimeout: Long?,
        callOptions: FakeCallOptions,
        tag: String
    ): Flow<ApiResponse<app.call6.CallInfoResponse2>> = flow {
        val req = request
        // Adapter registration and request logging happen only in debug builds. Release builds
        // send the same request without them.
        if (LogFlags.debugEnabled) {
            AppLog.info(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Rep\$ort% re&que'ste(d: ") + req)
            ProtoRegistry.register(
                sessionKey,
                StringDecoder.stripNoiseChars("Pri\$vat%eRo&om.'Rep(ort"),
                app.proto2.ReportRequest.ADAPTER,
                app.call6.CallInfoResponse2.ADAPTER
            )
        }
        // This throws IllegalStateException at collection time, not at call time, when no Launcher
        // implementation is registered.
        val launcherImpl = AppJoint.Registry.find(Launcher::class.java)
            ?: error(MessageBuilder.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
        val launcher = launcherImpl as Launcher
        val result = suspendCancellableCoroutine<ApiResponse<app.call6.CallInfoResponse2>> { cont ->
            val ch = cont
            val disposition = launcher.sendRequest(
                serviceName,
                methodName,
                cache ?: defaultOptions,
                sessionKey,
                StringDecoder.stripNoiseChars("Pri\$vat%eRo&om.'Rep(ort"),
                timeout,
                req.encode(),
                null,
                connectTimeout,
                callOptions,
                tag,
                { resp ->
                    if (resp.isSuccess()) {
                        val body = resp.body
                        // A success with no body resumes with a default-constructed response
                        // rather than null, so callers always get a non-null message and cannot
                        // tell a missing body from an empty one.
                        val decoded = if (body != null) app.call6.CallInfoResponse2.ADAPTER.decode(body) else null
                        // Resuming comes before the debug log, so the caller is released even if
                        // logging is slow. The log reads only the local decoded value.
                        ch.resume(
                            app.proto2.ApiResponse(
                                decoded ?: app.call6.CallInfoResponse2(),
                                resp.headers,
                                resp.serverTime,
                                resp.seqId
                            )
                        )
                        if (LogFlags.debugEnabled) {
                            AppLog.info(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Rep\$ort% r&esp'ons(e:) ") + decoded)
                        }
                    } else {
                        AppLog.error(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Rep\$ort% r&esp'ons(e:) ") + resp)
                        // The failure carries status, error code, message, headers, raw body and
                        // seqId, so the caller can inspect the server's reply without a second
                        // request.
                        val errEx = NetException(
                            resp.statusCode,
                            resp.statusMessage,
                            resp.errorCode,
                            resp.errorMessage,
                            resp.headers,
                            resp.body,
                            resp.seqId
                        )
                        // The failure path ends the suspension with this exception instead of
                        // resuming with a value, so collecting the flow throws rather than
                        // emitting.
                        app.camera.impl.ExtendedDevice.completeExceptionally(errEx, ch)
                    }
                }
            )
            // Cancelling the collecting coroutine cancels the in-flight request through the handle
            // returned by sendRequest, so no response is delivered after cancellation.
            ch.invokeOnCancellation { cause ->
                AppLog.warn(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Rep\$ort% w+as ,can-cel.ed"))
                disposition.cancel(null)
            }
        }
        emit(result)
    }

    /**
     * This sends a UsedQuestionIdsRequest and emits one QuestionGroupListResponse, with the same
     * success, failure and cancellation rules as __privateReport.
     */
    fun __privateListenerQuestionGroup(
        request: app.call6.UsedQuestionIdsRequest,
        cache: CacheMode?,
        timeout: Int,
        connectTimeout: Long?,
        callOptions: FakeCallOptions,
        tag: String
    ): Flow<ApiResponse<app.call6.QuestionGroupListResponse>> = flow {
        val req = request
        if (LogFlags.debugEnabled) {
            AppLog.info(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Lis\$tWi%ner&Que'sti(onG)rou*p r+equ,est-ed:. ") + req)
            ProtoRegistry.register(
                sessionKey,
                StringDecoder.stripNoiseChars("Pri\$vat%eRo&om.'Lis(tWi)ner*Que+sti,onG-rou.p"),
                app.call6.UsedQuestionIdsRequest.ADAPTER,
                app.call6.QuestionGroupListResponse.ADAPTER
            )
        }
        val launcherImpl = AppJoint.Registry.find(Launcher::class.java)
            ?: error(MessageBuilder.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
        val launcher = launcherImpl as Launcher
        val result = suspendCancellableCoroutine<ApiResponse<app.call6.QuestionGroupListResponse>> { cont ->
            val ch = cont
            val disposition = launcher.sendRequest(
                serviceName,
                methodName,
                cache ?: defaultOptions,
                sessionKey,
                StringDecoder.stripNoiseChars("Pri\$vat%eRo&om.'Lis(tWi)ner*Que+sti,onG-rou.p"),
                timeout,
                req.encode(),
                null,
                connectTimeout,
                callOptions,
                tag,
                { resp ->
                    if (resp.isSuccess()) {
                        val body = resp.body
                        // A null body yields a default QuestionGroupListResponse, not null.
                        val decoded = if (body != null) app.call6.QuestionGroupListResponse.ADAPTER.decode(body) else null
                        ch.resume(
                            app.proto2.ApiResponse(
                                decoded ?: app.call6.QuestionGroupListResponse(),
                                resp.headers,
                                resp.serverTime,
                                resp.seqId
                            )
                        )
                        if (LogFlags.debugEnabled) {
                            AppLog.info(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Lis\$tWi%ner&Que'sti(onG)rou*p r+esp,ons-e: ") + decoded)
                        }
                    } else {
                        AppLog.error(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Lis\$tWi%ner&Que'sti(onG)rou*p r+esp,ons-e: ") + resp)
                        val errEx = NetException(
                            resp.statusCode,
                            resp.statusMessage,
                            resp.errorCode,
                            resp.errorMessage,
                            resp.headers,
                            resp.body,
                            resp.seqId
                        )
                        app.camera.impl.ExtendedDevice.completeExceptionally(errEx, ch)
                    }
                }
            )
            // Cancellation cancels the launcher request via its returned handle.
            ch.invokeOnCancellation {
                AppLog.warn(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Lis\$tWi%ner&Que'sti(onG)rou*p w+as ,can-cel.ed"))
                disposition.cancel(null)
            }
        }
        emit(result)
    }

    /**
     * This sends a FunGameResultRequest and emits one HandleFunGameResultRsp, with the same
     * success, failure and cancellation rules as __privateReport.
     */
    fun __privateHandleFunGameResult(
        request: app.call6.FunGameResultRequest,
        cache: CacheMode?,
        timeout: Int,
        connectTimeout: Long?,
        callOptions: FakeCallOptions,
        tag: String
    ): Flow<ApiResponse<app.call6.HandleFunGameResultRsp>> = flow {
        val req = request
        if (LogFlags.debugEnabled) {
            AppLog.info(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Han\$dle%Fun&Gam'eRe(sul)t r*equ+est,ed:- ") + req)
            ProtoRegistry.register(
                sessionKey,
                StringDecoder.stripNoiseChars("Pri\$vat%eRo&om.'Han(dle)Fun*Gam+eRe,sul-t"),
                app.call6.FunGameResultRequest.ADAPTER,
                app.call6.HandleFunGameResultRsp.ADAPTER
            )
        }
        val launcherImpl = AppJoint.Registry.find(Launcher::class.java)
            ?: error(MessageBuilder.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
        val launcher = launcherImpl as Launcher
        val result = suspendCancellableCoroutine<ApiResponse<app.call6.HandleFunGameResultRsp>> { cont ->
            val ch = cont
            val disposition = launcher.sendRequest(
                serviceName,
                methodName,
                cache ?: defaultOptions,
                sessionKey,
                StringDecoder.stripNoiseChars("Pri\$vat%eRo&om.'Han(dle)Fun*Gam+eRe,sul-t"),
                timeout,
                req.encode(),
                null,
                connectTimeout,
                callOptions,
                tag,
                { resp ->
                    if (resp.isSuccess()) {
                        val body = resp.body
                        // A null body yields a default HandleFunGameResultRsp, not null.
                        val decoded = if (body != null) app.call6.HandleFunGameResultRsp.ADAPTER.decode(body) else null
                        ch.resume(
                            app.proto2.ApiResponse(
                                decoded ?: app.call6.HandleFunGameResultRsp(),
                                resp.headers,
                                resp.serverTime,
                                resp.seqId
                            )
                        )
                        if (LogFlags.debugEnabled) {
                            AppLog.info(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Han\$dle%Fun&Gam'eRe(sul)t r*esp+ons,e: ") + decoded)
                        }
                    } else {
                        AppLog.error(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Han\$dle%Fun&Gam'eRe(sul)t r*esp+ons,e: ") + resp)
                        val errEx = NetException(
                            resp.statusCode,
                            resp.statusMessage,
                            resp.errorCode,
                            resp.errorMessage,
                            resp.headers,
                            resp.body,
                            resp.seqId
                        )
                        app.camera.impl.ExtendedDevice.completeExceptionally(errEx, ch)
                    }
                }
            )
            // Cancellation cancels the launcher request via its returned handle.
            ch.invokeOnCancellation {
                AppLog.warn(StringDecoder.stripNoiseChars("Pri\$vat%eRo&om"), StringDecoder.stripNoiseChars("Han\$dle%Fun&Gam'eRe(sul)t w*as +can,cel-ed"))
                disposition.cancel(null)
            }
        }
        emit(result)
    }
}
