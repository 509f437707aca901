/*
 * Hosts a one-to-one chat page that embeds a chat fragment and drives a floating video view from
 * the chatted user's profile and online status. initViewModel reads the account from the intent
 * into ChatViewModel. initData then collects the user flow and the status flow, and each emission
 * stores the user in userInfo and passes it to applyUserInfo. That method chooses between plain
 * video playback, joining a live channel, or stopping early. onResume re-runs it after a delay,
 * and the main-thread bus handlers close the page, open profiles or restore the floating view
 * after calls.
 */
package chat.beltevik.videocall.act

import account.UidLists
import analytics.TrackEvent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewStub
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.StringDecoder
import base.BaseChatActivity
import bus.BusHelper
import bus.RegisterBus
import call.CallState
import callevent.PrivateCallingEvent
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import chat.beltevik.videocall.lib_commons.model.ContentData
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chatevent.ChatEvent
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.beltevik.lib.appjoint.AppJoint
import config.ConfigSync
import config.UserConfigManager
import app.AppHolder
import event.CallEndEvent
import app.event2.DefaultError as CodeEvent
import event.StartUserInfoEvent
import facade.ChatFacade
import fragment.ChatFragment
import kotlin.jvm.internal.e8_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import live.LiveRoomController
import app.liveroom.activity.LiveRoomActivity
import liveevent.LiveRoomEvent
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionHelper
import profile.EntrySource
import repository.ContentRepository
import repository.UserRepository
import sdk.SdkState
import session.SessionSync
import state.GiftPanel
import app.avatar3.AnchorStatus as OnlineStatus
import status.UserStatusRepository
import statusbar.StatusBarHelper
import subscriber.OnEvent
import app.tracking.AnalyticsEvents as TrackParams
import ext.ViewExt as ViewUtils
import util.ActivityStack
import util.LogUtil

@RegisterBus
class ChatActivity : BaseChatActivity() {

    /**
     * Assigned in initViewModel. initData reads it, so initViewModel has to run first or the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var chatViewModel: ChatViewModel
    /**
     * Every use goes through ?., so while this is null the pause, playback and restore steps do
     * nothing.
     */
    var floatVideoView: FloatVideoView? = null
    var stubView: ViewStub? = null
    /**
     * Latest user, written by both flow collectors and read again by resumeTask.
     */
    var userInfo: UserInfo? = null
    var liveCallController: LiveRoomController? = null
    /**
     * Set to true only by a LiveRoomEvent, and no line here sets it back to false. Once true,
     * applyUserInfo stops before any live or party handling.
     */
    var callBlocked = false
    /**
     * Account from the intent, reused for content loading, tracking and opening the profile.
     */
    var accountId: String? = null
    /**
     * Holds only the account's contents whose attachmentType is "video", filled asynchronously by
     * initData.
     */
    var videoContents: List<ContentData>? = null
    val userInfoFlow: MutableStateFlow<UserInfo?> = MutableStateFlow(null)
    val userInfoState: StateFlow<UserInfo?> = userInfoFlow.asStateFlow()
    var contentFragment: ChatFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.d(StringDecoder.decode("dq-\$cha%t"), StringDecoder.decode("sta\$rt %cha&t o'nCr(eat)e"))
        // Without an initialized SDK the page closes at once. The toast uses the application
        // context and is posted to the main thread, so it does not depend on this finishing
        // activity.
        if (!SdkState.initialized) {
            val application = AppHolder.application()
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(application, R.string.s3e, Toast.LENGTH_SHORT).show()
            }
            LogUtil.e(StringDecoder.decode("dq-\$cha%t"), StringDecoder.decode("has\$Ini%t f&als'e,i(gno)red"))
            this.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d(StringDecoder.decode("dq-\$cha%t"), StringDecoder.decode("sta\$rt %cha&t o'nRe(sum)e"))
        floatVideoView?.setMIsPaused(false)

