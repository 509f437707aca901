package app.live.mic2

import chat.beltevik.videocall.live.data.QuataTixUserInfo
import app.live.ui.MicContributionRankDialog
import textcodec.StringCodec
import app.analytics4.RoomTracker

class MicUserClickHandler2(
    private val micRegionController: MicRegionController
) : Function1<QuataTixUserInfo, Unit> {
    /**
     * This shows the contribution rank dialog for the tapped mic user and then reports a click
     * event.
     */
    override fun invoke(userInfo: QuataTixUserInfo) {
        MicContributionRankDialog.RankDialogLauncher.show(
            micRegionController.activity,
            micRegionController.viewModel.getRoomId(),
            userInfo,
        )
        RoomTracker.reportMicEvent(
            StringCodec.decode("cli\$ck")
        )
    }
}
