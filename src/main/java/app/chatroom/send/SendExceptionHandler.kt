/*
 * Handles a thrown send error by logging a warning and building a status-3 error result through
 * the presenter. It then sets a CallState for the presenter's opCode as the result's value and
 * reports the result to the optional callback's onClosed.
 */
package app.chatroom.send

import app.util3.AppLogger
import app.text.AppUtils
import app.userinfo.CallState

class SendExceptionHandler(
    private val manager: ChatRoomPresenter
) : Function1<Throwable?, Unit> {

    override fun invoke(error: Throwable?) {
        // When the error is null or has no message, the text null is appended to the log line.
        AppLogger.warn(
            AppUtils.stripNoiseChars("Nim\$Cha%tRo&om"),
            AppUtils.stripNoiseChars("sen\$dCh%atR&oom'Mes(sag)e e*xce+pti,on -mes.sag/e :0 ") + error?.message
        )
        
        val msg = AppUtils.stripNoiseChars("sen\$dCh%atR&oom'Mes(sag)e e*xce+pti,on")
        val result = manager.createErrorResult(
            3, msg, error
        )
        result.value = CallState(manager.opCode)
        
        manager.callback?.onClosed(result)
    }
}