        // Falls back to a fixed decoded value when no entrance source has been recorded.
        val entrance = TrackParams.getSourceFor(StringDecoder.decode("use\$r_c%hat&tin'g_e(ntr)anc*e"))
            ?: StringDecoder.decode("")
        val fromPage = TrackEvent(StringDecoder.decode("pag\$e_c%hat&_fr'm"))
        fromPage.put(StringDecoder.decode("fro\$m"), entrance)
        fromPage.put(StringDecoder.decode("tar\$get%_ui&d"), accountId)
        fromPage.put(StringDecoder.decode("gif\$t_p%ane&l_v'isi(ble"), GiftPanel.visible.toString())
        fromPage.report()

        // onPause removes this task, so leaving the page within 500 ms cancels the delayed
        // re-apply.
        handler.postDelayed(resumeTask, 500L)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before initViewModel, which reads the account extra from the current
        // intent.
        setIntent(intent)
        // ViewModelProvider returns the same ChatViewModel for this activity. If the new intent
        // has no account extra, accountId becomes null but the view model keeps its previous
        // account.
        initViewModel()
        StringDecoder.attachViewModel(chatViewModel)
        BaseChatActivity.refreshPage(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onResult(requestCode, permissions, grantResults, this)
        // An empty result array, as from a cancelled request, posts nothing. Only the first
        // permission's result is checked.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            BusHelper.post(CodeEvent(16386, requestCode))
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(resumeTask)
        floatVideoView?.setMIsPaused(true)
    }

    override fun onDestroy() {
        // The previous sync job is cancelled before a new one replaces it. GlobalScope lets the
        // sync outlive this activity.
        ConfigSync.job?.cancel()
        ConfigSync.job = GlobalScope.launch { ConfigSync.sync() }
        super.onDestroy()
    }

    override fun initView() {
        val statusBar = StatusBarHelper.with(this)
        statusBar.fitsView(titleBarView())
        statusBar.darkText(true)
        statusBar.commit()
        LogUtil.d(
            StringDecoder.decode("dq-\$cha%t"), StringDecoder.decode("sta\$rt %cha&t i'nit(Vie)w")
        )
    }

    override fun initData() {
        // Runs before either collector has stored a user, so it only affects a userInfo that is
        // already set.
        userInfo?.livePlayUrl = null
        // lifecycle.coroutineScope cancels these three collectors when the activity is destroyed.
        // filterNotNull skips null users until a real one arrives.
        lifecycle.coroutineScope.launch {
            chatViewModel.userInfoFlow().filterNotNull().collect(UserInfoCallback(this@ChatActivity))
        }
        lifecycle.coroutineScope.launch {
            // Status is keyed by the view model's account, with a decoded fallback when that
            // account is null.
            UserStatusRepository.getStatus(chatViewModel.account ?: StringDecoder.decode(""))
                .flow.collect(OnlineStatusCallback(this@ChatActivity))
        }
        lifecycle.coroutineScope.launch {
            // A null result from loadContents leaves videoContents null instead of empty.
            videoContents = ContentRepository.loadContents(accountId ?: StringDecoder.decode(""), true)
                ?.filter { it.attachmentType == "video" }
        }
    }

    override fun createFragment(): ChatFragment {
        // Reuses the launch extras when present, so the fragment receives the same arguments plus
        // the P2P session type.
        val bundle = intent.extras ?: Bundle()
        bundle.putSerializable(StringDecoder.decode("typ\$e"), SessionTypeEnum.P2P)
        // Throws IllegalStateException with this message when no ChatFacade implementation is
        // registered.
        val chatFacade = checkNotNull(
            AppJoint.instance.findService(ChatFacade::class.java)
        ) { "Need impl ${ChatFacade::class.java.simpleName} interface" }
        val frag = chatFacade.newChatPage(bundle, ChatScreenType.Default).create() as ChatFragment
        contentFragment = frag
        frag.containerId = R.id.hie
        return frag
    }

