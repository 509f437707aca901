/*
 * Runs the private-call screen from room events. initView gets a PrivateRoomViewModel from
 * hostFragment and starts three collectors on the host lifecycle scope. A player-mapper value
 * whose roomId matches the call's roomCallId launches an AuditScene job, kept in chargeJob. A
 * matching room-mapper value posts a looping effect with effectId 1 and launches Anchor. A shared
 * event in interview mode starts the chronometer. A PaySuccessCmd on the main thread hides the cry
 * image, cancels chargeJob and may remove a chat view, and releaseObserver stops the looping
 * effect and the timer.
 */
package app.call.ui3

import app.call.ui3.ChargingTipRemover as Anchor

import app.call.ui3.ChargingTipCountdown as AuditScene

import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.mapping.GameMappers.identityPlayerMapper
import app.mapping.GameMappers.identityRoomMapper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.msg.nimsdk.customcmd.PaySuccessCmd
import app.eventbus.AppEventBus.post as postEvent
import app.eventbus.RegisterEventBus as EventBusSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util3.AppLogger
import app.collect.AppUtils as ModeUtils
import app.ui2.BaseLifecycleObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.liveroom.PrivateRoomViewModel
import app.live.rtc.ChannelOptions
import textcodec.stripNoiseChars
import unnamed.getLifecycleScope
import viewext.makeGone
import viewext.makeVisible

@EventBusSubscriber
internal class PrivateCallFragment(rootView: View, owner: LifecycleOwner, addLifeframe: Boolean) : BaseLifecycleObserver(rootView, owner, addLifeframe) {
    companion object {
        @JvmField
        val TAG = stripNoiseChars("xhs\$-") + PrivateCallFragment::class.java.simpleName
    }

    lateinit var viewModel: PrivateRoomViewModel
    @JvmField var cryImage: ImageView? = null
    var callTimer: Chronometer? = null
    /**
     * Stays 0 until the room mapper matches and sets it to 1, so releaseObserver knows which
     * effect to stop.
     */
    var effectId = 0
    /**
     * Nothing in this class assigns it, so it stays 0 unless set from outside, and 0 makes
     * paySuccess skip removing a view.
     */
    @JvmField var publicChatViewId = 0
    /**
     * Holds only the latest AuditScene job, because each matching player value overwrites it.
     */
    @JvmField var chargeJob: Job? = null

    override fun initView(rootView: View) {
        val activityViewModelProvider = ViewModelProvider(hostFragment)
        viewModel = activityViewModelProvider.get(PrivateRoomViewModel::class.java)
        cryImage = rootView.findViewById(R.id.ivCry)
        callTimer = rootView.findViewById(R.id.chronometer)

        // Values for other rooms are ignored, so only events for the call in callInfo start the
        // countdown.
        identityPlayerMapper.collect(hostLifecycleOwner.getLifecycleScope()) { value, initialValue ->
            if (value.roomId == viewModel.callInfo?.roomCallId) {
                // The job runs in the host lifecycle scope, so it also ends when the host is
                // destroyed, not only when paySuccess cancels it.
                chargeJob = hostLifecycleOwner.getLifecycleScope().launch(block = AuditScene(this@PrivateCallFragment, value, null) as suspend CoroutineScope.() -> Unit)
                AppLogger.info(TAG, stripNoiseChars("com\$ing% ch&arg'ing( ca)llR*oom+Id:") + value.roomId)
            }
        }

        identityRoomMapper.collect(hostLifecycleOwner.lifecycle.coroutineScope) { value, initialValue ->
            if (value.roomId == viewModel.callInfo?.roomCallId) {
                effectId = 1
                postEvent(ChannelOptions(stripNoiseChars("pla\$y_e%ffe&ct"), effectId = 1, loop = true))
                AppLogger.info(TAG, stripNoiseChars("not\$ en%oug&h c'oin( ca)llR*oom+Id:") + value.roomId)
                // This job is not stored, so paySuccess cannot cancel it the way it cancels
                // chargeJob.
                hostLifecycleOwner.getLifecycleScope().launch(block = Anchor(this@PrivateCallFragment, null) as suspend CoroutineScope.() -> Unit)
            }
        }

        hostLifecycleOwner.lifecycle.coroutineScope.launch {
            viewModel.sharedEvents.collect {
                // Both checks must hold, so outside interview mode the chronometer stays hidden
                // and stopped.
                if (it.text == "event_begin" && ModeUtils.isInterviewMode()) {
                    callTimer.makeVisible()
                    callTimer?.start()
                }
            }
        }
    }

    override fun releaseObserver() {
        // effectId stays 0 until an effect is started here, so this is posted only after one was.
        if (effectId != 0) {
            postEvent(ChannelOptions(stripNoiseChars("pla\$y_e%ffe&ct"), effectId = effectId, loop = false))
        }
        callTimer?.stop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(success: PaySuccessCmd) {
        cryImage.makeGone()
        // Everything below runs only when a charge job has been launched, so a payment before any
        // match only hides the cry image.
        chargeJob?.let {
            this.chargeJob?.cancel()
            if (publicChatViewId != 0) {
                try {
                    // A missing container or other lookup failure is caught below and logged, so
                    // the event handler does not throw.
                    hostFragment.findViewById<FrameLayout>(R.id.rootPublicChatContainer).apply {
                        val findViewById = this.findViewById<TextView>(publicChatViewId)
                        findViewById?.makeGone()
                        // The view is hidden first and then detached, and nothing happens when no
                        // child has that id.
                        findViewById?.let { textView ->
                            this.removeView(textView)
                        }
                    }

                } catch (e: Exception) {
                    AppLogger.e(TAG, stripNoiseChars("pay\$ su%cce&ss 'e:") + e)
                }
            }
        }
    }
}
