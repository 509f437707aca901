/*
 * Receives broadcasts and sends those with the Nim notification action to
 * NotificationHandleActivity through NotificationForwarder. Any other action is only logged. The
 * companion's handleIntent feeds an intent from outside the receiver into the same forwarding
 * path, using the application instance as the context. Forwarding is dropped while
 * CallStateManager reports a call in progress. Exceptions in onReceive and in forward are caught
 * and logged, never rethrown.
 */
package chat.beltevik.videocall.thirdlib.nimsdk.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.call.report.CallStateManager
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.internal.activity.NotificationHandleActivity
import app.text.ErrorLogger
import app.util3.AppLogger
import app.text.ErrorLogger as LogAppender
import text.StringDecoder

/**
 * Nim SDK 通知广播接收器：
 * 负责接收并转发 Nim SDK 发出的通知事件。
 */
class NimNotificationBroadcast : BroadcastReceiver() {

    companion object {
        // 当前未被使用
        const val CODE = 0

        /**
         * The broadcast's handling for a notification intent that reached an activity instead
         * (from Android 12 a notification may not start an activity from a receiver). A copy is
         * forwarded, so the given intent is left as it is.
         */
        @JvmStatic
        fun handleIntent(intent: Intent?) {
            // A null intent gives a null action, so it falls through here with nothing forwarded
            // and nothing logged.
            if (intent?.action == "action_nim_notification") {
                // There is no Context parameter, so the application instance is used as the
                // context.
                NotificationForwarder.forward(DatingApplication.instance, Intent(intent))
            }
        }
    }

    /**
     * The action is logged before any check, so a null intent is still recorded, with a null
     * action.
     */
    override fun onReceive(ctx: Context?, intent: Intent?) {
        // 记录 Nim 通知广播被触发，包含当前的 action
        LogAppender.appendAndLog(
            StringBuilder().append(StringDecoder.decode("Nim\$Not%ify& ac'tio(n=")),
            intent?.action,
            StringDecoder.decode("dq-\$nim")
        )
        // forward catches its own start-up errors, but the in-call check sits outside that try, so
        // a failure there ends up in this catch.
        try {
            // 仅处理非空意图
            if (intent != null) {
                when (intent.action) {
                    "action_nim_notification" -> {
                        // 将通知转发给专门的处理器
                        NotificationForwarder.forward(ctx, intent)
                    }
                    else -> {
                        // 其它 action 暂不处理
                        AppLogger.info(StringDecoder.decode("dq-\$nim"), StringDecoder.decode("Nim\$Not%ify& ig'nor(ed"))
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(
                "Nim\$Not%ifi&cat'ion(Bro)adc*ast+ er,ror-=",
                StringBuilder(),
                e,
                AppLogger,
                StringDecoder.decode("dq-\$nim")
            )
        }
    }

    /**
     * 封装将 Nim 通知转发到具体 Activity 的逻辑。
     */
    object NotificationForwarder {
        /**
         * The given intent is changed in place: its target class and flags are overwritten. That
         * is why handleIntent passes a copy.
         */
        @JvmStatic
        fun forward(ctx: Context?, intent: Intent) {
            // 当前用户正在通话中，忽略此次通知
            if (CallStateManager.instance.isInCall()) {
                AppLogger.info(StringDecoder.decode("dq-\$nim"), StringDecoder.decode("Nim\$Not%ify& ig'nor(ed:)cal*lin+g"))
                // The notification is dropped, not queued, so nothing replays it after the call
                // ends.
                return
            }

            try {
                // 将意图显式指向 NotificationHandleActivity，并设置为新任务启动
                intent?.setClass(
                    ctx!!,
                    NotificationHandleActivity::class.java
                )
                // This assignment replaces any flags the intent already carried.
                // FLAG_ACTIVITY_NEW_TASK is needed because the context here is a receiver's or the
                // application's, not an activity.
                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ctx?.startActivity(intent)
                // 记录转发成功日志
                AppLogger.info(
                    StringDecoder.decode("dq-\$nim"),
                    StringDecoder.decode("Nim\$Not%ify& Br'oad(cas)t N*oti+fic,ati-onH.and/leA0cti1vit2y")
                )
            } catch (e: Exception) {
                // 捕获转发过程中的异常并记录错误信息
                ErrorLogger.logError(
                    "Nim\$Not%ifi&cat'ion(Bro)adc*ast+ er,ror-=",
                    StringBuilder(),
                    e,
                    AppLogger,
                    StringDecoder.decode("dq-\$nim")
                )
            }
        }
    }

}
