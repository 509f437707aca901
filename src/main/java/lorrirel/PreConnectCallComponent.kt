/*
 * Shows the pre-connect screen for an incoming system call: it adds a layout to the host's
 * lyBeforeConnect container, loads the caller's profile off the main thread, then fills in the
 * background, avatars, nicknames and price. It also wires the answer and hang-up buttons.
 * createHooks looks up its views under rootView, where prepareHooks places the inflated layout, so
 * that layout must already be added when the lookups run. Neither button ends or joins the call
 * directly: each one dispatches an event to "all", and hang-up first asks for confirmation in a
 * dialog. A later "connectSuccess" command closes that dialog, hides the screen, reports the
 * answer-to-connect time and releases the GalleryController.
 */
package lorrirel

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import app.account3.Session
import app.account3.UserRepository
import app.analytics2.AnalyticsReporter
import app.avatar3.CallScene
import app.call.report.CallStateManager as Manager
import app.call.dialog.SystemCallExitDialog
import app.call.pay.CallPresenter
import app.callstate.CallState
import app.eventbus.EventBus
import call.pay.AvatarLoader
import app.lifecycle.toLifecycleOwner
import app.misc.ViewUtils
import app.gallery.GalleryController
import app.qualitytest.RingerSoundHelper
import app.util4.RoleUtils
import app.text.AppUtils
import app.ui2.ComponentLifecycleBase
import app.ui2.EdgeToEdgeUtils
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.ResourceUtils
import app.util3.ToastUtils
import chat.streammet.videocall.R
import chat.streammet.videocall.design.component.image.RoundImageView
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.opensource.svgaplayer.SVGAImageView
import com.beltevik.lib.images.LayoutInflaters
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChatHelperUtils

/**
 * 系统来电接通前的界面组件：展示来电用户信息，处理接听与挂断。
 */
class PreConnectCallComponent : ComponentLifecycleBase<CallState>() {
    /**
     * Caller profile written by refreshHooks. The hang-up dialog reads its avatar and uid, and
     * falls back to stripNoiseChars("") while it is still null.
     */
    private var userInfo: UserInfo? = null

