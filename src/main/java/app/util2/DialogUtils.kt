package app.util2

import androidx.fragment.app.FragmentActivity
import app.ui2.LtrDialog
import util.HashUtils

/** Dialog helpers of the PK screens. */
object DialogUtils {
    /**
     * The PK quit confirmation (HashUtils.createQuitDialog: the dialog_pk_quit layout with the
     * given text; confirm dismisses and runs [onConfirm]), returned unshown.
     */
    @JvmStatic
    fun showPkQuitDialog(activity: FragmentActivity, content: String, onConfirm: () -> Unit): LtrDialog =
        HashUtils.createQuitDialog(activity, content, onConfirm)
}
