/*
 * Handles a submitted title. Text that is blank after trimming only shows a toast. Otherwise the
 * editor's title view gets the text exactly as typed, untrimmed.
 */
package live.room.ui

import app.text.TextHelpers
import app.ui.listeners.TextEvent
import app.util3.ResourceUtils
import app.util3.ToastUtils
import chat.streammet.videocall.R

class PartyTitleInputHandler(val coverEditor: RoomCoverEditor) : (TextEvent, String) -> Unit {
    override fun invoke(p1: TextEvent, p2: String) {
        if (TextHelpers.trim(p2).toString().isEmpty()) {
            ToastUtils.showShortText(
                ResourceUtils.getStringById(R.string.toast_party_title_empty)
            )
        } else {
            // titleView is set in RoomCoverEditor.bindView; if this runs before that, the !!
            // throws.
            coverEditor.titleView!!.text = p2
        }
    }
}
