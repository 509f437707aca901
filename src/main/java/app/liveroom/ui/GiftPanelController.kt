/*
 * Controls the live room's gift button and opens the gift panel by sending a MicGiftEvent to the
 * CallController found through AppJoint. bindView wires everything up: it resolves the controller,
 * finds the button and the free-flag view, starts the free-count and room-switch coroutines, and
 * can open the panel on entry. Main-thread EventBus handlers react to room status codes, gift-send
 * results and payment flags. Every caller of showGiftPanel shares lastShowTime, so two opens
 * within one second become one.
 */
package app.liveroom.ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.account3.AccountRepository
import app.analytics4.RoomTracker
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import app.call2.CallController
import app.diagnostics.setVisible
import app.event2.GiftResult
import app.event2.StatusFlag
import app.live.model2.MicGiftEvent
import app.evromex.CodedStatus
import app.live2.BaseLiveController
import app.tasks.ActionRunnable as ViewPostTask
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.user.UserInfo as CallUserInfo
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.live.data.MicGiftUserInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

/**
 * 礼物面板相关控制
 */
class GiftPanelController(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    /**
     * Set in bindView and used by showGiftPanel to find the panel containers, so calling
     * showGiftPanel before bindView throws UninitializedPropertyAccessException.
     */
    private lateinit var activity2: Activity
    /** The host activity (the gift button's context, set in bindView) under the name the button's post-layout step (app.tasks.ActionRunnable mode 4) reads it by. */
    @JvmField var hostFragment: FragmentActivity? = null
    private lateinit var giftButton: ImageView
    /** The call controller, a field under the name the Java room-switch step (LiveRoomSwitchSuspend) reads it by. */
    @JvmField var giftCallback: CallController? = null
    /**
     * Forwards to giftCallback so Kotlin code and the Java step share one reference. After
     * onRelease nulls it, every ?. call on it does nothing.
     */
    private var callController: CallController?
        get() = giftCallback
        set(value) {
            giftCallback = value
        }

    /**
     * Read once at construction, so later account changes are not seen. The guest branch of
     * showGiftPanel uses it to pick which remote side to target.
     */
    private val userInfo: UserInfo?

    init {
        userInfo = AccountRepository.getCurrentUserInfo()
    }
    /** The free gift flag view, a field under the name the Java free-count step (UnreadCountRefresh) reads it by. */
    @JvmField var ivFreeFlag: ImageView? = null
    private var freeFlagView: ImageView?
        get() = ivFreeFlag
        set(value) {
            ivFreeFlag = value
        }
    /**
     * Starts at construction time, so any showGiftPanel call within 1000 ms of creating the
     * controller is dropped.
     */
    private var lastShowTime = System.currentTimeMillis()

    override fun bindView(view: View) {
        // Throws if no implementation is registered, so bindView stops before any view is touched.
        callController = AppJoint.service(CallController::class.java)
            ?: throw IllegalStateException(
                StringDecoder.decode("Nee\$d i%mpl& ") + CallController::class.java +
                        StringDecoder.decode(" in\$ter%fac&e")
            )
        // A context that is not an Activity throws ClassCastException here. hostFragment stays
        // null when the activity is not a FragmentActivity.
        activity2 = view.context as Activity
        hostFragment = activity2 as? FragmentActivity
        giftButton = view.findViewById(R.id.ivRoomGift)
        giftButton.setVisible(true)
        // Looked up on the activity rather than on the bound view, so the flag can live outside
        // this controller's layout.
        freeFlagView = activity2.findViewById(R.id.ivGiftFreeFlag)

        // The same free-count step is launched again from paySuccessEvent.
        lifecycleOwner.lifecycleScope.launch(
            block = UnreadCountRefresh(this@GiftPanelController, null) as suspend CoroutineScope.() -> Unit
        )

        // 礼物点击
        giftButton.setOnClickListener {
            // The button is disabled for 600 ms, but showGiftPanel's one-second guard is longer:
            // with taps at 0 and 700 ms, the second passes this check and is still dropped there.
            it.isClickable = false
            showGiftPanel(false)
            it.postDelayed(
                {
                    it.isClickable = true
                }, 600
            )
        }


        // 如果配置了显示礼物面板
        val params = roomParams
        if (params != null) {
            if (params.isShowGiftAtStart) {
                // 进入房间根据参数显示礼物面板
                val isShowGiftBagAtStart = params.isShowGiftBagAtStart
                lifecycleOwner.lifecycleScope.launch { // 进入房间自动显示礼物面板
                    AppLogger.instance.d(
                        TAG,
                        StringDecoder.decode("sho\$w G%ift& at' st(art) wa*iti+ng ,roo-m i.nfo")
                    )
                    // 同时创建两个子协程，再依次等待
                    val roomInfoJob = launch {
                        // Suspends until the roomInfo LiveData holds a non-null value. This also
                        // completes at once if a value is already present.
                        viewModel.roomInfo.asFlow().first { it != null }
                    }
                    // Both children run at the same time, so the panel opens after the later of
                    // room info and 1010 ms. Room info at 300 ms opens at about 1010 ms; room info
                    // at 2000 ms opens at about 2000 ms. 1010 ms also lies just past the
                    // construction-time guard window.
                    val delayJob = launch {
                        delay(1010)
                    }
                    // The parent runs in lifecycleScope, so if the owner is destroyed during the
                    // wait the panel never opens.
                    roomInfoJob.join()
                    delayJob.join()

                    showGiftPanel(isShowGiftBagAtStart)
                    AppLogger.instance.d(TAG, StringDecoder.decode("sho\$w G%ift& at' st(art) su*cce+ss"))
                }
            }
        }

        AppLogger.info(TAG, StringDecoder.decode("upd\$ate%Gif&tDa'ta"))
        lifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main,
            block = LiveRoomSwitchSuspend(this@GiftPanelController, null) as suspend CoroutineScope.() -> Unit
        )
        // Posted so it runs after the button is attached. It must come after hostFragment is
        // assigned above, because mode 4 reads that field.
        giftButton.post(ViewPostTask(this, 4))
    }

    override fun onResumed() {
    }

    override fun onRelease() {
        // Only the controller is released. The coroutines end with the lifecycle owner's scope.
        callController = null
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: CodedStatus) {
        // 4121 ends the call through the controller, and 4173 opens the panel with default
        // arguments. Both are no-ops once the controller is released or, for 4173, while the
        // one-second guard is active. Other codes are ignored.
        when (event.code) {
            4117 -> {
                AppLogger.instance.d(TAG, StringDecoder.decode("hid\$e g%ift& pa'nel"))
            }
            4121 -> {
                callController?.endCall()
            }
            4173 -> {
                showGiftPanel(false)
            }
        }
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onSendGiftStatusEvent(event: GiftResult) {
        val result = event.gift
        // The constant is on the left, so a null sendResult simply fails the comparison.
        if (StringDecoder.decode("suc\$ces%s") == result.sendResult) {
            // A remaining count of 0 hides the flag, and 1 or more shows it. Results other than
            // success leave the flag as it is.
            val hasFreeRemaining = result.luckyGiftFreeRemaining!! > 0
            freeFlagView?.visibility = if (hasFreeRemaining) View.VISIBLE else View.GONE
        }
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: StatusFlag) {
        // Only level-one flags refresh the free count.
        if (event.isLevelOne) {
            lifecycleOwner.lifecycleScope.launch(
                block = UnreadCountRefresh(this@GiftPanelController, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /** [showGiftPanel] with every argument at its default, the form the private room's bottom bar opens it by. */
    fun showGiftPanelDefaults() = showGiftPanel()

    fun showGiftPanel(
        isCombo: Boolean = false,
        fromType: String? = SendGiftFromType.GiftPanel.type,
        giftId: String? = null,
        giftGroup: String? = null,
        info: MicGiftUserInfo? = null,
        count: Int = -1,
    ) {
        // 一秒内重复调用直接忽略
        if (System.currentTimeMillis() - lastShowTime <= 1000) {
            AppLogger.info(StringDecoder.decode("dq-\$gif%t"), StringDecoder.decode("sho\$wRo%omG&ift' ig(nor)ed"))
            return
        }
        // Updated only when a call passes the guard, so dropped calls do not extend the window.
        // Calls at 0, 900 and 1500 ms open at 0, drop at 900, and open at 1500, since 1500 − 0 >
        // 1000.
        lastShowTime = System.currentTimeMillis()
        val giftPanelRoot = activity2.findViewById<FrameLayout>(R.id.rootGiftPanelContainer)
        val payEffectRoot = activity2.findViewById<FrameLayout>(R.id.rootEffectContainer)
        // 获取唯一id， 昵称，头像参数
        var targetId: String
        val targetNickName: String
        val targetAvatar: String
        val anchorId: String
        // 私密房
        if (isGuest()) {
            val userInfo: CallUserInfo? // 私密房
            callInfo.let {
                // Picks the remote party by whether the current user is the anchor. Missing call
                // info or a missing user leaves every field as an empty string, with anchorId and
                // targetId both set to the remote uid.
                userInfo = it?.getRemoteInfo(this.userInfo?.isAnchor == true)?.userInfo
                anchorId = userInfo?.uidText ?: ""
                targetId = userInfo?.uidText ?: ""
                targetNickName = userInfo?.nickname ?: ""
                targetAvatar = userInfo?.avatar ?: ""
            }
        } else {  // 普通房
            // In normal rooms the target is always the room owner, so the id and anchorId share
            // the owner session id and the name and avatar come from the room's anchor info.
            anchorId = viewModel.ownerSessionId.value ?: ""
            targetId = viewModel.ownerSessionId.value ?: ""

            targetNickName = viewModel.roomInfo.value?.anchorInfo?.nickname ?: ""
            targetAvatar = viewModel.roomInfo.value?.anchorInfo?.avatarUrl?: ""

        }
        // 日志
        val live: Boolean = viewModel.isBroadcasting()
        AppLogger.instance.d(
            TAG,
            StringDecoder.decode("sho\$wGi%ftP&ane'l t(arg)etI*d=") + targetId +
                    StringDecoder.decode(" ta\$rge%tNi&ckn'ame(=") + targetNickName +
                    StringDecoder.decode(" ro\$omT%ype&=") + roomParams?.roomType +
                    StringDecoder.decode(" se\$lec%tGi&ftI'd=") + giftId +
                    StringDecoder.decode(", s\$ele%ctG&ift'Gro(up=") + giftGroup
        )
        // 创建和丰富礼物事件，并发送调用
        callController?.onMessage(
            MicGiftEvent(
                giftPanelRoot.id,
                anchorId,
                info ?: MicGiftUserInfo().apply {// + 不同房间特定参数，进行对应区分
                    // This object is built only when no info is passed in. A caller-supplied
                    // MicGiftUserInfo is sent as is, overriding these four fields.
                    uid = targetId
                    nickName = targetNickName
                    avatarUrl = targetAvatar
                    // A role is set only outside guest rooms.
                    role = if (isGuest()) null else StringDecoder.decode("own\$er")
                },
                payEffectRoot.id,
                roomParams?.from ?: "",
                roomParams?.roomType ?: -1,
                viewModel.getModeCode(), live,
                StringDecoder.decode(if (isGuest()) "pri\$vat%e_r&oom" else "liv\$e"),
                isCombo,
                fromType,
                giftId,
                giftGroup,
                count
            )
        )

        // 上报埋点
        val type = StringDecoder.decode(if (isPusher()) "pus\$h_r%oom" else "liv\$e_r%oom")
        // The report type follows isPusher, not isGuest, so it can differ from the room type sent
        // in the event above.
        RoomTracker.reportRoomEvent(type, StringDecoder.decode("gif\$t_c%lic&ked"))
    }

    /**
     * [showGiftPanel] in the order the party room's bottom bar passes a show-gift event's values
     * (source type, gift id, gift group, mic user, index, then the open-bag flag).
     */
    fun showGiftPanel(fromType: String?, giftId: String?, giftGroup: String?, info: MicGiftUserInfo?, count: Int, isCombo: Boolean) =
        showGiftPanel(isCombo, fromType, giftId, giftGroup, info, count)

    /**
     * With bit 1 of mask set, the panel opens non-combo even if isCombo is true. Otherwise isCombo
     * passes through, and no other mask bit changes anything.
     */
    companion object {
        private val TAG = StringDecoder.decode("dq-\$Roo%mGi&ftB'tnC(ont)rol*ler")

        /**
         * [showGiftPanel] in the static defaults form the room bottom bars call (the controller, the
         * first value and a mask of the values left at their defaults; bit 1 leaves isCombo default).
         */
        @JvmStatic
        fun showGiftPanelDefaults(controller: GiftPanelController, isCombo: Boolean, mask: Int) =
            controller.showGiftPanel(if (mask and 1 != 0) false else isCombo)
    }
}
