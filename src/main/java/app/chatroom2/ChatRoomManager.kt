/*
 * Keeps one NIM chat room connection per ordinary room and turns custom room events into chat list
 * items. Callers record a listener with trackCallback, register the three SDK observers with
 * registerObservers, and then call enterRoom; the SDK reports the enter result to the shared
 * RoomEnterCallback, while messages, kick-outs and connection changes reach the lazily built
 * observers. Entering a new ordinary room first leaves every other room in enteredRooms through
 * exitRoom, which also clears pendingMessages and resets inRoom. onRoomStatusEvent reads a
 * ValueHolder whose status 4 carries a CallState, and it answers through a callback whose first
 * argument selects the route: 0 for most items, and 1 to 5 for the special cases.
 */
package app.chatroom2

import app.account3.AccountRepository
import app.analytics.EventLogger
import analytics.sender.ShowOptions.Defaults
import app.chatroom.item.ActivityItem
import app.chatroom.item.AnnouncementItem
import app.chatroom.item.BannerItem
import app.chatroom.item.BroadcastItem
import app.chatroom.item.EffectItem
import app.chatroom.item.CyvaLiaItem
import app.chatroom.item.CyvaLiaJoinItem
import app.chatroom.item.FollowItem
import app.chatroom.item.GameItem
import app.chatroom.item.GiftComboItem
import app.chatroom.item.GiftItem
import app.chatroom.item.LinkInviteItem
import app.chatroom.item.LinkReplyItem
import app.chatroom.item.LuckyBagItem
import app.chatroom.item.MicInviteItem
import app.chatroom.item.MicModeItem
import app.chatroom.item.NoticeItem
import app.chatroom.item.NoticeMessageItem
import app.chatroom.item.PkItem
import app.chatroom.item.PlainMessageItem
import app.chatroom.item.RankItem
import app.chatroom.item.RedPacketItem
import app.chatroom.item.RewardItem
import app.chatroom.item.SeatMessageItem
import app.chatroom.item.TextItem2
import app.chatroom.item.TipsItem
import app.chatroom.item.TreasureBoxItem
import app.chatroom.item.WelcomeItem
import app.chatroom.send.ChatRoomKickOutObserver
import app.chatroom.send.ChatRoomMessagesObserver
import app.chatroom.send.ChatRoomStatusObserver
import bus.EventBusHelper as EventHelper
import app.evromex.CodedStatus as CodeEvent
import live.room.model.CallSignalCmdB as SeatEvent
import app.eventbus.EventBus
import app.liveroom.ui.RoomStateListener
import app.userinfo.CallState
import app.live.scene.LiveScene
import unnamed.LogText
import app.room.event.RoomInfoRefreshEvent
import app.room.settings.RoomSettings
import app.state2.ValueHolder
import app.text.LogBuilder
import app.text.StringDecoder
import analytics.params.LogHelper as AccountUtils
import app.util3.AppLogger
import app.util2.AppUtils
import app.text.ErrorLogger
import app.util3.AppLogger as Logger
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import app.chatroom2.ChatRoomMessageHandler as Anchor
import app.chatroom2.ChatRoomStatusHandler as AfterCallActionData

/**
 * 聊天室管理器
 *
 * 统一管理聊天室的进入、退出、状态监听和消息回调。
 */
object ChatRoomManager {

    // ═══════════════════════════════════════
    //  懒加载回调
    // ═══════════════════════════════════════

    /** 进入房间回调 (单例) */
    val enterCallback = lazy { RoomEnterCallback() }

    /** 消息接收回调 (单例) */
    val messageObserver = lazy { ChatRoomMessagesObserver(Anchor) }

    /** 房间被踢回调 (单例) */
    val kickOutObserver = lazy { ChatRoomKickOutObserver(KickOutHandler) }

    /** 连接状态变化回调 (单例) */
    val onlineObserver = lazy { ChatRoomStatusObserver(AfterCallActionData) }

    // ═══════════════════════════════════════
    //  数据流 — 只保留与房间打交道的流
    // ═══════════════════════════════════════

    /** 已进入的房间 (房间ID → 进入结果) */
    val enteredRooms = ConcurrentHashMap<String, EnterChatRoomResultData>()

    /** 当前是否在某个房间内 */
    var inRoom = false

