/*
 * Runs the share-gift dialog that follows a game win in a live room, and then the lucky-gift
 * reward dialogs. onGameWinShareGiftEvent checks that the event's game id matches the room's
 * current game, that there is at least one eligible receiver and that no other dialog is up. It
 * then builds the dialog, links the radio buttons and the send button through one shared count,
 * and starts a countdown that closes the dialog once the value drops below zero. Pressing send
 * either asks for payment, when the balance cannot cover receivers × gift coins × count, or posts
 * a send event for every receiver. After a payment, onPayFinish resumes the countdown from the
 * saved countDown. Reward lists are queued and shown one dialog at a time by a polling coroutine.
 */
package app.liveroom.ui

import unnamed.ChatHelperUtils
import DialogSetup
import account.isCurrentUserMine
import app.liveroom.ui.SendAllGiftReports as AnalyticsReporter
import android.app.Dialog
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.eventbus.EventBus as AppBus
import app.eventbus.RegisterEventBus as Control
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.LuckyGiftWon
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.live.data.MicGiftUserInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import codec.StringDecoder
import com.beltevik.lib.images.LayoutInflaters
import app.live2.BaseLiveController
import app.ui2.LtrDialog
import app.anim.DisplayInfo
import app.misc.dpToPx
import app.diagnostics.formatCount
import app.misc.visibleOrGone
import app.chat.event2.GameWinShareGiftEvent
import app.event2.GiftFlag
import app.event2.LuckyGiftWonListEvent
import app.dialog5.GiftNumChangeListener
import app.dialog5.ValueSelectClickListener
import app.imageload.ImageLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.live.model2.GiftSendEvent
import app.live.model2.SceneLabel
import app.analytics2.AnalyticsReporter as ReportSender
import app.evromex.CodedStatus as BusEvent
import app.account3.AccountRepository as Session
import tracking.ReportEvent
import app.util3.AppLogger
import utils.DialogFactory
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util3.observeFlow
import app.misc.makeVisible as reset
import java.util.LinkedList
import java.util.Stack

