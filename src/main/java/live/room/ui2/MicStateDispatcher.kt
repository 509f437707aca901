/*
 * Routes a mic user's status to the matching speakingMonitor handler.
 */
package live.room.ui2

import app.text.StringDecoder
import chat.beltevik.videocall.live.data.QuataTixUserInfo

internal class MicStateDispatcher(
    val presenter: VideoPartyController
) : (QuataTixUserInfo) -> Unit {
    override fun invoke(info: QuataTixUserInfo) {
        // A null micStatus is ignored.
        info.micStatus?.let { statusKey ->
            when (statusKey) {
                StringDecoder.stripNoiseChars("tak\$en") -> presenter.speakingMonitor.onTaken(info)
                StringDecoder.stripNoiseChars("emp\$ty") -> presenter.speakingMonitor.onEmpty(info)
                StringDecoder.stripNoiseChars("loc\$k") -> presenter.speakingMonitor.onLock(info)
            }
        }
    }
}
