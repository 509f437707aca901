/*
 * Decides when to query the sign-in status and show the sign-in dialog, and shows or caches the
 * follow guide after a call. A check runs on every resume after the first one, and on a
 * pay-success StatusFlag event while the page is resumed. showSignInIfNeeded reads the last-show
 * date from MmkvStore, gathers SIM, root and VPN flags, starts the status query on the sign-in
 * view model's scope and observes the result on this lifecycle. initView must run before any
 * check, because it sets the lateinit signInViewModel.
 */
package app.signin2

import android.app.Activity
import android.view.View
import androidx.appcompat.app.oq
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.aftercall.FollowGuideDialog
import app.videocall.bridge.VideoCallBridge
import app.avatar3.ConfigState
import app.call6.AfterCallAction
import app.call6.AfterCallMessage
import app.dialog2.SignInDialog
import app.diagnostics.MmkvStore
import app.event2.StatusFlag
import app.eventbus.EventBusHelper
import app.eventbus.RegisterEventBus
import app.events.AfterCallEvents
import app.followguide.AfterCallCache
import app.main2.BaseViewModel
import app.main2.PlaceholderViewModel
import app.main2.SignInViewModel
import app.prefs.AppPrefs
import app.state.AppStateUtils
import app.text.AppUtils
import app.ui2.BaseLifecycleObserver
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.DateUtils2 as DateUtils
import chat.beltevik.videocall.data.model.follow.AfterCallActionFollowData
import kotlinx.coroutines.CoroutineStart
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import upload.PayUtils

/**
 * 签到管理Controller
 * 处理签到逻辑、弹窗显示
 */