    override fun initViewModel() {
        accountId = intent?.getStringExtra(StringDecoder.decode("acc\$oun%t"))
        chatViewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        accountId?.let { chatViewModel.account = it }
        lifecycle.coroutineScope.launch { SessionSync.sync() }
        LogUtil.d(StringDecoder.decode("dq-\$cha%t"), StringDecoder.decode("sta\$rt %cha&t i'nit(Dat)a"))
    }

    override fun getLayoutId(): Int = R.layout.m75

    // Re-applies the current user after the page has resumed
    val resumeTask = Runnable {
        // Does nothing until a collector has stored a user.
        userInfo?.let { applyUserInfo(it) }
    }

    /**
     * Runs on the lifecycle scope's main dispatcher. It marks the floating view as first-in before
     * each apply.
     */
    class UserInfoCallback(private val activity: ChatActivity) : FlowCollector<UserInfo> {
        override suspend fun emit(value: UserInfo) {
            activity.userInfo = value
            LogUtil.d(
                StringDecoder.decode("Cha\$tAc%t"),
                StringDecoder.decode("use\$rSt%atu&s1 ") + activity.userInfo?.userStatus
            )
            activity.floatVideoView?.isFirstIn = true
            activity.applyUserInfo(value)
        }
    }

    /**
     * A Party status hides the floating view. Every status then re-fetches the user by uid and
     * replaces userInfo with the result, applying it only when the fetch returns a user.
     */
    class OnlineStatusCallback(private val activity: ChatActivity) : FlowCollector<OnlineStatus> {
        override suspend fun emit(value: OnlineStatus) {
            if (value == OnlineStatus.Party) {
                activity.floatVideoView?.let { ViewUtils.setVisible(it, false) }
                LogUtil.d(
                    StringDecoder.decode("Cha\$tAc%t"),
                    StringDecoder.decode("dq-\$sta%tus&,us'erO(nli)neS*tat+us ") + value
                )
            }
            activity.userInfo = UserRepository.fetchUserInfo(activity.userInfo?.uid ?: StringDecoder.decode(""))
            activity.userInfo?.let { activity.applyUserInfo(it) }
        }
    }

