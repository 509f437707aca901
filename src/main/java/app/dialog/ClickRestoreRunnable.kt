/*
 * A Runnable that makes the given view clickable again when run.
 */
package app.dialog

import android.view.View

class ClickRestoreRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
