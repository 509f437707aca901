package app.privateroom

import androidx.lifecycle.ViewModelProvider
import app.liveroom.PrivateRoomViewModel
import app.text.StringObfuscator
import app.util5.TextPair

/**
 * The confirm button of the leave dialog ([LeaveRoomClick]): sends the room's close-room event,
 * on which the room hangs the call up as the client's own hang-up.
 */
class LeaveRoomConfirmHandler(private val fragment: PrivateRoomTitleFragment) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The view model is the host activity's, shared with the room's other screens.
        ViewModelProvider(fragment.hostActivity)[PrivateRoomViewModel::class.java]
            .emitEvent(TextPair(StringObfuscator.decrypt("eve\$nt_%clo&se_'roo(m")))
    }
}
