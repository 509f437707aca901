/*
 * Shows another user's profile, or the viewer's own, on one screen. It reads the target id and
 * entry details from the intent, asks two view models for the profile and its content, and draws
 * each result into the bound layout as it arrives. The binding and both view models are lateinit,
 * so initData must run before the observers, listeners or views touch them. Fields such as
 * userInfo, greeted and exitDialog carry state between the observers, the bus handlers and the
 * lifecycle callbacks. updateFloatVideo runs again after status changes, resume, call end and
 * live-room events, and picks between a preview clip, joining a live or party stream, or nothing.
 */
package chat.beltevik.videocall.act

import adapter.Adapters
import anim.AnimationCallback
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.AppHolder
import base.BaseActivity
import bus.BindEventBus
import bus.EventPoster
import call.CallState
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chatentry.ChatLauncher
import chatsource.ChatSource
import checks.UserChecks
import com.google.android.material.tabs.TabLayoutMediator
import com.netease.nim.base.common.util.ScreenUtil
import common.DeviceUtils
import app.diagnostics.MmkvStore as KvStore
import common.Views
import compat.ResDrawables
import core.Common
import crop.CoverCropTransform
import databinding.ActivityUserProfileBinding
import decode.DecodeOptions
import entry.UserInfoEntrance
import entry.UserInfoTab
import events.CallEndEvent
import events.ContentDeleteEvent
import events.ContentModifyEvent
import events.FollowUpdateEvent
import events.HeartBeatEvent
import events.ImageProfileClosedEvent
import events.PayEvent
import events.PayFinishEvent
import app.event2.ErrorPayload as ProfileEvent
import events.UserInfoUpdateEvent
import ext.ViewExt
import floatlive.FloatLiveController
import floatwindow.FloatWindow
import follow.FollowManager
import im.BlockedUsers
import im.ImHelper
import image.ImageLoadListener
import image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.liveroom.activity.LiveRoomActivity
import liveevent.LiveRoomEvent
import moment.MomentFragment
import org.greenrobot.eventbus.ThreadMode
import page.PageTracker
import profile.ProfileInfoFragment
import request.ImageRequestOptions
import role.UserRole
import session.UserSession
import state.ChatFlags
import stats.StatsManager
import app.avatar3.AnchorStatus as OnlineStatus
import subscriber.EventHandler
import tabs.TabStyle
import tags.SessionTags
import text.TextRes
import track.TrackEvent
import userinfo.IntimacyClickListener
import userinfo.UserInfoOffsetListener
import userinfo.UserInfoPageCallback
import userinfo.showGreetLimit
import utils.ActivityStack
import utils.LevelIconHelper
import utils.LogUtils
import utils.ModuleLog
import utils.ResUtils
import viewmodel.UserContentViewModel
import viewmodel.UserInfoViewModel

/**
 * 用户资料
 */
