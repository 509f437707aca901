/*
 * Shows the fragment's loading dialog. When roomViewModel is set, it passes an
 * AcceptFunGameCoroutine, built from the room call id, the view model, the position and the mic
 * user, to kii.dq_2.aM.
 */
package app.privateroom

import androidx.lifecycle.viewModelScope
import app.game.room.AcceptFunGameCoroutine
import app.text.AppUtils
import roomchat.MicUserInfo

// Accepts a game question for the given user and position
class GameQuestionClick(private val act: PrivateRoomChatFragment) : Function2<MicUserInfo, Int, Unit> {
    override fun invoke(
        p1: MicUserInfo,
        p2: Int
    ) {
        act.loadingDialog.value?.show()
        act.roomViewModel?.let {md ->
            kii.dq_2.aM(md.viewModelScope, null, null,
                AcceptFunGameCoroutine(act.privateCallInfo?.roomCallId ?: AppUtils.stripNoiseChars(""),md,p2,p1,null), 3)
        }
    }
}
