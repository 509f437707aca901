package app.dialog5

import android.app.Dialog
import android.view.View
import com.netease.nim.base.common.sound.AVChatSoundPlayer

/** Stop sound playback and dismiss dialog when action is tapped. */

internal class StopSoundAndDismiss(
    private val dialog: Dialog,
    private val onConfirm: () -> Unit
) : (View) -> Unit {
    /**
     * Sound stops before onConfirm runs; the dialog is dismissed last and the tapped view is
     * ignored.
     */
    override fun invoke(_unused: View) {
        AVChatSoundPlayer.instance().stop()
        onConfirm()
        dialog.dismiss()
    }
}
