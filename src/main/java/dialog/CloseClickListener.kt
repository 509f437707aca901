package dialog

import android.app.Dialog
import android.view.View

/** Closes [dialog]; [view] is the close button. */
class CloseClickListener(val view: View, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
