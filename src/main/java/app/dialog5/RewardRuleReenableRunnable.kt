/*
 * Runnable that restores clickability on its view once the posted delay has run.
 */
package app.dialog5

import android.view.View

internal class RewardRuleReenableRunnable(private val v: View) : Runnable {
    override fun run() {
        v.isClickable = true
    }
}
