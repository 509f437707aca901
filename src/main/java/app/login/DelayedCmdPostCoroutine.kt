/*
 * Suspends the calling coroutine for 1.5 seconds, then posts the command to EventBus on the main
 * thread.
 */
package app.login

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import app.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun delayedCmdPost(notificationCmd: NotificationCmd) {
    delay(1500L)
    withContext(Dispatchers.Main) {
        EventBus.post(notificationCmd)
    }
}