    /**
     * View references are set in createHooks and are null before that. Every use goes through a
     * safe call, so any call made before createHooks does nothing.
     */
    private var bgImage: ImageView? = null
    private var preRootView: ConstraintLayout? = null
    private var rightAvatar: RoundImageView? = null
    private var answerView: SVGAImageView? = null
    private var systemCallTips: TextView? = null
    private var earnText: TextView? = null
    private var hangupView: ImageView? = null
    private var priceText: TextView? = null
    private var rightNickname: TextView? = null
    private var leftAvatar: RoundImageView? = null
    private var leftNickname: TextView? = null
    private var loveLevelText: TextView? = null
    /**
     * Created at most once, by bindTarget, because of its non-null guard. Released in the
     * connectSuccess handler.
     */
    private var targetPresenter: GalleryController? = null
    /**
     * Activity-scoped CallPresenter obtained in refreshHooks. Its connectTime carries the answer
     * timestamp from the answer click to the connectSuccess handler.
     */
    private var callViewModel: CallPresenter? = null
    /**
     * Held weakly, so this component does not keep the dialog alive. get() can return null once
     * the dialog is collected.
     */
    private var incomingDialog: WeakReference<SystemCallExitDialog>? = null

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerIfSubscribed call in prepareHooks.
        EventBus.instance.unregister(this)
    }

    /**
     * 注册事件并把接通前的布局加入 lyBeforeConnect 容器。
     */
    override fun prepareHooks() {
        super.prepareHooks()
        EventBus.instance.registerIfSubscribed(this)
        // Inflated with a null parent, so the layout params come from the addView call below,
        // where -1 by -1 means MATCH_PARENT in both directions.
        val view = LayoutInflaters.from(activity).inflate(
            R.layout.component_user_system_call_pre,
            null
        )
        // If rootView or the container is missing, the layout is never added and the lookups in
        // createHooks find nothing.
        val lyBeforeConnect = rootView?.findViewById<ViewGroup>(R.id.lyBeforeConnect)
        lyBeforeConnect?.addView(view, ViewGroup.LayoutParams(-1, -1))
        EdgeToEdgeUtils.applyEdgeToEdgePadding(view, false, true, true)
    }

    /**
     * 播放铃声，获取 ViewModel，并加载来电用户信息后刷新界面。
     */
    override fun refreshHooks() {
        super.refreshHooks()
        // Without an activity there is no ViewModel store or lifecycle scope, so the refresh stops
        // here.
        val activity = activity ?: return
        val info = data
        if (info == null) {
            AppLogger.info(
                AppUtils.stripNoiseChars("Use\$rSy%ste&mCa'llP(reC)omp*one+nt"),
                AppUtils.stripNoiseChars("onC\$rea%teC&omp'let(e i)nfo* is+ nu,ll")
            )
            return
        }
        // The ringtone starts before the profile load and is keyed on the room id, so it plays
        // even if the profile fetch fails.
        RingerSoundHelper.playCallRingtone(info.roomId, AVChatSoundPlayer.RingerTypeEnum.RING)
        // Scoped to the activity, so other components of the same activity get this same
        // CallPresenter instance.
        callViewModel = ViewModelProvider(activity).get(
            CallPresenter::class.java
        )
        // The profile lookup runs on IO and all view writes switch to Main. Note that the userInfo
        // field itself is assigned on the IO thread.
        ChatHelperUtils.getLifecycleScope(activity).launch(Dispatchers.IO) {
            // The fetch re-reads data?.callerId rather than using the checked info, so it passes
            // null if data changed in the meantime.
            userInfo = UserRepository.getUser(
                data?.callerId,
                CallScene.SYS_CALL.value
            )
            withContext(Dispatchers.Main) {
                // 用户信息获取后，在主线程更新UI
                userInfo?.let { user ->
                    bindTarget(user.uid)
                    bgImage?.let { it ->
                        AvatarLoader.load(it, user) { _ ->
                            (Manager.getInstance().avChatting.get())
                        }
                    }
                    Manager.getInstance().avChatting.get()
                    // The price line is built from the str_price_min template and the user's
                    // validRate.
                    val format = ResourceUtils.getStringWithArgs(
                        R.string.str_price_min,
                        user.validRate
                    )
                    priceText?.text = format
                    rightAvatar?.let {
                        AvatarLoader.bindAvatars(
                            it,
                            rightNickname,
                            leftAvatar,
                            leftNickname,
                            loveLevelText,
                            user,
                            data?.callerId,
                            false
                        )
                    }
                }
            }
            // Runs on IO after the Main block has finished, whether or not a user was found.
            callViewModel?.fetchUserInfo()
        }
    }

    // 只创建一次，目标 uid 为空时仅记录日志
    private fun bindTarget(targetUid: String?) {
        // This early return keeps the controller single even though both createHooks and
        // refreshHooks call this method.
        if (targetPresenter != null) {
            return
        }
        // A null or whitespace-only uid such as " " only logs. targetPresenter stays null, so a
        // later call with a real uid can still create it.
        if (targetUid == null || targetUid.isBlank()) {
            AppLogger.info(
                AppUtils.stripNoiseChars("Use\$rSy%ste&mCa'llP(reC)omp*one+nt"),
                AppUtils.stripNoiseChars("tar\$get%Uid& is' nu(ll")
            )
            return
        }
        val currentActivity = activity
        // If there is no activity, or toLifecycleOwner returns null, nothing is created and a
        // later call may try again.
        if (currentActivity != null)
            currentActivity.toLifecycleOwner()?.let {
                AppLogger.info(
                    AppUtils.stripNoiseChars("Use\$rSy%ste&mCa'llP(reC)omp*one+nt"),
                    AppUtils.stripNoiseChars("tar\$get%Uid&=").plus(
                        targetUid
                    )
                )
                // rootView!! throws if rootView is null at this point.
                targetPresenter = GalleryController(targetUid, rootView!!, it)
            }
    }

    /**
     * 创建组件的钩子函数。
     * <p>
     * 在此方法中，通常会执行以下操作：
     * 1. 获取所需的视图引用
     * 2. 设置事件监听器
     */
    override fun createHooks() {
        super.createHooks()
        // With no rootView, no view is bound and no listener is set.
        val rootView = this.rootView ?: return
        bgImage = rootView.findViewById(R.id.ivBg)
        preRootView = rootView.findViewById(R.id.userPreRootView)
        rightAvatar = rootView.findViewById(R.id.ivRightAvatar)
        answerView = rootView.findViewById(R.id.ivUserAnswer)
        systemCallTips = rootView.findViewById(R.id.tvUserSystemCallTips)
        earnText = rootView.findViewById(R.id.tvUserEarn)
        hangupView = rootView.findViewById(R.id.ivUserHangup)
        priceText = rootView.findViewById(R.id.tvUserPrice)

        rightNickname = rootView.findViewById(R.id.tvRightNickname)
        leftAvatar = rootView.findViewById(R.id.ivLeftAvatar)
        leftNickname = rootView.findViewById(R.id.tvLeftNickname)
        loveLevelText = rootView.findViewById(R.id.tvLoveLevel)


        // First binding attempt with the caller id from data; refreshHooks retries with the loaded
        // uid.
        bindTarget(data?.callerId)

        // Makes the pre-connect root visible; connectSuccess hides it again.
        ViewUtils.makeVisible(preRootView)

        ClickUtils.setThrottledClickListener(
            answerView
        ) { v: View? ->
            AppLogger.info(
                AppUtils.stripNoiseChars("Use\$rSy%ste&mCa'llP(reC)omp*one+nt"),
                AppUtils.stripNoiseChars(
                    "ans\$wer"
                )
            )
            // The millisecond timestamp is read by connectSuccess. For example, answering at 1000
            // and connecting at 3500 reports "2500".
            callViewModel?.connectTime = System.currentTimeMillis()
            ToastUtils.showShortResource(R.string.connecting)
            // Swaps the UI into its connecting state and removes the answer button so it cannot be
            // tapped a second time.
            ViewUtils.makeVisible(systemCallTips)
            ViewUtils.makeGone(earnText)
            ViewUtils.makeGone(answerView)
            // callViewModel?.elapsedMillis.toString() yields "null" when callViewModel is null,
            // because toString is called on the nullable result.
            AnalyticsReporter.reportAnswerPage(
                AppUtils.stripNoiseChars("ans\$wer%_al&low"),
                data?.callerId ?: AppUtils.stripNoiseChars(""),
                Session.getUid(),
                RoleUtils.getRoleKey(),
                CallScene.SYS_CALL.value,
                callViewModel?.elapsedMillis.toString(),
                data?.extraInfo?.callTagId ?: AppUtils.stripNoiseChars("")
            )
            // Answering is left to whatever handles this event; this component only updates its
            // own views and reports.
            dispatchEvent3(
                AppUtils.stripNoiseChars("all"), AppUtils.stripNoiseChars(
                    "ans\$wer"
                ), true
            )
        }
        ClickUtils.setThrottledClickListener(
            hangupView
        ) { v: View? ->
            AppLogger.info(
                AppUtils.stripNoiseChars("Use\$rSy%ste&mCa'llP(reC)omp*one+nt"),
                AppUtils.stripNoiseChars(
                    "han\$gup"
                )
            )
            // show can return null. In that case no onConfirm is attached and this click
            // dispatches nothing.
            SystemCallExitDialog.DialogLauncher.show(
                activity,
                userInfo?.avatarUrl
                    ?: AppUtils.stripNoiseChars(""),
                userInfo?.uid
                    ?: AppUtils.stripNoiseChars("")
            )
                ?.let { dialog ->
                    incomingDialog = WeakReference(dialog)
                    // The hang-up event and its report are sent only when the user confirms in the
                    // dialog; closing the dialog any other way sends neither.
                    dialog.onConfirm = {
                        dispatchEvent3(
                            AppUtils.stripNoiseChars("all"), AppUtils.stripNoiseChars(
                                "han\$gup"
                            ), true
                        )
                        AnalyticsReporter.reportAnswerPage(
                            AppUtils.stripNoiseChars("han\$g_u%p"),
                            data?.callerId
                                ?: AppUtils.stripNoiseChars(""),
                            Session.getUid(),
                            RoleUtils.getRoleKey(),
                            CallScene.SYS_CALL.value,
                            callViewModel?.elapsedMillis.toString(),
                            data?.extraInfo?.callTagId
                                ?: AppUtils.stripNoiseChars("")
                        )
                    }
                }
        }
        // 背景图底部留出导航栏的高度
        bgImage?.let { bgImage ->
            if (bgImage.isAttachedToWindow) {
                // If already attached, apply insets immediately
                ViewCompat.getRootWindowInsets(bgImage)?.let { windowInsets ->
                    val navigationBarInsets =
                        windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    // The cast throws if bgImage's params are not MarginLayoutParams. The bottom
                    // margin is set to the navigation bar's height, for example 48 px gives a 48
                    // px gap.
                    val mlp = bgImage.layoutParams as ViewGroup.MarginLayoutParams
                    mlp.bottomMargin = navigationBarInsets.bottom
                    bgImage.layoutParams = mlp
                }
            } else {
                // If not yet attached, add an OnAttachStateChangeListener
                val attachListener = object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removed first so the margin is applied on the first attach only.
                        bgImage.removeOnAttachStateChangeListener(this) // Remove listener once attached
                        ViewCompat.getRootWindowInsets(v)?.let { windowInsets ->
                            val navigationBarInsets =
                                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
                            mlp.bottomMargin = navigationBarInsets.bottom
                            v.layoutParams = mlp
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // No need to do anything here for a one-time listener
                    }
                }
                bgImage.addOnAttachStateChangeListener(attachListener)
            }
        }
        // The page-shown event is reported with an elapsed time of "0", since nothing has been
        // answered yet.
        AnalyticsReporter.reportAnswerPage(
            AppUtils.stripNoiseChars("sho\$w"),
            data?.callerId ?: AppUtils.stripNoiseChars(""),
            Session.getUid(),
            RoleUtils.getRoleKey(),
            CallScene.SYS_CALL.value,
            AppUtils.stripNoiseChars("0"),
            data?.extraInfo?.callTagId ?: AppUtils.stripNoiseChars("")
        )
    }

    /**
     * 只处理 incoming、before_connect 和 all 下的 showAnchorBeforeConnect 与 connectSuccess 命令。
     *
     * @return 处理了该命令则返回true，否则返回false
     */
    override fun shouldHandleCommand(
        command: String,
        context: String,
        params: Any?
    ): Boolean {
        // Every command is logged, including ones this method then rejects.
        logCommand(command, context, params)

        // Only these three command names are considered; the context string picks the action.
        if (command == "incoming" || command == "before_connect" || command == "all") {
            when (context) {
                "showAnchorBeforeConnect" -> {
                    ViewUtils.makeVisible(preRootView)
                }

                "connectSuccess" -> {
                    // Dismisses only a dialog that is still referenced, still alive and still
                    // showing. dismissNow closes it synchronously before the screen is hidden.
                    if (incomingDialog != null) {
                        val dialogFragment = incomingDialog!!.get()
                        if (dialogFragment != null) {
                            val dialog = dialogFragment.dialog
                            if (dialog != null && dialog.isShowing) {
                                dialogFragment.dismissNow()
                            }
                        }
                    }
                    ViewUtils.makeGone(preRootView)
                    // A connectTime of 0 means answer was not pressed here, or the timing was
                    // already reported, so no report is sent.
                    val startTime = callViewModel?.connectTime ?: 0L
                    if (startTime > 0L) {
                        AnalyticsReporter.reportCallTiming(
                            (System.currentTimeMillis() - startTime).toString(),
                            AppUtils.stripNoiseChars("suc\$ces%s_c&all"),
                            RoleUtils.getRoleKey(),
                            data?.callerId ?: AppUtils.stripNoiseChars(""),
                            Session.getUid(),
                            data?.extraInfo?.callTagId
                                ?: AppUtils.stripNoiseChars("")
                        )
                        // Reset so that a repeated connectSuccess cannot report the same timing
                        // twice.
                        callViewModel?.connectTime = 0
                    }
                    // Released here, but targetPresenter stays non-null, so bindTarget will not
                    // create a new controller afterwards.
                    targetPresenter?.releaseResources()
                }

                else -> {
                    // Unknown contexts return false so that other handlers can take the command.
                    return false
                }
            }
            return true
        }

        return false
    }

    override fun getCommandId(): Int {
        throw NullPointerException()
    }
}
