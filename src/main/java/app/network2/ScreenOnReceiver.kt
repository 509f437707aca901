/*
 * Forwards each screen-on broadcast to every listener in the public list as onNetworkChanged.
 * Other actions and a null intent are ignored.
 */
package app.network2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Screen on broadcast receiver that notifies its listeners
 */
class ScreenOnReceiver : BroadcastReceiver() {
    
    val listeners = ArrayList<NetworkStateListener>()
    
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_SCREEN_ON) {
            listeners.forEach { listener ->
                listener.onNetworkChanged()
            }
        }
    }
}
