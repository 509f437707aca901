/*
 * Shows the settlement screen after a live broadcast or a call ends, with income rows, audience
 * data, an optional gift-share level block and buttons to return to the room or close it.
 * Factory.newInstance packs the scene, channel id, finish source and ticket flag into arguments.
 * initListeners reads them back and sets party, free and owner flags from activities found in
 * ActivityStack; initData and initViews both read settleScene, so they rely on it being set first.
 * initViews observes settleViewModel.connectionState, and each result passes through
 * bindSettleData and the title, button and countdown logic. The click handlers from initAdapters
 * lead to backToLive, leaveLiveRoom and dismiss.
 */
package app.dialog3

import androidx.fragment.app.FragmentActivity

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import app.account3.Session
import app.account6.CurrencyType
import app.account6.SpecieSettleScene as GiftLevel
import app.achieve.AudienceRankAdapter
import app.analytics.TrackEvent
import app.animation.DeviceCapabilities
import app.anchor.AudienceInfo as AudienceItem
import app.anchor.SpecieSettleResult
import app.call2.GameController
import app.callpage.CallbackPageEvent
import app.call.report.CallStateManager
import app.camera.impl.ComposeBridge
import app.chatroom.CallUiHelper
import app.chatroom.message.ItemInfo
import app.chatroom.message.SettleAdapter
import app.click.ClickUtils
import app.connection.ConnectionHolder
import app.diagnostics.formatDecimal
import app.diagnostics.formatTime
import ui.setVisible
import app.dispatch2.MultiListener
import app.eventbus.BindEventBus
import app.eventbus.AppEventBus as EventBusUtils
import app.evromex.CodedStatus as NativeLiveLeaveEvent
import app.liveroom.ConnectionStateViewModel
import app.liveroom.activity.LiveRoomActivity
import app.live.pushroom.LivePushRoomActivity
import app.livestate.EmptyHolder
import app.mapping.ReplyMappers
import app.misc.ViewUtils
import app.paging2.Result2
import app.paging2.Success
import app.text.AppUtils
import app.text.MessageFormatter
import app.ui2.BaseFragment
import app.ui2.LtrDialog
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.launchTicker
import analytics.params.FormatHelper
import analytics.sender.EventSender
import unnamed.ChatHelperUtils

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.FinishFrom

import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播结束界面显示，然后还有回到直播间
 */
@BindEventBus
class LiveEndFragment: BaseFragment(){
    /**
     * Shown only when DeviceCapabilities reports support and the room is not in party mode; its
     * click asks for confirmation through confirmDialog before leaving the room.
     */
    private var closeRoomButton: TextView? = null

    /**
     * Its text is set to back-to-party, back-to-live, confirm or return-to-homepage depending on
     * state; it is hidden when finishFrom is LiveFinish, and a click calls backToLive.
     */
    var confirmButton: TextView? = null

    /** 关闭按钮 */
    private var closeButton: AppCompatImageView? = null

    /**收益列表**/
    private var incomeList: RecyclerView? = null

    /**
     * Made visible with the starting value by startCountDown and hidden whenever no countdown
     * should run.
     */
    @JvmField var countDownText: TextView? = null

    /** 倒计时动画 */
    private var countDownAnimator: ValueAnimator? = null

    /**
     * Root container; initAdapters gives it an empty click handler so taps do not reach views
     * underneath.
     */
    private var liveEndLayout: ConstraintLayout? = null

    private var audienceArrow: ImageView? = null

    /**
     * Bound to audienceAdapter in initData and fed at most three entries by loadSettleInfo.
     */
    private var audienceList: RecyclerView? = null

    /**
     * Visible only when the audience fetch in loadSettleInfo returns a non-empty list.
     */
    private var audienceLayout: ConstraintLayout? = null

