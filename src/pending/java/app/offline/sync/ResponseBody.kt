package app.offline.sync

import retrofit2.Response

/** The response's body, as a property (the config fetchers read it so; null for a failed call). */
internal val <T> Response<T>.body: T?
    get() = body()
