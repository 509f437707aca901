package retrofit

import app.error2.ApiResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The call adapter that FlowCallAdapterFactory gives for a Flow<T> service method: the body is
 * read as [responseType] (ApiResult<Any?>), and the flow runs the call when collected and emits its
 * body once. A failed call or an HTTP error ends the flow with the error. When [dispatcher] is
 * given, the call runs on it.
 */
class AfterCallAction(
    private val responseType: Type,
    private val dispatcher: CoroutineDispatcher?
) : CallAdapter<ApiResult<Any?>, Flow<ApiResult<Any?>>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<ApiResult<Any?>>): Flow<ApiResult<Any?>> {
        val body = flow {
            val result = suspendCancellableCoroutine<ApiResult<Any?>> { cont ->
                cont.invokeOnCancellation { call.cancel() }
                call.enqueue(object : Callback<ApiResult<Any?>> {
                    override fun onResponse(call: Call<ApiResult<Any?>>, response: Response<ApiResult<Any?>>) {
                        val value = response.body()
                        if (response.isSuccessful && value != null) {
                            cont.resume(value)
                        } else {
                            cont.resumeWithException(HttpException(response))
                        }
                    }

                    override fun onFailure(call: Call<ApiResult<Any?>>, t: Throwable) {
                        cont.resumeWithException(t)
                    }
                })
            }
            emit(result)
        }
        return if (dispatcher != null) body.flowOn(dispatcher) else body
    }
}
