/*
 * Adapts the pusher's ILiveCallback to the owning BaseLiveController, forwarding failures and
 * successes as tasks posted to owner.mainHandler. It also updates a few shared flags from RTC
 * statistics. Failures are dropped while the owner is not resumed. Success events in float_live
 * mode are dropped while a PiP activity, auto PiP or a visible float window is present. Volume
 * reports feed a running maximum in RtcManager.retryCount and, above a threshold, an EventBus
 * message.
 */
package app.liveroom3

import app.liveroom3.PiPController as CallComponent
import app.call.CallEventTask
import app.call.report.CallStateGuard
import app.call.report.CallStateManager
import app.chat.floatwindow.FloatWindowManager
import app.eventbus.EventBus
import builder.PairAppender
import numberformat.IntPairFormatter as LogMessages
import app.live.rtc.RtcManager
import analytics.params.LogHelper as LogLineWriter
import app.text.AppUtils
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util5.LambdaWrapper
import chat.beltevik.videocall.pusher.cmm_interface.ILiveCallback
import io.agora.rtc2.IRtcEngineEventHandler

class LiveCallbackAdapter(private val owner: BaseLiveController) : ILiveCallback {

    override fun onFailed(code: Int, msg: String) {
        if (!owner.resumed) return
        owner.mainHandler.post(CallEventTask(code, owner, msg))
    }

    override fun onSuccess(action: Int, uid: Int, extra: String) {
        if (owner.liveType == "float_live") {
            // 存在 PiP Activity、自动 PiP 或浮窗可见时，忽略该事件
            if (ActivityStack.findPipActivity() != null || CallComponent.autoPip || FloatWindowManager.floatVisible) {
                AppLogger.e(
                    BaseLiveController.TAG,
                    LogMessages.format("onS\$ucc%ess& ig'nor(ed:)act*ion+=", StringBuilder(), action, ",ui\$d=", uid)
                )
                return
            }
        }
        AppLogger.info(
            BaseLiveController.TAG,
            LogMessages.format("onS\$ucc%ess& ac'tio(n=", StringBuilder(), action, ",ui\$d=", uid)
        )
        owner.mainHandler.post(ChannelEventTask(action, uid, owner))
    }

    override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        super.onAudioVolumeIndication(speakers, totalVolume)
        // Keeps the largest totalVolume seen so far, and lower readings leave it unchanged.
        if (totalVolume > RtcManager.retryCount) {
            RtcManager.retryCount = totalVolume
        }
        // Volumes of 16 and up are broadcast with id 77836 only while no call is active and no
        // private call is ready; a volume of exactly 15 does not qualify.
        if (totalVolume > 15 && !CallStateGuard.isCallActive() && !CallStateManager.instance.isPrivateCallReady()) {
            EventBus.postMessage(LambdaWrapper(77836, speakers))
        }
    }

    override fun onRtcAudioVideoStats(msgType: String, bitrate: Int, fps: Int, width: Int, height: Int) {
        super.onRtcAudioVideoStats(msgType, bitrate, fps, width, height)
        val hasStats = bitrate > 0 && fps > 0
        // joinedRoom flips to true on the first report with positive bitrate and fps, so this log
        // line is written once until something resets the flag.
        if (!owner.joinedRoom && hasStats) {
            val builder = StringBuilder()
            PairAppender.appendPair("onR\$tcA%udi&oVi'deo(Sta)ts *typ+e=", builder, msgType, ",bi\$t=", bitrate)
            LogLineWriter.appendAndLog(",fp\$s=", builder, fps, AppLogger, BaseLiveController.TAG)
            owner.joinedRoom = true
        }
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        owner.onUserMuteVideo(uid, muted)
        AppLogger.info(
            BaseLiveController.TAG,
            AppUtils.stripNoiseChars("onU\$ser%Mut&eVi'deo( ui)d:") + uid + AppUtils.stripNoiseChars(",mu\$ted%:") + muted
        )
    }
}
