/*
 * Drives a swipe-card match screen where a view model supplies match info and a user list, an
 * adapter shows the cards, and a top progress bar counts down between cards. onInit only wires
 * listeners when initData has already set binding; the adapters and progressAnimator are also
 * created there. A card's "follow" action opens a timed match dialog whose outcome goes to
 * ProfileOpener. Becoming visible or invisible resumes or pauses the countdown and toggles input
 * on a parent ImageMainFragment. Bus events also trigger swipes.
 */
package velvoto

import app.account3.AccountRepository
import app.ui.VelvoToAdapter
import app.ui.VelvoToPhotoAdapter
import app.analytics.EventLogger
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import bravilin.touch.AnimUpdateListener
import app.eventbus.BindEventBus
import coroutines.CoroutineLauncher
import app.chat.BaseFragment
import app.ui.binding.MatchSearchBindingBase
import app.event2.LoadEvent
import chat.streammet.videocall.R
import chat.streammet.videocall.internal.widget.swipecard.SwipeLayout
import chat.beltevik.videocall.lib_commons.model.UserInfo
import app.ui2.LtrDialog
import app.dialog.AnimDismissListener
import org.greenrobot.eventbus.Subscribe
import analytics.params.EventParams
import unnamed.LogText as LogHelper
import app.call.ui.ImageMainFragment
import app.imageload.ImageLoader
import app.main2.GetMatchInfoJob
import app.main2.LoadUserListJob
import app.main2.MatchInfoViewModel
import org.greenrobot.eventbus.ThreadMode
import app.helper.AudioMixingHelper
import app.chat.event.ChatEventMarkerB
import sender.EventSender
import app.text.AppUtils
import app.tracking.FollowTypes
import app.tracking.TabType
import app.tracking.PageType as TrackingType
import upload.AnimatorUpdater
import upload.DelayedDismiss
import upload.DialogDismissObserver
import app.util3.AppLogger
import app.util3.DialogUtils
import app.util3.ToastUtils
import kotlin.random.Random
import kotlin.random.nextInt

@BindEventBus
class VelvoToScrollFragment : BaseFragment() {
    @JvmField var binding: MatchSearchBindingBase? = null
    var viewModel: MatchInfoViewModel? = null
    /**
     * Screen state read in onVisible: INITIAL_STATE and 2 log different page-show events, and only
     * INITIAL_STATE blocks the parent's input; changes are reported to MatchStateCallback.
     */
    @JvmField val tabState = ObservableInt()

    var swipeAdapter: VelvoToAdapter? = null
    var photoAdapter: VelvoToPhotoAdapter? = null

