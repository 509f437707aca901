package app.chatroom.item

import adapter.CallRoomEvent
import app.userinfo.CallState

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class NoticeItem(val notice: CallState.Notice?) : CallRoomEvent {
    /** The room's notice row with no event notice, as the room info's notice (SessionTaskRunnable 2) adds it. */
    constructor() : this(null)

    override val itemType: Int get() = ChatRoomItemTypes.NOTICE_ITEM
}
