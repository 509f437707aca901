/*
 * Hosts a one-to-one chat screen: it builds the chat fragment through a controller looked up with
 * AppJoint, keeps the chat partner's user info in sync from a per-user session, and sets the call
 * view model's state from that info. initLayout reads the partner id from the intent and gets the
 * view model that owns the session registry. onPostCreate then starts collectors that replace
 * userInfo and call refreshCallState. EventBus handlers respond to status codes, call-end,
 * chat-page, reward and private-call events by finishing, opening a profile or launching jobs on
 * the lifecycle scope. onNewIntent runs initLayout and onPostCreate again, so the collectors
 * follow the new partner.
 */
package app.chat.videocall.ui

import app.account3.BalanceRepository
import app.account3.RefreshUsersJob
import app.account3.UserRepository
import app.tracking.AnalyticsEvents
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.live.pushroom.LivePushRoomActivity
import app.liveroom.activity.LiveRoomActivity
import app.util5.BooleanHolder
import app.chat.ui.CallTriggerObserver
import upload.VideoCallController as CallViewModel
import upload.SummonManager
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import chat.beltevik.videocall.lib_commons.model.ContentData
import chat.beltevik.videocall.lib_commons.model.UserInfo
import call.repo.ChatScreenController
import app.chat.event2.AfterCallAction as ChatPageEvent
import app.chat3.ChatScreenViewModel as UserInfoHolder
import app.chat3.getSession
import app.chat.session3.ChatScreenFragment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.beltevik.lib.appjoint.AppJoint
import app.avatar3.RemoteConfig2
import app.abtest.ContentRepository
import app.moneydialog.MoneyReceiveDialog
import end.BaseMvpActivity
import app.event2.ChatScreenHolder
import app.event2.DefaultError
import app.event2.LoadEvent
import app.eventbus.BindEventBus
import app.eventbus.EventBusHelper
import app.fakecall.FakeCallTrigger2
import app.fakecall.wire.TriggerScene as FakeCallScene
import app.chat.floatwindow.FloatWindowManager
import app.call.sync.CallFlagResetJob
import app.call.sync.ExperienceSyncJob
import app.call.sync.SuspendCheckJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.evromex.CodedStatus
import app.account2.LoginSession
import app.notification.NimBootstrap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin
import org.koin.core.component.get
import permission.PermissionHelper as PermissionChecker
import app.liveroom3.PiPController
import app.push.PushChannel
import app.galvivia.FollowRelation
import report.EventReporter
import reward.MsgRewardEvent
import app.profile.ProfileLauncher as PurchaseRouter
import app.text.AppUtils
import app.analytics.EventLogger
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util3.UserConfigStore

@BindEventBus
class ChatMessageActivity : BaseMvpActivity<ChatScreenFragment>() {
    internal @JvmField var userInfo: UserInfo? = null
    /**
     * Assigned in initLayout, so onPostCreate and onNewIntent must run after it or the lateinit
     * access throws.
     */
    private lateinit var messageInput: UserInfoHolder
    /**
     * Keeps no state of its own: reads and writes go to inPipMode, so that field and this property
     * never disagree.
     */
    private var isPipActive = false
        get() = inPipMode
        set(value) {
            field = value
            inPipMode = value
        }

    /**
     * The picture-in-picture flag ([isPipActive] reads and writes it) as the field the delayed
     * flag reset (app.call.sync.CallFlagResetJob) clears.
     */
    @JvmField
    var inPipMode: Boolean = false
    /**
     * The fragment createPresenter built, stored next to the presenter it returns.
     */
    private var chatHistoryFragment: ChatScreenFragment? = null
    /**
     * Partner attachments whose type is "video". It is null until the fetch in onPostCreate
     * completes, and also null when that fetch returns null.
     */
    private var availableContents: List<ContentData>? = null
    /**
     * Taken from the intent extra. When the extra is absent, messageInput.userId keeps its
     * previous value.
     */
    private var partnerUserId: String? = null
    private var triggerObserverAdded = false
    /**
     * onPostCreate cancels both jobs before replacing them, so repeated calls leave one collector
     * of each kind.
     */
    private var userInfoJob: Job? = null
    private var onlineStatusJob: Job? = null

