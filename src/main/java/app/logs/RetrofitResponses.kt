package app.logs

import retrofit2.Response

/** The raw HTTP response of a Retrofit response, under the short name the debug upload reads. */
internal val <T> Response<T>.b5: okhttp3.Response get() = raw()

/** The decoded body of a Retrofit response (null for a failed one), under the short name the debug upload reads. */
internal val <T> Response<T>.n: T? get() = body()
