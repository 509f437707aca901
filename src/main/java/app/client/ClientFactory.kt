package app.client

import app.alraro.GzipDecodeInterceptor
import app.alraro.LoggingInterceptor
import app.alraro.StatsInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttp client of an API client from its settings: the interceptors added, in order,
 * then gzip decoding when compression is on, the per-path request statistics when stats are on,
 * and the HTTP log unless logging is off; retry on connection failure when retry is on and not
 * switched off; the four timeouts in seconds (0 keeps OkHttp's). The caching, strict-mode and
 * token-refresh settings are held for the callers that set them; nothing in the tree reads them.
 */
class ClientFactory {
    @JvmField var enableRetry = false
    @JvmField var enableStats = false
    @JvmField var enableCaching = false
    @JvmField var enableCompression = false
    @JvmField var allowCache = false
    @JvmField var strictMode = false
    @JvmField var noRefresh = false
    @JvmField var noLogging = false
    @JvmField var noRetry = false
    @JvmField var connectTimeout = 0L
    @JvmField var readTimeout = 0L
    @JvmField var writeTimeout = 0L
    @JvmField var callTimeout = 0L

    private val interceptors = ArrayList<Interceptor>()

    fun addInterceptor(interceptor: Interceptor): ClientFactory {
        interceptors.add(interceptor)
        return this
    }

    // The switches under the names the config cache calls.
    fun enableRetry() {
        enableRetry = true
    }

    fun enableStats() {
        enableStats = true
    }

    fun enableCaching() {
        enableCaching = true
    }

    fun enableCompression() {
        enableCompression = true
    }

    fun build(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        if (enableCompression) {
            builder.addInterceptor(GzipDecodeInterceptor())
        }
        if (enableStats) {
            builder.addInterceptor(StatsInterceptor())
        }
        if (!noLogging) {
            builder.addInterceptor(LoggingInterceptor())
        }
        builder.retryOnConnectionFailure(enableRetry && !noRetry)
        if (connectTimeout > 0) builder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
        if (readTimeout > 0) builder.readTimeout(readTimeout, TimeUnit.SECONDS)
        if (writeTimeout > 0) builder.writeTimeout(writeTimeout, TimeUnit.SECONDS)
        if (callTimeout > 0) builder.callTimeout(callTimeout, TimeUnit.SECONDS)
        return builder.build()
    }
}
