/*
 * Hosts one chat session's message screen: it reads the session from its arguments, builds a NIM
 * message list panel and a bottom input panel chosen by the view model's screen type, and wires
 * both to two fragment-scoped view models, EventBus subscribers and NIM message observers.
 * Outgoing messages run sendMessage → trySendMessage → MessageSender, and MessageSendCallback
 * finishes the analytics event and adjusts the free-message count once the result is known.
 * Paid-chat gating sits in checkChatPermission and trySendMessage, either of which may open a
 * recharge page instead of sending. The fields userInfo, inputPanel, messageListPanel and openFrom
 * are set during setup and read null-safely by later callbacks. Observers registered in initView
 * are removed in onDestroy, while the six flow watchers that onLoadData starts end with the view
 * lifecycle scope.
 */
package app.chat.session3

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.account3.AccountRepository as Account
import app.account3.UserRepository as UserCache
import app.tracking.AnalyticsEvents as ChatAnalytics
import app.dialog.StartPrivateRoomDialog as PriceSettingDialogs
import anchor.ReplyAnchorTracker
import app.dialog.StringHolder as SummonBellEvent
import android.media.AudioManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.event2.DefaultError as AppMainEvent
import app.event2.LoadEvent as CallEndEvent
import app.live.notify.SilentNoticeCmd as FreeCallUpdateEvent
import chat.beltevik.videocall.msg.nimsdk.customcmd.PaySuccessCmd as PaySuccessEvent
import chat.attachment.GiftMsgAttachment as GiftAttachment
import chat.attachment.UserInfoAttachment as ProfileCardAttachment
import attachments.TimeHiddenAttachment
import app.chat.ui.SayHiHolder as BannerPresenter
import banner.ChatActions
import banner.GreetingPresenter
import banner.ReviewModeBanner
import app.chat.BaseFragment
import block.BlockListener
import app.abtest.BlockManager
import bus.EventPoster
import app.eventbus.RegisterEventBus
import app.call.report.SceneFromHelper as CallSource
import app.call.report.CallStateManager as CallTracker
import app.avatar3.CallScene as CallMode
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo
import chat.beltevik.videocall.data.model.privat.PrivateRoomPriceSetting
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import chat.beltevik.videocall.lib_commons.model.BlockInfo
import chat.beltevik.videocall.lib_commons.model.ContentData
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallOffRefreshCmd
import com.airbnb.lottie.LottieAnimationView
import com.netease.nim.base.common.NimHelper
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.business.session.module.ModuleProxy
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nim.uikit.business.session.module.list.getMessageListFlow
import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory
import com.netease.nim.uikit.business.uinfo.ImUserExtInfo
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.beltevik.lib.gift.view.SvgGiftView
import com.beltevik.lib.images.LayoutInflaters as Inflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper
import app.util3.AppLogger as AppLog
import core.CallState
import app.util3.ClickUtils as Clicks
import core.DebugLog
import app.util3.LevelIconUtils as LevelConfigs
import app.util3.ResourceUtils as ResStrings
import app.util3.ToastUtils as Toasts
import app.util3.UserConfigStore as UserConfigs
import crush.CrushButtonRefreshEvent
import app.ui2.LtrDialog as BaseDialog
import concurrency.AppDispatchers
import entrance.CallEntrance
import org.greenrobot.eventbus.Subscribe
import ext.MessageExt
import app.live.model.GameEvent as SelectGiftEvent
import app.chat.cache.ChatSessionRegistry as GreetingStore
import unnamed.LogText as CountLogs
import app.camera.impl.ComposeBridge as Lookups
import app.call.tasks.ChatHelper as DefaultViewHolderFactory
import chat.beltevik.videocall.act.MainActivity as HomeActivity
import app.imageload.ImageLoader
import app.chat.input.ChatInputPanel
import app.chat.input.InputPanelBinder as InputBarDecorator
import app.chat.input.InputPanel
import app.chat.input.LiveChatInputPanel as LiveInputPanel
import app.device2.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import scope.LifecycleScopes
import app.collect.AppUtils as LiveViewHolderFactory
import unnamed.LogText as ErrorLogs
import app.animation.TextJoiner
import app.chat.session3.MessageRoomFilter as DefaultMessageFilter
import msgext.MsgExtKey
import message.MessageWay as SendWay
import org.greenrobot.eventbus.ThreadMode
import party.PartyState
import app.galvivia.PayLauncher as PayPages
import app.galvivia.MsgType as PayTrigger
import app.galvivia.AnchorChatHandler as ReplyReporter
import app.liveroom.ui.RechargeRewardController.PayLauncher as PayInterceptor
import app.prefs.AppPreferences as PriceConfig
import app.main2.SendTokenCoroutine as BalanceRequest
import app.main2.FetchPrivateRoomPriceCoroutine as PrivateCallRequest
import app.main2.PrivateCallViewModel
import privateroom.BalanceInfo
import app.call6.PrivateRoomCallScene as CallScenes
import app.chat.ui2.CallButtonHolder as ChatRateView
import app.chat.ui2.AudioRecordOverlay as ChatTopBar
import recharge.RechargeEventPresenter
import refresh.MessageRefreshEvent
import eventreport.EventReporter as PrivateRoomReporter
import upload.SummonManager as InterceptPages
import app.util3.ResourceUtils as Res
import app.qualitytest.RingerSoundHelper as RingPlayer
import app.chat.session.MessageSender
import app.push.PushChannel as DialogHandle
import unnamed.LogText
import strings.StringDecoder
import format.StringFormatter as FlagText
import scope.ViewModelScopes
import trackevents.TrackEvent
import analytics.Tracker
import acc.ResourceLookup as EventKeys
import app.session.avatar.UserAvatarProvider as ChatUsers
import app.diagnostics.ActivityUtils as ContextUtils
import app.diagnostics.MmkvStore as KvStore
import app.misc.ViewUtils
import app.call4.CallHelper as VideoCalls
import views.ViewVisibility
import anchor.reward.VipCardClickListener as VipEntryClick
import anchor.reward.DismissClickListener as VipEntryClose
import vip.VipEntryStats
import viewmodel.ChatCounters
import app.chat3.ChatMode as ChatLimitReason
import app.chat3.ChatScreenViewModel as ChatViewModel
import app.chat3.FetchPurchaseStateAction as GreetingTimeSync
import app.chat3.ReportPayMessageAction as PaidReplyReport
import app.chat3.ExperienceCallStatusAction as UserInfoRequest
import app.runtime.DispatchRunnable as FragmentActions
import analytics.sender.analytics
import app.account3.AccountRepository
import app.analytics.event
import app.avatar3.CallConstants
import app.avatar3.AnchorStatus
import app.chat.videocall.ui.ChatMessageActivity
import app.chat3.ChatEvent
import app.chat3.ChatScreenViewModel
import app.chat3.SayHiAction
import app.intimate.IntimateSpaceEnterController
import app.diagnostics.isAlive as isActivityAlive
import app.diagnostics.isActivityDestroyed
import app.diagnostics.setGone
import analytics.sender.logi
import app.misc.makeVisible
import app.reporting.EventReporter
import kotlin.text.toIntOrNull as intOrDefaultNull
import kotlin.text.toIntOrNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.UserProperties
import kotlin.jvm.internal.FunctionAdapter
import views.setVisible
import app.chat.session3.UnitLambda as VipDialogDismissAction
import app.chat.session3.ChatMessageObserver as IncomingMessageObserver
import app.chat.session3.FirstLoadListener as FirstLoadCallback
import app.chat.session3.SyncAwaitLoader as MessageListLoader
import app.chat.session3.CallClickListener as LiveTagClickListener
import app.chat.session3.OpenChatClickListener as PartyStatusClickListener
import app.chat.session3.PrivateCallHandler as PriceConfirmCallback
import app.chat.session3.ChatMessageFragment.ToggleViewsVisibility as FriendRoomObserver
import app.chat.session3.ChatMessageFragment.SayHiReference as SessionTimeProvider
import app.chat.session3.ChatMessageFragment.FilteringFlow as BannerTimerProvider
import app.chat.session3.LockVisibilityFlow as ChatStateFlagFlow
import app.chat.session3.QuickMsgVisibility as GreetingVisibility
import app.chat.session3.QuickMsgSender as GreetingDialogLauncher
import app.chat.session3.AnchorDialReporter as SendStatsTask
import app.chat.session3.ImInitTask as ChatConfigTask
import app.chat.session3.CanSendChecker as InputPanelHooks
import app.chat.session3.MsgCallFromMapSetter as InputPanelActions
import app.chat.session3.CallFromSetterRef as InputPanelListener
import app.chat.session3.CallStatusGetter as InputPanelEvents
import app.chat.session3.CallFromToggler as InputPanelCallbacks
import app.chat.session3.CallAudioPermissionRequest as InputPanelBridge
import app.chat.session3.ChatMessageFragment.MessageSendCallback as SendResultCallback

@RegisterEventBus
class ChatMessageFragment : BaseFragment(), ModuleProxy {

    companion object {
        const val defaultCount = 0

        /**
         * [buildUserInfoState] in the static continuation-passing form its Java frame
         * (BuildUserInfoStateContinuation) calls: the card or the suspension marker; a fresh call
         * needs the user.
         */
        @JvmStatic
        fun buildUserInfoState(
            fragment: ChatMessageFragment, user: UserInfo?, excludedItemIds: String?,
            continuation: kotlin.coroutines.Continuation<Any?>,
        ): Any? {
            // Wrapping the suspend call in a lambda lets startCoroutineUninterceptedOrReturn run
            // it on the caller's continuation: the card is returned directly when buildProfileCard
            // finishes without suspending, otherwise the marker is returned and the continuation
            // is resumed later with the card. requireNotNull throws IllegalArgumentException for a
            // null user before any work starts.
            val block: suspend () -> Any? = { fragment.buildUserInfoState(requireNotNull(user), excludedItemIds) }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }

        /** The same companion constant under the name the dispatch runnable reads. */
        const val FLAG = defaultCount
    }

    var cachedScope: kii.Wd? = null
    /**
     * The view references below are looked up from rootView in initView; each stays null when
     * rootView is null or the layout lacks the id, which is why every use goes through a safe
     * call.
     */
    var liveTagFrame: FrameLayout? = null
    var messageListView: RecyclerView? = null
    var chatMessageLayout: ConstraintLayout? = null
    var partyStatusLayout: ConstraintLayout? = null
    var svgGiftView: SvgGiftView? = null
    /**
     * Entry point read as an ordinal from the arguments in initView; summonBellEvent may later
     * switch it to SummonDialog. fillMessageExtension, setCallFrom and onToggleGiftEvent branch on
     * it.
     */
    var openFrom: DialogHandle? = null
    var partyStatusAnimation: LottieAnimationView? = null
    var zenleVexText: TextView? = null
    var guideShowTipLayout: ConstraintLayout? = null
    var liveTagAnimation: LottieAnimationView? = null
    var liveLayout: ConstraintLayout? = null
    @JvmField var ownerScope: kii.Nn_2? = null
    /**
     * Peer account id from the arguments. onResume passes it to NIM as the chatting account, the
     * block listener matches against it, and startVideoCall force-unwraps it as the callee.
     */
    @JvmField var accountId: String? = null
    /**
     * Created in initData only when rootView exists.
     */
    var rechargeEventFlowPresenter: RechargeEventPresenter? = null
    /**
     * onAppMainEvent reads it and clears it before starting a private call, so one true value
     * yields at most one call from that event.
     */
    var needsRefresh: Boolean = false
    /**
     * Only read when reporting a quick-message send in MessageSendCallback.
     */
    var isFriendRoom: Boolean = false
    var sessionType: SessionTypeEnum? = null
    /**
     * Built in initView only when messageListView was found; onDestroy tears it down. While it is
     * null, list refreshes, scrolls and latest-message lookups are all skipped.
     */
    @JvmField var messageListPanel: MessageListPanelEx? = null
    /**
     * Created at most once per fragment by initData, which checks for null before building it.
     */
    var greetingPresenter: GreetingPresenter? = null
    /**
     * Peer profile: seeded from UserCache in initView, then replaced by every non-null emission in
     * observeUserInfo. Rate text, live tags, friend frames and call starts read it.
     */
    @JvmField var userInfo: UserInfo? = null
    /**
     * Assigned at the end of the input-panel setup in initView, after bind and decoration, so
     * every later inputPanel?. call sees a fully set-up panel.
     */
    @JvmField var inputPanel: InputPanel? = null
    /**
     * Parsed from stored JSON in initView; refreshMineFrames copies its avatar and chat frames
     * into ImUserExtInfo, and a null value clears them.
     */
    var personalDecorations: PersonalDecorationsData? = null
    /**
     * Shared by both input panel types and InputBarDecorator; refreshRateText and
     * ToggleViewsVisibility change its texts and visibility.
     */
    var chatRateView: ChatRateView? = null
    /**
     * Only non-anchor users get one, in initData.
     */
    var bannerPresenter: BannerPresenter? = null

