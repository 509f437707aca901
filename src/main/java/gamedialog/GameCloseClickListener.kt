package gamedialog

import android.app.Dialog
import android.view.View

/** The close icon of the recommended-game dialog: closes it (its dismiss listener resumes the queue). */
class GameCloseClickListener(
    private val view: View,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        view.postDelayed({ view.isClickable = true }, 600L)
    }
}
