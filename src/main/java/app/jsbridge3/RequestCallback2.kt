/*
 * Delivers the outcome of the http branch of NetworkRequestHandler back to its suspended caller.
 * Each outcome builds a result map, resumes the continuation with it as a success and then logs it
 * under the handler's tag. The page therefore sees failures as data rather than as exceptions.
 */
package app.jsbridge3

import api2.ApiResponse
import app.game4.Logger
import app.http.ApiCall
import app.http.ApiCallback
import app.http.ApiReply
import app.text.StringDecoder
import kotlinx.coroutines.CancellableContinuation

/**
 * 传统 http 服务的回调接口
 */
class RequestCallback2(private val continuation: CancellableContinuation<Map<*,*>>, private val handler: NetworkRequestHandler): ApiCallback<ApiResponse<Map<String,Any>>>{

    /**
     * Copies status, msg and data from the parsed body and adds the current time. A null body
     * yields null values rather than an error.
     */
    override fun onSuccess(call: ApiCall<ApiResponse<Map<String,Any>>>, o: ApiReply<ApiResponse<Map<String,Any>>>) {
        val response =  o.body()
        val result = mapOf(
            Pair(StringDecoder.AppUtils.decrypt("cod\$e"), response?.status),
            Pair(StringDecoder.AppUtils.decrypt("msg"), response?.msg),
            Pair(StringDecoder.AppUtils.decrypt("tim\$est%amp"),System.currentTimeMillis()),
            Pair(StringDecoder.AppUtils.decrypt("dat\$a"), response?.data),
        )
        continuation.resumeWith(Result.success(result))
        Logger.instance.d(handler.tag,"c8204cdd$result")
    }

    /**
     * A failed call is reported with code 20001 and the exception's message.
     */
    override fun onFailure(e: Throwable) {
        val result = mapOf(
            Pair(StringDecoder.AppUtils.decrypt("cod\$e"), 20001),
            Pair(StringDecoder.AppUtils.decrypt("tim\$est%amp"),System.currentTimeMillis()),
            Pair(StringDecoder.AppUtils.decrypt("msg"),e.message),
        )
        continuation.resumeWith(Result.success(result))
        Logger.instance.w(handler.tag,"43c47357f$result")
    }
}
