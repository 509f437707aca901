/*
 * Shows the contribution rank dialog for the tapped mic user in the presenter's activity and
 * current room. It then reports a mic event with a decoded label.
 */
package live.room.ui2

import app.analytics4.RoomTracker
import app.live.ui.MicContributionRankDialog
import app.text.StringDecoder
import chat.beltevik.videocall.live.data.QuataTixUserInfo

class MicClickHandler(val presenter: VideoPartyController) : (QuataTixUserInfo) -> Unit {
    override fun invoke(info: QuataTixUserInfo) {
        with(MicContributionRankDialog.RankDialogLauncher) {
            show(presenter.activity, presenter.viewModel.getRoomId(), info)
        }
        RoomTracker.reportMicEvent(StringDecoder.stripNoiseChars("cli\$ck"))
    }
}
