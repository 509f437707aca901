/*
 * Shows a scrolling list of anchor tasks in the live room, and opens the task web page when the
 * list is tapped. Room info hides the view and starts a load, but only in interview mode.
 * loadAnchorTasks fetches the task progress list on the activity-scoped view model's scope and
 * shows or hides the view from the result. onRoomUpdated reads the shared flags taskDataVisible
 * and isFreeCallRoom to re-apply visibility on PK changes, and an event-bus update reloads the
 * list.
 */
package app.liveroom3

import android.view.View
import androidx.appcompat.app.oq
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.eventbus.RegisterEventBus
import app.call2.WebDialogHandler
import app.live.api.LiveApiService
import app.live.model.LiveRoomStubC
import app.live.model2.PkRoomState
import app.live2.BaseLiveController
import app.liveroom.AnchorTaskProgressLogger
import app.liveroom.EmptyViewModel
import app.misc.makeGone
import app.misc.makeVisible
import app.mode.isInterviewMode
import app.network.ServiceCache
import kotlinx.coroutines.CoroutineStart as SchedulerType
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.clickThrottled
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.web.getAnchorTaskUrl
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.live.view.ScrollingAnchorTaskView
import com.beltevik.lib.appjoint.AppJoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class AnchorTaskController(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    @JvmField var anchorTaskView: ScrollingAnchorTaskView? = null
    private var taskViewModel: EmptyViewModel? = null
    /**
     * True only while the last load returned at least one item. While it is false, onRoomUpdated
     * leaves the view alone, so an empty list is never revealed.
     */
    var taskDataVisible = false
    /**
     * Set once an update event arrives. After that, reloads replace the data without starting
     * auto-scroll again.
     */
    private var hasTaskData = false
    private var isFreeCallRoom = false
    /**
     * Read only by loadAnchorTasks; nothing in this class sets it.
     */
    var wasShownBefore = false

    override fun bindView(view: View) {
        anchorTaskView = view.findViewById(R.id.scrollingAnchorTaskView)
        anchorTaskView.clickThrottled {
            val webDialogHandler = AppJoint.service(WebDialogHandler::class.java)
                ?: throw IllegalStateException(
                    StringDecoder.decode("Nee\$d i%mpl& ") + WebDialogHandler::class.java +
                        StringDecoder.decode(" in\$ter%fac&e")
                )
            // Room type falls back to -1 when unknown. roomCode is read through a non-null
            // assertion, so a tap with no room view model throws.
            webDialogHandler.openUrl(activity, getAnchorTaskUrl(viewModel?.roomType?.value ?: -1, viewModel!!.roomCode))
        }
    }

    override fun onViewReady() {
        taskViewModel = ViewModelProvider(activity).get(EmptyViewModel::class)
    }

    override fun observeRoomState() {
        super.observeRoomState()
    }

    override fun onRelease() {
    }

    override fun onRoomUpdated(state: PkRoomState) {
        isFreeCallRoom = state.isPkLive
        if (taskDataVisible) {
            if (isFreeCallRoom) {
                anchorTaskView.makeGone()
            } else {
                anchorTaskView.makeVisible()
            }
        }
    }

    fun loadAnchorTasks() {
        // Returns silently until onViewReady has created the view model, so a call before that
        // loads nothing.
        val vm = taskViewModel ?: return
        val request = oq.bz(
            ServiceCache.create(LiveApiService::class.java, true, true)
                .getTaskProgressList(viewModel.getRoomId())
        )
        // compareAndSet keeps any logger already attached and installs the progress logger only
        // when none is set.
        request.logger.compareAndSet(null, AnchorTaskProgressLogger)
        request.scheduleOn(vm.viewModelScope, SchedulerType.DEFAULT)
        request.subscribe(owner) {
            if (it?.items.isNullOrEmpty()) {
                taskDataVisible = false
                anchorTaskView.makeGone()
                return@subscribe
            }
            taskDataVisible = true
            anchorTaskView?.setData(it?.items)
            // Example: with data present, not a PK room, a fallback game and wasShownBefore false,
            // the view stays gone even though taskDataVisible is true.
            if (isFreeCallRoom || (viewModel!!.isFallbackGame() && !wasShownBefore)) {
                anchorTaskView.makeGone()
            } else {
                anchorTaskView.makeVisible()
            }
            if (!hasTaskData) {
                // Posted so auto-scroll starts on a later main-thread pass, after setData and the
                // visibility change have run.
                anchorTaskView?.post {
                    anchorTaskView?.startAutoScroll()
                }
            }
        }
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
        anchorTaskView.makeGone()
        taskDataVisible = false
        isFreeCallRoom = info.isPkLive()
        if (isInterviewMode()) {
            loadAnchorTasks()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomAnchorTaskUpdateEvent(event: LiveRoomStubC) {
        AppLogger.instance.d(
            StringDecoder.decode("Roo\$mAn%cho&rTa'skC(ont)rol*ler"),
            StringDecoder.decode("Roo\$mAn%cho&rTa'skU(pda)teE*ven+t")
        )
        hasTaskData = true
        loadAnchorTasks()
    }
}