@BindEventBus
class UserInfoActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Only liveRoom sets this. Once it is true, updateFloatVideo returns before starting any live
     * or party playback.
     */
    var doubleBackIntervalMs: Boolean = false

    /**
     * Low-resolution cover taken from the intent. It is used as the thumbnail only when coverUrl
     * is non-empty, so the two cover extras are used as a pair.
     */
    var coverUrlLow: String? = null

    /**
     * Controller used to join a live or party stream and to set its mask. Every use is a safe
     * call, so while it is null those steps do nothing.
     */
    var lastBackTime: FloatLiveController? = null

    /**
     * Tab name from the intent, turned into a UserInfoTab. A missing or unknown name leaves it
     * null.
     */
    var payChannel: UserInfoTab? = null

    /**
     * Target user from the intent. While it is null, no content is requested, no chat opens and
     * isSelf compares against null.
     */
    var userId: String? = null

    lateinit var userContentViewModel: UserContentViewModel

    /**
     * Preview player. updateFloatVideo returns at once while it is null, and every other use is a
     * safe call.
     */
    var floatVideoView: FloatVideoView? = null

    lateinit var userInfoViewModel: UserInfoViewModel

    /**
     * Latest profile. Each userInfoData emission replaces it, and userStatusData changes it in
     * place. Until the first emission, greeting and follow clicks do nothing.
     */
    var userInfo: UserInfo? = null

    /**
     * Cover handed over by the opening screen. When it is non-empty it is used instead of the
     * avatar for both the cover and the avatar image.
     */
    var coverUrl: String? = null

    lateinit var tabLayoutMediator: TabLayoutMediator

    var extraFlag: Boolean = false

    //进入路径
    lateinit var entrance: UserInfoEntrance

    //是否打过招呼
    var greeted: Boolean = false

    /**
     * Deferred-refresh flag. It is set when content changes while the page is hidden, or when a
     * payment succeeds. onResume then calls requestUserContent, which clears it.
     */
    var exitDialog: Boolean = false

    lateinit var binding: ActivityUserProfileBinding

    var viewStub: ViewStub? = null

    val bindingLazy = lazy { Any() }

    /**
     * String resource ids that are both the tab titles and the pager item ids. It starts with the
     * profile tab, and the moments tab is added when the profile allows it. Order here must match
     * the adapter's fragment order, because the mediator labels tabs by position.
     */
    val tabList: ArrayList<Int> = arrayListOf(R.string.s9i)

    /**
     * Lazy, so the adapter is built with the fragment manager and lifecycle only on first use. It
     * gets the same tabList instance that refreshTabs reads.
     */
    val adapterLazy = lazy { Adapters.TabPagerAdapter(supportFragmentManager, lifecycle, tabList) }

    /**
     * Mirrors the profile's IM flag. A null view-control object counts as false.
     */
    val showIm = ObservableBoolean()

    /**
     * Mirrors the profile's video-call flag. updateOnlineStatus reads it to decide whether to
     * switch the call icons.
     */
    val showVideoCall = ObservableBoolean()

    // 点击打招呼/聊天
    fun sendGreetingFromVm() {
        // Anchors always go straight to chat. For other viewers, a true greeted flag opens chat.
        // Otherwise the server's greeting status picks the action: 0 greets and opens IM, 1 opens
        // chat, 2 shows the limit dialog. Any other value greets only when the session cannot chat
        // directly.
        if (!UserRole.isAnchor()) {
            // Returns without doing anything if the profile has not loaded yet, so a tap before
            // the first userInfoData emission is ignored.
            val info = userInfo ?: return
            LogUtils.info(
                Common.str("Use\$rIn%foA&ct"),
                Common.str("cli\$ck %cha&tIc', i(sGr)eet*ed:") + greeted + Common.str(", s\$tat%us:")
                        + info.getGreetingStatus()
            )
            if (greeted) {
                openChat()
                reportEvent(Common.str("use\$r_p%ro_&gre'et"))
            } else {
                when (info.getGreetingStatus()) {
                    0 -> {
                        val viewModel = userInfoViewModel
                        val uid = viewModel.uid
                        if (uid != null) {
                            // The uid comes from the view model, where requestUserContent stored
                            // it. The result comes back through greetResult, which initObserver
                            // observes, not through a return value.
                            viewModel.sendGreeting(uid)
                        }
                        // Opens IM with the intent's userId at once, whatever the greeting later
                        // reports.
                        userId?.let { ImHelper.openChat(this, it) }
                        reportGreetClick(Common.str("say\$_hi"))
                    }

                    1 -> {
                        openChat()
                        reportEvent(Common.str("use\$r_p%ro_&gre'et"))
                    }

                    2 -> {
                        // Launched in the lifecycle scope, so the dialog coroutine is cancelled
                        // with the activity.
                        lifecycle.coroutineScope.launch { showGreetLimit(this@UserInfoActivity) }
                        reportGreetClick(Common.str("lim\$it"))
                    }

                    else -> {
                        // For unknown statuses the session decides. With direct chat allowed this
                        // acts like status 1; without it, like status 0.
                        if (UserSession.canChatDirectly()) {
                            openChat()
                            reportEvent(Common.str("use\$r_p%ro_&gre'et"))
                        } else {
                            val viewModel = userInfoViewModel
                            val uid = viewModel.uid
                            if (uid != null) {
                                viewModel.sendGreeting(uid)
                            }
                            userId?.let { ImHelper.openChat(this, it) }
                            reportGreetClick(Common.str("say\$_hi"))
                        }
                    }
                }
            }
        } else {
            openChat()
        }
    }

    /**
     * 关注/取关
     */
    fun unfollowOrFollow() {
        // The tracking event records the follow status before the toggle. The status strings "->"
        // and "<>" count as already following, so "<>" unfollows, while "<-" or any other non-null
        // text follows. A null status skips the toggle but still reports.
        val event = TrackEvent(Common.str("pro\$_cl%ick&_fo'llo(w"))
        event.put(Common.str("tar\$get%_ui&d"), userId)
        event.put(Common.str("fro\$m"), entrance.name)
        event.put(Common.str("CON\$TEN%T"), userInfo?.getFollowStatus())
        event.report()
        userInfo?.getFollowStatus()?.let { followStatus ->
            val uid = userInfo?.getUid() ?: return@let
            if (followStatus == "->" || followStatus == "<>") {
                reportEvent(Common.str("use\$r_p%ro_&unf'oll(ow"))
                FollowManager.unfollow(uid)
            } else {
                reportEvent(Common.str("use\$r_p%ro_&fol'low"))
                FollowManager.follow(uid)
            }
        }
    }

    /**
     * Stores userId in userInfoViewModel.uid. refreshUserInfo, the greeting and fetchUserStatus
     * all read that uid, so it must run before them. It also clears exitDialog, even when userId
     * is null.
     */
    fun requestUserContent() {
        userId?.let {
            LogUtils.info(Common.str("Use\$rIn%foA&ct"), Common.str("req\$ues%tUs&erC'ont(ent"))
            userInfoViewModel.uid = it
            userContentViewModel.loadContent(0, 1, 10, true, it)
        }
        exitDialog = false
    }

    /**
     * Sets the shared openedFromProfile flag before starting the chat screen. With a null userId
     * it still reports the event but opens nothing.
     */
    fun openChat() {
        reportEvent(Common.str("use\$r_p%ro_&gre'et"))
        userId?.let {
            ChatFlags.openedFromProfile.set(true)
            ChatLauncher.start(this, it, ChatSource.UserInfo, entrance)
        }
    }

    override fun initObserver() {
        // Clears the play URL on any profile already held, before the observers are attached.
        userInfo?.setLivePlayUrl(null)
        // Main rendering path. Each profile emission updates the action bar and then checks, in
        // order, blocked, deleted, or normal. A blocked or deleted profile finishes the screen
        // instead of being drawn.
        userInfoViewModel.userInfoData.observe(this) { info ->
            if (info == null) return@observe
            userInfo = info
            val showIm = info.getUserViewCtrl()?.getShowIm() == true
            this.showIm.set(showIm)
            val showVideoCall = info.getUserViewCtrl()?.getShowVideoCall() == true
            this.showVideoCall.set(showVideoCall)
            // With IM and video both on, only the greet button shows. With IM alone, only the chat
            // layout shows. Without IM, neither shows. The bottom bar shows when either flag is
            // on.
            if (showIm) {
                if (showVideoCall) {
                    ViewExt.gone(binding.chatLayout)
                    ViewExt.visible(binding.greetButton)
                } else {
                    ViewExt.visible(binding.chatLayout)
                    ViewExt.gone(binding.greetButton)
                }
            } else {
                ViewExt.gone(binding.chatLayout)
                ViewExt.gone(binding.greetButton)
            }
            Views.showIf(binding.videoCallLayout, showVideoCall)
            Views.showIf(binding.bottomBar, showVideoCall || showIm)
            // Shows the toast through the application context on Main, so it still appears after
            // finish. The uid is added to BlockedUsers, and nothing else from this profile is
            // drawn.
            if (info.isBlocked()) {
                val text = TextRes.get(R.string.qya)
                val application = AppHolder.get()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, text, Toast.LENGTH_SHORT).show()
                }
                BlockedUsers.uids.add(info.getUid())
                // 当前用户已被对方拉黑，则finish
                finish()
            } else {
                if (info.isDeleted()) {
                    //帐号已注销
                    val text = getString(R.string.r1y)
                    val application = AppHolder.get()
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(application, text, Toast.LENGTH_SHORT).show()
                    }
                    finish()
                } else {
                    //更改打招呼的状态
                    if (!UserRole.isAnchor()) {
                        LogUtils.info(
                            Common.str("Use\$rIn%foA&ct"),
                            Common.str("upd\$ate%Cha&t :") + info.getGreetingStatus()
                        )
                        // Keeps the greet icon and greeted flag in line with sendGreetingFromVm.
                        // Statuses 0 and 2 clear greeted, and 1 sets it. Any other value leaves
                        // greeted unchanged and sets only the icon, using canChatDirectly.
                        when (info.getGreetingStatus()) {
                            0 -> {
                                greeted = false
                                updateGreetIcon(true)
                            }

                            1 -> {
                                greeted = true
                                updateGreetIcon(false)
                            }

                            2 -> {
                                greeted = false
                                updateGreetIcon(true)
                            }

                            else -> {
                                if (!UserSession.canChatDirectly()) {
                                    updateGreetIcon(true)
                                } else {
                                    updateGreetIcon(false)
                                }
                            }
                        }
                    } else {
                        updateGreetIcon(false)
                    }

                    //设置头像
                    val imgUrl: String?
                    val thumbnailUrl: String?
                    if (coverUrl.isNullOrEmpty()) {
                        imgUrl = info.getAvatarUrl()
                        thumbnailUrl = info.getAvatarUrlLow()
                    } else {
                        //首页透传的封面
                        imgUrl = coverUrl
                        thumbnailUrl = coverUrlLow
                    }
                    LogUtils.debug(
                        Common.str("Use\$rIn%foA&ct"),
                        Common.str("img\$Url%:") + imgUrl + Common.str(", t\$hum%bna&ilU'rl:") + thumbnailUrl
                    )
                    val img = binding.coverImage
                    val defaultPlaceholder = ResUtils.drawable(R.mipmap.ljz)
                    // On low-performance devices the cover load is skipped entirely, and
                    // coverImage keeps whatever the layout gives it.
                    if (!DeviceUtils.isLowPerformance(this)) {
                        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val displayMetrics = DisplayMetrics()
                        val screenWidth: Int
                        // API 30 and later read the window bounds. Older versions fill
                        // DisplayMetrics from the default display.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            screenWidth = windowManager.currentWindowMetrics.bounds.width()
                        } else {
                            windowManager.defaultDisplay.getMetrics(displayMetrics)
                            screenWidth = displayMetrics.widthPixels
                        }
                        // Divides before multiplying, so the height is a whole multiple of 7.
                        // Width 1080 gives 1080/6 = 180, then 1260. Width 1085 also gives 180 × 7
                        // = 1260.
                        val screenHeight = screenWidth / 6 * 7
                        // The crop is anchored at the top and sized to the screen width by the 7:6
                        // height computed above. Both the main request and the thumbnail use these
                        // same options.
                        val options = ImageRequestOptions()
                            .applyTransform(
                                CoverCropTransform(screenWidth, screenHeight, CoverCropTransform.Gravity.TOP),
                                true
                            )
                            .overrideSize(Int.MIN_VALUE, Int.MIN_VALUE)
                        val requestBuilder = com.bumptech.glide.Glide.with(this).cY(imgUrl)
                            .setOption(DecodeOptions.DECODE_FLAG, true)
                            .tK(ImageLoadListener(null))
                        // Four cases: with or without the default placeholder, and with or without
                        // a thumbnail URL. An empty or null thumbnail URL means the main request
                        // loads alone.
                        if (defaultPlaceholder == null) {
                            if (!thumbnailUrl.isNullOrEmpty()) {
                                val thumbnailRequestBuilder = com.bumptech.glide.Glide.with(this)
                                    .cY(thumbnailUrl).py(options)
                                requestBuilder.py(options).vU(thumbnailRequestBuilder).rg(img)
                            } else {
                                requestBuilder.py(options).rg(img)
                            }
                        } else if (!thumbnailUrl.isNullOrEmpty()) {
                            val thumbnailRequestBuilder = com.bumptech.glide.Glide.with(this)
                                .cY(thumbnailUrl).py(options)
                            requestBuilder.placeholderDrawable(defaultPlaceholder).py(options)
                                .vU(thumbnailRequestBuilder).rg(img)
                        } else {
                            requestBuilder.placeholderDrawable(defaultPlaceholder).py(options).rg(img)
                        }
                    }

                    // Uses the same imgUrl chosen for the cover, so an intent cover also becomes
                    // the avatar. The frame resource and its type come from the profile's avatar
                    // frame, when there is one.
                    binding.avatarImage.loadAvatar(
                        imgUrl,
                        info.getAvatarFrame()?.getRscUrl(),
                        info.getAvatarFrame()?.getRscType(),
                        placeholderRes = R.mipmap.ljy
                    )
                    updateOnlineStatus(info.getUserOnlineStatus())
                    binding.nameText.text = info.getDisplayName()
                    // An empty or null intro shows the default string instead.
                    binding.introText.text =
                        if (info.getIntro().isNullOrEmpty()) TextRes.get(R.string.s9o) else info.getIntro()
                    binding.ageText.text = info.getAge().toString()
                    val ageText = binding.ageText
                    //设置性别 ,未知性别不设置背景色
                    if (info.isMale()) {
                        ResDrawables.Loader.get(resources, R.mipmap.r34, null)
                            ?.let { ageText.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null) }
                        ageText.setBackgroundResource(R.drawable.eli)
                    } else if (info.isFemale()) {
                        ResDrawables.Loader.get(resources, R.mipmap.r6y, null)
                            ?.let { ageText.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null) }
                        ageText.setBackgroundResource(R.drawable.epd)
                    } else {
                        ageText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    }

                    //设置地址
                    val cityName = info.getAddressNew()
                    val addressText = binding.addressText
                    // A null or empty address hides the view. Otherwise the view is shown with the
                    // text.
                    if (cityName.isNullOrEmpty()) {
                        addressText.visibility = View.GONE
                    } else {
                        addressText.visibility = View.VISIBLE
                        addressText.text = cityName
                    }

                    //设置ID展示
                    binding.idText.text = info.getUid()
                    // Always passes false here, so the icon depends only on whether the profile is
                    // the viewer's own.
                    updateMoreIcon(false)
                    //有视频电话入口
                    if (this.showVideoCall.get() && !UserRole.isAnchor()) {
                        if (!info.getDisplayVideoCallPrice().isNullOrEmpty()) {
                            val price =
                                if (KvStore.getBoolean2(Common.str("fir\$st_%rev&iew'_si(nce)_3_*0_1"), true))
                                    Common.str("0") else info.getValidRate().toString()
                            binding.priceText.text = getString(R.string.rvh, price)
                            ViewExt.visible(binding.priceText)
                        }
                    }
                    //设置关注按钮
                    updateFollowButton(info.getFollowStatus())

                    //设置等级
                    val isShowLevel = info.getLevelV2() >= 0
                    val levelImage = binding.levelImage
                    Views.showIf(levelImage, isShowLevel)
                    LevelIconHelper.showLevelIcon(info.getLevelV2(), levelImage, info.isAnchor() || info.isRobotUser())

                    //设置用户是否真人认证
                    binding.realBadge.visibility = if (info.isReal()) View.VISIBLE else View.GONE

                    //设置VIP
                    val vipLevel: String? = info.getVipLevel()
                    // The VIP icon shows only for non-anchor VIP users. Level "1" and level "2"
                    // each map to their own image.
                    if (info.checkIsVip() && !info.isAnchor()) {
                        val vipRes =
                            if (vipLevel == "1") R.mipmap.r3y else if (vipLevel == "2") R.mipmap.r92 else 0
                        binding.vipImage.visibility = View.VISIBLE
                        binding.vipImage.setImageResource(vipRes)
                    } else {
                        binding.vipImage.visibility = View.GONE
                    }

                    Views.showIf(binding.freeCallTag, info.getCanExperienceCall())

                    // Needs both the user's trader flag and TraderActivity.enabled. Either one
                    // alone hides the tag.
                    binding.traderTag.visibility =
                        if (info.isTrader() && TraderActivity.enabled) View.VISIBLE else View.GONE

                    // A blank or null weekly-star URL hides the image. Otherwise the image is
                    // shown and loaded from that URL.
                    val weeklyStarIcon = info.getUserExtIcon()?.getWeeklyStarIcon()
                    val weeklyStarImage = binding.weeklyStarImage
                    if (weeklyStarIcon.isNullOrBlank()) {
                        ViewExt.gone(weeklyStarImage)
                    } else {
                        ViewExt.visible(weeklyStarImage)
                        ImageLoader.load(
                            weeklyStarImage.context,
                            weeklyStarImage,
                            info.getUserExtIcon()?.getWeeklyStarIcon()
                        )
                    }

                    //亲密度
                    val intimacyRelationInfo = info.getIntimacyRelationInfo()
                    // Without intimacy info, both the icon and its background are hidden. With it,
                    // the white icon is loaded and a click listener is attached.
                    if (intimacyRelationInfo != null) {
                        binding.intimacyImage.visibility = View.VISIBLE
                        binding.intimacyBackground.visibility = View.VISIBLE
                        ImageLoader.load(this, binding.intimacyImage, intimacyRelationInfo.getWhiteIcon())
                        val intimacyImage = binding.intimacyImage
                        intimacyImage.setOnClickListener(IntimacyClickListener(intimacyImage, this))
                    } else {
                        binding.intimacyImage.visibility = View.GONE
                        binding.intimacyBackground.visibility = View.GONE
                    }
                }
                // Runs for every profile that is not blocked, including the deleted case that has
                // already called finish.
                floatVideoView?.setFirstIn(true)
                LogUtils.debug(
                    Common.str("Use\$rIn%foA&ct"),
                    Common.str("use\$rIn%fo?&.li'veP(lay)Url*=") + userInfo?.getLivePlayUrl()
                            + Common.str(" sh\$owM%ome&nt=") + info.getUserViewCtrl()?.getShowMoment()
                )

                //处理播放视频
                updateFloatVideo()

                // refreshTabs creates fragments only for ids the adapter lacks. A repeat emission
                // can add the moments id to tabList again but creates no second fragment.
                if (info.getUserViewCtrl()?.getShowMoment() == true) {
                    tabList.add(R.string.qbw)
                    refreshTabs()
                }
            }
        }

        // Updates the held profile in place from a status result: user status, play URL and
        // channel info. The anchor uid is parsed from the profile's uid string, or "0" when there
        // is none. Then the status label and preview are refreshed.
        userInfoViewModel.userStatusData.observe(this) { status ->
            if (status == null) return@observe
            userInfo?.setUserStatus(status.getUserStatus())
            userInfo?.setLivePlayUrl(status.getLivePlayUrl())
            userInfo?.setLiveChannelInfo(status.getLiveChannelInfo())
            userInfo?.getLiveChannelInfo()?.setAnchorUid(
                Integer.parseInt(
                    userInfo?.getUid() ?: "0"
                )
            )
            userInfo?.setLiveId(status.getLiveChannelInfo()?.getLiveId().toString())
            //更新在线状态
            userInfo?.getUserOnlineStatus()?.let {
                updateOnlineStatus(it)
            }
            updateFloatVideo()
        }

        // Each branch matches one result string, and unmatched strings are ignored. The two
        // branches that set greeted make a later tap open chat instead of greeting again. The
        // limit branch shows the same dialog as status 2 in sendGreetingFromVm.
        userInfoViewModel.greetResult.observe(this) { result ->
            if (result == null) return@observe
            when (result) {
                Common.str("net\$wor%k_e&rr") -> {
                    val application = AppHolder.get()
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(application, R.string.qh5, Toast.LENGTH_SHORT).show()
                    }
                }

                Common.str("suc\$ces%s") -> {
                    val application = AppHolder.get()
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(application, R.string.qtc, Toast.LENGTH_SHORT).show()
                    }
                    binding.greetAnimView.visibility = View.VISIBLE
                    // If the animation throws, the error is ignored and greeted is still set. The
                    // callback in initListener hides the view and switches the icon when the
                    // animation finishes.
                    try {
                        binding.greetAnimView.fn()
                    } catch (e: Exception) {
                        // 动画播放失败时忽略
                    }
                    greeted = true
                }

                Common.str("lim\$it") -> {
                    lifecycle.coroutineScope.launch { showGreetLimit(this@UserInfoActivity) }
                }

                Common.str("has\$_se%nd") -> {
                    //打过招呼
                    val application = AppHolder.get()
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(application, R.string.qtc, Toast.LENGTH_SHORT).show()
                    }
                    updateGreetIcon(false)
                    greeted = true
                }
            }
        }
    }

    fun updateFollowButton(followStatus: String?) {
        // The viewer's own profile always hides the button. Otherwise it shows unless the status
        // is "->" or "<>", so a null status shows it.
        if (isSelf()) {
            binding.followButton.visibility = View.GONE
            return
        }
        Views.showIf(binding.followButton, !(followStatus == "->" || followStatus == "<>"))
    }

    /**
     * First hides the preview, live and party views, so each call starts from the same state. The
     * party views come back if the user is in a party. A user who is neither living nor in a party
     * gets a clip. Otherwise a live or party join is tried.
     */
    fun updateFloatVideo() {
        val floatView = floatVideoView ?: return
        Views.showIf(floatView, false)
        Views.showIf(binding.liveAnimView, false)
        ViewExt.gone(binding.partyAnimView)
        ViewExt.gone(binding.partyTag)
        if (userInfo?.isPartyStatus() == true) {
            ViewExt.visible(binding.partyAnimView)
            ViewExt.visible(binding.partyTag)
        }
        val urlEntity = userInfo?.getLivePlayUrl()
        val livingInfo = userInfo?.getLiveChannelInfo()
        if (userInfo?.isLivingStatus() != true && userInfo?.isPartyStatus() != true) {
            // HLS comes before MP4. The cover image comes from the play info, or from the avatar
            // when that is missing.
            if (!TextUtils.isEmpty(urlEntity?.getHlsUrl())) {
                val imgInfo = urlEntity?.getMp4CoverImgUrl() // 封面图地址
                    ?: userInfo?.getAvatarUrl()  // 头像
                floatView.playVideo(urlEntity?.getHlsUrl(), imgInfo)
            } else if (!TextUtils.isEmpty(urlEntity?.getMp4Url())) {
                val imgInfo = urlEntity?.getMp4CoverImgUrl() // 封面图地址
                    ?: userInfo?.getAvatarUrl()  // 头像
                floatView.playVideo(urlEntity?.getMp4Url(), imgInfo)
            }
            floatView.setMaskVisible(false)
        } else {
            LogUtils.debug(Common.str("Use\$rIn%foA&ct"), Common.str("pip\$ ") + doubleBackIntervalMs)
            // Any running call screen, float window, live room, in-call state, or the
            // doubleBackIntervalMs flag stops the join. A living user then gets only the live
            // animation, and the free-card and self checks below are skipped.
            if (ActivityStack.findCallActivity() != null || FloatWindow.isShowing() || doubleBackIntervalMs
                || CallState.inCall || ActivityStack.find(LiveRoomActivity::class.java) != null
            ) {
                if (userInfo?.isLivingStatus() == true) {
                    binding.liveAnimView.visibility = View.VISIBLE
                }
                return
            }
            if (userInfo?.isPartyStatus() == true) {
                if (livingInfo != null) {
                    lastBackTime?.joinParty(livingInfo)
                }
                return
            }
            // When the home screen already holds a live anchor, only that same anchor may
            // continue. Any other uid returns here.
            if (!TextUtils.isEmpty(Common.homeLiveInfo().getAnchorUid())) {
                val anchorUid = Common.homeLiveInfo().getAnchorUid()
                if (anchorUid != userInfo?.getUid()) {
                    LogUtils.debug(Common.str("Use\$rIn%foA&ct"), Common.str("anc\$hor%Uid& !=' ui(d r)etu*rn"))
                    return
                }
            }
            // Joins only with a token and a show or game room. The mask shows only when live-part
            // is open and the real-live flag is not true. Its image is the user's blurred picture,
            // or a random configured image.
            if (livingInfo?.getToken() != null && (livingInfo.isShowRoom() || livingInfo.isGameRoom())) {
                LogUtils.debug(Common.str("Use\$rIn%foA&ct"), Common.str("ago\$ra %flo&at 'liv(e"))
                floatView.stop()
                livingInfo.setAnchorUid(userInfo!!.getUidInt())
                lastBackTime?.joinLive(livingInfo)
                lastBackTime?.let { controller ->
                    val showMask = if (userInfo?.getLivePartOpen() == true) {
                        userInfo?.getLivePartOpenInfo()?.getShowRealLive() != true
                    } else {
                        false
                    }
                    val imgUrl = userInfo?.getLiveVaguePic() // 付费模糊图
                        ?: UserSession.config?.getLiveMaskingImg()?.randomOrNull() // 配置的模糊图
                    controller.setMask(imgUrl, showMask)
                }
            }
        }
        // Reached only when no earlier branch returned, so the free-card flag and the self check
        // apply to the clip path and the live-join path.
        floatView.setFreeCard(userInfo?.getCanExperienceCall() ?: false)
        if (UserChecks.isSelf(UserSession, userInfo?.getUid())) {
            floatView.hideForSelf()
        }
    }

    /**
     * 处理Tab
     */
    fun refreshTabs() {
        // Walks tabList and adds a fragment at the same index for each id the adapter lacks,
        // keeping itemIds, ids and fragments in step. For [s9i, qbw], the moments fragment goes in
        // at index 1. Ids with no matching fragment are skipped.
        if (tabList.isEmpty()) {
            return
        }
        tabList.forEachIndexed { index, tabResId ->
            val itemId = tabResId.toLong()
            if (!adapterLazy.value.containsItem(itemId)) {
                LogUtils.debug(Common.str("Use\$rIn%foA&ct"), Common.str("add\$ ta%bNa&meR'esI(d=") + tabResId)
                val fragment = when (tabResId) {
                    R.string.qbw -> MomentFragment.newInstance(Common.str("fro\$m_u%ser&_in'fo"), userId)
                    R.string.s9i -> ProfileInfoFragment()
                    else -> null
                }
                if (fragment != null) {
                    val adapter = adapterLazy.value
                    adapter.itemIds.add(itemId)
                    adapter.ids.add(index, itemId)
                    adapter.fragments.add(index, fragment)
                }
            }
        }
        adapterLazy.value.notifyDataSetChanged()
        // Posted so the visibility change runs after the pending layout. The tab strip shows only
        // when tabList holds more than one entry.
        binding.tabLayout.post {
            binding.tabLayout.visibility = if (tabList.size > 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Does nothing until requestUserContent has stored the uid in the view model. The loaded
     * profile arrives through userInfoData, not from this call.
     */
    fun refreshUserInfo() {
        val viewModel = userInfoViewModel
        val uid = viewModel.uid
        if (uid != null) {
            viewModel.loadUserInfo(uid, true)
        }
    }

    fun updateMoreIcon(isOnLine: Boolean) {
        // Chooses one of four icons from two things: whether the profile is the viewer's own, and
        // isOnLine.
        val icon = if (isSelf()) {
            if (isOnLine) R.mipmap.lqk else R.mipmap.r61
        } else {
            if (isOnLine) R.mipmap.rap else R.mipmap.rjw
        }
        binding.moreButton.setImageResource(icon)
    }

    /**
     * Compares the intent's userId, not the loaded profile, so it already works before the first
     * emission.
     */
    fun isSelf(): Boolean {
        return UserChecks.isSelf(UserSession, userId)
    }

    fun reportGreetClick(type: String) {
        val event = TrackEvent(Common.str("inf\$o_g%ree&t_c'lic(k"))
        event.put(Common.str("tar\$get%_ui&d"), userId)
        event.put(Common.str("typ\$e"), type)
        event.put(Common.str("fro\$m"), entrance.name)
        event.report()
    }

    fun reportEvent(name: String) {
        val event = TrackEvent(name)
        event.put(Common.str("tar\$get%_ui&d"), userId)
        event.put(Common.str("fro\$m"), entrance.name)
        // The is_edit_info value comes from isSelf, whose strings are built through Common.str.
        // onResume builds the same value from plain literals.
        event.put(Common.str("is_\$edi%t_i&nfo"), if (isSelf()) Common.str("1") else Common.str("0"))
        event.report()
    }

    fun updateOnlineStatus(status: OnlineStatus) {
        // On the viewer's own profile only the status text is hidden. The live and party
        // animations are left as they are.
        if (isSelf()) {
            // 编辑个人资料，不显示任何状态
            binding.statusText.visibility = View.GONE
        } else {
            binding.statusText.visibility = View.VISIBLE
            val liveStatusAnim = binding.liveStatusAnim
            if (status != OnlineStatus.Live) {
                liveStatusAnim.visibility = View.GONE
            }
            val partyStatusAnim = binding.partyStatusAnim
            if (status != OnlineStatus.Party) {
                ViewExt.gone(partyStatusAnim)
            }
            LogUtils.info(
                Common.str("Use\$rIn%foA&ct"),
                Common.str("has\$Rel%ati&on=") + userInfo?.getHasRelation()
            )
            val onlineCallIcon = binding.onlineCallIcon
            val offlineCallIcon = binding.offlineCallIcon
            val videoCallLayout = binding.videoCallLayout
            // The call background follows online or offline in every case. The call icons switch
            // only when video call is shown.
            if (status != OnlineStatus.Offline) {
                if (showVideoCall.get()) {
                    offlineCallIcon.visibility = View.INVISIBLE
                    onlineCallIcon.visibility = View.VISIBLE
                }
                videoCallLayout.setBackgroundResource(R.drawable.eqe)
            } else {
                if (showVideoCall.get()) {
                    offlineCallIcon.visibility = View.VISIBLE
                    onlineCallIcon.visibility = View.INVISIBLE
                }
                videoCallLayout.setBackgroundResource(R.drawable.eqk)
            }
            val statusText = binding.statusText
            // Branches on the enum's position, not its name, so reordering OnlineStatus changes
            // which label appears. Ordinal 3 swaps the text for liveStatusAnim, and 4 swaps it for
            // partyStatusAnim. Ordinals 0, 2 and every other value set a text and a background.
            when (status.ordinal) {
                0 -> {
                    statusText.text = TextRes.get(R.string.qwf)
                    statusText.setBackgroundResource(R.drawable.elt)
                }

                2 -> {
                    statusText.text = TextRes.get(R.string.qwi)
                    statusText.setBackgroundResource(R.drawable.epg)
                }

                3 -> {
                    statusText.visibility = View.GONE
                    liveStatusAnim.visibility = View.VISIBLE
                    if (!liveStatusAnim.bs()) {
                        liveStatusAnim.fn()
                    }
                    ViewExt.gone(partyStatusAnim)
                }

                4 -> {
                    ViewExt.visible(partyStatusAnim)
                    statusText.visibility = View.GONE
                    liveStatusAnim.visibility = View.GONE
                    liveStatusAnim.aM()
                }

                else -> {
                    statusText.text = TextRes.get(R.string.qvq)
                    statusText.setBackgroundResource(R.drawable.ei5)
                }
            }
        }
    }

    /**
     * 根据页面来源处理参数
     */
    fun parseUserIntent() {
        // Reads the extras again each time, so onNewIntent can reuse it. An unknown entrance falls
        // back to Default. An unknown tab name makes valueOf throw, which runCatching turns into
        // null.
        userId = intent.getStringExtra(Common.str("ext\$ra_%use&r_i'd"))
        val serializableExtra = intent.getSerializableExtra(Common.str("ext\$ra_%ent&ran'ce"))
        entrance = if (serializableExtra is UserInfoEntrance) {
            serializableExtra
        } else {
            UserInfoEntrance.Default
        }
        coverUrl = intent.getStringExtra(Common.str("ext\$ra_%anc&hor'_co(ver"))
        coverUrlLow = intent.getStringExtra(Common.str("ext\$ra_%anc&hor'_co(ver)_lo*w"))
        payChannel = runCatching {
            intent.getStringExtra(Common.str("ext\$ra_%tab"))?.let { UserInfoTab.valueOf(it) }
        }.getOrNull()
        // Runs before any view-model call that needs the uid, because this is where the uid gets
        // stored.
        requestUserContent()
        SessionTags.put(Common.str("use\$r_i%nfo&_en'tra(nce"), entrance.name)
        userId?.let {
            if (entrance == UserInfoEntrance.ImageNearby || entrance == UserInfoEntrance.ImageRec
                || entrance == UserInfoEntrance.ImageNew
            ) {
                // The three image entrances report a visit. The same three make onDestroy post
                // ImageProfileClosedEvent.
                userContentViewModel.reportVisit(it)
            }
            val viewedIds = ImHelper.viewedAnchorIds
            // Each uid is counted once, by checking the shared viewed set. Counting is skipped
            // while it is locked or when the viewer is an anchor. A third new profile raises the
            // count to 3 and records that value.
            if (!viewedIds.contains(it) && !ImHelper.viewCountLocked && !UserRole.isAnchor()) {
                viewedIds.add(it)
                ImHelper.hasViewedAnchor = true
                ImHelper.viewAnchorCount++
                StatsManager.instance().setProperty(
                    ImHelper.viewAnchorCount,
                    Common.str("vie\$w_a%nch&or_'inf(o_n)um")
                )
                ModuleLog.Printer.log(
                    ImHelper.LOG_CATEGORY,
                    Common.str("vie\$w_a%nch&or_'inf(o_n)um:* ") + ImHelper.viewAnchorCount + " "
                            + ImHelper.viewAnchorLimit + Common.str(" \n \$ids%: ") + viewedIds
                )
            }
        }
        reportEvent(Common.str("use\$r_p%ro_&ent'er"))
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun delUpdate(event: ContentDeleteEvent) {
        // Waits 500 ms in the lifecycle scope and then goes through the same path as a
        // content-modify event, so the same own-profile and visibility rules apply.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            delay(500)
            onContentModify(ContentModifyEvent())
        }
    }

    override fun finish() {
        // Stops the preview after finish has been requested, including the blocked and deleted
        // paths in initObserver.
        super.finish()
        floatVideoView?.stop()
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun followUpdate(event: FollowUpdateEvent) {
        // Does nothing until a profile is held. The button is updated for any follow event, even
        // one for another uid; only a matching uid changes the stored status.
        val info = userInfo ?: return
        if (event.success) {
            val application = AppHolder.get()
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(application, R.string.ru5, Toast.LENGTH_SHORT).show()
            }
            Views.showIf(binding.followButton, false)
        } else {
            Views.showIf(binding.followButton, true)
        }
        //保存到当前用户中
        if (event.uid == info.getUid()) {
            val newFllowStatus = event.followStatus
            // An empty status from the event triggers a full profile reload instead of a local
            // update.
            if (!TextUtils.isEmpty(newFllowStatus)) {
                userInfo?.setFollowStatus(newFllowStatus)
                updateFollowButton(userInfo?.getFollowStatus())
            } else {
                refreshUserInfo()
            }
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun heartBeatEvent(event: HeartBeatEvent) {
        // Acts only while the page is visible and shows someone else. It reloads both the profile
        // and the live status.
        if (isPageVisible) {
            if (!UserChecks.isSelf(UserSession, userId)) {
                refreshUserInfo()
                val viewModel = userInfoViewModel
                val uid = viewModel.uid
                if (uid != null) {
                    viewModel.fetchUserStatus(uid)
                }
            }
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun liveRoom(event: LiveRoomEvent) {
        // One code re-runs updateFloatVideo after 200 ms. The other sets doubleBackIntervalMs and
        // suspends the controller, which blocks later playback in updateFloatVideo.
        when (event.code) {
            4142 -> {
                handler.postDelayed({ updateFloatVideo() }, 200)
            }

            4154 -> {
                doubleBackIntervalMs = true
                lastBackTime?.suspended = true
            }
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        // Waits 800 ms before updateFloatVideo, while the profile reload starts at once.
        handler.postDelayed({ updateFloatVideo() }, 800)
        refreshUserInfo()
        LogUtils.info(Common.str("Use\$rIn%foA&ct"), Common.str("ref\$res%hUs&erI'nfo"))
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onContentModify(event: ContentModifyEvent) {
        // Only the viewer's own profile reloads content. When the page is hidden, the reload waits
        // until onResume.
        if (!isSelf()) {
            return
        }
        LogUtils.debug(
            Common.str("Use\$rIn%foA&ct"),
            Common.str("onC\$ont%ent&Mod'ify( is)Res*ume+:") + isPageVisible
        )
        if (isPageVisible) {
            requestUserContent()
        } else {
            // 页面不可见时等 onResume 再刷新
            exitDialog = true
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        PageTracker.attach(this)
        LogUtils.debug(Common.str("dq-\$cha%t"), Common.str("sta\$rt %use&rin'fo (onC)rea*te"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts ImageProfileClosedEvent only for the three image entrances. Every other entrance
        // closes silently.
        when (entrance) {
            UserInfoEntrance.ImageRec, UserInfoEntrance.ImageNearby, UserInfoEntrance.ImageNew -> {
                EventPoster.post(ImageProfileClosedEvent())
            }

            else -> {}
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so parseUserIntent reads the new extras. Then the profile is
        // reloaded for the new uid.
        intent?.let {
            setIntent(it)
            parseUserIntent()
            refreshUserInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume sets the preview's paused state back to false.
        floatVideoView?.setMIsPaused(true)
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        // A successful payment only sets the flag, so the content reload happens on the next
        // onResume.
        if (event.isSuccess()) {
            exitDialog = true
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        // Reloads only after a successful payment on someone else's profile.
        if (event.success && !isSelf()) {
            refreshUserInfo()
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ProfileEvent) {
        // For either code, the screen finishes when the event data equals the held profile's uid.
        if (event.code == 12290 || event.code == 12291) {
            if (userInfo?.getUid() == event.data) {
                finish()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // On return, a non-anchor viewer of someone else's profile refetches only the live status.
        // The full profile is not reloaded.
        if (!UserRole.isAnchor()) {
            if (!UserChecks.isSelf(UserSession, userId)) {
                val viewModel = userInfoViewModel
                val uid = viewModel.uid
                if (uid != null) {
                    viewModel.fetchUserStatus(uid)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.debug(Common.str("dq-\$cha%t"), Common.str("sta\$rt %use&rin'fo (onR)esu*me"))
        floatVideoView?.setMIsPaused(false)
        // Catches up on a refresh that was deferred while the page was hidden.
        if (exitDialog) {
            requestUserContent()
        }
        // The delay lets the returning screen settle before the preview is decided again.
        handler.postDelayed({ updateFloatVideo() }, 500)
        val event = TrackEvent(Common.str("pag\$e_u%ser&_in'fo"))
        event.put(Common.str("is_\$edi%t_i&nfo"), if (isSelf()) "1" else "0")
        event.put(Common.str("tar\$get%_ui&d"), userId)
        event.report()
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun userInfoUpdate(event: UserInfoUpdateEvent) {
        // Only the viewer's own profile reloads on this event.
        if (isSelf()) {
            refreshUserInfo()
        }
    }

    override fun initData() {
        // The binding must exist before anything else here. Both view models are scoped to this
        // activity, and parseUserIntent needs them, so they are created before it runs.
        binding = ActivityUserProfileBinding.bind(contentView())
        binding.oF()
        userInfoViewModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        userContentViewModel = ViewModelProvider(this).get(UserContentViewModel::class.java)
        //初始化数据
        parseUserIntent()
        if (UserRole.isAnchor()) {
            setAnchorMode(true)
        }
        LogUtils.debug(
            Common.str("dq-\$cha%t"),
            Common.str("sta\$rt %use&rin'fo (ini)tDa*ta +div,ide- by. ze/ro")
        )
    }

    override fun initListener() {
        val avatarImage = binding.avatarImage
        avatarImage.setOnClickListener(MediaPreviewClickListener(avatarImage, this))
        val backButton = binding.backButton
        backButton.setOnClickListener { onBackPressed() }
        val greetButton = binding.greetButton
        greetButton.setOnClickListener { sendGreetingFromVm() }
        val chatLayout = binding.chatLayout
        chatLayout.setOnClickListener { sendGreetingFromVm() }
        val videoCallLayout = binding.videoCallLayout
        videoCallLayout.setOnClickListener(VideoCallClickListener(videoCallLayout, this))
        val moreButton = binding.moreButton
        moreButton.setOnClickListener(FollowStatusClickListener(moreButton, this))
        val followButton = binding.followButton
        followButton.setOnClickListener { unfollowOrFollow() }
        // When the greet animation finishes, the greet icon switches and the view is hidden again.
        // Repeat, start and pause do nothing.
        binding.greetAnimView.setCallback(object : AnimationCallback {
            override fun onFinished() {
                updateGreetIcon(false)
                binding.greetAnimView.visibility = View.GONE
            }

            override fun onRepeat() {}

            override fun onStart() {}

            override fun onPause() {}
        })
        val liveAnimView = binding.liveAnimView
        liveAnimView.setOnClickListener(StartCallClickListener(liveAnimView, this))
        val partyAnimView = binding.partyAnimView
        partyAnimView.setOnClickListener(ChatRequestClickListener(partyAnimView, this))
    }

    override fun initView() {
        // The toolbar starts fully transparent.
        binding.toolbar.background.alpha = 0
        binding.headerLayout.setBackgroundColor(ResUtils.color(R.color.fos))
        kotlin.jvm.internal.sp_2.AH(binding.statusBarView, statusBarHeight())
        // The cover height is the screen width divided by 0.85. Width 1080 gives about 1270.6,
        // which becomes 1270.
        val measure = ScreenUtil.screenWidth / 0.85
        ViewExt.setHeight(measure.toInt(), binding.coverImage)
        binding.appBar.addOnOffsetChangedListener(UserInfoOffsetListener(this))
        // Swipe is disabled, so pages change only through the tabs. Two pages on each side stay
        // built off screen.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapterLazy.value
        //视口外缓存2页
        binding.viewPager.offscreenPageLimit = 2
        // Tab titles come from tabList by position, so tabList must stay in the same order as the
        // adapter's fragments.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager, true, true
        ) { tab, position ->
            tab.text = getString(tabList[position])
        }
        TabStyle.apply(binding.tabLayout, 17 in intArrayOf(16, 15, 4))
        binding.viewPager.registerOnPageChangeCallback(UserInfoPageCallback(this))
        // The mediator is attached before refreshTabs, so the first fragment added also gets its
        // tab.
        tabLayoutMediator.attach()
        refreshTabs()
        LogUtils.debug(Common.str("dq-\$cha%t"), Common.str("sta\$rt %use&rin'fo (ini)tVi*ew"))
    }

    override val isUserVerifyAllowed: Boolean
        get() {
            return false
        }
    override val isGfVerifyAllowed: Boolean
        get() {
            return true
        }

    fun updateGreetIcon(showMessage: Boolean) {
        // true selects one greet icon and false the other. initObserver, greetResult and the
        // animation callback are the callers.
        binding.greetButton.setImageResource(if (showMessage) R.mipmap.r32 else R.mipmap.r36)
    }

    override fun layoutId(): Int {
        return R.layout.mcb
    }

    override fun initBackground() {
        contentView().setBackgroundColor(getColor(R.color.c01))
    }

    override fun windowMode(): Int {
        return 4
    }
}
