/*
 * Keeps ConnectivityState in step with system network callbacks. On availability it recomputes the
 * type and Wi-Fi flag and notifies listeners. On loss it marks the device offline and calls onLost
 * only when NetworkUtils finds no network at all, since losing one network may leave another up.
 */
package app.downloader

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.device2.NetworkUtils
import app.text.AppUtils

internal class NetworkStateCallback(private val context: Context) : ConnectivityManager.NetworkCallback() {
    /**
     * Reads ConnectivityState.appContext, which must already be set, since an unset lateinit
     * throws.
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // 指定网络可用
        ConnectivityState.networkType = NetworkUtils.getNetworkType(
            ConnectivityState.appContext
        )
        ConnectivityState.wifiConnected = ConnectivityState.networkType == "wifi"
        ConnectivityState.notifyAvailable()

    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // 指定网络丢失
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ConnectivityState.networkType = AppUtils.stripNoiseChars("not${'$'}_ne%t")
            ConnectivityState.wifiConnected = false


            for (listener in ConnectivityState.listeners) {
                listener?.onLost()
            }
        }
    }
}