@Control
class GameWinShareController(view: View, lifecycleOwner: LifecycleOwner) :
    BaseLiveController(view, lifecycleOwner) {

    /**
     * Only one share dialog is tracked. A new game-win event is refused while it is showing, and
     * onRelease, bus code 4098 and countdown expiry all dismiss it.
     */
    @JvmField var shareDialog: LtrDialog? = null
    /**
     * Taken from the shown dialog's window, and each countdown tick writes "Ns" into it.
     */
    var countDownText: TextView? = null
    /**
     * Holds the last value the countdown reported, so onPayFinish can resume from the point where
     * the countdown was cancelled instead of from the event's starting value.
     */
    private var countDown = 0
    /**
     * Written only by getMicUserNames. The send path multiplies by it, so it always reflects the
     * most recent call.
     */
    private var micUserCount = 0
    /**
     * Copied from the event's smallPopWindow only when a send goes through. luckyGiftReward reads
     * it to choose the small layout and the dialog flags.
     */
    var isFishGame = false
    /**
     * Cancelled before a new countdown starts, when a payment begins, after a send and on release.
     */
    private var countDownJob: Job? = null

    // CountdownModel's names for the remaining seconds and for closing the share dialog.
    var countdownSeconds: Int
        get() = countDown
        set(value) { countDown = value }

    /**
     * Only dismisses the dialog and leaves countDownJob as it is.
     */
    fun dialogClose() {
        shareDialog?.dismiss()
    }

    override fun bindView(view: View) {
    }

    /**
     * Cancels the job before dismissing, so no further tick writes into the released dialog's
     * view.
     */
    override fun onRelease() {
        countDownJob?.cancel()
        shareDialog?.dismiss()
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }

    /**
     * Collects the receivers and returns their uids joined by a decoded separator. The receivers
     * are the anchor, when roomType is 1 and the anchor is not the current user, plus every mic
     * seat with a non-blank uid that is not the current user. Example: anchor A, with seats held
     * by B and by the current user, yields two entries, A then B, and micUserCount 2.
     */
    private fun getMicUserNames(data: LiveRoomInfo?): String {
        var allMicUser: MutableList<MicGiftUserInfo> = mutableListOf()
        if (!Session.isCurrentUserMine(data?.anchorInfo?.anchorUid)
            && data?.roomType == 1) {
            // The anchor is not taken from micList here, so its entry is filled in by hand from
            // anchorInfo.
            val info = MicGiftUserInfo()
            info.resetPosition()
            info.uid = data?.anchorInfo?.anchorUid
            info.nickName = data?.anchorInfo?.nickname
            info.avatarUrl = data?.anchorInfo?.avatarUrl
            info.role = StringDecoder.decode("own\$er")
            allMicUser.add(info)
        }

        data?.micList?.forEach { it ->
            val uid = it.uid
            if (!uid.isNullOrBlank() && !Session.isCurrentUserMine(it.uid)) {
                allMicUser.add(MicGiftUserInfo(it))
            }
        }

        // This counts every collected entry, including an anchor entry whose uid is null or empty,
        // which the loop below leaves out of the string.
        micUserCount = allMicUser.size

        val usernames = SpannableStringBuilder()
        allMicUser.forEachIndexed { index, micGiftUserInfo ->
            val uid = micGiftUserInfo.uid
            if (!uid.isNullOrEmpty()) {
                usernames.append(uid)
                // The separator follows every entry except the one at the list's last index.
                if (index != allMicUser.size - 1) {
                    usernames.append(StringDecoder.decode(","))
                }
            }
        }
        return usernames.toString()
    }

    /**
     * Sends one analytics event carrying the room type (roomType 2 against any other value), the
     * action, and both counts as strings. The counts default to 0 for actions that have none.
     */
    private fun reportShareAction(actionType: String, shareGiftNum: Int = 0, rewardNum: Int = 0) {
        val reportEvent = ReportEvent(StringDecoder.decode("rep\$ort%_us&er_'sha(re_)gif*t"))
        reportEvent.put(
            StringDecoder.decode("roo\$m_t%ype"),
            StringDecoder.decode(if (viewModel.roomType.value == 2) "par\$ty_%roo&m" else "gam\$e_r%oom")
        )
        reportEvent.put(StringDecoder.decode("act\$ion%_ty&pe"), actionType)
        reportEvent.put(StringDecoder.decode("sha\$re_%gif&t_n'um"), shareGiftNum.toString())
        reportEvent.put(StringDecoder.decode("rew\$ard%_nu&m"), rewardNum.toString())
        ReportSender.send(reportEvent)
    }

    // 游戏胜出 送豪礼
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameWinShareGiftEvent(event: GameWinShareGiftEvent) {
        // roomType 1 reads the game id from room info and 2 from the default game id; any other
        // type compares against a decoded constant.
        val currentGameId =
            when (viewModel.roomType.value) {
                1 -> viewModel.roomInfo.value?.gameInfo?.gameId
                2 -> viewModel.defaultGameId.value
                else -> StringDecoder.decode("")
            }
        // Events for a different game are logged and dropped.
        if (currentGameId != event.event.gameId) {
            AppLogger.info(
                StringDecoder.decode("Roo\$mGa%meW&inS'har(eCo)ntr*oll+er"),
                StringDecoder.decode("cur\$ren%t ") + currentGameId +
                    StringDecoder.decode(" no\$t e%qua&l t'o e(ven)t ") + event.event.gameId
            )
            return
        }
        // This call also refreshes micUserCount. With no eligible receivers, no dialog is shown.
        if (getMicUserNames(viewModel.roomInfo.value).isEmpty()) {
            AppLogger.info(
                StringDecoder.decode("Roo\$mGa%meW&inS'har(eCo)ntr*oll+er"),
                StringDecoder.decode("mic\$ se%ats& is' em(pty), c*an'+t s,how- sh.are/ gi0ft 1dia2log")
            )
            return
        }
        // Only one dialog at a time: a pending lucky-gift reward dialog or an open share dialog
        // blocks this one.
        if (!dialogStack.empty() || shareDialog?.isShowing == true) {
            AppLogger.info(
                StringDecoder.decode("Roo\$mGa%meW&inS'har(eCo)ntr*oll+er"),
                StringDecoder.decode("sha\$re %dia&log' is( sh)owi*ng,+ ca,n't- sh.ow /new0 sh1are2 gi3ft 4dia5log")
            )
            return
        }
        AppLogger.info(
            StringDecoder.decode("Roo\$mGa%meW&inS'har(eCo)ntr*oll+er"),
            StringDecoder.decode("act\$ual% sh&ow 'sha(re )gif*t d+ial,og")
        )

        reportShareAction(actionType = StringDecoder.decode("sho\$w"))
        // The radio listener receives this holder and so does the send button's listener, which
        // passes the chosen amount into select.
        val count = Ref.IntRef()
        // Runs with the chosen amount when send is pressed. The receivers are rebuilt at press
        // time, so seat changes made while the dialog is open are counted.
        val select = ValueListener@{ value: Int ->
            val micUserText = getMicUserNames(viewModel.roomInfo.value)
            if (micUserText.isEmpty()) {
                ToastUtils.showShortText(ResourceUtils.getStringById(R.string.toast_user_on_mic_unavailable))
                return@ValueListener
            }

            // 判斷 balance 是否足夠，不夠要開啟支付 dialog
            val totalCost = micUserCount * event.event.giftDisplayCoins * value
            val availableBalance = Session.current.myGiftBalance
            if (totalCost > availableBalance) {
                // 尝试充值
                countDownJob?.cancel()
                awaitingPayment = true
                AppBus.post(
                    BusEvent(
                        4116,
                        SceneLabel(EventScene.LiveRoomPay, viewModel.ownerSessionId.value)
                    )
                )
            } else {
                isFishGame = event.event.smallPopWindow
                // The shared gift number is receivers × amount, for example 3 × 5 = 15.
                reportShareAction(actionType = StringDecoder.decode("sen\$d_t%o_a&ll"), micUserCount * value)

                AppLogger.info(
                    StringDecoder.decode("Roo\$mGa%meW&inS'har(eCo)ntr*oll+er"),
                    StringDecoder.decode("sen\$dTo%All&Gif't a(mou)nt=") + value +
                        StringDecoder.decode(" in\$fo=") + event.event + " " + this
                )
                // Dismissed before the send event is posted, so the dialog cannot be pressed
                // twice.
                shareDialog?.dismiss()

                // Targets every uid in micUserText with num set to the amount. micUserCount is
                // passed both by position and as lastOneWinAmount.
                val liveSendEvent =
                    GiftSendEvent( // 送出禮物事件
                        StringDecoder.decode("liv\$e"), viewModel.ownerSessionId.value.toString(),
                        StringDecoder.decode(""),
                        viewModel.roomInfo.value?.roomType ?: 1,
                        GiftInfo(
                            coins = event.event.giftDisplayCoins,
                            giftId = event.event.giftId ?: StringDecoder.decode(""),
                            iconUrl = event.event.giftIcon ?: StringDecoder.decode(""),
                            giftName = event.event.giftName ?: StringDecoder.decode("")
                        ),
                        event.event.giftType ?: StringDecoder.decode(""),
                        fromType = SendGiftFromType.GameShare.type,
                        num = value, from = roomParams?.from,
                        targetUids = micUserText,
                        null,
                        sceneType = StringDecoder.decode("mul\$tip%le_&use'r_o(n_m)ic"),
                        micUserCount,
                        null,
                        lastOneWinAmount = micUserCount,
                    )
                AppBus.post(BusEvent(4180, liveSendEvent))

                // The dialog is already dismissed, so the countdown is stopped too.
                countDownJob?.cancel()
            }
        }
        // smallPopWindow picks the layout here and, below, the dialog width (screen width minus
        // 30dp against a fixed 140dp) and the last flag passed to DialogFactory.
        val dialogView = if (event.event.smallPopWindow) {
            LayoutInflaters.from(activity).inflate(R.layout.dialog_fish_game_win_diamond, null)
        } else {
            LayoutInflaters.from(activity).inflate(R.layout.dialog_game_win_diamond, null)
        }
        val winDialog = DialogFactory.create(
            activity,
            dialogView,
            true,
            if (event.event.smallPopWindow) DisplayInfo.screenWidth - dpToPx(30) else dpToPx(140),
            event.event.smallPopWindow
        )
        val countDownView =
            DialogSetup.findView(winDialog, false, false, dialogView, R.id.tvCountDown) as TextView

        val rewardDiamond = dialogView.findViewById<TextView>(R.id.tvRewardDiamond)
        val giftCoins = dialogView.findViewById<TextView>(R.id.tvGiftCoins)
        val giftNumRadioGroup = dialogView.findViewById<RadioGroup>(R.id.rgGiftShareNum)
        val giftNum1 = dialogView.findViewById<RadioButton>(R.id.rbGiftNum1)
        val giftNum2 = dialogView.findViewById<RadioButton>(R.id.rbGiftNum2)
        val giftNum3 = dialogView.findViewById<RadioButton>(R.id.rbGiftNum3)
        val sendGiftCta = dialogView.findViewById<ImageView>(R.id.ivSendToAll)

        val sendCouponIcon = dialogView.findViewById<ImageView>(R.id.ivResultIcon1)
        val sendCouponIcon2 = dialogView.findViewById<ImageView>(R.id.ivResultIcon2)
        val sendCouponIcon3 = dialogView.findViewById<ImageView>(R.id.ivResultIcon3)

        val giftIcon = dialogView.findViewById<ImageView>(R.id.ivGiftIcon)
        val tipDesc = dialogView.findViewById<TextView>(R.id.tvWonPercent)
        // Shows the starting value before the first countdown tick arrives.
        countDownView.text = "${event.event.countDown}s"
        rewardDiamond.text = "${event.event.reward}"
        giftCoins.text = "${event.event.giftDisplayCoins}"
        ImageLoader.loadImage(activity, giftIcon, event.event.giftIcon)
        tipDesc.visibleOrGone(!event.event.tip.isNullOrEmpty())
        tipDesc.text = event.event.tip
        // 送出禮物數量
        val giftNumList = event.event.giftCountGears
        // Needs at least three gears. With fewer, the buttons keep their layout text and count
        // stays at IntRef's default of 0.
        if (!giftNumList.isNullOrEmpty() && giftNumList.size >= 3) {
            giftNum1.text = "x${giftNumList[0].count.formatCount()}"
            giftNum2.text = "x${giftNumList[1].count.formatCount()}"
            giftNum3.text = "x${giftNumList[2].count.formatCount()}"
            // The first gear's count becomes the default amount until the radio selection changes.
            count.element = giftNumList[0].count
        }

        // 選擇數量，rg 操作
        giftNumRadioGroup.setOnCheckedChangeListener(
            GiftNumChangeListener(
                count,
                event.event
            )
        )

        // Shows one result icon for each URL when there are one to three of them. A null list or
        // one with more than three shows none. Each icon is made visible before its image loads.
        when (event.event.resultIconUrls?.size) {
            1 -> {
                sendCouponIcon.reset()
                ImageLoader.loadRoundedImage(activity,
                    sendCouponIcon,
                    event.event.resultIconUrls?.get(0),
                    8f)
            }
            2 -> {
                sendCouponIcon.reset()
                ImageLoader.loadRoundedImage(activity,
                    sendCouponIcon,
                    event.event.resultIconUrls?.get(0),
                    8f)
                sendCouponIcon2.reset()
                ImageLoader.loadRoundedImage(activity,
                    sendCouponIcon2,
                    event.event.resultIconUrls?.get(1),
                    8f)
            }
            3 -> {
                sendCouponIcon.reset()
                ImageLoader.loadRoundedImage(activity,
                    sendCouponIcon,
                    event.event.resultIconUrls?.get(0),
                    8f)
                sendCouponIcon2.reset()
                ImageLoader.loadRoundedImage(activity,
                    sendCouponIcon2,
                    event.event.resultIconUrls?.get(1),
                    8f)
                sendCouponIcon3.reset()
                ImageLoader.loadRoundedImage(activity,
                    sendCouponIcon3,
                    event.event.resultIconUrls?.get(2),
                    8f)
            }
            else -> {

            }
        }


        // Pressing send hands select and the shared count holder to ValueSelectClickListener.
        sendGiftCta.setOnClickListener(
            ValueSelectClickListener(
                it = sendGiftCta,
                call = select,
                selectValue = count
            )
        )

        // Stored before the countdown starts, so a tick that goes below zero can find and dismiss
        // this dialog.
        shareDialog = winDialog
        countDownText = winDialog.window?.findViewById<TextView>(R.id.tvCountDown)
        countDownJob?.cancel()
        // Each value from the flow is saved to countDown for a later resume and written to the
        // label. A value below zero dismisses the dialog, so "0s" is still shown once.
        countDownJob = observeFlow(
            event.event.countDown,
            ChatHelperUtils.getLifecycleScope(lifecycleOwner),
            { remaining: Int ->
                countDown = remaining
                countDownText?.text = "${remaining}s"
                if (remaining < 0) {
                    shareDialog?.dismiss() // 倒数结束直接关闭弹窗
                }
            }
        )
        // Shown only after all listeners and the countdown are wired.
        shareDialog?.show()
        AnalyticsReporter.reportSendAllGift(
            action = StringDecoder.decode("sho\$w"),
            gameId = event.event.gameId ?: StringDecoder.decode(""),
            roomId = viewModel.currentRoomId(),
            auth_room_id = viewModel.roomType.value.toString(),
            auth_role_id = viewModel.modeCode.toString()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(data: BusEvent) {
        // Only code 4098 has an effect, which is to close the share dialog. Every other code is
        // ignored.
        when (data.code) {
            4098 -> {
                shareDialog?.dismiss()
            }
            else -> {}
        }
    }

    // 支付流程完毕
    private var awaitingPayment = false

    /**
     * Any GiftFlag event reaches here. It resumes the countdown from the saved countDown only if a
     * payment was requested and the dialog is still showing; otherwise nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: GiftFlag) {
        // 弹窗打开 且 支付成功。。还原倒计时
        if (shareDialog?.isShowing == true && awaitingPayment) {
            // Cleared first, so a second GiftFlag cannot start another countdown for the same
            // payment.
            awaitingPayment = false
            countDownJob = observeFlow(
                countDown,
                ChatHelperUtils.getLifecycleScope(lifecycleOwner),
                { remaining: Int ->
                    countDown = remaining
                    countDownText?.text = "${remaining}s"
                    if (remaining < 0) {
                        shareDialog?.dismiss() // 倒数结束直接关闭弹窗
                    }
                }
            )
        }
    }

    /**
     * Rewards are appended at the end and taken back with removeLastOrNull, so the newest one is
     * shown first.
     */
    val luckyGiftWonQueue = LinkedList<LuckyGiftWon>()
    /**
     * Polling interval in milliseconds for the reward loop.
     */
    private val debounceDelay = 400L
    /**
     * Holds the reward dialogs that are up. While it is non-empty, both new share dialogs and the
     * next reward are held back.
     */
    val dialogStack = Stack<Dialog>()

    /**
     * Shows [reward]'s lucky-gift won dialog (the small layout in fish games, as the game win dialog
     * picks it) and keeps it on [stack] while it is up; its awesome button closes it, and closing
     * takes it off [stack] and tells [onClose] it was closed. Returns the number of dialogs shown.
     * [index] is the caller's count of this batch's dialogs still to close.
     */
    private fun luckyGiftReward(reward: LuckyGiftWon, index: Int, stack: Stack<Dialog>, onClose: (Boolean) -> Unit): Int {
        // isFishGame picks the layout here and also the two flags passed to createCenterDialog.
        val view = if (isFishGame) {
            LayoutInflaters.from(activity).inflate(R.layout.dialog_share_gift_won_coins_small, null)
        } else {
            LayoutInflaters.from(activity).inflate(R.layout.dialog_share_gift_won_coins, null)
        }
        val dialog = app.util3.createCenterDialog(activity, view, isFishGame, isFishGame)
        view.findViewById<TextView>(R.id.tvWonDiamond).text = reward.giftAmount.toString()
        view.findViewById<TextView>(R.id.tvWonGiftNum).text =
            String.format(ResourceUtils.getString(R.string.xml_text_lucky_gold_won_coins), reward.giftAmount)
        view.findViewById<TextView>(R.id.tvAweSome).setOnClickListener { dialog.dismiss() }
        // Removing the dialog from the stack on dismiss is what lets the polling loop show the
        // next reward.
        dialog.setOnDismissListener {
            stack.remove(dialog)
            onClose(true)
        }
        dialog.show()
        // Pushed right after show, so the loop sees a non-empty stack on its next check.
        stack.push(dialog)
        return 1
    }

    // 游戏胜出，本地展示奖励金额
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareLuckyGiftWonEvent(result: LuckyGiftWonListEvent) {
        // Every item in the list takes the event's single giftAmount before it is queued.
        result.luckyGiftWonList?.forEach {
            it.giftAmount = result.giftAmount
            luckyGiftWonQueue.add(it)
        }
        val wonSize = result.luckyGiftWonList?.size ?: 0
        if (wonSize > 0) {
            reportShareAction(actionType = StringDecoder.decode("rew\$ard"), rewardNum = wonSize)
            val index = Ref.IntRef()
            index.element = wonSize
            // The loop runs in the lifecycle scope. Every 400 ms with no dialog up, it takes the
            // next queued reward and shows it if its amount is above zero; rewards at zero are
            // dropped.
            ChatHelperUtils.getLifecycleScope(lifecycleOwner).launch {
                while (true) {
                    delay(debounceDelay)

                    if (dialogStack.empty()) {
                        val loopReward = luckyGiftWonQueue.removeLastOrNull()
                        if (loopReward != null && loopReward.giftAmount > 0 ) {
                            val dialogSize = luckyGiftReward(loopReward, index.element, dialogStack
                            ) { dismissDialog ->
                                loopReward.giftAmount = 0
                                if (dismissDialog) index.element--

                            }
                            // One dialog is shown each time, so the extra wait is 1 × 400 + 1 =
                            // 401 ms before the next check.
                            delay(dialogSize * debounceDelay + dialogSize * 1L)
                        }
                    }
                    // The loop ends only when nothing is queued and no reward dialog is open; the
                    // same check runs after a wait even if nothing was shown.
                    if (luckyGiftWonQueue.isEmpty() && dialogStack.isEmpty()) {
                        break
                    }
                }
            }
        }
    }

    /**
     * [reportShareAction] on [controller] in the static defaults form the Java dialog-close step
     * calls: bits 2 and 4 of [mask] take shareGiftNum's and rewardNum's default (0).
     */
    companion object {
        /**
         * Example: mask 6 sends both counts as 0, while mask 2 with shareGiftNum 5 and rewardNum 3
         * sends 0 and 3.
         */
        @JvmStatic
        fun reportShareAction(controller: GameWinShareController, actionType: String, shareGiftNum: Int, rewardNum: Int, mask: Int) =
            controller.reportShareAction(
                actionType,
                if (mask and 2 != 0) 0 else shareGiftNum,
                if (mask and 4 != 0) 0 else rewardNum
            )
    }
}
