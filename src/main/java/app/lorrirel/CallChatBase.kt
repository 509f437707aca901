/*
 * Runs the chat, gift and follow layer of a video call screen as an abstract ConnectComponent.
 * createHooks binds every view under rootView, installs the keyboard, input, send, gift, follow
 * and camera listeners, and mounts a gift panel fragment under a fixed tag that attachListener
 * later looks up again. refreshHooks takes two view models from the activity's store, feeds
 * calling prompts to the quick message row and starts the presenter and user info loaders.
 * Main-thread EventBus subscribers append chat, system and gift messages to the one shared message
 * adapter and play gift displays through giftDisplay. Opening and closing the gift panel goes
 * through setCallVisible, which reports each change and times how long the panel stayed open.
 */
package app.lorrirel

import coroutines.CoroutineLauncher
import acc.ResourceLookup
import app.account3.AccountRepository
import app.account3.BalanceRepository
import app.account3.RefreshUsersJob
import app.ui.ChatMessageAdapter
import app.ui.GuideSentenceAdapter
import app.analytics.EventLogger
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.attachment.ChatAttachment
import chat.attachment.GiftMsgAttachment
import app.call3.BaseCallActivity
import analytics.params.FormatHelper as BooleanParams
import app.chat.event2.MessageWrapper
import app.chat.event2.NotificationWrapper
import app.call.pay.CallPresenter
import app.call.pay.GuideSentenceViewModel as CallStateViewModel
import app.call.pay.GuideSentenceCoroutine as PresenterStateLoader
import app.callstate.CallState
import camerastate.CameraState
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.attachment2.AttachmentItemTypeProvider
import app.click.ClickDispatchListener
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.avatar3.RemoteConfig2
import dispatch.AvatarCallback
import app.event2.FollowUpdateEvent
import app.event2.SendGiftResultEvent
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.abtest.FollowRepository
import app.liveroom.ui.GiftStreamerController
import app.gift.view.GiftAnimHelper
import app.chat.session3.GiftPanelFragment
import app.imageload.ImageLoader
import app.callevent.GiftCallWrapper as MessageEvent
import app.animation.MediaUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.live.model.GameEvent
import analytics.params.FormatHelper as LogParams
import app.ui4.MenuClickDispatcher
import app.widget.FontHelper
import message.MessageSender
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.chat.event.GiftInfoStability
import report.EventReporter
import analytics.params.FormatHelper as StringParams
import strings.StringUtils as StringChecks
import app.socialgame.TaskRunnable
import app.collect.AppUtils
import unnamed.HashCombiner
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.KeyboardObserver
import app.util3.ToastUtils
import app.diagnostics.scaleByDensity
import app.diagnostics.setVisible
import app.misc.ViewUtils

/**
 * Every view field below starts as null and is filled only by createHooks, so the handlers that
 * fire before it runs, or on a layout that lacks an id, do nothing through their safe calls.
 */
@BindEventBus
abstract class CallChatBase : ConnectComponent() {

