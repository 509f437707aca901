/*
 * Click action that hands the ChatMessageItem's userId to the adapter's optional onNameClick
 * callback.
 */
package app.chatroom.message

import app.chatroom.model.ChatMessageItem

class ResultCallbackAction(
    private val owner: ChatRoomMessageAdapter,
    private val result: ChatMessageItem
) : Function0<Unit> {

    override fun invoke() {
        owner.onNameClick?.invoke(result.userId)
    }
}
