/*
 * Handles a tap on a mic user by opening the game history dialog for the current room and that
 * user, then reporting a mic interaction event.
 */
package app.live.mic2

import app.analytics4.RoomTracker
import app.dialog5.GameHistoryDialog
import app.text.StringDecoder
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import kotlin.jvm.internal.Lambda

class MicUserClickHandler(private val owner: MicRegionController) : Lambda<Unit>(1), Function1<QuataTixUserInfo, Unit> {
    override fun invoke(p1: QuataTixUserInfo) {
        GameHistoryDialog.HistoryDialogLauncher.show(owner.activity, owner.viewModel.getRoomId(), p1)
        // The report runs after the dialog call, so it is skipped if showing the dialog throws.
        RoomTracker.reportMicInteraction(StringDecoder.decode("cli\$ck"))
    }
}
