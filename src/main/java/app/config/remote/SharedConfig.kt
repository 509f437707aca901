package app.config.remote

import app.network.OkHttpProvider

/** The shared HTTP settings the config client is built with: the app's shared OkHttp client. */
object SharedConfig {
    /** The app's shared OkHttp client (OkHttpProvider's), as the config client's ApiClient takes it. */
    fun getOkHttp(): Any = OkHttpProvider.client
}
