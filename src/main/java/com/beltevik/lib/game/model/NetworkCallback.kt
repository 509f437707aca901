/*
 * Listens for connectivity changes and reports them to an optional handler as an Int code. When a
 * network becomes available, it asks NetworkUtils for the current type name and maps that name to
 * a code. When a network is lost, it reports 1 only if NetworkUtils says no network is still
 * available. Any exception on either path is logged and swallowed, so it never reaches the
 * connectivity framework.
 */
package com.beltevik.lib.game.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.device2.NetworkUtils
import app.game4.Logger
import app.text.AppUtils

class NetworkCallback(private val context: Context, private val handle: ((netType: Int) -> Unit)?) :
    ConnectivityManager.NetworkCallback() {
    companion object {
        private const val TAG = "NetworkCallback"
    }

    override fun onAvailable(network: Network) {
        try {
            val netType = NetworkUtils.getNetworkType(context)
            // The code starts at 0, so a type name that matches no branch reports 0.
            var netTypeInt = 0
            when (netType) {
                // All four cellular names map to 3, wifi maps to 2 and the no-network name maps to
                // 1.
                AppUtils.stripNoiseChars("3G") -> {
                    netTypeInt = 3
                }

                AppUtils.stripNoiseChars("2G") -> {
                    netTypeInt = 3
                }

                AppUtils.stripNoiseChars("4G") -> {
                    netTypeInt = 3
                }

                AppUtils.stripNoiseChars("5G") -> {
                    netTypeInt = 3
                }

                AppUtils.stripNoiseChars("wif\$i") -> {
                    netTypeInt = 2
                }

                AppUtils.stripNoiseChars("no_\$net") -> {
                    netTypeInt = 1
                }

                AppUtils.stripNoiseChars("unk\$now%n") -> {
                    netTypeInt = 0
                }
            }
            handle?.invoke(netTypeInt)
        } catch (e: Exception) {
            Logger.instance.e("504a3", "b75c89e744$e")
        }
    }

    override fun onLost(network: Network) {
        try {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                handle?.invoke(1)
            }
        } catch (e: Exception) {
            Logger.instance.e("504a3", "f515b83ebc$e")
        }
    }
}
