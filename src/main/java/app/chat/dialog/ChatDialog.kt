/*
 * Shows a bottom-anchored, full-height dialog that hosts a chat list and, on top of it, one
 * one-to-one chat screen at a time. Both fragments come from ChatScreenController and live in the
 * dialog's child fragment manager. Factory.showDialog either reuses the dialog already registered
 * under its tag or shows a new one, passing the room type and an optional uid as arguments.
 * initView then sets up the window, adds the list and opens the uid's chat if one was given.
 * openChat adds a chat screen and registers a BackCallback, closeChatScreen pops the screen and
 * drops that callback, and EventBus events for LiveDialog screens drive opening, closing and user
 * pages.
 */
package app.chat.dialog

import androidx.fragment.app.kt
import androidx.fragment.app.eG
import analytics.event.SimpleEvent
import analytics.params.EventParams
import analytics.sender.EventSender
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import app.eventbus.BindEventBus
import app.call2.CallController
import app.camera.impl.ComposeBridge
import app.chat.event2.AfterCallAction as ChatPageEvent
import app.chat.event2.ChatScreenEvent
import app.mode.AppMode
import app.diagnostics.dpToPx
import app.diagnostics.dpToPxFloat
import app.diagnostics.isActivityDestroyed
import app.event2.ChatScreenHolder
import app.profile2.UserDialogController
import app.push.PushChannel
import app.services.ServiceProvider
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.util3.ResourceUtils
import app.util3.ToastUtils
import call.repo.ChatScreenController
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.util.ViewAnimations

@BindEventBus
class ChatDialog : BaseDialogFragment() {

    private val layoutId: Int = R.layout.dialog_chat

    /**
     * Both controllers are looked up through ServiceProvider once, when the dialog object is
     * constructed, and are not looked up again.
     */
    private val chatNavigator = ServiceProvider.getImplementation(ChatScreenController::class.java)
    private val userInfoRepository = ServiceProvider.getImplementation(UserDialogController::class.java)
    /**
     * Holds the coroutine of the latest openChat call, so that a newer call cancels a load still
     * in progress.
     */
    private var loadJob: Job? = null

    override fun getLayoutRes(): Int = layoutId

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    val roomType: Int
        get() = arguments?.getInt(AppUtils.stripNoiseChars("roo\$m_t%ype"), -1) ?: -1

