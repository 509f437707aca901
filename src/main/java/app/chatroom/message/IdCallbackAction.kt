/*
 * Click action that hands the UserItem's uid to the adapter's optional onNameClick callback.
 */
package app.chatroom.message

import app.chatroom.model.UserItem

class IdCallbackAction(
    private val owner: ChatRoomMessageAdapter,
    private val holder: UserItem
) : Function0<Unit> {

    override fun invoke() {
        owner.onNameClick?.invoke(holder.uid)
    }
}
