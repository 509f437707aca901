/*
 * Back tap handler that pops the host activity's fragment back stack. hostActivity must be
 * non-null, or the !! throws.
 */
package app.dialog3

import android.view.View

class PopBackStackClickListener(val fragment: AudienceContributeFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {

        fragment.hostActivity!!.supportFragmentManager.popBackStack()
    }
}
