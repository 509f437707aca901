/*
 * After a one-second delay, updates the stored duration of a session on the main thread from a
 * FixedDurationCmd.
 */
package app.login

import call.log.MessageDurationHelper
import chat.beltevik.videocall.msg.nimsdk.customcmd.FixedDurationCmd
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun fixedDurationNotify(notificationCmd: NotificationCmd) {
    delay(1000L)
    // A non-empty agentId wins; a null or empty agentId falls back to targetUid. A command that is
    // not a FixedDurationCmd throws ClassCastException on this cast.
    val targetUid = (notificationCmd as FixedDurationCmd).agentId
        ?.takeIf { it.isNotEmpty() }
        ?: notificationCmd.targetUid

    withContext(Dispatchers.Main) {
        val sid = (notificationCmd as FixedDurationCmd).channelId
        val duration = notificationCmd.duration
        MessageDurationHelper.updateDurationForSession(targetUid, duration, sid)
    }
}
