/*
 * Process-wide network state: appContext must be set before isConnected, NetworkStateCallback
 * writes networkType and wifiConnected, and listeners are told when a network becomes available or
 * is lost.
 */
package app.downloader

import android.content.Context
import app.text.AppUtils

object ConnectivityState {
    lateinit var appContext: Context

    /** The context, or null before it is set; the name the http download task checks. */
    val context: Context? get() = if (::appContext.isInitialized) appContext else null
    val listeners = ArrayList<NetworkListener?>()
    var networkType = AppUtils.stripNoiseChars("")

    var wifiConnected = false

    fun notifyAvailable() {
        for (listener in listeners) {
            listener?.onAvailable()
        }
    }


    /**
     * The initial empty networkType counts as connected.
     */
    @JvmStatic fun isConnected(): Boolean {
        if (!::appContext.isInitialized) {
            throw IllegalStateException(
                AppUtils.stripNoiseChars("ple${'$'}ase% ca&ll 'ini(t m)eth*od +fir,st!-!")
            )
        }
        return networkType != "not_net"
    }

    interface NetworkListener {
        fun onAvailable()

        fun onLost()
    }
}
