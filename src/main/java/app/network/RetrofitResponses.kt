package app.network

import retrofit2.Response

/** The raw HTTP response of a Retrofit response, read as a property as the result callback reads it. */
internal val <T> Response<T>.raw: okhttp3.Response get() = raw()

/** The decoded body of a Retrofit response (null for a failed one), read as a property. */
internal val <T> Response<T>.body: T? get() = body()
