package utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui2.LtrDialog
import app.util3.DialogUtils

/**
 * The centred dialog holding [view] at a fixed [width] in px (GameWinShareController's win
 * dialogs). Guess: the first flag is cancelable, the last leaves the background undimmed.
 */
object DialogFactory {
    @JvmStatic
    fun create(context: Context, view: View, cancelable: Boolean, width: Int, noDim: Boolean): LtrDialog {
        val dialog = DialogUtils.createCenterDialog(
            context, view, noDim, false, false, cancelable, cancelable, false, 30.0f, 0
        )
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }
}
