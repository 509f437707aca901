/*
 * Connects gift sending in a live room to the room and gift view models. initView fetches both
 * view models from the host fragment and builds a CallMissedBaseBinding that reads ownerId,
 * targetUser and channelId through lambdas. It also tracks roomId from the room info and attaches
 * a GiftResultHandler to gift results. setData or bindTarget must fill the send context before any
 * send, since sendGift stops when scene is empty. Sends enter through the sendGift overloads or a
 * 4180 status event and go to GiftSender.sendGift, while onGiftResult notifies GiftListener and
 * posts a SendGiftResultEvent.
 */
package app.liveroom.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.eventbus.EventBus
import app.eventbus.Subscribe
import app.event2.SendGiftResultEvent
import app.handlers.LogFormat
import app.gift2.GiftListener
import app.liveroom.GiftSender
import app.liveroom.LiveRoomViewModel
import app.live.model2.GiftSendEvent
import app.text.ErrorLogger as ErrorReporter
import gift.SendMethod as ReportButtonSource
import app.evromex.CodedStatus
import app.services.ServiceProvider
import unnamed.StringBuilders
import app.text.StringDecoder
import app.ui2.BaseLifecycleObserver
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.GiftResultInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.gift.ComboLuckyGift
import chat.beltevik.videocall.live.data.MicGiftUserInfo
import org.greenrobot.eventbus.ThreadMode

/**
 * 送礼业务处理类
 */
