/*
 * Makes the given view clickable again when run, undoing a temporary disable.
 */
package chat.beltevik.videocall.act

import android.view.View

class EnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
