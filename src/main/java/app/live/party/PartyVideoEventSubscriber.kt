/*
 * Live controller with no view or room-info work that applies video-channel events on the main
 * thread. Events whose what is 94208 and whose payload is ChannelOptions either bind a remote
 * video view or configure the local camera preview. All such events are dropped while a call is
 * ongoing.
 */
package app.live.party

import android.view.View
import androidx.lifecycle.lO_2
import app.call.report.CallStateManager
import app.eventbus.BindEventBus as EventReceiver
import app.util5.ContinuationWrapper as AppEvent
import app.live.rtc.ChannelOptions
import app.live.rtc.LiveRtcManager
import app.live.rtc.RtcManager
import app.live2.BaseLiveController
import app.text.stripNoiseChars
import app.util3.AppLogger
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as gJ
import org.greenrobot.eventbus.ThreadMode

@EventReceiver
class PartyVideoEventSubscriber(
    view: View,
    lifecycleOwner: lO_2,
    flag: Boolean
) : BaseLiveController(view, lifecycleOwner, flag) {
    companion object {
        val TAG: String = PartyVideoEventSubscriber::class.simpleName ?: "".stripNoiseChars()
    }

    override fun bindView(view: View) = Unit

    override fun onRoomInfo(it: LiveRoomInfo) = Unit

    @gJ(threadMode = ThreadMode.MAIN)
    fun onPartyVideoEvent(event: AppEvent) {
        if (event.what == 94208) {
            val isInCall = CallStateManager.instance.isInCall()
            if (isInCall) {
                AppLogger.info(TAG, "ago\$ra %ope&rat'ion(,in) ca*ll".stripNoiseChars())
                return
            }

            val any = event.any
            // Payloads other than ChannelOptions, and tags other than the two below, are ignored.
            if (any is ChannelOptions) {
                val channelOptions = any
                val tag = channelOptions.tag
                when (tag) {
                    "remote_video" -> {
                        LiveRtcManager.bindVideoView(channelOptions)
                    }
                    "camera_preview" -> {
                        val enabled = channelOptions.enabled
                        // The camera is switched only when turning on from RtcManager's disabled
                        // state, so repeated enabled previews do not switch it again.
                        if (enabled && !RtcManager.enabled) {
                            RtcManager.enabled = true
                            RtcManager.switchCamera()
                        }
                        LiveRtcManager.bindVideoView(channelOptions)
                        // Enabling and unmuting go together: enabled false disables local video
                        // and mutes its stream, and enabled true does the reverse.
                        RtcManager.enableLocalVideo(enabled)
                        RtcManager.muteLocalVideoStream(!enabled)
                    }
                }
            }
        }
    }
}
