package dialog

import android.app.Dialog
import android.view.View

/** The confirm button of a notice dialog: closes [dialog]. */
class ConfirmClickListener(val view: View, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
