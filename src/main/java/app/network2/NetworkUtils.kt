/*
 * Decides whether the device has a usable connection. It first checks the ConnectivityManager's
 * active network and, failing that, scans every network for one reporting connected. A missing
 * manager or any exception is logged and treated as no connection.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.stats.report.DebugLog
import app.text.AppUtils

/**
 * Network utility functions
 */
object NetworkUtils {
    
    /**
     * Check if device has active network connection
     */
    @JvmStatic fun isNetworkConnected(context: Context?): Boolean {
        return try {
            val cm = context?.applicationContext
                ?.getSystemService(AppUtils.obfuscate("con\$nec%tiv&ity"))
                    as ConnectivityManager?

            if (cm == null) {
                DebugLog.log(AppUtils.obfuscate("Con\$nec%tiv&ity'Man(age)r i*s n+ull"))
                return false
            }

            val direct = cm.activeNetworkInfo
            (if (direct != null && direct.isConnected) {
                direct
            } else {
                // Fallback for when the active network is missing or not connected. The whole
                // expression is true if either path yields a connected NetworkInfo.
                findConnectedNetworkInfo(cm)
            }) != null
        } catch (e: Exception) {
            DebugLog.log(AppUtils.obfuscate("get\$Act%ive&Net'wor(kIn)fo *err+or,, ") + e)
            false
        }
    }
    
    fun findConnectedNetworkInfo(cm: android.net.ConnectivityManager): NetworkInfo? {
        val networks = cm.allNetworks
        // Null networks, and networks whose info lookup returns null, map to null and are passed
        // over by the find below.
        val networkInfos = networks.map { network ->
            network?.let { cm.getNetworkInfo(it) }
        }
        // Returns the first connected entry in allNetworks order, or null when there is none,
        // which includes an empty array.
        return networkInfos.find { it?.isConnected == true }
    }
}
