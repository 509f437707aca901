package app.http

import retrofit2.Call
import retrofit2.Response

/** A Retrofit call of the app's http services, under the name their callbacks take it by. */
typealias ApiCall<T> = Call<T>

/** A Retrofit response, under the name the http callbacks take it by. */
typealias ApiReply<T> = Response<T>

/** A Retrofit callback told of a response through onSuccess, and of a failure from the error alone. */
interface ApiCallback<T> : http.Callback<T> {
    fun onSuccess(call: ApiCall<T>, o: ApiReply<T>)

    override fun onResponse(call: Call<T>, response: Response<T>) = onSuccess(call, response)
}
