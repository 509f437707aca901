/*
 * Holds the process-wide request and analytics parameters. Device, app and locale values are
 * gathered into a cached map. Each build copies that map and adds per-call values: a fresh random
 * UUID, the network type and the ApiConfig fields. The application Context and the ApiConfig are
 * resolved lazily from the AppJoint registry on first use. config must be set before anything is
 * built, because the fill uses config!!. buildAnalyticsParams puts the config observer's values
 * and headers on top of buildRequestParams.
 */
package app.info2

import android.content.Context
import android.os.Build
import app.animation.MediaUtils
import app.api.ApiConfig
import app.api.AppProvider
import app.codec.StringCodec
import app.device2.AppInfo
import app.device2.LocaleUtils
import app.device2.NetworkUtils
import app.device2.OsInfoUtils as OsUtils
import app.settings5.ConfigObserver
import app.settings5.RequestOptions
import app.text.AppUtils
import app.text.MessageFormatter
import app.util.cache.convertKey
import com.beltevik.lib.appjoint.AppJoint
import java.util.UUID
import kotlin.math.abs

object AnalyticsInfo {
    /** The object itself, under the name the SSR download calls it by. */
    @JvmStatic
    val instance: AnalyticsInfo get() = this

    /**
     * Counts fill steps, not map keys. It is reset to 0 when a fill starts, so a complete fill
     * ends at 11, or at 12 when a bucket is written.
     */
    @JvmField var entryCount = 0

    /**
     * Kotlin's lazy runs ServiceLazy under a lock. If ServiceLazy throws, nothing is cached, and
     * the next read of context tries the lookup again.
     */
    private val contextLazy = lazy(ServiceLazy)

    val context: Context
        get() = contextLazy.value

    /**
     * Unlike context, a failed lookup here yields null. lazy caches that null, so service stays
     * null for the life of the process.
     */
    private val serviceLazy = lazy(DefaultServiceLazy)

    val service: ApiConfig?
        get() = serviceLazy.value

    /** The request config; stored in RemoteConfig2.data, the field the statistics database reads. */
    @JvmStatic var config: RequestOptions?
        get() = RemoteConfig2.data
        set(value) {
            RemoteConfig2.data = value
            // codec is captured only by this setter. If RemoteConfig2.data is written directly,
            // codec is left as it was.
            codec = value?.callback
        }

    /**
     * The request config's codec ([RequestOptions.callback]) as it was when the config was set, a
     * field under the name the debug logging interceptor (app.network.DebugLoggingInterceptor)
     * decodes the logged request data by; null without a config or codec.
     */
    @JvmField var codec: StringCodec? = null

    @JvmStatic fun requireConfig(): RequestOptions {
        return config ?: error(AppUtils.decode("Nee\$d C%all& Ne'two(rkM)ana*ger+ in,itN-etw.ork/ fi0rst"))
    }

    @JvmField var initialized = false

    private var retryCount = 0

    /**
     * Keeps the bucket across fills. It starts at -1, meaning none has been derived yet. It keeps
     * its last value when neither source is available.
     */
    private var groupIndex = -1

    private val params = HashMap<String, String?>()

    /** A copy of the request parameters ([buildRequestParams]), as the feature submit reads them. */
    fun getParams(): HashMap<String, String?> = buildRequestParams()

    fun buildRequestParams(): HashMap<String, String?> {
        // Refills the cached map while it holds fewer than 12 entries, with at most three fills in
        // all. For example, if each fill ends with 11 entries, the first three builds fill, and
        // later builds use the map as it is. The counter rises before the fill, so a fill that
        // throws still uses up an attempt.
        if (retryCount < 3 && params.size < 12) {
            retryCount++
            fillStaticParams()
        }
        val requestParams = HashMap(params)
        requestParams[AppUtils.decode("uui\$d")] = UUID.randomUUID().toString()
        requestParams[AppUtils.decode("net")] = NetworkUtils.getNetworkType(context)
        // Without an ApiConfig, both the service-derived entries and the country entry are
        // skipped, and the map is returned here.
        val appConfig = service ?: return requestParams
        requestParams[AppUtils.decode("sid")] = appConfig.endpoint
        requestParams[AppUtils.decode("did")] = appConfig.apiKey
        requestParams[AppUtils.decode("aid")] = appConfig.locale
        requestParams[AppUtils.decode("gai\$d")] = appConfig.appName
        requestParams[AppUtils.decode("cha")] = appConfig.baseUrl
        requestParams[AppUtils.decode("sub")] = appConfig.region
        requestParams[AppUtils.decode("abs\$lot")] = appConfig.versionName
        // A non-blank config region takes precedence over the ApiConfig deviceId. Both are
        // uppercased, and a null deviceId stores null under the key.
        if (!config!!.region.isBlank()) {
            requestParams[AppUtils.decode("cou")] = config!!.region.uppercase()
        } else {
            requestParams[AppUtils.decode("cou")] = appConfig.deviceId?.uppercase()
        }
        return requestParams
    }

