package live.room.ui

import app.chat.floatwindow.DialogManager
import app.diagnostics.ActivityUtils
import app.ui.listeners.DialogType
import app.ui.listeners.LiveProfileEditDialog
import strings.StringCipher

/**
 * Invoked when the user taps the title [TextView].
 *
 * Only acts when `uploadTarget` is set, its room type is 2 and `coverDirty` is false.
 * Reports the tap, then, unless the Activity is destroyed, shows [LiveProfileEditDialog]
 * in `DialogType.Title` mode pre-filled with the current title text, keeping it in `loadingDialog`.
 */
internal class TitleClickHandler(private val controller: RoomCoverEditor) : () -> Unit {

    override fun invoke() {
        val params = controller.uploadTarget
        // Taps outside these conditions are dropped silently, with nothing reported.
        if (params == null || params.roomType != 2 || controller.coverDirty) return

        // Reported before the destroyed check, so taps on a dying Activity still count.
        RoomCoverEditor.reportCoverEvent(controller, StringCipher.decode("tit\$le"), StringCipher.decode("cli\$ck"))

        val activity = controller.activity
        if (ActivityUtils.isActivityDestroyed(activity)) return

        val dialog = LiveProfileEditDialog.showLiveProfileEditDialog(
            activity,
            DialogType.Title,
            controller.titleView!!.text.toString(),
            PartyTitleInputHandler(controller),
        )
        // Stored so KeyboardStateHandler can dismiss it once the keyboard closes.
        controller.loadingDialog = dialog
        DialogManager.showDialogSafely(dialog, null)
    }
}
