/*
 * Click handler that dismisses the given weekly star reward dialog; the clicked view is not used.
 */
package app.dialog

import android.view.View

class DismissOnClick(private val dialog: WeeklyStarRewardDialog) : (View) -> Unit {

    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