    /**
     * Runs the random counter from startLoadingAnimation; progressAnimator separately runs the top
     * countdown bar configured by controlProgress.
     */
    @JvmField var loadingAnimator: ValueAnimator? = null
    var progressAnimator: ValueAnimator? = null
    /**
     * Only the latest dialog is kept; showMatchDialog dismisses the previous one first.
     */
    var matchDialog: LtrDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_fake_match_scroll
    }

    override fun initView() {
        viewModel = ViewModelProvider(this).get(MatchInfoViewModel::class.java)
    }

    override fun onInit() {
        binding?.apply {
            // The !! throws if initView has not yet created the view model.
            this@VelvoToScrollFragment.viewModel!!.liveData.observe(this@VelvoToScrollFragment,
                MatchInfoHandler2(this@VelvoToScrollFragment)
            )
            footerSvga.setOnClickListener(FirstEnterClick(footerSvga, this))
            subtitleText.setOnClickListener(MatchButtonClick(subtitleText, this@VelvoToScrollFragment))
            this@VelvoToScrollFragment.viewModel!!.userList.observe(this@VelvoToScrollFragment, MatchListUpdater(this@VelvoToScrollFragment, this))
            progressAnimator?.addUpdateListener(AnimUpdateListener(this, 1))
            // This clears lifecycle listeners, not update listeners, so the update listener added
            // just before survives and AnimEndListener becomes the only end listener.
            progressAnimator?.removeAllListeners()
            progressAnimator?.addListener(AnimEndListener(this@VelvoToScrollFragment))

            swipeCard.setOnSwipeListener(SwipeCardCallback(this@VelvoToScrollFragment))
            tabState.addOnPropertyChangedCallback(MatchStateCallback(this@VelvoToScrollFragment))
        }
    }

    override fun initData() {
        binding = rootView?.let {
            // If rootView is null, binding stays null and the block below is skipped, leaving both
            // adapters and progressAnimator null.
            androidx.databinding.e8_2.b5(it, R.layout.fragment_tab_fake_match_scroll, null) as MatchSearchBindingBase?
        }
        binding?.apply {
            setViewModel(this@VelvoToScrollFragment)
            val activity = context
            if (activity != null) {
                photoAdapter = VelvoToPhotoAdapter(activity)
                // The payload is cast to UserInfo before the event is checked, so any event with a
                // null or non-UserInfo payload throws; only "follow" opens the dialog.
                swipeAdapter = VelvoToAdapter(activity) { event: String?, any: Any? ->
                    val userInfo = any as UserInfo
                    when (event) {
                        "follow" -> showMatchDialog(userInfo)
                    }
                }
                recyclerView.adapter = photoAdapter
            }
            // Range matches the second bar's max; controlProgress resets it on every call.
            progressAnimator =  ValueAnimator.ofInt(0, secondProgressBar.max)
        }
        val matchViewModel = viewModel!!
        CoroutineLauncher.launch(AudioMixingHelper.scopeOf(matchViewModel), null, null, GetMatchInfoJob(matchViewModel, null), 3)
        startLoadingAnimation()
        // Relies on swipeAdapter; if context was null above, the !! in fetchMorePics throws.
        fetchMorePics()
    }

    override fun onLoadData() {

    }

    fun startLoadingAnimation() {
        binding?.apply {
            // Random target in 3108..5719 inclusive; for a draw of 4200 the counter runs from 10
            // to 4200 over three seconds.
            val endValue = Random.nextInt(3108..5719)
            loadingAnimator = ValueAnimator.ofInt(10, endValue)
            loadingAnimator?.addUpdateListener(ValueAnimatorUpdateListener(this, 0))
            loadingAnimator?.duration = 3000L
            loadingAnimator?.start()
            // Attached after start(), so it gets the run's end but not its start notification.
            loadingAnimator?.addListener(CounterAnimListener(this@VelvoToScrollFragment, this))
        }
    }

    fun showMatchDialog(info: UserInfo) {
        // Without a binding nothing is shown or logged.
        if (binding == null) return
        matchDialog?.dismiss()
        // State 1 sets only bit 0: a 12-second duration, with the top bar paused while the dialog
        // is up.
        controlProgress(this, 1)
        activity?.let { host ->
            val opener = ProfileOpener(this, info)
            val view = host.layoutInflater.inflate(R.layout.dialog_random_match, null)
            val dialog = DialogUtils.createDialog(host, view, false, false, false, false, false, false, 0.0f, 508)
            dialog.setCanceledOnTouchOutside(false)
            val avatarView = view.findViewById<ImageView>(R.id.iv_avatar)
            val countDownBar = view.findViewById<ProgressBar>(R.id.progressBar)
            val nameView = view.findViewById<TextView>(R.id.tv_name)
            ImageLoader.loadImage(host, avatarView, info.avatarUrl, 0.0f, 0, 0, false, false, 248)
            nameView.text = info.nickName
            dialog.show()
            // Fills the dialog's bar from 0 to 100 over five seconds.
            val countDownAnimator = ValueAnimator.ofInt(0, 100)
            countDownAnimator.duration = 5000L
            countDownAnimator.addUpdateListener(AnimatorUpdater(countDownBar, 0))
            countDownAnimator.start()
            // The opener and the dialog go to DelayedDismiss, launched in the activity's lifecycle
            // scope.
            val job = CoroutineLauncher.launch(host.lifecycle.coroutineScope, null, null, DelayedDismiss(opener, dialog, null), 3)
            // The listener gets the job and the countdown animator, so closing the dialog can
            // reach both.
            dialog.setOnDismissListener(AnimDismissListener(1, job, countDownAnimator))
            kotlin.jvm.internal.e8_2.aM(host.lifecycle, DialogDismissObserver(dialog))
            matchDialog = dialog
        }

        // This event is sent even when there is no activity and no dialog appeared.
        val event = AppUtils.stripNoiseChars("lik\$e")
        val role = (AccountRepository.getCurrentUserInfo()?.role ?: AppUtils.stripNoiseChars("use\$r"))
        val logger = EventLogger(AppUtils.stripNoiseChars("fak\$e_m%atc&h_l'ist(_pa)ge"))
        EventParams.putTwoTranslated("eve\$nt_%act&ion", logger, event, "rol\$e", role)
        EventSender.instance.send(logger, false, 3)
    }

    override fun onVisible() {
        super.onVisible()
        val state = tabState.get()
        // Only INITIAL_STATE disables the parent's input; any other state enables it.
        setInputEnabled(state == INITIAL_STATE)

        // Other states log no page event but still log the list-show event below.
        when(state) {
            INITIAL_STATE -> {
                val event = AppUtils.stripNoiseChars("sho\$w")
                val role = (AccountRepository.getCurrentUserInfo()?.role ?: AppUtils.stripNoiseChars("use\$r"))
                val logger = EventLogger(AppUtils.stripNoiseChars("fak\$e_m%atc&h_p'age"))
                EventParams.putTwoTranslated("eve\$nt_%act&ion", logger, event, "rol\$e", role)
                EventSender.instance.send(logger, false, 3)
            }
            2 -> {
                val event = AppUtils.stripNoiseChars("sho\$w")
                val role = (AccountRepository.getCurrentUserInfo()?.role ?: AppUtils.stripNoiseChars("use\$r"))
                val logger = EventLogger(AppUtils.stripNoiseChars("fak\$e_m%atc&h_l'ist(_pa)ge"))
                EventParams.putTwoTranslated("eve\$nt_%act&ion", logger, event, "rol\$e", role)
                EventSender.instance.send(logger, false, 3)
            }
        }
        // Continues the countdown paused by onInvisible; resume() has no effect on an animator
        // that is not paused.
        progressAnimator?.resume()
        val eventX = TrackingType.MATCH_WALL.value
        val firstTab = TabType.PHOTO_TAB.value
        val secondTab = FollowTypes.MATCH_WALL.value
        val thirdTab = AppUtils.stripNoiseChars("")
        val logger = EventLogger(AppUtils.stripNoiseChars("lis\$t_s%how"))
        EventParams.putTwoTranslated("lis\$t", logger, eventX, "fir\$st_%tab", firstTab)
        EventParams.putTwoTranslated("sec\$ond%_ta&b", logger, secondTab, "thi\$rd_%tab", thirdTab)
        EventSender.instance.send(logger, false, 3)
    }

    override fun onInvisible() {
        super.onInvisible()
        progressAnimator?.pause()
        // Leaving the screen always re-enables the parent's input.
        setInputEnabled(true)
    }

    fun fetchMorePics() {
        // Loads more only below 4 cards: 3 cards triggers a load, 4 does not.
        if (swipeAdapter!!.items.size < 4) {
            val matchViewModel = viewModel!!
            CoroutineLauncher.launch(AudioMixingHelper.scopeOf(matchViewModel), null, null, LoadUserListJob(matchViewModel, null), 3)
        }
    }

    /**
     * 滑走当前卡片并重置进度
     */
    fun swipeTopCard() {
        // With no adapter context, a toast is shown and no card is swiped or countdown restarted.
        if (swipeAdapter!!.context == null) {
            ToastUtils.showShortText(context?.getString(R.string.network_anomaly) ?: AppUtils.stripNoiseChars(""))
            return
        }
        binding?.apply {
            val view: View? = swipeCard.getChildAt(0)
            (view as? SwipeLayout)?.swipeOut()
        }
        // State 3 sets both bits: a 12-second duration and start(), restarting the countdown for
        // the next card.
        controlProgress(this, 3)
    }

    fun setInputEnabled(b: Boolean) {
        LogHelper.logFlag("Fak\$eMa%tch&Scr'oll(Fra)gme*nt +set,Par-ent.Vp2/Use0rIn1put2Ena3ble4d e5nab6led7=",
            StringBuilder(), b, AppLogger.instance, AppUtils.stripNoiseChars("Ima\$geM%ain&Fra'g"))
        // Without an ImageMainFragment parent, only the log line takes effect.
        val fr = parentFragment as? ImageMainFragment
        fr?.setUserInputEnabled(b)
    }



    /**
     * Both bus handlers run on the main thread, where touching views and animators is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callEndEvent(event: LoadEvent) {
        // Ignored until initData has created the progress animator.
        if (progressAnimator != null) {
            swipeTopCard()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollNextEvent(event: ChatEventMarkerB) {
        // Unlike callEndEvent, this swipes without checking the animator.
        swipeTopCard()
    }

    companion object {
        /**
         * onVisible compares tabState against this and against 2.
         */
        const val INITIAL_STATE = 0

        /** [INITIAL_STATE] under the name the card animation's end listener (AnimEndListener) reads. */
        @JvmField
        val initMarker: Int = INITIAL_STATE

        /**
         * 顶部进度条控制
         */
        @JvmStatic
        fun controlProgress(fragment: VelvoToScrollFragment, controlState: Int) {
            // 第 1 位：倒计时 12 秒（否则 0 秒）；第 2 位：启动动画（否则暂停）
            val flag1 = controlState and 0x1
            // Tracing the bits: state 1 gives 12 s and pause, 3 gives 12 s and start, 2 gives 0 s
            // and start, 0 gives 0 s and pause.
            var second = 0
            if (flag1 != 0) {
                second = 12
            }
            val flag2 = controlState and 0x2
            val isStart1: Boolean = flag2 != 0
            fragment.binding?.apply {
                // Both bars are refilled to max before the animator runs again.
                fragment.progressAnimator?.apply {
                    setIntValues(0, secondProgressBar.max)
                }
                val max = secondProgressBar.max
                progressBar.progress = max
                secondProgressBar.progress = secondProgressBar.max
                fragment.progressAnimator?.apply {
                    // A zero duration makes a started animator jump straight to its end value.
                    duration = second.toLong() * 1000
                }
                if (isStart1) {
                    fragment.progressAnimator?.start()
                } else {
                    // Pausing leaves both bars full.
                    fragment.progressAnimator?.pause()
                }
            }
        }
    }
}
