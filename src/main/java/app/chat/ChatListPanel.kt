package app.chat

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * The chat list's panel: the ConstraintLayout that holds the chat list (R.id.rvChatList) and the
 * constraint set taken from it, which UiTaskRunnable's chat-list case changes (the list's height)
 * and applies back to [rootLayout]. Written from that caller.
 */
class ChatListPanel(val rootLayout: ConstraintLayout) {
    val constraintSet: ConstraintSet = ConstraintSet().apply { clone(rootLayout) }

    /** The tag this panel's log lines go under. */
    val logTag: String = "ChatListPanel"
}
