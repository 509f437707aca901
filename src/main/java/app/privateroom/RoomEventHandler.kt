/*
 * Routes chat room events by type onto the fragment's mainHandler as runnables bound to the
 * fragment: type 0 becomes a SessionTaskRunnable and type 1 a SwitchRunnable2.
 */
package app.privateroom

import app.dispatch2.SessionTaskRunnable
import app.dispatch2.SwitchRunnable2
import app.text.AppUtils
import app.userinfo.CallState
import app.util3.AppLogger
import callroom.CallRoomEvent
import app.chatroom.item.MicModeItem as MicStateEvent

// Forwards chat room events to the fragment's main handler
class RoomEventHandler(private val fragment:PrivateRoomChatFragment) : Function3<Int,CallRoomEvent?,CallState?,Unit> {
    override fun invoke(
        type: Int,
        p1: CallRoomEvent?,
        p2: CallState?
    ) {
        when (type) {
            0 -> {
                // Type 0 events that are MicStateEvent are dropped, and the others are logged with
                // the current thread name before posting. Null events and types other than 0 and 1
                // do nothing.
                if (p1 !is MicStateEvent) {
                    AppLogger.d(
                        fragment.logTag2,
                        AppUtils.stripNoiseChars("han\$dle%rCh&atR'oom(Eve)nt *thr+ead,=") + Thread.currentThread().name + AppUtils.stripNoiseChars(
                            " mo\$del%=") + p1
                    )
                    p1?.let {
                        fragment.mainHandler.post(SessionTaskRunnable(3,fragment,it))
                    }
                }
            }
            1 -> {
                p1?.let {
                    fragment.mainHandler.post(SwitchRunnable2(3,fragment,it))
                }
            }
        }
    }
}
