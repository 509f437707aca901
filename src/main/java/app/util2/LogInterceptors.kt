package app.util2

import app.alraro.LoggingInterceptor
import okhttp3.Interceptor

/** The HTTP interceptors of the log-upload client. */
object LogInterceptors {
    /** The interceptor that logs each request as a curl line when the config's HTTP log is on. */
    @JvmStatic
    fun create(): Interceptor = LoggingInterceptor()
}
