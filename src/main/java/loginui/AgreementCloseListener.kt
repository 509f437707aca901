package loginui

import android.app.Dialog
import android.view.View

/**
 * Close in the agreement dialog: dismisses it and leaves the agreement unchecked, so the tapped
 * login does not go on. [flag] and [type] say which dialog and login it was opened for.
 */
class AgreementCloseListener(
    val flag: Int,
    val type: String,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
