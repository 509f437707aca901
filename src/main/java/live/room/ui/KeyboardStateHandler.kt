package live.room.ui

import app.util3.AppLogger
import strings.StringCipher

/**
 * Logs keyboard visibility changes and, when the keyboard closes,
 * dismisses and clears the controller's loadingDialog.
 */
internal class KeyboardStateHandler(private val controller: RoomCoverEditor) : (Boolean) -> Unit {

    override fun invoke(isOpen: Boolean) {
        AppLogger.instance.d(
            StringCipher.decode("Liv\$ePr%evi&ewT'itl(eCo)ntr*oll+er"),
            StringCipher.decode("key\$boa%rd &isO'pen( ") + isOpen
        )
        // Only a close clears the dialog. A null loadingDialog is tolerated.
        if (!isOpen) {
            controller.loadingDialog?.dismiss()
            controller.loadingDialog = null
        }
    }
}
