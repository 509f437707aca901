/*
 * Runs a card pager whose pages advance on a countdown progress animation, next to a photo strip
 * and a counting number in the title. initData binds the view, builds both adapters and the
 * animator, then asks the view model for data. onInit wires observers and listeners onto those
 * objects, so it only has effect once they exist. The animator's end, a LoadEvent, a
 * ScrollNextEvent and a skip tap all lead to showNextPage, which moves one page and restarts a
 * 12-second countdown. An end reached while hidden is stored in flushing and replayed by
 * onVisible.
 */
package velvoto

import account.Session
import analytics.AnalyticsEvent
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.chat.BaseFragment
import bus.BindEventBus
import app.event2.LoadEvent
import chat.beltevik.videocall.R
import app.ui.binding.VelvoToBaseBinding
import event.ScrollNextEvent
import app.chat.event.TabNameEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util3.AppLogger as LogUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import analytics.params.FormatHelper
import sender.EventSender
import strings.StringDecoder
import app.tracking.FollowTypes
import app.tracking.FollowTypes as SubTabType
import app.tracking.TabType
import app.ui.VelvoToAdapter2
import app.ui.VelvoToPhotoAdapter
import app.main2.MatchInfoViewModel

@BindEventBus
class VelvoToFragment : BaseFragment() {
    /**
     * Pager adapter; its items list bounds the page index in showNextPage and decides in
     * onTabSelectedEvent whether data is reloaded.
     */
    var mAdapter: VelvoToAdapter2? = null
        set(value) {
            field = value
            matchAdapter = value
        }
    /**
     * Counts from 0 to progressBar.max; the update listener set in onInit shows max minus the
     * value, so both bars drain from full to empty.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * Photo strip adapter, filled from picsOnEarth of the view model's liveData.
     */
    var tabAdapter: VelvoToPhotoAdapter? = null

    /** [mAdapter] under the name the page callback and the user list handler read it by (kept equal by mAdapter's setter). */
    @JvmField
    var matchAdapter: VelvoToAdapter2? = null

    /**
     * Set when the match check (MatchCheckCoroutine) shows a match on the current card; the
     * progress bar's end (NextOnEndAnimatorListener) advances only when it is clear, and a page
     * change clears it.
     */
    @JvmField
    var pendingAdvance: Boolean = false
    @JvmField var binding: VelvoToBaseBinding? = null
    /**
     * Holds the last follow coroutine; each follow tap replaces it without cancelling the previous
     * one.
     */
    @JvmField var followJob: Job? = null
    lateinit var viewModel: MatchInfoViewModel
    /**
     * Set when the countdown ends while the fragment is hidden; onVisible then advances instead of
     * resuming, and a page selection clears it.
     */
    @Volatile var flushing = false
    /**
     * Title count-up animation; replaced on every startScoreAnimation call.
     */
    @JvmField var scanAnimator: ValueAnimator? = null
    /**
     * Loop that nudges the title number after the count-up; cancelled before a new count-up
     * starts.
     */
    private var scoreJob: Job? = null
    /**
     * 0 keeps the title drift loop running and selects one show event in onVisible; 2, set by the
     * subtitle tap, starts a 12-second countdown and selects the other.
     */
    @JvmField val tabState = app.databinding.ObservableInt()

