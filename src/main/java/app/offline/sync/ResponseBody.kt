package app.offline.sync

import retrofit2.Response

/** The response's body, as a property (the config fetchers read it so; null for a failed call). */
internal val <T> Response<T>.body: T?
    get() = body()

/** The raw OkHttp response, under the name the offline config task reads it by. */
internal val <T> Response<T>.response: okhttp3.Response
    get() = raw()
