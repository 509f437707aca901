package common

import android.view.View

/** View visibility helpers. */
object Views {
    /** VISIBLE when show, else GONE. */
    fun showIf(view: View?, show: Boolean) {
        view?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
