package monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import chat.beltevik.videocall.DatingApplication

/**
 * The HTTP transport's network monitor, started when its network config turns the monitor on:
 * it follows whether the device has a usable network in [connected].
 */
object NetworkMonitor {

    @Volatile
    @JvmField
    var connected = false

    @Volatile
    private var started = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            connected = true
        }

        override fun onLost(network: Network) {
            connected = false
        }
    }

    /**
     * Registers the monitor's network callback (once) on the application's connectivity manager:
     * the default network from API 24, else any internet-capable, validated network, as the
     * transport's connection manager registers its own.
     */
    @JvmStatic
    fun start() {
        if (started) {
            return
        }
        started = true
        val connectivity = DatingApplication.instance
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivity.registerDefaultNetworkCallback(callback)
        } else {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build()
            connectivity.registerNetworkCallback(request, callback)
        }
    }
}
