/*
 * Handles a no-argument callback for the controller: logs whether it is resumed, then, only when
 * resumed, stamps startTimeMillis, zeroes the shared RtcEventHandler.sessionCount, sets singleRoom
 * and, for outgoing calls, stops preview and may send a request. Afterwards an analytics event
 * goes out when that shared count is 2 or more.
 */
package app.call.control

import analytics.sender.AnalyticsSender
import app.analytics.AnalyticsEvent
import app.avatar3.CallConstants
import app.avatar3.CallScene
import app.rtc.RtcEventHandler
import app.sound.SoundCacheManager
import app.text.StringDecoder
import app.util3.ActivityStack
import app.util3.AppLogger

/**
 * Handles the join-channel-success callback: marks the room as entered, starts the outgoing
 * call flow and reports repeated join callbacks.
 */
internal class JoinChannelReporter(
    val controller: VideoCallFragment,
) : Function0<Unit> {
    override fun invoke() {
        AppLogger.d(
            VideoCallFragment.TAG,
            StringDecoder.decode("onJ\$oin%Cha&nne'lSu(cce)ssL*ist+ene,r i-sRe.sum/ed=") + controller.isResumed
        )
        if (controller.isResumed) {
            controller.startTimeMillis = System.currentTimeMillis()
            controller.callViewModel?.let { presenter ->
                RtcEventHandler.sessionCount = 0
                presenter.singleRoom = true
                if (!presenter.incoming) {
                    AppLogger.d("b5", StringDecoder.decode("out\$Goi%ngC&all'Roo(mEn)ter"))
                    presenter.callView?.stopPreview()
                    // System calls skip the request but still stop the preview.
                    if (!presenter.isSystemCall()) presenter.sendCallRequest()
                    // Passes secondSoundId to setVideoSize only for sequence 1 when the scene
                    // value is not CallBack's.
                    if (presenter.sequence == 1 &&
                        presenter.extraInfo.callScene.value != CallScene.CallBack.value
                    ) {
                        AppLogger.e("b5", StringDecoder.decode("dq-\$cal%l o&nPl'ayE(ffe)ct *out+Goi,ngC-all.Roo/mEn0ter"))
                        presenter.callView?.setVideoSize(SoundCacheManager.secondSoundId, -1)
                    }
                }
            }
        }
        // Repeated join callbacks are reported for diagnosis.
        if (RtcEventHandler.sessionCount >= 2) {
            val event = AnalyticsEvent(StringDecoder.decode("act\$ion%_ca&ll_'que(ry"))
            event.put(StringDecoder.decode("sub\$_ac%tio&n"), StringDecoder.decode("joi\$n_c%all&bac'k"))
            // A null view model gives the text "null" here, because toString on a nullable
            // receiver does not throw.
            event.put(StringDecoder.decode("cha\$nne%l"), controller.callViewModel?.chatId.toString())
            event.put(StringDecoder.decode("cou\$nt"), RtcEventHandler.sessionCount.toString())
            event.put(StringDecoder.decode("is_\$res%ume"), controller.isResumed.toString())
            event.put(StringDecoder.decode("act"), ActivityStack.currentActivity?.localClassName.toString())
            AnalyticsSender.report(event, false, 3)
        }
    }
}
