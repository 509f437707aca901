package gamedialog

import android.app.Dialog
import android.view.View

/**
 * The join button of the recommended-game dialog: closes the dialog, then opens the game. Repeat
 * taps are blocked for 600 ms, as the app's other dialog buttons do.
 */
class GameJoinClickListener(
    private val view: View,
    private val dialog: Dialog,
    private val launch: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        launch()
        view.postDelayed({ view.isClickable = true }, 600L)
    }
}
