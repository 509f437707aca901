/*
 * Shows a bottom-sheet card about one target user inside a live or party room. It fetches that
 * user's card data from LiveApiService, stores it in userInfo and renders it through bindUserInfo
 * into the view binding; bindUserInfo does nothing until both binding and userInfo are set.
 * Arguments supply the target uid and entry flags. initViews builds the binding, the analytics
 * room parameters and the window layout, onActivityReady starts the first fetch, and initData
 * wires the buttons for profile, chat, gift, report, kick, admin and mic control. EventBus
 * subscriptions refresh the card on one room event code and keep the mic-ban button in step with
 * mic list updates.
 */
package app.live.filter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.abtest.FollowRepository
import app.collect.AppUtils
import app.analytics.EventLogger
import logging.ErrorLogHelper
import analytics.params.EventParams
import app.analytics.params.FlagAppender
import analytics.params.LogHelper
import app.analytics2.AnalyticsReporter
import app.chat.floatwindow.FloatWindowManager
import app.chat.floatwindow.OnlineStatusViews
import app.push.PushChannel as ChatEntrance
import app.collect.ChatNavigator
import app.collect.StringCodec
import app.dialog.DialogActionListener
import app.dialog.ReportDialogs
import app.dialog5.ActionDismissClick
import app.event2.FollowUpdateEvent
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.galvivia.FollowRelation
import live.room.model.CallSignalCmdB as GiftPanelEvent
import app.wrapper.ValueWrapper as ResourcePlaceholder
import app.imageload.ImageLoader
import app.live.api.LiveApiService
import app.live.model2.LiveUserInfo
import app.live.model2.MicUpdate
import app.live.model2.ShowGiftEventInfo
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity as CallLiveRoomActivity
import app.evromex.CodedStatus as LiveRoomEvent
import app.liveroom.LiveRoomViewModel
import app.liveroom.RemoveRequestViewModel
import app.liveroom2.LiveRoomActivity
import app.pk.errorlog.InviteErrorLogger as TakeMicErrorLogger
import app.main2.UserStatusViewModel
import app.live.filter.MicTakenToastAction as InviteMicResultHandler
import app.live.filter.SvgaCallback as SvgaCallbackImpl
import app.util5.LambdaWrapper as MicChangeEvent
import app.misc.LoadingDialogHelper
import app.misc.ViewUtils
import app.network.ServiceCache
import app.profile.ProfileLauncher as ProfileNavigator
import app.analytics4.RoomTracker
import app.svga.SvgaPlayListener
import app.tracking.EventReporter
import app.ui.binding.UserInfoCardBaseBinding
import app.ui2.BaseDialogFragment2
import app.ui2.LtrDialog
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.DialogUtils as DialogFactory
import app.util3.LevelIconUtils
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util4.Formats
import app.diagnostics.ActivityUtils as ContextChecks
import ext.ViewExt
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.LiveStatParamModel
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo
import chat.beltevik.videocall.live.data.MicGiftUserInfo
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.opensource.svgaplayer.SVGAParser
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.FragmentHelpers

/**
 * 用户信息卡片底部弹窗
 */
@BindEventBus
class UserInfoCardDialog : BaseDialogFragment2() {

    companion object {
        const val FLAG_NONE = 0

    }

    /**
     * Reads the target uid from the arguments under a codec-decoded key on first access, then
     * caches it. Missing arguments or a missing key fall back to the codec's value for an empty
     * input. Every request and event in this dialog identifies the user through this value, via
     * getTargetUid.
     */
    val targetUidLazy      = lazy { arguments?.getString(StringCodec.decode("tar\$get%_ui&d")) ?: StringCodec.decode("") }
    /**
     * The entry point is read with a safe cast, so an absent value or a value of another
     * serializable type both become FollowRelation.Default. Its name is sent as the source in the
     * follow analytics events, and the value itself is passed when opening chat.
     */
    val entranceLazy       = lazy { (arguments?.getSerializable(StringCodec.decode("ext\$ra_%ent&ran'ce")) as? FollowRelation) ?: FollowRelation.Default }
    /**
     * When true, the avatar click still throttles itself but neither opens the profile nor
     * dismisses the card.
     */
    val fromPkLazy         = lazy { (arguments?.getBoolean(StringCodec.decode("ext\$ra_%fro&m_p'k")) ?: false) }
    /**
     * When true, the chat entry and the manage layout stay hidden even for room owners and
     * managers, because both visibility checks in bindUserInfo negate this flag.
     */
    val fromMessageLazy    = lazy { (arguments?.getBoolean(StringCodec.decode("ext\$ra_%fro&m_m'ess(age")) ?: false) }

    /**
     * This model is scoped to this fragment. It is only used as the coroutine scope for the
     * invite-to-mic request.
     */
    lateinit var userInfoViewModel: UserStatusViewModel
    /**
     * This model is scoped to the activity, so it shares room id, room info, role flags and room
     * type with the room screen that hosts the card.
     */
    lateinit var liveRoomViewModel: LiveRoomViewModel
    /**
     * This model is activity-scoped as well. Its viewModelScope runs the card fetches and the
     * admin requests, and removeRequest is called on it.
     */
    lateinit var followViewModel: RemoveRequestViewModel

