package app.userinfo

import app.chatroom.send.ChatRoomPresenter
import callback.SessionObserver

/** A room screen's handle on its chat room: results reach the observer added last. */
class ChatRoomClient(private val presenter: ChatRoomPresenter) {

    fun addObserver(observer: SessionObserver<CallState>) {
        presenter.callback = observer
    }

    fun enterRoom(params: UserInfoParams) {
        presenter.enterRoom(params)
    }
}
