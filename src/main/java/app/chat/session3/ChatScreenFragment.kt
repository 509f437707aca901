/*
 * Hosts a chat screen: it binds the title bar views, turns title callbacks into app event bus
 * posts, analytics events and a report dialog, and embeds a ChatMessageFragment built from a copy
 * of this fragment's arguments. onLoadData collects several ChatScreenViewModel flows under the
 * view lifecycle scope and hands each value to a collector object that holds this fragment. Event
 * bus subscribers run on the main thread and reload user info, refresh the intimacy score or
 * re-post page events. initData must run before the title callbacks and handleBackPressed can act,
 * because it fills titleView and messageFragment.
 */
package app.chat.session3

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Layout
import android.text.TextPaint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.sender.AnalyticsSender
import app.account3.AccountRepository
import app.account3.UserRepository
import app.analytics.Event
import app.chat.BaseFragment
import app.chat.cache.ChatSessionRegistry
import app.chat.event2.AfterCallAction as ChatPageEvent
import app.chat.input.DialogTracker
import app.chat3.ChatScreenViewModel
import app.chat3.getSession
import app.collect.AppUtils
import app.dialog.ReportDialogs
import app.event2.ErrorPayload
import app.event2.Marker5
import app.eventbus.AppEventBus
import app.eventbus.BindEventBus
import app.live.notify.ScoreUpdateCmd
import app.evromex.CodedStatus
import app.liveroom3.TicketClickListener
import app.text.StringDecoder
import app.tracking.AnalyticsEvents
import app.util3.AppLogger
import app.util3.DensityUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.beltevik.videocall.thirdlib.nimsdk.ui.ChatTitleIntimacyView
import chat.beltevik.videocall.thirdlib.nimsdk.ui.ChatTitleView
import chat.beltevik.videocall.thirdlib.nimsdk.ui.IntimacyTitleCallback
import identity.matchesCurrent
import helpers.putEventParams
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class ChatScreenFragment : BaseFragment() {

    companion object {
        const val INITIAL_FLAG = 0

        /**
         * [collectUserData] in the static continuation-passing form its Java frame
         * (ResumeContinuation) re-enters it by: the suspension marker or Unit.
         */
        @JvmStatic
        fun collectUserData(owner: ChatScreenFragment, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            // Wrapping the private suspend method in a lambda lets a caller-supplied continuation
            // start it; because the start is unintercepted, the body begins on the caller's thread
            // with no dispatcher hop.
            val block: suspend () -> Unit = { owner.collectUserData() }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }

    }

    /**
     * Assigned only in initData, so it stays null until then; while null, handleBackPressed
     * returns false and the profile click skips setCallFrom.
     */
    var messageFragment: ChatMessageFragment? = null
    @JvmField var titleView: ChatTitleView? = null
    var intimacyTitleBg: View? = null
    var intimacyScoreView: AnimEffectView? = null
    /**
     * viewModels() scopes the model to this fragment, so it outlives the view across destroyView
     * and recreate.
     */
    val viewModel: ChatScreenViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_screen
    }

    /**
     * Reading the lazy's value forces the presenter to be created here; the cast throws
     * ClassCastException if that presenter is not a DialogTracker.
     */
    override fun initView() {
        (viewModel.chatPresenterLazy.value as DialogTracker).trackShow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun heartBeatEvent(event: Marker5) {
        // Heartbeats that arrive while the screen is not resumed are dropped, so a paused chat
        // does no reloading.
        if (!isResumed()) return
        val sessionAccountId = viewModel.getAccountId()
        // Turns on auto refresh and reloads only when matchesCurrent rejects the chat's account
        // id.
        if (!AccountRepository.matchesCurrent(sessionAccountId)) {
            viewModel.setAutoRefresh(true)
            viewModel.loadUserInfo()
        }
    }

    override fun initData() {
        titleView = rootView?.findViewById(R.id.viewTitle)
        intimacyTitleBg = rootView?.findViewById(R.id.bgChatIntimacyTitle)
        intimacyScoreView = rootView?.findViewById(R.id.animIntimacyScore)

        // The background colour is set only when a context is attached.
        context?.let { rootView?.setBackgroundColor(it.getColor(R.color.color_chat_bg)) }
        rootView?.setOnClickListener(TicketClickListener(1))

        // LiveDialog screens get zero top padding; every other screen type uses lazyInt.
        titleView?.setDefaultTitlePaddingTop(
            when (viewModel.getChatScreenType()) {
                is ChatScreenType.LiveDialog -> 0
                else -> lazyInt
            }
        )

        // onShow and onHide build the same event with the same keys. Only the action value
        // differs, and the role value depends on AppUtils.isInterviewMode(). Banner types other
        // than IntimacyDetail send nothing.
        titleView?.setTipsListener(object : IntimacyTitleCallback {
            override fun onShow(info: ChatTitleIntimacyView.BannerInfo) {
                when (info.type) {
                    ChatTitleIntimacyView.BannerType.IntimacyDetail -> {
                        val action = StringDecoder.decode("cli\$ck")
                        val role = StringDecoder.decode(if (AppUtils.isInterviewMode()) "anc\$hor" else "use\$r")
                        val event = Event(StringDecoder.decode("int\$ima%cy_&ins'tru(cti)ons"))
                        putEventParams("eve\$nt_%act&ion", event, action, "rol\$e", role)
                        AnalyticsSender.send(event, false, 3)
                    }

                    else -> {}
                }
            }

            override fun onHide(info: ChatTitleIntimacyView.BannerInfo) {
                when (info.type) {
                    ChatTitleIntimacyView.BannerType.IntimacyDetail -> {
                        val action = StringDecoder.decode("sho\$w")
                        val role = StringDecoder.decode(if (AppUtils.isInterviewMode()) "anc\$hor" else "use\$r")
                        val event = Event(StringDecoder.decode("int\$ima%cy_&ins'tru(cti)ons"))
                        putEventParams("eve\$nt_%act&ion", event, action, "rol\$e", role)
                        AnalyticsSender.send(event, false, 3)
                    }

                    else -> {}
                }
            }
        })

        val title = titleView
        if (title != null) {
            // Does nothing when the account id is null. A cached user marked deleted gets a toast
            // instead of the detail event. A cache miss (null) falls through to the else branch
            // and posts the event.
            title.onUserProfileClick = {
                val chatAccountId = viewModel.getAccountId()
                if (chatAccountId != null) {
                    //判断当前用户是否被删除了
                    val currentUIM = UserRepository.getCachedUser(chatAccountId)
                    if (currentUIM?.isDeleted() == true) {
                        ToastUtils.showLongText(getString(R.string.delete_account_toast))
                    } else {
                        // If messageFragment is still null, the safe call skips setCallFrom, but
                        // the detail event is still posted.
                        messageFragment?.setCallFrom()
                        AppEventBus.post(
                            ChatPageEvent.ShowUserInfoDetailChatTarget(
                                chatAccountId,
                                viewModel.getChatScreenType()
                            )
                        )
                    }
                }
            }

            title.onBackPressed = {
                AppEventBus.post(
                    ChatPageEvent.BackPressEvent(viewModel.getChatScreenType())
                )
            }

            // Acts only when an activity is attached and the account id is known. The same
            // fromSource value goes both into the analytics event and into the report callback.
            title.onReportClick = {
                val context = activity
                val targetUserId = viewModel.getAccountId()
                if (context != null && targetUserId != null) {
                    val fromSource = AnalyticsEvents.getSourceFor(StringDecoder.decode("use\$r_c%hat&tin'g_e(ntr)anc*e"))
                        ?: StringDecoder.decode("")
                    val event = Event(StringDecoder.decode("inb\$ox_%rep&ort'_cl(ick"))
                    event.putParam(StringDecoder.decode("fro\$m"), fromSource)
                    AnalyticsSender.send(event, false, 3)
                    ReportDialogs.reportWithCallback(context, targetUserId, ReportActionCallback(this@ChatScreenFragment, fromSource))
                }
            }
        }

        // A new child fragment is added on every initData call. The child receives a new Bundle
        // copied from this fragment's arguments, or null when there are none. commit is
        // asynchronous, so the child is not attached yet when messageFragment is assigned.
        val childFragmentManager = childFragmentManager
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val fragment = ChatMessageFragment()
        fragment.arguments = arguments?.let { Bundle(it) }
        messageFragment = fragment
        fragmentTransaction.add(R.id.messageFragmentContainer, fragment, null)
        fragmentTransaction.commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoom(message: CodedStatus) {
        // Both codes trigger the same reload; any other code is ignored.
        when (message.code) {
            4109 -> {
                viewModel.loadUserInfo()
            }

            4142 -> {
                viewModel.loadUserInfo()
            }
        }
    }

    override fun onLoadData() {
        // The four collectors are sibling children of one coroutine tied to the view lifecycle, so
        // they are all cancelled together when the view is destroyed. With collectLatest, a new
        // value cancels a handler that is still running for the previous one.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Null user info is filtered out, so UserInfoBinder sees only non-null values.
                viewModel.userInfoFlow()
                    .filterNotNull()
                    .collectLatest(UserInfoBinder(this@ChatScreenFragment, null) as suspend (Any?) -> Unit)
            }

            launch {
                collectUserData()
            }

            launch {
                viewModel.toolbarItemsState.collectLatest(BannerListCollector(this@ChatScreenFragment, null) as suspend (Any?) -> Unit)
            }

            launch {
                // The avatar is read once at launch; this collector does not pick up later changes
                // to the current user's avatar.
                val currentAccount = AccountRepository.getCurrentUserInfo()
                val currentAvatar = currentAccount?.avatarUrl
                viewModel.imStatusFlow.collectLatest(ChatScreenIntimacyRefresh(this@ChatScreenFragment, currentAvatar)::refresh)
            }
        }
    }

    private suspend fun collectUserData() {
        val vm = viewModel
        // A null account id does not stop collection; a decoded fallback key is used in its place.
        val accountId = vm.getAccountId() ?: StringDecoder.decode("")
        vm.sessionRegistry.getSession(accountId).onlineStatusFlow.collect(OnlineStatusCollector(this))
    }

    /**
     * Back handling tries the input panel first, then the message list. For example, when
     * collapse(true) returns true, the list is never asked. A false result leaves the back press
     * to the caller.
     */
    fun handleBackPressed(): Boolean {
        val fragment = messageFragment ?: return false
        if (fragment.inputPanel?.collapse(true) == true) return true
        return fragment.messageListPanel?.onBackPressed() == true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With a null account id, no listener is removed. This looks up the session in
        // ChatSessionRegistry directly, not through viewModel.sessionRegistry as collectUserData
        // does.
        val accountId = viewModel.getAccountId()
        if (accountId != null) {
            val session = ChatSessionRegistry.getSession(accountId)
            UserRepository.listeners.remove(session.userInfoListener)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIntimacyUpdate(event: ScoreUpdateCmd) {
        AppLogger.instance.debug(StringDecoder.decode("Cha\$tSc%ree&nFr'agm(ent"), StringDecoder.decode("onI\$nti%mac&yUp'dat(e"))
        // Only score updates aimed at this chat's account react; all others are only logged.
        if (event.targetUid == viewModel.getAccountId()) {
            // The refresh runs in viewModelScope, so it is not cancelled with the view.
            // loadTopCopywriter is called right after the launch and does not wait for the
            // refresh.
            viewModel.viewModelScope.launch {
                viewModel.refreshIntimacyScore()
            }
            viewModel.loadTopCopywriter()

            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.parseColor(StringDecoder.decode("#ff\$FE5%F9E"))
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the event arrives.
            paint.textSize = DensityUtils.dpToPx(requireActivity(), 10F).toFloat()

            // The overlay text is "+" followed by addScore; an addScore of 5 shows "+5". The same
            // decoded asset string serves as both the name and the path source.
            intimacyScoreView?.startPlayback(
                1,
                StringDecoder.decode("ani\$m/a%nim&_in'tim(acy)_sc*ore+_im,.sv-ga"),
                AnimEffectView.AssetPaths.assetPath(StringDecoder.decode("ani\$m/a%nim&_in'tim(acy)_sc*ore+_im,.sv-ga")),
                true,
                AnimEffectView.TextItem(StringDecoder.decode("shu\$zhi"), "+${event.addScore}", paint, Layout.Alignment.ALIGN_CENTER, 1)
            )
        }
    }

    // 12290 marks the user as reported, 12291 as blocked
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ErrorPayload) {
        // Acts only when the uid matches the open chat's account; any other code or uid is
        // ignored.
        if ((event.code == 12290 || event.code == 12291) && viewModel.getAccountId() == event.uid) {
            if (event.code == 12290) {
                AppEventBus.post(ChatPageEvent.ReportedUserEvent(viewModel.getChatScreenType()))
            } else {
                AppEventBus.post(ChatPageEvent.BlockedUserEvent(viewModel.getChatScreenType()))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Main.immediate runs without a re-dispatch when already on the main thread. The launch
        // happens on every resume, so each return to the screen fetches the text again, and
        // viewModelScope keeps the fetch alive past a pause.
        viewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.Main.immediate) {
            viewModel.fetchSayHiText()
        }
    }
}
