package app.http

import okhttp3.OkHttpClient

/**
 * The downloader's HTTP set-up that HttpDataSource reads: the client its range requests go
 * through, handed in once by [init] (until then a request fails with its "init first" error), and
 * the default User-Agent, built and stored by the first request.
 */
object AfterCallAction {
    @JvmStatic
    var userAgent: String? = null

    @Volatile
    private var httpClient: OkHttpClient? = null

    /** True once [init] has handed in the client. */
    @JvmStatic
    val initialized: Boolean
        get() = httpClient != null

    @JvmStatic
    val client: OkHttpClient
        get() = httpClient ?: throw IllegalStateException()

    @JvmStatic
    fun init(client: OkHttpClient) {
        httpClient = client
    }
}
