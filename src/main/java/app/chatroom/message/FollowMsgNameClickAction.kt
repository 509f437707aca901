/*
 * Click action that hands the FollowMessage's targetUserId to the adapter's optional onNameClick
 * callback.
 */
package app.chatroom.message

import chat.attachment.FollowMessage

class FollowMsgNameClickAction(
    private val owner: ChatRoomMessageAdapter,
    private val source: FollowMessage
) : Function0<Unit> {

    override fun invoke() {
        owner.onNameClick?.invoke(source.targetUserId)
    }
}
