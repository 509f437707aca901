package app.call.preview

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.abtest.FollowRepository
import app.account3.Session
import app.analytics.EventLogger
import app.analytics.sender.EventSender
import app.call4.CallHelper
import app.chat.videocall.ui.ChatMessageActivity
import app.click.ActionRouter
import app.click.AvatarCallClickListener
import app.click.ClickHandler
import app.click.ContentPageChangeCallback
import app.click.ConversationClickListener
import app.click.DebounceClickConstraintListener
import app.click.DebounceClickImageListener
import app.click.DebounceClickLinearListener
import app.click.ExperienceCallSuspendLambda
import app.click.FinishOnClickListener
import app.click.FollowClickListener
import app.click.FragmentProvider
import app.click.GreetingSendCoroutine
import app.click.HomeEntryClickHandler
import app.click.LottieClickListener
import app.click.PersonalHomeClickHandler
import app.click.ProfileOffsetListener
import app.click.ProfilePageChangeCallback
import app.click.SvgaClickListener
import app.click.SvgaPlayerListener
import app.click.UiTaskRunnable
import app.click.UserCardClickHandler
import app.click.ViewHideListener
import app.main2.SendGreetingCoroutine
import app.main2.UserStatusViewModel
import app.text.AppUtils
import app.ui.UserAlbumAdapter
import app.ui2.BaseActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import usertab.UserInfoTab

/**
 * A user's profile: big avatar pager and album strip, name and id, live/party entries, the
 * greet, video-call and follow (like) actions, and the profile tabs. Opened with the extras that
 * UserEntryLauncher puts (user id, entrance, cover, tab).
 */
class UserInfoVideoActivity : BaseActivity() {

    companion object {
        /** Read by the screen's listener classes before they touch the activity. */
        const val placeholder = 0


        @JvmStatic
        fun onGreetClick(profile: UserInfoVideoActivity) = profile.onGreetClick()

        @JvmStatic
        fun onVideoCallClick(profile: UserInfoVideoActivity) = profile.onVideoCallClick()

        @JvmStatic
        fun onFollowClick(profile: UserInfoVideoActivity) = profile.onFollowClick()
    }

    /** The uid of the shown user, from the "extra_user_id" extra. */
    @JvmField
    var targetUid: String = AppUtils.stripNoiseChars("")

    @JvmField
    var userInfo: UserInfo? = null

    /** The tab to open on, from the "extra_tab" extra; null keeps the first tab. */
    @JvmField
    var tab: UserInfoTab? = null

    /** String resource ids of the tab titles, in tab order. */
    @JvmField
    val tabTitles: ArrayList<Int> = arrayListOf(R.string.user_info_information)

    /** While set, the toolbar keeps its look as the app bar scrolls. */
    @JvmField
    var isEditMode = false

    /** True while the collapsed toolbar look is shown. */
    @JvmField
    var pendingFlag2 = false

    /** Set when the like animation was started by a tap, so its end runs the follow action. */
    @JvmField
    var likeAnimShown = false

    /** Set once a greeting has gone out (or the server says one already has). */
    var greeted = false

    /** Set when the user closed the floating live video; it then stays hidden. */
    var `public` = false

    lateinit var userInfoViewModel: UserStatusViewModel
    lateinit var backButton: ImageView
    lateinit var titleName: TextView
    lateinit var bgToolView: View
    lateinit var moreIcon: ImageView
    lateinit var bigAvatarPager: ViewPager2
    lateinit var albumList: RecyclerView
    lateinit var tabLayout: TabLayout
    lateinit var contentPager: ViewPager2
    lateinit var likeSvga: SVGAImageView
    lateinit var sayHiSvga: SVGAImageView
    lateinit var greetIcon: ImageView
    lateinit var chatIcon: ImageView
    lateinit var liveLottie: LottieAnimationView
    lateinit var partyLottie: LottieAnimationView
    lateinit var floatVideoContainer: View

    @JvmField
    val bannerAdapterLazy: Lazy<Any?> = lazy { ListFactory.invoke() }

    private val albumAdapterLazy: Lazy<Any?> = lazy { DefaultFactory.invoke() }

    val albumAdapter: UserAlbumAdapter
        get() = albumAdapterLazy.value as UserAlbumAdapter

    val videoCallController: upload.VideoCallController by lazy {
        val handler = CallActionHandler(this)
        upload.VideoCallController(this, AppUtils.stripNoiseChars("fro\$m_u%ser")) { action, callType ->
            handler.invoke(action, callType)
        }
    }

    /** The shown user as the profile view model publishes it. */
    val userInfoData
        get() = userInfoViewModel.liveData

    override fun getLayoutRes(): Int = R.layout.activity_user_info_video

