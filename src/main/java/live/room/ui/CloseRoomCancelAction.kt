package live.room.ui

import account.Session
import app.analytics.EventLogger
import androidx.lifecycle.lifecycleScope
import router.LiveRouter as LiveConfig
import kotlinx.coroutines.launch
import text.StringDecoder
import tracking.EventReporter

internal class CloseRoomCancelAction(
    private val fromHost: Boolean,
    private val room: CancelClickListener,
) : Function0<Unit> {
    override fun invoke() {
        // Live resumes only when the live tools are enabled (interview mode), the cancel did not come from the host, and
        // the room is not finished.
        if (LiveConfig.isLiveEnabled() && !fromHost && !room.viewModel.isFinished) {
            room.lifecycleOwner.lifecycleScope.launch {
                room.resumeLive()
            }
        }
        val action = StringDecoder.decode("cli\$ck")
        // Falls back to the current user as anchor when no host uid is known.
        val anchor = room.viewModel.hostUid.value ?: Session.currentUid()

        val event = EventLogger(StringDecoder.decode("liv\$e_c%los&e_r'oom(_ca)nce*l"))
        event.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
        event.put(StringDecoder.decode("anc\$hor%_ui&d"), anchor)
        event.put(StringDecoder.decode("use\$r_u%id"), Session.currentUid())
        EventReporter.report(event, false, 3)
    }
}