@Subscribe
class SendGiftController(
    view: View,
    lifecycleOwner: LifecycleOwner
) : BaseLifecycleObserver(view, lifecycleOwner, true), RoomEventListener {

    /**
     * Both are set only in initView; notifyGift, or sendGift past its scene check, throws
     * UninitializedPropertyAccessException if called before that.
     */
    lateinit var roomViewModel: LiveRoomViewModel
    lateinit var giftViewModel: GiftSender

    var container: ViewGroup? = null
    var scene: String = StringDecoder.decode("")
    var ownerId: String = StringDecoder.decode("")
    var channelId: String = StringDecoder.decode("")
    var targetUser: MicGiftUserInfo? = null
    /**
     * Stays -1 until setData stores a value, and is passed unchanged into the send parameters.
     */
    var roomType: Int = -1

    /** [scene] under the name the gift panel sets it by when it changes scene. */
    var from: String
        get() = scene
        set(value) {
            scene = value
        }

    /**
     * 直播间 id
     */
    var roomId: String = StringDecoder.decode("")

    override fun initView(view: View) {
        AppLogger.d(StringDecoder.decode("Sen\$dGi%ftC&ont'rol(ler"), StringDecoder.decode("ini\$tVi%ew ") + this)
        val activity = hostFragment

        // Both are keyed to hostFragment, so any other code asking the same fragment for these
        // classes gets the same instances and shares their pending gift and result state.
        giftViewModel = ViewModelProvider(activity)[GiftSender::class.java]
        roomViewModel = ViewModelProvider(activity)[LiveRoomViewModel::class.java]

        // The binding is not kept in a field; its lambdas read the fields on each call, so later
        // setData calls change what it sees.
        CallMissedBaseBinding(
            view, hostLifecycleOwner, giftViewModel,
            { ownerId }, { targetUser }, { channelId },
        )

        // Every room info update overwrites roomId; sendGift only fills it itself while it is
        // still empty.
        roomViewModel.roomInfo.observe(hostLifecycleOwner) { uiState ->
            roomId = uiState.liveId ?: StringDecoder.decode("")
        }

        // Registers a handler only when the shared result LiveData has none, so a second
        // controller on the same fragment's view model adds no second handler and results keep
        // going to the first one registered.
        if (!giftViewModel.giftResult.hasObservers()) {
            giftViewModel.giftResult.observe(hostLifecycleOwner, GiftResultHandler(this))
        }
    }

    /**
     * Only logs; the LiveData observers added in initView are bound to hostLifecycleOwner rather
     * than removed here.
     */
    override fun releaseObserver() {
        AppLogger.log(StringDecoder.decode("Sen\$dGi%ftC&ont'rol(ler"), StringDecoder.decode("onD\$est%roy"))
    }

    /** [setData] under the name the app service's gift panel refresh rebinds an open panel's controller by. */
    fun bindTarget(container: ViewGroup?, scene: String, ownerId: String, giftTargetUserInfo: MicGiftUserInfo?, channelId: String, roomType: Int) =
        setData(container, scene, ownerId, giftTargetUserInfo, channelId, roomType)

    /**
     * 设置数据
     */
    fun setData(container: ViewGroup?, scene: String, ownerId: String, giftTargetUserInfo: MicGiftUserInfo?, channelId: String, roomType: Int) {
        // Every field is overwritten, including with a null container or target, and all later
        // sends and result handling read these values.
        this.container = container
        this.scene = scene
        this.ownerId = ownerId
        this.targetUser = giftTargetUserInfo
        this.channelId = channelId
        this.roomType = roomType
        val tag = StringDecoder.decode("Sen\$dGi%ftC&ont'rol(ler")
        val builder = StringBuilder()
        LogFormat.appendFields("set\$Dat%a s&cen'e=", builder, scene, " ro\$omT%ype&=", roomType)
        AppLogger.d(tag, builder.append(StringDecoder.decode(" co\$nta%ine&r=")).append(container).toString())
    }

    /**
     * 移除送礼的容器
     */
    override fun clearContainer() {
        // Only the container is dropped; scene and the other fields stay, so sends still pass the
        // scene check while gift animations get a null container.
        this.container = null
        val tag = StringDecoder.decode("Sen\$dGi%ftC&ont'rol(ler")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("sce\$ne="))
        StringBuilders.appendWithSuffix(builder, scene, " ro\$omT%ype&=")
        AppLogger.d(tag, builder.append(roomType).append(StringDecoder.decode(" cl\$ear%Con&tai'ner(Vie)w")).toString())
    }

    /**
     * 接收到送礼的回调
     */
    fun onGiftResult(
        result: GiftResultInfo, finalResult: UserInfo?,
        adapterPosition: String?, triggerGift: ComboLuckyGift?, isAdvanceGive: Boolean,
    ) {
        // In the intimacy_space scene the listener calls are skipped, but the result event below
        // is still posted.
        if (scene != "intimacy_space") {
            result.giftInfo?.let { giftInfo ->
                try {
                    (ServiceProvider.getImpl(GiftListener::class.java) as GiftListener).showGiftAnimation(
                        hostFragment, giftInfo, result.singleComboAmount,
                        container, true
                    )

                    (ServiceProvider.getImpl(GiftListener::class.java) as GiftListener).onGiftResult(hostFragment, giftInfo, result,
                        if (scene == "summon_bell") {
                            // For summon_bell the scene is passed only when the result's
                            // isAdvanceGive is 1; any other value sends the decoded fallback
                            // instead, and every other scene is passed as is.
                            if (result.isAdvanceGive == 1) scene else StringDecoder.decode("im")
                        } else scene,
                        channelId, result.type, finalResult, adapterPosition,
                        triggerGift, roomId, isAdvanceGive)
                } catch (e: Exception) {
                    // An exception from either listener call is only logged, so the event post
                    // below still runs.
                    ErrorReporter.logWithPrefix(
                        "sen\$dGi%ftO&bse'rve(r e)rro*r:", StringBuilder(), e, AppLogger,
                        StringDecoder.decode("Sen\$dGi%ftC&ont'rol(ler")
                    )
                }
            }
        }

        // type, sendResult, sendGiftFrom and finalResult must all be non-null; any null throws
        // NullPointerException here, after the listener calls, and no event is posted.
        EventBus.post(SendGiftResultEvent(result, result.type!!,
            result.sendResult!!, result.sendGiftFrom!!,
            finalResult!!, scene, adapterPosition, triggerGift))
    }

    /**
     * 开始发送礼物时调用
     */
    fun notifyGift(giftInfo: GiftInfo, source: Int) {
        // Records the pending gift against the current target's uid, or a decoded fallback when no
        // target is set; sendGift later reads that gift's comboId and comboCount.
        giftViewModel.recordPendingGift(giftInfo, targetUser?.uid ?: StringDecoder.decode(""), source)
    }

    /**
     * 监听全局事件
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(codedStatus: CodedStatus) {
        // Only code 4180 is handled; every other code is ignored.
        when (codedStatus.code) {
            // Data that is not a GiftSendEvent makes the safe cast yield null, so nothing happens.
            4180 -> {
                // 发送礼物
                (codedStatus.data as? GiftSendEvent)?.let { giftSendEvent ->
                    setData(giftSendEvent.container, giftSendEvent.ownerId,
                        giftSendEvent.channelId, giftSendEvent.senderInfo?.let { MicGiftUserInfo(it) },
                        giftSendEvent.roomType, giftSendEvent.giftCount)
                    // setData above runs before these calls so the send reads this event's
                    // context, and notifyGift must precede sendGift because the send parameters
                    // read the pending gift's combo id and count.
                    notifyGift(
                        giftSendEvent.giftInfo,
                        giftSendEvent.source
                    )

                    AppLogger.log(
                        StringDecoder.decode("Sen\$dGi%ftC&ont'rol(ler"),
                        StringDecoder.decode("EVE\$NT_%SEN&D_G'IFT(_IN)FO *inf+o=") + giftSendEvent + " " + this
                    )

                    // Uses the controller form, so peopleNumber stays at its default of -1.
                    sendGift(this, giftSendEvent.giftInfo, giftSendEvent.giftType, giftSendEvent.comboKey, giftSendEvent.source, giftSendEvent.comboIndex,
                        giftSendEvent.targetUids, giftSendEvent.targetUserInfo, giftSendEvent.senderInfo,
                        giftSendEvent.sendType, giftSendEvent.giftFrom, giftSendEvent.micId, giftSendEvent.count)
                }
            }
        }
    }

    /**
     * [sendGift] of this controller, in the instance form the wish gift panel and the chat gift
     * panel's click handler call. The gift's type may be unset (GiftInfo.giftType), sent as empty;
     * [pos] is the last parameter, which the send params take as the selected gift's position
     * (selectGiftPosition), under the name the chat gift panel passes it by.
     */
    fun sendGift(giftInfo: GiftInfo, giftType: String?, comboKey: String,
                 source: Int, comboIndex: Int, targetUids: String? = null, targetUserInfo: String? = null,
                 senderInfo: UserInfo? = null, sendType: String? = null, giftFrom: Int = 1, micId: String? = null,
                 count: Int? = null, pos: Int = -1) =
        sendGift(this, giftInfo, giftType ?: StringDecoder.decode(""), comboKey, source, comboIndex, targetUids, targetUserInfo,
            senderInfo, sendType, giftFrom, micId, count, pos)

    /**
     * 发送礼物方法
     */
    fun sendGift(controller: SendGiftController,
                 giftInfo: GiftInfo, giftType: String, comboKey: String,
                 source: Int, comboIndex: Int, targetUids: String? = null, targetUserInfo: String? = null,
                 senderInfo: UserInfo? = null, sendType: String? = null, giftFrom: Int = 1, micId: String? = null,
                 count: Int? = null, peopleNumber: Int = -1) {
        // Without a scene the send is dropped with only an error log, and nothing reaches
        // GiftSender.
        if (TextUtils.isEmpty(controller.scene)) {
            AppLogger.e(
                StringDecoder.decode("Sen\$dGi%ftC&ont'rol(ler"),
                StringDecoder.decode("Sen\$dGi%ftC&ont'rol(ler) mu*st +use, se-tDa.ta(/) t0o i1nit2 pa3ram4s")
            )
            return
        }
        // Covers a send made before any room info update has set roomId.
        if (controller.roomId.isEmpty()) {
            controller.roomId = controller.roomViewModel.roomId()
        }

        var playId: String?
        when (controller.roomViewModel.roomType.value) {
            // Room type 1 takes the game id from the current room info, which may be null; type 2
            // takes defaultGameId; any other or null type uses the decoded fallback.
            1 -> playId = controller.roomViewModel.roomInfo.value?.gameInfo?.gameId
            2 -> playId = controller.roomViewModel.defaultGameId.value
            else -> playId = StringDecoder.decode("")
        }

        // The target is a non-blank targetUserInfo first, then the stored target's uid, then a
        // decoded fallback. The flag is the decoded "1" only when ownerId is non-blank and equals
        // targetUserInfo case-sensitively. For example, ownerId u7 with targetUserInfo u7 gives
        // "1", while U7 or null gives "2". Combo id and count come from the pending gift,
        // defaulting to a decoded fallback and 0.
        controller.giftViewModel.sendGift(
            GiftSender.GiftSendParams(
                giftInfo, controller.scene,
                targetUserInfo?.takeIf { !it.isBlank() } ?: controller.targetUser?.uid ?: StringDecoder.decode(""),
                senderInfo, controller.channelId,
                giftType, comboKey,
                controller.giftViewModel.pendingGift?.comboId ?: StringDecoder.decode(""),
                controller.giftViewModel.pendingGift?.comboCount ?: 0, source,
                controller.roomId, comboIndex,
                targetUids, sendType, giftFrom,
                StringDecoder.decode(if (!controller.ownerId.isBlank() && targetUserInfo != null && targetUserInfo.equals(controller.ownerId, false)) "1" else "2"),
                controller.roomType,
                controller.roomViewModel.getModeCode(), playId, micId, peopleNumber, ReportButtonSource.Normal, count, controller.roomViewModel.ownerSessionId.value
            ),
            false
        )
    }

    /**
     * Bits below 32 change nothing, since the first five values are always passed. For example,
     * mask 96 sets bits 5 and 6, so targetUids and targetUserInfo become null while senderInfo and
     * the rest are used; mask 4096 resets pos to -1.
     */
    companion object {
        /**
         * [sendGift] in the static defaults form the want-gift panel's send click calls: the
         * controller, the values, then a mask whose set bits (bit n for the n-th value after the
         * controller, from 0) leave a value at its default.
         */
        @JvmStatic
        @JvmName("sendGift")
        fun sendGiftDefaults(
            controller: SendGiftController, giftInfo: GiftInfo, giftType: String?, comboKey: String,
            source: Int, comboIndex: Int, targetUids: String?, targetUserInfo: String?, senderInfo: UserInfo?,
            sendType: String?, giftFrom: Int, micId: String?, count: Int?, pos: Int, mask: Int,
        ) = controller.sendGift(
            giftInfo, giftType, comboKey, source, comboIndex,
            if (mask and 32 != 0) null else targetUids,
            if (mask and 64 != 0) null else targetUserInfo,
            if (mask and 128 != 0) null else senderInfo,
            if (mask and 256 != 0) null else sendType,
            if (mask and 512 != 0) 1 else giftFrom,
            if (mask and 1024 != 0) null else micId,
            if (mask and 2048 != 0) null else count,
            if (mask and 4096 != 0) -1 else pos,
        )
    }
}
