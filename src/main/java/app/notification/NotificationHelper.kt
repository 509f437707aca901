package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.push.PushPayload
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.NotificationHandleActivity
import col.IntentPlugin
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import notification.NotificationMessage

/**
 * Posts the IM message notifications that NimMessageFilter hands over: fillContent fills the
 * intent the notification opens, postNotification builds the notification on the app's IM channel
 * (NotificationCompat) and posts it. The static forms take the helper first, as the continuation
 * frames MessageContinuation and CallStateTransition call them.
 */
object NotificationHelper {

    fun onMessageReceived(message: NotificationMessage) {
        GlobalScope.launch {
            postNotification(this@NotificationHelper, message, null, null, null, null)
        }
    }

    /**
     * The intent the notification opens: the one the caller filled, else a notification tap for
     * NotificationHandleActivity, whose extras the first intent plugin that takes the message writes.
     */
    @JvmStatic
    suspend fun fillContent(
        helper: NotificationHelper,
        intent: Intent?,
        payload: PushPayload?,
        message: NotificationMessage?
    ): Intent {
        val context: Context = DatingApplication.instance
        val target = intent
            ?: Intent(context, NotificationHandleActivity::class.java).setAction("action_nim_notification")
        message?.let { m -> IntentPlugin.plugins.firstOrNull { it.handleIntent(target, m) } }
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return target
    }

    /** Builds the notification for the message and posts it on the IM channel. */
    @JvmStatic
    suspend fun postNotification(
        helper: NotificationHelper,
        message: NotificationMessage?,
        payload: PushPayload?,
        intent: Intent?,
        title: String?,
        content: String?
    ): Any? {
        val context: Context = DatingApplication.instance
        val filled = fillContent(helper, intent, payload, message)
        val channelId = context.getString(R.string.nim_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(
                NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val imMessage = message?.imMessage
        // Each message has its own request code, so its tap keeps its own extras.
        val id = (imMessage?.uuid ?: "").hashCode()
        val pendingIntent = PendingIntent.getActivity(
            context, id, filled, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title ?: payload?.pushTitle?.takeIf { it.isNotEmpty() } ?: imMessage?.fromNick)
            .setContentText(content ?: imMessage?.content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(id, notification)
        } catch (e: SecurityException) {
            // No notification permission: nothing is posted.
        }
        return null
    }
}
