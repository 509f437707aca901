/*
 * Live-room controller that embeds a WantGiftFragment child, shows the anchor's wish-gift progress
 * as a count and a progress bar, and starts the wish-gift flow on a click. bindView wires the
 * views, adds the child to the owner's child fragment manager and starts a lifecycle-bound
 * progress job. onViewReady then gets the activity-scoped UserDetailViewModel and loads room data.
 * Progress is fetched again each time the owner reaches STARTED, while room data reloads on room
 * info, on event code 4098 and on refresh events for this anchor. The owner must be a Fragment.
 */
package app.liveroom.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.achieve.AnchorBannerAdapter
import app.analytics.EventLogger
import app.account3.Session
import app.animation.MediaUtils
import app.diagnostics.FragmentHelper as FragmentUtils
import app.event2.RefreshGiftEvent
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.live.api.LiveApiService
import app.live.pushroom.LivePushRoomActivity
import app.live.viewmodel.LiveViewModel
import app.live2.BaseLiveController
import app.liveroom.LoadRoomCoroutine
import app.liveroom.UserDetailViewModel
import app.evromex.CodedStatus
import app.misc.ViewUtils
import app.network.ServiceCache
import app.network.form.EmptyFormBody
import app.network.form.Response2
import app.text.StringDecoder
import app.util3.AppLogger
import analytics.params.FormatHelper
import analytics.sender.ShowOptions
import chat.room.ui.WantGiftFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.google.gson.JsonObject
import com.youth.banner.Banner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.room.model.CallSignalCmdB
import live.room.model.LiveRoomInfo2
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChatHelperUtils

