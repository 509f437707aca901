package app.userinfo

import app.chatroom.send.ChatRoomPresenter
import app.chatroom2.ChatRoomManager
import callback.ChatRoomListener
import callback.SessionObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/** A room screen's handle on its chat room: results reach the observer added last. */
class ChatRoomClient(private val presenter: ChatRoomPresenter) : ChatRoomListener {

    override fun addObserver(observer: SessionObserver<CallState>) {
        presenter.callback = observer
    }

    fun enterRoom(params: UserInfoParams) {
        presenter.enterRoom(params)
    }

    /** Sends [message] to the room entered, as a message (the presenter's request 1). */
    fun sendMessage(message: ChatRoomMessage) = presenter.sendMessage(message, 1)

    override fun onError(params: UserInfoParams) {
        enterRoom(params)
    }

    /** Leaves the room the params name and drops the presenter's pending enter callback. */
    override fun onStop(params: UserInfoParams) {
        ChatRoomManager.exitRoom(params.channelId)
        ChatRoomManager.trackCallback(presenter, true)
    }
}