    override fun initLayout() {
        targetUid = intent.getStringExtra(AppUtils.stripNoiseChars("ext\$ra_%use&r_i'd"))
            ?: AppUtils.stripNoiseChars("")
        // An unknown tab name is dropped rather than failing the screen.
        tab = intent.getStringExtra(AppUtils.stripNoiseChars("ext\$ra_%tab"))?.let { name ->
            UserInfoTab.values().firstOrNull { it.name == name }
        }
        userInfoViewModel = ViewModelProvider(this).get(UserStatusViewModel::class.java)
        userInfoViewModel.userId = targetUid

        backButton = view(R.id.iv_back)
        titleName = view(R.id.tv_title_name)
        bgToolView = view(R.id.v_tool_bg)
        moreIcon = view(R.id.iv_more)
        bigAvatarPager = view(R.id.vp_big_avatar)
        albumList = view(R.id.rv_album)
        tabLayout = view(R.id.tab_layout)
        contentPager = view(R.id.vp_content)
        likeSvga = view(R.id.svga_like)
        sayHiSvga = view(R.id.svga_say_hi)
        greetIcon = view(R.id.iv_greet)
        chatIcon = view(R.id.iv_chat)
        liveLottie = view(R.id.lav_living)
        partyLottie = view(R.id.lav_party)
        floatVideoContainer = view(R.id.fl_float_video)
        // The toolbar starts expanded: clear background, empty title.
        bgToolView.background?.alpha = 0
    }

    override fun onInitViews() {
        backButton.setOnClickListener(FinishOnClickListener(backButton, this))
        moreIcon.setOnClickListener(FollowClickListener(moreIcon, this, this))
        view<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(ProfileOffsetListener(this))

        val avatar = view<AvatarImageView>(R.id.iv_avatar)
        avatar.setOnClickListener(AvatarCallClickListener(avatar, this, this))
        liveLottie.setOnClickListener(LottieClickListener(liveLottie, this, this))
        partyLottie.setOnClickListener(ConversationClickListener(partyLottie, this, this))

        val greetLayout = view<LinearLayout>(R.id.ll_greet)
        greetLayout.setOnClickListener(DebounceClickLinearListener(greetLayout, this))
        greetIcon.setOnClickListener(DebounceClickImageListener(greetIcon, this))
        val chatClick = HomeEntryClickHandler(this)
        chatIcon.setOnClickListener { chatClick(it) }
        val videoCallLayout = view<ConstraintLayout>(R.id.cl_video_call)
        videoCallLayout.setOnClickListener(DebounceClickConstraintListener(videoCallLayout, this))
        val callClick = ClickHandler(this)
        view<View>(R.id.iv_toolbar_call).setOnClickListener { callClick(it) }
        val giftClick = UserCardClickHandler(this)
        view<View>(R.id.ll_send_gift).setOnClickListener { giftClick(it) }
        val homeClick = PersonalHomeClickHandler(this)
        view<View>(R.id.ll_personal_home).setOnClickListener { homeClick(it) }

        likeSvga.loops = 1
        likeSvga.setOnClickListener(SvgaClickListener(likeSvga, this))
        likeSvga.callback = SvgaPlayerListener(this)
        sayHiSvga.loops = 1
        sayHiSvga.callback = ViewHideListener(this)

        bigAvatarPager.adapter = bannerAdapterLazy.value as RecyclerView.Adapter<*>
        bigAvatarPager.registerOnPageChangeCallback(ContentPageChangeCallback(this))
        albumList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        albumList.adapter = albumAdapterLazy.value as RecyclerView.Adapter<*>

        contentPager.adapter = TabPagerAdapter(this)
        contentPager.registerOnPageChangeCallback(ProfilePageChangeCallback(this))
        TabLayoutMediator(tabLayout, contentPager, ActionRouter(this)).attach()
        // Selects the requested tab once the tabs are laid out.
        tabLayout.post(UiTaskRunnable(this, 0))
    }

    override fun onPostCreate() {
        userInfoData.observe(this) { info -> if (info != null) bindUserInfo(info) }
        userInfoViewModel.userStatus.observe(this) { status ->
            val info = userInfo
            if (status != null && info != null) {
                info.userStatus = status.userStatus
                info.setLivePlayUrl(status.livePlayUrl)
                info.setLiveChannelInfo(status.liveChannelInfo)
                refreshLiveState()
            }
        }
        userInfoViewModel.greetingResult.observe(this) { result -> onGreetingResult(result) }
        userInfoViewModel.refresh()
        launchBody(ExperienceCallSuspendLambda(this, null))
    }

    override fun onDestroy() {
        if (::userInfoViewModel.isInitialized) {
            userInfoViewModel.unregisterListener()
        }
        super.onDestroy()
    }

    fun bindUserInfo(info: UserInfo) {
        userInfo = info
        view<TextView>(R.id.tv_name).text = info.nickName ?: AppUtils.stripNoiseChars("")
        view<TextView>(R.id.tv_id).text = info.uid
        view<AvatarImageView>(R.id.iv_avatar).loadAvatarWithoutFrame(info.avatarUrl)
        if (pendingFlag2) {
            titleName.text = info.nickName ?: AppUtils.stripNoiseChars("")
        }
        // Status 1 means a greeting already went out, so the chat entry replaces the greet one.
        greeted = greeted || info.greetingStatus == 1
        updateGreetIcons(!greeted && !isSelf())
        val followed = info.followStatus == "->" || info.followStatus == "<>"
        likeSvga.visibility = if (followed || isSelf()) View.GONE else View.VISIBLE
        moreIcon.visibility = View.VISIBLE
        refreshLiveState()
    }

