/*
 * Binds a view to the host fragment's PrivateRoomViewModel and its RTC controller, registers an
 * event handler on that controller, and reacts to EventBus events on the main thread. A status
 * event with code 4182 cancels the controller's job, marks a pending resume and may pause the
 * room; the next onResumed then resumes the room state and rejoins the channel. A result event
 * with code 81940 flips the controller's ready flag, reports the change and starts a session with
 * new ChannelOptions, while incoming ChannelOptions events go straight to the same session path.
 * initView must run before any handler, since it sets the lateinit fields.
 */
package app.call.ui3

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lO_2
import app.call6.PrivateRoomAgoraReportAction as AudioReportAction
import app.call6.OverlayBaseBinding as PrivateRoomAction
import app.live.model2.CodedResult
import app.live.rtc.ChannelOptions
import app.live.rtc.LiveRtcManager
import app.live.rtc.RtcManager
import app.liveroom.PrivateRoomViewModel
import app.evromex.CodedStatus
import app.text.StringDecoder
import app.ui2.BaseLifecycleObserver
import app.util3.AppLogger
import app.eventbus.BindEventBus
import eventreport.EventReporter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class RoomControlPanel(
    view: View,
    lifecycleOwner: lO_2
) : BaseLifecycleObserver(view, lifecycleOwner, false) {
    /**
     * Set when a 4182 status arrives and cleared by onResumed once it has resumed, so the resume
     * work runs once per pause.
     */
    private var pendingResume = false
    lateinit var audioController: LiveRtcManager
    lateinit var roomViewModel: PrivateRoomViewModel
    var managerState = 0
    @SuppressLint("SwitchIntDef")
    val eventReceiver = RtcEventHandler(this)

    override fun initView(view: View) {
        val fragment = hostFragment
        val viewModel = ViewModelProvider(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory,
            fragment.defaultViewModelCreationExtras
        ).get(PrivateRoomViewModel::class)
        roomViewModel = viewModel
        // Sets ready to true on setup, so the first 81940 toggle computes shouldEnable as false
        // and turns the mic off.
        audioController = viewModel.lock.also { it.addCallback(eventReceiver) }.also { it.ready = true }
        EventReporter.reportEvent(StringDecoder.decode("tak\$e_m%ic"))
    }

    override fun releaseObserver() {
        // The handler is removed from both the controller and the RtcManager singleton.
        audioController.callbacks.remove(eventReceiver)
        RtcManager.instance.removeCallBack(eventReceiver)
    }

    override fun onResumed() {
        AppLogger.i(StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"), StringDecoder.decode("res\$ume%:") + pendingResume)
        if (pendingResume) {
            EventReporter.reportEvent(StringDecoder.decode("cal\$lin%g_b&ack"))
            pendingResume = false
            // The room state is switched to resume before the channel is rejoined.
            roomViewModel.changeState(PrivateRoomAction.PRIVATE_ROOM_ACTION_RESUME)
            audioController.joinChannel()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: CodedStatus) {
        if (event.code == 4182) {
            EventReporter.reportEvent(StringDecoder.decode("to_\$cal%lin&g"))
            pendingResume = true
            val controller = audioController
            AppLogger.i(StringDecoder.decode("xhs\$-Rt%cUt&il"), StringDecoder.decode("pau\$seH%and&le"))
            // Cancel the controller's running job, if any.
            controller.job?.cancel(null)
            controller.job = null
            // The room is paused only when the session id does not belong to the current user.
            if (!roomViewModel.isCurrentUser(roomViewModel.sessionId)) {
                roomViewModel.changeState(PrivateRoomAction.PRIVATE_ROOM_ACTION_PAUSE)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveUtilBtnEvent(result: CodedResult) {
        if (result.code == 81940) {
            // Toggle the microphone state and report it.
            val shouldEnable = !audioController.ready
            if (shouldEnable) EventReporter.reportEvent(StringDecoder.decode("tak\$e_m%ic")) else EventReporter.reportEvent(StringDecoder.decode("lea\$ve_%mic"))
            audioController.ready = shouldEnable
            val action = if (shouldEnable) AudioReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_SOUND_ON else AudioReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_SOUND_OFF
            roomViewModel.reportAgoraError(action)
            // Carries the new enabled flag, with the numeric fields set to zero and the third
            // argument null.
            val rx = ChannelOptions(StringDecoder.decode("mic\$_en%abl&e"), 0, null, shouldEnable, 0, 0)
            handleAudioEvent(rx)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun operationEvent(options: ChannelOptions) {
        handleAudioEvent(options)
    }

    fun handleAudioEvent(options: ChannelOptions) {
        // Runs startSession as a coroutine in the host's view lifecycle scope, so event handlers
        // return without waiting for it.
        hostLifecycleOwner.getViewLifecycleScope().launch {
            audioController.startSession(options)
        }
    }
}
