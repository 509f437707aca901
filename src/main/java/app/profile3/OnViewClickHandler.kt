/*
 * Click listener that ignores the clicked view and calls MeFragment.openRechargeDialog with its
 * fragment.
 */
package app.profile3

import android.view.View

class OnViewClickHandler(private val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        MeFragment.openRechargeDialog(fragment)
    }
}