    fun closeChatScreen() {
        // Uses the same stripped tag under which openChat adds the chat screen and its back-stack
        // entry.
        val fragment =
            childFragmentManager.findFragmentByTag(AppUtils.stripNoiseChars("cha\$t_s%cre&en"))
        fragment?.let {
            // POP_BACK_STACK_INCLUSIVE also removes the chat screen's own entry, so the chat list
            // underneath becomes visible again.
            childFragmentManager.popBackStack(
                AppUtils.stripNoiseChars("cha\$t_s%cre&en"),
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            // Drops the back callback together with the screen, so the next back press is no
            // longer held by a chat that is already closed.
            backCallback?.remove()
            backCallback = null
        }
    }

    override fun initView() {
        view?.let {
            dialog?.window?.let { window ->
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                // With ADJUST_RESIZE and decor fitting the system windows, the root view shrinks
                // when the keyboard opens.
                WindowCompat.setDecorFitsSystemWindows(window, true)
            }
            ViewCompat.setOnApplyWindowInsetsListener(it, ComposeBridge())
        }
        view?.let {
            if(context != null){
                // the spacer takes all height above a 540dp content area
                if (it.isLaidOut && !it.isLayoutRequested) {
                    // Example: a root 2000px tall, with dpToPx(540) giving 1080px at density 2,
                    // sets the spacer to 920px.
                    val keyboardHeight = it.height - dpToPx(540)
                    val spaceView = it.findViewById<View>(R.id.space)
                    spaceView.layoutParams.let { lp ->
                        lp.height = keyboardHeight
                        spaceView.layoutParams = lp
                    }
                } else {
                    // Before the first layout the height is still unknown, so the spacer is sized
                    // later in a layout-change listener.
                    it.addOnLayoutChangeListener(SpaceHeightAdjuster())
                }
            }
        }
        val cornerRadiusDp = dpToPxFloat(16)
        view?.findViewById<View>(R.id.dialogContainer)?.let {
            it.clipToOutline = true
            // Clipping to the outline applies the rounded corners to the container's children as
            // well as its own background.
            it.outlineProvider = RoundedOutlineProvider(cornerRadiusDp)
        }
        view?.findViewById<View>(R.id.dialogBackground)?.let {
            ViewAnimations.setOnClick(it, DialogDismissAction(this))
        }

        //init chat list
        childFragmentManager.beginTransaction().apply {
            // replace, not add, so the container holds only the list when initView runs again.
            replace(
                R.id.fragmentContainerView,
                chatNavigator.getScreenInfo(roomType),
                AppUtils.stripNoiseChars("cha\$t_l%ist")
            )
            addToBackStack(AppUtils.stripNoiseChars("cha\$t_l%ist"))
            eG(true, true)
        }
        childFragmentManager.addOnBackStackChangedListener(DialogStackListener(this))
        arguments?.let {
            // A uid passed to Factory.showDialog opens that user's chat directly, on top of the
            // list.
            val uid: String? = it.getString(AppUtils.stripNoiseChars("uid"))
            if (uid != null) {
                // The uid is taken out of the arguments so that a later initView on the same
                // arguments does not open the chat again.
                arguments?.remove(AppUtils.stripNoiseChars("uid"))
                openChat(uid)
            }
        }
        trackEvent(AppUtils.stripNoiseChars("sho\$w"))
    }

    fun openChat(uid: String) {
        // Cancelling the previous job and removing the previous callback keeps at most one pending
        // load and one chat back callback.
        loadJob?.cancel()
        backCallback?.remove()
        // The scope belongs to the view lifecycle; when there is no view, nothing is launched and
        // loadJob becomes null.
        loadJob = viewLifecycleOwnerLiveData.value?.lifecycle?.coroutineScope?.launch {
            if(AppMode.isInterviewMode()){
                val userInfo = userInfoRepository.fetchUserInfo(uid)
                // In interview mode an anchor cannot be chatted with: a toast is shown and no
                // screen is added.
                if(userInfo?.isAnchor == true){
                    ToastUtils.showShortText(ResourceUtils.getStringById(R.string.text_anchor_not_allow_chat))
                    return@launch
                }
            }
            val builder = Bundle().apply {
                putString(AppUtils.stripNoiseChars("acc\$oun%t"), uid)
                putInt(AppUtils.stripNoiseChars("fro\$m"), PushChannel.ChatList.ordinal)
                putSerializable(AppUtils.stripNoiseChars("typ\$e"), SessionTypeEnum.P2P)
            }
            // The second value decides, through BackCallback, whether a back press is left to the
            // chat screen instead of closing it.
            val (f, callback) = chatNavigator.createScreenFragment(
                builder, ChatScreenType.LiveDialog(roomType)
            )
            (dialog as? ComponentDialog)?.onBackPressedDispatcher?.let { dispatcher ->
                backCallback =
                    BackCallback(callback) {
                        closeChatScreen()
                    }
                // Tying the callback to viewLifecycleOwner unregisters it when the dialog's view
                // is destroyed.
                dispatcher.addCallback(viewLifecycleOwner, backCallback!!)
            }
            childFragmentManager.beginTransaction().apply {
                add(
                    R.id.fragmentContainerView, f,
                    AppUtils.stripNoiseChars("cha\$t_s%cre&en")
                )
                addToBackStack(AppUtils.stripNoiseChars("cha\$t_s%cre&en"))
                eG(true, true)
            }
        }
    }

    /**
     * Created enabled, so it holds back presses as soon as it is added to the dispatcher.
     */
    class BackCallback(
        val shouldIgnore: () -> Boolean,
        val onPop: () -> Unit
    ) :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When shouldIgnore returns true the press is consumed with no effect, and the
            // callback stays registered.
            if (shouldIgnore.invoke()) {
                return
            }
            onPop.invoke()
            // Removing itself lets the next back press reach the dialog's other handlers.
            remove()
        }
    }

    /**
     * The chat screen's current back callback; openChat sets it, and closeChatScreen and openChat
     * remove it.
     */
    private var backCallback: OnBackPressedCallback? = null

    fun trackEvent(action: String) {
        val roleId = app.util4.AppUtils.getRoleKey()
        // Room types 0, 1 and 2 each map to their own scene, and every other value shares the
        // scene of 0.
        val scene = when (roomType) {
            0 -> AppUtils.stripNoiseChars("liv\$e")
            1 -> AppUtils.stripNoiseChars("gam\$e")
            2 -> AppUtils.stripNoiseChars("par\$ty")
            else -> AppUtils.stripNoiseChars("liv\$e")
        }
        val event = SimpleEvent(
            AppUtils.stripNoiseChars("im_\$roo%m_l&ist")
        )
        EventParams.putTwoTranslated(
            "eve\$nt_%act&ion", event, action,
            "rol\$e", roleId
        )
        event.putParam(AppUtils.stripNoiseChars("sce\$ne"), scene)
        EventSender.send(event, false, 3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatEvent(event: ChatPageEvent) {
        // Events from chat screens of other types reach this subscriber too and are ignored here.
        if (event.screenType !is ChatScreenType.LiveDialog) {
            return
        }
        // Back, block and report events all close the chat screen; the two user-detail events open
        // the same user page.
        if (event is ChatPageEvent.BackPressEvent ||
            event is ChatPageEvent.BlockedUserEvent ||
            event is ChatPageEvent.ReportedUserEvent
        ) {
            closeChatScreen()
        } else if (event is ChatPageEvent.ShowUserInfoDetailChatTarget) {
            showUserInfo(event.targetUid)
        } else if (event is ChatPageEvent.ShowUserInfoDetailMessageTarget) {
            showUserInfo(event.targetUid)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatListEvent(event: ChatScreenEvent) {
        if (event.screenType !is ChatScreenType.LiveDialog) {
            return
        }
        if (event is ChatScreenEvent.StartChatEvent) {
            // The click is recorded before the chat is opened, whether or not openChat later stops
            // early in interview mode.
            trackEvent(AppUtils.stripNoiseChars("cli\$ck"))
            openChat(event.uid)
        }
    }

    fun showUserInfo(uid:String){
        // Returns quietly when the dialog is not attached to a FragmentActivity or that activity
        // is destroyed.
        val activity = context as? FragmentActivity ?: return
        if (isActivityDestroyed(activity)) return
        val controller = AppJoint.b5.b5(CallController::class.java)
            ?: throw IllegalStateException("Nee\$d i%mpl& ${CallController::class.java} in\$ter%fac&e")
        controller.showFollowDialog(activity,uid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startUserInfoEvent(event: ChatScreenHolder) {
        if (event.screenType !is ChatScreenType.LiveDialog) {
            return
        }
        // Events without a chat id are dropped.
        val uid = event.chatId ?: return
        showUserInfo(uid)
    }

    /** The class's stability marker (the compiler's $stable) that the Java chat openers read and leave unused. */
    companion object {
        @JvmField
        val NO_VALUE = 0
    }

    object Factory {
        /** [showDialog] in the static form the room's Java chat openers call (a null uid: no user page to open). */
        @JvmStatic
        fun show(manager: FragmentManager, roomType: Int, uid: String?): ChatDialog = showDialog(manager, roomType, uid)

        /** [showDialog] under the name the chat entrance opens the dialog by. */
        @JvmStatic
        fun create3(manager: FragmentManager, roomType: Int, uid: String?): ChatDialog = showDialog(manager, roomType, uid)

        /**
         * The tag lookup makes repeated calls reuse one dialog, which is given the new room type
         * and uid.
         */
        fun showDialog(manager: FragmentManager, roomType: Int, uid: String?): ChatDialog {
            val cur = manager.findFragmentByTag(AppUtils.stripNoiseChars("Cha\$tDi%alo&g"))
            val ret = if (cur is ChatDialog) {
                cur
            } else {
                null
            }
            val bundle: Bundle = bundleOf(
                AppUtils.stripNoiseChars("roo\$m_t%ype") to roomType,
                AppUtils.stripNoiseChars("uid") to uid
            )
            return if (ret != null) {
                // The reused dialog's arguments are replaced as a whole, so a null uid also clears
                // any earlier uid.
                ret.arguments = bundle
                manager.beginTransaction().run {
                    kt(ret)
                    eG(true, true)
                }
                ret
            } else {
                ChatDialog().apply {
                    arguments = bundle
                }.also {
                    // Showing it under the stripped tag is what lets a later call find it again
                    // with findFragmentByTag.
                    it.show(manager, AppUtils.stripNoiseChars("Cha\$tDi%alo&g"))
                }
            }
        }
    }
}