    /**
     * Views found by id under rootView in createHooks; each one stays null when the inflated
     * layout has no view with that id.
     */
    var chatList: RecyclerView? = null
    var inputLayout: View? = null
    var inputEdit: EditText? = null
    var inputSendText: TextView? = null
    var rootLayout: View? = null
    var sendButton: ImageView? = null
    /**
     * Set in refreshHooks from the activity's ViewModelStore, so it is the same instance that
     * other components of that activity get; JvmField exposes it to Java as a plain field.
     */
    @JvmField var viewModel: CallStateViewModel? = null
    var shadowImage: ImageView? = null
    var giftLayout: View? = null
    var quickMessageList: RecyclerView? = null
    var giftEffectContainer: FrameLayout? = null
    var giftButton: View? = null
    var connectNickName: TextView? = null
    var switchCameraButton: ImageView? = null
    var connectAvatar: ImageView? = null
    var connectLevelIcon: ImageView? = null
    /**
     * The activity-scoped CallPresenter, assigned at the very end of refreshHooks; until then the
     * camera switch does nothing and the transfer checks in registerGiftMsgEvent fall back to the
     * attachment's sender data.
     */
    var callStateModel: CallPresenter? = null
    /** [callStateModel], under the name the call state collector reads the presenter by. */
    val callPresenter: CallPresenter? get() = callStateModel
    /**
     * Last keyboard state reported by the observer in createHooks; hideKeyboard only asks the
     * system to hide the keyboard while this is true.
     */
    var isOpen: Boolean = false
    var connectFollowButton: ImageView? = null
    var connectLevelBg: View? = null
    /**
     * The mask over the peer's video and the self preview of the call surface, which the video call
     * component shows and hides (the surface's bgMaskIv and llSmallPreview; the tree names no
     * other views for them).
     */
    var blurMaskView: View? = null
    var selfPreviewView: View? = null
    /**
     * Time at which the gift panel was last opened, or zero when no open is pending; a close
     * reports the wait only while this is above zero and then resets it, so two closes in a row
     * report the wait once.
     */
    var openTimeMillis: Long = 0L
    /**
     * Created in createHooks only when rootView and activity exist and the call state is absent or
     * its networkQuality is not 1; while it is null, both gift handlers skip the streamer display.
     */
    var giftDisplay: GiftStreamerController? = null
    /**
     * Read by the gift handlers, which fall back to empty strings for missing fields, and, for
     * peerInfo, by refreshAvatar, which does nothing while it is null.
     */
    var selfInfo: UserInfo? = null
    var peerInfo: UserInfo? = null
    val tag8: String = AppUtils.stripNoiseChars("Vid\$eoC%onn&ect'Cal(lCo)mpo*nen+t")
    /**
     * Each adapter is built on first access and then kept, so the list bindings in createHooks and
     * every later append reach the same instance.
     */
    val promptAdapterLazy: Lazy<GuideSentenceAdapter> = lazy { GuideSentenceAdapter() }
    val messageAdapterLazy: Lazy<ChatMessageAdapter> = lazy { ChatMessageAdapter() }
    /**
     * Read once when the component is built; registerGiftMsgEvent compares gift senders with it to
     * skip replaying the local user's own gifts.
     */
    val selfUid: String? = AccountRepository.getUid()

    // 2 for anchors, 1 for everyone else
    val roleLazy: Lazy<Int> = lazy {
        // Computed on first use and then cached, so a later change of the user properties does not
        // change the reported role; null properties count as not an anchor.
        val properties = AccountRepository.getUserProperties()
        if (properties != null && properties.isAnchor) 2 else 1
    }

