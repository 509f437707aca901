package app.invite.dialog

import androidx.fragment.app.FragmentManager
import app.dialog5.GameCenterDialog
import app.ui2.BaseDialogFragment

/**
 * The room tools panel's game entry: opens the game center dialog (GameCenterDialog, the room's
 * list of games and tools) on the given manager.
 */
class FunGameDialog : BaseDialogFragment() {
    fun show(manager: FragmentManager) {
        // GUESS: room type 3 (the private room, as the menu's music event reports it) and the
        // source name; no file shows what the game center is opened with from this panel.
        GameCenterDialog.Launcher.show(manager, 3, "private_room")
    }
}