    companion object {
        const val defaultIndex = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callEndEvent(event: LoadEvent) {
        if (!visible) {
            return
        }
        if (progressAnimator?.run {
                !isRunning && !isStarted && !isPaused
            } == true) {
            showNextPage()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_fake_match
    }

    override fun initView() {
        viewModel = ViewModelProvider(this)[MatchInfoViewModel::class.java]
    }

    override fun onInit() {
        binding?.run {
            // New users are appended, not replaced, followed by a full refresh.
            viewModel.userList.observe(this@VelvoToFragment) { users ->
                mAdapter?.items?.addAll(users)
                mAdapter?.notifyDataSetChanged()
            }

            // Moving tabState to 2 fires the property callback below, which starts the countdown.
            subtitleView.setOnClickListener {
                subtitleView.visibility = View.INVISIBLE
                tabState.set(2)
            }

            viewModel.liveData.observe(this@VelvoToFragment) {
                if (it.picsOnEarth.isNotEmpty()) {
                    tabAdapter?.items?.addAll(it.picsOnEarth)
                    tabAdapter?.notifyDataSetChanged()
                }
            }

            // Example: with max 100 and an animated value of 30, both bars show 70.
            progressAnimator?.addUpdateListener { anim ->
                val remaining = progressBar.max - (anim.animatedValue as Int)
                progressBar.progress = remaining
                loadingBar.progress = remaining
            }

            // Clears earlier end listeners (update listeners are kept) so only this handler
            // decides on advancing.
            progressAnimator?.removeAllListeners()
            progressAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Advances only if the animator has not already been restarted or paused by
                    // the time this end callback runs.
                    if (progressAnimator?.isRunning == false &&
                        progressAnimator?.isStarted == false &&
                        progressAnimator?.isPaused == false
                    ) {
                        // Hidden: record the end so onVisible can advance once the fragment is
                        // shown.
                        if (visible) {
                            showNextPage()
                        } else {
                            flushing = true
                        }
                    }
                }
            })

            pager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // A new card starts with a full loading bar before the next countdown drains
                    // it.
                    override fun onPageSelected(position: Int) {
                        flushing = false
                        loadingBar.progress = progressBar.max
                    }
                }
            )

            tabState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Any tabState change calls back here; only the value 2 starts a countdown.
                    if (tabState.get() == 2) {
                        startProgress(12L)
                    }
                }
            })
        }
    }

    override fun initData() {
        // If rootView is null, binding stays null and every binding block is skipped, but the view
        // model loads below still run.
        binding = rootView?.let { VelvoToBaseBinding.bind(it) }

        binding?.run {
            model = this@VelvoToFragment

            context?.let {
                tabAdapter = VelvoToPhotoAdapter(it)

                // The Int argument is ignored. A skip tap sends an analytics event and advances at
                // once; a follow tap launches onFollow and starts a shorter 5-second countdown, so
                // the card moves on when it ends. Other types do nothing.
                mAdapter = VelvoToAdapter2(it) { type: String, _: Int ->
                    if (type == "skip") {
                        val action = StringDecoder.decode("ski\$p")
                        // Falls back to a fixed role when no user info is held.
                        val role = Session.getUserInfo()?.role ?: StringDecoder.decode("use\$r")
                        val event = AnalyticsEvent(StringDecoder.decode("fak\$e_m%atc&h_l'ist(_pa)ge"))
                        FormatHelper.putParams("eve\$nt_%act&ion", event, action, "rol\$e", role)
                        EventSender.send(event, false, 3)
                        showNextPage()
                    } else if (type == "follow") {
                        followJob = lifecycle.coroutineScope.launch {
                            viewModel.onFollow()
                        }
                        startProgress(5L)
                    }
                }

                recyclerView.adapter = tabAdapter
                pager.run {
                    adapter = mAdapter
                    // Swiping is off, so pages change only through showNextPage.
                    isUserInputEnabled = false
                }

            }
            // Range taken from the bar's max at bind time; startProgress sets it again before each
            // start.
            progressAnimator = ValueAnimator.ofInt(0, progressBar.max)
        }

        // Same load sequence that onTabSelectedEvent repeats when the adapter is empty.
        viewModel.onLoadMatch()
        startScoreAnimation()
        viewModel.onLoadList()
    }

    /**
     * Duration is in seconds: 12 gives 12000 ms. Both bars are refilled first so each countdown
     * starts from full, and start restarts an animator that is already running.
     */
    fun startProgress(duration: Long) {
        binding?.run {
            progressAnimator?.setIntValues(0, progressBar.max)
            loadingBar.progress = progressBar.max
            progressBar.progress = progressBar.max
            progressAnimator?.duration = duration * 1000
            progressAnimator?.start()
        }
    }

    override fun initListener() {
    }

    fun showNextPage() {
        // An empty list returns before the countdown restarts; a null adapter skips paging but
        // still restarts it.
        if (mAdapter != null && mAdapter!!.items.size == 0) {
            return
        }

        mAdapter?.run adapter@ {
            binding?.run {
                pager?.run {
                    // Example: with 5 items, page 3 moves to 4; on page 4 it stays and logs, and
                    // the countdown restarts either way.
                    if (currentItem < this@adapter.items.size - 1) {
                        currentItem += 1
                    } else {
                        LogUtil.info(
                            StringDecoder.decode("Fak\$eMa%tch&Fra'gme(nt"),
                            StringDecoder.decode("no \$mor%e d&ata")
                        )
                    }
                }
            }
        }
        startProgress(12L)
    }

    fun startScoreAnimation() {
        val currentBinding = binding ?: return

        // Listeners are removed before cancel so the cancelled animator's end callback cannot
        // launch a second drift loop.
        scanAnimator?.removeAllListeners()
        scanAnimator?.cancel()
        scoreJob?.cancel()

        // Counts up from 10 to a random value between 3108 and 5719 inclusive over 3 seconds.
        scanAnimator = ValueAnimator.ofInt(10, (3108..5719).random())
        scanAnimator?.addUpdateListener { anim ->
            currentBinding.titleView.text = (anim.animatedValue as Int).toString()
        }
        scanAnimator?.duration = 3000
        scanAnimator?.start()
        scanAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Every 2 seconds while tabState is 0, adds a random step from -21 to 21; for
                // example 4000 becomes something between 3979 and 4021. A parse failure or
                // cancellation ends the loop in the catch.
                scoreJob = lifecycleScope.launch {
                    try {
                        while (tabState.get() == 0) {
                            delay(2000L)
                            currentBinding.run {
                                titleView.run {
                                    text = (text.toString().toInt() +
                                            (-21..21).random()).toString()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    override fun onVisible() {
        super.onVisible()
        // Only tabState 0 and 2 send a show event; other values send none.
        when (tabState.get()) {
            0 -> {
                val action = StringDecoder.decode("sho\$w")
                val role = Session.getUserInfo()?.role ?: StringDecoder.decode("use\$r")
                val event = AnalyticsEvent(StringDecoder.decode("fak\$e_m%atc&h_p'age"))
                FormatHelper.putParams("eve\$nt_%act&ion", event, action, "rol\$e", role)
                EventSender.send(event, false, 3)
            }
            2 -> {
                val action = StringDecoder.decode("sho\$w")
                val role = Session.getUserInfo()?.role ?: StringDecoder.decode("use\$r")
                val event = AnalyticsEvent(StringDecoder.decode("fak\$e_m%atc&h_l'ist(_pa)ge"))
                FormatHelper.putParams("eve\$nt_%act&ion", event, action, "rol\$e", role)
                EventSender.send(event, false, 3)
            }
        }
        // A countdown that ended while hidden advances now, which restarts the countdown, and the
        // list-show event below is skipped.
        if (flushing) {
            showNextPage()
            return
        }
        // Continues a countdown paused by onInvisible; an animator that is not paused is left as
        // it is.
        progressAnimator?.resume()
        val listValue = FollowTypes.MATCH_WALL.value
        val tabValue = TabType.PHOTO_TAB.value
        val subTabValue = SubTabType.MATCH_WALL.value
        val extraValue = StringDecoder.decode("")
        val showEvent = AnalyticsEvent(StringDecoder.decode("lis\$t_s%how"))
        FormatHelper.putParams("lis\$t", showEvent, listValue, "fir\$st_%tab", tabValue)
        FormatHelper.putParams("sec\$ond%_ta&b", showEvent, subTabValue, "thi\$rd_%tab", extraValue)
        EventSender.send(showEvent, false, 3)
    }

    override fun onInvisible() {
        super.onInvisible()
        // A paused countdown cannot end while hidden, and callEndEvent ignores LoadEvent while it
        // stays paused.
        progressAnimator?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not run after the fragment is destroyed.
        progressAnimator?.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelectedEvent(event: TabNameEvent) {
        if (event.nameRes == R.string.main_match) {
            LogUtil.info(
                StringDecoder.decode("Fak\$eMa%tch&Fra'gme(nt"),
                "${StringDecoder.decode("ref\$res%hMa&tch'Dat(a i)tem*Cou+nt=")}${mAdapter?.items?.size}"
            )
            // Reloads only when the adapter is missing or empty; otherwise only the item count is
            // logged.
            if (mAdapter?.run { items.size > 0 } != true) {
                viewModel.onLoadMatch()
                startScoreAnimation()
                viewModel.onLoadList()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollNextEvent(event: ScrollNextEvent) {
        // Advances with no visibility or countdown check, unlike callEndEvent.
        showNextPage()
    }
}
