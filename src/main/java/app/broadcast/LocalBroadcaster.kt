package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** The in-process broadcasts (androidx LocalBroadcastManager) under the names the profile tracker and login page use. */
class LocalBroadcaster private constructor(private val manager: LocalBroadcastManager) {

    fun register(receiver: BroadcastReceiver, filter: IntentFilter) {
        manager.registerReceiver(receiver, filter)
    }

    fun unregister(receiver: BroadcastReceiver) {
        manager.unregisterReceiver(receiver)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): LocalBroadcaster = LocalBroadcaster(LocalBroadcastManager.getInstance(context))
    }
}