    /**
     * Unsynchronized lazy, so it is only touched from the main thread: it is attached in initData
     * and filled inside a Main-context block.
     */
    private val audienceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AudienceRankAdapter()
    }

    /** 是否为主播 */
    var isRoomOwner = false

    /** 是否为派对房间 */
    var isPartyMode = false

    /** 时长文案 */
    private var durationText: TextView? = null

    /** 标题文案 */
    private var endTitleText: TextView? = null

    /**
     * Built on the first close-room click and reused on later clicks.
     */
    var confirmDialog: LtrDialog? = null

    /**
     * Replaced from arguments in initListeners; initViews skips the initial load while it is
     * empty.
     */
    var channelId: String = AppUtils.stripNoiseChars("")

    /**
     * Scoped to this fragment; loadResult fills it and its connectionState drives the observer in
     * initViews.
     */
    private val settleViewModel: ConnectionStateViewModel by viewModels()

    /** 礼物种子信息布局 */
    private var giftSpecieLayout: ConstraintLayout? = null

    /** 礼物种子名称 */
    private var giftSpecieText: TextView? = null

    /** 升级所需提示 */
    private var upToNextLevelText: TextView? = null

    /** 种子进度条 */
    private var specieProgress: ProgressBar? = null

    /** 等级最高文案 */
    private var levelTopTipsText: TextView? = null

    /** 其他等级副文案 */
    private var onlyTipsText: TextView? = null

    /** 直播结束场景 */
    private var settleScene: GiftLevel = GiftLevel.SPECIE_SETTLE_SCENE_NONE

    /** 直播结束原因 */
    private var finishFrom: FinishFrom = FinishFrom.VideoFinish

    /** 是否包含入场票 */
    private var hasEntryTicket = false

    /** 用户数据 */
    private var userDataLayout: ConstraintLayout? = null

    /**用户数据列表**/
    private var userDataList: RecyclerView? = null

    //30秒后超时处理
    private var autoCloseJob: Job? = null

    /** 是否是自由的room */
    var isFreeRoom = false

    /**
     * Read once when the fragment is constructed; getInt falls back to 30 when the config has no
     * value, and the result is the countdown length in seconds passed to startCountDown.
     */
    private val countDownSeconds = ComposeBridge.registerServiceConfig(
        "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
        ConfigManager.bz,
        AppUtils.stripNoiseChars("bas\$e"),
        AppUtils.stripNoiseChars("fun\$_li%ve")
    ).getInt(AppUtils.stripNoiseChars("ret\$urn%_li&ve_'roo(m_c)oun*tdo+wn"), 30)

    //加载弹窗
    private val loadingDialogHolder by lazy {
        // Created on first access, which needs the fragment to be attached because of
        // requireContext; initData and hideLoading are the places that first touch it.
        CallUiHelper.showLoadingDialog(requireContext(), cancelable = true, 58)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_live_call_end
    }

    /**
     * Runs after initListeners has set settleScene and initData has bound the views, and wires
     * data observers and the first load.
     */
    @Suppress("UNUSED_VARIABLE")
    override fun initViews() {
        // Runs for every settle result while the view lifecycle is active; each run reapplies the
        // whole screen, so a later result overwrites an earlier one.
        settleViewModel.connectionState.observe(viewLifecycleOwner) { settleInfo ->
            // 收到消息，取消弹窗
            if (settleScene == GiftLevel.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL) {
                // In the private-call scene the loading dialog and the 30-second ticker started in
                // initData are dropped as soon as any result arrives, so the timeout text is never
                // applied afterwards.
                hideLoading()
                autoCloseJob?.cancel()
            }

            // Integer division drops the remainder: a duration of 119 gives 1 and a duration of 59
            // gives 0.
            durationText?.text = ResourceUtils.getStringWithArgs(
                R.string.text_live_duration_min,
                settleInfo.duration / 60
            )
            // 根据 settleInfo 更新 UI
            bindSettleData(settleInfo)

            // The private-call title is the default; only the free-call scene and the three room
            // live scenes replace it, and every other scene keeps it.
            var tv =  R.string.text_private_call_end
            when (settleScene) {
                GiftLevel.SPECIE_SETTLE_SCENE_CALL_FREE_CALL -> {
                    // 免费通话
                    tv = R.string.text_free_call_end
                }
                GiftLevel.SPECIE_SETTLE_SCENE_ROOM_CHAT_LIVE,
                GiftLevel.SPECIE_SETTLE_SCENE_ROOM_COMM_LIVE,
                GiftLevel.SPECIE_SETTLE_SCENE_ROOM_GAME_LIVE -> {
                    // 一对多，正常结束
                    tv = R.string.text_live_end_tips
                }
                else -> {
                }
            }

            endTitleText?.text = getText(tv)

            // Party mode always starts the countdown; otherwise the countdown starts only when
            // CallUiHelper.retryCount is 2 or more, so a count of 1 shows the confirm text and
            // hides the countdown.
            if (isPartyMode) {
                confirmButton?.text = (ResourceUtils.getStringById(R.string.back_to_party))
                startCountDown(countDownSeconds)
            } else {
                if (CallUiHelper.retryCount >= 2) {
                    confirmButton?.text =
                        (ResourceUtils.getStringById(R.string.text_back_to_live))
                    startCountDown(countDownSeconds)
                } else {
                    confirmButton?.text = (ResourceUtils.getStringById(R.string.comm_confirm))
                    ViewUtils.makeGone(countDownText)
                }
            }

            // 非派对房时按设备支持情况显示关闭直播间按钮
            setVisible(closeRoomButton, DeviceCapabilities.isSupported() && !isPartyMode)
            // activeClose，不显示返回直播间按钮
            setVisible(confirmButton, finishFrom != FinishFrom.LiveFinish)
            // 主动关闭时，显示关闭按钮，隐藏倒计时
            if (finishFrom == FinishFrom.LiveFinish) {
                // This check runs after startCountDown above, so for LiveFinish a countdown just
                // started is cancelled and hidden again; moving it earlier would leave the
                // countdown running.
                ViewUtils.makeVisible(closeButton)
                countDownAnimator?.cancel()
                ViewUtils.makeGone(countDownText)
            } else {
                ViewUtils.makeGone(closeButton)
            }

            // The block is hidden when the result has no gift-share info, and its texts are then
            // left as they were.
            setVisible(giftSpecieLayout, settleInfo.extraGiftSpecieInfo != null)
            // The rate is multiplied by 100 before formatting, so a rate of 0.12 is formatted from
            // 12 and then gets a percent sign.
            settleInfo.extraGiftSpecieInfo?.let { giftSpecieInfo ->
                giftSpecieText?.text = ResourceUtils.getStringWithArgs(
                    R.string.text_your_current_share_now,
                    formatDecimal(giftSpecieInfo.currentSpecieRate * 100) + "%"
                )
                upToNextLevelText?.text = ResourceUtils.getStringWithArgs(
                    R.string.text_upgrade_to_level_up,
                    giftSpecieInfo.specieToUpgrade
                )
                // toInt drops any fractional part, so a progress of 49.9 shows as 49.
                specieProgress?.progress = giftSpecieInfo.progressPercentage.toInt()
                levelTopTipsText?.text = ResourceUtils.getStringWithArgs(
                    R.string.text_level_top_specie_tips,
                    formatDecimal(giftSpecieInfo.currentSpecieRate * 100) + "%"
                )
                // These four calls make the two sets exclusive: a top level shows only
                // levelTopTipsText, any other level shows the three remaining texts.
                setVisible(giftSpecieText, !giftSpecieInfo.isTopLevel)
                setVisible(upToNextLevelText, !giftSpecieInfo.isTopLevel)
                setVisible(onlyTipsText, !giftSpecieInfo.isTopLevel)
                setVisible(levelTopTipsText, giftSpecieInfo.isTopLevel)
            }
        }

        // Collected with the fragment's lifecycle scope, not the view's; only the private-call
        // scene reacts, loading with the scene and id carried by the push, because the initial
        // load below skips that scene.
        ReplyMappers.settlePush.observe(lifecycle.coroutineScope) { settleInfo, _ ->
            // 确保当前页面是私信通话
            if (settleScene == GiftLevel.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL) {
                loadSettleInfo(settleInfo.scene, settleInfo.id)
            }
        }

        AppLogger.instance.log(TAG, AppUtils.stripNoiseChars("sce\$ne=") + settleScene + AppUtils.stripNoiseChars(",ch\$ann%elI&d=") + channelId)
        /** 如果需要获取基本数据 */
        if (settleScene != GiftLevel.SPECIE_SETTLE_SCENE_NONE &&
            settleScene != GiftLevel.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL &&
            channelId.isNotEmpty()
        ) {
            // The initial request is made for every scene except NONE and private call, and only
            // when a channel id came in the arguments.
            loadSettleInfo(settleScene, channelId)
        }
    }

    /**
     * 读取参数并确定角色
     */
    @Suppress("UNUSED_VARIABLE")
    override fun initListeners() {
        // Reads the arguments that Factory.newInstance stored; a missing argument falls back to
        // NONE, an empty id, VideoFinish or no ticket.
        AppLogger.instance.log(TAG, AppUtils.stripNoiseChars("ini\$tDa%ta"))
        // 获取 Arguments
        settleScene = 
            arguments?.getSerializable(AppUtils.stripNoiseChars("set\$tle%_sc&ene")) as? GiftLevel
                ?: GiftLevel.SPECIE_SETTLE_SCENE_NONE
        channelId = arguments?.getString(AppUtils.stripNoiseChars("cha\$nne%l_i&d")) ?: AppUtils.stripNoiseChars("")
        finishFrom = 
            arguments?.getSerializable(AppUtils.stripNoiseChars("fin\$ish%_fr&om")) as? FinishFrom
                ?: FinishFrom.VideoFinish
        hasEntryTicket = arguments?.getBoolean(AppUtils.stripNoiseChars("key\$_ti%cke&t"), false) ?: false

        // 确定角色
        val liveRoomActivity = 
            ActivityStack.findActivityByClass(LiveRoomActivity::class.java) as? LiveRoomActivity
        // Room type 2 sets party mode and 0 sets free room; any other value, or a null roomParams,
        // clears both flags.
        if (liveRoomActivity != null) {
            val roomType = liveRoomActivity.roomParams?.roomType
            isPartyMode = roomType == 2
            isFreeRoom = roomType == 0
        }

        val livePushRoomActivity = 
            ActivityStack.findActivityByClass(LivePushRoomActivity::class.java) as? LivePushRoomActivity
        // Checked after LiveRoomActivity, so when both activities are on the stack the push room's
        // values win; only this branch sets isRoomOwner, and a null isOwner value counts as not
        // owner.
        if (livePushRoomActivity != null) {
            val pushRoomType = livePushRoomActivity.roomParams?.roomType
            isPartyMode = pushRoomType == 2
            isFreeRoom = pushRoomType == 0
            isRoomOwner = livePushRoomActivity.roomViewModel?.isOwner?.value == true
        }
    }

    // 初始化View
    @Suppress("UNUSED_VARIABLE")
    override fun initData() {
        // If fragmentRootView is null every view field stays null; all later uses go through safe
        // calls, so the screen simply stays empty.
        fragmentRootView?.apply {
            audienceList =  findViewById(R.id.rvAudienceList)
            confirmButton =  findViewById(R.id.tvConfirm)
            closeRoomButton =  findViewById(R.id.tvCloseRoom)
            liveEndLayout =  findViewById(R.id.wrapLiveEnd)
            closeButton = findViewById(R.id.closeIv)
            audienceArrow =  findViewById(R.id.ivAudienceArrow)
            audienceLayout = findViewById(R.id.clAudienceLayout)
            durationText =  findViewById(R.id.tvDuration)
            endTitleText = findViewById(R.id.tvEndTitle)
            countDownText =  findViewById(R.id.tvCountDown)
            giftSpecieLayout =  findViewById(R.id.clGiftSpecieLayout)
            giftSpecieText =  findViewById(R.id.tvGiftSpecie)
            upToNextLevelText =  findViewById(R.id.tvUpToNextLevelBeans)
            specieProgress =  findViewById(R.id.pbSpecie)
            levelTopTipsText =  findViewById(R.id.tvLevelTopTips)
            onlyTipsText =  findViewById(R.id.tvOnlyTips)
            incomeList =  findViewById(R.id.rvIncomeList)
            userDataLayout = findViewById(R.id.clUserDataLayout)
            userDataList=  findViewById(R.id.rvUserDataList)
            val incomeLayout =  findViewById<ConstraintLayout>(R.id.clIncomeLayout)
            val tvIncomeTitle: TextView? = findViewById(R.id.tvIncomeTitle)
            val tvUserDataTitle: TextView? = findViewById(R.id.tvUserDataTitle)
            val tvAudienceTitle: TextView? = findViewById(R.id.tvAudienceTitle)
        }

        // 初始显示空数据
        bindSettleData(SpecieSettleResult())
        // bindSettleData above fills the income list with empty values first, so rows show before
        // any data arrives.
        audienceList?.adapter = audienceAdapter

        // 如果是私信通话场景，显示加载弹窗
        if (settleScene == GiftLevel.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL) {
            // Checking isShowing first avoids showing the same dialog twice if initData runs
            // again.
            if(!loadingDialogHolder.isShowing){
                loadingDialogHolder.show()
            }

            AppLogger.instance.debug(TAG, AppUtils.stripNoiseChars("sho\$wLo%adi&ng"))

            // Waits 30000 ms on the view lifecycle scope; if no result has cancelled it by then,
            // the confirm button changes to return-to-homepage, close-room is hidden, the job
            // cancels itself and the loading dialog is hidden.
            autoCloseJob = launchTicker(30000L, ChatHelperUtils.getLifecycleScope(viewLifecycleOwner)) {
                // 30秒超时，更新文案
                confirmButton?.text =
                    (ResourceUtils.getStringById(R.string.text_return_to_homepage))
                ViewUtils.makeVisible(confirmButton)
                ViewUtils.makeGone(closeRoomButton)
                autoCloseJob?.cancel()
                hideLoading()
            }
        }
    }

    /**
     * 设置点击事件
     */
    override fun initAdapters() {
        // 拦截点击，防止穿透
        ClickUtils.setDebouncedClick(liveEndLayout) {
        }

        // Removes this fragment first; leaveLiveRoom runs only while a host activity is present.
        ClickUtils.setDebouncedClick(closeButton){
            dismiss()
            hostActivity?.let {
                leaveLiveRoom()
            }
        }

        //关闭弹窗
        ClickUtils.setDebouncedClick(confirmButton){
            // The role string passed here also becomes the event action in backToLive's tracking
            // event.
            backToLive(if (isRoomOwner) AppUtils.stripNoiseChars("anc\$hor") else AppUtils.stripNoiseChars("use\$r"))
        }

        //关闭直播间
        ClickUtils.setDebouncedClick(closeRoomButton){
            // The confirm listener is set again on every click, which replaces the previous one
            // instead of stacking listeners.
            if (confirmDialog == null) {
                confirmDialog = LtrDialog(requireContext())
                confirmDialog?.setHeadVisna(R.drawable.icon_call_error)
                confirmDialog?.setContent(ResourceUtils.getStringById(R.string.text_is_close_room))
                confirmDialog?.setBack("",ResourceUtils.getStringById(R.string.dialog_yes))
            }
            // Confirming dismisses the dialog, removes this fragment and then leaves the room.
            confirmDialog?.setOnConfirmClickListener {
                it?.dismiss()
                dismiss()
                leaveLiveRoom()
            }
            confirmDialog?.show()
        }

        ClickUtils.setDebouncedClick(audienceArrow){
            // Non-owners return here; for owners the handler goes on to nothing else.
            if (!isRoomOwner) {
                return@setDebouncedClick
            }
        }
        audienceAdapter.fn = MultiListener(this, 1)
    }

    /**
     * 根据 SpecieSettleResult 更新 UI（根据场景显示不同内容）
     */
    private fun bindSettleData(settleInfo: SpecieSettleResult) {
        // 公共部分：顶部 Header
        setVisible(durationText, isLiveScene())


        // 收益列表：复用同一 RecyclerView，根据场景填充不同数据
        val incomeItems = mutableListOf<ItemInfo>()
        // Live scenes build rows in this order: total, gift, optional extra reward, time, game,
        // optional entry fee, then silver beans or extra gift beans; call scenes build five fixed
        // rows.
        if (isLiveScene()) {
            // 直播结束：构建收益项
            incomeItems += ItemInfo(
                ResourceUtils.getStringById(R.string.str_live_settle_total_earning),
                settleInfo.totalSpecie.toString(),
                R.mipmap.icon_anchor_diamond_12
            )
            incomeItems += ItemInfo(
                ResourceUtils.getStringById(R.string.str_live_settle_gift_earning),
                settleInfo.giftSpecie.toString(),
                R.mipmap.icon_anchor_diamond_12
            )

            // 既非秀场主播也非派对主播时，添加活动额外奖励
            val isAnchor = Session.AccountRepository.currentUserInfo?.isLiveShowAnchor == false &&
                Session.AccountRepository.currentUserInfo?.isPartyAnchor == false
            // True only when both anchor flags are explicitly false; with no current user both
            // comparisons fail and the extra reward row is skipped.
            if (isAnchor) {
                incomeItems += ItemInfo(
                    ResourceUtils.getStringById(R.string.str_live_settle_extra_gift_reward),
                    settleInfo.giftExtraSpecie.toString(),
                    R.mipmap.icon_anchor_diamond_12
                )
            }

            incomeItems += ItemInfo(
                ResourceUtils.getStringById(R.string.str_live_settle_time_earning),
                settleInfo.timeSpecie.toString(),
                R.mipmap.icon_anchor_diamond_12
            )
            // A missing gameInfo or gameSpecie falls back to a constant string; the gold currency
            // type selects a different icon from the other types.
            incomeItems += ItemInfo(
                ResourceUtils.getStringById(R.string.str_live_settle_game_earning),
                settleInfo.gameInfo?.gameSpecie?.toString() ?: AppUtils.stripNoiseChars("0"),
                if (settleInfo.gameInfo?.currencyType == CurrencyType.CURRENCY_TYPE_GOLD) R.mipmap.icon_diamond_12 else R.mipmap.icon_anchor_diamond_12
            )

            // 添加入场费项（若房间有门票）
            if (hasEntryTicket) {
                incomeItems += ItemInfo(
                    ResourceUtils.getStringById(R.string.str_settle_entry_fee),
                    settleInfo.liveTicketSpecie.toString(),
                    R.mipmap.icon_anchor_diamond_12
                )
            }

            // 动态添加银豆/奖励（区分主播字段）
            val userInfo = Session.AccountRepository.currentUserInfo
            // A null user counts as not a show anchor and gets the silver-bean row; a show anchor
            // gets the extra gift beans row instead, and since the extra reward row above needs
            // isLiveShowAnchor to be false, giftExtraSpecie appears at most once.
            if (userInfo?.isLiveShowAnchor != true) {
                incomeItems += ItemInfo(
                    ResourceUtils.getStringById(R.string.str_live_settle_silver_bean),
                    settleInfo.totalSilverBeans.toString(),
                    R.mipmap.icon_silver_bean
                )
            } else {
                incomeItems += ItemInfo(
                    ResourceUtils.getStringById(R.string.text_extra_gift_beans),
                    settleInfo.giftExtraSpecie.toString(),
                    R.mipmap.icon_anchor_diamond_12
                )
            }

            // A new adapter replaces the previous one on each call, so the list always matches the
            // latest result.
            incomeList?.adapter = SettleAdapter(hostActivity, incomeItems)

        } else {
            // 通话结算：通话时长、时长收益、礼物收益、总收益、银豆
            incomeItems += ItemInfo(
                title = ResourceUtils.getStringById(R.string.str_settle_duration),
                content = settleInfo.duration.formatTime(),
                0
            )

            incomeItems += ItemInfo(
                title = ResourceUtils.getStringById(R.string.str_settle_time_earning),
                content = "${settleInfo.timeSpecie}",
                R.mipmap.icon_anchor_diamond_12
            )

            incomeItems += ItemInfo(
                title = ResourceUtils.getStringById(R.string.str_settle_gift_earning),
                content = "${settleInfo.giftSpecie}",
                R.mipmap.icon_anchor_diamond_12
            )

            // The total row is the only one given an extra color argument; the duration row above
            // uses 0 as its icon.
            incomeItems += ItemInfo(
                title = ResourceUtils.getStringById(R.string.str_settle_total_earning),
                content = "${settleInfo.totalSpecie}",
                R.mipmap.icon_anchor_diamond_12,
                R.color.color_f9ce15
            )

            incomeItems += ItemInfo(
                title = ResourceUtils.getStringById(R.string.text_silver_beans),
                content = "${settleInfo.totalSilverBeans}",
                R.mipmap.icon_silver_bean
            )

            incomeList?.adapter = SettleAdapter(hostActivity, incomeItems)
        }

        // 用户数据
        val userDataItems = mutableListOf<ItemInfo>()
        // When liveUserData is null the layout is hidden but its old adapter stays attached,
        // because the list is only replaced inside the let block.
        setVisible(userDataLayout, settleInfo.liveUserData != null)
        settleInfo.liveUserData?.let {
            userDataItems += ItemInfo(
                title = AppUtils.stripNoiseChars("Tot\$al %Use&rs"),
                content = "${it.audienceCount}",
                0
            )
            userDataItems += ItemInfo(
                title = AppUtils.stripNoiseChars("Sen\$d G%ift"),
                content = "${it.sendGiftCount}",
                0
            )
            userDataItems += ItemInfo(
                title = AppUtils.stripNoiseChars("New\$ Fa%ns"),
                content = "${it.newFansCount}",
                0
            )
            // The unit suffix is appended to the raw avgStayMinute value.
            userDataItems += ItemInfo(
                title = AppUtils.stripNoiseChars("Avg\$ Du%rat&ion"),
                content = "${it.avgStayMinute}${AppUtils.stripNoiseChars(" mi\$n")}",
                0
            )
            userDataList?.adapter = SettleAdapter(hostActivity, userDataItems)
        }
    }

    //开始倒计时
     fun startCountDown(seconds: Int) {
        // Shows the starting value, e.g. 30 as "30s", before the animator first reports.
        ViewUtils.makeVisible(countDownText)
        countDownText?.text = ""+seconds+"s"
        // Cancelling the previous animator keeps only one countdown running when a new result
        // restarts it.
        countDownAnimator?.cancel()
        //Animator将seconds转换到0
        countDownAnimator = ValueAnimator.ofInt(seconds, 0).apply {
            interpolator = LinearInterpolator()
            // Seconds become milliseconds, so 30 runs for 30000 ms, moving linearly from 30 to 0;
            // 0 seconds gives a zero-length animation.
            duration = seconds * 1000L
            addUpdateListener(CountdownListener(this@LiveEndFragment))
        }
        countDownAnimator?.start()
    }

    /**
     * Delivered on the main thread; only in the private-call scene does it send a tracking event
     * and finish the host activity, and any other scene ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorConnectSucEvent(anchorConnectSucEvent: EmptyHolder?) {
        if (settleScene == GiftLevel.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL) {
            AppLogger.instance.log(TAG, AppUtils.stripNoiseChars("onA\$nch%orC&onn'ect(Suc)Eve*nt +fin,ish"))
            EventSender.send(TrackEvent(AppUtils.stripNoiseChars("on_\$anc%hor&_co'nne(ct")), false, 3)
            activity?.finish()
        }
    }

    /**
     * Same pattern as the handler above for CallbackPageEvent: only the private-call scene tracks
     * and finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallbackPage(callbackPageEvent: CallbackPageEvent) {
        if (settleScene == GiftLevel.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL) {
            EventSender.send(TrackEvent(AppUtils.stripNoiseChars("on_\$cal%lba&ck_'pag(e")), false, 3)
            AppLogger.instance.log(TAG, AppUtils.stripNoiseChars("Cal\$lBa%ckP&age'Eve(nt )fin*ish"))
            activity?.finish()
        }
    }

    /**
     * 返回直播间
     */
    fun backToLive(type: String) {
        // While a call is in progress nothing happens; otherwise non-owners leave through
        // leaveLiveRoom, and owners post a leave event, finish the activity, join a game and are
        // tracked.
        AppLogger.instance.log(TAG, AppUtils.stripNoiseChars("bac\$kTo%Liv&e e'ven(tAc)tio*n=") + type + AppUtils.stripNoiseChars(" ch\$ann%elI&d=") + channelId)

        if (CallStateManager.instance.isInCall()) {
            // 通话中，不处理
            AppLogger.instance.log(TAG,AppUtils.stripNoiseChars("bac\$k t%o l&ive' ig(nor)ed"))
            return
        }

        // 主播或观众
        if (!isRoomOwner) {
            // Non-owners return here, so the tracking event at the end of this method is only sent
            // for owners.
            leaveLiveRoom()
            return
        }

        // Posted before the activity finishes, so subscribers receive it while the activity still
        // exists.
        EventBusUtils.post(NativeLiveLeaveEvent(4098, AppUtils.stripNoiseChars("fro\$m_c%all&_li've_(end")))

        // With no activity attached the finish and the game join are skipped, but the tracking
        // event below is still sent.
        activity?.let { activity ->
            activity.finish()
            // Throws IllegalStateException when no GameController service is registered, which
            // aborts the rest of backToLive including the tracking.
            val gameController = AppJoint.service(GameController::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), GameController::class.java, " in\$ter%fac&e").toString()
                )
            GameController.DefaultArgs.joinGameWithDefaults(
                gameController as GameController,
                activity,
                AppUtils.stripNoiseChars("fro\$m_c%all&_li've_(end"),
                null, 0, 0, 28
            )
        }

        // 埋点
        val anchorUid = Session.AccountRepository.uid
        // The event carries the role string passed in and the current account uid.
        val trackEvent = TrackEvent(AppUtils.stripNoiseChars("liv\$e_b%ack&_li've"))
        FormatHelper.putParams("eve\$nt_%act&ion", trackEvent, type, "anc\$hor%_ui&d", anchorUid)
        EventSender.send(trackEvent, false, 3)
    }

    /**
     * 是否为直播场景
     */
    private fun isLiveScene() = settleScene == GiftLevel.SPECIE_SETTLE_SCENE_ROOM_COMM_LIVE || settleScene == GiftLevel.SPECIE_SETTLE_SCENE_ROOM_GAME_LIVE || settleScene == GiftLevel.SPECIE_SETTLE_SCENE_ROOM_CHAT_LIVE


    /**
     * Takes this page off its host: the end screen adds it to its content without a back stack, so
     * it is removed from the manager that holds it (the contribute list above it is popped instead).
     */
    fun dismiss() {
        // commitAllowingStateLoss lets the removal go through even after the state has been saved,
        // at the cost that it is not kept in the saved state.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    /**
     * 关闭页面或重新进入主播房间
     */
    fun leaveLiveRoom(){
        // Both branches finish the activity; the else branch also starts a game with the anchor
        // uid when a LiveRoomActivity lookup returns one.
        activity?.let { activity ->
            //如果栈中有LiveRoomActivity
            if (ActivityStack.containsActivityClass(LiveRoomActivity::class.java)){
                activity.finish()
            }
            else {
                activity.finish()
                val liveRoomActivity = ActivityStack.findActivityByClass(LiveRoomActivity::class.java) as? LiveRoomActivity
                val anchorUid = liveRoomActivity?.roomParams?.anchorUid
                if (anchorUid != null) {
                    // Throws IllegalStateException when no GameController service is registered.
                    val gameController = AppJoint.service(GameController::class.java)
                        ?: throw IllegalStateException(
                            MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), GameController::class.java, " in\$ter%fac&e").toString()
                        )
                    GameController.DefaultArgs.startGameWithDefaults(
                        gameController as GameController,
                        requireActivity(),
                        null,
                        AppUtils.stripNoiseChars("fro\$m_c%all&_li've_(end"),
                        2,
                        Collections.singletonList(anchorUid),
                        0, null, null, null, 480
                    )
                }
            }
        }
    }

    /**
     * 拉取收益数据
     */
    private fun loadSettleInfo(scene: GiftLevel, channelId: String) {
        // The view model load runs in viewModelScope and so is not cancelled with the view; its
        // result reaches the screen through connectionState.
        AppLogger.instance.log(TAG,AppUtils.stripNoiseChars("get\$Spe%cie&Set'tle(Inf)o s*cen+e=") + scene + AppUtils.stripNoiseChars(",ch\$ann%elI&d=") + channelId)
        val viewModel = settleViewModel
        viewModel.viewModelScope.launch {
            viewModel.loadResult(scene, channelId)
        }

        // The audience list is fetched only for live scenes, on the IO dispatcher of the view
        // lifecycle scope, and the views are touched only after switching back to Main.
        if (isLiveScene()) {
            // 直播场景，获取观众列表
            ChatHelperUtils.getLifecycleScope(viewLifecycleOwner).launch(Dispatchers.IO) {
                val r = ConnectionHolder.connection.fetchItemList(channelId)
                when (r) {
                    is Success -> {
                        // The Success payload is cast to a nullable audience list without a type
                        // check.
                        @Suppress("UNCHECKED_CAST")
                        val data = r.data as List<AudienceItem>?
                        withContext(Dispatchers.Main) {
                            // An empty or null list hides the layout; a list of five entries shows
                            // only the first three.
                            setVisible(audienceLayout,  !data.isNullOrEmpty())
                            if (!data.isNullOrEmpty()) {
                                audienceAdapter.setNewData(data.take(3))
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Hides the loading dialog before the fragment goes, then also dismisses loadingDialog if it
     * was set and is showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }

    }

    /**
     * Cancelling here stops the animator from reporting after the views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownAnimator?.cancel()
        AppLogger.instance.log(TAG, AppUtils.stripNoiseChars("onD\$est%roy&Vie'w"))
    }


    /** 隐藏加载弹窗 */
    private fun hideLoading() {
        // Touching loadingDialogHolder creates the dialog if it does not exist yet, and the call
        // then only dismisses it when it is showing.
        if (loadingDialogHolder.isShowing) {
            loadingDialogHolder.dismiss()
        }

        AppLogger.instance.debug(TAG, AppUtils.stripNoiseChars("hid\$eLo%adi&ng"))
    }

    var loadingDialog: LtrDialog?= null

    /**
     * The four keys written here must match the ones initListeners reads back; each value is
     * stored under its own key.
     */
    object Factory {
        /**
         * 创建 LiveEndFragment 实例的工厂方法
         *
         * @param scene 结算场景
         * @param channelId 房间或频道 ID
         * @param finishFrom 结束来源
         * @param hasEntryTicket 是否有入场票
         * @return LiveEndFragment 实例
         */
        @JvmStatic
        fun newInstance(
            scene: GiftLevel,
            channelId: String,
            finishFrom: FinishFrom,
            hasEntryTicket: Boolean,
        ): LiveEndFragment {
            return LiveEndFragment().apply {
                val args = Bundle().apply {
                    putSerializable(AppUtils.stripNoiseChars("set\$tle%_sc&ene"), scene)
                    putString(AppUtils.stripNoiseChars("cha\$nne%l_i&d"), channelId)
                    putSerializable(AppUtils.stripNoiseChars("fin\$ish%_fr&om"), finishFrom)
                    putBoolean(AppUtils.stripNoiseChars("key\$_ti%cke&t"), hasEntryTicket)
                }
                arguments = args
            }
        }
    }

    companion object {
        /**
         * Log tag used by every AppLogger call in this fragment.
         */
        private val TAG = AppUtils.stripNoiseChars("Liv\$eCa%llE&ndF'rag(men)t")
        const val ZERO_VALUE = 0

        /** The first page (0, as ZERO_VALUE), under the name the live-call end screen reads before it adds this fragment. */
        const val DEFAULT_INDEX = ZERO_VALUE
    }
}