    @Synchronized
    private fun fillStaticParams() {
        entryCount = 0
        params[AppUtils.decode("anm")] = config!!.host
        entryCount++
        params[AppUtils.decode("ver")] = AppInfo.getVersionName(context)
        entryCount++
        params[AppUtils.decode("ver\$c")] = AppInfo.getVersionCode(context).toString()
        entryCount++
        params[AppUtils.decode("cou")] = MediaUtils.getCountryCode(context).uppercase()
        entryCount++
        params[AppUtils.decode("sla\$n")] = LocaleUtils.getLocaleCode(LocaleUtils.getDefaultLocale()).convertKey()
        entryCount++
        if (OsUtils.isCustomOs) {
            params[AppUtils.decode("pf")] = AppUtils.decode("har\$mon%y")
            params[AppUtils.decode("ose\$x")] = OsUtils.osVersion
        } else {
            params[AppUtils.decode("pf")] = AppUtils.decode("and\$roi%d")
        }
        entryCount++
        params[AppUtils.decode("os")] = Build.VERSION.SDK_INT.toString()
        entryCount++
        params[AppUtils.decode("brd")] = Build.BRAND.trim().toString()
        entryCount++
        params[AppUtils.decode("mod")] = Build.MODEL.trim().toString()
        entryCount++
        val telephonyManager = MediaUtils.getTelephonyManager(context)
        var providerName: String? = null
        // Reading the operator may throw. The error is printed, and the entry falls back to a
        // decoded default.
        if (telephonyManager != null) try {
            providerName = telephonyManager.networkOperator
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params[AppUtils.decode("isp")] = providerName ?: AppUtils.decode("")
        entryCount++
        params[AppUtils.decode("pkg")] = context.packageName
        entryCount++
        if (config!!.timeoutMs != -1) {
            groupIndex = abs(config!!.timeoutMs % 100)
        } else if (service != null) {
            val sum = service!!.endpoint.hashCode()
            groupIndex = abs(sum % 100)
        }
        if (groupIndex != -1) {
            params[AppUtils.decode("buc\$ket")] = groupIndex.toString()
            entryCount++
        }
    }

    fun buildAnalyticsParams(): HashMap<String, String?> {
        val requestConfig = config

        var hold: ConfigObserver? = null
        // The observer's values are added only when both a config and its observer exist.
        // Otherwise the result is plain buildRequestParams.
        if (requestConfig != null) {
            var observer: ConfigObserver? = requestConfig.observer
            if (observer != null) {
                hold = observer
                val holdConfig = hold
                // The request params, id, name and label are all read between onStop and onStart.
                // The headers are read after onStart.
                holdConfig.onStop()
                val requestParams = buildRequestParams()
                var id = holdConfig.id
                // id and name go through convertKey, while label is stored raw. Null or blank
                // values are left out.
                if (!id.isNullOrBlank()) {
                    requestParams[AppUtils.decode("ala\$n")] = id.convertKey()
                }
                var name: String? = hold!!.name
                if (!name.isNullOrBlank()) {
                    requestParams[AppUtils.decode("lan")] = name.convertKey()
                }
                var label: String? = hold!!.label
                if (!label.isNullOrBlank()) {
                    requestParams[AppUtils.decode("reg")] = label
                }
                holdConfig.onStart()
                var extraHeaders: Map<String, String>? = hold!!.headers
                if (extraHeaders != null) {
                    // putAll lets an observer header overwrite any parameter with the same key.
                    requestParams.putAll(extraHeaders)
                }
                return requestParams
            }
        }
        return buildRequestParams()
    }

    /**
     * Looks up the AppProvider under the decoded default name, taking the cached instance first.
     * Failing that, it instantiates the registered class through its no-arg constructor and caches
     * it. Any Throwable is printed and counted as not found, which ends in IllegalStateException.
     */
    private object ServiceLazy : Function0<Context> {
        override fun invoke(): Context {
            val name = AppUtils.decode("__a\$pp_%joi&nt_'def(aul)t")
            val appProvider = try {
                val provider = AppJoint.get().cache()?.getOrNull(AppProvider::class.java, name)

                val cached = when (provider) {
                    is AppProvider -> provider
                    else -> ((AppJoint.get().registry().getClass(AppProvider::class.java, name) as Class<*>?)
                        ?.newInstance() as? AppProvider)
                        ?.also {
                            AppJoint.get().cache()?.putObject(AppProvider::class.java, name, it)
                        }
                }
                cached
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (appProvider == null) {
                throw IllegalStateException(
                    MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), AppProvider::class.java, " in\$ter%fac&e")
                )
            }
            return appProvider.application
        }
    }

    /**
     * Uses the same lookup for ApiConfig, but a failure or a missing registration returns null
     * instead of throwing.
     */
    private object DefaultServiceLazy : Function0<ApiConfig?> {
        override fun invoke(): ApiConfig? {
            val name = AppUtils.decode("__a\$pp_%joi&nt_'def(aul)t")
            return try {
                val config = AppJoint.get().cache()?.getOrNull(ApiConfig::class.java, name)

                val cached = when (config) {
                    is ApiConfig -> config
                    else -> ((AppJoint.get().registry().getClass(ApiConfig::class.java, name) as Class<*>?)
                        ?.newInstance() as? ApiConfig)
                        ?.also {
                            AppJoint.get().cache()?.putObject(ApiConfig::class.java, name, it)
                        }
                }
                cached
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }
}