@RegisterEventBus
class SignInController(
    view: View,
    lifecycle: LifecycleOwner,
    observeLifecycle: Boolean
) : BaseLifecycleObserver(view, lifecycle, observeLifecycle) {

    /**
     * lateinit: initView assigns it, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var signInViewModel: SignInViewModel
    lateinit var guideViewModel: PlaceholderViewModel
    lateinit var recommendViewModel: BaseViewModel

    /** 当前页面是否显示 */
    var isResumed = false
    /**
     * Set from the pay event's isFirst. When true, the once-a-day gate is skipped and the recharge
     * source strings are used; it is reset after each non-null status result.
     */
    var isFirstShow = false
    var isShowing = false
    /** [isShowing] under the name the change-icon notice sets it by when its dialog shows. */
    var showSignInIfNeeded: Boolean
        get() = isShowing
        set(value) {
            isShowing = value
        }
    /**
     * The first resume only increments this counter; from the second resume on, each resume runs
     * the dialog check.
     */
    var resumeCount = 0

    override fun initView(view: View) {
        signInViewModel =
            ViewModelProvider(hostFragment)[SignInViewModel::class.java]
        guideViewModel =
            ViewModelProvider(hostFragment)[PlaceholderViewModel::class.java]
        recommendViewModel =
            ViewModelProvider(hostFragment)[BaseViewModel::class.java]
    }

    override fun releaseObserver() {
    }

    override fun onResumed() {
        isResumed = true
        if (resumeCount > 0) {
            // show signIn dialog if need
            showSignInIfNeeded()
        }
        resumeCount++
    }

    override fun onPaused() {
        isResumed = false
    }

    override fun onAttachedExtra() {
        // Each follow-action message either shows FollowGuideDialog over the top activity while
        // the app is in the foreground, or stores the follow data in AfterCallCache while it is in
        // the background.
        AfterCallEvents.observe(lifecycleOwner.lifecycleScope) { message: AfterCallMessage, _: Boolean ->
            AppLogger.debug(
                AppUtils.stripNoiseChars("Com\$mon%Dia&log'Mai(nCo)ntr*oll+er"),
                AppUtils.stripNoiseChars("not\$ify%Aft&erC'all(Act)ion*=") + message
            )
            if (message.action == AfterCallAction.AFTER_CALL_ACTION_FOLLOW) {
                if (!AppStateUtils.isBackground(ActivityStack.appState)) {
                    // With no top activity the message is dropped; nothing is cached on this path.
                    val activity: Activity? = ActivityStack.getTopActivity(false)
                    if (activity != null) {
                        // data is null when the message has no detail or no follow user, and null
                        // is passed to the dialog as it is.
                        val data = message.detail?.followUser?.let { user ->
                            AfterCallActionFollowData(
                                user.uid,
                                user.anchor_uid,
                                user.anchor_nickname,
                                user.anchor_avatar,
                                user.is_transfer,
                                user.agent_uid
                            )
                        }
                        // as? gives null when the top activity is not a FragmentActivity.
                        FollowGuideDialog.show(activity as? FragmentActivity, data)
                    }
                } else {
                    AppLogger.debug(
                        AppUtils.stripNoiseChars("Com\$mon%Dia&log'Mai(nCo)ntr*oll+er"),
                        AppUtils.stripNoiseChars("sho\$wFo%llo&wGu'ide(Dia)log* ca+che, da-ta")
                    )
                    // 后台时先缓存数据
                    val data = message.detail?.followUser?.let { user ->
                        AfterCallActionFollowData(
                            user.uid,
                            user.anchor_uid,
                            user.anchor_nickname,
                            user.anchor_avatar,
                            user.is_transfer,
                            user.agent_uid
                        )
                    }
                    // This overwrites any earlier pending value, so only the latest background
                    // follow is kept.
                    AfterCallCache.pendingFollowData = data
                }
            }
        }
    }

    /**
     * 充值成功后的触发，需重新查询签到状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: StatusFlag) {
        // Stored before the check so showSignInIfNeeded reads it. When the page is not resumed,
        // the value waits for the next resume's check.
        isFirstShow = event.isFirst
        AppLogger.debug(
            AppUtils.stripNoiseChars("Sig\$nIn%Con&tro'lle(r"),
            AppUtils.stripNoiseChars("pay\$Suc%ces&sEv'ent( is)Sho*w=") + isResumed +
                AppUtils.stripNoiseChars(" to\$tal%Pur&cha'seT(ime)s=") + event.payCount +
                AppUtils.stripNoiseChars(" is\$Fir%stP&ay=") + isFirstShow
        )
        // show signIn dialog if need
        if (isResumed) {
            showSignInIfNeeded()
        }
        if (isFirstShow) {
            // The first-pay flag is raised in both the field and the flow, whatever the dialog
            // check decides.
            ConfigState.statusFlag = true
            ConfigState.updateStatusFlow(true)
        }
    }

    fun showSignInIfNeeded() {
        val key = AppUtils.stripNoiseChars("key\$_si%gn_&in_'las(t_s)how*_da+te")
        // For a non-first check, a stored 0 ends at once, and a positive value is compared with
        // now. A negative value passes both tests and goes on to the query.
        val lastShowDate = MmkvStore.getLong(key)
        AppLogger.debug(
            AppUtils.stripNoiseChars("Sig\$nIn%Con&tro'lle(r"),
            AppUtils.stripNoiseChars("che\$ckS%ign&InS'tat(us )isF*irs+tPa,y=") + isFirstShow +
                AppUtils.stripNoiseChars(" is\$Sig%nIn&Sho'w=") + isResumed +
                AppUtils.stripNoiseChars(" la\$stS%how&Dat'e=") + lastShowDate
        )
        if (!isFirstShow) {
            if (lastShowDate == 0L) {
                return
            } else if (lastShowDate > 0) {
                // 今天已弹过，不重复弹
                val currentTimeMillis = System.currentTimeMillis()
                // Example: last shown at 09:00 today and now 18:00 gives the same day, so no
                // query. Last shown yesterday goes on to the query. A clock behind the stored time
                // (now <= last) also returns.
                if (DateUtils.isSameDay(
                        currentTimeMillis,
                        lastShowDate
                    ) || currentTimeMillis <= lastShowDate
                ) {
                    return
                }
            }
        }
        val enum = if (isFirstShow) {
            AppUtils.stripNoiseChars("rec\$har%ge")
        } else {
            AppUtils.stripNoiseChars("cro\$ss_%day")
        }
        val viewModel = signInViewModel
        val hasSim: Boolean
        val isRoot: Boolean
        val isVpn: Boolean
        // When device checks are overridden in AppPrefs, the stored preference values replace the
        // real SIM, root and VPN probes.
        if (AppPrefs.isDeviceCheckOverridden()) {
            hasSim = AppPrefs.isHasSimEnabled()
            isRoot = AppPrefs.isRootEnabled()
            isVpn = AppPrefs.isVpnEnabled()
        } else {
            hasSim = PayUtils.hasSim()
            isRoot = PayUtils.isRooted()
            isVpn = PayUtils.isVpnActive()
        }
        // The wrapped query is started explicitly on the view model's scope, then observed on this
        // controller's lifecycle owner.
        val action = oq.bz(
            VideoCallBridge.getService().querySignInStatus(
                enum,
                hasSim,
                isRoot,
                isVpn,
            )
        )
        action.start(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        action.observe(lifecycleOwner) {
            // A null result changes neither statusFlag nor isFirstShow, so the next check runs in
            // the same mode.
            if (it != null) {
                // statusFlag follows every non-null result, even when no dialog is shown: on while
                // today's sign-in is open (status 1).
                ConfigState.statusFlag = it.showSignIn()
                if (it.showSignIn()) {
                    // show sign in
                    SignInDialog.show(
                        hostFragment,
                        AppUtils.stripNoiseChars(if (isFirstShow) "aft\$er_%rec&har'ge" else "ope\$n_a%ppl&ica'tio(n")
                    )
                    AppLogger.debug(
                        AppUtils.stripNoiseChars("Sig\$nIn%Con&tro'lle(r"),
                        AppUtils.stripNoiseChars("sho\$wSi%gnI&nDi'alo(g")
                    )
                }
                // Only a first-pay result is marked checkIn and posted on the event bus.
                if (isFirstShow) {
                    it.checkIn = true
                    EventBusHelper.post(it)
                }
                // Cleared only when a result arrives, so the dialog source above still reflects
                // first-pay mode for this result.
                isFirstShow = false
            }
        }
    }

}
