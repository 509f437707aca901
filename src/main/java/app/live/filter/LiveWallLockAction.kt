/*
 * Opens the payment flow for the LiveWallLock event scene from any Context, as a no-argument
 * callback.
 */
package app.live.filter

import android.content.Context
import app.galvivia.PayLauncher
import chat.beltevik.videocall.lib_commons.model.pay.EventScene

class LiveWallLockAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        val event = EventScene.LiveWallLock
        PayLauncher.start(context, event, null)
    }
}
