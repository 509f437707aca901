package app.chat.anchor

/**
 * The chat list inside the room's chat dialog (ChatDialog puts the one ChatScreenController
 * gives for its room type in its container): the same recent conversations as the messages page.
 */
class ChatListDialogFragment : ChatListFragment() {

    companion object {
        /** The room type of a dialog opened outside any room. */
        @JvmField
        val DEFAULT_ROOM_TYPE = 0
    }
}
