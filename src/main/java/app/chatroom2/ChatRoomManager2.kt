/*
 * Enters one global chat room and handles the messages it delivers. `enterRoom` stores the room
 * ID, sends an enter request through `ChatRoomManager` and installs a `GlobalChatRoomCallback` as
 * `ChatRoomManager.gameCallback`. The other handlers in this package compare incoming room IDs
 * against `roomId`. Matching events come back to that callback, which saves `roomInfo` from the
 * enter result and passes room messages to `ChatRoomMessageObserver`. The observer handles only
 * custom messages whose session ID equals `roomInfo`'s room ID, so `roomInfo` must be set before
 * any message can be handled.
 */
package app.chatroom2

import app.account3.AccountRepository
import app.chatroom.send.RoomPayload
import app.diagnostics.MmkvStore
import app.device2.JsonUtils
import app.eventbus.EventBus
import app.evromex.CodedStatus
import app.live.model2.RankSettleInfo
import app.mode.isInterviewMode
import app.notify2.ThirdSignalDispatcher
import app.text.AppUtils
import app.text.ErrorLogger
import app.util3.AppLogger
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

/**
 * 全局聊天室管理器
 * 负责进入全局聊天室以及处理其中的消息
 */
object ChatRoomManager2 {
    /**
     * 当前房间信息
     */
    var roomInfo: ChatRoomInfo? = null
    // 当前进入的房间ID
    var roomId: String = AppUtils.decode("")


    /**
     * 进入房间
     * @param roomId 房间ID
     */
    fun enterRoom(roomId: String) {
        // Assigned before the request because `RoomEnterCallback` and the message, status and
        // kick-out handlers route events by comparing against this value. An event that arrives
        // while it still holds an older ID goes to another branch.
        this.roomId = roomId

        // Nick and avatar come from the current user and are null when there is none. The
        // extension is always cleared.
        val enterData = EnterChatRoomData(roomId).apply {
            nick = AccountRepository.getCurrentUserInfo()?.nickName
            avatar = AccountRepository.getCurrentUserInfo()?.avatarUrl
            extension = null
        }
        ChatRoomManager.enterRoom(enterData, 2)

        // A new callback instance replaces any earlier `gameCallback` on every call. It is
        // assigned after the enter call, so a result delivered during that call would reach the
        // previous callback.
        ChatRoomManager.gameCallback = GlobalChatRoomCallback()
    }

    /**
     * 消息监听器
     */
    val messageObserver = ChatRoomMessageObserver

    /**
     * 房间事件监听器
     */
    class GlobalChatRoomCallback : ChatRoomListener {

        /**
         * Status changes for the global room are ignored.
         */
        override fun onStatusChanged(status: ChatRoomStatusChangeData) {
        }

        override fun onRoomEvent(
            error: Int,
            throwable: Throwable?,
            message: ChatRoomMessage?,
            eventType: Int,
            kickout: ChatRoomKickOutEvent?,
            result: EnterChatRoomResultData?
        ) {
            // Only messages (0) and enter results (2) are handled. Kick-out events (1) forwarded
            // by `KickOutHandler` fall through with no effect.
            when (eventType) {
                // 收到房间消息
                0 -> {
                    message?.let {
                        messageObserver.invoke(message)
                    }
                }
                // 进入房间结果
                2 -> {
                    // Results for another room leave `roomInfo` untouched. A null result also
                    // returns here, because a non-null `roomId` never equals null.
                    if(roomId != result?.roomId){
                        return
                    }
                    AppLogger.d(
                        AppUtils.decode("Glo\$bal%Cha&tRo'omM(ana)ger"),
                        AppUtils.decode("glo\$bal% en&ter' ro(om:) ") + result
                    )
                    // The observer matches every message's session ID against this value.
                    roomInfo = result?.roomInfo
                }
            }
        }
    }

    /**
     * 消息监听器实现
     */
    object ChatRoomMessageObserver :  (Any?) -> Unit {
        override fun invoke(message: Any?) {
            // The cast throws for anything that is not a `ChatRoomMessage`, including null.
            message as ChatRoomMessage
            val attachment = message.content
            AppLogger.d(AppUtils.decode("Glo\$bal%Cha&tRo'omM(ana)ger"),
                AppUtils.decode("obs\$erv%eRe&cei'veM(ess)age* su+cce,ss -:su.bty/pe=") + message.subtype +
                        AppUtils.decode("  s\$ess%ion&Id=") + message.sessionId +
                        AppUtils.decode(",ro\$omI%d=") + roomInfo?.roomId +
                        " " + attachment)

            // While `roomInfo` is null, any message with a session ID fails this check and is
            // logged as a room error instead of handled.
            if (message.sessionId != roomInfo?.roomId) {
                // 不匹配的房间
                ErrorLogger.logRoomError(
                    StringBuilder()
                        .append(AppUtils.decode("cha\$t_r%oom&_id' er(ror):ca*llb+ack,Dat-a.s.ess/ion0Id="))
                        .append(message.sessionId)
                        .append(AppUtils.decode(",ro\$omI%nfo&.ro'omI(d=")),
                    roomInfo?.roomId,
                    AppUtils.decode("Glo\$bal%Cha&tRo'omM(ana)ger")
                )
                return
            }

            // Non-custom messages, and custom ones with other subtypes, are dropped silently.
            when (message.msgType) {
                MsgTypeEnum.custom -> {
                    when (message.subtype) {
                        1016 -> {
                            // Subtype 1016 is acted on only in interview mode or when the account
                            // is kicked. Otherwise it is ignored.
                            if(isInterviewMode() || AccountRepository.isKicked()){
                                message.remoteExtension?.let { attachStr ->
                                    @Suppress("UNCHECKED_CAST")
                                    val map = attachStr as HashMap<String, Any>
                                    // The extension map is serialized to JSON and parsed back, so
                                    // Gson can turn it into a `RankSettleInfo`.
                                    val data = JsonUtils.gson.fromJson(JsonUtils.toJson(map), RankSettleInfo::class.java)
                                    // Both values are written to `MmkvStore` before the event is
                                    // posted, so receivers of the event can read them.
                                    MmkvStore.put(true, AppUtils.decode("nee\$d_t%o_s&how'_ga(me_)svg*a"))
                                    MmkvStore.put(JsonUtils.toJson(data), AppUtils.decode("is_\$con%tai&n_g'ame(_ra)nk_*uid"))
                                    EventBus.post(CodedStatus(4191, data))
                                }
                            }

                        }
                        10000 -> {
                            AppLogger.d(
                                AppUtils.decode("Glo\$bal%Cha&tRo'omM(ana)ger"),
                                AppUtils.decode("TYP\$E_C%OMM&ON_'PB:( ") + message.attachStr
                            )
                            // Null or blank attachments are skipped, which keeps Gson from parsing
                            // empty input.
                            message.attachStr?.let { attachStr ->
                                if (!attachStr.isBlank()) {
                                    // Only the payload's `data` is used, and it is registered with
                                    // `ThirdSignalDispatcher` only when non-null.
                                    val payload =
                                        JsonUtils.gson.fromJson(message.attachStr, RoomPayload::class.java).data
                                    payload?.let { ThirdSignalDispatcher.register(it) }
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
            AppUtils.decode("")
            AppUtils.decode("")
            AppUtils.decode("")
            AppUtils.decode("")
            AppUtils.decode("")
            AppUtils.decode("")
            AppUtils.decode("all")
            AccountRepository.getUid()
        }
    }


}
