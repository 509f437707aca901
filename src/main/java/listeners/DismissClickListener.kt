package listeners

import android.app.Dialog
import android.view.View

/**
 * Closes a dialog when its button is clicked. The button stays unclickable for 600 ms, as the
 * other dialogs' close listeners do, so a quick double tap cannot fire twice.
 */
class DismissClickListener(private val button: View, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        button.isClickable = false
        dialog.dismiss()
        button.postDelayed({ button.isClickable = true }, 600L)
    }
}
