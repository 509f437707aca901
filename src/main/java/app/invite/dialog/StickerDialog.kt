package app.invite.dialog

import androidx.fragment.app.FragmentManager
import app.eventbus.EventBus
import app.live.model2.CodedResult
import app.ui2.BaseDialogFragment

/**
 * The room tools panel's sticker entry. The room's sticker panel is what opens: showing posts the
 * room's sticker code (81922, the code the other version of this menu, RoomMenuClick, posts for
 * stickers), on which the room's bottom bar (LiveRoomOverlay) opens its sticker panel; this dialog
 * adds no window of its own.
 */
class StickerDialog : BaseDialogFragment() {
    fun show(manager: FragmentManager) {
        EventBus.postMessage(CodedResult(CODE_STICKER, null))
    }

    companion object {
        const val CODE_STICKER = 0x14002
    }
}
