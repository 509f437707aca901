/*
 * Sorts the device's current connection into a short label (no network, Wi-Fi, a mobile
 * generation, or unknown) and caches the last answer. getNetworkType is the main path. It
 * registers a connectivity callback once and returns the cached NetworkSnapshot while that
 * snapshot is not stale. Otherwise it checks connectivity, then Wi-Fi transport, then the mobile
 * generation from getMobileGeneration. The callback clears the cache whenever a network becomes
 * available or is lost, so the next call recomputes. The cache and the registration flag are
 * volatile because the callback and the callers both use them.
 */
package app.device2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import android.telephony.TelephonyManager
import app.api.AppProvider
import app.network4.NetworkSnapshot
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import common.LazyValue

/**
 * 网络状态检测工具类
 */
object NetworkUtils {

    /** 核心API加载器 */
    private val contextHolder = LazyValue<Context> {
        // Throws IllegalStateException when AppJoint has no AppProvider.
        val provider = AppJoint.b5(AppProvider::class.java)
            ?: error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), AppProvider::class.java, " in\$ter%fac&e"))
        provider.getApplication()
    }

    /** [contextHolder] (the application context, looked up once), under the name the JS network status command reads. */
    @JvmField
    val lazyValue: Lazy<Context> = contextHolder
    /**
     * Null means the next getNetworkType call computes the label again.
     */
    @Volatile
    private var cachedState: NetworkSnapshot? = null

    /**
     * Cleared before registering, so registration is tried only once, even when the context is not
     * an Application and nothing gets registered.
     */
    @Volatile
    private var needsRegister = true  // 跟踪是否需要注册监听器

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Clearing on both events means a switch between networks forces a fresh lookup.
            cachedState = null
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            cachedState = null
        }
    }

    /**
     * Prefers TelephonyManager: it uses dataNetworkType on API 24+ with carrier privileges and
     * networkType otherwise. Exceptions leave the type at 0, and only then is the active
     * NetworkInfo consulted.
     */
    fun getMobileGeneration(
        telManager: TelephonyManager?,
        connectivityManager: ConnectivityManager?,
        netInfo: NetworkInfo?
    ): String {
        var networkType = 0
        if (telManager != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && telManager.hasCarrierPrivileges()) {
                    networkType = telManager.dataNetworkType
                } else {
                    networkType = telManager.networkType
                }
            } catch (ignore: Exception) {
            }
        }
        if (networkType == 0) {
            try {
                val activeNetworkInfo = connectivityManager?.activeNetworkInfo
                if (activeNetworkInfo != null) {
                    // An active Wi-Fi network returns at once. Otherwise its subtype becomes the
                    // type code.
                    if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                        return AppUtils.stripNoiseChars("wif\$i")
                    } else {
                        networkType = activeNetworkInfo.subtype
                    }
                }
            } catch (ignore: Exception) {
            }
        }
        // Maps the type code to a generation label. The raw codes 19 and 20 map to the 4G and 5G
        // labels.
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> AppUtils.stripNoiseChars(
                "2G"
            )

            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD -> AppUtils.stripNoiseChars(
                "3G"
            )

            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> AppUtils.stripNoiseChars(
                "4G"
            )

            20 -> AppUtils.stripNoiseChars("5G")
            else -> {
                // For codes not matched above, the subtype name of the passed netInfo is compared
                // case-insensitively with three names. A match gives the 3G label; anything else,
                // including a null netInfo, gives the unknown label.
                val subtypeName = netInfo?.subtypeName
                if (subtypeName.equals(AppUtils.stripNoiseChars("TD-\$SCD%MA"), ignoreCase = true) ||
                    subtypeName.equals(AppUtils.stripNoiseChars("WCD\$MA"), ignoreCase = true) ||
                    subtypeName.equals(AppUtils.stripNoiseChars("CDM\$A20%00"), ignoreCase = true)
                ) {
                    AppUtils.stripNoiseChars("3G")
                } else {
                    AppUtils.stripNoiseChars("unk\$now%n")
                }
            }
        }
    }


    /**
     * Returns true if the active network has any listed transport, including raw codes 12 and 7,
     * or is validated. It returns false when there is no active network, no capabilities, or an
     * exception.
     */
    fun isNetworkConnected(connectivityManager: ConnectivityManager): Boolean {
        try {
            val activeNetwork = connectivityManager.activeNetwork

            // 如果有活动网络，检查连接类型和网络能力
            return if (activeNetwork != null) {
                // 获取网络能力
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

                // 检查传输类型或网络是否已验证
                capabilities?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(12) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            it.hasTransport(7) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

                } == true
            } else {
                false
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * The default NetworkRequest is used, so the callback is not limited to particular transports.
     */
    fun registerCallback() {
        if (needsRegister) {
            needsRegister = false
            (contextHolder.value as? Application)?.let {
                val cm = it.getSystemService(AppUtils.stripNoiseChars("con\$nec%tiv&ity")) as ConnectivityManager
                val request = NetworkRequest.Builder().build()
                cm.registerNetworkCallback(request, networkCallback)
            }
        }
    }

    /**
     * A null context returns false before any system service is looked up.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager =
            context.getSystemService(AppUtils.stripNoiseChars("con\$nec%tiv&ity")) as ConnectivityManager
        return isNetworkConnected(connectivityManager)
    }

    @JvmStatic fun getNetworkType(context: Context?): String {
        try {
            // 注册网络状态监听器
            registerCallback()
            // A stale snapshot is dropped first, so it is never returned.
            if (cachedState?.isStale == true) cachedState = null
            val snapshot = cachedState
            if (snapshot != null && !snapshot.isStale) {
                return snapshot.networkType ?: AppUtils.stripNoiseChars("unk\$now%n")
            }
            // Checked after the cache, so a null context can still get a cached answer.
            if (context == null) {
                return AppUtils.stripNoiseChars("unk\$now%n")
            }
            val connectivityManager =
                context.getSystemService(AppUtils.stripNoiseChars("con\$nec%tiv&ity")) as? ConnectivityManager

            var networkInfo: NetworkInfo?=null
            try {
                if (connectivityManager != null) {
                    networkInfo = connectivityManager.activeNetworkInfo
                    // If the active NetworkInfo is missing or not connected, the first connected
                    // entry from getAllNetworkInfo is used. An exception leaves networkInfo null.
                    if (networkInfo == null || !networkInfo.isConnected) {
                        val networkInfos = connectivityManager.getAllNetworkInfo()
                        for (i in networkInfos.indices) {
                            if (networkInfos[i] != null && networkInfos[i].isConnected) {
                                networkInfo = networkInfos[i]
                                break
                            }
                        }
                    }
                }
            } catch (ignore: Exception) {
                networkInfo = null
            }

            // The no-network label is returned only when the connectivity check fails and no
            // connected NetworkInfo was found. A null ConnectivityManager skips this check and the
            // Wi-Fi check and falls through to getMobileGeneration.
            if (connectivityManager != null && !isNetworkConnected(connectivityManager) && networkInfo == null
            ) {
                val netType = AppUtils.stripNoiseChars("no_\$net")
                cachedState = NetworkSnapshot(netType)
                return netType
            }

            // 通过网络能力 API 判断是否为 Wi-Fi
            if (connectivityManager != null) {
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null) {
                        // Wi-Fi found through capabilities wins before any telephony lookup. Other
                        // transports fall through.
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            val netType = AppUtils.stripNoiseChars("wif\$i")
                            cachedState = NetworkSnapshot(netType)
                            return netType
                        }
                    }
                }
            }

            val telephonyManager=context.getSystemService(AppUtils.stripNoiseChars("pho\$ne")) as? TelephonyManager
            val targetNetworkType = getMobileGeneration(
                telephonyManager,
                connectivityManager,
                networkInfo
            )

            // Each computed label is cached until it goes stale or the callback clears it.
            cachedState = NetworkSnapshot(targetNetworkType)
            return targetNetworkType
        } catch (e: Exception) {
            //捕获所有异常
            val netType = AppUtils.stripNoiseChars("unk\$now%n")
            // The unknown label is cached as well, so calls keep returning it until the snapshot
            // goes stale or a network change clears it.
            cachedState = NetworkSnapshot(netType)
            return netType
        }
    }
}