    /**
     * Always hides the floating view first. Idle users get plain playback, with HLS preferred over
     * MP4 and the cover image falling back to the avatar. TextUtils.isEmpty treats a null URL as
     * empty, so a user with no livePlayUrl plays nothing. For a living or party user, each return
     * below also skips the free-card and listed-user steps at the end.
     */
    fun applyUserInfo(user: UserInfo) {
        floatVideoView?.let {
            ViewUtils.setVisible(it, false)
            val liveUrl = user.livePlayUrl
            val liveChannelInfo = user.liveChannelInfo
            if (!user.isLivingStatus && !user.isPartyStatus) {
                LogUtil.d(
                    StringDecoder.decode("Cha\$tAc%t"),
                    StringDecoder.decode("vid\$eo %pla&y")
                )
                if (!TextUtils.isEmpty(liveUrl?.hlsUrl)) {
                    floatVideoView?.renderPlay(liveUrl?.hlsUrl, liveUrl?.mp4CoverImgUrl ?: user.avatarUrl)
                } else if (!TextUtils.isEmpty(liveUrl?.mp4Url)) {
                    floatVideoView?.renderPlay(liveUrl?.mp4Url, liveUrl?.mp4CoverImgUrl ?: user.avatarUrl)
                }
                floatVideoView?.setMaskVisible(false)
            } else {
                // Stops when another blocking page, a busy call, the callBlocked flag or an open
                // LiveRoomActivity is present, so two live sessions never start together.
                if (ActivityStack.blockingActivity() != null || CallState.isBusy() || callBlocked ||
                    ActivityStack.find(LiveRoomActivity::class.java) != null
                ) {
                    return
                }
                if (user.isPartyStatus) {
                    if (liveChannelInfo != null) {
                        liveCallController?.handlePartyChannel(liveChannelInfo)
                    }
                    floatVideoView?.stopPlay()
                    LogUtil.d(
                        StringDecoder.decode("Cha\$tAc%t"),
                        StringDecoder.decode("dq-\$sta%tus& is'Par(tyS)tat*us +ret,urn")
                    )
                    return
                }
                // Example: the current room anchor is "7" and user.uid is "9", so the method
                // returns. An empty anchor lets the method continue.
                if (!TextUtils.isEmpty(StringDecoder.currentRoom().anchorUid) &&
                    StringDecoder.currentRoom().anchorUid != user.uid
                ) {
                    LogUtil.d(
                        StringDecoder.decode("Cha\$tAc%t"),
                        StringDecoder.decode("anc\$hor%Uid& !=' ui(d r)etu*rn")
                    )
                    return
                }
                // Example: a living user whose channel has a token and isGameRoom true stops plain
                // playback, gets the anchor uid set on the channel and joins it. Without a token,
                // nothing is joined.
                if (liveChannelInfo?.token != null && (liveChannelInfo.isShowRoom || liveChannelInfo.isGameRoom)) {
                    LogUtil.d(StringDecoder.decode("Cha\$tAc%t"), StringDecoder.decode("ago\$ra %flo&at 'liv(e"))
                    floatVideoView?.stopPlay()
                    liveChannelInfo.anchorUid = user.uidInt
                    liveCallController?.joinChannel(liveChannelInfo)
                    liveCallController?.let { controller ->
                        // Mask the live picture unless a real live preview is allowed
                        val showMask = user.livePartOpen == true && user.livePartOpenInfo?.showRealLive != true
                        // Prefers the user's own blurred picture, else a random image from the
                        // config list. randomOrNull gives null for an empty list.
                        val maskImage = user.liveVaguePic
                            ?: UserConfigManager.userConfig?.liveMaskingImg?.randomOrNull()
                        controller.createMaskView(maskImage, showMask)
                    }
                }
            }
            floatVideoView?.setFreeCard(user.canExperienceCall)
            if (UidLists.contains(UserConfigManager, user.uid)) {
                it.onListedUser()
            }
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onChatEvent(event: ChatEvent) {
        // Events from other chat screen types are ignored, so only the default chat page reacts.
        if (event.screenType() != ChatScreenType.Default) {
            return
        }
        when (event) {
            is ChatEvent.Close, is ChatEvent.Dismiss, is ChatEvent.Leave -> {
                finish()
            }
            is ChatEvent.OpenChatProfile -> {
                // The two profile events differ only in the EntrySource they pass.
                e8_2.m4(this, event.uid, EntrySource.Chat, null, null, null, 248)
            }
            is ChatEvent.OpenMessageProfile -> {
                e8_2.m4(this, event.uid, EntrySource.Message, null, null, null, 248)
            }
            else -> {
            }
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun liveRoom(event: LiveRoomEvent) {
        // One code shrinks the floating view after 200 ms. The other sets the blocked flag on both
        // this activity and the controller, so later applies stop before joining a channel.
        when (event.code) {
            4142 -> handler.postDelayed({ floatVideoView?.smallWin() }, 200L)
            4154 -> {
                callBlocked = true
                liveCallController?.blocked = true
            }
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        // Clears the free-card state, then restores the floating view 800 ms later.
        floatVideoView?.setFreeCard(false)
        handler.postDelayed({ floatVideoView?.resumeFromSmallWindow() }, 800L)
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(p: PrivateCallingEvent) {
        // Only the end of a private call restores the view. The start of a call is ignored.
        if (!p.calling) {
            handler.postDelayed({ floatVideoView?.resumeFromSmallWindow() }, 800L)
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun startUserInfoEvent(ek: StartUserInfoEvent) {
        if (ek.screenType != ChatScreenType.Default) {
            return
        }
        // Uses this page's accountId rather than a uid taken from the event.
        e8_2.m4(this, accountId, EntrySource.Chat, null, null, null, 248)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish on every close path, including the early close in onCreate.
        floatVideoView?.stopPlay()
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