    /** 待处理的消息队列 */
    @JvmField val pendingMessages = ConcurrentLinkedQueue<ChatRoomMessage>()

    var roomListener: RoomStateListener? = null

    var resultCallback: ChatRoomListener? = null

    var rootJob: Job? = null

    /** Callback of the room ChatRoomManager2 entered (the global room). */
    var gameCallback: ChatRoomListener? = null

    /** Callback of the social-game session's room. */
    var sessionCallback: ChatRoomListener? = null

    // ═══════════════════════════════════════
    //  协程作用域
    // ═══════════════════════════════════════

    /**
     * 聊天室后台任务协程作用域 — 单线程执行, 未处理异常统一记录
     */
    val appScope = CoroutineScope(
        Dispatchers.IO.limitedParallelism(1) + CoroutineExceptionHandler { _, ex ->
            ErrorLogger.logError(
                "msg\$ se%nd &err'or ",
                StringBuilder(),
                ex,
                Logger,
                StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r")
            )
        } + SupervisorJob()
    )

    // ═══════════════════════════════════════
    //  进入/离开 房间
    // ═══════════════════════════════════════

    /** 上一次进入房间的回调 */
    @JvmField var pendingCallback: ChatRoomListener? = null

    /** 记录或释放进入房间结果回调 */
    fun trackCallback(callback: ChatRoomListener?, isCompleted: Boolean) {
        Logger.d(
            StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r"),
            StringDecoder.decode("msg\$ ca%llb&ack' ") + callback + StringDecoder.decode(" re\$lea%se=") + isCompleted
        )
        // Releasing clears the slot only when the finishing listener is the one still held. For
        // example, if A is tracked, then B is tracked, and A completes, pendingCallback stays B,
        // so a late completion from an earlier enter cannot drop a newer caller's listener.
        if (isCompleted) {
            pendingCallback.takeIf { it == callback }?.let { pendingCallback = null }
        } else {
            // Any unfinished registration overwrites the slot, so only the most recent caller is
            // held, and it is the one enterRoom notifies when a room is already entered.
            pendingCallback = callback
        }
    }

    /**
     * 注册聊天室 Observer
     */
    fun registerObservers(register: Boolean) {
        // The same lazy instances are used to register and to unregister, so calling with false
        // removes exactly the observers that true added. If the service lookup returns null, that
        // observer is silently left unchanged.
        NimHelper.getService(ChatRoomServiceObserver::class.java)
            ?.observeReceiveMessage(messageObserver.value, register)
        NimHelper.getService(ChatRoomServiceObserver::class.java)
            ?.observeKickOutEvent(kickOutObserver.value, register)
        NimHelper.getService(ChatRoomServiceObserver::class.java)
            ?.observeOnlineStatus(onlineObserver.value, register)
    }

