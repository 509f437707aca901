package app.network6

import app.client.ClientFactory
import okhttp3.OkHttpClient

object HttpClientHolder {
    /**
     * SYNCHRONIZED makes concurrent first callers share a single client.
     */
    val clientLazy: Lazy<OkHttpClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ClientFactory().apply {
            enableRetry = true
            enableStats = true
            connectTimeout = 15L
        }.build()
    }

    /** The client's lazy holder under the name the service locators and the SSR download read. */
    @JvmStatic
    val client: Lazy<OkHttpClient> get() = clientLazy
}