    /**
     * Needs rootView to exist, because every lookup goes through it; the fragment transaction
     * further down also needs activity and giftLayout.
     */
    override fun createHooks() {
        super.createHooks()
        val rootVal = rootView
        if (rootVal != null) {
            val fa = activity
            if (fa != null) {
                val state = callState
                // For example, a state with networkQuality 1 leaves giftDisplay null, while a
                // missing state or any other quality builds the controller.
                if (state == null || state.networkQuality != 1) {
                    giftDisplay = GiftStreamerController(rootVal, fa)
                }
            }
        }
        rootLayout = rootView?.findViewById<View>(R.id.clVideoRootNew)
        chatList = rootView?.findViewById<RecyclerView>(R.id.chatListRv)
        inputLayout = rootView?.findViewById<View>(R.id.inputMsgLy)
        inputSendText = rootView?.findViewById<TextView>(R.id.inputMsgTv)
        inputEdit = rootView?.findViewById<EditText>(R.id.inputMsgEt)
        sendButton = rootView?.findViewById<ImageView>(R.id.sendMsgIv)
        shadowImage = rootView?.findViewById<ImageView>(R.id.ivShadow)
        giftLayout = rootView?.findViewById<View>(R.id.lyGift)
        giftEffectContainer = rootView?.findViewById<FrameLayout>(R.id.giftEffectContainer)
        giftButton = rootView?.findViewById<View>(R.id.giftIv)
        switchCameraButton = rootView?.findViewById<ImageView>(R.id.ivSwitchCamera)
        connectLevelBg = rootView?.findViewById<View>(R.id.connectLevelBg)
        blurMaskView = rootView?.findViewById<View>(R.id.bgMaskIv)
        selfPreviewView = rootView?.findViewById<View>(R.id.llSmallPreview)
        // Without the remote flag the gift button keeps whatever visibility the layout gave it.
        if (RemoteConfig2.isPreviewEnabled()) {
            giftButton?.setVisibility(View.VISIBLE)
        }
        rootLayout?.setOnClickListener(MenuClickDispatcher(this, 4))
        // When the keyboard opens, the input row is shown and hang-up is hidden with INVISIBLE
        // so it keeps its space. When it closes, the row is removed, hang-up returns, and
        // a follow-up task runs after 100 ms.
        KeyboardObserver(activity) { keyboardOpen: Boolean ->
            LogParams.logFlag("isO\$pen% :", StringBuilder(), keyboardOpen, tag8)
            isOpen = keyboardOpen
            if (keyboardOpen) {
                inputLayout?.setVisibility(View.VISIBLE)
                hangUpButton?.setVisibility(View.INVISIBLE)
            } else {
                inputLayout?.setVisibility(View.GONE)
                rootLayout?.postDelayed(TaskRunnable(this, 10), 100L)
                hangUpButton?.setVisibility(View.VISIBLE)
            }
            // Scrolls toward the end of the message list so the newest entry stays in view after
            // the input row appears or goes away.
            chatList?.smoothScrollToPosition(messageAdapter().itemCount)
        }
        // The send button starts disabled and the watcher enables it for any non-empty text, so
        // typing one character enables it and deleting it again disables it.
        sendButton?.setEnabled(false)
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                sendButton?.setEnabled(length > 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        inputEdit?.addTextChangedListener(textWatcher)

        val sendText = inputSendText
        if (sendText != null) {
            sendText.setOnClickListener {
                // Each click handler here locks its view and unlocks it 600 ms later, so repeated
                // taps inside that window are ignored.
                sendText.setClickable(false)
                inputLayout?.setVisibility(View.VISIBLE)
                inputEdit?.setFocusable(true)
                inputEdit?.setFocusableInTouchMode(true)
                inputEdit?.requestFocus()
                // Focus is requested before the keyboard is shown so the typed text lands in the
                // edit field; the keyboard observer then keeps the input row visible.
                MediaUtils.showKeyboard(activity, null)
                // The report takes its target and chat ids from callState, which are null when no
                // call state is set, and the role as the text of roleLazy.
                val logger = EventLogger(AppUtils.stripNoiseChars("cal\$lin%g_s&ay_'som(eth)ing*_cl+ick"))
                logger.putParam(AppUtils.stripNoiseChars("uid"), AccountRepository.getUid())
                logger.putParam(AppUtils.stripNoiseChars("tar\$get%Id"), callState?.callerId)
                logger.putParam(AppUtils.stripNoiseChars("rol\$e"), roleLazy.value.toString())
                logger.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), callState?.roomId)
                EventReporter.report(logger, false, 3)
                sendText.postDelayed({
                    sendText.setClickable(true)
                }, 600L)
            }
        }

        val send = sendButton
        if (send != null) {
            send.setOnClickListener {
                send.setClickable(false)
                // With empty text nothing is sent, but the 600 ms lock still applies.
                val text = inputEdit?.getText()?.toString() ?: AppUtils.stripNoiseChars("")
                if (text.length != 0) {
                    // Passing true makes appendMessage clear the input and report the message with
                    // send type 1.
                    sendTextMessage(text, true)
                }
                send.postDelayed({
                    send.setClickable(true)
                }, 600L)
            }
        }

