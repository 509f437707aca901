/*
 * Wraps a no-argument callback as a View click function that ignores the clicked view.
 */
package app.recommend.banner

import android.view.View

class BannerClickAction(private val onClick: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick()
    }
}
