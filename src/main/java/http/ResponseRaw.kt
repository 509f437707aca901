package http

/** The raw OkHttp response of a Retrofit response, as a property (the stats flush reads it so). */
val <T> retrofit2.Response<T>.raw: okhttp3.Response
    get() = raw()
