package http

import app.network6.HttpClientHolder
import okhttp3.OkHttpClient

/** The app's shared OkHttp client ([HttpClientHolder]'s), under the name the cloud upload takes it by. */
object HttpClientProvider {
    @JvmStatic
    fun get(): OkHttpClient = HttpClientHolder.clientLazy.value
}