    fun isSelf(): Boolean = Session.getUid() == targetUid

    /** Shows the greet icon (true) or the chat icon (false). */
    fun updateGreetIcons(showGreet: Boolean) {
        greetIcon.visibility = if (showGreet) View.VISIBLE else View.GONE
        chatIcon.visibility = if (showGreet) View.GONE else View.VISIBLE
    }

    /** Dark icon on the collapsed (opaque) toolbar, white on the expanded one. */
    fun updateMoreIcon(collapsed: Boolean) {
        moreIcon.setImageResource(if (collapsed) R.mipmap.ic_black_more else R.mipmap.ic_white_more)
    }

    fun trackEvent(name: String) {
        val event = EventLogger(name)
        event.putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), targetUid)
        EventSender.send(event, false, 3)
    }

    /** Shows the live or party entry for the user's status and the floating live video. */
    fun refreshLiveState() {
        val info = userInfo
        val living = info?.isLivingStatus == true
        liveLottie.visibility = if (living) View.VISIBLE else View.GONE
        partyLottie.visibility = if (!living && info?.isPartyStatus == true) View.VISIBLE else View.GONE
        videoCallController.userInfo = info
        // Once closed by the user the floating video stays hidden on this screen.
        floatVideoContainer.visibility = if (living && !`public`) View.VISIBLE else View.GONE
    }

    /**
     * Greeting status 1 (or a greeting sent here) opens the chat, 2 (daily limit) opens the VIP
     * page; otherwise a greeting is sent.
     */
    fun onGreetClick() {
        val info = userInfo ?: return
        if (greeted || info.greetingStatus == 1) {
            trackEvent(AppUtils.stripNoiseChars("use\$r_p%ro_&cha't"))
            ChatMessageActivity.ChatMessageLauncher.start(this, targetUid, null)
            return
        }
        if (info.greetingStatus == 2) {
            trackEvent(AppUtils.stripNoiseChars("use\$r_p%ro_&gre'et_(lim)it"))
            launchBody(GreetingSendCoroutine(this, null))
            return
        }
        trackEvent(AppUtils.stripNoiseChars("use\$r_p%ro_&gre'et"))
        launchBody(SendGreetingCoroutine(userInfoViewModel, targetUid, null))
    }

    fun onVideoCallClick() {
        trackEvent(AppUtils.stripNoiseChars("use\$r_p%ro_&vid'eo_(cal)l"))
        CallHelper.startNetCall(this, targetUid, scene = EventScene.InfoVideo)
    }

    /** Follows the user, or unfollows when the follow status says they are followed. */
    fun onFollowClick() {
        val info = userInfo ?: return
        val uid = info.uid
        if (info.followStatus == "->" || info.followStatus == "<>") {
            trackEvent(AppUtils.stripNoiseChars("use\$r_p%ro_&unf'oll(ow"))
            FollowRepository.unfollow(uid)
        } else {
            trackEvent(AppUtils.stripNoiseChars("use\$r_p%ro_&fol'low"))
            FollowRepository.follow(uid, AppUtils.stripNoiseChars("fro\$m_u%ser&_in'fo"))
        }
    }

    /**
     * Shows the like animation; with afterFollow set its end runs the follow action. Without a
     * movie in the view the end is reached at once.
     */
    fun playLikeAnimation(afterFollow: Boolean) {
        likeAnimShown = afterFollow
        likeSvga.visibility = View.VISIBLE
        likeSvga.startAnimation()
        if (!likeSvga.isAnimating) {
            likeSvga.callback?.onDestroy()
        }
    }

    private fun onGreetingResult(result: String?) {
        when (result) {
            AppUtils.stripNoiseChars("suc\$ces%s") -> {
                greeted = true
                sayHiSvga.visibility = View.VISIBLE
                sayHiSvga.startAnimation()
                // ViewHideListener swaps the icons when the animation ends.
                if (!sayHiSvga.isAnimating) {
                    sayHiSvga.callback?.onDestroy()
                }
            }
            AppUtils.stripNoiseChars("has\$_se%nd") -> {
                greeted = true
                updateGreetIcons(false)
            }
            AppUtils.stripNoiseChars("lim\$it") -> launchBody(GreetingSendCoroutine(this, null))
            AppUtils.stripNoiseChars("net\$wor%k_e&rr") ->
                Toast.makeText(this, R.string.user_info_greet_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /** The view with this id in the screen's layout; throws when the layout lacks it. */
    private fun <T : View> view(id: Int): T = ActivityCompat.requireViewById(this, id)

    /** Runs one of the screen's coroutine bodies (a suspend lambda object) in the lifecycle scope. */
    @Suppress("UNCHECKED_CAST")
    private fun launchBody(body: Any) {
        lifecycleScope.launch(block = body as suspend CoroutineScope.() -> Unit)
    }

    /** One page per tab title; the information page comes from FragmentProvider. */
    private class TabPagerAdapter(private val activity: UserInfoVideoActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = activity.tabTitles.size

        override fun createFragment(position: Int): Fragment = FragmentProvider(activity).invoke()
    }
}
