package app.chatroom.send

import app.chatroom2.ChatRoomListener
import app.chatroom2.ChatRoomManager
import app.state2.ValueHolder
import app.userinfo.CallState
import app.userinfo.UserInfoParams
import callback.SessionObserver
import com.google.gson.Gson
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

/**
 * Enters, leaves and sends to one chat room through ChatRoomManager, and hands each result to
 * [callback] as a ValueHolder: status 1 enter, 3 send (value.currentRequest says what was
 * sent), 4 a room event carrying its CallState.
 */
class ChatRoomPresenter : ChatRoomListener {
    /** The request being sent: 1 a message, 2 a gift. */
    var opCode: Int = 0

    var callback: SessionObserver<CallState>? = null

    /** The room last entered; exit and the status callbacks refer to it. */
    var roomId: String? = null
        private set

    /** Send outcomes: success reports status 3, failures go through the send failure handlers. */
    val sendCallback: RequestCallback<Void> = object : RequestCallback<Void> {
        override fun onSuccess(result: Void?) {
            sendMessageSuccess()
        }

        override fun onFailed(code: Int) {
            SendFailureHandler(this@ChatRoomPresenter).invoke(code)
        }

        override fun onException(exception: Throwable) {
            SendExceptionHandler(this@ChatRoomPresenter).invoke(exception)
        }
    }

    fun createErrorResult(status: Int, msg: String, error: Throwable?): ValueHolder<CallState> =
        ValueHolder<CallState>().apply {
            this.status = status
            this.message = msg
            this.error = error
        }

    fun sendMessageSuccess() {
        val result = ValueHolder<CallState>()
        result.status = 3
        result.setValue(CallState(opCode))
        callback?.onLoaded(result)
    }

    /** Enters the room the params name, with the user's nickname, avatar and extension. */
    fun enterRoom(params: UserInfoParams) {
        roomId = params.channelId
        val data = EnterChatRoomData(params.channelId)
        data.nick = params.nickname
        data.avatar = params.avatarUrl
        data.extension = params.extraParams
        ChatRoomManager.registerObservers(true)
        ChatRoomManager.trackCallback(this, false)
        ChatRoomManager.enterRoom(data, 0)
    }

    /** Sends [message]; [request] is 1 for a message and 2 for a gift. */
    fun sendMessage(message: ChatRoomMessage, request: Int) {
        opCode = request
        val service = NimHelper.getService(ChatRoomService::class.java)
        if (service == null) {
            sendCallback.onFailed(-1)
            return
        }
        service.sendMessage(message, false).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                SendSuccessAction(this@ChatRoomPresenter, message).invoke()
            }

            override fun onFailed(code: Int) {
                FailureCodeHandler(this@ChatRoomPresenter).invoke(code)
            }

            override fun onException(exception: Throwable) {
                ExceptionHandler(this@ChatRoomPresenter).invoke(exception)
            }
        })
    }

    override fun onRoomEvent(
        error: Int,
        throwable: Throwable?,
        message: ChatRoomMessage?,
        eventType: Int,
        kickout: ChatRoomKickOutEvent?,
        result: EnterChatRoomResultData?
    ) {
        when (eventType) {
            0 -> if (message != null) onRoomMessage(message)
            // KickOutHandler has logged the reason; the room is left without a retry.
            1 -> callback?.onMessage(kickout?.roomId, false)
            2 -> callback?.onLoaded(ValueHolder<CallState>().apply { status = 1 })
            3 -> callback?.onStarted(ValueHolder<CallState>().apply {
                status = 1
                errorCode = error
            })
            4 -> callback?.onClosed(createErrorResult(1, throwable?.message ?: "", throwable))
        }
    }

    override fun onStatusChanged(status: ChatRoomStatusChangeData) {
        callback?.onMessage(status.roomId, status.status == StatusCode.LOGINED)
    }

    /** A room message whose attachment is a CallState event goes on as status 4. */
    private fun onRoomMessage(message: ChatRoomMessage) {
        val json = message.attachStr ?: return
        val state = runCatching { gson.fromJson(json, CallState::class.java) }.getOrNull() ?: return
        val holder = ValueHolder<CallState>()
        holder.status = 4
        holder.setValue(state)
        callback?.onUpdated(holder)
    }

    private companion object {
        val gson = Gson()
    }
}