    /** The intimate-space entrance popup's controller that observeUserInfo shows or hides. */
    var toolbarPresenter: IntimateSpaceEnterController? = null

    /** Whether the free-text tip shows; collectUserStatus keeps it from the session's state. */
    var isShowPostFreeText: Boolean = false

    /** [userInfo] under the name the private-call handler reads. */
    val sayHiUserInfo: UserInfo?
        get() = userInfo

    /** [privateCallViewModel] under the name the private-call handler reads. */
    fun getRechargeViewModel(): PrivateCallViewModel = privateCallViewModel

    /** [startPrivateCall] under the name the audio-permission request calls. */
    fun startPrivateRoomCall() = startPrivateCall()

    /** [buildProfileCard] under the name the user-info card sender calls. */
    suspend fun buildUserInfoState(user: UserInfo, excludedItemIds: String?): ProfileCardAttachment =
        buildProfileCard(user, excludedItemIds)

    /** [updateByUserInfo] under the name the user-info observers call. */
    fun updateUserInfo(info: UserInfo?, freeCall: Boolean) = updateByUserInfo(info, freeCall)

    /** [refreshLiveTags] under the name the user-info observers call. */
    fun updatePartyStatus() = refreshLiveTags()

    /** [refreshMineFrames] under the name observeUserInfo calls. */
    fun updateAvatarFrame(): Boolean = refreshMineFrames()

    /** [refreshFriendFrames] under the name observeUserInfo calls. */
    fun updateFriendFrame(): Boolean = refreshFriendFrames()

    /**
     * viewModels() without an owner producer scopes this to the fragment itself, so each fragment
     * instance gets its own ChatViewModel. The JvmName keeps the property getter from clashing on
     * the JVM with the explicit getChatViewModel() function further down.
     */
    @get:JvmName("chatViewModelValue") val chatViewModel: ChatViewModel by viewModels()

    /**
     * Also fragment-scoped; onLoadData observes its callInfo, priceSetting, errorCode and balance
     * events, and startPrivateCall drives it.
     */
    val privateCallViewModel: PrivateCallViewModel by viewModels()

    /**
     * Registered with and removed from NIM's receive-message observer by registerObservers.
     */
    val messageObserver: IncomingMessageObserver = IncomingMessageObserver(this)

    /**
     * Added to BlockManager.listeners by registerObservers(true) and removed by
     * registerObservers(false). Unblock events are ignored; block events only refresh the input
     * panel.
     */
    val blockListener: BlockListener = object : BlockListener {
        override fun onUnblock(operator: String, users: ArrayList<BlockInfo>, isBlocked: Boolean) {
        }

        override fun onBlock(operator: String, blockUsers: ArrayList<BlockInfo>, isBlocked: Boolean) {
            // Leaves unless one blocked entry's uid equals accountId; blocking users A and B while
            // chatting with C refreshes nothing.
            blockUsers.firstOrNull { it.uid == accountId } ?: return
            inputPanel?.refresh()
        }
    }

    /**
     * Sent-message counts at which sendMessage pops the VIP entry dialog. initView replaces the
     * list with the remote config array when that array is present and non-empty, and also counts
     * how many of these thresholds are already reached.
     */
    var vipCountList: ArrayList<Int> = arrayListOf(2, 6, 15, 22, 33)

    /**
     * Builds the profile card attachment for [user], leaving out the contents whose item id
     * appears in [excludedItemIds].
     */
    suspend fun buildProfileCard(user: UserInfo, excludedItemIds: String?): ProfileCardAttachment {
        // loadProfileContents suspends; this is where the whole card build can suspend.
        var contents: List<ContentData> = chatViewModel.loadProfileContents()
        // Exclusion is a substring test against the whole excludedItemIds text, not a split list:
        // with "12,34" the ids 12, 34, 2 and 3 are all dropped. Items whose itemId is null are
        // always kept.
        if (excludedItemIds != null && excludedItemIds.length != 0) {
            contents = contents.filter { item ->
                val itemId = item.itemId
                !(itemId != null && excludedItemIds.contains(itemId, false))
            }
        }
        val nickName = user.nickName
        // The second argument is true for anyone who is not a plain user (!isUser).
        val levelIcon = LevelConfigs.levelIcon(user.levelV2, !user.isUser)
        // isFemale is checked first, so a profile flagged both ways becomes Female; neither flag
        // gives Unknown.
        val gender = if (user.isFemale) {
            ProfileCardAttachment.Gender.Female
        } else if (user.isMale) {
            ProfileCardAttachment.Gender.Male
        } else {
            ProfileCardAttachment.Gender.Unknown
        }
        var intro = user.intro
        // A zero-length intro counts as missing, so it falls through to the default intro below.
        if (intro != null && intro.length <= 0) {
            intro = null
        }
        if (intro == null) {
            // Without a context (fragment detached) the default resource can't be read, so
            // StringDecoder.decode("") is used instead.
            intro = context?.getString(R.string.user_intro_default) ?: StringDecoder.decode("")
        }
        // A missing intimacySpace gives button 0 and no crush gift.
        return ProfileCardAttachment(
            user.uid,
            nickName ?: StringDecoder.decode(""),
            levelIcon,
            user.addressNew,
            user.age,
            gender,
            intro,
            contents,
            user.intimacySpace?.button ?: 0,
            user.intimacySpace?.crushGift
        )
    }

