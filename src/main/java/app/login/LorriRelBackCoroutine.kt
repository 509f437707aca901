/*
 * After an 800 ms delay, treats the command as a CallBackCmd. Only when a current user exists and
 * is an anchor does it log an event and start CallBackCmdHandler.
 */
package app.login

import kotlinx.coroutines.CoroutineScope

import app.account3.AccountRepository
import app.analytics.EventLogger
import app.call3.CallBackCmdHandler
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallBackCmd
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sender.EventSender
import text.StringDecoder

internal suspend fun lorriRelBack(notificationCmd: NotificationCmd) {
    delay(800L)
    val callInfo = (notificationCmd as CallBackCmd)
    AccountRepository.getCurrentUserInfo()?.let { user ->
        if (user.isAnchor) {
            EventSender.send(EventLogger(StringDecoder.stripNoiseChars("cal\$l_b%ack&_re'cei(ve_)cmd")), false, 3)
            // GlobalScope ties the handler to no caller, so it keeps running even if the coroutine
            // that called lorriRelBack is cancelled.
            GlobalScope.launch(block = CallBackCmdHandler(callInfo, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
