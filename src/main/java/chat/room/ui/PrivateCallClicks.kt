package chat.room.ui

import android.view.View
import app.call6.OverlayBaseBinding
import app.call6.PrivateRoomCallRole as CallRole

/**
 * The private-call preview's main button: the caller cancels the call, the callee answers it. The
 * room's state goes to the server through the view model; what follows comes back as room events.
 */
class PrivateCallAnswerClick(private val fragment: PrivateRoomCallFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val action = if (fragment.roomInfo?.role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) {
            OverlayBaseBinding.PRIVATE_ROOM_ACTION_CANCEL
        } else {
            OverlayBaseBinding.PRIVATE_ROOM_ACTION_ANSWER
        }
        fragment.viewModel.handleAction(action)
    }
}

/** The private-call preview's reject button: the callee turns the call down. */
class PrivateCallRejectClick(private val fragment: PrivateRoomCallFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.handleAction(OverlayBaseBinding.PRIVATE_ROOM_ACTION_REJECT)
    }
}
