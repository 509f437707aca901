/*
 * Runnable that makes the given view clickable again when posted.
 */
package app.dialog5

import android.view.View

internal class RewardActionReenableRunnable(private val v: View) : Runnable {
    override fun run() {
        v.isClickable = true
    }
}