    /**
     * Stays null until a card fetch succeeds, and is replaced by every later successful fetch. The
     * follow animation callback also changes its follower count in place.
     */
    var userInfo: LiveUserInfo? = null
    /**
     * Set in initViews only when rootView exists. Every UI method either returns early or uses a
     * safe call, so a null binding turns them into no-ops.
     */
    var binding: UserInfoCardBaseBinding? = null
    /**
     * Holds the open kick confirmation dialog. A second kick tap dismisses the old one first, and
     * onDestroyView dismisses whatever is still held.
     */
    var currentDialog: LtrDialog? = null
    /**
     * Set to true only when followStatus is exactly "->". Each follow request sent from the
     * animation callback flips it, and the new value decides whether the follower count goes up or
     * down.
     */
    var isFollowing = false
    /**
     * Read when the follow animation stops; only a true value makes that stop send the follow
     * events and the follow request.
     */
    @JvmField var svgaPlaying = false
    /**
     * Built in initViews from whichever room context is found. It supplies anchor, live id and
     * room type to the chat and gift analytics, and isPartyRoom gates the admin button.
     */
    var liveStatParams: LiveStatParamModel? = null

    override fun getLayoutResId(): Int = R.layout.fragment_dialog_user_info_card

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun followUpdate(r: FollowUpdateEvent) {
        // The toast needs loaded card data and a follow event; unfollow events, or events before
        // the first fetch succeeds, show nothing.
        if (userInfo != null && r.isFollow) {
            ToastUtils.showShortResource(R.string.comm_followed)
        }
    }

    /** 初始化 */
    override fun onActivityReady() {
        // Fragment-scoped, unlike the two activity-scoped models below.
        userInfoViewModel = ViewModelProvider(this)[UserStatusViewModel::class.java]
        liveRoomViewModel = ViewModelProvider(requireActivity())[LiveRoomViewModel::class.java]
        val viewModel = ViewModelProvider(requireActivity())[RemoveRequestViewModel::class.java]
        followViewModel = viewModel
        val targetUid = getTargetUid()
        // The card request pairs the target uid with the current room id, so the server can return
        // room-specific role and mic data.
        val roomId = liveRoomViewModel.getRoomId()

        val request = androidx.appcompat.app.oq.bz(
            ServiceCache.create(LiveApiService::class.java, true, true).getUserInfoCard(targetUid, roomId)
        )
        // Loading handling is prepared before launch; the same prepare-then-launch order is used
        // for the refresh in onLiveRoomEvent and for the set-admin request.
        LoadingDialogHelper.prepare(request)
        // Runs in the activity-scoped follow model's scope, so the request is bound to that
        // model's lifetime rather than to this dialog's view.
        request.launch(
            viewModel.viewModelScope,
            CoroutineStart.DEFAULT
        )
        // Each success replaces userInfo and re-renders the whole card through bindUserInfo.
        request.success.observe(null) { response: LiveUserInfo ->
            userInfo = response
            bindUserInfo()
        }
    }


    override fun initViews() {
        val root = rootView
        // With no root view the binding stays null, and bindUserInfo, playSvga, setMicBanned and
        // initData's listeners then do nothing.
        binding = if (root != null) UserInfoCardBaseBinding.bind(root) else null
        // Room fields are taken from the first context that matches: a current LiveRoomActivity,
        // then a showing float window, then a CallLiveRoomActivity that is either current or on
        // top of the stack. If none matches, the model keeps its defaults.
        var statParams = LiveStatParamModel()
        val current = ActivityStack.currentActivity
        if (current is LiveRoomActivity) {
            current.roomParams?.apply {
                statParams.roomType = previewRoomType
                statParams.liveId = this.liveId ?: StringCodec.decode("")
                statParams.anchorUid = this.anchorUid ?: StringCodec.decode("")
            }
        } else if (FloatWindowManager.isFloatShowing()) {
            val info = FloatWindowManager.currentRoom?.roomInfo
            // A float window without room info records room type -1 and codec fallbacks for the
            // ids.
            statParams.roomType = info?.roomType ?: -1
            statParams.liveId = info?.liveId ?: StringCodec.decode("")
            statParams.anchorUid = info?.anchorInfo?.anchorUid ?: StringCodec.decode("")
        } else {
            val activity =
                (ActivityStack.currentActivity as? CallLiveRoomActivity)
                    ?: (ActivityStack.topActivityFromStack as? CallLiveRoomActivity)
            activity?.roomParams?.apply {
                statParams.roomType = previewRoomType
                statParams.liveId = this.liveId ?: StringCodec.decode("")
                statParams.anchorUid = this.anchorUid ?: StringCodec.decode("")
            }
        }
        liveStatParams = statParams
        val showReportEvent = StringCodec.decode("sho\$w")
        // Interview mode picks one of two codec strings as the user type; the same choice is
        // repeated in the chat and gift analytics.
        val userType = if (AppUtils.isInterviewMode()) StringCodec.decode("anc\$hor") else StringCodec.decode("use\$r")
        val anchorUid = RoomTracker.anchorId ?: StringCodec.decode("")
        val liveId = RoomTracker.liveId ?: StringCodec.decode("")
        val fromType = StringCodec.decode("0")
        val isSuccess = StringCodec.decode("suc\$ces%s")
        // This show event takes anchor, live id, room and mode type from RoomTracker, while the
        // chat and gift events later use liveStatParams instead.
        AnalyticsReporter.reportInfoCard(
            showReportEvent,
            userType,
            anchorUid,
            liveId,
            fromType,
            isSuccess,
            RoomTracker.roomType.toString(),
            RoomTracker.modeType.toString()
        )

        val window = dialog?.window
        // 设置弹窗背景透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The final attributes below override the height to WRAP_CONTENT with bottom gravity, so
        // the card is full width, sized to its content and anchored to the bottom edge.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val attributes = window!!.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setWindowAnimations(R.style.BottomOnlineDialog)
    }