    /**
     * 进入聊天室
     * @param data 入场数据
     * @param roomType 1=游戏聊天室, 2=全局聊天室, 其他=普通房间聊天室
     */
    fun enterRoom(data: EnterChatRoomData, roomType: Int) {
        // Any exception while entering is logged and swallowed, so in that case the caller
        // receives no enter result at all.
        try {
            val rid = data.getRoomId()

            // Game (1) and global (2) rooms skip both the already-entered shortcut and
            // exitOtherRooms, so they can stay open next to an ordinary room; every other roomType
            // is treated as an ordinary room.
            if (roomType != 1 && roomType != 2) {
                // 普通房间: 判断当前是否已进入该房间
                val result = enteredRooms[rid]
                // An ordinary room that is already in enteredRooms is not entered again. For
                // example, two calls for room "r1" reach the SDK only once; the second call
                // replays the stored enter result to the tracked listener.
                if (result != null) {
                    // 已在该房间, 直接回调
                    Logger.info(
                        StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r"),
                        StringDecoder.decode("has\$ en%ter& ch'at (roo)m=") + rid
                    )
                    val cb = pendingCallback
                    if (cb != null) {
                        // The stored EnterChatRoomResultData is handed to the listener through
                        // ChatRoomListener.Defaults.notifyEvent, so the caller sees the same
                        // result as on a fresh enter.
                        ChatRoomListener.Defaults.notifyEvent(cb, 0, null, null, 5, null, result, 23)
                    }
                    // Returning here also skips exitOtherRooms, so re-entering the current room
                    // leaves every other connection untouched.
                    return
                }
                // 进入了新房间, 离开其他所有房间
                exitOtherRooms(rid)
                Logger.info(
                    StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r"),
                    StringDecoder.decode("ent\$er %roo&m ") + data.getRoomId()
                )
            } else {
                // 游戏 / 全局聊天室
                Logger.info(
                    StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r"),
                    StringDecoder.decode("ent\$er ") +
                        StringDecoder.decode(if (roomType == 1) "gam\$e" else "glo\$bal") +
                        StringDecoder.decode(" ch\$at %roo&m=") + rid
                )
            }

            // 调用 NIM SDK 进入聊天室
            val service = NimHelper.getService(ChatRoomService::class.java)
            // When the service is unavailable, future is null and no callback is attached, so the
            // enter ends quietly with no result delivered.
            val future = service?.enterChatRoom(data)
            // One shared RoomEnterCallback instance receives every enter result asynchronously,
            // whichever room type was requested.
            future?.setCallback(enterCallback.value)
        } catch (e: Exception) {
            AppLogger.logException("e=", StringBuilder(), e, Logger, StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r"))
        }
    }

    /**
     * 离开所有其他房间 (只保留一个房间连接)
     */
    fun exitOtherRooms(keepRoomId: String?) {
        // exitRoom removes entries from enteredRooms while this loop is running over it;
        // ConcurrentHashMap iterators are weakly consistent, so this does not throw
        // ConcurrentModificationException.
        for ((roomId, entry) in enteredRooms) {
            // With a null keepRoomId no id matches, so every recorded room is exited.
            if (entry != null && roomId != keepRoomId) {
                // Each exit happens before its log line, and exitRoom clears pendingMessages on
                // every call, so leaving several rooms empties the queue several times.
                exitRoom(roomId)
                LogBuilder.logAndGet(
                    StringBuilder().append(StringDecoder.decode("ent\$er %roo&m ")).append(keepRoomId)
                        .append(StringDecoder.decode(" ex\$it %roo&m ")),
                    roomId,
                    StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r")
                )
            }
        }
    }

    /**
     * 离开聊天室
     */
    fun exitRoom(roomId: String?) {
        // The queue is not keyed by room and is cleared before any validation, so even a rejected
        // or unknown room id drops every undelivered message.
        pendingMessages.clear()

        // A null or empty id is logged and ignored without any SDK call.
        if (roomId == null || roomId.isEmpty()) {
            Logger.e(
                StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r"),
                StringDecoder.decode("cha\$t r%oom& id' em(pty) or* nu+ll")
            )
            return
        }

        try {
            // Only rooms recorded in enteredRooms are exited through the SDK; any other id falls
            // through to the log below.
            if (enteredRooms[roomId] != null) {
                enteredRooms.remove(roomId)
                // inRoom is a single flag rather than a per-room state, so leaving any recorded
                // room sets it false, even if another room is still open.
                inRoom = false
                val service = NimHelper.getService(ChatRoomService::class.java)
                service?.exitChatRoom(roomId)
                Logger.info(
                    StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r"),
                    StringDecoder.decode("exi\$st %cha&t r'oom(=") + roomId
                )
                // Returning skips the trailing log. An exception thrown above is logged in the
                // catch and then also falls through to that log.
                return
            }
        } catch (e: Exception) {
            Logger.e(
                StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r"),
                StringDecoder.decode("exi\$t r%oom& er'ror( ") + roomId + StringDecoder.decode(",e:") + e
            )
        }
        // Reached when the id was not recorded or when exiting threw.
        Logger.e(
            StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r"),
            StringDecoder.decode("un \$exi%st &cha't r(oom)=") + roomId
        )
    }

    /** Hands one queued message of an ordinary room to that room's callback. */
    fun parseMessage(message: ChatRoomMessage?) {
        // Null messages are ignored. When no listener is tracked, the message is dropped without
        // any log.
        if (message == null) return
        // Messages are forwarded with eventType 0 only to the listener recorded by trackCallback,
        // not to gameCallback or sessionCallback.
        pendingCallback?.onRoomEvent(message = message, eventType = 0)
    }

    // ═══════════════════════════════════════
    //  状态回调
    // ═══════════════════════════════════════

    /**
     * 连接状态变化: 上报并记录日志
     */
    fun onLoginStatus(status: ChatRoomStatusChangeData, errorCode: Int) {
        val room = status.roomId.toString()
        val state = status.status.name
        // Builds one analytics event carrying the status name, the room id and the error code, and
        // sends it through invokeWithDefaults before the log line is written.
        EventLogger(StringDecoder.decode("cha\$t_r%oom&_lo'gin")).apply {
            AppUtils.setCallTagAndTranslate(
                "sta\$tus",
                this,
                state,
                "roo\$m_i%d",
                room
            )
            addParams(StringDecoder.decode("cod\$e"), errorCode.toString())
            Defaults.invokeWithDefaults(this, false, 3)
        }
        val tag = StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r")
        val builder = StringBuilder()
        LogText.appendPairs("nim\$ lo%gin& st'atu(s=", builder, state, ",ro\$om_%id=", room)
        // Every status change is logged at error level, including successful ones, with the same
        // status, room and code as the analytics event.
        Logger.e(tag, builder.append(StringDecoder.decode(",co\$de=")).append(errorCode).toString())
    }

    /** [onRoomStatusEvent] under the name the live room controller calls it by. */
    fun handleRoomEvent(
        data: ValueHolder<*>,
        params: BaseRoomParams?,
        settings: RoomSettings?,
        callback: (Int, Any?, Any?) -> Unit
    ) = onRoomStatusEvent(data, params, settings, callback)

    /**
     * 处理聊天室自定义事件, 按类型转成消息项回调
     */
    fun onRoomStatusEvent(
        data: ValueHolder<*>,
        params: BaseRoomParams?,
        settings: RoomSettings?,
        callback: (Int, Any?, Any?) -> Unit
    ) {
        // Only two statuses are handled: 4 carries a CallState payload and is dispatched by its
        // type, and 5 maps to route 2. Any other status produces no callback.
        val status = data.status
        if (status == 4) {
            // This is a plain cast, so a non-null value that is not a CallState throws
            // ClassCastException instead of being skipped.
            val eventData = data.value as CallState?
            val useTag = eventData?.type
            Logger.info(
                StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r"),
                StringDecoder.decode("han\$dle%rCh&atR'oom(Eve)nt *, t+ype, : ") + useTag + " "
            )
            // The type is logged before this check, so a null payload still leaves a log line
            // showing a null type.
            if (eventData == null) return
            // For every type the third callback argument is the raw data.value. Types that are not
            // listed produce nothing, and several branches filter by the current user before
            // calling back.
            when (useTag) {
                1 -> callback(
                    0,
                    TextItem2(eventData.senderId, eventData.senderName, eventData.sender, eventData.content),
                    data.value
                )
                34 -> callback(
                    0,
                    PlainMessageItem(eventData.senderId, eventData.senderName, eventData.sender),
                    data.value
                )
                2 -> {
                    // Only an explicit false triggers the two seat bus events and the room info
                    // refresh; a null silent flag is treated like true. The seat message item is
                    // delivered in both cases.
                    if (eventData.silent == false) {
                        EventBus.post(CodeEvent(4105, eventData.seat))
                        EventBus.post(SeatEvent(8196, eventData.seat))
                        var roomId: String? = null
                        if (params != null) {
                            roomId = params.getRoomId()
                        }
                        // When params is null, the refresh event is posted with a null room id.
                        EventBus.post(RoomInfoRefreshEvent(roomId, false, null, null, 14))
                    }
                    callback(
                        0,
                        SeatMessageItem(eventData.senderId, eventData.senderName, eventData.sender, eventData.seat),
                        data.value
                    )
                }
                3 -> {
                    val properties = AccountRepository.getUserProperties()
                    val utype = properties?.utype ?: StringDecoder.decode("")
                    // "all" reaches every user. Otherwise the broadcast is dropped when targets is
                    // null or contains rejects the current utype.
                    if (eventData.targetUtypes != "all") {
                        val targets = eventData.targetUtypes
                        // The check is a case-sensitive containment test on the target string. For
                        // example, targets "vip,svip" with utype "vip" passes and is delivered on
                        // route 1, while a null targets value drops the broadcast.
                        if (targets == null || !targets.contains(utype, false)) {
                            return
                        }
                    }
                    callback(
                        1,
                        BroadcastItem(eventData.senderId, eventData.senderName, eventData.sender, eventData.message),
                        data.value
                    )
                }
                // The whole payload is posted on the bus first, and then route 3 is called with no
                // item.
                4 -> {
                    EventBus.post(CodeEvent(4135, data.value))
                    callback(3, null, data.value)
                }
                // Route 4 carries no item, only the raw value.
                5 -> callback(4, null, data.value)
                6 -> {
                    val invite = eventData.micInvite
                    val item = MicInviteItem(eventData.senderId, eventData.senderName, eventData.sender, invite)
                    // In a multi-mic room the invite is shown only when the current user is the
                    // inviter or the invitee. With a null invite both ids read as null, so the
                    // invite is dropped unless the user id is also null. Without params, or in a
                    // single-mic room, everyone sees it.
                    if (params != null && params.isMultiMic()) {
                        if (AccountRepository.getUserId() != invite?.fromUserId() &&
                            AccountRepository.getUserId() != invite?.toUserId()
                        ) {
                            return
                        }
                    }
                    callback(0, item, data.value)
                }
                7 -> callback(
                    0,
                    NoticeMessageItem(eventData.senderId, eventData.senderName, eventData.sender, eventData.content),
                    data.value
                )
                8 -> {
                    val notice = eventData.notice
                    val item = NoticeItem(notice)
                    if (notice != null) {
                        // A private notice reaches only its target user, a public one reaches
                        // everyone, and a null notice is dropped.
                        if (notice.isPrivate()) {
                            if (AccountUtils.isCurrentUser(AccountRepository, notice.targetId())) {
                                callback(0, item, data.value)
                            }
                        } else {
                            callback(0, item, data.value)
                        }
                    }
                }
                // Here, as in most branches below, the item is built first but passed on only when
                // its payload is non-null; type 37 follows the same rule with GiftComboItem.
                9 -> {
                    val gift = eventData.giftData
                    val item = GiftItem(gift)
                    if (gift != null) {
                        callback(0, item, data.value)
                    }
                }
                37 -> {
                    val gift = eventData.giftData
                    val item = GiftComboItem(gift)
                    if (gift != null) {
                        callback(0, item, data.value)
                    }
                }
                10 -> {
                    // 类型 10 不处理
                }
                11 -> {
                    val reward = eventData.reward
                    val item = RewardItem(reward)
                    if (reward != null) {
                        callback(0, item, data.value)
                    }
                }
                12 -> {
                    val tips = eventData.tips
                    val item = TipsItem(tips)
                    if (tips != null) {
                        callback(0, item, data.value)
                    }
                }
                13 -> {
                    val rank = eventData.rank
                    val item = RankItem(rank)
                    if (rank != null) {
                        callback(0, item, data.value)
                    }
                }
                // Route 5 carries no item.
                14 -> callback(5, null, data.value)
                // Type 28 only logs and posts a bus code; no chat item is produced.
                28 -> {
                    Logger.info(
                        StringDecoder.decode("xhs\$-Ch%atR&oom'Man(age)r"),
                        StringDecoder.decode("dq-\$mic%,re&cei'ved( fo)rce* up+dat,e s-eat.,30/02")
                    )
                    EventHelper.postCode(4178, null)
                }
                18 -> {
                    val entrance = eventData.entrance
                    if (entrance != null) {
                        val userId = entrance.userId()
                        // Entrances of other users go to the bus as an event, while the current
                        // user's own entrance is ignored; neither case produces a chat item.
                        if (!AccountUtils.isCurrentUser(AccountRepository, userId)) {
                            EventBus.post(CodeEvent(4151, entrance))
                        }
                    }
                }
                16 -> {
                    val game = eventData.gameInfo
                    val item = GameItem(game)
                    if (game != null) {
                        callback(0, item, data.value)
                    }
                }
                // Type 19 is bus-only, with no callback.
                19 -> EventHelper.postCode(4155, null)
                21 -> {
                    val announcement = eventData.announcement
                    val item = AnnouncementItem(announcement)
                    if (announcement != null) {
                        callback(0, item, data.value)
                    }
                }
                22 -> {
                    val banner = eventData.banner
                    val item = BannerItem(banner)
                    if (banner != null) {
                        callback(0, item, data.value)
                    }
                }
                23 -> {
                    val welcome = eventData.welcome
                    val item = WelcomeItem(welcome)
                    if (welcome != null) {
                        callback(0, item, data.value)
                    }
                }
                // Always delivered. A missing fans member or nickname is replaced by a fallback
                // string before it is formatted into the resource text.
                26 -> {
                    val name = eventData.fansMember?.nickname()
                    val text = ResourceUtils.getString(
                        R.string.fans_club_became_room_member,
                        name ?: StringDecoder.decode("")
                    )
                    callback(0, CyvaLiaJoinItem(text), data.value)
                }
                25 -> {
                    // Type 25 is delivered only when settings exist and cyvaLiaEnabled is true.
                    // Missing fans fields fall back to default strings and to level 0.
                    if (settings != null && settings.cyvaLiaEnabled()) {
                        val avatar = eventData.fansUser?.avatar() ?: StringDecoder.decode("")
                        val nickname = eventData.fansUser?.nickname() ?: StringDecoder.decode("")
                        val level = eventData.fansUser?.level() ?: 0
                        val clubName = eventData.fansUser?.clubName() ?: StringDecoder.decode("")
                        val info = eventData.sender?.relationInfo
                        callback(0, CyvaLiaItem(avatar, nickname, level, clubName, info, 16), data.value)
                    }
                }
                27 -> {
                    val follow = eventData.follow
                    val info = eventData.sender?.relationInfo
                    val item = FollowItem(follow, info)
                    if (follow != null) {
                        callback(0, item, data.value)
                    }
                }
                43 -> {
                    val invite = eventData.linkInvite
                    val item = LinkInviteItem(invite)
                    if (invite != null) {
                        val receiverId = invite.receiverId()
                        // A link invite is shown to its receiver, and to the room owner whoever
                        // the receiver is.
                        if (AccountUtils.isCurrentUser(AccountRepository, receiverId) ||
                            params != null && params.isOwner()
                        ) {
                            callback(0, item, data.value)
                        }
                    }
                }
                // Unlike invites, a link reply reaches only its receiver, never the owner.
                44 -> {
                    val reply = eventData.linkReply
                    val item = LinkReplyItem(reply)
                    if (reply != null) {
                        val receiverId = reply.receiverId()
                        if (AccountUtils.isCurrentUser(AccountRepository, receiverId)) {
                            callback(0, item, data.value)
                        }
                    }
                }
                // Always delivered; a missing take-mic mode is replaced by a fallback string
                // inside the tip text.
                29 -> {
                    val mode = eventData.takeMic?.modeText()
                    val text = ResourceUtils.getString(
                        R.string.live_change_mic_way_tips,
                        mode ?: StringDecoder.decode("")
                    )
                    callback(0, MicModeItem(text), data.value)
                }
                // Types 30, 40, 41 and 45 build their item even when the payload field is null,
                // with no check.
                30 -> callback(0, PkItem(eventData.pk), data.value)
                38 -> {
                    val redPacket = eventData.redPacket
                    val item = RedPacketItem(redPacket)
                    // A red packet must be non-null and also pass isValid before it is shown.
                    if (redPacket != null && redPacket.isValid()) {
                        callback(0, item, data.value)
                    }
                }
                40 -> callback(0, LuckyBagItem(eventData.luckyBag), data.value)
                41 -> callback(0, TreasureBoxItem(eventData.treasureBox), data.value)
                42 -> {
                    val activity = eventData.activity
                    val item = ActivityItem(activity)
                    var sceneId: Any? = null
                    if (activity != null) {
                        val scene = activity.scene()
                        if (scene != null) {
                            sceneId = scene.sceneId()
                        }
                    }
                    // The activity is shown only when its scene id equals LiveScene.currentId.
                    // When the activity or its scene is missing, sceneId stays null, so the item
                    // is delivered only if currentId is also null.
                    if (sceneId == LiveScene.currentId) {
                        callback(0, item, data.value)
                    }
                }
                45 -> callback(0, EffectItem(eventData.effect), data.value)
            }
        } else if (status == 5) {
            // Status 5 maps to route 2 with no item and the raw value.
            callback(2, null, data.value)
        }
    }
}