        val gift = giftButton
        if (gift != null) {
            gift.setOnClickListener {
                // A visible panel is hidden and its close is
                // reported. A hidden panel is shown, its open is reported, and a GameEvent is
                // posted. With no gift layout, only the lock runs.
                var visibility = View.VISIBLE
                gift.setClickable(false)
                val layout = giftLayout
                if (layout != null) {
                    if (layout.getVisibility() == View.VISIBLE) {
                        setCallVisible(false)
                        visibility = View.GONE
                    } else {
                        setCallVisible(true)
                        EventBus.postMessage(GameEvent(32769, 0))
                    }
                    // The visibility starts as VISIBLE and becomes GONE only on the close path, so
                    // one assignment covers both branches.
                    layout.setVisibility(visibility)
                }
                gift.postDelayed({
                    gift.setClickable(true)
                }, 600L)
            }
        }

        chatList?.setLayoutManager(LinearLayoutManager(activity))
        chatList?.setAdapter(messageAdapter())
        messageAdapter().onItemClickListener = AvatarCallback(this, 7)

        val quickList = rootView?.findViewById<RecyclerView>(R.id.quickMessageListRv)
        quickMessageList = quickList
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and the list is not reversed, so the
        // prompts run left to right.
        quickList?.setLayoutManager(LinearLayoutManager(activity, 0, false))
        val promptLazy = promptAdapterLazy
        quickMessageList?.setAdapter(promptLazy.value)
        promptLazy.value.onItemClickListener = ClickDispatchListener(this, 5)

        val fa = activity
        // The tag used here must match the one attachListener searches for, or the panel never
        // receives the room id.
        if (fa != null && giftLayout != null) {
            val fragmentManager = fa.getSupportFragmentManager()
            val containerId = giftLayout?.getId()!!
            val tag = AppUtils.stripNoiseChars("gif\$t_f%rag")
            // The bundle provider is invoked only on the add path, to build the new fragment's
            // arguments.
            val bundleProvider = GiftDispatchBundleProvider(this)
            val transaction = fragmentManager.beginTransaction()
            val existing = fragmentManager.findFragmentByTag(tag)
            // A fragment already registered under the tag is shown again rather than added a
            // second time, so a repeated createHooks keeps a single panel.
            if (existing != null) {
                transaction.show(existing)
            } else {
                transaction.add(containerId, GiftPanelFragment::class.java, bundleProvider.invoke(), tag)
            }
            // commitAllowingStateLoss does not throw when the activity has already saved its
            // state; such a transaction can be lost if the activity is later restored.
            transaction.commitAllowingStateLoss()
        }

