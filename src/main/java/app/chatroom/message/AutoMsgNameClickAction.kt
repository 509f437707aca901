/*
 * Click action that hands the user id of an AutoMsgAttachment to the adapter's optional
 * onNameClick callback.
 */
package app.chatroom.message

import chat.attachment.AutoMsgAttachment

class AutoMsgNameClickAction(
    private val owner: ChatRoomMessageAdapter,
    private val source: AutoMsgAttachment
) : Function0<Unit> {

    override fun invoke() {
        owner.onNameClick?.invoke(source.userId)
    }
}
