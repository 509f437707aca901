/*
 * Turns a Response2 callback into a Result2 and always hands the delegate a successful retrofit2
 * Response, so errors arrive as Result2.Failure rather than through onFailure.
 */
package app.network

import app.network.form.Response2
import app.http.ApiCall
import http.Callback as ApiCallback
import retrofit2.Response as ApiResponse
import app.text.CallService
import com.beltevik.lib.frame.network.model.NetException
import common.kV

class ResultCallback(
    val call: ApiCall<Result2<*>>,
    val delegate: retrofit2.Callback<Result2<*>>,
    val dataType: Class<*>
) : ApiCallback<Response2<*>> {

    override fun onResponse(c: ApiCall<Response2<*>>, response: ApiResponse<Response2<*>>) {
        // An unsuccessful raw response fails with its HTTP code and message. A missing body, or
        // one whose isSuccess is false, fails with the body's status and message, or a fixed
        // fallback code when there is no body.
        val result: Result2<Any?> = if (response.raw.isSuccessful) {
            val apiResponse = response.body
            if (apiResponse != null && apiResponse.isSuccess) {
                val data = apiResponse.data
                if (data != null) {
                    Result2.Success(data)
                } else {
                    // data 为空，但接口可能不需要返回数据
                    if (dataType == Any::class.java) {
                        // Null data still counts as success when the declared type is Any (a fresh
                        // Any) or kV (Unit); any other type fails with the body's status and
                        // message.
                        Result2.Success(Any())
                    } else if (dataType == kV::class.java) {
                        Result2.Success(Unit)
                    } else {
                        Result2.Failure(NetException(apiResponse.status.toString(), apiResponse.msg))
                    }
                }
            } else {
                Result2.Failure(NetException(apiResponse?.status?.toString() ?: CallService.stripNoiseChars("0"), apiResponse?.msg))
            }
        } else {
            Result2.Failure(NetException(response.raw.code.toString(), response.raw.message))
        }
        delegate.onResponse(call, ApiResponse.success(result))
    }

    override fun onFailure(throwable: Throwable) {
        // Transport errors are wrapped the same way, so this class never calls the delegate's
        // onFailure.
        delegate.onResponse(call, ApiResponse.success(Result2.Failure(throwable)))
    }
}
