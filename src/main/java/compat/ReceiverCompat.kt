package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Registers a receiver on API 34 and above, where the exported flag must be given: the broadcasts
 * it waits for come from another app (Play services' SMS consent), so it is registered exported,
 * guarded by [broadcastPermission], with onReceive on the main thread.
 */
object ReceiverCompat {
    @JvmStatic
    fun registerReceiver(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        broadcastPermission: String?
    ): Intent? = ContextCompat.registerReceiver(
        context, receiver, filter, broadcastPermission, null, ContextCompat.RECEIVER_EXPORTED
    )
}
