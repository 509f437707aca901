package app.client

import app.info2.RemoteConfig2
import app.text.StringDecoder
import com.google.gson.Gson
import kRl.bQ
import kRl.kn_2
import kRl.u_2
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.util.Objects
import java.util.concurrent.TimeUnit

class ApiClient {
    val baseUrl: String
    val interceptors = ArrayList<u_2.b5>()
    val callAdapters = ArrayList<bQ.b5>()
    val clientFactory: ClientFactory
    var client: OkHttpClient? = null
    var gsonEnabled = true

    /**
     * The dispatcher is built on the first create() call and then shared by every service this
     * client creates, so its request limits come from the config as it was at that moment.
     */
    val dispatchLockObj = lazy {
        Dispatcher().apply {
            maxRequests = RemoteConfig2.AnalyticsInfo.requireConfig().maxRequests
            maxRequestsPerHost = RemoteConfig2.AnalyticsInfo.requireConfig().maxRequestsPerHost
        }
    }

    /**
     * The connection pool is also built once and shared across services; later config changes do
     * not resize it.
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
    }

    fun <T> create(service: Class<T>): T {
        val builder: kn_2.cx = kn_2.cx()
        // Interceptors are added in list order, and a null entry throws NullPointerException here
        // before any client is built.
        for (interceptor in interceptors) {
            builder.bs_3.add(
                Objects.requireNonNull(
                    interceptor,
                    StringDecoder.AppUtils.stripNoiseChars("fac\$tor%y =&= n'ull")
                )
            )
        }
        if (gsonEnabled) {
            builder.b5(kRN.b5(Gson()))
        }
        for (adapter in callAdapters) {
            builder.b5(adapter)
        }
        // An explicit client takes priority; otherwise each create() call builds a fresh one.
        // newBuilder leaves the base client unchanged, and the 20-second timeouts replace any it
        // already had.
        val currentClient: OkHttpClient = client ?: clientFactory.build()
        val customClient = currentClient.newBuilder()
            .dispatcher(dispatchLockObj.value)
            .connectionPool(connectionPoolWrapper.value)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .connectTimeout(20L, TimeUnit.SECONDS)
            .build()
        builder.n(baseUrl)
        builder.a7(customClient)
        return builder.aM().n(service)
    }
}
