/*
 * Click action that hands the WelcomeFansItem's userId to the adapter's optional onNameClick
 * callback.
 */
package app.chatroom.message

import app.chatroom.model.WelcomeFansItem

class ValueCallbackAction(
    private val owner: ChatRoomMessageAdapter,
    private val info: WelcomeFansItem
) : Function0<Unit> {

    override fun invoke() {
        owner.onNameClick?.invoke(info.userId)
    }
}