    /**
     * 获取目标用户ID
     */
    fun getTargetUid(): String {
        // The first call resolves the lazy from the arguments; later calls return the cached uid
        // even if the arguments change.
        return targetUidLazy.value
    }

    /**
     * 更新底部按钮状态（根据 userInfo 和 binding）
     */
    fun updateBottomButtonState() {
        // Called from bindUserInfo only when the invite-to-mic button is shown in a PK live for a
        // target who is not seated.
        val b = binding ?: return
        val u = userInfo
        // Only an explicit true isVideoCallMode enables the button. A null userInfo or a false
        // value dims it to half opacity and disables it.
        if (u?.isVideoCallMode == true) {
            b.nameText.alpha = 1.0f
            b.nameText.isEnabled = true
        } else {
            // 变暗并禁用
            b.nameText.alpha = 0.5f
            b.nameText.isEnabled = false
        }
    }

    /**
     * 根据 userInfo 更新 UI 显示
     */
    fun bindUserInfo() {
        val b = binding ?: return
        val user = userInfo ?: return
        b.avatarImage.loadAvatar(
            user.avatarUrl,
            user.packageItems?.avatarFrame?.rscUrl,
            user.packageItems?.avatarFrame?.rscType,
            1.0f,
            ResourcePlaceholder(R.mipmap.avatar_default_round)
        )
        b.nicknameText.text = user.nickname
        val genderIcon = b.genderIcon
        // A user who is neither male nor female leaves the icon as the layout or a previous bind
        // set it.
        if (user.isMale) {
            genderIcon.setBackgroundResource(R.drawable.shape_call_age_bg_man)
            genderIcon.setImageResource(R.mipmap.ic_user_info_card_male)
        } else if (user.isFemale) {
            genderIcon.setBackgroundResource(R.drawable.shape_call_age_bg_woman)
            genderIcon.setImageResource(R.mipmap.ic_user_info_card_female)
        }
        val signature = user.signature
        val signatureView = b.signatureText
        // The visibility follows whether the signature is empty, while the text is assigned in
        // both cases, including null.
        if (TextUtils.isEmpty(signature)) {
            ViewExt.setVisible(signatureView, false)
        } else {
            ViewExt.setVisible(signatureView, true)
        }
        signatureView.text = signature
        isFollowing = user.followStatus == "->"
        val followStatus = user.followStatus
        // The follow animation is hidden for "->" and "<>" and shown for any other status,
        // including null. For example, "<>" makes showFollowButton false, so the view is set to
        // gone.
        val showFollowButton = !(followStatus == "->" || followStatus == "<>")
        val tag = StringCodec.decode("Use\$rIn%foC&ard'Dia(log)Fra*gme+nt")
        LogHelper.logFlag("set\$Fol%low&Vie'w i(sSh)owL*ike+Svg,a=", StringBuilder(), showFollowButton, AppLogger, tag)
        if (showFollowButton) {
            // Passing false loads the looping asset, which plays until the view is hidden or
            // another animation replaces it.
            playSvga(false)
        } else {
            ViewUtils.gone(binding?.svgaView)
        }
        // A negative level hides the icon, but setLevelIcon is still called with that level.
        val hasLevel = user.level >= 0
        val levelIcon = b.levelIcon
        ViewExt.setVisible(levelIcon, hasLevel)
        LevelIconUtils.setLevelIcon(user.level, levelIcon, user.levelType)
        val roomInfo = liveRoomViewModel.liveRoomInfo.value
        if (roomInfo != null) {
            // Any mic status other than "on" counts as banned. If the target has no mic entry or
            // the status is null, the button keeps its previous state.
            val micUser = roomInfo.getMicUserInfo(user.userId, null)
            if (micUser != null) {
                val micStatus = micUser.micStatus
                if (micStatus != null) {
                    setMicBanned(micStatus != "on")
                }
            }
        }
        OnlineStatusViews.bind(b.onlineStatusIcon, b.onlineStatusText, user.userId)
        binding?.let { current ->
            ViewExt.setVisible(current.actionLayout, true)
            val viewCtrl = user.viewCtrl
            // The chat entry needs the server's showIm flag and is always hidden when the card was
            // opened from a message.
            val showIm = viewCtrl != null && viewCtrl.showIm && !fromMessageLazy.value
            ViewExt.setVisible(current.leftTagLayout, showIm)
        }
        // The checks below read the room view model through the card's view of it (UserCardRoomView),
        // which gives the owner flag as a Boolean.
        val liveRoomViewModel = UserCardRoomView(this.liveRoomViewModel)
        // A mismatch skips the whole management block, so the manage, kick and mic buttons keep
        // whatever visibility they already had.
        if (user.targetLiveId != liveRoomViewModel.getRoomId()) {
            AppLogger.i(
                StringCodec.decode("Use\$rIn%foC&ard'Dia(log)Fra*gme+nt"),
                StringCodec.decode("set\$Roo%mFu&nct'ion(But)ton*Vis+ibl,e r-etu.rn /rea0l l1ive2Id=") + user.targetLiveId
            )
        } else {
            binding?.let { manageBinding ->
                val canManage = !fromMessageLazy.value
                val manageLayout = manageBinding.manageLayout
                // A viewer who is neither owner nor manager never sees management. An owner sees
                // it unless the card came from a message. A manager sees it only when the target,
                // read from userInfo, is neither owner nor manager.
                if (!liveRoomViewModel.isOwner && !liveRoomViewModel.isManager) {
                    ViewExt.setVisible(manageLayout, false)
                } else {
                    if (liveRoomViewModel.isOwner) {
                        ViewExt.setVisible(manageLayout, canManage)
                    } else {
                        val owner = userInfo
                        if (owner != null && !owner.isOwner) {
                            val admin = userInfo
                            if (admin != null && !admin.isManager) {
                                ViewExt.setVisible(manageLayout, canManage)
                            } else {
                                ViewExt.setVisible(manageLayout, false)
                            }
                        } else {
                            ViewExt.setVisible(manageLayout, false)
                        }
                    }
                    // The kick entry is shown to every owner or manager viewer, whatever the
                    // target's role.
                    ViewExt.setVisible(manageBinding.signText, true)
                    binding?.let { micBinding ->
                        val partyMode = if (!liveRoomViewModel.isPkLive) {
                            val info = liveRoomViewModel.liveRoomInfo.value
                            info != null && info.roomType == 1
                        } else {
                            true
                        }
                        val downMic = micBinding.levelText
                        val banMic = micBinding.fansText
                        val inviteMic = micBinding.nameText
                        if (!partyMode) {
                            ViewExt.setVisible(banMic, false)
                            ViewExt.setVisible(downMic, false)
                            ViewExt.setVisible(inviteMic, false)
                        } else {
                            val info = liveRoomViewModel.liveRoomInfo.value
                            val micUser = info?.getMicUserInfo(getTargetUid(), null)
                            // micIndex above 0 means the target is seated, which shows ban and
                            // take-down and hides invite. A target with index 0 or no entry gets
                            // invite only in PK live, with its enabled state set by
                            // updateBottomButtonState.
                            if (micUser != null && micUser.micIndex > 0) {
                                ViewExt.setVisible(banMic, true)
                                ViewExt.setVisible(downMic, true)
                                ViewExt.setVisible(inviteMic, false)
                            } else {
                                ViewExt.setVisible(banMic, false)
                                ViewExt.setVisible(downMic, false)
                                if (liveRoomViewModel.isPkLive) {
                                    ViewExt.setVisible(inviteMic, true)
                                    updateBottomButtonState()
                                } else {
                                    ViewExt.setVisible(inviteMic, false)
                                }
                            }
                        }
                    }
                }
            }
        }
        val decorations = user.packageItems
        if (decorations != null) {
            val frameView = binding?.profileFrameImage
            if (frameView != null) {
                // Glide is bound to this fragment, so the load follows the fragment lifecycle; a
                // null frame URL is passed through unchanged.
                Glide.with(this).load(decorations.profileFrame?.rscUrl).into(frameView)
            }
        }
        val statParams = liveStatParams
        // Only the owner of a party room sees the admin button. Its icon and label show the remove
        // action when the target is already a manager and the set action otherwise.
        val showAdmin = if (statParams != null && statParams.isPartyRoom()) {
            liveRoomViewModel.isOwner
        } else {
            false
        }
        val adminButton = b.followText
        ViewExt.setVisible(adminButton, showAdmin)
        if (user.isManager) {
            adminButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_user_info_card_remove_admin, 0, 0)
            adminButton.text = ResourceUtils.getString(R.string.party_room_remove_admin)
        } else {
            adminButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_user_info_card_set_admin, 0, 0)
            adminButton.text = ResourceUtils.getString(R.string.party_room_set_admin)
        }
        val role = user.role ?: StringCodec.decode("")
        binding?.let { roleBinding ->
            val roleIcon = roleBinding.roleIcon
            // Only the exact roles "manager" and "owner" show an icon; any other value, or a null
            // role mapped through the codec fallback, hides it.
            if (role == "manager") {
                roleIcon.setImageResource(R.mipmap.ic_user_info_admin)
                ViewUtils.visible(roleIcon)
            } else if (role == "owner") {
                roleIcon.setImageResource(R.mipmap.ic_user_info_card_owner)
                ViewUtils.visible(roleIcon)
            } else {
                ViewUtils.gone(roleIcon)
            }
        }
        val memberIconUrl = user.memberInfo?.memberIcon
        val memberIconView = b.memberIconView
        if (!memberIconUrl.isNullOrEmpty()) {
            ViewExt.setShown(memberIconView, true)
            ImageLoader.load(requireContext(), memberIconView, user.memberInfo?.memberIcon)
        } else {
            ViewExt.setShown(memberIconView, false)
        }
        val medalContainer = b.medalContainer
        // Clearing first keeps a re-bind after a refresh from stacking medals. At most the first
        // three URLs are shown, each wrap-width (-2 is WRAP_CONTENT) and 15 dp tall with 4 dp end
        // and 7 dp top margins.
        medalContainer.removeAllViews()
        val medals = user.medalUrls
        if (medals != null) {
            for (url in medals.take(3)) {
                val wrapper = ImageViewWrapper(requireActivity())
                val params = FlexboxLayout.LayoutParams(-2, ViewExt.dp(15))
                params.marginEnd = ViewExt.dp(4)
                params.topMargin = ViewExt.dp(7)
                wrapper.layoutParams = params
                wrapper.adjustViewBounds = true
                ImageLoader.load(requireActivity(), wrapper, url)
                medalContainer.addView(wrapper)
            }
        }
        val intimacyView = binding?.intimacyIcon
        if (intimacyView != null) {
            val context = context
            // Without an attached context, the intimacy icon is left as it was.
            if (context != null) {
                var relation: IntimacyRelationInfo? = null
                val candidate = user.intimacyRelationInfo
                if (candidate != null && AppUtils.isInterviewMode()) {
                    // 检查类型 12 是否在列表中
                    val types = intArrayOf(7, 0, 8, 40, 43)
                    for (i in 0 until 5) {
                        if (12 == types[i]) {
                            relation = candidate
                            break
                        }
                    }
                }
                ViewExt.setShown(intimacyView, relation != null)
                if (relation != null) {
                    ImageLoader.load(context, intimacyView, relation.icon)
                }
            }
        }
        // Only hides the gift entry; a later bind with hideGift false does not show it again.
        if (user.hideGift) {
            ViewExt.setVisible(b.rightTagLayout, false)
        }
    }

    override fun initData() {
        // With a null binding no listener is installed. Most handlers below disable the view and
        // re-enable it after 600 ms through postDelayed, so quick repeated taps run the action
        // only once.
        binding?.apply {
            dividerView.setOnClickListener {
                dividerView.isClickable = false
                // 取消弹窗
                dismissAllowingStateLoss()
                // The re-enable is posted on the view itself, so it still runs after the dialog is
                // dismissed.
                it.postDelayed({
                    it.isClickable = true
                }, 600)
            }
            badgeIcon.setOnClickListener {
                badgeIcon.isClickable = false
                // reportUser is a suspend function, so it is launched in the coroutine scope
                // FragmentHelpers provides for this dialog.
                FragmentHelpers.scopeOf(this@UserInfoCardDialog).launch {
                    // 举报
                    reportUser()
                }
                badgeIcon.postDelayed({
                    badgeIcon.isClickable = true
                }, 600)
            }

            svgaView.apply {
                // Clicking plays the one-shot animation and reports the like event immediately.
                // The follow request itself is sent from onStopped when that animation ends.
                setOnClickListener {
                    it.isClickable = false
                    // 播放关注动画
                    playSvga(true)
                    val action = StringCodec.decode("cli\$ck")
                    val anchorUid = getTargetUid()
                    val from = StringCodec.decode("2")
                    val roomType = liveRoomViewModel.roomType.value.toString()
                    val modeType = RoomTracker.modeType.toString()
                    val likeEvent = EventLogger(StringCodec.decode("liv\$e_l%ike"))
                    EventParams.putTwo("eve\$nt_%act&ion", likeEvent, action, "anc\$hor%_ui&d", anchorUid)
                    EventParams.putTwo("fro\$m", likeEvent, from, "roo\$mTy%pe", roomType)
                    likeEvent.put(StringCodec.decode("mod\$e_t%ype"), modeType)
                    EventReporter.report(likeEvent)
                    it.postDelayed({
                        it.isClickable = true
                    }, 600)
                }
                setCallback(object : SvgaPlayListener {

                    override fun onStarted() {
                        Unit
                    }

                    override fun onRepeated() {
                        Unit
                    }

                    // Work happens only when svgaPlaying is true. The click event is reported
                    // first. The follow is sent only when both followStatus and userId are
                    // present, and the view is hidden either way.
                    override fun onStopped() {
                        val tag = StringCodec.decode("Use\$rIn%foC&ard'Dia(log)Fra*gme+nt")
                        val builder = StringBuilder().append(StringCodec.decode("onF\$ini%she&d i'sPl(ayA)fte*rAn+im="))
                        FlagAppender.logFlag(builder, svgaPlaying, AppLogger, tag)
                        if (svgaPlaying) {
                            val clickEvent = EventLogger(StringCodec.decode("pro\$_cl%ick&_fo'llo(w"))
                            clickEvent.put(StringCodec.decode("tar\$get%_ui&d"), getTargetUid())
                            clickEvent.put(StringCodec.decode("fro\$m"), entranceLazy.value.name)
                            clickEvent.put(StringCodec.decode("CON\$TEN%T"), userInfo?.followStatus)
                            EventReporter.report(clickEvent)

                            if (userInfo?.followStatus != null) {
                                val uid = userInfo?.userId
                                if (uid != null) {
                                    val followEvent = EventLogger(StringCodec.decode("use\$r_p%ro_&fol'low"))
                                    followEvent.put(StringCodec.decode("tar\$get%_ui&d"), getTargetUid())
                                    followEvent.put(StringCodec.decode("fro\$m"), entranceLazy.value.name)
                                    EventReporter.report(followEvent)
                                    val relation = StringCodec.decode("min\$i_p%rof&ile'_fo(llo)w")
                                    val source = StringCodec.decode("liv\$e")
                                    val liveId = liveRoomViewModel.getRoomId()
                                    val roomType = liveRoomViewModel.roomType.value.toString()
                                    // After each request isFollowing is flipped, and the follower
                                    // count moves by one in the matching direction. A decrement is
                                    // skipped at zero, so a count of 0 stays 0.
                                    FollowRepository.follow(uid, relation, liveId, roomType, source)
                                    isFollowing = !isFollowing
                                    val likeClickEvent = EventLogger(StringCodec.decode("use\$r_l%ike&_cl'ick"))
                                    likeClickEvent.put(StringCodec.decode("is_\$fol%low"), isFollowing.toString())
                                    EventReporter.report(likeClickEvent)
                                    // 更新粉丝数
                                    userInfo?.apply {
                                        if (isFollowing) {
                                            follower += 1
                                        } else {
                                            if (follower > 0) {
                                                follower -= 1
                                            }
                                        }
                                    }
                                }
                            }
                            // this@apply is the SVGA view, so the follow animation disappears once
                            // its run ends, whether or not a follow was sent.
                            ViewUtils.gone(this@apply)
                        }
                    }

                    override fun onPause() {
                        Unit
                    }
                })
            }
            // 头像
            avatarImage.setOnClickListener {
                // 跳转到用户主页
                it.isClickable = false
                // Navigation and dismissal both need loaded card data; opened from PK, the tap
                // only runs the throttle.
                if (!fromPkLazy.value) {
                    userInfo?.let { user ->
                        ProfileNavigator.open(
                            requireActivity(),
                            user.userId,
                            FollowRelation.UserInfoCardAvatar
                        )
                        dismissAllowingStateLoss()
                    }

                }
                it.postDelayed({
                    it.isClickable = true
                }, 600)
            }
            signText.setOnClickListener {
                // 弹出踢人底部弹窗
                it.isClickable = false
                // Needs a usable context and a loaded nickname; otherwise the tap only runs the
                // throttle. A previous kick dialog is closed first so only one is open.
                if (!ContextChecks.isInvalid(this@UserInfoCardDialog.context)) {
                    val roomUserName = userInfo?.nickname
                    if (roomUserName != null) {
                        currentDialog?.dismiss()
                        val context = requireContext()
                        val confirmAction = KickRequestDialog(this@UserInfoCardDialog)
                        val cancelAction = KickCancelAction
                        val layout = LayoutInflaters.from(context)
                            .inflate(R.layout.dialog_kick_out_room, null)
                        val dialog = DialogFactory.createBottomDialog(context, layout)
                        // Outside touches do not close the confirmation; only the cancel and
                        // confirm buttons do.
                        dialog.setCanceledOnTouchOutside(false)
                        layout.findViewById<TextView>(R.id.tvKickOutRoomContent)
                            .text = ResourceUtils.getString(R.string.kick_out_room_content, roomUserName)

                        val cancel = layout.findViewById<TextView>(R.id.tvKickOutRoomCancel)
                        val confirm = layout.findViewById<TextView>(R.id.tvKickOutRoomConfirm)

                        cancel.setOnClickListener(DialogActionListener(2, dialog, cancelAction))

                        // Confirmation runs KickRequestDialog for this card through
                        // ActionDismissClick, which also receives the dialog.
                        confirm.setOnClickListener(
                            ActionDismissClick(
                                confirm,
                                dialog,
                                confirmAction
                            )
                        )

                        // Stored so that a later tap, or onDestroyView, can dismiss it.
                        currentDialog = dialog
                        dialog.show()
                    }
                }
                it.postDelayed({
                    it.isClickable = true
                }, 600)
            }

            // 禁麦
            fansText.setOnClickListener {
                it.isClickable = false
                // 禁麦 / 取消禁麦
                if (fansText.isSelected) {
                    EventBus.post(MicChangeEvent(77834, getTargetUid()))
                } else {
                    EventBus.post(MicChangeEvent(77833, getTargetUid()))
                }
                it.postDelayed({
                    it.isClickable = true
                }, 600)
            }
            levelText.setOnClickListener {
                it.isClickable = false
                // 下麦
                EventBus.post(MicChangeEvent(77832, getTargetUid()))
                dismissAllowingStateLoss()
                it.postDelayed({
                    it.isClickable = true
                }, 600)
            }
            // This button relies on ClickUtils throttling instead of the disable-and-repost
            // pattern the other buttons use.
            ClickUtils.setThrottledClickListener(nameText) { _ ->
                val viewModel = userInfoViewModel
                val roomId = liveRoomViewModel.getRoomId()
                val targetUid = getTargetUid()
                val request = androidx.appcompat.app.oq.bz(
                    ServiceCache.create(LiveApiService::class.java, true, true).inviteTakeMic(roomId, targetUid)
                )
                // Failures go to TakeMicErrorLogger, and successes go to InviteMicResultHandler
                // bound to this dialog.
                request.failure.observe(null, TakeMicErrorLogger)
                request.launch(viewModel.viewModelScope, CoroutineStart.DEFAULT)
                request.success.observe(this@UserInfoCardDialog, InviteMicResultHandler(this@UserInfoCardDialog))
                // The loading indicator is attached only while the fragment is neither being
                // removed nor detached.
                if (!isRemoving && !isDetached) {
                    LoadingDialogHelper.showLoading(request, this@UserInfoCardDialog, this@UserInfoCardDialog.context, true, null)
                }
                LoadingDialogHelper.prepare(request)
                val from = StringCodec.decode("1")
                val role = Formats.getRoleKey()
                val roomRole = liveRoomViewModel.roleLabel()
                val modeType = RoomTracker.modeType.toString()
                val inviteEvent = EventLogger(StringCodec.decode("inv\$ite%d_t&ake'_mi(c"))
                EventParams.putTwo("fro\$m", inviteEvent, from, "rol\$e", role)
                EventParams.putTwo("roo\$m_r%ole", inviteEvent, roomRole, "mod\$e_t%ype", modeType)
                EventReporter.report(inviteEvent)
            }

            leftTagLayout.setOnClickListener {
                it.isClickable = false
                if (!ContextChecks.isInvalid(this@UserInfoCardDialog.context)) {
                    // Needs a usable context and a loaded user id. With no liveStatParams the room
                    // type is sent as the string "null", because the template interpolates a null
                    // value.
                    val uid = userInfo?.userId
                    if (uid != null) {
                        AnalyticsReporter.reportInfoCard(
                            StringCodec.decode("mes\$sag%e"),
                            if (AppUtils.isInterviewMode()) StringCodec.decode("anc\$hor") else StringCodec.decode("use\$r"),
                            liveStatParams?.anchorUid ?: StringCodec.decode(""),
                            liveStatParams?.liveId ?: StringCodec.decode(""),
                            StringCodec.decode("0"),
                            StringCodec.decode("suc\$ces%s"),
                            "${liveStatParams?.roomType}",
                            RoomTracker.modeType.toString()
                        )
                        // The card's own entrance is passed along with the chat entry type, and
                        // the card closes after navigating.
                        ChatNavigator.openChat(requireContext(), uid, ChatEntrance.UserInfoCard, entranceLazy.value)
                        dismissAllowingStateLoss()
                    }
                }
                it.postDelayed({
                    it.isClickable = true
                }, 600)

            }

            // 发送礼物
            rightTagLayout.setOnClickListener {
                it.isClickable = false
                // Gift opening needs card data for the recipient: with no userInfo the panel
                // receives a null recipient.
                if (!ContextChecks.isUnavailable(this@UserInfoCardDialog.context)) {
                    AnalyticsReporter.reportInfoCard(
                        StringCodec.decode("gif\$t"),
                        if (AppUtils.isInterviewMode()) StringCodec.decode("anc\$hor") else StringCodec.decode("use\$r"),
                        liveStatParams?.anchorUid ?: StringCodec.decode(""),
                        liveStatParams?.liveId ?: StringCodec.decode(""),
                        StringCodec.decode("0"),
                        StringCodec.decode("suc\$ces%s"),
                        "${liveStatParams?.roomType}",
                        RoomTracker.modeType.toString()
                    )
                    val openFrom = SendGiftFromType.UserCard.type
                    val showGiftEventInfo = ShowGiftEventInfo(
                        false,
                        openFrom,
                        micGiftUserInfo = userInfo?.run {
                            MicGiftUserInfo(
                                1,
                                userId,
                                nickname,
                                avatarUrl,
                                role
                            )
                        }
                    )
                    // The gift panel is opened by sending code 8216 on the EventBus, and the card
                    // closes right after.
                    EventBus.send(GiftPanelEvent(8216, showGiftEventInfo))

                    dismissAllowingStateLoss()
                }
                it.postDelayed({
                    it.isClickable = true
                }, 600)
            }

            followText.setOnClickListener {
                it.isClickable = false
                if (!ContextChecks.isInvalid(this@UserInfoCardDialog.context)) {
                    val activity = requireActivity()
                    val user = userInfo
                    // The dialog is built with the target's current manager flag. The callback
                    // reads userInfo again when it runs, so a refresh in between changes which
                    // request it sends.
                    FragmentHelpers.createAdminDialog(activity, user != null && user.isManager) {
                        val current = userInfo
                        if (current != null && current.isManager) {
                            val viewModel = followViewModel
                            val uid = userInfo?.userId ?: StringCodec.decode("")
                            val liveId = liveRoomViewModel.liveRoomInfo.value?.liveId ?: StringCodec.decode("")
                            val roomCode = liveRoomViewModel.liveRoomInfo.value?.roomCode ?: StringCodec.decode("")
                            // A current manager is removed through the follow model; missing ids
                            // fall back to the codec's value for an empty input.
                            viewModel.removeRequest(uid, liveId, roomCode).success.observe(null, UserRoleToast)
                        } else {
                            val viewModel = followViewModel
                            val uid = userInfo?.userId ?: StringCodec.decode("")
                            val liveId = liveRoomViewModel.liveRoomInfo.value?.liveId ?: StringCodec.decode("")
                            val roomCode = liveRoomViewModel.liveRoomInfo.value?.roomCode ?: StringCodec.decode("")
                            // A non-manager is promoted with a codec-decoded action string, using
                            // the same prepare, launch and observe order as the card fetch.
                            val request = androidx.appcompat.app.oq.bz(
                                ServiceCache.create(LiveApiService::class.java, true, true)
                                    .manageRoomManagerRole(uid, StringCodec.decode("set"), liveId, roomCode)
                            )
                            LoadingDialogHelper.prepare(request)
                            request.launch(viewModel.viewModelScope, CoroutineStart.DEFAULT)
                            request.success.observe(null, ManagerRoleToast)
                        }
                    }.show()
                }
                it.postDelayed({
                    it.isClickable = true
                }, 600)
            }
        }
    }

    /**
     * 播放 SVGA 动画
     */
    val svgaPlayerLazy = lazy { activity?.let { SVGAParser(it) } }

    /**
     * Shows the SVGA view and decodes one of two asset animations into it. The result goes to
     * SvgaCallbackImpl along with the binding, this dialog and the play-once flag.
     */
    fun playSvga(playOnce: Boolean) {
        val b = binding ?: return
        val tag = StringCodec.decode("Use\$rIn%foC&ard'Dia(log)Fra*gme+nt")
        LogHelper.logFlag("pla\$yLi%keS&vga' is(Aft)er=", StringBuilder(), playOnce, AppLogger, tag)
        val svgaView = b.svgaView
        ViewUtils.visible(svgaView)
        val svgaUrl = if (playOnce) {
            StringCodec.decode("ani\$m/a%nim&_fo'llo(w_a)fte*r.s+vga")
        } else {
            StringCodec.decode("ani\$m/a%nim&_fo'llo(w_b)efo*re.+svg,a")
        }
        // One loop for the follow-confirm run and -1 for the idle loop, which repeats until the
        // view is hidden.
        svgaView.loops = if (playOnce) 1 else -1
        val parser = svgaPlayerLazy.value
        parser?.let {
            // With no parser the view is made visible but nothing is decoded into it.
            parser.decodeFromAssets(svgaUrl, SvgaCallbackImpl(b, this@UserInfoCardDialog, playOnce))
        }
    }

    /**
     * 设置禁麦按钮状态
     */
    fun setMicBanned(isBanned: Boolean) {
        // 更新按钮状态
        binding?.apply {
            // The selected flag stores the ban state, and the ban button's click handler reads it
            // to choose which mic code to post. The top drawable is replaced to match the state.
            fansText.isSelected = isBanned
            val res = resources
            val icon = if (fansText.isSelected) R.mipmap.ic_user_info_card_ban_mic else R.mipmap.ic_user_info_card_un_ban_mic
            fansText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourcesCompat.getDrawable(res, icon, null),
                null, null
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any kick confirmation still open, so it does not outlive the card's view.
        currentDialog?.dismiss()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: LiveRoomEvent) {
        // Only code 4168 is handled. It re-runs the same fetch as onActivityReady, and a String
        // payload is written to the room info's currentRole without waiting for the fetch.
        if (event.code == 4168) {
            // 刷新面板
            val viewModel = followViewModel
            val targetUid = getTargetUid()
            val roomId = liveRoomViewModel.getRoomId()
            val request = androidx.appcompat.app.oq.bz(
                ServiceCache.create(LiveApiService::class.java, true, true).getUserInfoCard(targetUid, roomId)
            )
            LoadingDialogHelper.prepare(request)
            request.launch(
                viewModel.viewModelScope,
                CoroutineStart.DEFAULT
            )
            request.success.observe(null) { response: LiveUserInfo ->
                userInfo = response
                bindUserInfo()
            }
            (event.data as? String)?.let {
                liveRoomViewModel.liveRoomInfo.value?.currentRole = it
            }
        }
    }


    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: MicChangeEvent) {
        // Mic updates are ignored outside PK live unless the room info exists with roomType 1,
        // which is the same party test bindUserInfo uses.
        val viewModel = liveRoomViewModel
        if (!viewModel.isPkLive) {
            val info = viewModel.liveRoomInfo.value
            if (info == null || info.roomType != 1) return
        }
        // Only code 77831 carrying a MicUpdate with a non-null list is processed.
        if (event.code == 77831) {
            val update = event.data
            if (update is MicUpdate) {
                val micList = update.micList
                if (micList != null) {
                    val iterator = micList.iterator()
                    while (iterator.hasNext()) {
                        try {
                            val micInfo = iterator.next()
                            val changeEvent = update.changeEvent
                            // Only the entry whose uid matches the changed user and this card's
                            // target updates the ban button. Entries for other users are skipped.
                            if (changeEvent?.changeUid == micInfo.uid && micInfo.uid == getTargetUid()) {
                                setMicBanned(micInfo.micStatus != "on")
                            }
                        } catch (e: Exception) {
                            val tag = StringCodec.decode("xhs\$-lo%g")
                            ErrorLogHelper.logError(
                                "dq-\$sec%uri&tyF'orE(ach) er*ror+ ",
                                StringBuilder(),
                                e,
                                AppLogger,
                                tag
                            )
                            // An exception in one entry is logged and ends the whole scan, so
                            // later entries in the list are not checked.
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the report UI for the target through ReportDialogs, then reports the analytics event
     * after showReport returns.
     */
    private suspend fun reportUser() {
        ReportDialogs.showReport(requireActivity(), getTargetUid())
        val reportEvent = EventLogger(StringCodec.decode("use\$r_p%ro_&rep'ort(_re)por*ted"))
        reportEvent.put(StringCodec.decode("tar\$get%_ui&d"), getTargetUid())
        EventReporter.report(reportEvent)
    }

}
