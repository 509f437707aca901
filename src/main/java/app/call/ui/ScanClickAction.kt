package app.call.ui

import android.view.View

/**
 * The scan overlay's click: the overlay takes the tap, so that it does not reach the wall beneath
 * while the scan page is shown.
 */
object ScanClickAction : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
