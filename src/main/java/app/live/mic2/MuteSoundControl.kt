/*
 * Drives the party room's sound toggle icon. A tap disables the icon, records the time, and posts
 * event 77827 with the inverse of the icon's current selection; the icon is re-enabled 600 ms
 * later. The icon changes only when event 77838 arrives with a MuteSoundInfo: that sets the
 * selection and, for a self-initiated change, reports the time since the tap.
 */
package app.live.mic2

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lO_2
import app.analytics4.RoomTracker
import app.eventbus.BindEventBus as EventBusSubscriber
import bus.EventPoster
import org.greenrobot.eventbus.Subscribe as SubscribeEvent
import app.live.model2.MuteSoundInfo
import app.live2.BaseLiveController
import app.text.stripNoiseChars
import app.util5.LambdaWrapper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode

/**
 * Mute-sound toggle control for the party room.
 */
@EventBusSubscriber
class MuteSoundControl(mic: View, lifecycleOwner: lO_2) : BaseLiveController(mic, lifecycleOwner) {

    /**
     * Sound toggle icon
     */
    lateinit var soundIcon: ImageView

    /**
     * Last click timestamp, used to report how long the mute change took
     */
    var lastClickTime: Long = 0

    override fun bindView(view: View) {
        soundIcon = view.findViewById<ImageView>(R.id.ivRoomSound)
        // The listener holds both the icon and this control, so it can read soundIcon's selection
        // and write lastClickTime.
        soundIcon.setOnClickListener(MuteClickListener(soundIcon, this))
    }

    override fun onRelease() {
    }

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
    }

    internal class MuteClickListener(
        private val muteSoundIv: ImageView,
        private val outerInstance: MuteSoundControl,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Together with the 600 ms delayed re-enable, this drops repeated taps made during
            // that window.
            muteSoundIv.isClickable = false

            // Stored on the outer control so the 77838 handler can measure the time from tap to
            // confirmation.
            outerInstance.lastClickTime = System.currentTimeMillis()
            EventPoster.post(
                LambdaWrapper(
                    77827,
                    MuteSoundInfo(
                        !outerInstance.soundIcon.isSelected,
                        stripNoiseChars("mut\$e_s%oun&d_f'rom(_se)lf"),
                    ),
                ),
            )

            // Ignore further taps for a short while
            muteSoundIv.postDelayed(
                ReenableClickRunnable(muteSoundIv),
                600L,
            )
        }

        class ReenableClickRunnable(private val muteSoundIv: View) : Runnable {
            override fun run() {
                muteSoundIv.isClickable = true
            }
        }
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(message: LambdaWrapper) {
        if (message.code != 77838) return
        // A payload that is not a MuteSoundInfo is ignored.
        val info = message.payload as? MuteSoundInfo ?: return
        soundIcon.isSelected = info.muted
        if (info.soundName == "mute_sound_from_self") {
            // Reports the elapsed time, so a tap at 1000 ms confirmed at 1350 ms reports 350. The
            // label is chosen by info.muted.
            RoomTracker.reportRoomLoading(
                (System.currentTimeMillis() - lastClickTime),
                if (info.muted) stripNoiseChars("mut\$e") else stripNoiseChars("rem\$ove%_mu&te"),
                stripNoiseChars("suc\$ces%s"),
            )
        }
    }
}