        connectAvatar = rootView?.findViewById<ImageView>(R.id.connectLevelAvatarIv)
        connectNickName = rootView?.findViewById<TextView>(R.id.connectLevelNickNameTv)
        connectLevelIcon = rootView?.findViewById<ImageView>(R.id.connectLevelIv)
        val followButton = rootView?.findViewById<ImageView>(R.id.connectLevelFollowIv)
        connectFollowButton = followButton
        if (followButton != null) {
            followButton.setOnClickListener {
                followButton.setClickable(false)
                // The follow request is sent without waiting for its result; hiding the button is
                // left to followUpdate, which acts on a FollowUpdateEvent whose isFollow is true.
                val targetId = callState?.callerId ?: AppUtils.stripNoiseChars("")
                AppLogger.d(tag8, AppUtils.stripNoiseChars("dq-\$fol%low& ta'rge(tUi)d=") + targetId)
                FollowRepository.follow(targetId, AppUtils.stripNoiseChars("in_\$cal%l_f&oll'ow"))
                val logger = EventLogger(AppUtils.stripNoiseChars("vid\$eo_%cal&l"))
                // Each helper call returns the key under which the next value goes, so the nested
                // calls build the event's parameters in order and yield the key that holds the
                // room id.
                val chatIdKey = StringParams.putString(
                    "fol\$low", logger,
                    StringParams.putString("fol\$low%_cl&ick", logger, AppUtils.stripNoiseChars("eve\$nt_%typ&e"), "eve\$nt_%sta&te"),
                    "cha\$t_i%d"
                )
                logger.putParam(chatIdKey, callState?.roomId)
                logger.putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), callState?.callerId)
                logger.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), callState?.extraInfo?.callTagId)
                EventReporter.report(logger, false, 3)
                followButton.postDelayed({
                    followButton.setClickable(true)
                }, 600L)
            }
        }

        // The throttled listener limits repeated taps; the front camera flag is toggled after the
        // switch request on every accepted tap.
        ClickUtils.setThrottledClickListener(switchCameraButton) {
            val presenter = callStateModel
            if (presenter != null) {
                AppLogger.info("b5", AppUtils.stripNoiseChars("swi\$tch%Cam&era"))
                presenter.cameraController?.switchCamera()
            }
            CameraState.isFrontCamera = !CameraState.isFrontCamera
        }
    }

    /**
     * Both view models come from the activity's store, so repeated calls get the same instances
     * while the activity lives.
     */
    override fun refreshHooks() {
        super.refreshHooks()
        val fa = activity!!
        val stateViewModel = ViewModelProvider(
            fa.viewModelStore,
            fa.defaultViewModelProviderFactory,
            fa.defaultViewModelCreationExtras
        )[CallStateViewModel::class]
        viewModel = stateViewModel
        val liveData = stateViewModel.liveData
        if (liveData != null) {
            // The observer is bound to the activity's lifecycle, and each emission replaces the
            // whole prompt list in the quick message row.
            liveData.observe(activity!!) { info ->
                promptAdapterLazy.value.setNewData(info.callingPrompts)
            }
        }
        val model = viewModel
        if (model != null) {
            // The loader runs in viewModelScope, so it is cancelled when the view model is cleared
            // rather than when this component is torn down; each refreshHooks call launches one
            // more.
            model.viewModelScope.launch(block = PresenterStateLoader(model, null) as suspend CoroutineScope.() -> Unit)
        }
        if (this.activity == null) {
            val topActivity = ActivityStack.getTopActivity()
            if (topActivity is BaseCallActivity) {
                this.activity = topActivity as FragmentActivity
            }
        }
        val current = activity
        // The user info loader starts only for an activity that is neither destroyed nor
        // finishing, and runs in its lifecycle scope, which is cancelled when that activity is
        // destroyed.
        if (current != null && !current.isDestroyed()) {
            val again = activity
            if (again == null || !again.isFinishing()) {
                val owner = activity
                if (owner != null) {
                    owner.lifecycle.coroutineScope.launch(block = UserInfoLoaderCoroutine(this, null))
                }
            }
        }
        val fa2 = activity!!
        // Assigned last, so code that runs during the steps above still sees the previous
        // presenter or null.
        callStateModel = ViewModelProvider(
            fa2.viewModelStore,
            fa2.defaultViewModelProviderFactory,
            fa2.defaultViewModelCreationExtras
        )[CallPresenter::class]
    }

    /**
     * Pushes the current room id into the gift panel and its send controller so that sent gifts go
     * to this call's channel; it does nothing when no GiftPanelFragment was added under the tag.
     */
    final override fun attachListener(state: CallState) {
        super.attachListener(state)
        val tag = AppUtils.stripNoiseChars("gif\$t_f%rag")
        val fragment = activity!!.getSupportFragmentManager().findFragmentByTag(tag)
        val panel: GiftPanelFragment? = if (fragment != null && fragment is GiftPanelFragment) fragment else null
        if (panel != null) {
            val roomId = callState?.roomId
            panel.channelId = roomId
            val sendController = panel.giftSendController
            if (sendController != null) {
                sendController.channelId = roomId!!
            }
            HashCombiner.combine("upd\$ate%Cha&nne'lId( ch)ann*elI+d=", roomId, AppLogger, AppUtils.stripNoiseChars("Gif\$tPa%nel&Fra'g"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followUpdate(r: FollowUpdateEvent) {
        if (r.isFollow) {
            ToastUtils.showShortResource(R.string.comm_followed)
            val followButton = connectFollowButton
            if (followButton != null) {
                setVisible(followButton, false)
            }
            val levelBg = connectLevelBg
            if (levelBg != null) {
                val layoutParams = levelBg.getLayoutParams()
                if (layoutParams != null) {
                    layoutParams.width = scaleByDensity(110).toInt()
                }
                levelBg.setLayoutParams(layoutParams)
            }
        }
    }

    /**
     * Adds the attachment to the shared adapter and scrolls to it, then optionally clears the
     * input and reports the send; send type is 1 when the input was cleared and 2 otherwise.
     */
    fun appendMessage(y: ChatAttachment, uuid: String?, clearInput: Boolean, report: Boolean) {
        messageAdapter().addData(AttachmentItemTypeProvider(y))
        chatList?.smoothScrollToPosition(messageAdapter().itemCount)
        if (clearInput) {
            inputEdit?.setText(AppUtils.stripNoiseChars(""))
        }
        if (report) {
            val sendType = if (clearInput) 1 else 2
            val state = EventLogger(AppUtils.stripNoiseChars("cal\$lin%g_s&end'_ch(at_)mes*sag+e"))
            // The message uuid goes in through this helper, and its returned key is the one that
            // then holds the user's uid.
            val uidKey = ResourceLookup.resolveKey("msg\$Uui%d", state, uuid, "uid")
            state.putParam(uidKey, AccountRepository.getUid())
            state.putParam(AppUtils.stripNoiseChars("tar\$get%Id"), callState?.callerId)
            state.putParam(AppUtils.stripNoiseChars("rol\$e"), roleLazy.value.toString())
            state.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), callState?.roomId)
            val timeKey = LogParams.putInt(sendType, state, AppUtils.stripNoiseChars("sen\$dTy%pe"), "tim\$e")
            state.putParam(timeKey, (callState?.startTimeMillis).toString())
            EventReporter.report(state, false, 3)
        }
    }

    /**
     * Teardown closes the gift panel, which also hides the keyboard and reports the close together
     * with how long the panel stayed open.
     */
    final override fun clearHooks() {
        super.clearHooks()
        closeGiftPanel()
    }

    /**
     * Sends through MessageSender with the caller and room ids of the current call, which are null
     * without a call state; the message is appended and reported only when the sender invokes the
     * callback.
     */
    open fun sendTextMessage(s: String, clearInput: Boolean) {
        val state = callState
        MessageSender.sendMessage(
            10,
            state?.callerId,
            state?.roomId,
            s,
            state?.extraInfo,
            state?.startTimeMillis
        ) { chatMsg: ChatAttachment, sendResult: IMMessage ->
            appendMessage(chatMsg, sendResult.getUuid(), clearInput, true)
        }
    }

    fun messageAdapter(): ChatMessageAdapter {
        return messageAdapterLazy.value
    }

    /**
     * Reports every open or close of the gift panel with the target and channel ids; an open also
     * stamps openTimeMillis and restarts the balance refresh.
     */
    fun setCallVisible(visible: Boolean) {
        val eventLogger = EventLogger(AppUtils.stripNoiseChars("inb\$ox_%gif&t"))
        val targetUidKey = BooleanParams.putBoolean(
            visible, eventLogger,
            StringParams.putString("cal\$lin%g", eventLogger, AppUtils.stripNoiseChars("sce\$ne"), "vis\$ibl%e"),
            "tar\$get%Uid"
        )
        eventLogger.putParam(targetUidKey, callState?.callerId)
        eventLogger.putParam(AppUtils.stripNoiseChars("cha\$nne%lId"), callState?.roomId)
        if (visible) {
            openTimeMillis = System.currentTimeMillis()
            // Cancelling the stored job first means at most one refresh started from this method
            // runs at a time.
            val previousJob = BalanceRepository.sharedInstance
            if (previousJob != null) {
                previousJob.cancel(null)
            }
            // The job runs in GlobalScope, so it outlives this component; storing it in
            // BalanceRepository lets the next open cancel it.
            BalanceRepository.sharedInstance = CoroutineLauncher.launch(GlobalScope, block = RefreshUsersJob(2, null))
        }
        // For example, opening at 1000 ms and closing at 4500 ms adds a wait of 3500 ms to the
        // close report.
        if (!visible && openTimeMillis > 0L) {
            val waited = System.currentTimeMillis() - openTimeMillis
            eventLogger.putParam(AppUtils.stripNoiseChars("wai\$tSe%c"), waited.toString())
            openTimeMillis = 0L
        }
        EventReporter.report(eventLogger, false, 3)
    }

    /**
     * Loads the peer's avatar into the shadow image with the default cover as fallback; a null or
     * empty URL, or interview mode, shows the default cover instead, and nothing happens without a
     * peer or the view.
     */
    fun refreshAvatar() {
        val peer = peerInfo
        if (peer != null) {
            val imageView = shadowImage
            if (imageView != null) {
                val avatarUrl = peer.avatarUrl
                if (avatarUrl != null && avatarUrl.length != 0 && !app.collect.AppUtils.isInterviewMode()) {
                    ImageLoader.loadSimple(imageView, peer.avatarUrl, R.mipmap.bg_cover_list_default, false, 24)
                } else {
                    imageView.setImageResource(R.mipmap.bg_cover_list_default)
                }
            }
        }
    }

    /**
     * The keyboard state is logged on every call, but the hide request is made only while the
     * observer last saw the keyboard open.
     */
    fun hideKeyboard() {
        val message = AppUtils.stripNoiseChars("hid\$eKe%ybo&ard' is(Key)boa*rdS+how,ing- : ") + isOpen
        AppLogger.info(tag8, message)
        if (isOpen) {
            MediaUtils.hideKeyboard(activity)
        }
    }

    /**
     * Order of steps: hide the keyboard, hide the gift layout, report the close, then tell the UI
     * state that the payment view is off.
     */
    fun closeGiftPanel() {
        hideKeyboard()
        giftLayout?.setVisibility(View.GONE)
        setCallVisible(false)
        updateUiState(AppUtils.stripNoiseChars("pay"), AppUtils.stripNoiseChars("vid\$eoA%udi&oPa'y"), false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftEvent(event: SendGiftResultEvent) {
        val giftResult = event.giftResult
        val giftInfo = giftResult.giftInfo
        if (giftInfo != null) {
            val decorations = FontHelper.getPersonalDecorations()
            val avatarFrame = decorations?.avatarFrame
            val vs = giftDisplay
            if (vs != null) {
                val avatarUrl = selfInfo?.avatarUrl ?: AppUtils.stripNoiseChars("")
                val nickName = selfInfo?.nickName ?: AppUtils.stripNoiseChars("")
                val uid = selfInfo?.uid ?: AppUtils.stripNoiseChars("")
                val gender = selfInfo?.gender
                val targetUser = event.targetUser
                val targetNickName = targetUser.nickName ?: AppUtils.stripNoiseChars("")
                val targetUid = targetUser.uid
                val comboId = giftResult.comboId ?: AppUtils.stripNoiseChars("")
                with(GiftStreamerController) {
                    vs.showGiftSimple(
                    avatarUrl, nickName, uid, gender, targetNickName, targetUid, comboId,
                    giftResult.comboCount, giftResult.singleComboAmount, true,
                    avatarFrame?.rscType, avatarFrame?.rscUrl, giftResult.isSendAllMic, giftInfo
                )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerCallChatMsg(event: MessageWrapper) {
        val message = event.message
        AppLogger.info(tag8, AppUtils.stripNoiseChars("reg\$ist%erC&all'Cha(tMs)g :* ") + message)
        messageAdapter().addData(AttachmentItemTypeProvider(message))
        chatList?.smoothScrollToPosition(messageAdapter().itemCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerCallSystemMsg(event: NotificationWrapper) {
        val notification = event.notification
        AppLogger.info(tag8, AppUtils.stripNoiseChars("reg\$ist%erC&all'Sys(tem)Msg* : ") + notification)
        messageAdapter().addData(AttachmentItemTypeProvider(notification))
        chatList?.smoothScrollToPosition(messageAdapter().itemCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerGiftMsgEvent(event: MessageEvent) {
        val message = event.message
        if (message.getAttachment() is GiftMsgAttachment) {
            val attachment = message.getAttachment() as GiftMsgAttachment
            messageAdapter().addData(AttachmentItemTypeProvider(attachment))
            chatList?.smoothScrollToPosition(messageAdapter().itemCount)
            updateUiState(AppUtils.stripNoiseChars("vid\$eo"), AppUtils.stripNoiseChars("coi\$nUp%dat&e"), true)
            if (activity != null && attachment.getUserId() != selfUid) {
                val giftId = attachment.getGiftId()
                val giftCoins = attachment.getGiftCoins()
                val iconUrl = attachment.getIconUrl()
                val giftAnimUrl = attachment.getGiftAnimUrl()
                val giftAnimType = attachment.getGiftAnimType()
                val giftSoundUrl = attachment.getGiftSoundUrl()
                // Only the fields taken from the attachment are filled; the rest keep their zero or
                // null defaults.
                val giftInfo = GiftInfo(
                    coins = giftCoins, iconUrl = iconUrl, giftId = giftId, animationFileType = giftAnimType,
                    animationFileUrl = giftAnimUrl, soundUrl = giftSoundUrl
                )
                giftInfo.extAnimUrl = attachment.getGiftAnimExtUrl()
                val vs = giftDisplay
                if (vs != null) {
                    val extraInfo = callStateModel?.extraInfo
                    // When the call's extra info marks a transfer anchor outside interview mode,
                    // the agent's avatar and name from the transfer data replace the sender's own.
                    val agentAvatar = if (extraInfo != null && extraInfo.isTransferAnchor() && !app.collect.AppUtils.isInterviewMode()) {
                        callStateModel?.extraInfo?.transfer?.agentAvatar ?: AppUtils.stripNoiseChars("")
                    } else {
                        attachment.getUserAvatar()
                    }
                    val nameExtraInfo = callStateModel?.extraInfo
                    val agentName = if (nameExtraInfo != null && nameExtraInfo.isTransferAnchor() && !app.collect.AppUtils.isInterviewMode()) {
                        callStateModel?.extraInfo?.transfer?.agentName ?: AppUtils.stripNoiseChars("")
                    } else {
                        attachment.getUserNickname()
                    }
                    val uid = selfInfo?.uid ?: AppUtils.stripNoiseChars("")
                    val gender = selfInfo?.gender
                    var targetNickname = attachment.getTargetNickname()
                    // An empty or null target nickname on the attachment falls back to the peer's
                    // nickname, and to an empty string without a peer.
                    if (StringChecks.isEmptyOrNull(targetNickname)) {
                        targetNickname = peerInfo?.nickName ?: AppUtils.stripNoiseChars("")
                    }
                    with(GiftStreamerController) {
                    vs.showGiftSimple(
                    agentAvatar, agentName, uid, gender, targetNickname, attachment.getTargetUid(),
                        attachment.getComboId(), attachment.getComboCount(), attachment.getSingleComboAmount(), false,
                        attachment.getPortraitFrameType(), attachment.getPortraitFrameUrl(), attachment.isSendAllMic, giftInfo
                    )
                }
                }
                // The effect animation plays in giftEffectContainer even when giftDisplay is null;
                // it needs a non-null activity, which the enclosing check already ensures.
                GiftAnimHelper.showGiftAnim(
                    activity!!, attachment.getGiftId(), attachment.getGiftCoins(), attachment.getIconUrl(), attachment.getGiftAnimUrl(),
                    attachment.getGiftAnimExtUrl(), attachment.getGiftAnimType(), attachment.getSingleComboAmount(), giftEffectContainer,
                    false, attachment.getTargetGiftDetails()
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerPayGiftEvent(event: GiftInfoStability) {
        updateUiState(AppUtils.stripNoiseChars("pay"), AppUtils.stripNoiseChars("gif\$tPa%y"), true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSelectGift(event: GameEvent) {
        // Only type 32770 opens the gift layout; the type 32769 event that the gift button posts
        // on open does not match here.
        if (event.type == 32770) {
            ViewUtils.makeVisible(giftLayout)
        }
    }
}
