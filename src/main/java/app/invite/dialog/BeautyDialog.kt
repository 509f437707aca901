package app.invite.dialog

import androidx.fragment.app.FragmentManager
import app.eventbus.EventBus
import app.live.model2.CodedResult
import app.ui2.BaseDialogFragment

/**
 * The room tools panel's beauty entry. The room's beauty panel is what opens: showing posts the
 * room's beauty code (81921, the code the other version of this menu, RoomMenuClick, posts for
 * beauty), on which the room's bottom bar (LiveRoomOverlay) opens its beauty panel; this dialog adds
 * no window of its own.
 */
class BeautyDialog : BaseDialogFragment() {
    fun show(manager: FragmentManager) {
        EventBus.postMessage(CodedResult(CODE_BEAUTY, null))
    }

    companion object {
        const val CODE_BEAUTY = 0x14001
    }
}
