/*
 * Builds Retrofit service proxies for one base URL. Callers fill the two factory lists and may set
 * client before calling create. Each create call then builds a fresh Retrofit from the lists as
 * they stand and adds a Gson converter when gsonEnabled is set. It gives that Retrofit a copy of
 * client, or of one clientFactory builds, carrying this instance's shared dispatcher and
 * connection pool and fixed 20-second timeouts.
 */
package app.client

import app.info2.RemoteConfig2
import app.text.StringDecoder
import com.google.gson.Gson
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.util.Objects
import java.util.concurrent.TimeUnit

class ApiClient {
    val baseUrl: String
    /**
     * Holds call adapter factories. create adds them in list order, and a null element makes
     * create throw NullPointerException.
     */
    val interceptors = ArrayList<CallAdapter.Factory>()
    /**
     * Holds converter factories. create adds them after the Gson converter when that is enabled.
     */
    val callAdapters = ArrayList<Converter.Factory>()
    /** The two factory lists under the names the service cache adds to. */
    @JvmField val callAdapterFactories: ArrayList<CallAdapter.Factory> = interceptors
    @JvmField val converterFactories: ArrayList<Converter.Factory> = callAdapters
    @JvmField val clientFactory: ClientFactory
    /** [clientFactory] under the names the API factories set it by. */
    @JvmField val builder: ClientFactory
    @JvmField val clientBuilder: ClientFactory
    /**
     * While this is null, create builds a base client from clientFactory on every call.
     */
    @JvmField var client: OkHttpClient? = null
    /** [client] under the name the app's service registry sets it by. */
    var httpClient: OkHttpClient?
        get() = client
        set(value) {
            client = value
        }
    @JvmField var gsonEnabled = true

    /**
     * Kotlin's default lazy is synchronized, so concurrent first create calls still share one
     * Dispatcher. Its limits are read from the config only at that first access, so later config
     * changes do not reach it.
     */
    val dispatchLockObj = lazy {
        Dispatcher().apply {
            maxRequests = RemoteConfig2.AnalyticsInfo.requireConfig().maxRequests
            maxRequestsPerHost = RemoteConfig2.AnalyticsInfo.requireConfig().maxRequestsPerHost
        }
    }

    /**
     * Shared like the dispatcher: the idle-connection count and keep-alive minutes come from the
     * config on the first create, and the pool is reused by every client this instance builds
     * afterwards.
     */
    val connectionPoolWrapper = lazy {
        ConnectionPool(
            RemoteConfig2.AnalyticsInfo.requireConfig().maxIdleConnections,
            RemoteConfig2.AnalyticsInfo.requireConfig().keepAliveMinutes,
            TimeUnit.MINUTES
        )
    }

    constructor(baseUrl: String) {
        this.baseUrl = baseUrl
        clientFactory = ClientFactory()
        builder = clientFactory
        clientBuilder = clientFactory
    }

    fun getClientBuilder(): ClientFactory = clientFactory

    /** Sets [client], under the setter name the remote config cache (app.config.remote.ConfigCache) sets it by. */
    fun setClient(client: OkHttpClient?) {
        this.client = client
    }

    fun <T> create(service: Class<T>): T {
        val builder: Retrofit.Builder = Retrofit.Builder()
        for (interceptor in interceptors) {
            builder.callAdapterFactories().add(
                Objects.requireNonNull(
                    interceptor,
                    StringDecoder.AppUtils.stripNoiseChars("fac\$tor%y =&= n'ull")
                )
            )
        }
        // Retrofit asks converter factories in the order they were added, so this Gson converter
        // is consulted before any in callAdapters.
        if (gsonEnabled) {
            builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        }
        for (adapter in callAdapters) {
            builder.addConverterFactory(adapter)
        }
        // newBuilder copies the base client's settings, so its other settings carry over while the
        // dispatcher, pool and timeouts set here replace its own.
        val currentClient: OkHttpClient = client ?: clientFactory.build()
        val customClient = currentClient.newBuilder()
            .dispatcher(dispatchLockObj.value)
            .connectionPool(connectionPoolWrapper.value)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .connectTimeout(20L, TimeUnit.SECONDS)
            .build()
        // Retrofit validates the URL at this point, so a malformed baseUrl fails in create rather
        // than in the constructor.
        builder.baseUrl(baseUrl)
        builder.client(customClient)
        return builder.build().create(service)
    }
}