    /**
     * Created on first access, which may be in onResume, refreshCallState or releaseResources,
     * with this activity as context and a listener bound to it.
     */
    private val manager: CallViewModel by lazy {
        CallViewModel(
            this,
            AppUtils.stripNoiseChars("fro\$m_c%hat"),
            CallEventListener(this)
        )
    }
    /**
     * Backs _isOnCall. refreshCallState picks the live or playback state only while this is false.
     */
    private val isPrivateCalling = MutableStateFlow(false)
    val _isOnCall: StateFlow<Boolean> = isPrivateCalling.asStateFlow()

    /** [_isOnCall] under the name the chat fragment watches the private call by. */
    val isInCall: StateFlow<Boolean>
        get() = _isOnCall
    private val pendingText = MutableStateFlow<String?>(null)
    val pendingTextState: StateFlow<String?> = pendingText.asStateFlow()

    /** [pendingTextState] under the name the chat fragment's user-info card reads. */
    val statusMessage: StateFlow<String?>
        get() = pendingTextState

    // Resolved from the login session scope on first access; not read in this class.
    private val fakeCallTrigger: FakeCallTrigger2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<LoginSession>().get<FakeCallTrigger2>()
    }

    override fun getLayoutRes(): Int = R.layout.activity_chat_message

    override fun onInitViews() {
        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$cha%t"),
            AppUtils.stripNoiseChars("sta\$rt %cha&t i'nit(Vie)w")
        )
    }

    override fun initLayout() {
        partnerUserId =
            intent?.getStringExtra(AppUtils.stripNoiseChars("acc\$oun%t"))

        // ViewModelProvider returns the same instance for this activity on every call, so a new
        // intent reuses it and only overwrites userId.
        messageInput = ViewModelProvider(
            this,
            defaultViewModelProviderFactory
        ).get(UserInfoHolder::class.java)
        partnerUserId?.let { id -> messageInput.userId = id }

        // The job is cast to a coroutine body and launched on IO in the lifecycle scope, so it
        // ends with the activity. It is started again on each new intent.
        @Suppress("UNCHECKED_CAST")
        lifecycle.coroutineScope.launch(Dispatchers.IO, block = SuspendCheckJob(2, null) as suspend CoroutineScope.() -> Unit)

        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$cha%t"),
            AppUtils.stripNoiseChars("sta\$rt %cha&t i'nit(Dat)a")
        )

        // initLayout also runs from onNewIntent, and this flag keeps a second CallTriggerObserver
        // from being added.
        if (triggerObserverAdded) return
        triggerObserverAdded = true
        val trigger = getKoin().get<LoginSession>().get<FakeCallTrigger2>()
        // The lambda reads partnerUserId each time it is invoked, so the observer sees the id from
        // the latest intent.
        lifecycle.addObserver(
            CallTriggerObserver(
                lifecycle.coroutineScope, trigger, FakeCallScene.TRIGGER_FAKE_CALL_SECNE_IM
            ) { partnerUserId })
    }

    /**
     * Clears the play URL on the held info, so refreshCallState cannot pick the playback state
     * from it before fresh info arrives.
     */
    override fun onPostCreate() {
        userInfo?.livePlayUrl = null

        // Without this cancel, collectors for an earlier partner would keep overwriting userInfo
        // after onNewIntent runs this again.
        userInfoJob?.cancel()
        userInfoJob = lifecycle.coroutineScope.launch {
            // The session is looked up with the id known when this runs; a new intent runs this
            // again so the collectors switch to the new session.
            val userId = messageInput.userId ?: AppUtils.stripNoiseChars("")
            // filterNotNull skips null states, so userInfo is only ever replaced with a real
            // value.
            messageInput.sessionRegistry.getSession(userId).userInfoState.filterNotNull().collect {
                userInfo = it
                AppLogger.d(
                    AppUtils.stripNoiseChars("Cha\$tAc%t"),
                    AppUtils.stripNoiseChars("use\$rSt%atu&s1 ") + (userInfo?.userStatus)
                )
                refreshCallState()
            }
        }

        onlineStatusJob?.cancel()
        onlineStatusJob = lifecycle.coroutineScope.launch {
            val userId = messageInput.userId ?: AppUtils.stripNoiseChars("")
            // The emitted status is ignored: each emission re-reads the user from UserRepository
            // by the uid of the current info, then recomputes the call state.
            messageInput.sessionRegistry.getSession(userId).onlineStatusFlow.collect {
                userInfo = UserRepository.instance.getUser(userInfo?.uid ?: AppUtils.stripNoiseChars(""))
                refreshCallState()
            }
        }

        // The result is only stored here. It reaches the manager on the next refreshCallState.
        lifecycle.coroutineScope.launch {
            val attachments =
                ContentRepository.fetchContents(
                    partnerUserId ?: AppUtils.stripNoiseChars(""),
                    true
                )
            availableContents = attachments?.filter { it.attachmentType == "video" }
        }
    }

    override fun isFullScreenFragment(): Boolean = false

    /**
     * Copies the intent extras, or starts from an empty bundle, and marks the session
     * peer-to-peer. It then asks the AppJoint-registered controller for the default-screen
     * fragment. It throws IllegalStateException when no controller is registered, and the cast
     * fails if the fragment is not a ChatScreenFragment.
     */
    override fun createPresenter(): ChatScreenFragment {
        val arguments = intent.extras ?: Bundle()
        arguments.putSerializable(
            AppUtils.stripNoiseChars("typ\$e"),
            SessionTypeEnum.P2P
        )

        val controller = AppJoint.get(ChatScreenController::class.java)
            ?: throw IllegalStateException(
                AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + ChatScreenController::class.java +
                        AppUtils.stripNoiseChars(" in\$ter%fac&e")
            )

        val screenFragment =
            controller.createScreenFragment(
                arguments, ChatScreenType.Default.INSTANCE
            ).fragment as ChatScreenFragment
        chatHistoryFragment = screenFragment
        screenFragment.containerId = R.id.messageFragmentContainer
        return screenFragment
    }

    /**
     * Touching manager here creates it if nothing has used it yet.
     */
    override fun releaseResources() {
        super.releaseResources()
        manager.sessionScope?.cancel()

        // SummonManager.handledMessages is shared state, and clearing it past 1000 entries bounds
        // its growth. For example, 1001 entries are all dropped while 1000 are kept.
        if (SummonManager.handledMessages.size > 1000) {
            SummonManager.handledMessages.clear()
        }
    }

    /**
     * Reports a page event with the recorded source, the partner id and the preview flag as a
     * string. It then unpauses any floating video view and recomputes the call state.
     */
    override fun onResume() {
        super.onResume()

        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$cha%t"),
            AppUtils.stripNoiseChars("sta\$rt %cha&t o'nRe(sum)e")
        )
        val from: String =
            AnalyticsEvents.getSourceFor(AppUtils.stripNoiseChars("use\$r_c%hat&tin'g_e(ntr)anc*e"))
                ?: AppUtils.stripNoiseChars("")
        EventReporter.report(EventLogger(AppUtils.stripNoiseChars("pag\$e_c%hat&_fr'm")).apply {
            putParam(
                AppUtils.stripNoiseChars("fro\$m"),
                from
            )
            putParam(
                AppUtils.stripNoiseChars("tar\$get%_ui&d"),
                partnerUserId
            )
            putParam(
                AppUtils.stripNoiseChars("gif\$t_p%ane&l_v'isi(ble"),
                RemoteConfig2.isPreviewEnabled().toString()
            )
        })
        // There may be no floating view; only one that exists is unpaused.
        val floatingView: FloatVideoView? = manager.findFloatVideoView()
        if (floatingView != null) {
            floatingView.mIsPaused = false
        }
        // State 4 is set first and refreshCallState may replace it. It stays 4 when userInfo is
        // still null or the partner is a customer seat, since those paths set no state.
        manager.updateState(4)
        refreshCallState()
    }

    fun getCallManager(): CallViewModel = manager

    /**
     * Chooses the manager state from the partner info. For example, a partner who is live with a
     * channel token, with no float window or PiP and no call, gives 1. A partner with only an mp4
     * URL gives 2. A party partner, or any floating or live-room screen, gives 0.
     */
    private fun refreshCallState() {
        // For a customer seat it only hides a showing call fragment and returns, leaving manager
        // state and info untouched.
        if (UserConfigStore.isCustomerSeat(partnerUserId ?: AppUtils.stripNoiseChars(""))) {
            val manager = getCallManager()
            if (manager.callFragment.isShowing) {
                manager.callFragment.hide()
            }
            return
        }
        userInfo?.let { user ->
            val liveChannelInfo = user.liveChannelInfo
            val isStatus = user.isLivingStatus || user.isPartyStatus

            // True when any of these holds: a float window, this activity's PiP flag, auto PiP, a
            // PiP activity, or a live room or push room activity in the stack.
            val isFloating = FloatWindowManager.isFloatShowing() || isPipActive ||
                    PiPController.autoPip || ActivityStack.instance.findPipActivity() != null ||
                    ActivityStack.instance.findActivityByClass(LiveRoomActivity::class.java) != null ||
                    ActivityStack.instance.findActivityByClass(LivePushRoomActivity::class.java) != null
            AppLogger.d(
                AppUtils.stripNoiseChars("Cha\$tAc%t"),
                AppUtils.stripNoiseChars("liv\$eSt%atu&s:") + isStatus +
                        AppUtils.stripNoiseChars(",ha\$sPi%PWi&ndo'w:") + isFloating +
                        AppUtils.stripNoiseChars(",pi\$p:") + isPipActive
            )

            val livePlayUrl = user.livePlayUrl
            val playerHls = livePlayUrl?.hlsUrl
            val playerMp4 = livePlayUrl?.mp4Url
            val manager = getCallManager()
            val contents = availableContents
            manager.userInfo = user
            // Contents are passed only once fetched, so until then the manager keeps whatever it
            // held before.
            if (contents != null) {
                manager.contents = contents
            }
            if (!isFloating && !user.isPartyStatus) {
                // Live status is checked before the play URLs, so a live partner with a token gets
                // 1 even when URLs are present.
                if (user.isLivingStatus && liveChannelInfo?.token != null && !_isOnCall.value) {
                    getCallManager().updateState(1)
                } else if ((!playerHls.isNullOrEmpty() || !playerMp4.isNullOrEmpty()) && !_isOnCall.value) {
                    getCallManager().updateState(2)
                } else {
                    getCallManager().updateState(0)
                }
            } else {
                getCallManager().updateState(0)
            }
        }
    }

    /**
     * Codes other than these three are ignored. 4154 sets the PiP flag through inPipMode and marks
     * the manager and its call session. 4194 clears the manager's pending flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoom(status: CodedStatus) {
        when (status.code) {
            4154 -> {
                isPipActive = true
                manager.isActive = true
                manager.callSession?.hasPipView = true
            }

            4142 -> {
                // The recompute runs 100 ms later in the lifecycle scope, so it is dropped if the
                // activity is destroyed first.
                lifecycle.coroutineScope.launch {
                    delay(100)
                    refreshCallState()
                }
            }

            4194 -> manager.pendingFlags = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: LoadEvent) {
        // Only the first job runs in the Dispatchers.IO context. Both are cancelled with the activity
        // lifecycle.
        lifecycle.coroutineScope.launch(Dispatchers.IO, block = ExperienceSyncJob(this@ChatMessageActivity, null) as suspend CoroutineScope.() -> Unit)
        lifecycle.coroutineScope.launch(block = CallFlagResetJob(this@ChatMessageActivity, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Events for other screen types are ignored. Back, block and report events close the screen,
     * and the two detail events open the target's profile with relation Chat or Message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatEvent(event: ChatPageEvent) {
        if (event.screenType != ChatScreenType.Default.INSTANCE) {
            return
        }
        when (event) {
            is ChatPageEvent.BackPressEvent -> finish()
            is ChatPageEvent.BlockedUserEvent -> finish()
            is ChatPageEvent.ReportedUserEvent -> finish()

            is ChatPageEvent.ShowUserInfoDetailChatTarget -> {
                PurchaseRouter.route(this, event.targetUid, FollowRelation.Chat)
            }

            is ChatPageEvent.ShowUserInfoDetailMessageTarget -> {
                PurchaseRouter.route(this, event.targetUid, FollowRelation.Message)
            }

            else -> {}
        }
    }

    /**
     * finish() only schedules the close; super.onCreate has already run by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NimBootstrap.initUIKit()

        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$cha%t"),
            AppUtils.stripNoiseChars("sta\$rt %cha&t o'nCr(eat)e")
        )

        if (!NimBootstrap.sdkInitialized) {
            ToastUtils.showShortResource(R.string.try_again_later)
            AppLogger.e(
                AppUtils.stripNoiseChars("dq-\$cha%t"),
                AppUtils.stripNoiseChars("has\$Ini%t f&als'e,i(gno)red")
            )
            finish()
        }
    }

    /**
     * setIntent must come first so initLayout reads the new extras. onPostCreate then restarts the
     * collectors for the new partner.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initLayout()
        onPostCreate()
        messageInput.viewModelScope
        attachFragment()
    }

    /**
     * Forwards the result to PermissionChecker. When the first result is granted, it posts
     * DefaultError with 16386 and the request code. Other entries are not checked, and an empty
     * result, as on a cancelled request, posts nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionChecker.onResult(requestCode, permissions, grantResults, this)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            EventBusHelper.postMessage(DefaultError(16386, requestCode))
        }
    }

    /**
     * The chat id only decides the customer-seat check. The profile opened is always
     * partnerUserId's.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startUserInfoEvent(event: ChatScreenHolder) {
        if (event.screenType != ChatScreenType.Default.INSTANCE) {
            return
        }
        if (!UserConfigStore.isCustomerSeat(event.chatId ?: AppUtils.stripNoiseChars(""))) {
            PurchaseRouter.route(this, partnerUserId, FollowRelation.Chat)
        }
    }

    /**
     * Whether a message reward opens the money-receive dialog. GUESS: no setting or field in the
     * tree holds it, so it stays at false.
     */
    var enableRewardDialog: Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgRewardEvent(event: MsgRewardEvent) {
        // Stays false unless set from outside, so rewards show nothing by default.
        if (enableRewardDialog) {
            MoneyReceiveDialog.FragmentShower.show(this, event.numberOfReward)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(call: BooleanHolder) {
        // Only a false flag starts the reset job; a true one does nothing.
        if (!call.flag) {
            lifecycle.coroutineScope.launch(block = CallFlagResetJob(this@ChatMessageActivity, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Cancels the previous shared refresh and starts a new one in GlobalScope, so it is not tied
     * to this activity's lifecycle and keeps running after the activity is destroyed.
     */
    override fun onDestroy() {
        val previous = BalanceRepository.sharedInstance
        previous?.cancel()
        BalanceRepository.sharedInstance = GlobalScope.launch {
            // The job is a coroutine body: run it (its no-argument constructor only throws).
            (RefreshUsersJob(2, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }

        super.onDestroy()
    }

    companion object {
        /** The class's stability marker (the compiler's $stable) that the chat entrance's Java start steps read and leave unused. */
        @JvmField
        val initialFlag = 0
    }

    object ChatMessageLauncher {
        /**
         * The start form the nearby list opens a chat by (user, search keyword, request id): this
         * screen takes neither keyword nor request id, so it opens the chat with no channel.
         */
        fun start(context: Context, userId: String?, keyword: String?, reqId: Long) = start(context, userId, null)

        /**
         * Puts the user id under the key initLayout reads, and the channel ordinal only when one
         * is given. NEW_TASK lets a non-activity context start it. SINGLE_TOP with CLEAR_TOP
         * delivers the intent to an existing instance through onNewIntent.
         */
        @JvmStatic
        fun start(context: Context, userId: String?, from: PushChannel?) {
            val intent = android.content.Intent()
            intent.putExtra(AppUtils.stripNoiseChars("acc\$oun%t"), userId)
            if (from != null) intent.putExtra(AppUtils.stripNoiseChars("fro\$m"), from.ordinal)
            intent.setClass(context, ChatMessageActivity::class.java)
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)

            AppLogger.d(
                AppUtils.stripNoiseChars("dq-\$cha%t"),
                AppUtils.stripNoiseChars("sta\$rt %cha&t c'lic(k2")
            )
        }
    }
}