@BindEventBus
class LiveRoomWantGiftFragment(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    private var roseLayout: ConstraintLayout? = null
    private var progressBar: ProgressBar? = null
    private var countView: TextView? = null
    private var wantGiftFragment: WantGiftFragment? = null
    private var detailViewModel: UserDetailViewModel? = null
    /**
     * Holds the current progress job so restartPollJob can cancel it before launching another.
     */
    private var pollJob: Job? = null

    override fun bindView(view: View) {
        // The floating banner is always hidden in this controller.
        ViewUtils.makeGone(view.findViewById<Banner<*, *>>(R.id.bannerFloat))
        roseLayout = view.findViewById(R.id.clRoseLayout)
        countView = view.findViewById(R.id.tv_num)
        progressBar = view.findViewById(R.id.progressBar)

        AnchorBannerAdapter(activity, ArrayList<Any?>())

        val fragment = WantGiftFragment()
        fragment.arguments = Bundle().apply {
            putParcelable(StringDecoder.decode("roo\$m_d%ata"), roomParams)
        }
        wantGiftFragment = fragment
        // Casts owner to Fragment; any other LifecycleOwner throws here.
        FragmentUtils.addFragment((owner as Fragment).childFragmentManager, R.id.rootWantGiftContainer, fragment)

        var clickable = roseLayout!!
        // The listener disables the layout on click and re-enables it 600 ms later.
        clickable.setOnClickListener(WantGiftClickListener(clickable, this))

        restartPollJob()
    }

    override fun onViewReady() {
        val act = activity!!
        // Scoped to the activity's ViewModelStore, so the instance is shared with anything else in
        // the same activity that asks for UserDetailViewModel.
        detailViewModel = ViewModelProvider(act.viewModelStore, act.defaultViewModelProviderFactory, act.defaultViewModelCreationExtras)[UserDetailViewModel::class.java]
        fetchWantGiftData()
    }

    /**
     * Cancels any active job first, so only one repeatOnLifecycle loop updates the views at a
     * time. A failure while getting the lifecycle scope or launching is logged, not thrown, and
     * leaves pollJob pointing at the cancelled job.
     */
    fun restartPollJob() {
        val existing = pollJob
        if (existing != null && existing.isActive) {
            existing.cancel()
        }
        try {
            val scope = ChatHelperUtils.getLifecycleScope(owner)
            pollJob = scope.launch(Dispatchers.Main.immediate) {
                // Runs updateProgress once on each entry into STARTED, cancels it when the owner
                // drops below STARTED, and runs it again on the next start.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    updateProgress()
                }
            }
        } catch (e: Exception) {
            AppLogger.instance.debug(StringDecoder.decode("xhs\$-lo%g"), e.message ?: e.toString())
        }
    }

    /**
     * Does nothing without an anchor uid; with one, detailViewModel is dereferenced with !!, so a
     * call before onViewReady throws.
     */
    fun fetchWantGiftData() {
        val uid = roomParams?.anchorUid
        if (uid != null) {
            val vm = detailViewModel!!
            // Launched in the view model's scope on Dispatchers.Default, so the load is tied to
            // the view model's lifetime rather than to this controller.
            vm.viewModelScope.launch(Dispatchers.Default, block = LoadRoomCoroutine(uid, vm, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Fetches on IO, then sets the views back on the calling dispatcher. Example: total "10" and
     * received "3" show 3/10 with max 10 and progress 3. A missing key, non-numeric text or
     * non-JsonObject data throws and is only logged. An unsuccessful response leaves the views
     * unchanged.
     */
    private suspend fun updateProgress() {
        try {
            val resp = withContext(Dispatchers.IO) {
                val service = ServiceCache.getService(LiveApiService::class.java, true, true)
                service.getAnchorWishGift(EmptyFormBody.emptyBody)
            } as Response2
            if (resp.isSuccess) {
                val data = resp.data as JsonObject
                val total = data.get(StringDecoder.decode("tot\$al_%tim&es")).asString
                val received = data.get(StringDecoder.decode("rec\$eiv%e_t&ime's")).asString
                countView!!.text = "$received/$total"
                progressBar!!.max = total.toInt()
                progressBar!!.progress = received.toInt()
            }
        } catch (e: Exception) {
            AppLogger.instance.debug(StringDecoder.decode("xhs\$-lo%g"), e.message ?: e.toString())
        }
    }

    /**
     * Every room info update reloads room data.
     */
    override fun onRoomInfo(info: LiveRoomInfo) {
        fetchWantGiftData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        when (event.code) {
            // Only code 4098 reloads room data here.
            4098 -> fetchWantGiftData()
            4125 -> {
                val enabled = event.value as Boolean
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshWantGiftEvent(event: RefreshGiftEvent) {
        val uid = roomParams?.anchorUid
        // Refreshes only for this room's anchor; a null room uid matches only an event whose
        // anchorId is also null.
        if (event.anchorId == uid) {
            fetchWantGiftData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: CallSignalCmdB) {
        when (event.code) {
            // Code 8205 restarts the progress job, which soon runs updateProgress again.
            8205 -> restartPollJob()
            8206 -> {
                val enabled = event.value as Boolean
            }
            else -> {}
        }
    }

    class WantGiftClickListener(
        private val layout: View,
        private val fragment: LiveRoomWantGiftFragment
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // Disabled at once so repeated taps are ignored until EnableClickRunnable runs.
            layout.isClickable = false
            MediaUtils.hideKeyboard(fragment.activity)
            val scope = ChatHelperUtils.getLifecycleScope(fragment.owner)
            scope.launch {
                // Waits 50 ms after hiding the keyboard before posting code 8204 and logging the
                // event.
                delay(50)
                EventBus.post(CallSignalCmdB(8204, null))
                val type = StringDecoder.decode("sho\$w")
                // One of two page strings is chosen. The first is used only when the activity is a
                // LivePushRoomActivity whose LiveViewModel holds non-null live info. Every other
                // case gets the second.
                val page = StringDecoder.decode(if (fragment.activity is LivePushRoomActivity) {
                    val act = fragment.activity as LivePushRoomActivity
                    val vm = ViewModelProvider(act.viewModelStore, act.defaultViewModelProviderFactory, act.defaultViewModelCreationExtras)[LiveViewModel::class.java]
                    val info = vm.liveInfo?.value as LiveRoomInfo2?
                    if (info != null) "ins\$ide" else "out\$sid%e"
                } else {
                    "out\$sid%e"
                })
                val uid = Session.AccountRepository.uid
                val eventParams = EventLogger(StringDecoder.decode("liv\$e_t%ask&_in'ten(tio)n_g*ift+_pa,ge"))
                FormatHelper.SizeUtils.putTwoTranslated("typ\$e", eventParams, type, "fro\$m", page)
                eventParams.putParam(StringDecoder.decode("tar\$get%_ui&d"), uid)
                // Sends the event built above; the false and 3 arguments are passed through as
                // they are.
                ShowOptions.Defaults.invokeWithDefaults(eventParams, false, 3)
            }
            // Re-enables the layout after 600 ms whether or not the coroutine above has finished.
            layout.postDelayed(EnableClickRunnable(layout), 600)
        }

        class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
