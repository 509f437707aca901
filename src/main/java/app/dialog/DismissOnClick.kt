/*
 * Click handler that dismisses the given weekly star reward dialog, whatever view was clicked.
 */
package app.dialog

import android.view.View

class DismissOnClick2(private val dialog: WeeklyStarRewardDialog) : (View) -> Unit {

    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
