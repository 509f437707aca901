package app.network

import app.network6.HttpClientHolder
import okhttp3.OkHttpClient

/** The app's shared OkHttp client (HttpClientHolder's), under the name the index page download reads. */
object OkHttpProvider {
    val client: OkHttpClient get() = HttpClientHolder.client.value
}
