/*
 * Handles a numeric send failure by logging the code and wrapping it in a ValueHolder with status
 * 3 and a fixed message. It sets a CallState for the presenter's opCode as the holder's value and
 * passes the holder to the optional callback's onStarted.
 */
package app.chatroom.send

import app.util3.AppLogger
import app.state2.ValueHolder
import app.text.AppUtils
import app.userinfo.CallState

class SendFailureHandler(
    private val manager: ChatRoomPresenter
) : Function1<Int, Unit> {

    override fun invoke(code: Int) {
        AppLogger.info(
            AppUtils.stripNoiseChars("Nim\$Cha%tRo&om"),
            AppUtils.stripNoiseChars("sen\$dCh%atR&oom'Mes(sag)e f*ail+ , ,cod-e i.s :/ ") + code
        )
        
        val msg = AppUtils.stripNoiseChars("sen\$dCh%atR&oom'Mes(sag)e f*ail")
        val result = ValueHolder<CallState>().apply {
            status = 3
            errorCode = code
            message = msg
        }
        result.value = CallState(manager.opCode)
        
        manager.callback?.onStarted(result)
    }
}
