/*
 * Reacts to connectivity-change broadcasts by asking NetworkUtils whether any network is connected
 * and telling every registered listener that the network became available or was lost. The first
 * matching broadcast after construction is swallowed without notifying anyone.
 */
package app.network2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Network connectivity change broadcast receiver
 */
class ConnectivityReceiver : BroadcastReceiver() {
    
    // The first broadcast received is ignored
    var skipFirst = true
    /**
     * Callers add and remove entries directly, and each entry is told about every reported change
     * in list order.
     */
    val listeners = ArrayList<NetworkStateListener>()
    
    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions are ignored, and a null intent also falls out here because its action
        // compares as null.
        if (intent?.action == "android.net.conn.CONNECTIVITY_CHANGE") {
            if (skipFirst) {
                skipFirst = false
                return
            }
            
            // With a null context nothing is reported, even though skipFirst has already been
            // cleared.
            context?.let { ctx ->
                val isConnected = NetworkUtils.isNetworkConnected(ctx)
                listeners.forEach { listener ->
                    if (isConnected) {
                        listener.onNetworkAvailable()
                    } else {
                        listener.onNetworkLost()
                    }
                }
            }
        }
    }
}