    /**
     * Pushes the peer profile into the input panel and refreshes the rate text. The second
     * argument is forwarded as the friend-room-owner flag; both callers take it from
     * chatViewModel.friendRoomOwner. Any exception from the panel calls is logged and swallowed,
     * so the observer that called it keeps running.
     */
    fun updateByUserInfo(info: UserInfo?, isFriendRoomOwner: Boolean) {
        try {
            AppLog.log(
                StringDecoder.decode("Cha\$tFr%agm&ent"),
                StringBuilder().append(StringDecoder.decode("dq-\$use%rIn&fo 'has(Rel)ati*on="))
                    .append(info?.hasRelation).toString()
            )
            // A null profile only logs; the panel keeps whatever it showed before.
            if (info != null) {
                inputPanel?.updateFriendRoom(isFriendRoomOwner, info)
                // isCallScreened and isGiftEnabled are read fresh on each call rather than cached.
                inputPanel?.updateUser(info, chatViewModel.isCallScreened(), isFriendRoomOwner, chatViewModel.isGiftEnabled())
                refreshRateText()
            }
        } catch (e: Exception) {
            // The log tag is decoded but the message prefix is passed as is.
            ErrorLogs.appendErrorAndLog(
                "upd\$ate%ByU&ser'Inf(o e)rro*r=", StringBuilder(), e, AppLog,
                StringDecoder.decode("Cha\$tFr%agm&ent")
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_chat_message

    /**
     * Setup order: find views; if arguments exist, read them, build the list panel and start
     * loading it, build and decorate the input panel, then register observers. After that,
     * decorations, the VIP threshold count, call info, the user request, the guide, the config
     * task and the summon/pending scene run whether or not arguments were present. Without
     * arguments no list panel, no input panel and no observers are created, yet onDestroy still
     * runs its unregister step.
     */
    override fun initView() {
        chatMessageLayout = rootView?.findViewById(R.id.chatMessageLayout)
        liveTagFrame = rootView?.findViewById(R.id.frLiveTag)
        partyStatusLayout = rootView?.findViewById(R.id.clChatPartyStatus)
        partyStatusAnimation = rootView?.findViewById(R.id.lottiePartyStatus)
        liveLayout = rootView?.findViewById(R.id.clChatLive)
        liveTagAnimation = rootView?.findViewById(R.id.lottieLiveTag)
        messageListView = rootView?.findViewById(R.id.messageListView)
        svgGiftView = rootView?.findViewById(R.id.svgGiftView)
        guideShowTipLayout = rootView?.findViewById(R.id.guideShowTipLayout)
        zenleVexText = rootView?.findViewById(R.id.zenleVexText)

        val bundle = arguments
        if (bundle != null) {
            // values()[...] indexes by ordinal: a missing key yields getInt's default 0, the first
            // constant, and an out-of-range number throws ArrayIndexOutOfBoundsException.
            openFrom = DialogHandle.values()[bundle.getInt(StringDecoder.decode("fro\$m"))]
            val account = bundle.getString(StringDecoder.decode("acc\$oun%t"))
            accountId = account
            // Initial profile from the cache; observeUserInfo overwrites it on the first emission.
            userInfo = UserCache.get(account)
            // The nullable cast accepts an absent argument.
            sessionType = bundle.getSerializable(StringDecoder.decode("typ\$e")) as SessionTypeEnum?
            val anchor = bundle.getSerializable(StringDecoder.decode("anc\$hor")) as IMMessage?

            //1.加载消息列表
            val container = Container(activity, accountId, sessionType, this, false)
            // The rate view is created before either panel because both input panel types and
            // InputBarDecorator take it.
            val rateView = ChatRateView(view, lifecycle, ChatActions(this, 3))
            chatRateView = rateView
            val listView = messageListView
            // Without messageListView no panel is built and messageListPanel stays null.
            val panel = if (listView != null) {
                val screenType = chatViewModel.screenType()
                // LiveDialog screens render rows with LiveViewHolderFactory; every other screen
                // type uses DefaultViewHolderFactory.
                val factory: IMsgViewHolderFactory = when (chatViewModel.screenType()) {
                    is ChatScreenType.LiveDialog -> LiveViewHolderFactory()
                    else -> DefaultViewHolderFactory()
                }
                // anchor is the optional IMMessage taken from the arguments. DefaultMessageFilter
                // and MessageEventHandler become the list's filter and event handler, and
                // ChatUsers pairs the own account flow with the view model's peer flow.
                MessageListPanelEx(
                    container,
                    listView,
                    anchor,
                    false,
                    false,
                    DefaultMessageFilter(),
                    MessageEventHandler(),
                    screenType,
                    factory,
                    FragmentActions(this, 9),
                    androidx.compose.foundation.lazy.layout.w3(1),
                    ChatUsers(Account.selfFlow, chatViewModel.userInfoFlow() as MutableStateFlow<UserInfo?>)
                )
            } else {
                null
            }
            messageListPanel = panel
            // The first-load callback is attached before the loader coroutine is launched.
            panel?.setFirstLoadCallBack(FirstLoadCallback(this))
            // Runs in the view lifecycle scope on the UI dispatcher, so destroying the view
            // cancels the load.
            viewLifecycleOwner.lifecycleScope.launch(AppDispatchers.ui(), block = MessageListLoader(this, null) as suspend CoroutineScope.() -> Unit)

            //2.加载底部输入框
            val root = rootView
            if (root != null) {
                // Without a lifecycle scope no input panel is built and inputPanel stays null.
                val panelScope = LifecycleScopes.scopeOf(this)
                if (panelScope != null) {
                    val topBar = ChatTopBar(root)
                    val inputAccount = accountId ?: StringDecoder.decode("")
                    val panelListener = InputPanelListener(this)
                    val panelActions = InputPanelActions(this)
                    val panelHooks = InputPanelHooks(this)
                    val type = chatViewModel.screenType()
                    // These are snapshots taken now; later changes reach the panel through
                    // updateFriendRoom and updateUser in updateByUserInfo.
                    val panelState = chatViewModel.inputPanelState.value
                    val callScreened = chatViewModel.isCallScreened()
                    val giftEnabled = chatViewModel.isGiftEnabled()
                    // A friendRoomOwner LiveData that has no value yet counts as false.
                    val friendRoomOwner = chatViewModel.friendRoomOwner.value ?: false
                    val listPanel = messageListPanel
                    val chatState = chatViewModel.chatState
                    val from = openFrom
                    val panelEvents = InputPanelEvents(this)
                    val panelCallbacks = InputPanelCallbacks(this)
                    val panelBridge = InputPanelBridge(this)
                    val group = root.findViewById<ViewGroup>(R.id.svInputPanel)
                    // Clearing the container before inflating keeps a repeated initView from
                    // stacking two bottom layouts; the layout resource follows the same
                    // LiveDialog-or-not split as the panel class.
                    if (group != null) {
                        group.removeAllViews()
                        val layoutRes = when (type) {
                            is ChatScreenType.LiveDialog -> R.layout.layout_live_message_fragment_bottom
                            else -> R.layout.layout_message_fragment_bottom
                        }
                        View.inflate(root.context, layoutRes, group)
                    }
                    // LiveDialog gets LiveInputPanel; every other type gets ChatInputPanel, which
                    // additionally takes the account, the parent fragment manager, the top bar,
                    // the audio-permission bridge and openFrom.
                    val bar: InputPanel = when (type) {
                        is ChatScreenType.LiveDialog -> LiveInputPanel(
                            root, panelScope, container, panelEvents, panelHooks, panelActions, panelListener,
                            panelState, rateView, listPanel, chatState
                        )

                        else -> ChatInputPanel(
                            root, panelScope, inputAccount, container, panelHooks, panelActions, panelListener,
                            parentFragmentManager, panelEvents, panelCallbacks, topBar, rateView, panelState,
                            listPanel, panelBridge, chatState, from
                        )
                    }
                    // userInfo may still be null here when the cache had no entry.
                    bar.bind(userInfo, callScreened, friendRoomOwner, giftEnabled)

                    val decorator = InputBarDecorator(root, rateView)
                    val context = root.context
                    val barView = decorator.barView
                    if (context != null) {
                        // Only the Default screen gets the off-tag image beside the video button;
                        // the findViewById check stops a second tag from being added when this
                        // runs again.
                        if (type == ChatScreenType.Default.INSTANCE) {
                            val buttons = decorator.buttonsLayout
                            if (buttons != null && buttons.findViewById<View>(R.id.iv50OffTag) == null) {
                                val videoButton = buttons.findViewById<View>(R.id.buttonVideo)
                                if (videoButton != null) {
                                    // The tag starts GONE at 28×12 dp with a 2 dp bottom margin,
                                    // constrained to the video button's id.
                                    val offTag = ImageViewWrapper(context)
                                    offTag.setImageResource(R.mipmap.ic_im_50_off_tag)
                                    offTag.id = R.id.iv50OffTag
                                    offTag.visibility = View.GONE
                                    val params = ConstraintLayout.LayoutParams(ViewUtils.dp(28), ViewUtils.dp(12))
                                    params.e8 = videoButton.id
                                    params.jk = videoButton.id
                                    params.lm = videoButton.id
                                    params.bottomMargin = ViewUtils.dp(2)
                                    buttons.addView(offTag, params)
                                }
                            }
                            decorator.setup(context)
                        } else if (type is ChatScreenType.LiveDialog) {
                            // LiveDialog screens hide the rate view before the decorator is set
                            // up.
                            rateView.setVisible(false)
                            decorator.setup(context)
                            val cameraIcon = if (12 in intArrayOf(5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39)) {
                                R.drawable.selector_chat_camera
                            } else {
                                R.drawable.selector_chat_photo
                            }
                            // Applies the chosen camera icon to the bar's camera button, if the
                            // bar and button exist.
                            barView?.findViewById<ImageView>(R.id.buttonCamera)?.setImageResource(cameraIcon)
                        }
                    }
                    // The flag reads true when it was never stored, so a device without the key
                    // hides the tips bar and the camera, emoji, video, free-card, price, gift and
                    // audio buttons. checkChatPermission and refreshRateText read the same key.
                    if (KvStore.getBoolean(StringDecoder.decode("fir\$st_%rev&iew'_si(nce)_3_*0_1"), true)) {
                        decorator.tipsBar.setVisible(false)
                        barView?.findViewById<ImageView>(R.id.buttonCamera)?.visibility = View.GONE
                        barView?.findViewById<View>(R.id.buttonEmoji)?.visibility = View.GONE
                        barView?.findViewById<View>(R.id.buttonVideo)?.visibility = View.GONE
                        barView?.findViewById<View>(R.id.ivFreeCard)?.visibility = View.GONE
                        barView?.findViewById<View>(R.id.tvChatPrice)?.visibility = View.GONE
                        barView?.findViewById<View>(R.id.buttonGift)?.visibility = View.GONE
                        barView?.findViewById<View>(R.id.buttonAudioMessage)?.visibility = View.GONE
                    }
                    kotlin.jvm.internal.e8_2.aM(viewLifecycleOwner.lifecycle, bar)
                    inputPanel = bar
                }
            }
            // Registration happens only in this arguments branch; onDestroy calls the unregister
            // side unconditionally.
            registerObservers(true)
        }

        // A blank or missing JSON leaves personalDecorations null; a parse failure is logged and
        // also leaves it null.
        val decorationsJson = Lookups.readString("use\$r_p%ers&ona'l_a(ppe)ara*nce", KvStore)
        if (decorationsJson != null && !decorationsJson.isBlank()) {
            try {
                personalDecorations = JsonUtils.parse(PersonalDecorationsData::class.java, decorationsJson) as PersonalDecorationsData
            } catch (e: Exception) {
                LogText.appendErrorAndLog(
                    "ini\$tAv%ata&rFr'ame( er)ror*: ", StringBuilder(), e, AppLog,
                    StringDecoder.decode("Cha\$tFr%agm&ent")
                )
            }
        }
        // Runs even without arguments, copying the own frames into ImUserExtInfo; the
        // changed/unchanged result is ignored here.
        refreshMineFrames()

        // Anchors skip the VIP threshold setup entirely, keeping the default list and not touching
        // VipEntryStats.shownCount.
        if (!LiveViewHolderFactory.isAnchorUser()) {
            val countConfig = Lookups.configSection(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                StringDecoder.decode("app\$_ui"),
                StringDecoder.decode("msg\$_co%unt&_to'_sh(ow_)vip"),
            ).get(Array<Int>::class.java, StringDecoder.decode("sen\$d_c%oun&t"), null) as Array<Int>?
            val builder = StringBuilder().append(StringDecoder.decode("sen\$dCo%unt&Con'fig(="))
                .append(countConfig)
                .append(StringDecoder.decode(",vi\$pLe%vel&="))
            LogText.appendValueAndLog(builder, userInfo?.vipLevel, StringDecoder.decode("dq-\$vip"))
            // The config array replaces the defaults only when it is non-empty; otherwise [2, 6,
            // 15, 22, 33] stays.
            if (countConfig != null && countConfig.isNotEmpty()) {
                vipCountList = ArrayList()
                vipCountList.addAll(countConfig.asList())
            }
            // Counts thresholds already reached: with sentCount 10 and the default list, 2 and 6
            // are reached, so shownCount becomes 2.
            val sentCount = ChatCounters.sentCount
            var showCount = 0
            for (limitNum in vipCountList) {
                if (sentCount >= limitNum) {
                    showCount++
                }
            }
            VipEntryStats.shownCount = showCount
            CountLogs.appendCountAndLog("cou\$ntS%how&=", StringBuilder(), showCount, AppLog, StringDecoder.decode("dq-\$vip"))
        }

        // Passes false here, in onCallEndEvent and in onUpdateFreeCallEvent; onResume and
        // onCrushButtonRefreshEvent pass true.
        chatViewModel.refreshCallInfo(false)
        val uid = accountId
        if (uid != null) {
            val vm = chatViewModel
            // Runs in the view model's scope, so the request continues past the view;
            // onCallEndEvent sends the same request again.
            ViewModelScopes.of(vm).launch(block = UserInfoRequest(vm, uid, null) as suspend CoroutineScope.() -> Unit)
        }

        // The guide loads only for non-anchor users chatting with a peer that is not official,
        // campaign, game or exempt, and only outside LiveDialog screens.
        if (!LiveViewHolderFactory.isAnchorUser()
            && userInfo?.isOfficialUser != true
            && userInfo?.isCampaignUser != true
            && userInfo?.isGameUser != true
            && !UserConfigs.isExemptUser(userInfo?.uid)
            && chatViewModel.screenType() !is ChatScreenType.LiveDialog
        ) {
            viewLifecycleOwner.lifecycleScope.launch(block = UserGuideLoader(this, null))
        }

        if (chatViewModel.screenType() == ChatScreenType.Default.INSTANCE) {
            // Uses the fragment lifecycle's scope on the IO dispatcher, not the view lifecycle
            // scope, and only for the Default screen.
            lifecycle.coroutineScope.launch(Dispatchers.IO, block = ChatConfigTask(2, null) as suspend CoroutineScope.() -> Unit)
        }

        // A SummonDialog opening waits 1 s, then opens the gift panel if the panel is a
        // ChatInputPanel. Otherwise a pending intercept scene is taken once: it is cleared before
        // the 1.5 s delay, so another fragment will not show it again.
        if (openFrom == DialogHandle.SummonDialog) {
            lifecycle.coroutineScope.launch {
                delay(1000L)
                (inputPanel as? ChatInputPanel)?.openGiftPanel(false)
            }
        } else if (InterceptPages.pendingScene.length > 0) {
            val scene = InterceptPages.pendingScene
            InterceptPages.pendingScene = StringDecoder.decode("")
            lifecycle.coroutineScope.launch {
                delay(1500L)
                // If the activity is gone after the delay, the intercept page is not shown.
                activity?.let {
                    InterceptPages.show(it, true, accountId ?: StringDecoder.decode(""), scene)
                }
            }
        }
    }

    /**
     * sendMessage posts a MessageRefreshEvent built from each message it accepts. The panel calls
     * run in a coroutine on the fragment lifecycle's scope, and nothing happens when the list
     * panel was never built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freshNewMessage(event: MessageRefreshEvent) {
        lifecycle.coroutineScope.launch {
            val panel = messageListPanel
            if (panel != null) {
                // Either field may be null; a sent message is appended with onMsgSend and an
                // updated one is refreshed with onMsgUpdate.
                event.sentMessage?.let { panel.onMsgSend(it) }
                event.updatedMessage?.let { panel.onMsgUpdate(it) }
            }
        }
    }

    override fun getPageId(): Int {
        return 5
    }

    /**
     * Each listener object receives the clicked view and the fragment; the guide tip uses
     * Clicks.onClick instead of a plain listener.
     */
    override fun onInit() {
        val liveAnimation = liveTagAnimation
        liveAnimation?.setOnClickListener(LiveTagClickListener(liveAnimation, this))
        val partyAnimation = partyStatusAnimation
        partyAnimation?.setOnClickListener(PartyStatusClickListener(partyAnimation, this))
        Clicks.onClick(guideShowTipLayout, GuideTipClickListener(this))
    }

    override fun isLongClickEnabled(): Boolean {
        return false
    }

    override fun isMessageHideTime(message: IMMessage?): Boolean {
        // A null message yields false, so its time is shown.
        return message?.attachment is TimeHiddenAttachment
    }

    override fun isCustomPage(): Boolean {
        return true
    }

    /**
     * The live tag frame is hidden only on LiveDialog screens. Anchors get a ReviewModeBanner,
     * others a BannerPresenter. The greeting presenter appears only when calls aren't screened and
     * gifts are off. The chat state is then loaded and the recharge presenter created.
     */
    override fun initData() {
        liveTagFrame?.visibility = if (chatViewModel.screenType() !is ChatScreenType.LiveDialog) {
            View.VISIBLE
        } else {
            View.GONE
        }

        refreshRateText()

        // The banner is not stored in a field, so this fragment never calls it again after
        // construction.
        if (LiveViewHolderFactory.isAnchorUser()) {
            rootView?.let { root ->
                ReviewModeBanner(root, this, chatViewModel.sessionId() ?: StringDecoder.decode(""), chatViewModel.screenType())
            }
        }

        if (!LiveViewHolderFactory.isAnchorUser()) {
            val root = rootView
            if (root != null) {
                val context = requireContext()
                val sessionId = chatViewModel.sessionId() ?: StringDecoder.decode("")
                // SessionTimeProvider launches SayHiAction on each call, buildCanSayHiFlow says
                // when greeting is allowed, and BannerTimerProvider passes on only the ChatEvent
                // values of bannerTimer.
                bannerPresenter = BannerPresenter(
                    sessionId,
                    context,
                    root,
                    viewLifecycleOwner,
                    SessionTimeProvider(chatViewModel),
                    buildCanSayHiFlow(),
                    BannerTimerProvider(chatViewModel.bannerTimer),
                )
            }
        }

        if (!chatViewModel.isCallScreened() && !chatViewModel.isGiftEnabled()) {
            val sessionId = chatViewModel.sessionId() ?: StringDecoder.decode("")
            // Needs the session's stored greeting flag (true when never stored) and no existing
            // presenter.
            if (KvStore.getBoolean(GreetingStore.greetingKey(sessionId), true) && greetingPresenter == null) {
                val layout = chatMessageLayout
                greetingPresenter = if (layout != null) {
                    val greetingSessionId = chatViewModel.sessionId() ?: StringDecoder.decode("")
                    val flagKey = GreetingStore.greetingKey(greetingSessionId)
                    // greetingFlags keeps one StateFlow per key, seeded from KvStore on first use,
                    // so screens for the same session share the flag.
                    val greetingFlag: StateFlow<Boolean> = GreetingStore.greetingFlags.getOrPut(flagKey) {
                        MutableStateFlow(KvStore.getBoolean(GreetingStore.greetingKey(greetingSessionId), true))
                    }
                    // combine emits only after all four inputs have emitted once, then on every
                    // change of any of them; GreetingVisibility turns the four values into the
                    // show flag.
                    val canShowFlow = combine(
                        chatViewModel.screenState,
                        greetingFlag,
                        ChatStateFlagFlow(chatViewModel.chatState),
                        buildCanSayHiFlow(),
                        GreetingVisibility(5, null) as suspend (List<String>, Boolean, Boolean, Boolean) -> Boolean
                    )
                    GreetingPresenter(layout, this, GreetingDialogLauncher(this), chatViewModel.screenState, canShowFlow)
                } else {
                    // Without chatMessageLayout the presenter stays null, so a later initData
                    // would try this block again.
                    null
                }
                val vm = chatViewModel
                // Launched whether or not the presenter was created.
                ViewModelScopes.of(vm).launch(block = GreetingTimeSync(vm, null) as suspend CoroutineScope.() -> Unit)
            }
        }

        chatViewModel.loadChatState()

        // Without rootView no recharge presenter is created.
        rechargeEventFlowPresenter = rootView?.let { RechargeEventPresenter(it, this) }
    }

    /**
     * Gives true only when a non-anchor user may greet (call not screened, greetingStatus 0, gifts
     * disabled) and the history is empty or holds just a profile card. With no messageListPanel
     * the message flow is empty, so combine completes without emitting. initData calls this twice,
     * and each call builds a separate flow.
     */
    fun buildCanSayHiFlow(): Flow<Boolean> {
        // filterNotNull holds back the combine until a profile exists.
        val userFlow = chatViewModel.userInfoFlow().filterNotNull()
        val messagesFlow: Flow<List<IMMessage>> = messageListPanel?.getMessageListFlow() ?: emptyFlow()
        return combine(userFlow, messagesFlow) { user: UserInfo, messages: List<IMMessage> ->
            AppLog.d(StringDecoder.decode("Cha\$tFr%agm&ent"), StringDecoder.decode("msg\$Lis%tSi&ze ") + messages.size)
            val canSayHi = if (!LiveViewHolderFactory.isAnchorUser()) {
                !chatViewModel.isCallScreened() && user.greetingStatus == 0 && !chatViewModel.isGiftEnabled()
            } else {
                false
            }
            // A history of only the profile card still counts as empty; one card plus one text
            // message does not.
            val isHistoryEmpty = if (messages.isNotEmpty()) {
                messages.size == 1 && messages.firstOrNull()?.attachment is ProfileCardAttachment
            } else {
                true
            }
            AppLog.d(
                StringDecoder.decode("Cha\$tFr%agm&ent"),
                FlagText.join("can\$Say%Hi ", StringBuilder(), canSayHi, " is\$His%Emp&ty ", isHistoryEmpty)
            )
            canSayHi && isHistoryEmpty
        }.distinctUntilChanged()
    }

    /**
     * Starts the six flow watchers, hooks the friend-room LiveData and the private-call events to
     * the view lifecycle owner, and for non-anchor users without gifts watches and requests the
     * balance.
     */
    override fun onLoadData() {
        AppLog.log(
            StringDecoder.decode("Cha\$tFr%agm&ent"),
            StringDecoder.decode("dq-\$use%rIn&fo 'obs(erv)erD*ata+=") + userInfo?.hasRelation
        )
        // All six watchers are children of one coroutine in the view lifecycle scope, run
        // concurrently and are cancelled together when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch(block = UserInfoCollector(this@ChatMessageFragment, null))
            launch(block = ChatStateCollector(this@ChatMessageFragment, null))
            launch(block = BalanceCollector(this@ChatMessageFragment, null))
            launch(block = CallStateCollector(this@ChatMessageFragment, null))
            launch(block = DecorationCollector(this@ChatMessageFragment, null))
            launch(block = RelationCollector(this@ChatMessageFragment, null))
        }

        // friendRoomOwner is a LiveData, observed with the view lifecycle owner;
        // FriendRoomObserver is ToggleViewsVisibility.
        chatViewModel.friendRoomOwner.observe(viewLifecycleOwner, FriendRoomObserver(this))

        // A started private call reports success, plays the connecting ring for its call id, marks
        // the call start in CallTracker and opens PrivateRoomActivity; a null info does nothing.
        privateCallViewModel.callInfo.observeEvent(viewLifecycleOwner) { info: PrivateRoomCallInfo? ->
            if (info != null) {
                val callId = info.getCallId()
                val targetUid = info.getTargetUid()
                val detail = ViewUtils.tryOrNull(CallInfoJson(info))
                PrivateRoomReporter.report(
                    StringDecoder.decode("sta\$rt_%suc&ces's"),
                    null,
                    detail,
                    callId,
                    targetUid,
                    StringDecoder.decode("fro\$m_c%hat"),
                    StringDecoder.decode("PRI\$VAT%E_R&OOM'_CA(LL_)ROL*E_C+ALL,ER"),
                )
                RingPlayer.play(info.getCallId(), AVChatSoundPlayer.RingerTypeEnum.CONNECTING)
                CallTracker.get().mark(StringDecoder.decode("ini\$tia%te_&cal'l"), StringDecoder.decode(""), true)
                // requireActivity throws IllegalStateException when the fragment is no longer
                // attached.
                PrivateRoomActivity.Launcher.start(requireActivity(), info, false)
            }
        }

        privateCallViewModel.priceSetting.observeEvent(viewLifecycleOwner) { setting: PrivateRoomPriceSetting? ->
            if (setting != null) {
                // A price setting opens the private-room price dialog; PriceConfirmCallback
                // receives the confirmation.
                PriceSettingDialogs.create(requireActivity(), setting, PriceConfirmCallback(this)).show()
            }
        }

        privateCallViewModel.errorCode.observeEvent(viewLifecycleOwner) { code ->
            if ((code as Number).toLong() == 20101L) {
                PayPages.openPrivateCallRecharge(
                    requireActivity(), EventScene.PrivateRoomCall,
                    userInfo?.uid ?: StringDecoder.decode("")
                )
            }
        }

        // Anchors and gift-enabled chats neither watch nor request the balance.
        if (!LiveViewHolderFactory.isAnchorUser() && !chatViewModel.isGiftEnabled()) {
            privateCallViewModel.balance.observeEvent(viewLifecycleOwner) { balance: BalanceInfo ->
                inputPanel?.updateBalance(balance.amount())
            }
            val vm = privateCallViewModel
            val sessionId = chatViewModel.sessionId() ?: StringDecoder.decode("")
            // The balance request runs in the private-call view model's own scope.
            ViewModelScopes.of(vm).launch(block = BalanceRequest(sessionId, vm, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** [checkChatPermission] under the name the send checks call it by. */
    fun checkFreeChatQuota(trigger: PayTrigger, callFromSet: Boolean): Boolean = checkChatPermission(trigger, callFromSet)

    /** The chat view model, for the quick-message sender. */
    fun getChatViewModel(): ChatViewModel = chatViewModel

    /**
     * Early true returns, in this order: the stored KvStore flag, VIP, anchor, the stored flag
     * that defaults to true, free IM left. After that only a balance below messagePrice with an
     * attached activity gives false: free IM exhausted shows a toast and the pay page; otherwise
     * the pay interceptor may take over; otherwise a tracked recharge page opens. With price 10,
     * balance 5 gives false and balance 10 gives true.
     */
    fun checkChatPermission(trigger: PayTrigger, callFromSet: Boolean): Boolean {
        if (KvStore.getBoolean(StringDecoder.decode("can\$_fr%ee_&cha't"))) {
            return true
        }
        val isVip = Account.isVip()
        val builder = StringBuilder().append(StringDecoder.decode("isV\$ip=")).append(isVip).append(',')
        // Logs the cached self profile's isVip next to the Account.isVip() result.
        LogText.appendValueAndLog(builder, Account.self()?.isVip, StringDecoder.decode("dq-\$vip"))
        if (isVip) {
            return true
        }
        if (LiveViewHolderFactory.isAnchorUser()) {
            return true
        }
        if (KvStore.getBoolean(StringDecoder.decode("fir\$st_%rev&iew'_si(nce)_3_*0_1"), true)) {
            return true
        }
        if (chatViewModel.chatState.value.hasFreeIm) {
            return true
        }
        val balance = Account.balance.current()
        if (!isVip) {
            if (balance < PriceConfig.messagePrice()) {
                val activity = activity
                // With no activity nothing can be opened, so the check falls through and returns
                // true.
                if (activity != null) {
                    // The exhaust case wins over the interceptor and the plain recharge page.
                    if (chatViewModel.chatState.value.limitReason == ChatLimitReason.FreeImExhaust) {
                        Toasts.show(R.string.toast_free_im_exhaust)
                        PayPages.openWithExtras(
                            activity,
                            PayExtraInfo(fromFreeImExhaust = true),
                            EventScene.ChatSecGems,
                            chatViewModel.sessionId()
                        )
                        return false
                    }
                    if (PayInterceptor.intercept(activity, EventScene.LiveRoomPay)) {
                        return false
                    }
                    // The entrance value is recorded on both the show and the result events.
                    val entrance = ChatAnalytics.getEntrance(StringDecoder.decode("use\$r_c%hat&tin'g_e(ntr)anc*e"))
                        ?: StringDecoder.decode("")
                    val showEvent = TrackEvent(StringDecoder.decode("inb\$ox_%sho&w_c'har(ge_)dia*log"))
                    showEvent.put(EventKeys.putFromAndKey("fro\$m", showEvent, entrance, "CON\$TEN%T"), trigger.name)
                    Tracker.track(showEvent, false, 3)
                    // setCallFrom runs before the recharge page opens unless the caller has
                    // already set the call source (callFromSet true).
                    if (!callFromSet) {
                        setCallFrom()
                    }
                    PayPages.openRecharge(activity, StringDecoder.decode("3"), EventScene.ChatSecGems, chatViewModel.sessionId())
                    val resultEvent = TrackEvent(StringDecoder.decode("inb\$ox_%sho&w_c'har(ge_)res*ult"))
                    resultEvent.put(EventKeys.putFromAndKey("fro\$m", resultEvent, entrance, "CON\$TEN%T"), trigger.name)
                    resultEvent.put(StringDecoder.decode("sta\$tus"), StringDecoder.decode("2"))
                    Tracker.track(resultEvent, false, 3)
                    // Returns false even though only the recharge page was opened; the caller must
                    // not send.
                    return false
                }
            }
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: AppMainEvent) {
        // Only code 16386 carrying an Int 5007 while needsRefresh is set starts a call; the flag
        // is cleared first so a repeated event starts none.
        if (event.code == 16386) {
            val value = event.data as? Int
            if (value != null && value == 5007 && needsRefresh) {
                needsRefresh = false
                startPrivateCall()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        // After a call ends, call info and the peer profile are fetched again.
        chatViewModel.refreshCallInfo(false)
        val uid = accountId
        if (uid != null) {
            val vm = chatViewModel
            ViewModelScopes.of(vm).launch(block = UserInfoRequest(vm, uid, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallOffRefreshCmd(cmd: CallOffRefreshCmd) {
        val info = userInfo
        if (info != null) {
            // Mutates the current userInfo object in place, then pushes it back to the input panel
            // with the current friend-room flag; a null userInfo ignores the command.
            info.callRebateMinute = cmd.rebateMinute
            inputPanel?.updateFriendRoom(chatViewModel.friendRoomOwner.value ?: false, info)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCrushButtonRefreshEvent(event: CrushButtonRefreshEvent) {
        AppLog.log(
            StringDecoder.decode("Cha\$tFr%agm&ent"),
            StringDecoder.decode("onC\$rus%hBu&tto'nRe(fre)shE*ven+t: ") + event
        )
        // Forces a call-info refresh (true), unlike the call-end and free-call handlers.
        chatViewModel.refreshCallInfo(true)
    }

    override fun onDestroy() {
        // This is the fragment's onDestroy, not onDestroyView: the list panel and the NIM/block
        // observers live until the fragment itself is destroyed.
        super.onDestroy()
        messageListPanel?.onDestroy()
        registerObservers(false)
    }

    override fun onFindMessageDraft(message: IMMessage) {
        // The stored draft is deleted from history before its text is put back into the input
        // field.
        NimHelper.getService(MsgService::class.java)?.deleteChattingHistory(message, true)
        inputPanel?.let {
            it.editText?.setText(message.content)
            // syncSendButton runs after setText so the send button matches the restored text.
            it.syncSendButton()
        }
    }

    override fun onInputPanelExpand() {
        messageListPanel?.scrollToBottom()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume: while paused no account is marked as the one being chatted with.
        NimHelper.getService(MsgService::class.java)
            ?.setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
        messageListPanel?.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // toList copies the current list before searching, so later list changes don't affect it;
        // without a panel nothing is reported.
        val messages = messageListPanel?.msgList?.toList() ?: return
        // Picks the newest incoming message that has a uuid; none means no report.
        val lastIncoming = messages.lastOrNull { it.uuid != null && it.direct == MsgDirectionEnum.In } ?: return
        // The report runs on the IO dispatcher in the chat view model's scope.
        chatViewModel.viewModelScope.launch(Dispatchers.IO, block = PaidReplyReport(lastIncoming, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onResume() {
        super.onResume()
        // Sets this session as the chatting account each time the screen resumes.
        NimHelper.getService(MsgService::class.java)?.setChattingAccount(accountId, sessionType)
        chatViewModel.refreshCallInfo(true)
        // Routes the hardware volume keys to the voice-call stream while this activity shows.
        activity?.volumeControlStream = AudioManager.STREAM_VOICE_CALL
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToggleGiftEvent(event: ToggleGiftEvent) {
        // Only a SummonDialog opening reacts, and only to the summon_bell source.
        if (openFrom == DialogHandle.SummonDialog && event.source == "summon_bell") {
            (inputPanel as? ChatInputPanel)?.hideGiftPanel()
            AppLog.log(
                StringDecoder.decode("Cha\$tFr%agm&ent"),
                StringDecoder.decode("sum\$mon% be&ll 'hid(e g)ift* la+you,t")
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFreeCallEvent(event: FreeCallUpdateEvent) {
        AppLog.log(StringDecoder.decode("dq-\$fre%e"), StringDecoder.decode("cha\$t o%nUp&dat'eFr(eeC)all*Eve+nt"))
        // A free-call update refreshes call info without forcing (false).
        chatViewModel.refreshCallInfo(false)
    }

    /**
     * Gate and dispatch for one message: returns false without sending when the context is
     * unavailable, the self user is an admin, or a non-free, locked, non-anchor, non-exempt chat
     * has no free IM left (which also opens recharge). Otherwise it fills push fields, may report
     * a reply, tags the send way, tracks a wait event, writes extension keys and hands the message
     * to MessageSender. True means handed off, not delivered.
     */
    fun trySendMessage(
        message: IMMessage,
        isResend: Boolean,
        openTranslate: Boolean,
    ): Boolean {
        if (ContextUtils.isUnavailable(context)) {
            return false
        }
        // Either the stored KvStore flag or VIP status makes the chat free.
        val canFreeChat = KvStore.getBoolean(StringDecoder.decode("can\$_fr%ee_&cha't")) || Account.isVip()
        AppLog.log(
            StringDecoder.decode("dq-\$vip"),
            FlagText.join("isF\$ree%Cha&t=", StringBuilder(), canFreeChat, " op\$enT%ran&sla'te=", openTranslate)
        )
        val self = Account.self()
        // Admins are stopped with a toast before any chat state is read.
        if (self != null && self.isAdmin) {
            AppLog.d(StringDecoder.decode("Cha\$tFr%agm&ent"), StringDecoder.decode("Adm\$in %not& al'low( ch)att*ing+."))
            Toasts.show(R.string.admin_feature_limit)
            return false
        }
        // One snapshot of the chat state is used for both the gate and the free-IM tag below.
        val state = chatViewModel.chatState.value
        if (!canFreeChat
            && !state.isUnlocked
            && !LiveViewHolderFactory.isAnchorUser()
            && !state.isExempt
            && !chatViewModel.chatState.value.hasFreeIm
        ) {
            AppLog.log(StringDecoder.decode("dq-\$vip"), StringDecoder.decode("sta\$rt %pay"))
            // The recharge page opens from a coroutine while false is returned at once.
            lifecycle.coroutineScope.launch {
                PayPages.openRecharge(requireContext(), StringDecoder.decode("3"), EventScene.ChatSecGems, userInfo?.uid)
            }
            return false
        }
        val customPushContentProvider = NimUIKitImpl.getCustomPushContentProvider()
        if (customPushContentProvider != null) {
            val pushContent = customPushContentProvider.getPushContent(message)
            val payload = customPushContentProvider.getPushPayload(message)
            // An empty push text leaves the message's own pushContent in place.
            if (pushContent != null && pushContent.length != 0) {
                message.pushContent = pushContent
            }
            // The action entry is written into the provider's payload map before it is set on the
            // message.
            if (payload != null) {
                payload[StringDecoder.decode("act\$ion")] = StringDecoder.decode("cha\$t")
                AppLog.d(StringDecoder.decode("dq-\$cha%t"), StringDecoder.decode("pay\$loa%d=") + payload)
                message.pushPayload = payload
            }
        }
        val latestMessage = messageListPanel?.latestMessage
        // A reply is reported only when the newest list message is an incoming image, text, audio
        // or custom message.
        if (latestMessage != null && latestMessage.direct == MsgDirectionEnum.In && (latestMessage.msgType == MsgTypeEnum.image
                    || latestMessage.msgType == MsgTypeEnum.text
                    || latestMessage.msgType == MsgTypeEnum.audio
                    || latestMessage.msgType == MsgTypeEnum.custom)
        ) {
            ReplyReporter.report(
                message.time,
                message.sessionId,
                StringDecoder.decode("rep\$ly"),
                latestMessage.time,
                StringDecoder.decode("act\$ive")
            )
        }
        // Gift attachments are FromGift, VIP senders FromInputPanel, everyone else FromPaid,
        // including non-VIP senders whose stored free flag is set; only the local balance
        // deduction is skipped for them.
        val sendWay = if (message.attachment is GiftAttachment) {
            SendWay.FromGift
        } else if (Account.isVip()) {
            SendWay.FromInputPanel
        } else {
            if (!canFreeChat) {
                val balance = Account.balance.current()
                // The local balance drops by messagePrice before the send result is known: balance
                // 30 with price 10 becomes 20, while a balance of 0 is left untouched.
                if (balance > 0) {
                    Account.setBalance(balance - PriceConfig.messagePrice())
                }
            }
            SendWay.FromPaid
        }

        // The event is tracked now with status wait; MessageSendCallback later adds success or
        // failure and reports it again.
        val sendEvent = ChatAnalytics.buildSendEvent(
            Account.sentMessageCount(),
            message.sessionId,
            message.msgType.name,
            sendWay,
            message.uuid,
            message.time
        )
        if (sendWay == SendWay.FromGift && message.attachment is GiftAttachment) {
            sendEvent.put(StringDecoder.decode("gif\$t_i%d"), (message.attachment as GiftAttachment).giftId)
        }
        sendEvent.put(StringDecoder.decode("sen\$d_s%tat&us"), StringDecoder.decode("wai\$t"))
        Tracker.track(sendEvent, false, 3)
        // The send way travels with the message in its extension.
        MessageExt.put(message, MsgExtKey.KeyWay, sendWay.value())
        // Free IM applies only while the chat is neither unlocked nor exempt; the flag both tags
        // the message and tells the callback to use up one free message.
        val isFreeIm = state.hasFreeIm && !state.isUnlocked && !state.isExempt
        if (isFreeIm) {
            MessageExt.put(message, MsgExtKey.KeyFreeIm, StringDecoder.decode("1"))
        }
        if (openTranslate) {
            MessageExt.put(message, MsgExtKey.KeyTranslate, StringDecoder.decode("1"))
        }
        MessageExt.put(message, MsgExtKey.KeyMsgUuid, message.uuid ?: StringDecoder.decode(""))
        // SendResultCallback is MessageSendCallback; it keeps the event, this fragment, the free
        // flag and the message for the result.
        MessageSender.send(message, isResend, false, SendResultCallback(sendEvent, this, isFreeIm, message))
        return true
    }

    override fun resendMessage(message: IMMessage) {
        // Resends never request translation, and the gate result is ignored.
        trySendMessage(message, true, false)
    }

    /**
     * With no MsgServiceObserve service neither the message observer nor the block listener is
     * changed.
     */
    fun registerObservers(register: Boolean) {
        val service = NimHelper.getService(MsgServiceObserve::class.java) ?: return
        service.observeReceiveMessage(messageObserver, register)
        val listener = blockListener
        if (register) {
            val listeners = BlockManager.listeners
            // The contains check keeps repeated registration from adding the listener twice.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        } else {
            BlockManager.listeners.remove(listener)
        }
    }

    /**
     * Copies the own frames into ImUserExtInfo and reports whether either changed. Because ||
     * short-circuits, refreshFriendFrames runs only when neither own frame changed, so a call that
     * changes an own frame leaves the friend frames as they were.
     */
    fun refreshMineFrames(): Boolean {
        val isFrameChanged = ImUserExtInfo.mineAvatarFrame != personalDecorations?.avatarFrame
        ImUserExtInfo.mineAvatarFrame = personalDecorations?.avatarFrame
        val isChatFrameChanged = ImUserExtInfo.mineChatFrame != personalDecorations?.chatFrame
        ImUserExtInfo.mineChatFrame = personalDecorations?.chatFrame
        return (isFrameChanged || isChatFrameChanged || refreshFriendFrames())
    }

    /**
     * Anchors copy the group and cash-level entries from the latest message and fill a missing
     * group from the peer profile. Other users set the message-from entry: from the current call
     * source unless opened from the chat list or a notification, in which case it comes from the
     * latest message's extension.
     */
    fun fillMessageExtension(remoteExtension: MutableMap<String, Any>) {
        if (LiveViewHolderFactory.isAnchorUser()) {
            val latest = messageListPanel?.latestMessage
            if (latest != null) {
                try {
                    if (latest.remoteExtension != null) {
                        val groupKey = MsgExtKey.KeyMsgGroup
                        @Suppress("UNCHECKED_CAST")
                        val copied = remoteExtension as MutableMap<String, Any?>
                        copied[groupKey.key()] = latest.remoteExtension[groupKey.key()]
                        val cashLevelKey = MsgExtKey.KeyCashLevel
                        copied[cashLevelKey.key()] = latest.remoteExtension[cashLevelKey.key()]
                    }
                } catch (e: Exception) {
                    ErrorLogs.appendErrorAndLog(
                        "Exc\$ept%ion&:", StringBuilder(), e, AppLog,
                        StringDecoder.decode("Cha\$tFr%agm&ent")
                    )
                }
            }
            val groupKey = MsgExtKey.KeyMsgGroup.key()
            // A group still missing is filled from the peer's msgGroup when it parses as an
            // integer, else from a decoded default; "3" is kept, "abc" or a missing profile gives
            // the default.
            if (remoteExtension[groupKey] == null) {
                val user = chatViewModel.userInfoFlow().value
                val msgGroup = if (user != null) {
                    val group = user.msgGroup
                    if (group != null) {
                        (if (group.toIntOrNull() == null) null else group) ?: StringDecoder.decode("2")
                    } else {
                        StringDecoder.decode("2")
                    }
                } else {
                    StringDecoder.decode("2")
                }
                remoteExtension[groupKey] = msgGroup
            }
            return
        }
        val from = openFrom
        // For other entry points the call source is written with a decoded prefix, added only when
        // the value doesn't already start with it.
        if (from != DialogHandle.ChatList && from != DialogHandle.Notification) {
            if (CallSource.current().startsWith(StringDecoder.decode("r_"))) {
                remoteExtension[MsgExtKey.KeyMsgFrom.key()] = CallSource.current()
            } else {
                remoteExtension[MsgExtKey.KeyMsgFrom.key()] = StringDecoder.decode("r_") + CallSource.current()
            }
        } else {
            // Without a latest message or its extension nothing is written on this path.
            val latest = messageListPanel?.latestMessage
            if (latest != null) {
                try {
                    if (latest.remoteExtension != null) {
                        val stylish = latest.remoteExtension[MsgExtKey.KeyStylish.key()]
                        // A latest message lacking the stylish entry is only logged and tracked;
                        // processing continues.
                        if (stylish == null) {
                            AppLog.d(
                                StringDecoder.decode("Cha\$tFr%agm&ent"),
                                StringDecoder.decode("sty\$lis%h=") + stylish
                            )
                            Tracker.track(
                                TrackEvent(StringDecoder.decode("msg\$_re%mot&e_e'xte(nsi)on_*not+_st,yli-sh")),
                                false,
                                3
                            )
                        }
                        val extension = latest.remoteExtension
                        val fromKey = MsgExtKey.KeyMsgFrom
                        val msgFrom = extension[fromKey.key()]
                        AppLog.d(
                            StringDecoder.decode("Cha\$tFr%agm&ent"),
                            StringDecoder.decode("msg\$_fr%om=") + msgFrom
                        )
                        if (msgFrom != null) {
                            // A non-String value throws ClassCastException here, which the catch
                            // below logs.
                            val value = msgFrom as String
                            if (!value.startsWith(StringDecoder.decode("r_"))) {
                                remoteExtension[fromKey.key()] = StringDecoder.decode("r_") + value
                            } else {
                                remoteExtension[fromKey.key()] = value
                            }
                        } else {
                            // A latest message without a from entry gets a decoded default.
                            remoteExtension[fromKey.key()] = StringDecoder.decode("cha\$tli%st")
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogs.appendErrorAndLog(
                        "Exc\$ept%ion&:", StringBuilder(), e, AppLog,
                        StringDecoder.decode("Cha\$tFr%agm&ent")
                    )
                }
            }
        }
    }

    /**
     * A non-null message is stored locally as a draft that doesn't raise the unread count; the
     * result is true even for null.
     */
    override fun saveMessageDraft(message: IMMessage?): Boolean {
        message?.let {
            it.setStatus(MsgStatusEnum.draft)
            it.setConfig(CustomMessageConfig().apply {
                enableUnreadCount = false
            })
            NimHelper.getService(MsgService::class.java)?.saveMessageToLocal(it, false)
        }
        return true
    }

    /**
     * Order: stats task, first-reply tracking, the send gate, the VIP counter and dialog, then the
     * refresh event and panel refresh. When trySendMessage refuses, the counter, dialog and
     * refresh event are all skipped, though the stats task and reply tracking have already run.
     */
    override fun sendMessage(message: IMMessage, openTranslate: Boolean): Boolean {
        // Runs in GlobalScope, so it is not cancelled with the fragment.
        GlobalScope.launch(block = SendStatsTask(this, null) as suspend CoroutineScope.() -> Unit)
        val activity = activity
        if (activity != null) {
            val uid = accountId
            if (uid != null) {
                val repliedUids = ReplyAnchorTracker.repliedUids
                // Each peer uid is counted once while it sits in repliedUids, only for non-anchor
                // users and while the tracker isn't finished; the new count is saved before the
                // popup shows.
                if (!repliedUids.contains(uid) && !ReplyAnchorTracker.isFinished && !LiveViewHolderFactory.isAnchorUser()) {
                    repliedUids.add(uid)
                    ReplyAnchorTracker.replyCount++
                    val replyCount = ReplyAnchorTracker.replyCount
                    PriceConfig.store().save(replyCount, StringDecoder.decode("rep\$ly_%anc&hor'_nu(m"))
                    (null as DebugLog.Printer?)?.print(
                        ReplyAnchorTracker.TAG,
                        StringDecoder.decode("rep\$ly_%anc&hor'_nu(m: ") + ReplyAnchorTracker.replyCount + " " +
                                ReplyAnchorTracker.threshold + StringDecoder.decode(" \n \$ids%: ") + repliedUids
                    )
                    ReplyAnchorTracker.Popup.show(activity, ReplyAnchorTracker.Popup.Reason.REPLY_ANCHOR)
                }
            }
        }

        if (!trySendMessage(message, false, openTranslate)) {
            return false
        }

        // The counter only advances for non-anchor users without the stored free flag whose
        // profile has purchased before and who are not VIP.
        if (!KvStore.getBoolean(StringDecoder.decode("can\$_fr%ee_&cha't")) && !LiveViewHolderFactory.isAnchorUser()) {
            val self = Account.self()
            if (self != null && !self.neverPurchase() && !Account.isVip()) {
                val sentCount = ChatCounters.sentCount + 1
                ChatCounters.sentCount = sentCount
                val builder = StringBuilder()
                TextJoiner.appendCount("cou\$ntS%end&=", builder, sentCount, ",mS\$end%Cou&ntC'onf(ig=")
                AppLog.log(StringDecoder.decode("dq-\$vip"), builder.append(vipCountList).toString())
                // The VIP entry dialog only pops up at the configured message counts.
                if (vipCountList.contains(sentCount)) {
                    val context = context
                    if (context != null) {
                        val avatarUrl = userInfo?.avatarUrl
                        val uid = userInfo?.uid
                        val dismissAction = VipDialogDismissAction
                        val dialogView = Inflaters.from(context).inflate(R.layout.dialog_vip_entry_im_chat, null)
                        val dialog = BaseDialog(context, R.style.CenterDialog)
                        dialog.setContentView(dialogView)
                        dialog.window!!.setGravity(Gravity.CENTER)
                        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
                        val attributes = dialog.window!!.attributes
                        // -1 is MATCH_PARENT, so the dialog window fills the screen.
                        attributes.width = -1
                        attributes.height = -1
                        dialog.window!!.attributes = attributes
                        dialog.setCanceledOnTouchOutside(true)
                        val becomeVipButton = dialogView.findViewById<View>(R.id.tvBecomeVipBtn)
                        val closeButton = dialogView.findViewById<ImageView>(R.id.ivVipEntryClose)
                        val descText = dialogView.findViewById<TextView>(R.id.tvVipBuyDes)
                        val avatarView = dialogView.findViewById<ImageView>(R.id.ivVipEntryAvatar)
                        becomeVipButton?.setOnClickListener(
                            VipEntryClick(becomeVipButton, context, avatarUrl, uid, dialog, dismissAction)
                        )
                        closeButton?.setOnClickListener(VipEntryClose(closeButton, dialog))
                        if (avatarView != null) {
                            ImageLoader.load(context, avatarView, avatarUrl, 0.0f)
                        }
                        val price = PriceConfig.messagePrice()
                        // The current messagePrice is formatted into the description text.
                        descText?.text = String.format(Res.string(R.string.text_vip_join_des), price)
                        // Bumped each time the dialog shows, on top of the starting value initView
                        // computed.
                        VipEntryStats.shownCount++
                        AppLog.d(
                            StringDecoder.decode("dq-\$vip"),
                            StringDecoder.decode("vip\$ en%try& di'alo(g,c)oun*tSh+ow=") + VipEntryStats.shownCount
                        )
                        dialog.show()
                        Tracker.track(TrackEvent(StringDecoder.decode("vip\$_im%_en&try'_sh(ow")), false, 3)
                    }
                }
            }
        }

        // Posted only after the message was handed to the sender.
        EventPoster.post(MessageRefreshEvent(message))
        inputPanel?.refresh()
        return true
    }

    /**
     * Copies the message-from value of the latest message into CallSource, only for chat-list and
     * notification openings. Without that value, chat-list and notification openings set decoded
     * defaults, and any other opening sets one only when CallSource is empty. Exceptions are
     * swallowed without logging.
     */
    override fun setCallFrom() {
        val latestMessage = messageListPanel?.latestMessage
        if (latestMessage != null) {
            try {
                if (latestMessage.remoteExtension != null) {
                    val stylish = latestMessage.remoteExtension[MsgExtKey.KeyStylish.key()]
                    if (stylish == null) {
                        AppLog.d(
                            StringDecoder.decode("Cha\$tFr%agm&ent"),
                            StringDecoder.decode("sty\$lis%h=") + stylish
                        )
                        Tracker.track(
                            TrackEvent(StringDecoder.decode("msg\$_re%mot&e_e'xte(nsi)on_*not+_st,yli-sh")),
                            false,
                            3
                        )
                    }
                    val msgFrom = latestMessage.remoteExtension[MsgExtKey.KeyMsgFrom.key()]
                    AppLog.d(StringDecoder.decode("Cha\$tFr%agm&ent"), StringDecoder.decode("msg\$Fro%m=") + msgFrom)
                    if (msgFrom != null) {
                        val value = msgFrom as String
                        // Other openings keep their current call source even when the message
                        // carries a from value.
                        if (openFrom == DialogHandle.ChatList || openFrom == DialogHandle.Notification) {
                            CallSource.update(value)
                        }
                    } else {
                        when (openFrom) {
                            DialogHandle.ChatList -> CallSource.update(StringDecoder.decode("cha\$tli%st"))
                            DialogHandle.Notification -> CallSource.update(StringDecoder.decode("pus\$h"))
                            else -> {
                                if (CallSource.current().length == 0) {
                                    CallSource.update(StringDecoder.decode("cha\$tli%st"))
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun shouldCollapseInputPanel(isTouchEvent: Boolean) {
        inputPanel?.collapse(isTouchEvent)
    }

    fun refreshRateText() {
        val user = userInfo
        if (user != null) {
            // Shows a decoded zero rate while the stored flag reads true (its default when never
            // stored); otherwise the peer's validRate.
            val validRate = if (KvStore.getBoolean(StringDecoder.decode("fir\$st_%rev&iew'_si(nce)_3_*0_1"), true)) {
                StringDecoder.decode("0")
            } else {
                user.validRate.toString()
            }
            chatRateView?.rateText?.text = ResStrings.format(R.string.chat_call_rate, validRate)
            // Official users, LiveDialog screens and party anchors hide the whole rate view;
            // nothing here shows it again.
            if (user.isOfficialUser || chatViewModel.screenType() is ChatScreenType.LiveDialog || user.isPartyAnchor) {
                chatRateView?.setVisible(false)
            }
            // hideCallRate makes only the text invisible, keeping its space in the layout.
            if (Account.hideCallRate()) {
                chatRateView?.rateText?.let { ViewUtils.visibleOrInvisible(it, false) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun summonBellEvent(event: SummonBellEvent) {
        val type = event.type
        // Opening the chat needs a ChatInputPanel; other panel types ignore both event types.
        if (type == "type_open_chat") {
            (inputPanel as? ChatInputPanel)?.openChat()
        } else if (type == "type_open_gift_panel") {
            // After 100 ms the fragment and the panel both switch to the SummonDialog opening, and
            // the gift panel opens only when it isn't already on screen.
            lifecycle.coroutineScope.launch {
                delay(100L)
                val summon = DialogHandle.SummonDialog
                openFrom = summon
                val panel = inputPanel
                if (panel is ChatInputPanel) {
                    panel.openFrom = summon
                    val giftPanelView = panel.giftPanelView
                    if (giftPanelView == null || !giftPanelView.isShown) {
                        panel.openGiftPanel(false)
                    }
                }
            }
        }
    }

    /**
     * With the stored dialog flag set, the call starts at once and CallTracker is told a dialog is
     * showing. Otherwise the price is fetched, and the priceSetting observer in onLoadData shows
     * the price dialog when that event arrives.
     */
    fun startPrivateCall() {
        if (KvStore.getBoolean(StringDecoder.decode("pri\$vat%e_c&all'_di(alo)g_s*how"))) {
            CallTracker.get().dialogShowing.set(true)
            privateCallViewModel.startCall(
                userInfo?.uid ?: StringDecoder.decode(""),
                CallScenes.PRIVATE_ROOM_CALL_SCENE_IM,
                StringDecoder.decode("fro\$m_c%hat")
            )
        } else {
            val vm = privateCallViewModel
            val uid = userInfo?.uid ?: StringDecoder.decode("")
            ViewModelScopes.of(vm).launch(block = PrivateCallRequest(uid, vm, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSelectGift(event: SelectGiftEvent) {
        // Only code 32771 hides the guide tip.
        if (event.code == 32771) {
            ViewVisibility.gone(guideShowTipLayout)
        }
    }

    /**
     * Does nothing without an activity. CallEntrance.page is set only for a peer who is live and
     * cleared otherwise, and accountId!! throws NullPointerException when no account argument was
     * given.
     */
    fun startVideoCall(actionWay: String) {
        val activity = activity
        if (activity != null) {
            ChatAnalytics.put(StringDecoder.decode("vid\$eo_%cal&l_a'cti(on_)way"), actionWay)
            Tracker.track(TrackEvent(StringDecoder.decode("mb_\$sta%rt_&2_c'all")), false, 3)
            if (userInfo?.isLivingStatus == true) {
                CallEntrance.page = StringDecoder.decode("Mes\$sag%ePa&ge")
            } else {
                CallEntrance.page = StringDecoder.decode("")
            }
            val friendRoomOwner = chatViewModel.friendRoomOwner.value ?: false
            val peer = chatViewModel.userInfoFlow().value
            // The rebate argument is 1 when the view model's current peer has rebate minutes above
            // 0, else 0.
            VideoCalls.start(
                activity, accountId!!, null, EventScene.ChatVideo, CallMode.Normal, null, 0L, null,
                friendRoomOwner, null, null,
                if (peer != null && peer.callRebateMinute > 0) 1 else 0,
                null, null
            )
        }
    }

    /**
     * The party layout follows isPartyStatus. A live peer switches to the live layout only while
     * this user is in a call or party, or the home activity shows live; otherwise the live layout
     * is hidden. For a live peer with no call, no party and no live showing, the live layout stays
     * hidden and the party layout follows isPartyStatus.
     */
    fun refreshLiveTags() {
        val inParty = userInfo?.isPartyStatus == true
        partyStatusLayout?.let { ViewUtils.visibleOrGone(it, inParty) }
        val living = userInfo?.isLivingStatus == true
        val home = activity as? HomeActivity
        // Outside HomeActivity, live showing counts as false.
        val liveShowing = home?.liveShowing?.value ?: false
        val inCall = CallState.current() != null || PartyState.isActive()
        if (living && (inCall || liveShowing)) {
            partyStatusLayout?.let { ViewVisibility.gone(it) }
            liveLayout?.let { ViewVisibility.visible(it) }
        } else {
            liveLayout?.let { ViewVisibility.gone(it) }
        }
    }

    /**
     * Copies the peer's avatar and chat frames into ImUserExtInfo and returns true when either
     * differs from what was there.
     */
    fun refreshFriendFrames(): Boolean {
        val isFrameChanged = ImUserExtInfo.friendAvatarFrame != userInfo?.avatarFrame
        ImUserExtInfo.friendAvatarFrame = userInfo?.avatarFrame
        val isChatFrameChanged = ImUserExtInfo.friendChatFrame != userInfo?.chatFrame
        ImUserExtInfo.friendChatFrame = userInfo?.chatFrame
        return (isFrameChanged || isChatFrameChanged)
    }

    /** [Finder] under the name the gift message sender calls. */
    object FragmentFinder {
        fun findChatFragment(fragmentManager: FragmentManager): ChatMessageFragment? = Finder.find(fragmentManager)
    }

    /**
     * Depth-first search: each fragment is checked, then its child fragments, before the next
     * sibling, and the first ChatMessageFragment found is returned. Any exception, such as reading
     * childFragmentManager of an unattached fragment, ends the search with null.
     */
    class Finder {
        companion object {
            fun find(fragmentManager: FragmentManager): ChatMessageFragment? {
                try {
                    for (fragment in fragmentManager.fragments) {
                        if (fragment is ChatMessageFragment) {
                            return fragment
                        }
                        val found = find(fragment.childFragmentManager)
                        if (found != null) {
                            return found
                        }
                    }
                } catch (e: Exception) {
                }
                return null
            }
        }
    }


    /**
     * Runs on Main.immediate so reward changes touch the message list on the main thread. The
     * panel lambda reads messageListPanel at each use rather than capturing it, and finished
     * countdowns go to updateImCountdown.
     */
    private suspend fun observeSpaceState() {
        val accountId = chatViewModel.getAccountId() ?: StringDecoder.decode("")
        withContext(Dispatchers.Main.immediate) {
            app.chat.session3.RewardChangeCollector(
                changeFlow = chatViewModel.rechargeEventFlow,
                panelProvider = { messageListPanel },
                channelId = accountId,
                onDone = chatViewModel::updateImCountdown
            ).collect()
        }
    }

    /**
     * collectLatest cancels the previous update when a newer profile arrives. The field is
     * assigned before the alive check, so it stays current even when the UI update is skipped.
     * Frame refresh short-circuits the same way refreshMineFrames does: updateFriendFrame runs
     * only when updateAvatarFrame reports no change.
     */
    private suspend fun observeUserInfo() {
        chatViewModel.userInfoFlow().filterNotNull().collectLatest { user ->
            userInfo = user
            // A destroyed activity or a detached fragment skips all view work for this emission.
            if (activity.isActivityDestroyed() || !isAdded) {
                return@collectLatest
            }
            val isFriendRoomOwner = chatViewModel.friendRoomOwner.value ?: false
            updateUserInfo(user, isFriendRoomOwner)
            if (user != null) {
                updatePartyStatus()
            }
            if (updateAvatarFrame() || updateFriendFrame()) {
                // The list is redrawn only when a frame actually changed.
                messageListPanel?.refreshMessageList()
            }
            if (user?.intimacySpace?.isIntimacySpace() == true) {
                // Without a toolbarPresenter the intimacy entrance is skipped for this emission.
                with(toolbarPresenter ?: return@collectLatest) {
                    if (hostActivity.isActivityAlive()) {
                        logi(
                            StringDecoder.decode("Int\$ima%teS&pac'eEn(ter)Con*tro+lle,r"),
                            StringDecoder.decode("sho\$wEn%tra&nce' re(tur)n")
                        )
                        return@with
                    }
                    userInfo = user
                    logi(
                        StringDecoder.decode("Int\$ima%teS&pac'eEn(ter)Con*tro+lle,r"),
                        StringDecoder.decode("sho\$wEn%tra&nce' ui(d=") + user.uid +
                            StringDecoder.decode(",ni\$ckN%ame&=") + user.nickName
                    )

                    // The popup shows and the entrance event is tracked only when the popup isn't
                    // already showing, so repeated emissions don't track again.
                    if (!enterPopup.value.isShowing()) {
                        enterPopup.value.show()
                        val action = StringDecoder.decode("sho\$w")
                        val role = analytics.ROLE
                        val from = StringDecoder.decode("im_\$pag%e")
                        val trackEvent = TrackEvent(StringDecoder.decode("pri\$vat%e_s&pac'e_e(ntr)anc*e"))
                        event("eve\$nt_%act&ion", trackEvent, action, "rol\$e", role)
                        trackEvent.putParam(StringDecoder.decode("fro\$m"), from)
                        EventReporter.report(trackEvent, false, 3)
                        logi(
                            StringDecoder.decode("Int\$ima%teS&pac'eEn(ter)Con*tro+lle,r"),
                            StringDecoder.decode("sho\$wPE")
                        )
                    }
                }
            } else {
                // The hide path for a profile without an intimacy space; it also needs a
                // toolbarPresenter.
                with(toolbarPresenter ?: return@collectLatest) {
                    logi(
                        StringDecoder.decode("Int\$ima%teS&pac'eEn(ter)Con*tro+lle,r"),
                        StringDecoder.decode("hid\$eEn%tra&nce")
                    )
                    userInfo = null
                    if (!hostActivity.isActivityAlive()) {
                        if (enterPopup.value.isShowing()){
                            enterPopup.value.hide()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the global login-state flow; each true value redraws the list, and false values do
     * nothing.
     */
    private suspend fun observeRefreshFlag() {
        chatViewModel.run { AccountRepository.loginStateFlow }.collect { refresh ->
            if (refresh) {
                messageListPanel?.refreshMessageList()
            }
        }
    }

    /**
     * collectLatest drops an unfinished update when a newer intimacy detail arrives.
     */
    private suspend fun observeStatusFlow() {
        // The intimacy detail collector is the first commit's ConnectionStatusUpdater (it copies the
        // current score into the input panel's message limit).
        chatViewModel.imStatusFlow.collectLatest(ConnectionStatusUpdater(this, null) as suspend (intimacy.IntimacyDetail?) -> Unit)
    }

    /**
     * Only works inside ChatMessageActivity and only when its isInCall flow exists. It shows the
     * live layout for a Live peer while in a call and never hides it.
     */
    private suspend fun observeOnlineStatus() {
        val activity = activity as? ChatMessageActivity ?: return
        activity.isInCall?.collectLatest { inCall ->
            if (userInfo?.userOnlineStatus == AnchorStatus.Live && inCall) {
                liveLayout?.makeVisible()
            }
        }
    }

    /*
     * The six watchers onLoadData launches in the view lifecycle scope, each running one of the
     * observe functions above (nothing else starts them) until that scope is cancelled. The
     * continuation argument is the launch's and is not kept.
     */
    class UserInfoCollector(private val fragment: ChatMessageFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.observeUserInfo()
    }

    /** The chat session's unread state, which keeps the free-text tip. */
    class ChatStateCollector(private val fragment: ChatMessageFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.collectUserStatus()
    }

    /** The recharge reward changes, which count down the active reward message. */
    class BalanceCollector(private val fragment: ChatMessageFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.observeSpaceState()
    }

    /** The host chat screen's in-call state. */
    class CallStateCollector(private val fragment: ChatMessageFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.observeOnlineStatus()
    }

    /** The login state's refresh flag, which redraws the message list. */
    class DecorationCollector(private val fragment: ChatMessageFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.observeRefreshFlag()
    }

    /** The intimacy detail, whose score sets the input panel's message limit. */
    class RelationCollector(private val fragment: ChatMessageFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.observeStatusFlow()
    }

    /**
     * Writes into userInfo the status name parsed as an integer, 0 when the name doesn't parse,
     * then redraws the live tags; a null userInfo only gets the redraw.
     */
    private inner class UpdateUserStatus<T> : FlowCollector<AnchorStatus> {
        override suspend fun emit(value: AnchorStatus) {
            userInfo?.userStatus = value.name.intOrDefaultNull()?:0
            updatePartyStatus()
        }
    }

    /**
     * Registered on chatViewModel.friendRoomOwner, so the Boolean is the friend-room flag. A null
     * value is ignored; otherwise the free card gets setGone(value) and the rate text
     * setGone(!value), and the profile is pushed to the panel with that flag.
     */
    class ToggleViewsVisibility(val fragment: ChatMessageFragment) : (Boolean?) -> Unit {
        override fun invoke(it: Boolean?) {
            val isFreeCall = it ?: return
            fragment.chatRateView?.run {
                floatFreeCard?.setGone(isFreeCall)
                callRateText?.setGone(!isFreeCall)
            }
            fragment.updateUserInfo(fragment.userInfo, isFreeCall)
        }
    }

    /**
     * Each invoke launches a fresh SayHiAction in the view model's scope; no job is kept.
     */
    class SayHiReference(val receiver: ChatScreenViewModel): Function0<Unit> {
        override fun invoke() {
            receiver.viewModelScope.launch(block = app.chat3.SayHiAction(receiver, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Cold wrapper: each collect subscribes to the shared flow and forwards only ChatEvent values,
     * dropping every other emission.
     */
    class FilteringFlow(val flow: SharedFlow<Any>): Flow<ChatEvent?> {
        class FilteringCollector<T>(val collector: FlowCollector<ChatEvent?>): FlowCollector<T> {
            override suspend fun emit(value: T) {
                if (value is ChatEvent) {
                    collector.emit(value)
                }
            }
        }

        override suspend fun collect(collector: FlowCollector<ChatEvent?>) {
            return flow.collect(FilteringCollector(collector))
        }
    }

    /**
     * Factory from the parent fragment, or from the activity when there is no parent;
     * requireActivity throws when detached.
     */
    private class DefaultViewModelFactoryLambda(private val fragment: Fragment) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return (fragment.parentFragment ?: fragment.requireActivity()).defaultViewModelProviderFactory
        }
    }

    /**
     * Creation extras from the parent fragment, or from the activity when there is no parent.
     */
    private class CreationExtrasSupplier(private val fragment: Fragment) :
        () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return (fragment.parentFragment ?: fragment.requireActivity()).defaultViewModelCreationExtras
        }
    }

    /**
     * The parent fragment as owner, else the activity.
     */
    private class ParentOwnerLambda(private val fragment: Fragment) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return fragment.parentFragment ?: fragment.requireActivity()
        }
    }

    /**
     * The lazy owner is resolved on first call and its store returned.
     */
    private class ViewModelStoreLambda(private val owner: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return owner.value.viewModelStore
        }
    }

    /**
     * Returns whatever the producer gives at call time.
     */
    private class ViewModelStoreOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) :
        () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProducer()
        }
    }

    private class ViewModelOwnerSupplier(private val ownerProducer: () -> ViewModelStoreOwner) :
        () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProducer()
        }
    }

    /**
     * The current user's properties from AccountRepository.
     */
    private class DefaultSettingsLambda : () -> UserProperties? {
        override fun invoke(): UserProperties? {
            return AccountRepository.getCurrentUserInfo()
        }
    }

    /**
     * The producer's extras come first; else the owner's defaults when it has a default factory,
     * else CreationExtras.Empty.
     */
    private class CreationExtrasFromFragment(
        private val extrasProducer: (() -> CreationExtras)?,
        private val owner: Lazy<ViewModelStoreOwner>,
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: owner.value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
        }
    }

    /**
     * Same parent-or-activity factory choice.
     */
    private class ViewModelFactoryProvider(private val fragment: Fragment) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return (fragment.parentFragment ?: fragment.requireActivity()).defaultViewModelProviderFactory
        }
    }

    /**
     * Resolves the lazy owner and returns its store.
     */
    private class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return owner.value.viewModelStore
        }
    }

    /**
     * Same parent-or-activity extras choice.
     */
    private class CreationExtrasProvider(private val fragment: Fragment) :
        () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return (fragment.parentFragment ?: fragment.requireActivity()).defaultViewModelCreationExtras
        }
    }

    /**
     * Producer first; else the owner's defaults or CreationExtras.Empty.
     */
    private class CreationExtrasWithFallback(
        private val extrasProducer: (() -> CreationExtras)?,
        private val owner: Lazy<ViewModelStoreOwner>,
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: owner.value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
        }
    }

    /**
     * 创建一个新的对象，用于处理与消息发送相关的回调
     */
    private class MessageSendCallback(
        private val eventLogger: app.analytics.EventLogger,
        private val host: ChatMessageFragment,
        private val isFreeQuota: Boolean,
        private val sentMessage: com.netease.nimlib.sdk.msg.model.IMMessage,
    ) : app.chat.session.SendCallback {

        /**
         * Finishes the tracked send event with success, scrolls to the bottom, uses up one free
         * message when the send was free, reports quick-message sends and marks the session's
         * registry state false in memory and in the store.
         */
        override fun onSuccess(message: com.netease.nimlib.sdk.msg.model.IMMessage) {
            eventLogger.putParam(
                AppUtils.stripNoiseChars("sen\$d_s%tat&us"),
                AppUtils.stripNoiseChars("suc\$ces%s")
            )
            eventLogger.reportEvent()

            host.messageListPanel?.doScrollToBottom()

            if (isFreeQuota) {// 免费条数减1
                val chatVM = host.getChatViewModel()
                var freeTimes: Int
                var newValue: Int
                // Compare-and-set loop so concurrent decrements are not lost: 1 becomes 0 and
                // turns on auto refresh, and 3 becomes 2 and does not.
                do {
                    freeTimes = chatVM.freeImTimes.value
                    newValue = freeTimes - 1
                } while (!chatVM.freeImTimes.compareAndSet(freeTimes, newValue))
                val currentFreeTimes = newValue
                if (currentFreeTimes <= 0) {
                    chatVM.setAutoRefresh(true)
                }
            }

            // Equality against an Int, so only an Int 1 in the extension counts as a quick
            // message.
            if (message.remoteExtension[AppUtils.stripNoiseChars("cha\$t_q%uic&k_m'sg")] == 1) { // 快速消息
                app.analytics.EventLogger(AppUtils.stripNoiseChars("cha\$t_q%uic&k_m'sg"))
                    .putParam(AppUtils.stripNoiseChars("act\$ion%_ty&pe"), "2")
                    .putParam(AppUtils.stripNoiseChars("qui\$ck_%msg&_co'nte(nt"), message.content)
                    .putParam(
                        AppUtils.stripNoiseChars("qui\$ck_%msg&_ha's_s(ay_)hi"),
                        host.isFriendRoom.toString()
                    )
                    .reportEvent()
            }

            val chatVM = host.getChatViewModel()
            val uid = chatVM.getAccountId() ?: AppUtils.stripNoiseChars("")
            val cacheKey = app.chat.cache.ChatSessionRegistry.cacheKey(uid)
            // getOrPut seeds the flow from the store once per key; both the flow and the store are
            // then set to false.
            val unreadState = app.chat.cache.ChatSessionRegistry.stateFlows.getOrPut(cacheKey) {
                kotlinx.coroutines.flow.MutableStateFlow(
                    app.diagnostics.MmkvStore.getBoolean2(
                        cacheKey,
                        true
                    )
                )
            }
            unreadState.value = false
            app.diagnostics.MmkvStore.putBoolean2(cacheKey, false)
        }

        /**
         * Finishes the event with failure and the error code and logs it; 408 also shows a retry
         * toast. For codes 7101 and 20000, compared on their low 16 bits, the message is marked
         * successful, the list redrawn, and a local tip with the block-list text saved without
         * raising the unread count.
         */
        override fun onFailed(errorCode: Int) {
            if (errorCode == 408) {
                app.util3.ToastUtils.showShortText(app.util3.ResourceUtils.getStringById(R.string.send_failed_please_try_again))
            }
            eventLogger.putParam(
                AppUtils.stripNoiseChars("sen\$d_s%tat&us"),
                AppUtils.stripNoiseChars("fai\$lur%e")
            )
                .putParam(AppUtils.stripNoiseChars("fai\$led%_co&de"), errorCode.toString())
                .reportEvent()

            app.util3.AppLogger.getInstance()
                .d(
                    AppUtils.stripNoiseChars("Cha\$tFr%agm&ent"),
                    AppUtils.stripNoiseChars("sen\$d m%sg &fai'led( er)r c*ode+: ") + errorCode
                )

            // 添加系统消息到消息列表
            if (errorCode.toShort() == 7101.toShort() ||
                errorCode.toShort() == 20000.toShort()
            ) {
                val msg = sentMessage
                msg.status = com.netease.nimlib.sdk.msg.constant.MsgStatusEnum.success

                // update message status
                val msgService: com.netease.nimlib.sdk.msg.MsgService? =
                    call.log.MessageDurationHelper.msgService
                // The status update goes through the helper's MsgService; a null service skips it.
                msgService?.updateIMMessageStatus(msg)

                host.messageListPanel?.refreshMessageList()

                val tip = com.netease.nimlib.sdk.msg.MessageBuilder.createTipMessage(
                    msg.getSessionId(),
                    msg.getSessionType()
                )
                // With no activity the tip has no text.
                tip.content = host.getActivity()?.getString(R.string.black_list_send_tip)
                tip.status = com.netease.nimlib.sdk.msg.constant.MsgStatusEnum.success
                val config = com.netease.nimlib.sdk.msg.model.CustomMessageConfig()
                config.enableUnreadCount = false
                tip.config = config
                com.netease.nim.base.common.NimHelper.getService(com.netease.nimlib.sdk.msg.MsgService::class.java)
                    ?.saveMessageToLocal(tip, true)
            }
        }
    }

    /**
     * The parent fragment as owner, else the activity.
     */
    private class ParentOwnerSupplier(private val fragment: Fragment) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return fragment.parentFragment ?: fragment.requireActivity()
        }
    }

    /**
     * Wraps a function as a LiveData Observer and compares equal to any FunctionAdapter observer
     * wrapping the same function, so two wrappers of one lambda count as one observer.
     */
    private class FunctionObserver(private val function: (Any?) -> Unit) :
        Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    /**
     * Shows the free-text tip while [isShowPostFreeText] is set, else hides it. GUESS: the tree
     * names no view for this tip; the layout's tvPostFreeTips row is it.
     */
    fun updateFreeTips() {
        // Nothing happens when rootView is null or the row is missing.
        rootView?.findViewById<View>(R.id.tvPostFreeTips)?.visibility =
            if (isShowPostFreeText) View.VISIBLE else View.GONE
    }

    /**
     * Collects the session's state until the view lifecycle scope cancels it; each value is stored
     * and the tip redrawn at once.
     */
    private suspend fun collectUserStatus() {
        val chatVM = getChatViewModel()
        val uid = chatVM.getAccountId() ?: AppUtils.stripNoiseChars("")
        app.chat.cache.ChatSessionRegistry.unreadStateOf(uid).state.collect {
            isShowPostFreeText = it
            updateFreeTips()
        }
    }
}
