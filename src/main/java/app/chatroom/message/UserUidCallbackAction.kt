/*
 * Click action that forwards the uid of a nullable NimChatUserInfo to onNameClick, passing null as
 * the id when the info is null.
 */
package app.chatroom.message

import chat.beltevik.videocall.lib_commons.model.NimChatUserInfo

class UserUidCallbackAction(
    private val owner: ChatRoomMessageAdapter,
    private val info: NimChatUserInfo?
) : Function0<Unit> {

    override fun invoke() {
        owner.onNameClick?.invoke(info?.uid)
    }
}
